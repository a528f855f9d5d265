/*
 * WeChat pay parameters for one order, all strings, read through Gson.
 */
package com.work.mizhi.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * WeChat pay parameters of an order.
 */
public class WxRechargeBean implements Serializable {
    private String order_no;
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword, so the field is named _package and SerializedName maps the JSON
     * key "package" onto it. Without the annotation Gson would not fill it.
     */
    @SerializedName("package")
    private String _package;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getOrder_no() {
        return order_no;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String get_package() {
        return _package;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
