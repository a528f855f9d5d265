/*
 * Holds a feedback type as an id and display name. It is built either empty or from both values
 * through the two-argument constructor.
 */
package com.work.mizhi.bean;

import java.io.Serializable;

public class FeedBackTypeBean implements Serializable {
    private String id;
    private String name;

    public FeedBackTypeBean() {
    }

    public FeedBackTypeBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
