/*
 * Carries a success flag, a message and a WithDrawInfoBean, each assigned once in the constructor;
 * nothing changes them afterwards, since there are no setters.
 */
package com.work.mizhi.event;

import com.work.mizhi.bean.WithDrawInfoBean;

public class WithdrawInfoEvent {

    private boolean isOK;
    private String msg;
    private WithDrawInfoBean withDrawInfoBean;

    public WithdrawInfoEvent(boolean isOK, String msg, WithDrawInfoBean withDrawInfoBean) {
        this.isOK = isOK;
        this.msg = msg;
        this.withDrawInfoBean = withDrawInfoBean;
    }

    public boolean isOK() {
        return isOK;
    }

    public String getMsg() {
        return msg;
    }

    public WithDrawInfoBean getWithDrawInfoBean() {
        return withDrawInfoBean;
    }
}
