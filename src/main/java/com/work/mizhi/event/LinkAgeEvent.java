/*
 * Carries two integer codes, type and otherType, set once at construction; it has no success flag
 * or message.
 */
package com.work.mizhi.event;

public class LinkAgeEvent {

    private int type;
    private int otherType;

    public LinkAgeEvent(int type, int otherType) {
        this.type = type;
        this.otherType = otherType;
    }

    public int getType() {
        return type;
    }

    public int getOtherType() {
        return otherType;
    }
}
