/*
 * Carries a success flag, a message and a FeedBackTypeBean list, all set once in the constructor.
 * The list is stored as passed, without a copy, so later changes to it show through
 * getTypeBeanList.
 */
package com.work.mizhi.event;

import com.work.mizhi.bean.FeedBackTypeBean;

import java.util.List;

public class FeedBackSaveEvent {

    private boolean isOK;
    private String msg;
    private List<FeedBackTypeBean> typeBeanList;

    public FeedBackSaveEvent(boolean isOK, String msg, List<FeedBackTypeBean> typeBeanList) {
        this.isOK = isOK;
        this.msg = msg;
        this.typeBeanList = typeBeanList;
    }

    public boolean isOK() {
        return isOK;
    }

    public String getMsg() {
        return msg;
    }

    public List<FeedBackTypeBean> getTypeBeanList() {
        return typeBeanList;
    }
}
