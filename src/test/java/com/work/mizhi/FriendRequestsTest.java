/*
 * Drives the friend-request screens under Robolectric against the in-process store. Each test
 * seeds users and links through FriendsLinks, logs one user in with FriendsKit.login, starts a
 * screen with TestEnv.start, taps views, then waits for a toast or text and checks the store's
 * records. Seeding comes before login, because login loads the IM caches from what already exists.
 * setUp clears captured toasts and tearDown logs out, so nothing carries into the next test. The
 * apply statuses asserted here are 0 after applying, 1 after acceptance, 2 after rejection and -2
 * after the record is deleted.
 */
package com.work.mizhi;

import static com.work.mizhi.FriendsKit.*;
import static com.work.mizhi.TestEnv.waitFor;
import static com.work.mizhi.TestEnv.waitStarted;
import static com.work.mizhi.TestEnv.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.work.mizhi.activity.ApplyFriendActiveActivity;
import com.work.mizhi.activity.ApplyFriendPassiveActivity;
import com.work.mizhi.activity.NewFriendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.FriendsLinks;
import stubserver.Store;

/** Friend requests: send (A4), accept or blacklist on the applicant's page (A5, A6), the 新的朋友 list (C-29..C-32). */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestsTest {
    static {
        // Runs once when the class loads, so the server is up before any @Before or test method.
        TestEnv.server();
    }

    @org.junit.After
    public void tearDown() {
        // Clears the saved preferences and the IM login, because SPUtils holds its preferences in
        // a static field that would otherwise carry a login into the next test.
        logout();
    }

    @org.junit.Before
    public void setUp() {
        // Forgets earlier toasts, so waitToast can only match a toast shown during this test.
        freshToasts();
    }

    private ApplyFriendActiveActivity applyPage(Store.User other) {
        // The applicant-side page takes the other user's code as USER_CODE. Waiting for his
        // nickname makes sure the profile has loaded before any tap reaches the button.
        ApplyFriendActiveActivity a = TestEnv.start(ApplyFriendActiveActivity.class, intent(ApplyFriendActiveActivity.class, "USER_CODE", other.code));
        waitFor("the profile", () -> other.nickname.equals(text(a, R.id.nick_name_text)));
        return a;
    }

    @Test
    public void a4ApplyToStranger() {
        // Only the applicant logs in; the stranger exists in the store with no link to me.
        Store.User me = login(TestEnv.user("申请人")), other = TestEnv.user("陌生人");
        ApplyFriendActiveActivity a = applyPage(other);
        a.findViewById(R.id.apply_friend_btn).performClick();
        waitToast("好友请求发送成功");
        // The button relabels to 已申请, and the store now holds a request from me to other with
        // status 0.
        assertEquals("已申请", text(a, R.id.apply_friend_btn));
        assertEquals(0, FriendsLinks.applyStatus(st(), me, other));
    }

    @Test
    public void a4RefusalShownAndFriendGoesToProfile() {
        Store.User me = TestEnv.user("被拉黑者"), blocker = TestEnv.user("拉黑者"), friend = TestEnv.user("老朋友");
        // The blocker has blacklisted me, so my request to him is refused with a toast. The friend
        // is already linked, so his page should forward to his profile instead of offering to
        // apply.
        FriendsLinks.block(st(), blocker, me);
        FriendsLinks.befriend(st(), me, friend);
        login(me);
        applyPage(blocker).findViewById(R.id.apply_friend_btn).performClick();
        waitToast("请求失败对方拒绝了您的好友请求");
        ApplyFriendActiveActivity a = TestEnv.start(ApplyFriendActiveActivity.class, intent(ApplyFriendActiveActivity.class, "USER_CODE", friend.code));
        // Opening an existing friend's apply page starts FriendInfoActivity at once, passing his
        // IM accid as account rather than his code.
        Intent next = waitStarted(a);
        assertEquals("FriendInfoActivity", cls(next));
        assertEquals(friend.accid, next.getStringExtra("account"));
    }

    private ApplyFriendPassiveActivity passivePage(Store.User me, Store.User other) {
        // The other user applies first so my passive page has a pending request to act on; logging
        // in afterwards lets the app load it.
        FriendsLinks.apply(st(), other, me);
        login(me);
        ApplyFriendPassiveActivity a = TestEnv.start(ApplyFriendPassiveActivity.class, intent(ApplyFriendPassiveActivity.class, "USER_CODE", other.code));
        // 通过 on the button shows the pending request has been loaded.
        waitFor("通过", () -> "通过".equals(text(a, R.id.apply_friend_btn)));
        return a;
    }

    @Test
    public void a5Accept() {
        Store.User me = TestEnv.user("接受者"), other = TestEnv.user("来申请的");
        ApplyFriendPassiveActivity a = passivePage(me, other);
        a.findViewById(R.id.apply_friend_btn).performClick();
        // Accepting relabels the button 发送消息; the store then holds the friendship and status 1 on
        // the other user's request.
        waitFor("发送消息", () -> "发送消息".equals(text(a, R.id.apply_friend_btn)));
        assertTrue(FriendsLinks.friends(st(), me, other));
        assertEquals(1, FriendsLinks.applyStatus(st(), other, me));
    }

    @Test
    public void a6BlacklistApplicant() {
        Store.User me = TestEnv.user("拉黑申请人"), other = TestEnv.user("骚扰者");
        ApplyFriendPassiveActivity a = passivePage(me, other);
        // rightView opens the page's popup menu; its 拉入黑名单 item asks for confirmation in a dialog,
        // and the dialog's positive button performs the block.
        a.findViewById(R.id.rightView).performClick();
        popItem("拉入黑名单");
        dialogClick(R.id.positive);
        waitToast("添加黑名单成功");
        // Polls the store until it records me blocking other, instead of checking once right after
        // the toast.
        waitFor("the server's blacklist", () -> FriendsLinks.blocked(st(), me, other));
    }

    private NewFriendActivity newFriends(Store.User me, Store.User... applicants) {
        // Every applicant applies before login so the list loads them together; the wait expects
        // exactly one row per applicant.
        for (Store.User u : applicants) FriendsLinks.apply(st(), u, me);
        login(me);
        NewFriendActivity a = TestEnv.start(NewFriendActivity.class);
        RecyclerView rv = a.findViewById(R.id.new_friend_recycler);
        waitFor("the applications", () -> rows(rv) == applicants.length);
        return a;
    }

    /**
     * Looks the list up again on each call, so assertions see the view as it currently is.
     */
    private RecyclerView list(NewFriendActivity a) {
        return a.findViewById(R.id.new_friend_recycler);
    }

    @Test
    public void c29ListOpensApplicant() {
        Store.User me = TestEnv.user("新朋友列表"), x = TestEnv.user("甲申请"), y = TestEnv.user("乙申请");
        // The company is set before y applies, so his row shows it after a bar as |乙公司.
        y.company = "乙公司";
        FriendsLinks.apply(st(), x, me);
        FriendsLinks.apply(st(), y, me);
        login(me);
        // Reaches the list through the 人脉 tab's function row rather than starting it directly.
        NewFriendActivity a = fromPeopleTab(R.id.newFriendView);
        waitFor("the applications", () -> rows(list(a)) == 2);
        // y applied last and is in row 0; x, still pending, is in row 1 with 添加, and tapping his
        // row opens his passive page with his code.
        assertEquals("乙申请", text(row(list(a), 0), R.id.nick_name_text));
        assertEquals("|乙公司", text(row(list(a), 0), R.id.position_text));
        assertEquals("添加", text(row(list(a), 1), R.id.add_btn));
        row(list(a), 1).performClick();
        Intent next = waitStarted(a);
        assertEquals("ApplyFriendPassiveActivity", cls(next));
        assertEquals(x.code, next.getStringExtra("USER_CODE"));
    }

    @Test
    public void c30AcceptInList() {
        Store.User me = TestEnv.user("列表通过"), x = TestEnv.user("待通过");
        NewFriendActivity a = newFriends(me, x);
        // Accepting in the list, without opening the applicant's page, toasts 添加成功！, relabels the
        // row 已添加 and makes the two users friends in the store.
        row(list(a), 0).findViewById(R.id.add_btn).performClick();
        waitToast("添加成功！");
        assertEquals("已添加", text(row(list(a), 0), R.id.add_btn));
        assertTrue(FriendsLinks.friends(st(), me, x));
    }

    @Test
    public void c31RejectInList() {
        Store.User me = TestEnv.user("列表拒绝"), x = TestEnv.user("待拒绝");
        NewFriendActivity a = newFriends(me, x);
        // refund_btn rejects the request: the row's add_btn reads 已拒绝 and x's request gets status
        // 2.
        row(list(a), 0).findViewById(R.id.refund_btn).performClick();
        waitToast("已拒绝！");
        assertEquals("已拒绝", text(row(list(a), 0), R.id.add_btn));
        assertEquals(2, FriendsLinks.applyStatus(st(), x, me));
        // A rejected row opens nothing when tapped, so no started activity is recorded.
        row(list(a), 0).performClick();
        assertEquals(null, org.robolectric.Shadows.shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void c32DeleteRecord() {
        Store.User me = TestEnv.user("列表删除"), x = TestEnv.user("待删除"), y = TestEnv.user("也删除");
        NewFriendActivity a = newFriends(me, x, y);
        // Both rows are tapped before any wait, while the list still holds two rows; afterwards
        // the list is empty and each request has status -2.
        row(list(a), 0).findViewById(R.id.delete_img).performClick();
        row(list(a), 1).findViewById(R.id.delete_img).performClick();
        waitToast("删除成功！");
        waitFor("both rows gone", () -> rows(list(a)) == 0);
        assertEquals(-2, FriendsLinks.applyStatus(st(), x, me));
        assertEquals(-2, FriendsLinks.applyStatus(st(), y, me));
    }
}
