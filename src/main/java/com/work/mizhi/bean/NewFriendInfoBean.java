/*
 * Friend request record. Status is its only mutable field, so the same object can be updated in
 * place after the request is handled.
 */
package com.work.mizhi.bean;

import java.io.Serializable;

/**
 * 好友申请: status 0 pending, 1 passed, 2 refused.
 */
public class NewFriendInfoBean implements Serializable {
    private int id;
    private String code;
    private int status;
    private String nickname;
    private String avatar;
    private String dept;
    private String company;
    private int verified;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The only setter in the class. It changes the status on this same object, for example from 0
     * to 1 once the request is passed, without building a new instance.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDept() {
        return dept;
    }

    public String getCompany() {
        return company;
    }

    public int getVerified() {
        return verified;
    }
}
