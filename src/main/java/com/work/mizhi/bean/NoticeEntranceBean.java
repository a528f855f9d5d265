package com.work.mizhi.bean;

public class NoticeEntranceBean {

    /**
     * type : 1
     * type_name : 点赞
     * title : 最新动态
     * icon : https://www.sample-host.example/storage/user/logo/sample-icon.jpg
     * time : 10-26
     * is_show_red : 0
     */

    public int type;
    public String type_name;
    public String title;
    public String icon;
    public String time;
    /**
     * is_show_red arrives as the number 0 in the sample, so it is an int, not a boolean.
     */
    public int is_show_red;
}
