/*
 * Carries a success flag, a message and a BillBean for recharge records, each set once in the
 * constructor and read through getters.
 */
package com.work.mizhi.event;

import com.work.mizhi.bean.BillBean;

public class RechargeRecordsEvent {

    private boolean isOK;
    private String msg;
    private BillBean billBean;

    public RechargeRecordsEvent(boolean isOK, String msg, BillBean billBean) {
        this.isOK = isOK;
        this.msg = msg;
        this.billBean = billBean;
    }

    public boolean isOK() {
        return isOK;
    }

    public String getMsg() {
        return msg;
    }

    public BillBean getBillBean() {
        return billBean;
    }
}
