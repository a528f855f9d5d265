/*
 * Carries a success flag and message, both fixed at construction; its getter is isOk, not isOK.
 */
package com.work.mizhi.event;

public class BindWechatEvent {

    private boolean ok;
    private String msg;

    public BindWechatEvent(boolean ok, String msg) {
        this.ok = ok;
        this.msg = msg;
    }

    public boolean isOk() {
        return ok;
    }

    public String getMsg() {
        return msg;
    }
}
