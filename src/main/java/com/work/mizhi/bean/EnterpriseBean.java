/*
 * Holds one enterprise's profile as plain fields with getters and setters and no logic: identity,
 * avatar, counts, follow and verification flags, industry, intro and one nested QyDynamicBean.
 * Because the class is Serializable it can be passed whole between components. If news is set, its
 * QyDynamicBean must itself be serializable for the object to serialize.
 */
package com.work.mizhi.bean;

import java.io.Serializable;

public class EnterpriseBean implements Serializable {
    private String id;
    private String name;
    private String head_pic;
    private int utype;
    /**
     * is_follow and is_verified are booleans read through isIs_follow and isIs_verified, while
     * is_default below is an int, so callers test the two flags as true or false but compare
     * is_default against a number.
     */
    private boolean is_follow;
    /**
     * The three counts are plain ints starting at 0, so an object whose counts were never set
     * reports zero rather than missing.
     */
    private int follow_count;
    private int content_count;
    private int staff_count;
    private boolean is_verified;//是否认证
    private String industry_name;//所属行业
    /**
     * news holds a single QyDynamicBean, not a list, and stays null until setNews is called, so
     * readers must null-check it.
     */
    private QyDynamicBean news;
    private int is_default;
    private String intro;

    public String getIndustry_name() {
        return industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public QyDynamicBean getNews() {
        return news;
    }

    public void setNews(QyDynamicBean news) {
        this.news = news;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public int getUtype() {
        return utype;
    }

    public void setUtype(int utype) {
        this.utype = utype;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public int getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(int follow_count) {
        this.follow_count = follow_count;
    }

    public int getContent_count() {
        return content_count;
    }

    public void setContent_count(int content_count) {
        this.content_count = content_count;
    }

    public int getStaff_count() {
        return staff_count;
    }

    public void setStaff_count(int staff_count) {
        this.staff_count = staff_count;
    }

    public boolean isIs_verified() {
        return is_verified;
    }

    public void setIs_verified(boolean is_verified) {
        this.is_verified = is_verified;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
