/*
 * Holds a version string and a download URL; with no setters, its fields are set only by the
 * parser.
 */
package com.work.mizhi.bean;

import java.io.Serializable;

public class AppVersionBean implements Serializable {
    private String version;
    private String url;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }
}
