/*
 * Reports whether the device currently has a connected active network, using ConnectivityManager.
 */
package com.work.mizhi.utils.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具
 */
public class NetworkUtils {

    /**
     * 网络是否可用
     */
    public static boolean IsNetWorkEnable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A missing service or no active network gives false. Otherwise the result depends on
        // whether the active network is actually connected, not just present.
        return info != null && info.isConnected();
    }
}
