/*
 * Log helpers that write to logcat only while isDebug is true. Calls without a tag use a fixed app
 * tag.
 */
package com.work.mizhi.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class Logger {

    private static final String TAG = "MiZhi";
    /**
     * Public and mutable, so setting it to false anywhere silences every call from then on.
     */
    public static boolean isDebug = true;

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        // String.valueOf means a null message is logged as the text "null".
        if (isDebug) Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (isDebug) Log.e(tag, String.valueOf(msg));
    }
}
