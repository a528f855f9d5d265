// Stand-in for the Yunxin IM SDK (com.netease.nimlib, not served by any registry): only the members this app calls.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.ImCore;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry point. Services are plain singletons that talk to the IM routes of stubs/server
 * (base URL = system property "mizhi.server").
 */
public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    public static void config(Context context, LoginInfo info, SDKOptions options) {
        ImCore.context = context == null ? null : context.getApplicationContext();
        if (options != null) {
            ImCore.options = options;
        }
        // Like the SDK, saved credentials log in automatically.
        if (info != null) {
            getService(AuthService.class).login(info);
        }
    }

    public static void initSDK() {
        ImCore.initialized = true;
    }

    public static synchronized <T> T getService(Class<T> clazz) {
        Object s = services.get(clazz);
        if (s == null) {
            try {
                s = clazz.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException(clazz.getName(), e);
            }
            services.put(clazz, s);
        }
        return clazz.cast(s);
    }

    public static void toggleNotification(boolean on) {
        ImCore.notification = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        ImCore.options.statusBarNotificationConfig = config;
    }
}
