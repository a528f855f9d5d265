/*
 * Robolectric tests that drive the friend screens against the stub server. In setUp each test gets
 * two new users, made friends in the store. A test logs in as the first user through the
 * FriendsKit helpers, taps views, and then checks both the screen and the server's Store through
 * FriendsLinks. Screens load asynchronously, so every check after a tap goes through waitFor or
 * waitToast instead of reading state at once. The helpers profile, hidden and card open a screen
 * and block until a known text shows that its data arrived; result answers a contact selector
 * launched for a result, and more drives the profile's menu through its confirmation dialog.
 */
package com.work.mizhi;

import static com.work.mizhi.FriendsKit.*;
import static com.work.mizhi.TestEnv.waitFor;
import static com.work.mizhi.TestEnv.waitStarted;
import static com.work.mizhi.TestEnv.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.work.mizhi.activity.BlackListActivity;
import com.work.mizhi.activity.FriendInfoActivity;
import com.work.mizhi.activity.FriendsHomeActivity;
import com.work.mizhi.activity.HideFriendsActivity;
import com.work.mizhi.activity.MyBusCardActivity;
import com.work.mizhi.activity.RecommendFriendsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

import stubserver.FriendsLinks;
import stubserver.Store;

/** A friend's profile and what it offers (B18..B27, C-09), hidden friends (C-01..C-03), the blacklist (A11),
 * a friend's home (B33), business cards (C-10..C-12), recommended contacts (D25). */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
    static {
        // Called when the class loads, ahead of setUp and every test in the class.
        TestEnv.server();
    }

    /**
     * me is the logged-in user and f the friend; both are replaced by new users before each test,
     * so no test sees another test's users in these fields.
     */
    private Store.User me, f;

    @org.junit.After
    public void tearDown() {
        logout();
    }

    @Before
    public void setUp() {
        freshToasts();
        me = TestEnv.user("我自己");
        f = TestEnv.user("好友甲");
        f.company = "甲公司";
        f.dept = "销售-经理";
        // The friendship is written straight into the store, so every test starts with the two
        // users as friends without sending a request.
        FriendsLinks.befriend(st(), me, f);
    }

    /**
     * Logs in as me and opens f's profile by account. It returns only once the phone line equals
     * f.phone, the sign that the profile data arrived, so callers can assert on other fields at
     * once.
     */
    private FriendInfoActivity profile() {
        login(me);
        FriendInfoActivity a = TestEnv.start(FriendInfoActivity.class, intent(FriendInfoActivity.class, "account", f.accid));
        waitFor("the profile", () -> f.phone.equals(text(a, R.id.phone_aliasTxt)));
        return a;
    }

    /**
     * Opens the title bar's menu, picks the item with the given text and accepts the confirmation
     * dialog's positive button; each step acts on what the previous tap showed.
     */
    private void more(Activity a, String item) {
        a.findViewById(R.id.rightView).performClick();
        popItem(item);
        dialogClick(R.id.positive);
    }

    /**
     * Must follow the tap that launches the contact selector. It takes the next activity started
     * for a result, checks that it is ContactSelectActivity with the expected request code, and
     * replies RESULT_OK with the accids under RESULT_DATA; c03 answers code 2 with f.accid, and
     * c11 answers code 1.
     */
    private static void result(Activity a, int code, String... accids) {
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ContactSelectActivity.class.getName(), r.intent.getComponent().getClassName());
        assertEquals(code, r.requestCode);
        Intent data = new Intent().putStringArrayListExtra("RESULT_DATA", new ArrayList<>(Arrays.asList(accids)));
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, data);
    }

    @Test
    public void b18ProfileAndChat() {
        FriendInfoActivity a = profile();
        assertEquals("好友甲", text(a, R.id.nick_name_text));
        // The position shows the part of dept after the dash, then the company: 销售-经理 and 甲公司 from
        // setUp give 经理 | 甲公司.
        assertEquals("经理 | 甲公司", text(a, R.id.position_text));
        assertEquals("发送消息", text(a, R.id.send_msg_btn));
        a.findViewById(R.id.send_msg_btn).performClick();
        assertEquals("MessageActivity", cls(waitStarted(a)));
        // Sending a message both starts the chat screen and finishes the profile.
        assertTrue(a.isFinishing());
    }

    @Test
    public void b19Mute() {
        FriendInfoActivity a = profile();
        CompoundButton notify = a.findViewById(R.id.user_profile_toggle);
        // Notifications start switched on for a new friendship, so the tap mutes.
        assertTrue(notify.isChecked());
        notify.performClick();
        // The relation string's second field is the mute flag; the first field, the alias, is
        // still empty here, hence the leading bar.
        waitFor("mute stored", () -> FriendsLinks.rel(st(), me, f).startsWith("|true|"));
    }

    @Test
    public void b20HideFromProfile() {
        Store.User g = TestEnv.user("好友乙");
        g.phone = "139" + f.accid + "00"; // the hidden list holds f's account inside another value
        FriendsLinks.befriend(st(), me, g);
        FriendsLinks.hide(st(), me, g);
        FriendInfoActivity a = profile();
        // No view changes when the hidden list loads, since the switch should stay off either way.
        // So the test reads the app's OkHttp client from its private static field, waits for it to
        // go idle, and then drains the main looper so the response callbacks have run before the
        // switch is read.
        okhttp3.Dispatcher calls = org.robolectric.util.ReflectionHelpers.<okhttp3.OkHttpClient>getStaticField(
                com.work.mizhi.okhttp.OkHttpUtils.class, "client").dispatcher();
        waitFor("the hidden list", () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // f's account appears only inside g's phone, so f must not count as hidden.
        assertFalse(a.<CompoundButton>findViewById(R.id.yincang_switch).isChecked());
        a.findViewById(R.id.yincang_switch).performClick();
        waitToast("隐身设置成功");
        assertTrue(FriendsLinks.hidden(st(), me, f));
    }

    /**
     * Opens the hidden-friends screen and waits for its header to report count, e.g. 共隐藏1位好友 for
     * 1. The header is the only sign that loading finished, so count must match what the store
     * holds.
     */
    private HideFriendsActivity hidden(int count) {
        login(me);
        HideFriendsActivity a = TestEnv.start(HideFriendsActivity.class);
        waitFor("the count", () -> ("共隐藏" + count + "位好友").equals(text(a, R.id.text)));
        return a;
    }

    @Test
    public void c01HiddenList() {
        FriendsLinks.hide(st(), me, f);
        HideFriendsActivity a = hidden(1);
        View row = row(a.findViewById(R.id.recyclerView), 0);
        assertEquals("好友甲", text(row, R.id.nameTxt));
        assertEquals(f.phone, text(row, R.id.phoneTxt));
    }

    @Test
    public void c02Unhide() {
        FriendsLinks.hide(st(), me, f);
        HideFriendsActivity a = hidden(1);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Each row carries its own unhide button, and the confirmation dialog must be accepted
        // before anything changes.
        row(rv, 0).findViewById(R.id.cancelHideTxt).performClick();
        dialogClick(R.id.sureTxt);
        waitToast("已取消隐身");
        waitFor("the header", () -> "共隐藏0位好友".equals(text(a, R.id.text)));
        // Both the header and the list drop to zero, and the store agrees.
        assertEquals(0, rows(rv));
        assertFalse(FriendsLinks.hidden(st(), me, f));
    }

    @Test
    public void c03HideMore() {
        HideFriendsActivity a = hidden(0);
        // The add button launches the contact selector with request code 2; answering with f hides
        // f and reloads the list.
        a.findViewById(R.id.addTxt).performClick();
        result(a, 2, f.accid);
        waitFor("the list reloaded", () -> "共隐藏1位好友".equals(text(a, R.id.text)));
        assertTrue(FriendsLinks.hidden(st(), me, f));
    }

    @Test
    public void b23Delete() {
        FriendInfoActivity a = profile();
        more(a, "删除好友");
        waitToast("删除好友成功");
        assertTrue(a.isFinishing());
        // The friendship is gone from the store, not only from the screen.
        assertFalse(FriendsLinks.friends(st(), me, f));
    }

    @Test
    public void b24Blacklist() {
        FriendInfoActivity a = profile();
        more(a, "拉入黑名单");
        waitToast("添加黑名单成功");
        assertTrue(a.isFinishing());
        // The block is checked on the server with waitFor, after the profile has already closed.
        waitFor("the server's blacklist", () -> FriendsLinks.blocked(st(), me, f));
    }

    @Test
    public void a11BlacklistRemove() {
        // The block is made on the server first, so the blacklist screen reached from the people
        // tab has one row to show.
        FriendsLinks.block(st(), me, f);
        login(me);
        BlackListActivity a = fromPeopleTab(R.id.blackListView);
        RecyclerView rv = a.findViewById(R.id.black_list_recycler);
        assertEquals("好友甲", text(row(rv, 0), R.id.nick_name_text));
        assertEquals("经理|甲公司", text(row(rv, 0), R.id.position_text));
        freshToasts();
        row(rv, 0).findViewById(R.id.remove_black_btn).performClick();
        waitToast("移出黑名单成功");
        // The row disappears at once, and the block is also lifted on the server.
        assertEquals(0, rows(rv));
        waitFor("removed on the server", () -> !FriendsLinks.blocked(st(), me, f));
    }

    @Test
    public void c09Remark() {
        FriendInfoActivity a = profile();
        a.findViewById(R.id.remark_layout).performClick();
        // The tap starts the remark editor, and open starts that intent so its views can be
        // filled.
        Activity edit = open(waitStarted(a));
        ((android.widget.EditText) edit.findViewById(R.id.remark_edit)).setText("老同学");
        edit.findViewById(R.id.confirm_btn).performClick();
        waitToast("修改成功");
        // The alias is the relation string's first field, so the new remark becomes its prefix.
        waitFor("the alias stored", () -> FriendsLinks.rel(st(), me, f).startsWith("老同学|"));
    }

    @Test
    public void b26OtherActions() {
        FriendInfoActivity a = profile();
        // Each row is {view id, expected activity simple name or null, expected value}. A null
        // name means an implicit intent whose data must equal the value, as for the phone row. The
        // value only means the type extra must be only. Any other value must equal the code or
        // usercode extra, and a null value means the data extra must be a UserDataBean carrying
        // f's code.
        Object[][] taps = {{R.id.phone_layout, null, "tel:" + f.phone}, {R.id.yw_layout, "MainBusinessActivity", "only"},
                {R.id.gotoGXView, "FriendsHomeActivity", f.code}, {R.id.tjrm_layout, "RecommendFriendsActivity", f.code},
                {R.id.gotoRMQView, "MyDynamicOtherActivity", null}, {R.id.setting_layout, "FriendSettingActivity", null}};
        for (Object[] t : taps) {
            a.findViewById((Integer) t[0]).performClick();
            // Each tap's intent is read before the next tap, so the rows stay matched to their
            // intents.
            Intent i = waitStarted(a);
            if (t[1] == null) assertEquals(t[2], i.getDataString());
            else assertEquals(t[1], cls(i));
            if ("only".equals(t[2])) assertEquals("only", i.getStringExtra("type"));
            else if (t[1] != null && t[2] != null) assertEquals(t[2], i.getExtras().getString(i.hasExtra("code") ? "code" : "usercode"));
            else if (t[1] != null) assertEquals(f.code, ((com.work.mizhi.bean.UserDataBean) i.getSerializableExtra("data")).getCode());
        }
    }

    @Test
    public void b27BlockFriendsMoments() {
        FriendInfoActivity a = profile();
        a.findViewById(R.id.setting_layout).performClick();
        Activity s = open(waitStarted(a));
        CompoundButton sw = s.findViewById(R.id.switch1);
        // Waits until the latest dialog is dismissed before tapping, so that the next dialogClick
        // acts on the dialog this tap opens.
        waitFor("the settings", () -> !((android.app.Dialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).isShowing());
        s.findViewById(R.id.pbRmqView).performClick();
        // Turning the block on asks for confirmation; turning it off below does not.
        dialogClick(R.id.sureTxt);
        waitFor("switch on", sw::isChecked);
        // The relation string ends with three flags: switching on gives 100 and switching off
        // gives 000.
        assertTrue(FriendsLinks.rel(st(), me, f).endsWith("|100"));
        s.findViewById(R.id.pbRmqView).performClick();
        waitFor("switch off", () -> !sw.isChecked());
        assertTrue(FriendsLinks.rel(st(), me, f).endsWith("|000"));
    }

    @Test
    public void b33HomeOpensProfile() {
        login(me);
        // The home screen is opened by the friend's code under usercode, not by account.
        FriendsHomeActivity a = TestEnv.start(FriendsHomeActivity.class, intent(FriendsHomeActivity.class, "usercode", f.code));
        waitFor("the home", () -> "好友甲".equals(text(a, R.id.nicknameTxt)));
        a.findViewById(R.id.DetailsView).performClick();
        Intent i = waitStarted(a);
        assertEquals("FriendInfoActivity", cls(i));
        // The details tap passes the account, the key the profile screen opens by.
        assertEquals(f.accid, i.getStringExtra("account"));
    }

    /**
     * Opens the business card of who, keyed by ACCID, and waits until its name equals who's
     * nickname.
     */
    private MyBusCardActivity card(Store.User who) {
        login(me);
        MyBusCardActivity a = TestEnv.start(MyBusCardActivity.class, intent(MyBusCardActivity.class, "ACCID", who.accid));
        waitFor("the card", () -> who.nickname.equals(text(a, R.id.nameTxt)));
        return a;
    }

    @Test
    public void c10FriendsCard() {
        MyBusCardActivity a = card(f);
        assertEquals("甲公司", text(a, R.id.companyTxt));
        // For a friend the call row is shown and the button sends a message; c12 checks the
        // opposite for a stranger.
        assertEquals(View.VISIBLE, a.findViewById(R.id.callView).getVisibility());
        assertEquals("发送消息", text(a, R.id.sure_btn));
        a.findViewById(R.id.sure_btn).performClick();
        assertEquals("MessageActivity", cls(waitStarted(a)));
    }

    @Test
    public void c11ShareMyCardToFriend() {
        MyBusCardActivity a = card(me);
        // On one's own card the button shares the card instead.
        assertEquals("分享名片", text(a, R.id.sure_btn));
        a.findViewById(R.id.sure_btn).performClick();
        // The share dialog may appear later, so the wait requires it to exist and to hold the
        // mzView option before that option is tapped.
        waitFor("the share dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.mzView) != null);
        dialogClick(R.id.mzView);
        // The option launches the contact selector with request code 1, answered with f.
        result(a, 1, f.accid);
        waitToast("发送成功");
    }

    @Test
    public void c12AddFromCard() {
        Store.User other = TestEnv.user("名片主人");
        MyBusCardActivity a = card(other);
        // other was never befriended, so the call row is hidden and the button sends a friend
        // request.
        assertEquals(View.GONE, a.findViewById(R.id.callView).getVisibility());
        assertEquals("添加好友", text(a, R.id.sure_btn));
        a.findViewById(R.id.sure_btn).performClick();
        waitToast("好友请求发送成功");
        // The request is stored with apply status 0.
        assertEquals(0, FriendsLinks.applyStatus(st(), me, other));
    }

    @Test
    public void d25RecommendedContacts() {
        Store.User x = TestEnv.user("推荐乙"), y = TestEnv.user("推荐丙");
        // Only x has field 5, so the filter below keeps x alone.
        x.fieldIds = "5";
        FriendsLinks.befriend(st(), f, x);
        FriendsLinks.befriend(st(), f, y);
        login(me);
        RecommendFriendsActivity a = TestEnv.start(RecommendFriendsActivity.class, intent(RecommendFriendsActivity.class, "code", f.code));
        RecyclerView rv = a.findViewById(R.id.rv_main);
        // f has three friends, counting me from setUp, yet two rows are expected, so the list
        // leaves out the viewer.
        waitFor("the list", () -> rows(rv) == 2);
        filterField(a.findViewById(R.id.linkageView), "5");
        waitFor("the filtered list", () -> rows(rv) == 1);
        row(rv, 0).performClick();
        // The row opens x's page by usercode.
        assertEquals(x.code, waitStarted(a).getStringExtra("usercode"));
    }

    @Test
    public void d25ShieldedFriendRefuses() {
        Store.User x = TestEnv.user("推荐丁");
        FriendsLinks.befriend(st(), f, x);
        // f blocks me, so opening f's recommendations ends in a toast instead of a list.
        FriendsLinks.block(st(), f, me);
        login(me);
        TestEnv.start(RecommendFriendsActivity.class, intent(RecommendFriendsActivity.class, "code", f.code));
        waitToast("对方已屏蔽推荐人脉");
    }
}
