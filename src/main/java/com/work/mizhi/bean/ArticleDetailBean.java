/*
 * Holds an article-detail response as nested read-only data. The one exception is the collect
 * flag, whose setter lets a screen change the collected state locally without reloading.
 */
package com.work.mizhi.bean;

import java.io.Serializable;

/**
 * 资讯详情: content is the article (its content field is HTML), enterprise its publisher.
 */
public class ArticleDetailBean implements Serializable {
    private ContentBean content;
    private EnterpriseBean enterprise;

    public ContentBean getContent() {
        return content;
    }

    public EnterpriseBean getEnterprise() {
        return enterprise;
    }

    /**
     * Article fields; the content string carries HTML markup and the share fields feed sharing.
     */
    public static class ContentBean implements Serializable {
        private String name;
        private String author;
        private String pub_date;
        private int pv;
        private String content;
        /**
         * An int flag, kept as received, with a setter so the local copy can change after a
         * collect or uncollect call.
         */
        private int is_collect;
        private String thumb_pic;
        private String url;
        private String share_desc;

        public String getName() {
            return name;
        }

        public String getAuthor() {
            return author;
        }

        public String getPub_date() {
            return pub_date;
        }

        public int getPv() {
            return pv;
        }

        public String getContent() {
            return content;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public String getThumb_pic() {
            return thumb_pic;
        }

        public String getUrl() {
            return url;
        }

        public String getShare_desc() {
            return share_desc;
        }
    }
}
