package com.work.mizhi.bean;

import java.io.Serializable;

public class SystemMsgBean implements Serializable{

    /**
     * id : 1
     * title : BBBBBBBBBBB
     * desc : 1
     * time : 123
     * url : BCDEF
     */

    public String id;
    public String title;
    public String desc;
    /**
     * time is a string and SystemMsgActivity shows it as received.
     */
    public String time;
    public String url;
}
