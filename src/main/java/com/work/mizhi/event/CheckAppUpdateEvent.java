/*
 * Carries an update check result as a success flag, a message and an AppVersionBean, each set once
 * in the constructor and read through getters.
 */
package com.work.mizhi.event;

import com.work.mizhi.bean.AppVersionBean;

public class CheckAppUpdateEvent {

    private boolean isOK;
    private String msg;
    private AppVersionBean versionBean;

    public CheckAppUpdateEvent(boolean isOK, String msg, AppVersionBean versionBean) {
        this.isOK = isOK;
        this.msg = msg;
        this.versionBean = versionBean;
    }

    public boolean isOK() {
        return isOK;
    }

    public String getMsg() {
        return msg;
    }

    public AppVersionBean getVersionBean() {
        return versionBean;
    }
}
