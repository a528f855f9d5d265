/*
 * Carries a success flag and message for Alipay binding, both fixed at construction.
 */
package com.work.mizhi.event;

public class BindAlipayEvent {

    private boolean isOK;
    private String msg;

    public BindAlipayEvent(boolean isOK, String msg) {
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
