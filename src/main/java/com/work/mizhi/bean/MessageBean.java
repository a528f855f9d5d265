/*
 * Read-only message entry: activity id, sender name and avatar, content text and publish date, all
 * kept as unparsed strings.
 */
package com.work.mizhi.bean;

import java.io.Serializable;

public class MessageBean implements Serializable {
    private String activity_id;
    private String name;
    private String avatar;
    private String content;
    private String pub_date;

    public String getActivity_id() {
        return activity_id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getPub_date() {
        return pub_date;
    }
}
