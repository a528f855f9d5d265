/*
 * Carries only an integer payment status, which reads as 0 when unset.
 */
package com.work.mizhi.bean;

import java.io.Serializable;

public class PayResultBean implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }
}
