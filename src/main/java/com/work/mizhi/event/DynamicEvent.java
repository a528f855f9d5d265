/*
 * Carries only an integer type code, set at construction and read back unchanged.
 */
package com.work.mizhi.event;

public class DynamicEvent {

    private int type;

    public DynamicEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
