/*
 * Holds one page of balance records: a count and the row list, both as received.
 */
package com.work.mizhi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 余额充值记录 (wallet/records): one page {count, list}.
 */
public class BillBean implements Serializable {
    /**
     * Taken from the response by itself, not computed from list.size().
     */
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One record row; money and time are kept as strings, as received.
     */
    public static class ListBean implements Serializable {
        private String order_no;
        private String money;
        private int type;
        private String title;
        private String time;

        public String getOrder_no() {
            return order_no;
        }

        public String getMoney() {
            return money;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }
    }
}
