/*
 * Carries a friend lookup result as a success flag, a message and a UserCodeBean; it has the same
 * three fields as ApplyFriendEvent, fixed at construction.
 */
package com.work.mizhi.event;

import com.work.mizhi.bean.UserCodeBean;

public class FindFriendEvent {

    private boolean isOK;
    private String msg;
    private UserCodeBean userCodeBean;

    public FindFriendEvent(boolean isOK, String msg, UserCodeBean userCodeBean) {
        this.isOK = isOK;
        this.msg = msg;
        this.userCodeBean = userCodeBean;
    }

    public boolean isOK() {
        return isOK;
    }

    public String getMsg() {
        return msg;
    }

    public UserCodeBean getUserCodeBean() {
        return userCodeBean;
    }
}
