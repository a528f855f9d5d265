/*
 * Pairs an account id with a user code, both strings, read-only.
 */
package com.work.mizhi.bean;

import java.io.Serializable;

public class UserCodeBean implements Serializable {
    private String accid;
    private String code;

    public String getAccid() {
        return accid;
    }

    public String getCode() {
        return code;
    }
}
