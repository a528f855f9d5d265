/*
 * Event payload pairing a tab index with a success flag; both fields can still be changed after
 * construction.
 */
package com.work.mizhi.event;

public class TabEvent {

    private int tab;
    private boolean isOK;

    public TabEvent(int tab, boolean isOK) {
        this.tab = tab;
        this.isOK = isOK;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public boolean isOK() {
        return isOK;
    }

    public void setOK(boolean OK) {
        isOK = OK;
    }
}
