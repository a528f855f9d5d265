/*
 * Lets a friend entry be passed wherever the NetEase NIM SDK expects a NimUserInfo, and also
 * implements CN. Every NimUserInfo getter here returns null, and chinese() forwards to getName(),
 * so it yields whatever getName() returns, currently null.
 */
package com.work.mizhi.bean;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.work.mizhi.widget.IndexesRecycleview.cn.CN;

import java.util.Map;

public class FriendInfoBean implements NimUserInfo, CN {
    @Override
    public String getSignature() {
        return null;
    }

    @Override
    public GenderEnum getGenderEnum() {
        return null;
    }

    @Override
    public String getEmail() {
        return null;
    }

    @Override
    public String getBirthday() {
        return null;
    }

    @Override
    public String getMobile() {
        return null;
    }

    @Override
    public String getExtension() {
        return null;
    }

    @Override
    public Map<String, Object> getExtensionMap() {
        return null;
    }

    @Override
    public String getAccount() {
        return null;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getAvatar() {
        return null;
    }

    /**
     * chinese() holds no text of its own; changing getName() changes what this returns too.
     */
    @Override
    public String chinese() {
        return getName();
    }
}
