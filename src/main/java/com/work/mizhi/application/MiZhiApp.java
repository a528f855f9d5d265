package com.work.mizhi.application;

import android.app.Application;
import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.orhanobut.logger.AndroidLogAdapter;
import com.work.mizhi.dialog.priv.PrefUtils;
import com.work.mizhi.dialog.priv.PrivateUtils;

/**
 * 应用入口
 */
public class MiZhiApp extends Application {

    private static MiZhiApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // HttpHelperExt logs through com.orhanobut.logger, which prints nothing without an adapter.
        com.orhanobut.logger.Logger.addLogAdapter(new AndroidLogAdapter());
        // The IM SDK is configured in every process, with the stored login if there is one; the rest
        // starts only once the privacy agreement has been accepted.
        NIMClient.config(this, PrivateUtils.loginInfo(), PrivateUtils.getOptions());
        if (PrefUtils.getBoolean(this, "isAgree", false)) {
            PrivateUtils.init(true);
        }
    }

    public static MiZhiApp getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }
}
