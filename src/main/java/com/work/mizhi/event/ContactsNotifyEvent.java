/*
 * Carries only an integer type code, set at construction and read back unchanged.
 */
package com.work.mizhi.event;

public class ContactsNotifyEvent {

    private int type;

    public ContactsNotifyEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
