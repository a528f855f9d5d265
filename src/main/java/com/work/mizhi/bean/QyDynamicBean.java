/*
 * Read-only list item: id, name, two date strings, the integer counters pv and count, and a
 * thumbnail picture string.
 */
package com.work.mizhi.bean;

import java.io.Serializable;

public class QyDynamicBean implements Serializable {
    private String id;
    private String name;
    private String pub_date;
    private String date;
    /**
     * The counters are ints and read 0 when unset.
     */
    private int pv;
    private int count;
    private String thumb_pic;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPub_date() {
        return pub_date;
    }

    public String getDate() {
        return date;
    }

    public int getPv() {
        return pv;
    }

    public int getCount() {
        return count;
    }

    public String getThumb_pic() {
        return thumb_pic;
    }
}
