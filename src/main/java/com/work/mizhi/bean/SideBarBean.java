/*
 * Pairs an initial letter with an integer list position, as in the sample values.
 */
package com.work.mizhi.bean;

public class SideBarBean {

    /**
     * initial : A
     * position : 0
     */

    public String initial;
    public int position;
}
