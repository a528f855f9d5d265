/*
 * Carries a success flag and message for registration, both fixed at construction.
 */
package com.work.mizhi.event;

public class RegisterEvent {

    private boolean isOK;
    private String msg;

    public RegisterEvent(boolean isOK, String msg) {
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
