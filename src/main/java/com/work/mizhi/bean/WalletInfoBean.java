/*
 * Carries wallet data: the can_use and money amounts as strings, a bind flag, a url and whether a
 * pay password exists. The amounts stay text, so any arithmetic needs parsing first, e.g. new
 * BigDecimal("12.50").
 */
package com.work.mizhi.bean;

/**
 * 我的钱包
 */

public class WalletInfoBean {
    private String can_use;
    private String money;
    /**
     * The explicit false matches the boolean default, so an unset bind reads as not bound.
     */
    private boolean bind=false;
    private String url;
    private boolean has_pay_password;

    public boolean isHas_pay_password() {
        return has_pay_password;
    }

    public void setHas_pay_password(boolean has_pay_password) {
        this.has_pay_password = has_pay_password;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCan_use() {
        return can_use;
    }

    public void setCan_use(String can_use) {
        this.can_use = can_use;
    }
}
