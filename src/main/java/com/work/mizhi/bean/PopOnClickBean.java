/*
 * Describes one clickable popup item: an image resource id, a title and the click listener to run.
 * The only constructor takes all three, so every item is created with all three values supplied,
 * though the setters can replace any of them later.
 */
package com.work.mizhi.bean;

import android.view.View;

import java.io.Serializable;

/**
 * 点击事件popwindow resimg 图片Id   tit 文字
 */

public class PopOnClickBean implements Serializable {
    public PopOnClickBean(int resimg, String tit,View.OnClickListener listener) {
        this.resimg=resimg;
        this.tit=tit;
        this.listener=listener;
    }

    private int resimg;
    private String tit;
    private View.OnClickListener listener;

    public int getResimg() {
        return resimg;
    }

    public void setResimg(int resimg) {
        this.resimg = resimg;
    }

    public String getTit() {
        return tit;
    }

    public void setTit(String tit) {
        this.tit = tit;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
