/*
 * Read-only record of a user: code, nickname, avatar and a friend string, plus a count of common
 * friends.
 */
package com.work.mizhi.bean;

import java.io.Serializable;

public class GxUserBean implements Serializable {
    private String code;
    private String nickname;
    private String avatar;
    private String friend;
    private int common_friend_count;

    public String getCode() {
        return code;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getFriend() {
        return friend;
    }

    /**
     * A primitive int, so an unset count reads as 0 rather than null.
     */
    public int getCommon_friend_count() {
        return common_friend_count;
    }
}
