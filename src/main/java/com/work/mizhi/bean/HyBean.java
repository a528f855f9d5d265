/*
 * Read-only package entry with a numeric id and count, a name and description, and its price as
 * three strings: the raw price and two display forms.
 */
package com.work.mizhi.bean;

import java.io.Serializable;

/**
 * 会员套餐 (vip/combos).
 */
public class HyBean implements Serializable {
    private int id;
    private String name;
    /**
     * Prices are strings rather than numbers, so any arithmetic on them needs parsing first.
     */
    private String price;
    private String price_display;
    private String market_price_display;
    private String desc;
    private int count;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_display() {
        return price_display;
    }

    public String getMarket_price_display() {
        return market_price_display;
    }

    public String getDesc() {
        return desc;
    }

    public int getCount() {
        return count;
    }
}
