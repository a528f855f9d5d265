/*
 * Robolectric tests of registration, SMS codes, the image captcha, and password reset and change,
 * plus the helpers that the other Account* tests import. Tests run against the stub server and
 * store from TestEnv. Screens are driven with type, click and pick; the screens they start are
 * read from the shadow's started intents and then launched with start. Results are checked in the
 * store's user objects and in preferences. clean runs before and after each test, because EventBus
 * subscriptions, the ButterKnife click guard and toast state outlive a single test.
 */
package com.work.mizhi;

import static com.work.mizhi.TestEnv.waitFor;
import static com.work.mizhi.TestEnv.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.work.mizhi.activity.ForgetPwdActivity;
import com.work.mizhi.activity.LoginActivity;
import com.work.mizhi.activity.MainActivity;
import com.work.mizhi.activity.RegisterActivity;
import com.work.mizhi.activity.RegisterInfoActivity;
import com.work.mizhi.activity.SettingActivity;
import com.work.mizhi.constants.Constants;
import com.work.mizhi.dialog.VerifyImageDialog;
import com.work.mizhi.model.UploadFileMode;
import com.work.mizhi.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import stubserver.Store;

/** Register (D1, D2, D5, D6) and passwords (B17, A17); shared helpers for the Account* tests. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    static {
        TestEnv.server();
    }

    /** Screens of earlier tests stay subscribed to EventBus (a JVM-wide singleton): unsubscribe them. */
    @Before
    @After
    public void forgetOldScreens() {
        clean();
    }

    @SuppressWarnings("unchecked")
    static void clean() {
        // Reads EventBus's private subscriber map by reflection; its keys are the registered
        // subscribers.
        Map<Object, ?> subs = (Map<Object, ?>) field(EventBus.getDefault(), "typesBySubscriber");
        // The keys are copied first, because unregister removes entries from this same map while
        // it is being walked. Only activities and fragments are removed, and other subscribers
        // stay.
        for (Object o : new ArrayList<>(subs.keySet()))
            if (o instanceof Activity || o instanceof androidx.fragment.app.Fragment) EventBus.getDefault().unregister(o);
        // ButterKnife's click debounce waits for a message that an earlier test's looper dropped
        setStatic(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        // Also resets toast state through TestEnv.
        toastsAgain();
    }

    static void toastsAgain() {
        TestEnv.freshToasts();
    }

    /**
     * Sets a private static field; checked reflection errors become RuntimeException, so callers
     * need no throws clause.
     */
    private static void setStatic(Class<?> c, String name, Object v) {
        try {
            java.lang.reflect.Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, v);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * One counter shared by every test in the JVM, so each call returns a number not used before
     * in the run: 13700000001 first, then 13700000002.
     */
    private static final AtomicLong PHONES = new AtomicLong(13700000000L);

    static String newPhone() {
        return String.valueOf(PHONES.incrementAndGet());
    }

    /** Starts the activity an Intent names, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent i) {
        try {
            // Needs an intent with an explicit component; the unchecked cast trusts that the
            // caller's T matches the named class.
            return TestEnv.start((Class<T>) Class.forName(i.getComponent().getClassName()), i);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Clicks a view and opens the screen it starts. */
    static <T extends Activity> T open(Activity from, int id) {
        from.findViewById(id).performClick();
        // waitStarted returns the intent the click started, which is then launched as a real
        // activity.
        return start(TestEnv.waitStarted(from));
    }

    /** Opens a screen from the login screen's link; the login screen then stops as Android stops it. */
    static <T extends Activity> T fromLogin(int link) {
        // setup() takes the login screen through create, start and resume, so its links respond to
        // clicks.
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        c.get().findViewById(link).performClick();
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        // The started intent is taken before the login screen is paused and stopped.
        c.pause().stop();
        return start(next);
    }

    /**
     * Sets the text directly, without key events or focus changes.
     */
    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    static String text(Activity a, int id) {
        // Searches from the window's decor view, not only from the content view.
        return TestEnv.text(a.getWindow().getDecorView(), id);
    }

    static void click(Activity a, int id) {
        // Idles the main looper first, so work posted by earlier steps runs before the click.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    /** Confirms the picker dialog that the click opens (first entries of each column). */
    static void pick(Activity a, int id) {
        // The previous latest dialog is kept, so the wait below accepts only a dialog opened by
        // this click.
        Dialog before = ShadowDialog.getLatestDialog();
        click(a, id);
        waitFor("a picker", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        ArrayList<View> ok = new ArrayList<>();
        // Finds every view labelled 确定 and clicks the first; a dialog without one throws
        // IndexOutOfBoundsException.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
    }

    /** Answers the gallery the click opens with one picture; returns the picture's bytes. */
    static byte[] pickImage(Activity a, Runnable click) throws Exception {
        // Before the click, the loop below empties both of the shadow's started-activity queues,
        // so the request read after the click is the one the click made.
        File f = File.createTempFile("pic", ".png");
        // png plus nanoTime gives each picture unique content, so tests can tell uploaded pictures
        // apart by their bytes.
        byte[] b = ("png" + System.nanoTime()).getBytes();
        Files.write(f.toPath(), b);
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        // Both the path and the compressed path point to the file, so the screen finds it
        // whichever one it reads.
        m.setCompressPath(f.getPath());
        while (shadowOf(a).getNextStartedActivityForResult() != null) shadowOf(a).getNextStartedActivity();
        // Zero makes the next click look long after the last one, so quick successive picks are
        // not ignored.
        setStatic(com.luck.picture.lib.tools.DoubleUtils.class, "lastClickTime", 0L); // its double-click guard
        click.run();
        Intent req = shadowOf(a).getNextStartedActivityForResult().intent;
        // The for-result start is also recorded as a plain start; popping it keeps later
        // waitStarted calls from seeing it.
        shadowOf(a).getNextStartedActivity();
        // Delivers RESULT_OK with a single LocalMedia in the form PictureSelector returns it.
        shadowOf(a).receiveResult(req, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m))));
        return b;
    }

    static byte[] get(String url) throws Exception {
        // Reads the whole response, so uploaded bytes can be compared with what the server serves
        // back.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static void toast(Activity a, int id, String text) {
        // Reset so that an earlier toast with the same text cannot satisfy the check.
        ShadowToast.reset();
        click(a, id);
        sawToast(text);
    }

    /** A toast with this text was shown (later toasts of other screens may cover it). */
    static void sawToast(String text) {
        waitFor("toast \"" + text + "\"", () -> ShadowToast.showedToast(text));
    }

    /** Asks for an SMS code on a screen with the shared phone/code block; returns the code. */
    private static String smsCode(Activity a, String phone, String type) {
        type(a, R.id.phone_num_edit, phone);
        toast(a, R.id.get_verify_code_text, "发送成功");
        // Returns the code the store recorded as sent for this phone and type, ready to be typed
        // in.
        return TestEnv.store().smsCode(phone, type);
    }

    private static void passwords(Activity a, String code, String p1, String p2) {
        type(a, R.id.verify_edit, code);
        type(a, R.id.new_pwd_edit, p1);
        type(a, R.id.again_pwd_edit, p2);
    }

    @Test
    public void registerSmsCodeAsksForTheImageCaptchaFromTheFourthCode() throws Exception {
        RegisterActivity reg = fromLogin(R.id.register_text);
        // With no phone typed, asking for a code must only give a toast.
        toast(reg, R.id.get_verify_code_text, "请输入手机号码");
        String phone = newPhone();
        // Three codes for one phone go out without a captcha; the fourth request must open the
        // image dialog.
        for (int i = 0; i < 3; i++) smsCode(reg, phone, "1");
        click(reg, R.id.get_verify_code_text);
        waitFor("the captcha dialog", () -> ShadowDialog.getLatestDialog() instanceof VerifyImageDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        ShadowToast.reset();
        // Confirming with an empty captcha field must be refused with a toast.
        d.findViewById(R.id.confirm_text).performClick();
        waitToast("请输入图形验证码内容");
        // Reads the answer from the stub server's debug endpoint; the regex keeps only the digits
        // of the answer field.
        String answer = new String(get(TestEnv.server().baseUrl() + "/debug/captcha?phone=" + phone)).replaceAll(".*\"answer\":\"(\\d+)\".*", "$1");
        ((EditText) d.findViewById(R.id.verify_code_edit)).setText(answer);
        // Kept so the test can show that confirming sent a new code.
        String old = TestEnv.store().smsCode(phone, "1");
        d.findViewById(R.id.confirm_text).performClick();
        waitToast("发送成功");
        assertFalse(old.equals(TestEnv.store().smsCode(phone, "1")));
        // After a successful send, the get-code button must be disabled.
        assertFalse(reg.findViewById(R.id.get_verify_code_text).isEnabled());
    }

    @Test
    public void registerStep1OpensProfileStep() {
        RegisterActivity reg = fromLogin(R.id.register_text);
        String phone = newPhone();
        // Register codes use type "1"; the matching code and equal passwords let the step pass.
        passwords(reg, smsCode(reg, phone, "1"), "abc123", "abc123");
        reg.<CheckBox>findViewById(R.id.agree_check_box).setChecked(true);
        click(reg, R.id.next_step_btn);
        assertEquals(RegisterInfoActivity.class.getName(), TestEnv.waitStarted(reg).getComponent().getClassName());
        Store.User u = TestEnv.store().byPhone(phone);
        // Registration must store the new user's token and IM account in preferences.
        assertEquals(u.token, SPUtils.getUserToken());
        assertEquals(u.accid, SPUtils.getYxUserAccount());
    }

    @Test
    public void registerStep1Rules() {
        RegisterActivity reg = fromLogin(R.id.register_text);
        String phone = newPhone();
        type(reg, R.id.phone_num_edit, phone);
        // Checks run in this order: missing code, password mismatch, unticked agreement, wrong
        // code. No code was requested for this phone, so 111111 is wrong.
        toast(reg, R.id.next_step_btn, "请输入验证码");
        passwords(reg, "111111", "abc123", "abc124");
        toast(reg, R.id.next_step_btn, "两次密码输入不一致");
        passwords(reg, "111111", "abc123", "abc123");
        toast(reg, R.id.next_step_btn, "请同意职觅用户协议及职觅隐私协议");
        reg.<CheckBox>findViewById(R.id.agree_check_box).setChecked(true);
        toast(reg, R.id.next_step_btn, "验证码错误");
        assertFalse(reg.isFinishing());
    }

    private static RegisterInfoActivity profileStep() {
        // Creates the user in the store with password abc123 and logs in, so the profile step
        // opens directly.
        Store.User u = TestEnv.store().createUser(newPhone(), "abc123");
        TestEnv.loginAs(u);
        RegisterInfoActivity info = TestEnv.start(RegisterInfoActivity.class);
        // Waits for OSS and for the city, position and industry lists, because the avatar upload
        // and the pickers need them.
        waitFor("lists and OSS", () -> UploadFileMode.oss != null && Constants.cityList.size() > 0
                && Constants.positionList.size() > 0 && Constants.industryList.size() > 0);
        return info;
    }

    private static String avatar(RegisterInfoActivity info) throws Exception {
        byte[] b = pickImage(info, () -> click(info, R.id.header_img));
        String[] url = new String[1];
        // picpath stays empty until the upload finishes; url is an array so that the lambda can
        // store into it.
        waitFor("the avatar upload", () -> !(url[0] = (String) field(info, "picpath")).isEmpty());
        assertEquals(new String(b), new String(get(url[0])));
        return url[0];
    }

    static Object field(Object o, String name) {
        try {
            // For EventBus the field is looked up on EventBus itself; for other objects only on
            // their runtime class, so fields inherited from a superclass are not found.
            java.lang.reflect.Field f = (o instanceof EventBus ? EventBus.class : o.getClass()).getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void registerAvatarIsUploadedAndServedBack() throws Exception {
        avatar(profileStep());
    }

    @Test
    public void registerStep2SavesProfileAndOpensMainTabs() throws Exception {
        RegisterInfoActivity info = profileStep();
        String url = avatar(info);
        type(info, R.id.nick_name_edit, "新用户");
        click(info, R.id.gender_woman_btn);
        // Each picker is confirmed at its first entries, so address, dept, fields and attFields
        // must all end up non-empty.
        pick(info, R.id.address_layout);
        pick(info, R.id.position_layout);
        pick(info, R.id.industry_layout);
        pick(info, R.id.follow_industry_layout);
        type(info, R.id.usercompanyEdit, "觅知科技");
        info.<CheckBox>findViewById(R.id.agree_check_box).setChecked(true);
        click(info, R.id.register_btn);
        assertEquals(MainActivity.class.getName(), TestEnv.waitStarted(info).getComponent().getClassName());
        Store.User u = TestEnv.store().byPhone(SPUtils.getPhone());
        // After the profile is saved, the store must hold step "2".
        assertEquals("2", u.step);
        assertEquals("新用户", u.nickname);
        assertEquals(2, u.sex);
        assertEquals(url, u.avatar);
        assertFalse(u.address.isEmpty() || u.dept.isEmpty() || u.fields.isEmpty() || u.attFields.isEmpty());
    }

    @Test
    public void registerStep2ShowsHintsAndDeferredFollowedIndustryPicker() {
        RegisterInfoActivity info = profileStep();
        // Submitting the empty form must show all eight hint views; each view's entry name labels
        // its assertion if it fails.
        click(info, R.id.register_btn);
        for (int id : new int[]{R.id.header_hintTxt, R.id.nickname_hintTxt, R.id.gender_hintTxt, R.id.address_hintTxt,
                R.id.position_hintTxt, R.id.company_hintTxt, R.id.industry_hintTxt, R.id.followindustry_hintTxt})
            assertEquals(info.getResources().getResourceEntryName(id), View.VISIBLE, info.findViewById(id).getVisibility());
        // With the industry list emptied, the followed-industry picker must still set a value,
        // while the industry field keeps its placeholder.
        Constants.industryList = new ArrayList<>();
        pick(info, R.id.follow_industry_layout);
        assertFalse(text(info, R.id.follow_industry_text).contains("请选择"));
        assertTrue(text(info, R.id.industry_text).contains("请选择"));
    }

    @Test
    public void forgotPasswordResetsBySms() {
        Store.User u = TestEnv.user("忘记");
        ForgetPwdActivity f = fromLogin(R.id.forget_pwd_text);
        // Password-reset codes use type "3".
        String code = smsCode(f, u.phone, "3");
        passwords(f, code, "new123", "new124");
        toast(f, R.id.submit_btn, "两次密码输入不一致");
        // Chooses a wrong code: 000000, or 111111 if the real code happens to be 000000.
        passwords(f, "000000".equals(code) ? "111111" : "000000", "new123", "new123");
        toast(f, R.id.submit_btn, "验证码错误");
        passwords(f, code, "new123", "new123");
        toast(f, R.id.submit_btn, "密码重置成功，请重新登录");
        assertEquals("new123", u.password);
    }

    @Test
    public void changePasswordFromSettings() {
        Store.User u = TestEnv.user("改密");
        TestEnv.loginAs(u);
        Activity c = open(TestEnv.start(SettingActivity.class), R.id.psdView);
        // The button must be disabled while all three fields are empty.
        assertFalse(c.findViewById(R.id.sure_btn).isEnabled());
        // Spaces enable the button but still count as empty, so the first hint must ask for the
        // old password.
        type(c, R.id.old_pwd_edit, " ");
        type(c, R.id.new_pwd_edit, " ");
        type(c, R.id.new_again_pwd_edit, " ");
        click(c, R.id.sure_btn);
        assertTrue(c.findViewById(R.id.hint1Txt).isShown());
        assertEquals("*请输入原密码", text(c, R.id.hint1Txt));
        type(c, R.id.old_pwd_edit, "wrong1");
        type(c, R.id.new_pwd_edit, "new123");
        type(c, R.id.new_again_pwd_edit, "new124");
        click(c, R.id.sure_btn);
        assertEquals("*两次新密码输入不一致", text(c, R.id.hint3Txt));
        // A blank repeat must make the third hint ask for the new password again.
        type(c, R.id.new_again_pwd_edit, " ");
        click(c, R.id.sure_btn);
        assertEquals("*请再次输入新密码", text(c, R.id.hint3Txt));
        type(c, R.id.new_again_pwd_edit, "new123");
        // With valid new passwords, a wrong old password must still be refused with a toast.
        toast(c, R.id.sure_btn, "原密码错误");
        // The right old password must reset the password and finish the screen.
        type(c, R.id.old_pwd_edit, "abc123");
        toast(c, R.id.sure_btn, "重置成功");
        assertTrue(c.isFinishing());
        assertEquals("new123", u.password);
    }
}
