/*
 * A time-limited offer: whether it was received, begin and end times as strings, a list of
 * condition texts and the vip entries on offer.
 */
package com.work.mizhi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 限时优惠 (vip/time_limit_info).
 */
public class VipTimeBean implements Serializable {
    private boolean receive_status;
    /**
     * The times are kept as unparsed strings, so comparing them needs parsing first.
     */
    private String begin_time;
    private String end_time;
    private List<String> conditions;
    private List<VipBean> vips;

    public boolean isReceive_status() {
        return receive_status;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public List<String> getConditions() {
        return conditions;
    }

    public List<VipBean> getVips() {
        return vips;
    }

    /**
     * A different type from SubUserInfoBean.VipBean despite the same name. Here status is a
     * boolean.
     */
    public static class VipBean implements Serializable {
        private int id;
        private String name;
        private int count;
        private boolean status;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

        public boolean isStatus() {
            return status;
        }
    }
}
