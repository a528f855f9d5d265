/*
 * Carries a success flag, a message and a step string; all three pass unchanged from the
 * constructor to their getters.
 */
package com.work.mizhi.event;

public class LoginEvent {

    private boolean isOK;
    private String msg;
    private String step;

    public LoginEvent(boolean isOK, String msg, String step) {
        this.isOK = isOK;
        this.msg = msg;
        this.step = step;
    }

    public boolean isOK() {
        return isOK;
    }

    public String getMsg() {
        return msg;
    }

    public String getStep() {
        return step;
    }
}
