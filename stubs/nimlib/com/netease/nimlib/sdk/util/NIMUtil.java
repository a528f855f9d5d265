// Stand-in for the Yunxin IM SDK (com.netease.nimlib, not served by any registry): only the members this app calls.
package com.netease.nimlib.sdk.util;

import android.content.Context;

public class NIMUtil {
    /** The stand-in runs no extra processes. */
    public static boolean isMainProcess(Context context) {
        return true;
    }
}
