package com.work.mizhi.bean;

import java.io.Serializable;

/**
 * Image captcha: when need is true, url shows the picture for sign.
 */
public class VerifyImgBean implements Serializable {
    private boolean need;
    private String sign;
    private String url;

    public boolean isNeed() {
        return need;
    }

    public String getSign() {
        return sign;
    }

    public String getUrl() {
        return url;
    }
}
