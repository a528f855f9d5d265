// Stand-in for the NIM UIKit (com.netease.nim.uikit, not served by any registry): only the members this app calls.
package com.netease.nim.uikit.impl.cache;

import com.netease.nimlib.ImCore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.List;

/** The logged-in account's friends, read from the SDK's cache; also NimUIKit's contact provider. */
public class FriendDataCache {
    private static final FriendDataCache instance = new FriendDataCache();

    public static FriendDataCache getInstance() {
        return instance;
    }

    /** Reloads friends, blacklist and user infos from the server in the background. */
    public void buildCache() {
        final String me = ImCore.account;
        if (me == null) {
            return;
        }
        new Thread(() -> {
            try {
                ImCore.sync(me);
            } catch (Exception ignored) {
            }
        }).start();
    }

    public List<String> getMyFriendAccounts() {
        return NIMClient.getService(FriendService.class).getFriendAccounts();
    }

    public Friend getFriendByAccount(String account) {
        return NIMClient.getService(FriendService.class).getFriendByAccount(account);
    }

    public List<String> getUserInfoOfMyFriends() {
        return getMyFriendAccounts();
    }

    public String getAlias(String account) {
        Friend f = getFriendByAccount(account);
        return f == null ? null : f.getAlias();
    }

    /** Alias, else the user's name, else the account. */
    public String getDisplayName(String account) {
        String alias = getAlias(account);
        if (alias != null && !alias.isEmpty()) {
            return alias;
        }
        UserInfo user = NIMClient.getService(UserService.class).getUserInfo(account);
        return user != null && user.getName() != null ? user.getName() : account;
    }
}
