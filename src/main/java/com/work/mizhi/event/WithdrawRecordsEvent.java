/*
 * Carries a success flag, a message and a WithdrawRecordBean for withdrawal records; all three are
 * set in the constructor and only read through getters afterwards.
 */
package com.work.mizhi.event;

import com.work.mizhi.bean.WithdrawRecordBean;

public class WithdrawRecordsEvent {

    private boolean isOK;
    private String msg;
    private WithdrawRecordBean withdrawRecordBean;

    public WithdrawRecordsEvent(boolean isOK, String msg, WithdrawRecordBean withdrawRecordBean) {
        this.isOK = isOK;
        this.msg = msg;
        this.withdrawRecordBean = withdrawRecordBean;
    }

    public boolean isOK() {
        return isOK;
    }

    public String getMsg() {
        return msg;
    }

    public WithdrawRecordBean getWithdrawRecordBean() {
        return withdrawRecordBean;
    }
}
