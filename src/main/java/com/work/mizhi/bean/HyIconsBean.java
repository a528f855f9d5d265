/*
 * Pairs a title with an icon string, read-only through getters.
 */
package com.work.mizhi.bean;

import java.io.Serializable;

public class HyIconsBean implements Serializable {
    private String title;
    private String icon;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }
}
