/*
 * Reads and writes boolean flags in the app-private SharedPreferences file named config, opening
 * it through the given Context on each call.
 */
package com.work.mizhi.dialog.priv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 隐私协议等启动项的本地存储
 */
public class PrefUtils {

    private static final String SP_NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply writes to disk in the background, but getBoolean sees the new value at once.
        sp(context).edit().putBoolean(key, value).apply();
    }
}
