/*
 * Carries wallet information as a success flag, a message and a WalletInfoBean, each set once in
 * the constructor and exposed through getters only.
 */
package com.work.mizhi.event;

import com.work.mizhi.bean.WalletInfoBean;

public class WalletInfoEvent {

    private boolean isOK;
    private String msg;
    private WalletInfoBean walletInfoBean;

    public WalletInfoEvent(boolean isOK, String msg, WalletInfoBean walletInfoBean) {
        this.isOK = isOK;
        this.msg = msg;
        this.walletInfoBean = walletInfoBean;
    }

    public boolean isOK() {
        return isOK;
    }

    public String getMsg() {
        return msg;
    }

    public WalletInfoBean getWalletInfoBean() {
        return walletInfoBean;
    }
}
