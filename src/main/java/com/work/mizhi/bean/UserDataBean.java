/*
 * Holds a user's profile as plain fields with accessors, plus a nested VipBean. The one piece of
 * logic is getPosition(), which ignores the stored position field and derives a title from the
 * dept path instead. toString prints every field, including that stored position, so what it shows
 * for position can differ from what getPosition() returns. The class and VipBean are both
 * Serializable, so the whole profile can be passed as one object.
 */
package com.work.mizhi.bean;

import java.io.Serializable;
import java.util.List;

/**-----------------------------------
 | 用户信息bean
 ------------------------------------ */

public class UserDataBean implements Serializable {
    /**
     * avatar : string
     * nickname : string
     * verified : 0
     * sex : 0
     * province_id : 0
     * city_id : 0
     * district_id : 0
     * address : string
     * dept_ids : string
     * dept : string
     * field_ids : string
     * fields : string
     * attention_field_ids : string
     * attention_fields : string
     */

    private String avatar;
    private String nickname;
    /**
     * verified and sex are ints with no range check, so whatever code the caller sets comes back
     * unchanged; both read 0 until set.
     */
    private int verified;
    private int sex;
    /**
     * Region ids are longs here, so an unset region reads 0 rather than null or "".
     */
    private long province_id;
    private long city_id;
    private long district_id;
    private String address;
    /**
     * dept_ids and dept are separate strings; dept is the one getPosition() splits on "-", and
     * nothing here keeps it in step with dept_ids.
     */
    private String dept_ids;
    private String dept;
    private String field_ids;
    private String fields;
    private String attention_field_ids;
    private String attention_fields;
    private String company;
    /**
     * company_verified is an int flag while is_friend and shield below are Strings, so each must
     * be compared in its own type.
     */
    private int company_verified;//企业认证
    private String main_business;//	主营业务
    /**
     * Stays null until set; the setter stores the given list reference, so later changes made
     * through that list show up here.
     */
    private List<String> main_business_pics;//图片地址
    private String code;//米知号
    private String is_friend;//是否是好友
    private String phone;
    /**
     * phone and accid are plain strings with no format check.
     */
    private String accid;
    private String shield;//是否屏蔽
    /**
     * supply and activity_count are plain ints starting at 0.
     */
    private int supply;//自己是否发布线上供需
    private int activity_count;//参与的活动数量
    private String enter_name;
    private String cover;
    /**
     * vip is null until set; callers must check it before reading isIs_vip() or getExpire().
     */
    private VipBean vip;
    /**
     * cloud_id, cloud_name and enterprise_id are independent strings; setting one does not fill
     * the others.
     */
    private String cloud_id;//云空间id
    private String cloud_name;//云空间名字
    private String enterprise_id;//	企业id

    /**
     * Defaults to false when never set.
     */
    private boolean new_enter;

    public String getCloud_id() {
        return cloud_id;
    }

    public void setCloud_id(String cloud_id) {
        this.cloud_id = cloud_id;
    }

    public String getCloud_name() {
        return cloud_name;
    }

    public void setCloud_name(String cloud_name) {
        this.cloud_name = cloud_name;
    }

    public String getEnterprise_id() {
        return enterprise_id;
    }

    public void setEnterprise_id(String enterprise_id) {
        this.enterprise_id = enterprise_id;
    }

    public VipBean getVip() {
        return vip;
    }

    public void setVip(VipBean vip) {
        this.vip = vip;
    }

    public int getCompany_verified() {
        return company_verified;
    }

    public void setCompany_verified(int company_verified) {
        this.company_verified = company_verified;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public boolean isNew_enter() {
        return new_enter;
    }

    public void setNew_enter(boolean new_enter) {
        this.new_enter = new_enter;
    }

    public String getEnter_name() {
        return enter_name;
    }

    public void setEnter_name(String enter_name) {
        this.enter_name = enter_name;
    }

    /**
     * position is written only by setPosition() and read only by toString(); getPosition() never
     * returns it.
     */
    private String position;


    /**
     * Splits dept on "-" and returns the last piece, e.g. "A-B-C" gives "C".
     */
    public String getPosition() {
        // 职位取部门路径的最后一段
        if (getDept() == null) {
            return "";
        }
        // String.split drops trailing empty pieces, so "Sales-" gives ["Sales"] and returns
        // "Sales", while a lone "-" gives an empty array, which the length check turns into ""
        // instead of an index error; an empty dept gives [""] and so also returns "".
        String[] ss = getDept().split("-");
        return ss.length == 0 ? "" : ss[ss.length - 1];
    }


    public int getActivity_count() {
        return activity_count;
    }

    public void setActivity_count(int activity_count) {
        this.activity_count = activity_count;
    }

    public int getSupply() {
        return supply;
    }

    public void setSupply(int supply) {
        this.supply = supply;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    /**
     * Stores a value that getPosition() does not read; it only appears in toString() output.
     */
    public void setPosition(String position) {
        this.position = position;
    }

    public String getMain_business() {
        return main_business;
    }

    public void setMain_business(String main_business) {
        this.main_business = main_business;
    }

    public List<String> getMain_business_pics() {
        return main_business_pics;
    }

    public void setMain_business_pics(List<String> main_business_pics) {
        this.main_business_pics = main_business_pics;
    }

    public String getShield() {
        return shield;
    }

    public void setShield(String shield) {
        this.shield = shield;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIs_friend() {
        return is_friend;
    }

    public void setIs_friend(String is_friend) {
        this.is_friend = is_friend;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getSex() {
        return sex;
    }

    public void setProvince_id(long province_id) {
        this.province_id = province_id;
    }

    public long getProvince_id() {
        return province_id;
    }

    public void setCity_id(long city_id) {
        this.city_id = city_id;
    }

    public long getCity_id() {
        return city_id;
    }

    public void setDistrict_id(long district_id) {
        this.district_id = district_id;
    }

    public long getDistrict_id() {
        return district_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setDept_ids(String dept_ids) {
        this.dept_ids = dept_ids;
    }

    public String getDept_ids() {
        return dept_ids;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getDept() {
        return dept;
    }

    public void setField_ids(String field_ids) {
        this.field_ids = field_ids;
    }

    public String getField_ids() {
        return field_ids;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public String getFields() {
        return fields;
    }

    public void setAttention_field_ids(String attention_field_ids) {
        this.attention_field_ids = attention_field_ids;
    }

    public String getAttention_field_ids() {
        return attention_field_ids;
    }

    public void setAttention_fields(String attention_fields) {
        this.attention_fields = attention_fields;
    }

    public String getAttention_fields() {
        return attention_fields;
    }

    /**
     * Prints the stored position field rather than getPosition(), and nests VipBean's own
     * toString() for vip, printing vip=null when unset.
     */
    @Override
    public String toString() {
        return "UserDataBean{" +
                "avatar='" + avatar + '\'' +
                ", nickname='" + nickname + '\'' +
                ", verified=" + verified +
                ", sex=" + sex +
                ", province_id=" + province_id +
                ", city_id=" + city_id +
                ", district_id=" + district_id +
                ", address='" + address + '\'' +
                ", dept_ids='" + dept_ids + '\'' +
                ", dept='" + dept + '\'' +
                ", field_ids='" + field_ids + '\'' +
                ", fields='" + fields + '\'' +
                ", attention_field_ids='" + attention_field_ids + '\'' +
                ", attention_fields='" + attention_fields + '\'' +
                ", company='" + company + '\'' +
                ", company_verified=" + company_verified +
                ", main_business='" + main_business + '\'' +
                ", main_business_pics=" + main_business_pics +
                ", code='" + code + '\'' +
                ", is_friend='" + is_friend + '\'' +
                ", phone='" + phone + '\'' +
                ", accid='" + accid + '\'' +
                ", shield='" + shield + '\'' +
                ", supply=" + supply +
                ", activity_count=" + activity_count +
                ", enter_name='" + enter_name + '\'' +
                ", cover='" + cover + '\'' +
                ", vip=" + vip +
                ", new_enter=" + new_enter +
                ", position='" + position + '\'' +
                '}';
    }

    /**
     * As a non-static inner class, each VipBean is tied to an enclosing UserDataBean instance, so
     * outside code must create it as outer.new VipBean(), and serializing one also serializes that
     * outer instance.
     */
    public class VipBean implements Serializable {

        /**
         * These fields have package access, so code in com.work.mizhi.bean can read them without
         * the getters.
         */
        boolean is_vip;//是否是vip
        int level;//vip等级
        /**
         * expire is a boxed Long that stays null when unset, so assigning getExpire() to a long
         * then throws a NullPointerException on unboxing.
         */
        Long expire;//过期时间

        public boolean isIs_vip() {
            return is_vip;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public Long getExpire() {
            return expire;
        }

        public void setExpire(Long expire) {
            this.expire = expire;
        }

        @Override
        public String toString() {
            return "VipBean{" +
                    "is_vip=" + is_vip +
                    ", level=" + level +
                    ", expire=" + expire +
                    '}';
        }
    }
}
