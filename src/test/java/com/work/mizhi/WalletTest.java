/*
 * Helpers that both wallet test classes use, plus tests of the wallet, recharge, withdrawal and
 * bills screens. Screens are reached as a user reaches them: openC taps a view, takes the Intent
 * Robolectric recorded and builds that activity, and fromMine starts from MainActivity. Backend
 * state is set either on the store's user objects or through api, which posts straight to the
 * server with the user's token. WeChat answers are built by wx as SDK Intents and sent through the
 * app's wxapi entry activities, whose forwarded Intent the test delivers with newIntent. Money
 * fields in the store are cents.
 */
package com.work.mizhi;

import static com.work.mizhi.TestEnv.store;
import static com.work.mizhi.TestEnv.waitFor;
import static com.work.mizhi.TestEnv.waitStarted;
import static com.work.mizhi.TestEnv.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.tools.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.work.mizhi.activity.BillDetailsActivity;
import com.work.mizhi.activity.MainActivity;
import com.work.mizhi.activity.MyWalletActivity;
import com.work.mizhi.activity.RechargeActivity;
import com.work.mizhi.activity.RechargeOkActivity;
import com.work.mizhi.activity.WithdrawalActivity;
import com.work.mizhi.activity.WithdrawalResultActivity;
import com.work.mizhi.application.MiZhiApp;
import com.work.mizhi.wxapi.WXEntryActivity;
import com.work.mizhi.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.Payments;
import stubserver.Store;

/** My wallet: balance, WeChat binding, recharge (WeChat Pay: unpaid), its result, withdrawal, bills. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    static {
        // This sits in the static initializer, so the server is up and its URL set before this
        // class's tests load any app class.
        TestEnv.server();
    }

    /** A logged-in user with a balance in cents. */
    static Store.User me(String nick, long money) {
        // TestEnv.user gives a unique phone and a finished profile; loginAs stores the token the
        // app's requests carry.
        Store.User u = TestEnv.user(nick);
        u.money = money;
        TestEnv.loginAs(u);
        return u;
    }

    /** Taps the view and starts the screen it opens, which must be cls. */
    static <T extends Activity> ActivityController<T> openC(Activity from, int id, Class<T> cls) {
        // The view may appear only after the screen builds more of its content, so its presence is
        // polled.
        waitFor("view to tap", () -> from.findViewById(id) != null);
        from.findViewById(id).performClick();
        // Robolectric records the start without running it, and waitStarted pops that Intent.
        Intent next = waitStarted(from);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // setup() creates, starts and resumes; the controller is returned so tests can send
        // newIntent or drive the lifecycle.
        return Robolectric.buildActivity(cls, next).setup();
    }

    static <T extends Activity> T open(Activity from, int id, Class<T> cls) {
        return openC(from, id, cls).get();
    }

    /** 我的 tab → the screen behind the view. */
    static <T extends Activity> T fromMine(int id, Class<T> cls) {
        return open(TestEnv.start(MainActivity.class), id, cls);
    }

    /** Taps the view; PictureSelector's ToastUtils drops a toast within 1.5 s of the last one, and a test taps faster than a user. */
    static void tap(Activity a, int id) {
        TestEnv.freshToasts();
        a.findViewById(id).performClick();
    }

    static void see(Activity a, int id, String text) {
        // Compares the whole text, e.g. "123.45元" for 12345 cents.
        waitFor(text, () -> text.equals(TestEnv.text(a.getWindow().getDecorView(), id)));
    }

    /** Types like a user, a key at a time (the amount fields filter each key). */
    static void type(Activity a, int id, String text) {
        EditText e = a.findViewById(id);
        // Clearing first lets a test retype a field, as withdrawRulesAndRefusal does for each
        // amount.
        e.setText("");
        for (char ch : text.toCharArray()) e.append(String.valueOf(ch));
        // Fails if a filter changed or dropped a key, so "20.5" must come through whole.
        assertEquals(text, e.getText().toString());
    }

    /** The Intent the WeChat app sends back to a wxapi entry activity, as the served SDK checks it. */
    static Intent wx(Class<?> entry, BaseResp resp) {
        Bundle b = new Bundle();
        // The answer's own fields go in the Bundle the entry activity reads.
        resp.toBundle(b);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        // Kept beside content and pkg because the checksum below is computed from all three.
        int ver = 638058496;
        // The checksum comes from the SDK's own helper over the same content, version and package
        // put in the extras.
        return new Intent(MiZhiApp.getInstance(), entry).putExtras(b).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", ver).putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, ver, pkg));
    }

    /** WeChat Pay's answer: WXPayEntryActivity hands it on; returns the Intent it starts. */
    static Intent payAnswer(int errCode) {
        PayResp r = new PayResp();
        r.errCode = errCode;
        // The entry activity reads the answer, forwards it and finishes.
        Activity entry = TestEnv.start(WXPayEntryActivity.class, wx(WXPayEntryActivity.class, r));
        assertTrue(entry.isFinishing());
        // The forwarded Intent is returned for the test to deliver to the paying screen; in
        // rechargeByWechatStaysUnpaid it targets RechargeActivity.
        return shadowOf(entry).getNextStartedActivity();
    }

    static View row(RecyclerView rv, int pos) {
        // Exact 1080×1920 sizes give the list a frame; without measure and layout it binds no rows
        // and findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // pos must fall among the rows that fit in that frame.
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** A backend call as u, for state a job only reads. */
    static void api(Store.User u, String path, String body) throws Exception {
        // Sent to /api/index/ plus path, e.g. wallet/recharge; setDoOutput makes HttpURLConnection
        // send a POST.
        HttpURLConnection c = (HttpURLConnection) new URL(TestEnv.server().baseUrl() + "/api/index/" + path).openConnection();
        c.setDoOutput(true);
        // The token header makes the call one by u.
        c.setRequestProperty("XX-Token", u.token);
        try (OutputStream o = c.getOutputStream()) {
            // The body goes out as written, form style, e.g. "money=80".
            o.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the reply waits for the server to finish; an error status makes getInputStream
        // throw and fails the test.
        c.getInputStream().readAllBytes();
    }

    /** 我的 → 我的钱包 → 充值: an empty amount is refused; the amount typed makes an unpaid WeChat order. */
    static ActivityController<RechargeActivity> recharge(Store.User u, String money) {
        // The wallet's chongzhiTxt opens RechargeActivity, whose own submit button has the same
        // id.
        ActivityController<RechargeActivity> c = openC(fromMine(R.id.wdqbView, MyWalletActivity.class), R.id.chongzhiTxt, RechargeActivity.class);
        c.get().findViewById(R.id.chongzhiTxt).performClick();
        waitToast("请输入充值金额");
        type(c.get(), R.id.recharge_value_text, money);
        c.get().findViewById(R.id.chongzhiTxt).performClick();
        // Waits for the new order and for the latest dialog to be closed, so the screen has
        // handled the reply before the test goes on.
        waitFor("the recharge order", () -> Payments.last(store(), u.code) != null && !ShadowDialog.getLatestDialog().isShowing());
        return c;
    }

    @Test
    public void walletShowsBalanceAndBinding() {
        me("钱包甲", 12345);
        MyWalletActivity w = fromMine(R.id.wdqbView, MyWalletActivity.class);
        see(w, R.id.cur_balance_tex, "123.45元");
        see(w, R.id.wechat_bind_text, "您还没有绑定微信");
        w.findViewById(R.id.tixianTxt).performClick();
        // Withdrawal without a bound WeChat only toasts.
        waitToast("请进行微信授权，授权后方可提现");
    }

    @Test
    public void bindAndUnbindWechat() {
        Store.User u = me("钱包乙", 0);
        ActivityController<MyWalletActivity> c = openC(TestEnv.start(MainActivity.class), R.id.wdqbView, MyWalletActivity.class);
        MyWalletActivity w = c.get();
        see(w, R.id.wechat_bind_text, "您还没有绑定微信");
        // Tapping the unbound row starts the auth request; the test then plays WeChat's reply.
        w.findViewById(R.id.bind_wechat_layout).performClick();
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.code = "wxauth01";
        // WXEntryActivity gets the auth answer with code "wxauth01" and forwards it.
        Activity entry = TestEnv.start(WXEntryActivity.class, wx(WXEntryActivity.class, auth));
        Intent back = shadowOf(entry).getNextStartedActivity();
        assertEquals("wxauth01", back.getStringExtra("auth_code"));
        // The wallet receives the code through onNewIntent and binds, which the store records as
        // wxBound.
        c.newIntent(back);
        see(w, R.id.wechat_bind_text, "已绑定微信");
        assertTrue(u.wxBound);
        w.findViewById(R.id.bind_wechat_layout).performClick();
        // While bound, the same row opens a dialog whose unboundTxt unbinds.
        ShadowDialog.getLatestDialog().findViewById(R.id.unboundTxt).performClick();
        see(w, R.id.wechat_bind_text, "您还没有绑定微信");
        assertFalse(u.wxBound);
        // After destroy, no receiver for the WeChat refresh action may remain registered on the
        // application.
        c.pause().stop().destroy();
        assertTrue(shadowOf(MiZhiApp.getInstance()).getRegisteredReceivers().stream()
                .noneMatch(r -> r.intentFilter.hasAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")));
    }

    @Test
    public void rechargeByWechatStaysUnpaid() {
        Store.User u = me("钱包丙", 0);
        ActivityController<RechargeActivity> c = recharge(u, "50");
        Store.Order o = Payments.last(store(), u.code);
        // "50" yuan makes a recharge order of 5000 cents.
        assertEquals("recharge", o.kind);
        assertEquals(5000, o.money);
        // -2 is the cancel answer; the forwarded Intent targets RechargeActivity.
        Intent cancel = payAnswer(-2);
        assertEquals(RechargeActivity.class.getName(), cancel.getComponent().getClassName());
        c.newIntent(cancel);
        waitToast("取消支付");
        assertFalse(c.get().isFinishing());
        // Cancelling leaves the order unpaid and the balance at 0.
        assertEquals(0, o.status);
        assertEquals(0, u.money);
    }

    @Test
    public void rechargeResultAsksTheServer() {
        Store.User u = me("钱包丁", 0);
        ActivityController<RechargeActivity> c = recharge(u, "20.5");
        // Answer 0 is success; RechargeActivity then starts RechargeOkActivity with the order
        // number.
        c.newIntent(payAnswer(0));
        RechargeActivity r = c.get();
        Intent next = waitStarted(r);
        assertEquals(RechargeOkActivity.class.getName(), next.getComponent().getClassName());
        Store.Order o = Payments.last(store(), u.code);
        assertEquals(o.no, next.getStringExtra("order_no"));
        // RechargeOkActivity asks the server about the order; still unpaid, it shows 未支付 and 充值异常.
        RechargeOkActivity unpaid = TestEnv.start(RechargeOkActivity.class, next);
        see(unpaid, R.id.result_tips, "未支付，请联系客服");
        see(unpaid, R.id.title_text, "充值异常");
        Payments.markPaid(store(), o.no);
        // A new instance after markPaid reads 充值成功, and 20.5 yuan is credited as 2050 cents.
        RechargeOkActivity ok = TestEnv.start(RechargeOkActivity.class, next);
        see(ok, R.id.result_tips, "充值成功");
        assertEquals(2050, u.money);
    }

    @Test
    public void billsListRechargesAndWithdrawals() throws Exception {
        Store.User u = me("钱包戊", 0);
        // Withdrawal needs a bound WeChat, set here on the store directly.
        u.wxBound = true;
        // The 80 recharge is marked paid; the 30 withdrawal stays pending.
        api(u, "wallet/recharge", "money=80");
        Payments.markPaid(store(), Payments.last(store(), u.code).no);
        api(u, "wallet/withdraw", "money=30");
        BillDetailsActivity b = open(fromMine(R.id.wdqbView, MyWalletActivity.class), R.id.billTxt, BillDetailsActivity.class);
        RecyclerView recharges = b.findViewById(R.id.recyclerView), withdraws = b.findViewById(R.id.recyclerView2);
        // The recharge list counts two items, and its position 1 carries the 80.00 recharge.
        waitFor("both lists", () -> recharges.getAdapter().getItemCount() == 2 && withdraws.getAdapter().getItemCount() == 1);
        assertEquals("余额充值", TestEnv.text(row(recharges, 1), R.id.titleTxt));
        assertEquals("80.00", TestEnv.text(row(recharges, 1), R.id.sumTxt));
        // layoutView2 switches to the withdrawal tab, making refreshLayout2 visible.
        b.findViewById(R.id.layoutView2).performClick();
        assertEquals(View.VISIBLE, b.findViewById(R.id.refreshLayout2).getVisibility());
        // A withdrawal shows as a negative sum with state 审核中.
        assertEquals("-30.00", TestEnv.text(row(withdraws, 0), R.id.sumTxt));
        assertEquals("审核中", TestEnv.text(row(withdraws, 0), R.id.stateTxt));
    }

    @Test
    public void withdrawToWechat() {
        Store.User u = me("钱包己", 10000);
        u.wxBound = true;
        MyWalletActivity w = fromMine(R.id.wdqbView, MyWalletActivity.class);
        see(w, R.id.wechat_bind_text, "已绑定微信");
        WithdrawalActivity t = open(w, R.id.tixianTxt, WithdrawalActivity.class);
        // 10000 cents shows as 100.00元 available.
        see(t, R.id.can_use_text, "可提现金额：100.00元");
        type(t, R.id.withdraw_value, "30");
        t.findViewById(R.id.tixianTxt).performClick();
        Intent next = waitStarted(t);
        // The store has taken 3000 cents by the time the result screen is started.
        assertEquals(7000, u.money);
        WithdrawalResultActivity res = TestEnv.start(WithdrawalResultActivity.class, next);
        see(res, R.id.result_tips, "提现成功，2个工作日内到账");
        see(res, R.id.withdraw_value_text, "¥30");
    }

    @Test
    public void withdrawRulesAndRefusal() {
        Store.User u = me("钱包庚", 1000);
        u.wxBound = true;
        WithdrawalActivity t = TestEnv.start(WithdrawalActivity.class);
        // 1000 cents shows as 10.00元 available.
        see(t, R.id.can_use_text, "可提现金额：10.00元");
        t.findViewById(R.id.tixianTxt).performClick();
        waitToast("请输入提现金额");
        // Each amount breaks one rule in turn: 0.5 is below 1, 6000 above the 5000 per-request
        // limit, 50 above the 10.00 balance.
        type(t, R.id.withdraw_value, "0.5");
        t.findViewById(R.id.tixianTxt).performClick();
        waitToast("最低提现金额1元");
        type(t, R.id.withdraw_value, "6000");
        t.findViewById(R.id.tixianTxt).performClick();
        waitToast("单次提现限额5000元");
        type(t, R.id.withdraw_value, "50");
        t.findViewById(R.id.tixianTxt).performClick();
        waitToast("可提现余额不足");
        // None of the refused tries takes money.
        assertEquals(1000, u.money);
        t.findViewById(R.id.all_withdraw).performClick();
        // all_withdraw fills the field with the whole balance, "10.00".
        assertEquals("10.00", t.<EditText>findViewById(R.id.withdraw_value).getText().toString());
    }
}
