// Stand-in for the Yunxin IM SDK (com.netease.nimlib, not served by any registry): only the members this app calls.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.ImCore;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** User infos from /im/users, cached: getUserInfo reads the cache (a stranger's is fetched once on a miss), fetchUserInfo refreshes it. */
public class UserService {

    public NimUserInfo getUserInfo(String account) {
        if (account != null && !ImCore.users.containsKey(account)) {
            try {
                ImCore.fetchUsers(java.util.Collections.singletonList(account));
            } catch (Exception ignored) {
                // unknown account or server unreachable: no info, as before
            }
        }
        return account == null ? null : ImCore.users.get(account);
    }

    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(final List<String> accounts) {
        return ImCore.async(new Callable<List<NimUserInfo>>() {
            @Override
            public List<NimUserInfo> call() throws Exception {
                return ImCore.fetchUsers(accounts);
            }
        });
    }

    /** Accounts of cached users whose name contains the text. */
    public InvocationFuture<List<String>> searchAccountByName(String name) {
        List<String> list = new ArrayList<>();
        for (NimUserInfo u : ImCore.users.values()) {
            if (u.getName() != null && u.getName().contains(name)) {
                list.add(u.getAccount());
            }
        }
        return ImCore.done(list);
    }
}
