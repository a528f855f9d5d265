// Stand-in for the Yunxin IM SDK (com.netease.nimlib, not served by any registry): only the members this app calls.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.ImCore;
import com.netease.nimlib.sdk.AbortableFuture;

import java.util.concurrent.Callable;

public class AuthService {

    /** POST /im/login, then loads friends, blacklist, users and teams before answering; starts polling. */
    public AbortableFuture<LoginInfo> login(final LoginInfo info) {
        return ImCore.async(new Callable<LoginInfo>() {
            @Override
            public LoginInfo call() throws Exception {
                ImCore.post("/im/login", "accid", info.getAccount(), "token", info.getToken());
                ImCore.onLogin(info.getAccount());
                return info;
            }
        });
    }

    public void logout() {
        ImCore.logout();
    }
}
