/*
 * Holds a user summary. The accid and code identity fields are read-only, while the display fields
 * (nickname, avatar, dept, company, address) have setters so a screen can update a shown user in
 * place.
 */
package com.work.mizhi.bean;

import java.io.Serializable;

public class CommonUserBean implements Serializable {
    private String accid;
    private String code;
    private String nickname;
    private String avatar;
    private String dept;
    private String company;
    private String address;

    public String getAccid() {
        return accid;
    }

    public String getCode() {
        return code;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
