package com.work.mizhi.bean;

/**
 * A local picture or video (type 2) picked for a new dynamic.
 */
public class MediaBean {
    private String data;
    private int type;

    public MediaBean(String data) {
        this.data = data;
    }

    public MediaBean(String data, int type) {
        this.data = data;
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public int getType() {
        return type;
    }
}
