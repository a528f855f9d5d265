/*
 * Groups withdrawal data: a bind flag, a can_use amount string, one WechatInfo and one RuleInfo.
 * Both nested classes are non-static inner classes, so each instance belongs to an enclosing
 * WithDrawInfoBean and is made with outer.new WechatInfo(...) or outer.new RuleInfo(). wechat and
 * rule stay null until set.
 */
package com.work.mizhi.bean;

public class WithDrawInfoBean {
    private boolean bind=false;
    private WechatInfo wechat;
    private RuleInfo rule;
    private String can_use;


    public boolean isBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public WechatInfo getWechat() {
        return wechat;
    }

    public void setWechat(WechatInfo wechat) {
        this.wechat = wechat;
    }

    public RuleInfo getRule() {
        return rule;
    }

    public void setRule(RuleInfo rule) {
        this.rule = rule;
    }

    public String getCan_use() {
        return can_use;
    }

    public void setCan_use(String can_use) {
        this.can_use = can_use;
    }

    /**
     * The only constructor takes both avatar and niciname, so there is no no-argument way to
     * create one.
     */
    public class WechatInfo{
        private String avatar;
        private String niciname;

        public WechatInfo(String avatar, String niciname) {
            this.avatar=avatar;
            this.niciname=niciname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNiciname() {
            return niciname;
        }

        public void setNiciname(String niciname) {
            this.niciname = niciname;
        }
    }

    /**
     * Has only the implicit constructor, so its ints start at 0 and time at null until the setters
     * run.
     */
    public class RuleInfo{
        /**
         * max_money and condition are ints while can_use above is a String, so any comparison
         * between them needs can_use converted to a number first.
         */
        private int max_money;
        private int condition;
        private String time;

        public int getMax_money() {
            return max_money;
        }

        public void setMax_money(int max_money) {
            this.max_money = max_money;
        }

        public int getCondition() {
            return condition;
        }

        public void setCondition(int condition) {
            this.condition = condition;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
