/*
 * Carries an integer type and an integer count, num, both set at construction and only read
 * afterwards.
 */
package com.work.mizhi.event;

public class Tab3CountEvent {

    private int type;
    private int num;

    public Tab3CountEvent(int type, int num) {
        this.type = type;
        this.num = num;
    }

    public int getType() {
        return type;
    }

    public int getNum() {
        return num;
    }
}
