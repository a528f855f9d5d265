/*
 * Robolectric tests of the settings screen and the screens it opens: notification switches,
 * version check and update download, log out, and closing the account. settings() logs the user in
 * and waits until the version line is filled. Each test therefore starts after the version check
 * has come back.
 */
package com.work.mizhi;

import static com.work.mizhi.AccountTest.click;
import static com.work.mizhi.AccountTest.open;
import static com.work.mizhi.AccountTest.start;
import static com.work.mizhi.AccountTest.text;
import static com.work.mizhi.AccountTest.type;
import static com.work.mizhi.TestEnv.waitFor;
import static com.work.mizhi.TestEnv.waitStarted;
import static com.work.mizhi.TestEnv.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import com.netease.nimlib.ImCore;
import com.work.mizhi.activity.LoginActivity;
import com.work.mizhi.activity.MainActivity;
import com.work.mizhi.activity.SettingActivity;
import com.work.mizhi.activity.VersionUpdateActivity;
import com.work.mizhi.application.MiZhiApp;
import com.work.mizhi.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

/** Settings: D15, D16, D17, J28. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    static {
        TestEnv.server();
    }

    @Before
    @After
    public void forgetOldScreens() {
        AccountTest.clean();
    }

    private static SettingActivity settings(Store.User u) {
        TestEnv.loginAs(u);
        SettingActivity s = TestEnv.start(SettingActivity.class);
        // The version line starts with the current-version text only once the check has finished.
        waitFor("the version check", () -> text(s, R.id.versionTxt).startsWith("当前版本"));
        return s;
    }

    @Test
    public void notificationSoundAndVibrationSwitchesAreKept() {
        SettingActivity s = settings(TestEnv.user("开关"));
        // One click on each switch must turn off notifications, ring and vibrate in the IM
        // options.
        for (int id : new int[]{R.id.switchNotice, R.id.switchSound, R.id.switchShock}) click(s, id);
        assertFalse(ImCore.notification);
        assertFalse(ImCore.options.statusBarNotificationConfig.vibrate);
        assertFalse(ImCore.options.statusBarNotificationConfig.ring);
        assertEquals(MainActivity.class, ImCore.options.statusBarNotificationConfig.notificationEntrance);
        // The choice is also saved in preferences as the string "false".
        assertEquals("false", SPUtils.getString("Sound", ""));
        // Re-running the app's onCreate rebuilds the IM options from the saved preferences, and
        // ring and vibrate must stay off.
        MiZhiApp.getInstance().onCreate();
        assertFalse(ImCore.options.statusBarNotificationConfig.ring || ImCore.options.statusBarNotificationConfig.vibrate);
        SettingActivity again = TestEnv.start(SettingActivity.class);
        for (int id : new int[]{R.id.switchNotice, R.id.switchSound, R.id.switchShock}) assertFalse(again.<Switch>findViewById(id).isChecked());
        // Switching notifications back on must set the flag again and save "true" under Notice.
        click(again, R.id.switchNotice);
        assertTrue(ImCore.notification);
        assertEquals("true", SPUtils.getString("Notice", ""));
    }

    @Test
    public void newVersionIsOfferedAndDownloaded() {
        // The short version string 1.1 must also be reported as an update.
        AccountProfileTest.serverVersion("1.1");
        assertTrue(text(settings(TestEnv.user("短版本")), R.id.versionTxt).endsWith("待更新"));
        AccountProfileTest.serverVersion("99.0.0");
        SettingActivity s = settings(TestEnv.user("版本"));
        assertTrue(text(s, R.id.versionTxt).endsWith("待更新"));
        assertEquals(View.VISIBLE, s.findViewById(R.id.setView).getVisibility());
        // Shows the server version with a V prefix; the button then asks for confirmation in an
        // AlertDialog before downloading.
        VersionUpdateActivity v = open(s, R.id.versionView);
        assertEquals("最新版本：V99.0.0", text(v, R.id.newestVersionTxt));
        click(v, R.id.login_btn);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitToast("下载完成！");
    }

    @Test
    public void versionScreenWithoutNewVersionOrUrl() {
        // Without has_new_version, the button must say the app is current and must open no dialog.
        Intent i = new Intent(MiZhiApp.getInstance(), VersionUpdateActivity.class).putExtra("server_version", "1.0").putExtra("down_load_url", "");
        VersionUpdateActivity v = start(i);
        assertEquals("当前版本为最新版本", text(v, R.id.login_btn));
        click(v, R.id.login_btn);
        assertNull(ShadowDialog.getLatestDialog());
        // With the flag set but an empty download URL, a toast must report the bad address.
        v = start(i.putExtra("has_new_version", true));
        click(v, R.id.login_btn);
        waitToast("下载地址错误");
    }

    @Test
    public void logOutReturnsToLogin() {
        SettingActivity s = settings(TestEnv.user("退出"));
        click(s, R.id.logoutTxt);
        Intent next = waitStarted(s);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK drops the logged-in screens from the task, so back does not return to them.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The stored token is cleared to an empty string.
        assertEquals("", SPUtils.getUserToken());
        assertTrue(s.isFinishing());
    }

    @Test
    public void closeAccountNeedsThePayPassword() {
        Store.User u = TestEnv.user("注销");
        u.payPassword = "123456";
        android.app.Activity c = open(settings(u), R.id.llCloseAccount);
        // A wrong pay password must be refused and leave the account open.
        type(c, R.id.editPin, "654321");
        click(c, R.id.tvCloseAccount);
        waitToast("支付密码错误");
        assertFalse(u.closed);
        // The matching password must close the account, return to login and clear the token.
        type(c, R.id.editPin, "123456");
        click(c, R.id.tvCloseAccount);
        assertEquals(LoginActivity.class.getName(), waitStarted(c).getComponent().getClassName());
        assertTrue(u.closed);
        assertEquals("", SPUtils.getUserToken());
    }
}
