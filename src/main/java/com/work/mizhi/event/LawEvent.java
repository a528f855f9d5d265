/*
 * Holds a success flag, a message, an integer type and an untyped payload, in the same shape as
 * ConfigEvent; getObject has no declared type, so receivers cast it themselves.
 */
package com.work.mizhi.event;

public class LawEvent {

    private boolean isOK;
    private String msg;
    private int type;
    private Object object;

    public LawEvent(boolean isOK, String msg, int type, Object object) {
        this.isOK = isOK;
        this.msg = msg;
        this.type = type;
        this.object = object;
    }

    public boolean isOK() {
        return isOK;
    }

    public String getMsg() {
        return msg;
    }

    public int getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }
}
