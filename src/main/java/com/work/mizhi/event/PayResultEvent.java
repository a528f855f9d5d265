/*
 * Carries a payment result as a success flag, a message and a PayResultBean, each assigned once in
 * the constructor and exposed only through getters.
 */
package com.work.mizhi.event;

import com.work.mizhi.bean.PayResultBean;

public class PayResultEvent {

    private boolean isOK;
    private String msg;
    private PayResultBean payResultBean;

    public PayResultEvent(boolean isOK, String msg, PayResultBean payResultBean) {
        this.isOK = isOK;
        this.msg = msg;
        this.payResultBean = payResultBean;
    }

    public boolean isOK() {
        return isOK;
    }

    public String getMsg() {
        return msg;
    }

    public PayResultBean getPayResultBean() {
        return payResultBean;
    }
}
