/*
 * Holds a single URL string, exposed read-only.
 */
package com.work.mizhi.bean;

import java.io.Serializable;

public class LawBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
