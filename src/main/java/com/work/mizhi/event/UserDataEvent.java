/*
 * Carries a success flag, a message and a UserDataBean, each assigned once in the constructor and
 * only read afterwards through getters.
 */
package com.work.mizhi.event;

import com.work.mizhi.bean.UserDataBean;

public class UserDataEvent {

    private boolean isOK;
    private String msg;
    private UserDataBean userDataBean;

    public UserDataEvent(boolean isOK, String msg, UserDataBean userDataBean) {
        this.isOK = isOK;
        this.msg = msg;
        this.userDataBean = userDataBean;
    }

    public boolean isOK() {
        return isOK;
    }

    public String getMsg() {
        return msg;
    }

    public UserDataBean getUserDataBean() {
        return userDataBean;
    }
}
