/*
 * Drives the app's start-up screens under Robolectric against the test HTTP server: the splash
 * screen with its agreement dialog, password and SMS login, skipping login when a session is
 * stored, and the main tabs loading profile data. Tests that need an account create one with
 * TestEnv.user, start one activity, click views by id, then wait for the next started intent or a
 * toast, because the app's network calls finish off the test thread. The stored isAgree flag,
 * token and IM account are the shared state checked after each flow.
 */
package com.work.mizhi;

import static com.work.mizhi.TestEnv.waitFor;
import static com.work.mizhi.TestEnv.waitStarted;
import static com.work.mizhi.TestEnv.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.work.mizhi.activity.LoginActivity;
import com.work.mizhi.activity.MainActivity;
import com.work.mizhi.activity.SplashActivity;
import com.work.mizhi.application.MiZhiApp;
import com.work.mizhi.dialog.priv.PrefUtils;
import com.work.mizhi.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

/** The program's start: launcher, privacy agreement, login, main tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static {
        // Runs when the class loads, so the test server exists before any activity makes a
        // request.
        TestEnv.server();
    }

    @Test
    public void firstStartAgreeThenLoginForm() {
        SplashActivity splash = TestEnv.start(SplashActivity.class);
        // A fresh run has no stored isAgree, so the latest dialog is expected to be the agreement
        // prompt.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.mOk).performClick();
        // Agreement is checked through the persisted isAgree preference, the same key
        // passwordLoginOpensMainTabs sets directly to get past the prompt.
        assertTrue(PrefUtils.getBoolean(splash, "isAgree", false));
        // waitStarted polls until the splash has started something and returns that intent.
        Intent next = waitStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The splash closes itself once it has handed over to login.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refuseAgreementCloses() {
        SplashActivity splash = TestEnv.start(SplashActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.mRefuseApp).performClick();
        assertTrue(splash.isFinishing());
        // Refusing closes the splash without storing agreement, so isAgree reads as its default
        // false.
        assertFalse(PrefUtils.getBoolean(splash, "isAgree", false));
    }

    @Test
    public void passwordLoginOpensMainTabs() {
        Store.User u = TestEnv.user("张三");
        // Stored on the application context before LoginActivity starts; the password typed below
        // must be the one TestEnv.user gives this account on the server.
        PrefUtils.putBoolean(MiZhiApp.getInstance(), "isAgree", true);
        LoginActivity login = TestEnv.start(LoginActivity.class);
        login.<android.widget.EditText>findViewById(R.id.phone_num_edit).setText(u.phone);
        login.<android.widget.EditText>findViewById(R.id.pwd_edit).setText("abc123");
        // Without the tick, login stops at the agreement toast, as wrongPasswordShowsServerMessage
        // shows.
        login.<android.widget.CheckBox>findViewById(R.id.agree_check_box).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        Intent next = waitStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A successful login stores the server's token and IM account id from this user's record.
        assertEquals(u.token, SPUtils.getUserToken());
        assertEquals(u.accid, SPUtils.getYxUserAccount());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        Store.User u = TestEnv.user("李四");
        LoginActivity login = TestEnv.start(LoginActivity.class);
        login.<android.widget.EditText>findViewById(R.id.phone_num_edit).setText(u.phone);
        login.<android.widget.EditText>findViewById(R.id.pwd_edit).setText("wrong1");
        login.findViewById(R.id.login_btn).performClick();
        // The first click, with the box unticked, is refused on the client with the agreement
        // toast.
        waitToast("请同意职觅用户协议及职觅隐私协议");
        login.<android.widget.CheckBox>findViewById(R.id.agree_check_box).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        // The second click reaches the server, whose error text shows as a toast; the screen stays
        // open and starts nothing.
        waitToast("账号或密码错误");
        assertFalse(login.isFinishing());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void smsLoginOpensMainTabs() {
        Store.User u = TestEnv.user("王五");
        LoginActivity login = TestEnv.start(LoginActivity.class);
        // Switches the form to SMS mode, so the verify field is read instead of the password.
        login.findViewById(R.id.login_by_verify_text).performClick();
        login.<android.widget.EditText>findViewById(R.id.phone_num_edit).setText(u.phone);
        login.findViewById(R.id.get_verify_code_text).performClick();
        // The code is looked up in the store by phone and type "2", polled until the code request
        // has reached the server.
        waitFor("the SMS code", () -> TestEnv.store().smsCode(u.phone, "2") != null);
        login.<android.widget.EditText>findViewById(R.id.verify_edit).setText(TestEnv.store().smsCode(u.phone, "2"));
        login.findViewById(R.id.login_btn).performClick();
        Intent next = waitStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(u.token, SPUtils.getUserToken());
    }

    @Test
    public void storedLoginGoesStraightToMainTabs() {
        // loginAs stores a session first, so the splash goes past both the agreement and the login
        // screens.
        TestEnv.loginAs(TestEnv.user("赵六"));
        SplashActivity splash = TestEnv.start(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), waitStarted(splash).getComponent().getClassName());
    }

    @Test
    public void mainTabsShowTheirData() {
        Store.User u = TestEnv.user("孙七");
        u.company = "觅知科技";
        TestEnv.loginAs(u);
        MainActivity main = TestEnv.start(MainActivity.class);
        // companyTxt is filled from the profile request and may not be inflated yet, hence the
        // null check before reading its text.
        waitFor("我的 shows the company from the server", () -> main.findViewById(R.id.companyTxt) != null
                && "觅知科技".equals(TestEnv.text(main.getWindow().getDecorView(), R.id.companyTxt)));
    }
}
