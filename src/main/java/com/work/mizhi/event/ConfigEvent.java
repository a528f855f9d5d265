/*
 * Holds a success flag, a message, a numeric type and an untyped payload. Receivers must check
 * getType before casting getObject, because the compiler cannot enforce the payload's type.
 */
package com.work.mizhi.event;

/**
 * Dictionary loaded: type 1 cities, 2 positions, 3 industries; object is the list.
 */
public class ConfigEvent {

    private boolean isOK;
    private String msg;
    private int type;
    private Object object;

    public ConfigEvent(boolean isOK, String msg, int type, Object object) {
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
