/*
 * One page of withdrawal records: a count plus a list of entries, each with an amount string, an
 * integer status and a time string.
 */
package com.work.mizhi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 提现记录 (wallet/withdraw_records): one page {count, list}; status 0 审核中, 1 已到账, other 失败.
 */
public class WithdrawRecordBean implements Serializable {
    /**
     * A separate field from list, and nothing here ties it to the list's size.
     */
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String money;
        private int status;
        private String time;

        public String getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }
    }
}
