/*
 * Carries a success flag, a message and an untyped payload; receivers cast getObject themselves,
 * to whatever type the sender supplied.
 */
package com.work.mizhi.event;

public class FriendListEvent {

    private boolean isOK;
    private String msg;
    private Object object;

    public FriendListEvent(boolean isOK, String msg, Object object) {
        this.isOK = isOK;
        this.msg = msg;
        this.object = object;
    }

    public boolean isOK() {
        return isOK;
    }

    public String getMsg() {
        return msg;
    }

    public Object getObject() {
        return object;
    }
}
