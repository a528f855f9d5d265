/*
 * Robolectric tests of the profile area: the fourth main tab (Tab4Fragment), the profile editor,
 * main business editing and viewing, and real-name verification. Each test logs a fresh stub user
 * in through TestEnv and drives the screens with clicks and typed text. It then checks both what
 * the screens show and what the store's user object now holds. Screens opened for a result are
 * started by hand from the recorded intent, and their results are delivered back with
 * receiveResult.
 */
package com.work.mizhi;

import static com.work.mizhi.AccountTest.click;
import static com.work.mizhi.AccountTest.field;
import static com.work.mizhi.AccountTest.pickImage;
import static com.work.mizhi.AccountTest.start;
import static com.work.mizhi.AccountTest.text;
import static com.work.mizhi.AccountTest.type;
import static com.work.mizhi.TestEnv.waitFor;
import static com.work.mizhi.TestEnv.waitStarted;
import static com.work.mizhi.TestEnv.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.ImCore;
import com.work.mizhi.activity.FriendInfoActivity;
import com.work.mizhi.activity.MainActivity;
import com.work.mizhi.activity.MainBusinessActivity;
import com.work.mizhi.activity.RealNameAuthActivity;
import com.work.mizhi.activity.SplashActivity;
import com.work.mizhi.activity.UserInfoActivity;
import com.work.mizhi.application.MiZhiApp;
import com.work.mizhi.model.UploadFileMode;
import com.work.mizhi.newkt.ui.FriendsInfoMainBusinessActivity;
import com.work.mizhi.newkt.ui.adapter.BannerImageMainBusinessAdapter;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Store;

/** Profile: 个人信息 (UserInfoActivity), J17, J18, C-04, C-05, J29, C-36. */
@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest {
    static {
        TestEnv.server();
    }

    @Before
    @After
    public void forgetOldScreens() {
        AccountTest.clean();
    }

    /** The server's latest app version (seed data). */
    static void serverVersion(String v) {
        ((JsonObject) field(TestEnv.store(), "seed")).getAsJsonObject("version").addProperty("version", v);
    }

    /** 我的 (tab 4) of the main screen, loaded for u. */
    private static MainActivity mine(Store.User u) {
        // Login comes before the main screen starts, because the tab loads this user's data.
        TestEnv.loginAs(u);
        MainActivity main = TestEnv.start(MainActivity.class);
        // tab4 returns null until the fragment is attached, hence the null check; a matching
        // nickname shows that the profile has arrived.
        waitFor("我的", () -> tab4(main) != null && u.nickname.equals(TestEnv.text(tab4(main), R.id.nicknameTxt)));
        return main;
    }

    private static View tab4(MainActivity main) {
        // Returns the view of the first Tab4Fragment found, or null if none is attached yet.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof com.work.mizhi.fragment.Tab4Fragment) return f.getView();
        return null;
    }

    private static void tap(MainActivity main, int id) {
        // Assumes mine() has already waited for the tab; before that, tab4 returns null.
        tab4(main).findViewById(id).performClick();
    }

    @Test
    public void mineShowsProfileSummaryAndUpdateBadge() {
        // 99.0.0 makes the server report a version newer than the app's, which should bring up the
        // update badge.
        serverVersion("99.0.0");
        Store.User u = TestEnv.user("概要");
        u.company = "觅知科技";
        // Only the last hyphen-separated segment, SaaS, is expected in the industry field.
        u.fields = "信息技术-软件-SaaS";
        u.verified = 1;
        MainActivity main = mine(u);
        View tab = tab4(main);
        assertEquals("觅知科技", TestEnv.text(tab, R.id.companyTxt));
        assertEquals("SaaS", TestEnv.text(tab, R.id.industryTxt));
        assertEquals("已认证", TestEnv.text(tab, R.id.renzTxt));
        // verified = 1 must show the verified label and hide renzhengView.
        assertEquals(View.GONE, tab.findViewById(R.id.renzhengView).getVisibility());
        // Waited for on its own, because the badge can appear after the profile fields are already
        // filled.
        waitFor("the update badge", () -> tab.findViewById(R.id.setView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void mineMenuEntriesOpenTheirScreens() {
        MainActivity main = mine(TestEnv.user("菜单"));
        // Pairs of a view id and the simple class name of the activity it must start; the loop
        // steps by two.
        Object[] entries = {R.id.wdscView, "MyCollectionActivity", R.id.RMQView, "MyDynamicActivity", R.id.hyzxView, "MemberCenterActivity",
                R.id.wdqbView, "MyWalletActivity", R.id.wdqyhView, "EnterpriseNumActivity", R.id.MyGXView, "MyDemandActivity",
                R.id.DataView, "UserInfoActivity", R.id.wdmpView, "MyBusCardActivity", R.id.busiCardImg, "BusinessCardActivity",
                R.id.smrzView, "RealNameAuthActivity", R.id.yjfkView, "FeedbackActivity", R.id.settingView, "SettingActivity",
                R.id.aboutView, "AboutActivity"};
        for (int i = 0; i < entries.length; i += 2) {
            tap(main, (Integer) entries[i]);
            Intent next = waitStarted(main);
            assertEquals("com.work.mizhi.activity." + entries[i + 1], next.getComponent().getClassName());
            // The two card screens, MyBusCardActivity and BusinessCardActivity, must also receive
            // the user as the serializable USER_INFO extra.
            if (entries[i + 1].toString().contains("Card")) assertEquals("菜单", ((com.work.mizhi.bean.UserDataBean) next.getSerializableExtra("USER_INFO")).getNickname());
        }
    }

    private static UserInfoActivity userInfo(Store.User u) {
        MainActivity main = mine(u);
        // Avatar uploads need UploadFileMode.oss, so the editor is opened only once it is set.
        waitFor("OSS", () -> UploadFileMode.oss != null);
        tap(main, R.id.DataView);
        UserInfoActivity ui = start(waitStarted(main));
        // The nickname in the edit box shows that the editor has loaded the profile.
        waitFor("the profile", () -> u.nickname.equals(text(ui, R.id.usenameEdit)));
        return ui;
    }

    @Test
    public void userInfoLoadsEditsAndSaves() throws Exception {
        Store.User u = TestEnv.user("资料");
        u.company = "旧公司";
        u.sex = 1;
        UserInfoActivity ui = userInfo(u);
        assertEquals("旧公司", text(ui, R.id.usercompanyEdit));
        byte[] b = pickImage(ui, () -> click(ui, R.id.headimgView));
        // picpath starts with the server URL once the upload is done; the bytes the server then
        // serves must equal the picked ones.
        waitFor("the avatar upload", () -> field(ui, "picpath").toString().startsWith(TestEnv.server().baseUrl()));
        String avatar = field(ui, "picpath").toString();
        assertEquals(new String(b), new String(AccountTest.get(avatar)));
        type(ui, R.id.usenameEdit, "新昵称");
        // u.sex starts at 1, so the woman button must save sex = 2.
        click(ui, R.id.gender_woman_btn);
        type(ui, R.id.usercompanyEdit, "新公司");
        // Confirms the position picker at its first entries, so dept must not be empty afterwards.
        AccountTest.pick(ui, R.id.positionView);
        click(ui, R.id.register_btn);
        waitToast("保存成功");
        assertTrue(ui.isFinishing());
        assertEquals("新昵称", u.nickname);
        assertEquals(2, u.sex);
        assertEquals("新公司", u.company);
        assertEquals(avatar, u.avatar);
        assertFalse(u.dept.isEmpty());
    }

    @Test
    public void editOwnMainBusinessWithPicture() throws Exception {
        Store.User u = TestEnv.user("主营");
        UserInfoActivity ui = userInfo(u);
        // Typed but never saved: the editor must still show it after returning from the main
        // business screen.
        type(ui, R.id.usenameEdit, "未存昵称");
        click(ui, R.id.zyywView);
        // The same for-result intent starts two separate MainBusinessActivity instances, one left
        // empty and one filled in.
        Intent req = shadowOf(ui).getNextStartedActivityForResult().intent;
        MainBusinessActivity empty = start(req);
        AccountTest.toastsAgain();
        click(empty, R.id.sureBtn);
        // Submitting empty text must give a toast and leave no dialog showing.
        AccountTest.sawToast("请输入主营业务内容...");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView tiles = empty.findViewById(R.id.recycleView);
        // A layout request plus an idle looper make the RecyclerView create its first tile, which
        // shows the 0/3 picture count.
        tiles.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0/3", TestEnv.text(tiles.getChildAt(0), R.id.txtnum));
        MainBusinessActivity mb = start(req);
        type(mb, R.id.textEdit, "软件外包");
        RecyclerView rv = mb.findViewById(R.id.recycleView);
        byte[][] pics = new byte[3][];
        for (int i = 0; i < 3; i++) {
            int tile = i;
            // Measured and laid out again before each pick, so that the tile at index tile exists
            // as a child.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 800);
            pics[i] = pickImage(mb, () -> {
                rv.getChildAt(tile).performClick();
                // The tile opens a dialog, and its album option starts the gallery request that
                // pickImage answers.
                ShadowDialog.getLatestDialog().findViewById(R.id.albumTxt).performClick();
            });
        }
        AccountTest.toastsAgain();
        click(mb, R.id.sureBtn);
        AccountTest.sawToast("更新成功");
        assertTrue(mb.isFinishing());
        assertEquals("软件外包", u.mainBusiness);
        assertEquals(3, u.mainPics.size());
        for (int i = 0; i < 3; i++) assertEquals(new String(pics[i]), new String(AccountTest.get(u.mainPics.get(i))));
        List<String> saved = new ArrayList<>(u.mainPics);
        // Delivers RESULT_OK the way Android would after the editor finishes; the profile screen
        // must then show the new main business.
        shadowOf(ui).receiveResult(req, Activity.RESULT_OK, null);
        waitFor("the new main business", () -> "软件外包".equals(text(ui, R.id.zyywTxt)));
        assertEquals("未存昵称", text(ui, R.id.usenameEdit));
        // The second edit only changes the text.
        AccountTest.clean(); // the screens left behind are gone, as Android destroys them
        click(ui, R.id.zyywView);
        MainBusinessActivity again = start(shadowOf(ui).getNextStartedActivityForResult().intent);
        type(again, R.id.textEdit, "软件外包与运维");
        click(again, R.id.sureBtn);
        waitFor("the second edit saved", () -> "软件外包与运维".equals(u.mainBusiness));
        // The three stored picture URLs must stay exactly as they were saved the first time.
        assertEquals(saved, u.mainPics);
    }

    @Test
    public void friendsMainBusinessIsReadOnly() {
        Store.User me = TestEnv.user("我"), f = TestEnv.user("朋友");
        TestEnv.store().befriend(me.code, f.code);
        f.mainBusiness = "代理记账";
        f.mainPics = new ArrayList<>(Arrays.asList(TestEnv.server().baseUrl() + "/static/a.png"));
        TestEnv.loginAs(me);
        // Re-running onCreate and the splash screen lets the app log in to IM as me; the wait
        // checks that both IM layers report me.accid.
        MiZhiApp.getInstance().onCreate();
        waitStarted(TestEnv.start(SplashActivity.class));
        waitFor("the IM login", () -> me.accid.equals(ImCore.account) && me.accid.equals(NimUIKit.getAccount()));
        FriendInfoActivity fi = start(new Intent(MiZhiApp.getInstance(), FriendInfoActivity.class).putExtra("account", f.accid));
        Intent[] next = new Intent[1];
        // The click is repeated until it starts a screen, because it does nothing until the
        // friend's profile has loaded; next is an array so that the lambda can assign it.
        waitFor("the friend's profile", () -> {
            click(fi, R.id.yw_layout);
            return (next[0] = shadowOf(fi).getNextStartedActivity()) != null;
        });
        // type "only" opens the read-only mode, in which both the text and the submit button are
        // disabled.
        assertEquals("only", next[0].getStringExtra("type"));
        MainBusinessActivity mb = start(next[0]);
        assertEquals("代理记账", text(mb, R.id.textEdit));
        assertFalse(mb.findViewById(R.id.textEdit).isEnabled());
        assertFalse(mb.findViewById(R.id.sureBtn).isEnabled());
    }

    @Test
    public void friendsMainBusinessGalleryZoomsTheTappedPicture() {
        ArrayList<String> pics = new ArrayList<>(Arrays.asList(TestEnv.server().baseUrl() + "/static/1.png", TestEnv.server().baseUrl() + "/static/2.png"));
        Intent i = new Intent(MiZhiApp.getInstance(), FriendsInfoMainBusinessActivity.class)
                .putExtra(FriendsInfoMainBusinessActivity.PARAMS_MAIN_BUSINESS_CONTENT, "外贸").putExtra(FriendsInfoMainBusinessActivity.PARAMS_MAIN_BUSINESS_IMG, pics);
        FriendsInfoMainBusinessActivity a = start(i);
        assertEquals("外贸", text(a, R.id.tvDesc));
        BannerImageMainBusinessAdapter ad = (BannerImageMainBusinessAdapter) a.<Banner>findViewById(R.id.bannerView).getAdapter();
        assertEquals(2, ad.getRealCount());
        // The click listener is called with a view tagged with the second URL, so the zoom
        // dialog's pager must open at index 1.
        View second = new View(a);
        second.setTag(pics.get(1));
        ad.getOnClickListener().onClick(second);
        assertEquals(1, ShadowDialog.getLatestDialog().<ViewPager>findViewById(R.id.pager).getCurrentItem());
    }

    @Test
    public void realNameVerification() {
        Store.User u = TestEnv.user("实名");
        TestEnv.loginAs(u);
        RealNameAuthActivity r = TestEnv.start(RealNameAuthActivity.class);
        waitFor("the form", () -> r.findViewById(R.id.authView).getVisibility() == View.VISIBLE);
        // Checks run in order: a missing name, then a 10-digit ID that is rejected, then an
        // 18-digit ID that is accepted.
        click(r, R.id.sureBtn);
        waitToast("请输入姓名！");
        type(r, R.id.realnameEdit, "张三");
        type(r, R.id.idcardEdit, "1101011990");
        click(r, R.id.sureBtn);
        waitToast("请输入正确身份证号！");
        type(r, R.id.idcardEdit, "110101199001011234");
        click(r, R.id.sureBtn);
        waitToast("认证成功！");
        assertTrue(r.isFinishing());
        assertEquals(1, u.verified);
        // A new screen for the now verified user must show the verified state and the saved name.
        RealNameAuthActivity again = TestEnv.start(RealNameAuthActivity.class);
        waitFor("verified", () -> again.findViewById(R.id.authokTxt).getVisibility() == View.VISIBLE);
        assertEquals("张三", text(again, R.id.realnameEdit));
    }
}
