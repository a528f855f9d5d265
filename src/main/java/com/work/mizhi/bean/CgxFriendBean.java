/*
 * Holds a friend entry for the indexed friend list; as a CN it supplies the text used for sorting
 * and index letters.
 */
package com.work.mizhi.bean;

import com.work.mizhi.widget.IndexesRecycleview.cn.CN;

import java.io.Serializable;

public class CgxFriendBean implements Serializable, CN {
    private String code;
    private String nickname;
    private int common_friend_count;
    private String avatar;

    public String getCode() {
        return code;
    }

    public String getNickname() {
        return nickname;
    }

    public int getCommon_friend_count() {
        return common_friend_count;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Sorted and indexed by nickname.
     */
    @Override
    public String chinese() {
        // A null nickname makes this return null.
        return nickname;
    }
}
