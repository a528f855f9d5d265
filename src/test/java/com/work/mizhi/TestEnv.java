package com.work.mizhi;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.tools.ToastUtils;
import com.work.mizhi.application.MiZhiApp;
import com.work.mizhi.dialog.priv.PrefUtils;
import com.work.mizhi.utils.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import stubserver.Store;
import stubserver.StubServer;

/** What the job tests share: the stand-in backend the app's URLs point at, users, and waiting for replies. */
public final class TestEnv {

    private static StubServer server;
    private static final AtomicLong PHONES = new AtomicLong(13900000000L);

    private TestEnv() {
    }

    /** Started once; must run before the app's URL classes load (each test class calls it first). */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            System.setProperty("mizhi.server", server.baseUrl());
        }
        return server;
    }

    public static Store store() {
        return server().store();
    }

    /** A user with a finished profile (step 2). */
    public static Store.User user(String nickname) {
        Store.User u = store().createUser(String.valueOf(PHONES.incrementAndGet()), "abc123");
        u.nickname = nickname;
        u.step = "2";
        return u;
    }

    /** Stores the login the way LoginModel does after a login, with the privacy agreement accepted. */
    public static void loginAs(Store.User u) {
        PrefUtils.putBoolean(MiZhiApp.getInstance(), "isAgree", true);
        SPUtils.setUserToken(u.token);
        SPUtils.setUserID(String.valueOf(u.id));
        SPUtils.setUserCode(u.code);
        SPUtils.setPhone(u.phone);
        SPUtils.setUserNickName(u.nickname);
        SPUtils.setYxUserAccount(u.accid);
        SPUtils.setYxUserToken(u.yxToken);
    }

    /** Runs the main looper until cond holds: HTTP replies come back on it from other threads. */
    public static void waitFor(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(MiZhiApp.getInstance(), cls));
    }

    /** Waits until the activity starts another one and returns that Intent. */
    public static Intent waitStarted(Activity from) {
        Intent[] next = new Intent[1];
        waitFor("an activity started from " + from.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** PictureSelector's ToastUtils drops a toast within 1.5 s of the last one, and a test taps faster than a user. */
    public static void freshToasts() {
        ReflectionHelpers.setStaticField(ToastUtils.class, "lastToastTime", 0L);
    }

    public static void waitToast(String text) {
        waitFor("toast \"" + text + "\"", () -> ShadowToast.showedToast(text));
    }

    /** Taps v as a user can: only when it is shown and, laid out in its window, on screen. */
    public static void press(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) fail("a user can't reach " + v);
        v.performClick();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
