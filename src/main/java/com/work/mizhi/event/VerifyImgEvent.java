/*
 * Carries a VerifyImgBean, a success flag and a message, with the bean as the first constructor
 * argument; all three are fixed at construction.
 */
package com.work.mizhi.event;

import com.work.mizhi.bean.VerifyImgBean;

public class VerifyImgEvent {

    private VerifyImgBean verifyImgBean;
    private boolean isOK;
    private String msg;

    public VerifyImgEvent(VerifyImgBean verifyImgBean, boolean isOK, String msg) {
        this.verifyImgBean = verifyImgBean;
        this.isOK = isOK;
        this.msg = msg;
    }

    public VerifyImgBean getVerifyImgBean() {
        return verifyImgBean;
    }

    public boolean isOK() {
        return isOK;
    }

    public String getMsg() {
        return msg;
    }
}
