package com.work.mizhi.bean;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.work.mizhi.widget.IndexesRecycleview.cn.CN;

import java.util.Map;

/**
 * chinese() returns the same value as getName(). Keep them in step if getName changes.
 */
public class FriendInfoBean implements NimUserInfo, CN {
    @Override
    public String getSignature() {
        return getSignature();
    }

    @Override
    public GenderEnum getGenderEnum() {
        return getGenderEnum();
    }

    @Override
    public String getEmail() {
        return getEmail();
    }

    @Override
    public String getBirthday() {
        return getBirthday();
    }

    @Override
    public String getMobile() {
        return getMobile();
    }

    @Override
    public String getExtension() {
        return getExtension();
    }

    @Override
    public Map<String, Object> getExtensionMap() {
        return getExtensionMap();
    }

    @Override
    public String getAccount() {
        return getAccount();
    }

    @Override
    public String getName() {
        return getName();
    }

    @Override
    public String getAvatar() {
        return getAvatar();
    }

    /**
     * Same value as getName().
     */
    @Override
    public String chinese() {
        return getName();
    }
}
