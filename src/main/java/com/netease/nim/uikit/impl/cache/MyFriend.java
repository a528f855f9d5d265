/*
 * Settable implementation of the SDK's Friend interface that holds an account, an alias and a
 * server extension string, so friend records can be built locally. getExtension always returns
 * null, so callers reading the extension map get nothing from it.
 */
package com.netease.nim.uikit.impl.cache;

import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.Map;

public class MyFriend implements Friend {
    private String account, alias, serverExtension;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    @Override
    public Map<String, Object> getExtension() {
        return null;
    }

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getAlias() {
        return alias;
    }

    @Override
    public String getServerExtension() {
        return serverExtension;
    }
}
