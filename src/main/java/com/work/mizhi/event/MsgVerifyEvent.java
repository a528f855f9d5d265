/*
 * Carries a success flag and message for message verification, both fixed at construction.
 */
package com.work.mizhi.event;

public class MsgVerifyEvent {

    private boolean isOK;
    private String msg;

    public MsgVerifyEvent(boolean isOK, String msg) {
        this.isOK = isOK;
        this.msg = msg;
    }

    public boolean isOK() {
        return isOK;
    }

    public String getMsg() {
        return msg;
    }
}
