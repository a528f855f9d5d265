package com.work.mizhi;

import com.luck.picture.lib.tools.DoubleUtils;
import com.work.mizhi.application.MiZhiApp;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.utils.SPUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.OkHttpClient;

/**
 * The application of every test (robolectric.properties): MiZhiApp, with the static caches that would carry one
 * test's state into the next cleared first, and the stand-in backend started before any app class reads its URLs.
 */
public class TestApp extends MiZhiApp {
    @Override
    public void onCreate() {
        TestEnv.server();
        ReflectionHelpers.setStaticField(SPUtils.class, "mSharedPreferences", null);
        ReflectionHelpers.setStaticField(SPUtils.class, "mEditor", null);
        TestEnv.freshToasts();
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // ButterKnife's click debounce waits for a message that an earlier test's looper dropped
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // replies still on their way to an earlier test's screens are dropped, and so are its subscribers
        ReflectionHelpers.<OkHttpClient>getStaticField(OkHttpUtils.class, "client").dispatcher().cancelAll();
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        super.onCreate();
    }
}
