/*
 * Verification state: an int verified value and a separate boolean verify, plus the name and ID
 * card strings.
 */
package com.work.mizhi.bean;

import java.io.Serializable;

public class UserVerifyBean implements Serializable {
    private int verified;
    private boolean verify;
    private String name;
    private String id_card;

    public int getVerified() {
        return verified;
    }

    public boolean isVerify() {
        return verify;
    }

    public String getName() {
        return name;
    }

    public String getId_card() {
        return id_card;
    }
}
