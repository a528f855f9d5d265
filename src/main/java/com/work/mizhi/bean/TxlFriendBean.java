/*
 * Read-only contact record: account id, code, nickname, avatar and phone number.
 */
package com.work.mizhi.bean;

import java.io.Serializable;

/**
 * A phone contact who has an account (address_book/friends); is_friend "1" when already a friend.
 */
public class TxlFriendBean implements Serializable {
    private String accid;
    private String code;
    private String nickname;
    private String avatar;
    private String phone;
    /**
     * A string rather than a flag, so test it with "1".equals(...). That way a null value reads as
     * not a friend instead of throwing.
     */
    private String is_friend;

    public String getAccid() {
        return accid;
    }

    public String getCode() {
        return code;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public String getIs_friend() {
        return is_friend;
    }
}
