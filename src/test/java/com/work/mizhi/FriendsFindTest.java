/*
 * Covers the ways a logged-in user finds other people: typing a phone number, scanning or picking
 * a QR picture, the 人脉 tab's plus menu, friend list, second-degree list and industry filter,
 * global search, and phone contacts. setUp creates a fresh user, me, for every test. Each test
 * seeds friendships, applications, teams or messages in the store before calling FriendsKit.login,
 * because the screens load what exists at login. Robolectric only records an activity that a tap
 * starts, so tests read that Intent with waitStarted and check its class and extras, and they call
 * open only when the next screen must actually run. tearDown logs out so no preference or IM login
 * carries over.
 */
package com.work.mizhi;

import static com.work.mizhi.FriendsKit.*;
import static com.work.mizhi.TestEnv.waitFor;
import static com.work.mizhi.TestEnv.waitStarted;
import static com.work.mizhi.TestEnv.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nimlib.ImCore;
import com.work.mizhi.activity.AddFriendActivity;
import com.work.mizhi.activity.BusinessCardActivity;
import com.work.mizhi.activity.FriendInfoActivity;
import com.work.mizhi.activity.MainActivity;
import com.work.mizhi.activity.ScanActivity;
import com.work.mizhi.activity.SearchActivity;
import com.work.mizhi.application.MiZhiApp;
import com.work.mizhi.bean.UserDataBean;
import com.work.mizhi.constants.Constants;
import com.work.mizhi.fragment.CgxFragment;
import com.work.mizhi.fragment.Tab3Fragment;
import com.work.mizhi.newkt.ui.FriendsFragment;
import com.work.mizhi.utils.SPUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.util.Collections;

import stubserver.FriendsLinks;
import stubserver.Store;

/** Finding people: by phone (A2), QR codes (A3/D13/J33, A12), the "+" menu (J1), the 人脉 tab (J12, J25, J13),
 * global search (D11, D12), phone contacts (MaillistFriendActivity). */
@RunWith(RobolectricTestRunner.class)
public class FriendsFindTest {
    static {
        // Runs once when the class loads, before any test or setUp.
        TestEnv.server();
    }

    private Store.User me;

    @org.junit.After
    public void tearDown() {
        logout();
    }

    @Before
    public void setUp() {
        freshToasts();
        // me is recreated for every test, so a test may set fields such as company before logging
        // in.
        me = TestEnv.user("找人的我");
    }

    private AddFriendActivity addFriend() {
        // Logs in before the screen starts, because the search on it needs the session.
        login(me);
        return TestEnv.start(AddFriendActivity.class);
    }

    @Test
    public void a2FindByPhone() {
        Store.User other = TestEnv.user("手机号找到");
        AddFriendActivity a = addFriend();
        a.<EditText>findViewById(R.id.realnameEdit).setText(other.phone);
        // Firing the IME search action takes the same path as tapping search_img; a known phone
        // number goes straight to the applicant-side page with the found user's code.
        a.<EditText>findViewById(R.id.realnameEdit).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Intent i = waitStarted(a);
        assertEquals("ApplyFriendActiveActivity", cls(i));
        assertEquals(other.code, i.getStringExtra("USER_CODE"));
    }

    @Test
    public void a2EmptyAndUnknownPhone() {
        AddFriendActivity a = addFriend();
        a.findViewById(R.id.search_img).performClick();
        waitToast("请输入手机号码");
        // A well-formed number that no user in the store owns gives 未查询到用户信息 instead of opening a
        // page.
        a.<EditText>findViewById(R.id.realnameEdit).setText("13012345678");
        a.findViewById(R.id.search_img).performClick();
        waitToast("未查询到用户信息");
    }

    private static void scanned(Activity a, String contents) {
        // Scanning starts ScanActivity for a result. This helper checks that request and its code,
        // then returns SCAN_RESULT as if a code had been scanned. The scanned text is used
        // unchanged as USER_CODE, so 100777 in gives USER_CODE 100777 out.
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), r.intent.getComponent().getClassName());
        assertEquals(10001, r.requestCode);
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", contents));
        Intent i = waitStarted(a);
        assertEquals("ApplyFriendActiveActivity", cls(i));
        assertEquals(contents, i.getStringExtra("USER_CODE"));
    }

    @Test
    public void a3ScanFromAddFriend() {
        AddFriendActivity a = addFriend();
        a.findViewById(R.id.sysView).performClick();
        scanned(a, "100777");
    }

    /** A12 my card's QR (shown, saved), then A3/J33 the saved picture picked in 扫一扫's album and decoded. */
    @Test
    public void a12CardQrSavedThenScannedFromGallery() {
        // Company and dept feed the card. Of dept 研发-工程师 only the part after the dash is shown, so
        // the position reads 工程师 | 觅知科技.
        me.company = "觅知科技";
        login(me);
        // Storage permission is granted up front so saving to the gallery does not stop at a
        // permission request.
        shadowOf(MiZhiApp.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserDataBean bean = new UserDataBean();
        bean.setCode(me.code);
        bean.setNickname(me.nickname);
        bean.setDept("研发-工程师");
        bean.setCompany(me.company);
        BusinessCardActivity card = TestEnv.start(BusinessCardActivity.class, intent(BusinessCardActivity.class, "USER_INFO", bean));
        assertEquals("找人的我", text(card, R.id.user_name_text));
        assertEquals("工程师 | 觅知科技", text(card, R.id.position_text));
        assertNotNull(card.<ImageView>findViewById(R.id.qr_img).getDrawable());
        // Toasts are cleared before each button so each waitToast matches only that button's
        // message; with no WeChat installed, share only shows a toast.
        freshToasts();
        card.findViewById(R.id.share_btn).performClick();
        waitToast("您还没有安装微信");
        freshToasts();
        card.findViewById(R.id.save_gallery_btn).performClick();
        waitToast("已保存到相册");
        // Exactly one file ending in code.jpg is in the pictures folder, and its path becomes the
        // album pick further down.
        File[] saved = new File(Constants.PIC_PARENT_PATH).listFiles((d, n) -> n.endsWith("code.jpg"));
        assertEquals(1, saved.length);

        ScanActivity scan = TestEnv.start(ScanActivity.class);
        // myewmView opens my own card, carrying my user bean.
        scan.findViewById(R.id.myewmView).performClick();
        assertEquals(me.code, ((UserDataBean) waitStarted(scan).getSerializableExtra("USER_INFO")).getCode());
        scan.findViewById(R.id.opentkView).performClick();
        // opentkView opens the album picker for a result. The saved picture comes back as the
        // compressed path of a single LocalMedia, which the screen decodes back to my code before
        // opening the apply page with it.
        ShadowActivity.IntentForResult pick = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(188, pick.requestCode);
        LocalMedia media = new LocalMedia();
        media.setCompressPath(saved[0].getPath());
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        Intent i = waitStarted(scan);
        assertEquals("ApplyFriendActiveActivity", cls(i));
        assertEquals(me.code, i.getStringExtra("USER_CODE"));
    }

    private MainActivity main() {
        login(me);
        // Marks the user verified in SPUtils before MainActivity starts, then taps the third child
        // of the tab bar, which shows Tab3Fragment.
        SPUtils.setUserIsVerify(true);
        MainActivity m = TestEnv.start(MainActivity.class);
        ((ViewGroup) m.findViewById(R.id.tabbar)).getChildAt(2).performClick();
        return m;
    }

    private static <F extends Fragment> F fragment(java.util.List<Fragment> list, Class<F> type) {
        // Returns the first fragment of the given type in the list, or null when none is attached.
        for (Fragment f : list) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    @Test
    public void j1PlusMenu() {
        me.company = "觅知科技";
        MainActivity m = main();
        // Waits for the company to reach SPUtils before using the menu, since the card item is
        // later checked for it.
        waitFor("我的 stored the profile", () -> "觅知科技".equals(SPUtils.getUserCompany()));
        Tab3Fragment t3 = fragment(m.getSupportFragmentManager().getFragments(), Tab3Fragment.class);
        // Each pair is a popup title and the short class name its tap must start; the menu is
        // opened again for every item.
        String[][] items = {{"添加好友", "AddFriendActivity"}, {"名片二维码", "BusinessCardActivity"}, {"已隐藏好友", "HideFriendsActivity"}};
        for (String[] it : items) {
            t3.getView().findViewById(R.id.moreImg).performClick();
            popItem(it[0]);
            Intent i = waitStarted(m);
            assertEquals(it[1], cls(i));
            if (it[0].equals("名片二维码")) {
                // For the card only, the started screen is actually run, to check that its
                // position text ends with the company.
                assertTrue(text(open(i), R.id.position_text).endsWith(" | 觅知科技"));
                assertEquals(me.code, ((UserDataBean) i.getSerializableExtra("USER_INFO")).getCode());
            }
        }
        t3.getView().findViewById(R.id.moreImg).performClick();
        popItem("创建群聊");
        // 创建群聊 starts its screen for a result with its own request code, not with a plain start.
        assertEquals(10002, shadowOf(m).getNextStartedActivityForResult().requestCode);
        t3.getView().findViewById(R.id.moreImg).performClick();
        popItem("扫一扫");
        // 扫一扫 from this menu follows the same scan path as the add-friend page.
        scanned(m, "100888");
    }

    /** J12 the 人脉 tab's counts, J25 its friend list (FriendsFragment): friends made out of A-Z order under their
     * letters, the side bar, the function rows, a friend's row, the industry filter (also one that matches nobody),
     * and the list after blacklisting a friend and coming back. */
    @Test
    public void j12PeopleTabAndFriendList() {
        // Seeds five friends out of alphabetical order, one of them (赵六) in industry 5. It also
        // makes one friend of 张三, who becomes my single second-degree contact, and one pending
        // applicant.
        Store.User f = TestEnv.user("张三"), x = TestEnv.user("次关系人"), ap = TestEnv.user("新申请人");
        FriendsLinks.befriend(st(), me, f);
        for (String name : new String[]{"阿明", "赵六", "李四", "周七"}) {
            Store.User u = TestEnv.user(name);
            if (name.equals("赵六")) u.fieldIds = "5";
            FriendsLinks.befriend(st(), me, u);
        }
        FriendsLinks.befriend(st(), f, x);
        FriendsLinks.apply(st(), ap, me);
        login(me);
        SPUtils.setUserIsVerify(true);
        // Built through an ActivityController kept in mc, so the test can later pause and resume
        // the main screen around the blacklisting.
        org.robolectric.android.controller.ActivityController<MainActivity> mc = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = mc.get();
        ((ViewGroup) m.findViewById(R.id.tabbar)).getChildAt(2).performClick();
        Tab3Fragment t3 = fragment(m.getSupportFragmentManager().getFragments(), Tab3Fragment.class);
        View tab = t3.getView();
        // The tab's radio labels carry the counts: five friends, one second-degree contact and
        // zero 商机.
        waitFor("the counts", () -> "好友(5)".equals(text(tab, R.id.tab_hy)) && "次关系(1)".equals(text(tab, R.id.tab_cgx))
                && "商机(0)".equals(text(tab, R.id.tab_sj)));
        View list = fragment(t3.getChildFragmentManager().getFragments(), FriendsFragment.class).getView();
        RecyclerView rv = list.findViewById(R.id.rvFriends);
        // Row 0 is the function header, showing 1个 pending application, so five friends make six
        // rows.
        waitFor("the friends", () -> rows(rv) == 6 && "1个".equals(text(row(rv, 0), R.id.newFriendTxt))
                && "1".equals(text(row(rv, 0), R.id.numTxt)));
        StringBuilder shown = new StringBuilder();
        // Reads rows 1 to 5 and brackets a letter only where its header is visible. Only the first
        // friend of each letter shows one: 张三 opens Z, while 赵六 and 周七 below him show none.
        for (int i = 1; i < 6; i++) {
            View r = row(rv, i);
            if (r.findViewById(R.id.tvLetter).getVisibility() == View.VISIBLE) shown.append("[").append(text(r, R.id.tvLetter)).append("] ");
            shown.append(text(r, R.id.tvUserName)).append("; ");
        }
        assertEquals("[A] 阿明; [L] 李四; [Z] 张三; 赵六; 周七; ", shown.toString());
        View bar = list.findViewById(R.id.iMSideBarView);
        // A touch one sixth of the way down the side bar selects A. After the main looper idles,
        // A's first friend (row 1) is at the top and the sticky header reads A.
        assertTrue(bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() / 6f, 0)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("A's first friend at the top", 1, ((androidx.recyclerview.widget.LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals("A", text(list, R.id.tv_sticky_head));
        // Row 3 is 张三 by the order asserted above; his row opens FriendInfoActivity with his
        // accid, and that Intent is kept for later.
        row(rv, 3).performClick();
        Intent profile = waitStarted(m);
        assertEquals("FriendInfoActivity", cls(profile));
        assertEquals(f.accid, profile.getStringExtra("account"));
        ((androidx.recyclerview.widget.LinearLayoutManager) rv.getLayoutManager()).scrollToPosition(0);
        TestEnv.press(row(rv, 0).findViewById(R.id.zhedieView));
        // Each entry is a row id, the short class it starts and its type extra, where -1 means no
        // type was put. Both enterprise rows start the same screen and differ only by type, 1 or
        // 2.
        Object[][] funs = {{R.id.newFriendView, "NewFriendActivity", -1}, {R.id.groupView, "GroupListActivity", -1},
                {R.id.blackListView, "BlackListActivity", -1}, {R.id.qiyeView, "NewEnterpriseNumActivity", 1},
                {R.id.layout_shang, "NewEnterpriseNumActivity", 2}};
        for (Object[] fun : funs) {
            TestEnv.press(row(rv, 0).findViewById((int) fun[0]));
            Intent i = waitStarted(m);
            assertEquals(fun[1], cls(i));
            assertEquals(fun[2], i.getIntExtra("type", -1));
        }
        // Industry 5 leaves the header plus 赵六. Industry 9 matches nobody, leaving only the header
        // with the empty view shown and the sticky head hidden. Industry 0 brings all six rows
        // back.
        filterField(list.findViewById(R.id.linkageView), "5");
        waitFor("the filtered list", () -> rows(rv) == 2 && "赵六".equals(text(row(rv, 1), R.id.tvUserName)));
        filterField(list.findViewById(R.id.linkageView), "9");
        waitFor("no friend in that industry", () -> rows(rv) == 1 && list.findViewById(R.id.layoutNotData).isShown());
        assertEquals(View.GONE, list.findViewById(R.id.tv_sticky_head).getVisibility());
        filterField(list.findViewById(R.id.linkageView), "0");
        waitFor("the whole list", () -> rows(rv) == 6 && !list.findViewById(R.id.layoutNotData).isShown());

        // The main screen is paused while the profile runs, and resuming it must refresh the list.
        mc.pause();
        // Runs the FriendInfoActivity Intent captured earlier; the phone text shows the profile
        // has loaded before its menu is used.
        FriendInfoActivity a = open(profile);
        waitFor("the profile", () -> f.phone.equals(text(a, R.id.phone_aliasTxt)));
        freshToasts();
        a.findViewById(R.id.rightView).performClick();
        popItem("拉入黑名单");
        dialogClick(R.id.positive);
        waitToast("添加黑名单成功");
        mc.resume();
        // With 张三 blacklisted, five rows remain, and 赵六 moves up to row 3, now showing the Z
        // header himself.
        waitFor("four friends left", () -> rows(rv) == 5 && "赵六".equals(text(row(rv, 3), R.id.tvUserName))
                && "Z".equals(text(row(rv, 3), R.id.tvLetter)) && row(rv, 3).findViewById(R.id.tvLetter).getVisibility() == View.VISIBLE);
    }

    /** J25 with only a blacklisted friend: the server still lists him, the tab drops him and shows 暂无好友. */
    @Test
    public void j25OnlyFriendBlacklisted() {
        // The store keeps both the friendship and the block, yet the list shows only the header
        // row and the empty view.
        Store.User f = TestEnv.user("黑名单好友");
        FriendsLinks.befriend(st(), me, f);
        FriendsLinks.block(st(), me, f);
        login(me);
        MainActivity m = TestEnv.start(MainActivity.class);
        ((ViewGroup) m.findViewById(R.id.tabbar)).getChildAt(2).performClick();
        RecyclerView rv = m.findViewById(R.id.rvFriends);
        waitFor("the empty list", () -> rows(rv) == 1 && m.findViewById(R.id.layoutNotData).isShown());
        assertEquals(View.GONE, m.findViewById(R.id.tv_sticky_head).getVisibility());
    }

    @Test
    public void j13SecondDegreeWithFilter() {
        Store.User f = TestEnv.user("中间人"), x = TestEnv.user("次关系甲"), y = TestEnv.user("次关系乙");
        // Only x is in industry 5; x and y are both second-degree through f.
        x.fieldIds = "5";
        FriendsLinks.befriend(st(), me, f);
        FriendsLinks.befriend(st(), f, x);
        FriendsLinks.befriend(st(), f, y);
        MainActivity m = main();
        Tab3Fragment t3 = fragment(m.getSupportFragmentManager().getFragments(), Tab3Fragment.class);
        // Switching to 次关系 attaches CgxFragment; idling the looper lets that fragment transaction
        // run before the fragment is looked up.
        t3.getView().<RadioButton>findViewById(R.id.tab_cgx).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        CgxFragment cgx = fragment(t3.getChildFragmentManager().getFragments(), CgxFragment.class);
        RecyclerView rv = cgx.getView().findViewById(R.id.rv_main);
        waitFor("the 次关系 list", () -> rows(rv) == 2);
        filterField(cgx.getView().findViewById(R.id.linkageView), "5");
        waitFor("the filtered list", () -> rows(rv) == 1);
        assertEquals("次关系甲", text(row(rv, 0), R.id.contacts_item_name));
        row(rv, 0).performClick();
        Intent i = waitStarted(m);
        assertEquals("FriendsHomeActivity", cls(i));
        // A second-degree row opens FriendsHomeActivity with the user's code under usercode.
        assertEquals(x.code, i.getStringExtra("usercode"));
    }

    private static void send(Store.User from, String to, String type, String text) throws Exception {
        // Builds a text message with a random uuid and the current time and posts it to the IM
        // core's send path, so it is stored as sent by from. to is an accid for P2P and a team id
        // for Team.
        JSONObject msg = new JSONObject().put("uuid", java.util.UUID.randomUUID().toString()).put("from", from.accid).put("to", to)
                .put("sessionType", type).put("msgType", "text").put("content", text).put("time", System.currentTimeMillis());
        ImCore.post("/im/msg/send", "msg", msg.toString());
    }

    /** D11 five searches at once, then D12 the records of one chat. */
    @Test
    public void d11GlobalSearchThenRecords() throws Exception {
        Store.User f = TestEnv.user("北京老王"), x = TestEnv.user("北京小李");
        FriendsLinks.befriend(st(), me, f);
        FriendsLinks.befriend(st(), f, x);
        FriendsLinks.team(st(), "北京同乡群", me, f);
        login(me);
        // Takes the first team the IM core holds as the one created above.
        String tid = ImCore.teams.get(0).getId();
        send(f, me.accid, "P2P", "北京见");
        send(f, me.accid, "P2P", "北京下雨了");
        send(f, tid, "Team", "北京聚会");
        SearchActivity a = TestEnv.start(SearchActivity.class, intent(SearchActivity.class, "type", 2));
        a.<EditText>findViewById(R.id.realnameEdit).setText("北京");
        a.<EditText>findViewById(R.id.realnameEdit).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        RecyclerView orgs = a.findViewById(R.id.recyclerView), cgx = a.findViewById(R.id.recyclerView_cgx);
        ViewGroup friends = a.findViewById(R.id.search1View), p2p = a.findViewById(R.id.search2View),
                team = a.findViewById(R.id.search3View), teams = a.findViewById(R.id.search4View);
        // In each section, child 1 is the hit read below, so a count of two means one entry; the
        // organisation list has two rows and the second-degree list one.
        waitFor("every section", () -> friends.getChildCount() == 2 && p2p.getChildCount() == 2 && team.getChildCount() == 2
                && teams.getChildCount() == 2 && rows(orgs) == 2 && rows(cgx) == 1);
        assertEquals("北京老王", text(friends.getChildAt(1), R.id.nameTxt));
        // The two P2P messages containing 北京 merge into one entry reading 2条相关的聊天记录, while the
        // team hit shows the matching message itself.
        assertEquals("2条相关的聊天记录", text(p2p.getChildAt(1), R.id.detailTxt));
        assertEquals("北京同乡群", text(team.getChildAt(1), R.id.nameTxt));
        assertEquals("北京聚会", text(team.getChildAt(1), R.id.detailTxt));
        assertEquals("北京同乡群", text(teams.getChildAt(1), R.id.nameTxt));
        assertEquals("北京小李", text(row(cgx, 0), R.id.nameTxt));
        // Tapping the P2P entry opens that chat's records, titled with the same count.
        p2p.getChildAt(1).performClick();
        Activity records = open(waitStarted(a));
        assertEquals("2条相关的聊天记录", text(records, R.id.titleTxt));
    }

    @Test
    public void d11EmptySearch() {
        login(me);
        SearchActivity a = TestEnv.start(SearchActivity.class, intent(SearchActivity.class, "type", 1));
        // Searching with an empty field only shows a toast.
        a.findViewById(R.id.search_img).performClick();
        waitToast("请输入查找内容");
    }

    @Test
    public void maillistAddsContact() {
        Store.User other = TestEnv.user("通讯录里的人");
        // Registers a provider for the com.android.contacts authority that returns the same two
        // rows for every query, in the caller's projection. The rows assume two columns, name then
        // number: a registered user's phone with a +86 prefix, and an unregistered number.
        ShadowContentResolver.registerProviderInternal("com.android.contacts", new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String s, String[] args, String order) {
                MatrixCursor c = new MatrixCursor(projection);
                c.addRow(new Object[]{"张同学", "+86 " + other.phone});
                c.addRow(new Object[]{"李未注册", "13099990000"});
                return c;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String s, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String s, String[] args) {
                return 0;
            }
        });
        // READ_CONTACTS is granted so the contact list loads without a permission prompt.
        shadowOf(MiZhiApp.getInstance()).grantPermissions(Manifest.permission.READ_CONTACTS);
        AddFriendActivity add = addFriend();
        add.findViewById(R.id.txlView).performClick();
        // The contacts screen is run. The prefixed number still matches the registered user, so
        // his row shows his app nickname and 添加, while the unregistered row shows 邀请.
        Activity a = open(waitStarted(add));
        RecyclerView rv = a.findViewById(R.id.rv_main);
        waitFor("the contacts matched", () -> rows(rv) == 2 && "添加".equals(text(row(rv, 0), R.id.tv_oper)));
        assertEquals("通讯录里的人", text(row(rv, 0), R.id.tv_nickname));
        assertEquals("邀请", text(row(rv, 1), R.id.tv_oper));
        // Tapping 添加 sends a friend request the way the apply page does: the row relabels 已申请 and
        // the store records status 0.
        row(rv, 0).findViewById(R.id.tv_oper).performClick();
        waitToast("好友请求发送成功");
        waitFor("已申请", () -> "已申请".equals(text(row(rv, 0), R.id.tv_oper)));
        assertEquals(0, FriendsLinks.applyStatus(st(), me, other));
    }
}
