/*
 * Carries a success flag, a message, an int position and an int type, all fixed at construction.
 * The position is an index whose meaning is set by the code that posts the event.
 */
package com.work.mizhi.event;

public class MaillistFriendEvent {

    private boolean isOK;
    private String msg;
    private int position;
    private int type;

    public MaillistFriendEvent(boolean isOK, String msg, int position, int type) {
        this.isOK = isOK;
        this.msg = msg;
        this.position = position;
        this.type = type;
    }

    public boolean isOK() {
        return isOK;
    }

    public String getMsg() {
        return msg;
    }

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }
}
