package com.work.mizhi.event;

/**
 * Order paid: ob is the order_no (balance) or a WxRechargeBean (WeChat).
 */
public class RewardEvent {

    private boolean isOK;
    private String msg;
    private Object ob;

    public RewardEvent(boolean isOK, String msg, Object ob) {
        this.isOK = isOK;
        this.msg = msg;
        this.ob = ob;
    }

    public boolean isOK() {
        return isOK;
    }

    public String getMsg() {
        return msg;
    }

    public Object getOb() {
        return ob;
    }
}
