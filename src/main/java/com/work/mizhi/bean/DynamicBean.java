/*
 * Holds one 人脉圈 post as nested beans: the creator's display data, the post itself and a short list
 * of comments, plus a separate comment total. Most fields are read-only. Only the like count and
 * like status have setters, so a list can show a like or unlike at once.
 */
package com.work.mizhi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 人脉圈 dynamic: the post (activity), its creator and its latest comments.
 */
public class DynamicBean implements Serializable {
    /**
     * The poster's identity and display fields.
     */
    private CreatorBean creator;
    private ActivityBean activity;
    /**
     * Only the comments delivered with the post, so its size can be smaller than comment_count.
     */
    private List<CommentsBean> comments;
    /**
     * The total number of comments, kept separately from the comments list.
     */
    private int comment_count;

    public CreatorBean getCreator() {
        return creator;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public int getComment_count() {
        return comment_count;
    }

    public static class CreatorBean implements Serializable {
        private String id;
        private String accid;
        /**
         * An int type code, kept as received.
         */
        private int utype;
        private String name;
        private String avatar;
        private String dept;
        private String company;

        public String getId() {
            return id;
        }

        public String getAccid() {
            return accid;
        }

        public int getUtype() {
            return utype;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDept() {
            return dept;
        }

        public String getCompany() {
            return company;
        }
    }

    /**
     * The post body; pictures, video and thumbnail are separate fields and any of them may be
     * absent.
     */
    public static class ActivityBean implements Serializable {
        private String id;
        private String content;
        private List<String> pics;
        private String video;
        private String thumbnail;
        private String address;
        private String pub_date;
        /**
         * The like count, changed locally through setLike together with like_status.
         */
        private int like;
        /**
         * The current user's like state as an int, changed locally through setLike_status.
         */
        private int like_status;
        /**
         * The three share fields are kept as received for sharing the post.
         */
        private String share_url;
        private String share_img;
        private String share_title;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public List<String> getPics() {
            return pics;
        }

        public String getVideo() {
            return video;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getAddress() {
            return address;
        }

        public String getPub_date() {
            return pub_date;
        }

        public int getLike() {
            return like;
        }

        public void setLike(int like) {
            this.like = like;
        }

        public int getLike_status() {
            return like_status;
        }

        public void setLike_status(int like_status) {
            this.like_status = like_status;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getShare_img() {
            return share_img;
        }

        public String getShare_title() {
            return share_title;
        }
    }

    /**
     * One delivered comment, read-only.
     */
    public static class CommentsBean implements Serializable {
        private String id;
        private String name;
        private String title;
        private String content;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
