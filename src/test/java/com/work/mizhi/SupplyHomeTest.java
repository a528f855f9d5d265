/*
 * Tests FriendsHomeActivity, another user's home page. home() builds a logged-in visitor, an owner
 * with a company and one post, and a mutual friend linked to both, and logs the visitor in to the
 * IM SDK so chats can open. Tests check the profile, the posts list and the mutual-friends list,
 * report a post, and contact the mutual friend: a direct message when the owner is a friend,
 * otherwise a paid introduction through a reward dialog and PayConfirmActivity. Robolectric only
 * records the payment intent, so askIntroduction starts PayConfirmActivity with it and keeps it in
 * payIntent, which is later needed to hand the result back to the home page.
 */
package com.work.mizhi;

import static com.work.mizhi.SupplyTest.api;
import static com.work.mizhi.SupplyTest.list;
import static com.work.mizhi.SupplyTest.menu;
import static com.work.mizhi.SupplyTest.pub;
import static com.work.mizhi.SupplyTest.row;
import static com.work.mizhi.SupplyTest.toast;
import static com.work.mizhi.TestEnv.text;
import static com.work.mizhi.TestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.ImCore;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.work.mizhi.activity.ComplaintActivity;
import com.work.mizhi.activity.FriendsHomeActivity;
import com.work.mizhi.activity.PayConfirmActivity;
import com.work.mizhi.model.WalletModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

/** A user's home (好友主页): profile, posts, mutual friends; report, paid introduction, message. */
@RunWith(RobolectricTestRunner.class)
public class SupplyHomeTest {
    static {
        TestEnv.server();
    }

    /**
     * Filled by home(), which every test that uses them calls first.
     */
    private Store.User me, owner, mutual;
    /**
     * Kept by askIntroduction; receiveResult finds the pending request by this intent, so the same
     * one must be passed back.
     */
    private Intent payIntent;

    /** me (logged in, also to the IM), the home's owner with one post, and a friend we share. */
    private FriendsHomeActivity home(boolean ownerIsFriend) {
        me = SupplyTest.me("主页访客");
        owner = TestEnv.user("主页主人");
        owner.company = "觅知建材";
        mutual = TestEnv.user("共同好友");
        TestEnv.store().befriend(me.code, mutual.code);
        TestEnv.store().befriend(owner.code, mutual.code);
        // With the owner as a friend, the mutual friend's button reads 发送消息 instead of 申请联系.
        if (ownerIsFriend) TestEnv.store().befriend(me.code, owner.code);
        pub(owner, 1, "供应：瓷砖");
        // The callbacks do nothing; login is detected by polling the accounts below instead.
        NimUIKit.login(new LoginInfo(me.accid, me.yxToken), new RequestCallback<LoginInfo>() {
            public void onSuccess(LoginInfo i) {
            }

            public void onFailed(int code) {
            }

            public void onException(Throwable e) {
            }
        });
        // Both the core and the UI kit must report the visitor's accid before the home page
        // starts, so chats opened from it run under that account.
        waitFor("the IM login", () -> me.accid.equals(ImCore.account) && me.accid.equals(NimUIKit.getAccount()));
        // The owner is chosen through the usercode extra.
        FriendsHomeActivity a = TestEnv.start(FriendsHomeActivity.class,
                new Intent(com.work.mizhi.application.MiZhiApp.getInstance(), FriendsHomeActivity.class)
                        .putExtra("usercode", owner.code));
        // Waits for the owner's single post, then clears the toasts from loading.
        list(a, 1);
        SupplyTest.toastReset();
        return a;
    }

    private static View mutualRow(Activity a) {
        RecyclerView hy = a.findViewById(R.id.recyclerViewHy);
        // Polls until exactly one mutual friend is listed, then returns that row laid out.
        waitFor("the mutual friend", () -> hy.getAdapter().getItemCount() == 1);
        return row(hy, 0);
    }

    @Test
    public void profilePostsAndMutualFriends() {
        FriendsHomeActivity a = home(false);
        View root = a.getWindow().getDecorView();
        assertEquals("主页主人", text(root, R.id.nicknameTxt));
        // Only the end of fild1Txt is checked, where the company appears.
        assertTrue(text(root, R.id.fild1Txt).endsWith("觅知建材"));
        assertEquals("供应：瓷砖", text(row(a.findViewById(R.id.recyclerView), 0), R.id.contentTxt));
        // The count label for one mutual friend reads "1人".
        assertEquals("1人", text(root, R.id.friendsNumTxt));
        assertEquals("共同好友", text(mutualRow(a), R.id.nameTxt));
        assertEquals("申请联系", text(mutualRow(a), R.id.contactTxt));
        assertEquals(View.GONE, a.findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void reportAPost() {
        FriendsHomeActivity a = home(false);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        TestEnv.press(row(rv, 0).findViewById(R.id.moreImg));
        menu("投诉");
        Intent c = TestEnv.waitStarted(a);
        assertEquals(ComplaintActivity.class.getName(), c.getComponent().getClassName());
        assertEquals("6", c.getStringExtra("curType"));
        // The complaint's tsId must be a post id the server returns for relationship "2"; the
        // trailing comma in the pattern stops a longer id with the same prefix from matching.
        assertTrue(api(me, "supply/search", "relationship", "2").contains("\"id\":" + c.getStringExtra("tsId") + ","));
    }

    /** 申请联系: the greeting dialog with 10 元, then PayConfirmActivity as FriendsHome starts it. */
    private PayConfirmActivity askIntroduction(FriendsHomeActivity a) {
        // Confirming with no amount chosen gives the toast below; yuan_rb1 then picks the amount
        // sent as money "10".
        mutualRow(a).findViewById(R.id.contactTxt).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.sureTxt).performClick();
        toast("请先设置打赏金额");
        d.findViewById(R.id.yuan_rb1).performClick();
        d.findViewById(R.id.sureTxt).performClick();
        // The home page starts the payment with the mutual friend's code and the amount.
        Intent pay = TestEnv.waitStarted(a);
        assertEquals(mutual.code, pay.getStringExtra("code"));
        assertEquals("10", pay.getStringExtra("money"));
        payIntent = pay;
        // Robolectric records the intent without starting the activity, so it is started here from
        // that intent.
        PayConfirmActivity p = TestEnv.start(PayConfirmActivity.class, pay);
        assertEquals("10元", text(p.getWindow().getDecorView(), R.id.moneyTxt));
        return p;
    }

    @Test
    public void paidIntroductionByBalanceSendsTheGreeting() {
        FriendsHomeActivity a = home(false);
        me.payPassword = "135790";
        // A balance of 5000 drops to 4000 for the 10 元 payment, so the store counts 100 units per
        // 元.
        me.money = 5000;
        PayConfirmActivity p = askIntroduction(a);
        // With enough balance, the balance option checkbox1 ends up chosen.
        waitFor("the balance chosen", () -> ((android.widget.CompoundButton) p.findViewById(R.id.checkbox1)).isChecked());
        p.findViewById(R.id.sure_btn).performClick();
        // Confirming shows a password pad fragment tagged "Pay".
        waitFor("the password pad", () -> p.getSupportFragmentManager().findFragmentByTag("Pay") != null);
        Fragment pad = p.getSupportFragmentManager().findFragmentByTag("Pay");
        // Keys in 1,3,5,7,9,0 one at a time, matching the payPassword set above.
        for (int k : new int[]{R.id.btn_1, R.id.btn_3, R.id.btn_5, R.id.btn_7, R.id.btn_9, R.id.btn_0}) pad.getView().findViewById(k).performClick();
        waitFor("paid", p::isFinishing);
        assertEquals(4000, me.money);
        Intent back = shadowOf(p).getResultIntent();
        String order = back.getStringExtra("order");
        // The returned order id is marked status 1 in the store after the balance payment.
        assertEquals(1, TestEnv.store().order(order).status);
        // Hands PayConfirm's result back to the home page through the saved request intent.
        shadowOf(a).receiveResult(payIntent, Activity.RESULT_OK, back);
        toast("发送成功");
        // Advances the main looper by one second so work the home page schedules within that time
        // has run before the chat intent is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Intent chat = TestEnv.waitStarted(a);
        assertEquals(mutual.accid, chat.getStringExtra("account"));
        // The path starts with "/", so api sends it as is; the mutual friend's message poll must
        // contain the order id.
        assertTrue(api(mutual, "/im/msg/poll", "accid", mutual.accid, "after", "0").contains(order));
    }

    @Test
    public void wechatPayForIntroductionStaysUnpaid() {
        FriendsHomeActivity a = home(false);
        me.payPassword = "135790";
        PayConfirmActivity p = askIntroduction(a);
        // With a balance of 0, checkbox2 is chosen instead of the balance.
        waitFor("WeChat chosen (no balance)", () -> ((android.widget.CompoundButton) p.findViewById(R.id.checkbox2)).isChecked());
        // Reset to 0 so the wait below sees the payment request set it to 2.
        WalletModel.wxType = 0;
        p.findViewById(R.id.sure_btn).performClick();
        waitFor("the WeChat request", () -> WalletModel.wxType == 2);
        assertFalse(p.isFinishing());
        // Nothing is taken from the balance, and the screen stays open.
        assertEquals(0, me.money);
    }

    @Test
    public void messageAMutualFriend() {
        FriendsHomeActivity a = home(true);
        View r = mutualRow(a);
        assertEquals("发送消息", text(r, R.id.contactTxt));
        // Between friends the button opens a chat straight away, with the mutual friend's accid as
        // account.
        r.findViewById(R.id.contactTxt).performClick();
        Intent chat = TestEnv.waitStarted(a);
        assertEquals(mutual.accid, chat.getStringExtra("account"));
    }

    @Test
    public void unknownUserIsRefusedAndCloses() {
        SupplyTest.me("主页访客乙");
        FriendsHomeActivity a = TestEnv.start(FriendsHomeActivity.class,
                new Intent(com.work.mizhi.application.MiZhiApp.getInstance(), FriendsHomeActivity.class).putExtra("usercode", "nobody"));
        // An unknown usercode gives the toast, and the page closes itself.
        toast("用户不存在");
        assertTrue(a.isFinishing());
    }
}
