/*
 * Another user's profile as one object: identity strings, a vip sub-object, two verification
 * flags, two field strings each with a relationship sub-object, a supply list and common-friend
 * data. The nested VipBean holds the vip flag with its expiry, and RelationshipBean holds a field
 * string with a count. Every value is read-only through getters.
 */
package com.work.mizhi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Another user's home page (user/sub_user_info). vip.expire is in unix seconds.
 */
public class SubUserInfoBean implements Serializable {
    private String accid;
    private String nickname;
    private String avatar;
    private String address;
    private String dept;
    private String company;
    /**
     * Stays null unless it is set, so callers must check it before reading is_vip or expire.
     */
    private VipBean vip;
    private int company_verified;
    private int verified;
    private String attention_fields;
    private String fields;
    private RelationshipBean attention_field_relationship;
    private RelationshipBean field_relationship;
    /**
     * Supply items reuse SupplyNeedBean, so their type, status and like codes follow that class.
     */
    private List<SupplyNeedBean> supply;
    /**
     * Kept apart from common_friends, and nothing here ties the two together, so the count need
     * not equal the list size.
     */
    private int common_friend_count;
    private List<CommonUserBean> common_friends;

    public String getAccid() {
        return accid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAddress() {
        return address;
    }

    public String getDept() {
        return dept;
    }

    public String getCompany() {
        return company;
    }

    public VipBean getVip() {
        return vip;
    }

    public int getCompany_verified() {
        return company_verified;
    }

    public int getVerified() {
        return verified;
    }

    public String getAttention_fields() {
        return attention_fields;
    }

    public String getFields() {
        return fields;
    }

    public RelationshipBean getAttention_field_relationship() {
        return attention_field_relationship;
    }

    public RelationshipBean getField_relationship() {
        return field_relationship;
    }

    public List<SupplyNeedBean> getSupply() {
        return supply;
    }

    public int getCommon_friend_count() {
        return common_friend_count;
    }

    public List<CommonUserBean> getCommon_friends() {
        return common_friends;
    }

    public static class VipBean implements Serializable {
        private boolean is_vip;
        /**
         * Seconds, so multiply by 1000 to get a millisecond timestamp: 1700000000 becomes
         * 1700000000000.
         */
        private long expire;

        public boolean isIs_vip() {
            return is_vip;
        }

        public long getExpire() {
            return expire;
        }
    }

    /**
     * Used by both relationship fields: a field string with the count linked to it.
     */
    public static class RelationshipBean implements Serializable {
        private String field;
        private int count;

        public String getField() {
            return field;
        }

        public int getCount() {
            return count;
        }
    }
}
