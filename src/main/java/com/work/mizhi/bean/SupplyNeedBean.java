/*
 * A supply or demand post: content, pictures, address and publish date, plus view, like and unlike
 * counters. Status, the like and unlike counts and like_status have setters, so a list item can be
 * changed in place after an action. The other fields are read-only.
 */
package com.work.mizhi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 供需: type 1 供应, 2 需求; status 1 online, 2 offline; like_status 0 none, 1 like, 2 dislike.
 */
public class SupplyNeedBean implements Serializable {
    private int id;
    private int type;
    private String content;
    private List<String> pics;
    private String address;
    private String pub_date;
    private int status;
    private int like;
    private int unlike;
    private int like_status;
    private int view;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the field itself, not a copy, so changes the caller makes reach this bean.
     */
    public List<String> getPics() {
        return pics;
    }

    public String getAddress() {
        return address;
    }

    public String getPub_date() {
        return pub_date;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getUnlike() {
        return unlike;
    }

    public void setUnlike(int unlike) {
        this.unlike = unlike;
    }

    public int getLike_status() {
        return like_status;
    }

    /**
     * Independent of setLike and setUnlike. Moving like_status from 0 to 1 also needs like raised
     * by one through setLike, or the numbers drift apart.
     */
    public void setLike_status(int like_status) {
        this.like_status = like_status;
    }

    public int getView() {
        return view;
    }
}
