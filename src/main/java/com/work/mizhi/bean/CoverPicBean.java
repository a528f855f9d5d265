/*
 * Wraps one picture path, read-only.
 */
package com.work.mizhi.bean;

import java.io.Serializable;

public class CoverPicBean implements Serializable {
    private String path;

    public String getPath() {
        return path;
    }
}
