/*
 * Carries a success flag and message for a password update, both fixed at construction.
 */
package com.work.mizhi.event;

public class UpdatePwdEvent {

    private boolean isOK;
    private String msg;

    public UpdatePwdEvent(boolean isOK, String msg) {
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
