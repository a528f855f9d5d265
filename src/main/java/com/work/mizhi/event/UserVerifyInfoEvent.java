/*
 * Carries a UserVerifyBean, a success flag and a message; like UserVerifyEvent, the constructor
 * takes the bean first, then the flag and message.
 */
package com.work.mizhi.event;

import com.work.mizhi.bean.UserVerifyBean;

public class UserVerifyInfoEvent {

    private UserVerifyBean userVerifyBean;
    private boolean isOK;
    private String msg;

    public UserVerifyInfoEvent(UserVerifyBean userVerifyBean, boolean isOK, String msg) {
        this.userVerifyBean = userVerifyBean;
        this.isOK = isOK;
        this.msg = msg;
    }

    public UserVerifyBean getUserVerifyBean() {
        return userVerifyBean;
    }

    public boolean isOK() {
        return isOK;
    }

    public String getMsg() {
        return msg;
    }
}
