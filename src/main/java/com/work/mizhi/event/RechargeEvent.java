/*
 * Carries a success flag, a message and a WxRechargeBean, all fixed at construction. The bean may
 * be whatever the sender passed, including null on failure.
 */
package com.work.mizhi.event;

import com.work.mizhi.bean.WxRechargeBean;

public class RechargeEvent {

    private boolean isOK;
    private String msg;
    private WxRechargeBean wxRechargeBean;

    public RechargeEvent(boolean isOK, String msg, WxRechargeBean wxRechargeBean) {
        this.isOK = isOK;
        this.msg = msg;
        this.wxRechargeBean = wxRechargeBean;
    }

    public boolean isOK() {
        return isOK;
    }

    public String getMsg() {
        return msg;
    }

    public WxRechargeBean getWxRechargeBean() {
        return wxRechargeBean;
    }
}
