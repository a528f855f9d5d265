// Stand-in for the Yunxin IM SDK (com.netease.nimlib, not served by any registry): only the members this app calls.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.ImCore;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** Friends of the logged-in account (the backend's friend table, through /im/friends and /im/friend/update). */
public class FriendService {

    public List<String> getFriendAccounts() {
        return ImCore.accounts(ImCore.friends.values());
    }

    public Friend getFriendByAccount(String account) {
        return ImCore.friends.get(account);
    }

    public boolean isMyFriend(String account) {
        return ImCore.friends.containsKey(account);
    }

    public List<String> getBlackList() {
        return new ArrayList<>(ImCore.black);
    }

    public boolean isInBlackList(String account) {
        return ImCore.black.contains(account);
    }

    public InvocationFuture<Void> addToBlackList(final String account) {
        return update(account, "black", "1", new Runnable() {
            @Override
            public void run() {
                List<String> b = new ArrayList<>(ImCore.black);
                if (!b.contains(account)) {
                    b.add(account);
                }
                ImCore.black = b;
            }
        });
    }

    public InvocationFuture<Void> removeFromBlackList(final String account) {
        return update(account, "black", "0", new Runnable() {
            @Override
            public void run() {
                List<String> b = new ArrayList<>(ImCore.black);
                ImCore.removeIf(b, account);
                ImCore.black = b;
            }
        });
    }

    /** The friendship itself lives in the backend; this drops it from the local cache. */
    public InvocationFuture<Void> deleteFriend(final String account, boolean deleteAlias) {
        // The deleteAlias argument is ignored in this stub, whereas the SDK's deleteFriend also
        // clears the friend's alias when it is true.
        return ImCore.async(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                ImCore.friends.remove(account);
                return null;
            }
        });
    }

    public InvocationFuture<Void> updateFriendFields(final String account, Map<FriendFieldEnum, Object> fields) {
        final Object alias = fields.get(FriendFieldEnum.ALIAS);
        return update(account, "alias", alias == null ? "" : alias.toString(), new Runnable() {
            @Override
            public void run() {
                ImCore.FriendImpl f = ImCore.friends.get(account);
                if (f != null) {
                    f.alias = alias == null ? null : alias.toString();
                }
            }
        });
    }

    public InvocationFuture<Void> setMessageNotify(final String account, final boolean notify) {
        return update(account, "mute", notify ? "0" : "1", new Runnable() {
            @Override
            public void run() {
                ImCore.FriendImpl f = ImCore.friends.get(account);
                if (f != null) {
                    f.mute = !notify;
                }
            }
        });
    }

    public boolean isNeedMessageNotify(String account) {
        ImCore.FriendImpl f = ImCore.friends.get(account);
        return f == null || !f.mute;
    }

    private InvocationFuture<Void> update(final String account, final String field, final String value, final Runnable local) {
        return ImCore.async(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                ImCore.post("/im/friend/update", "accid", ImCore.account, "faccid", account, field, value);
                local.run();
                if ("black".equals(field)) {
                    ImCore.fetchUsers(Arrays.asList(account));
                }
                return null;
            }
        });
    }
}
