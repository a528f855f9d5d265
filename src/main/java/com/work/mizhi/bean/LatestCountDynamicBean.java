/*
 * Maps a response made of a count and a list of recent comments, each carrying ids, title,
 * content, name and publication time.
 */
package com.work.mizhi.bean;

import java.util.List;

public class LatestCountDynamicBean {

    /**
     * count : 0
     * newComment : [{"id":5,"mid":"1","activity_id":"2","title":"title","content":"content1111111","name":"示例用户","pub_date":"2018-09-02 23:31:23"}]
     */

    public int count;
    public List<NewComment> newComment;

    /**
     * A non-static inner class, so each NewComment instance holds a reference to an enclosing
     * LatestCountDynamicBean.
     */
    public class NewComment {
        /**
         * id : 5
         * mid : 1
         * activity_id : 2
         * title : title
         * content : content1111111
         * name : 示例用户
         * pub_date : 2018-09-02 23:31:23
         */

        public int id;
        public String mid;
        public String activity_id;
        public String title;
        public String content;
        public String name;
        public String pub_date;
    }
}
