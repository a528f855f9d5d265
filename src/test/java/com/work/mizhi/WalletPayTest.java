/*
 * Drives the pay-password screens and PayConfirmActivity against the backend store, then checks
 * balances and orders there. Each test logs in a fresh user through WalletTest.me or payer, starts
 * screens the way their callers do, and gets replies by running the main looper through waitFor.
 * Paying by balance goes through confirm, which waits for the wallet info, then payWithPin, which
 * opens the PayFragment pad and taps one key per digit. WeChat answers come from
 * WalletTest.payAnswer and reach the paying screen through the controller's newIntent, so those
 * tests keep the ActivityController and not only the activity. Store amounts are cents, shown on
 * screen as yuan.
 */
package com.work.mizhi;

import static com.work.mizhi.TestEnv.store;
import static com.work.mizhi.TestEnv.waitFor;
import static com.work.mizhi.TestEnv.waitStarted;
import static com.work.mizhi.TestEnv.waitToast;
import static com.work.mizhi.WalletTest.api;
import static com.work.mizhi.WalletTest.fromMine;
import static com.work.mizhi.WalletTest.me;
import static com.work.mizhi.WalletTest.open;
import static com.work.mizhi.WalletTest.openC;
import static com.work.mizhi.WalletTest.payAnswer;
import static com.work.mizhi.WalletTest.see;
import static com.work.mizhi.WalletTest.tap;
import static com.work.mizhi.WalletTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.work.mizhi.activity.ChagenPayPsdActivity;
import com.work.mizhi.activity.ForgetPsdActivity;
import com.work.mizhi.activity.MemberCenterActivity;
import com.work.mizhi.activity.MemberHuodongActivity;
import com.work.mizhi.activity.MyWalletActivity;
import com.work.mizhi.activity.PayConfirmActivity;
import com.work.mizhi.activity.PaymentActivity;
import com.work.mizhi.activity.RechargeActivity;
import com.work.mizhi.activity.SetPsdActivity;
import com.work.mizhi.application.MiZhiApp;
import com.work.mizhi.newkt.ui.MemberRechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Payments;
import stubserver.Store;

/** Payment password (set, change, reset), paying by balance or WeChat (unpaid), VIP centre, campaign, purchase records. */
@RunWith(RobolectricTestRunner.class)
public class WalletPayTest {
    static {
        // This sits in the static initializer, so the server is running and its URL is set before
        // the first test of this class loads any app class.
        TestEnv.server();
    }

    /**
     * Indexed by digit value: KEYS[ch - '0'] maps '0'..'9' to btn_0..btn_9.
     */
    static final int[] KEYS = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};

    /**
     * A logged-in user whose pay password is already "123456", so balance payments reach the
     * password check instead of the set-password prompt.
     */
    static Store.User payer(String nick, long money) {
        Store.User u = me(nick, money);
        // Written straight into the store's user record, not through any screen.
        u.payPassword = "123456";
        return u;
    }

    /** PayConfirmActivity as its callers start it, once the wallet info has chosen balance or WeChat. */
    static ActivityController<PayConfirmActivity> confirm(int type, String money, String code) {
        Intent i = new Intent(MiZhiApp.getInstance(), PayConfirmActivity.class)
                .putExtra("type", type).putExtra("money", money).putExtra("code", code);
        return confirm(i);
    }

    static ActivityController<PayConfirmActivity> confirm(Intent i) {
        // setup() runs create, start and resume, which sends the wallet-info request; its reply
        // arrives on the main looper.
        ActivityController<PayConfirmActivity> c = Robolectric.buildActivity(PayConfirmActivity.class, i).setup();
        PayConfirmActivity p = c.get();
        // Read by reflection; every caller taps 确认支付 only after this wait, once balance or WeChat
        // has been chosen from it.
        waitFor("the wallet info", () -> org.robolectric.util.ReflectionHelpers.getField(p, "walletInfoBean") != null);
        return c;
    }

    /** 确认支付 with balance: types the password on the PayFragment pad. */
    static void payWithPin(PayConfirmActivity p, String pin) {
        // tap resets the toast throttle first, so a repeated 支付密码错误 toast is still shown.
        tap(p, R.id.sure_btn);
        // Idling runs the click's posted work, so the pad dialog exists before getLatestDialog
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog pad = ShadowDialog.getLatestDialog();
        // The pad repeats the Intent's amount: money "30.00" must read "¥ 30.00".
        assertEquals("¥ " + p.getIntent().getStringExtra("money"), TestEnv.text(pad.getWindow().getDecorView(), R.id.tv_content));
        // pin must hold digits only: '7' gives KEYS[7], while any other character indexes outside
        // the array and throws.
        for (char ch : pin.toCharArray()) pad.findViewById(KEYS[ch - '0']).performClick();
    }

    @Test
    public void paymentMenuOpensChangeAndReset() {
        me("支付甲", 0);
        // The wallet is reached from 我的, then its zhifu_layout row opens PaymentActivity.
        PaymentActivity pm = open(fromMine(R.id.wdqbView, MyWalletActivity.class), R.id.zhifu_layout, PaymentActivity.class);
        pm.findViewById(R.id.changepsdView).performClick();
        // waitStarted pops the recorded Intent, so the second check below sees only the reset
        // screen's start.
        assertEquals(ChagenPayPsdActivity.class.getName(), waitStarted(pm).getComponent().getClassName());
        pm.findViewById(R.id.forgetpsdView).performClick();
        assertEquals(ForgetPsdActivity.class.getName(), waitStarted(pm).getComponent().getClassName());
    }

    @Test
    public void setPayPasswordWhenPayingFirst() {
        Store.User u = me("支付乙", 10000);
        // Type 2 with code "1001" is the member combo payment, as buyComboWithBalance shows coming
        // from the member centre.
        ActivityController<PayConfirmActivity> c = confirm(2, "30.00", "1001");
        PayConfirmActivity p = c.get();
        // With no pay password stored, the screen toasts and starts SetPsdActivity instead of
        // showing the pad.
        tap(p, R.id.sure_btn);
        waitToast("请先设置支付密码！");
        Intent set = waitStarted(p);
        // Robolectric only records the start, so the set-password screen is built from that
        // Intent.
        SetPsdActivity s = TestEnv.start(SetPsdActivity.class, set);
        // The checks fire in this order: empty first field, empty second field, mismatch, then
        // length; each step below fixes just enough to reach the next.
        tap(s, R.id.submit_btn);
        waitToast("请输入密码！");
        type(s, R.id.psd1Edit, "123456");
        tap(s, R.id.submit_btn);
        waitToast("请再次输入密码！");
        type(s, R.id.psd2Edit, "123457");
        tap(s, R.id.submit_btn);
        waitToast("两次密码输入不一致！");
        type(s, R.id.psd1Edit, "12345");
        type(s, R.id.psd2Edit, "12345");
        tap(s, R.id.submit_btn);
        waitToast("请输入6位密码！");
        type(s, R.id.psd1Edit, "123456");
        type(s, R.id.psd2Edit, "123456");
        tap(s, R.id.submit_btn);
        waitToast("设置成功");
        assertTrue(s.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        assertEquals("123456", u.payPassword);
        // Robolectric does not hand the set-password result back by itself; receiveResult delivers
        // it to the paying screen's onActivityResult.
        shadowOf(p).receiveResult(set, Activity.RESULT_OK, null);
        payWithPin(p, "123456");
        waitFor("paid", p::isFinishing);
        // 10000 cents minus 30.00 yuan (3000 cents) leaves 7000.
        assertEquals(7000, u.money);
    }

    @Test
    public void changePayPassword() {
        Store.User u = payer("支付丙", 0);
        // PaymentActivity is started directly here, without the wallet path the first test covers.
        ChagenPayPsdActivity ch = open(TestEnv.start(PaymentActivity.class), R.id.changepsdView, ChagenPayPsdActivity.class);
        tap(ch, R.id.submit_btn);
        waitToast("请输入原密码！");
        type(ch, R.id.oldpsdEdit, "111111");
        type(ch, R.id.newpsd1Edit, "654321");
        type(ch, R.id.newpsd2Edit, "654320");
        // The mismatch is reported while a wrong old password is still typed, so this check runs
        // on the screen before the old password is judged.
        tap(ch, R.id.submit_btn);
        waitToast("两次新密码输入不一致！");
        type(ch, R.id.newpsd2Edit, "654321");
        tap(ch, R.id.submit_btn);
        // With matching new passwords the request goes out and the store refuses old password
        // "111111"; the screen stays open.
        waitToast("原支付密码错误");
        assertFalse(ch.isFinishing());
        type(ch, R.id.oldpsdEdit, "123456");
        tap(ch, R.id.submit_btn);
        waitToast("修改成功");
        assertTrue(ch.isFinishing());
        assertEquals("654321", u.payPassword);
    }

    @Test
    public void resetPayPasswordBySms() {
        Store.User u = payer("支付丁", 0);
        ForgetPsdActivity f = open(TestEnv.start(PaymentActivity.class), R.id.forgetpsdView, ForgetPsdActivity.class);
        // The phone shown is the logged-in user's stored phone.
        assertEquals(u.phone, TestEnv.text(f.getWindow().getDecorView(), R.id.phoneTxt));
        tap(f, R.id.submit_btn);
        waitToast("请输入验证码！");
        f.findViewById(R.id.getYzmTxt).performClick();
        waitToast("发送成功");
        // "000000" is not the code the store issued, giving 验证码错误.
        type(f, R.id.yzmEdit, "000000");
        type(f, R.id.psdEdit, "888888");
        type(f, R.id.psd2Edit, "888888");
        tap(f, R.id.submit_btn);
        waitToast("验证码错误");
        // Reads back the code the store issued for this phone when getYzmTxt was tapped.
        type(f, R.id.yzmEdit, store().smsCode(u.phone, "4"));
        tap(f, R.id.submit_btn);
        waitToast("重置成功");
        assertTrue(f.isFinishing());
        assertEquals("888888", u.payPassword);
    }

    @Test
    public void rewardPaidFromBalanceReturnsOrder() {
        // Balance 5000 cents; the payee is a second user whose code goes in the Intent's code
        // extra.
        Store.User u = payer("支付戊", 5000), to = TestEnv.user("收款人");
        PayConfirmActivity p = confirm(1, "20", to.code).get();
        // A wrong pin leaves the screen open, so the second try on the same screen can still pay.
        payWithPin(p, "111111");
        waitToast("支付密码错误");
        assertFalse(p.isFinishing());
        payWithPin(p, "123456");
        waitFor("paid", p::isFinishing);
        // Payments.last gives the payer's newest order.
        Store.Order o = Payments.last(store(), u.code);
        // The finished screen hands the order number back as the "order" result extra.
        assertEquals(o.no, shadowOf(p).getResultIntent().getStringExtra("order"));
        assertEquals(1, o.status);
        assertEquals(to.code, o.payee);
        // 5000 cents minus 20 yuan (2000 cents) leaves 3000.
        assertEquals(3000, u.money);
    }

    @Test
    public void clubFeePaidFromBalance() throws Exception {
        Store.User u = payer("支付庚", 20000);
        // Joining a club through the API creates the fee order; the screen is then given that
        // order's number as code.
        api(u, "club/join", "club_id=101&contact_name=张&phone=13800000000&license_pic=a.png");
        Store.Order o = Payments.last(store(), u.code);
        // Type 3 carries an order number, not a combo or payee code.
        PayConfirmActivity p = confirm(3, "100.00", o.no).get();
        assertEquals("备注：商会会费/年", TestEnv.text(p.getWindow().getDecorView(), R.id.beizhuTxt));
        payWithPin(p, "123456");
        waitToast("申请成功！");
        assertTrue(p.isFinishing());
        assertEquals(1, o.status);
        // 20000 cents minus 100.00 yuan (10000 cents) leaves 10000.
        assertEquals(10000, u.money);
        // The newest club application in the store is flagged paid.
        assertEquals(true, store().clubJoins.get(store().clubJoins.size() - 1).get("paid"));
    }

    @Test
    public void lowBalanceOffersRechargeOrWechatWhichStaysUnpaid() {
        // 1000 cents is 10.00 yuan, below the 30.00 the combo costs.
        Store.User u = payer("支付己", 1000);
        ActivityController<PayConfirmActivity> c = confirm(2, "30.00", "1001");
        PayConfirmActivity p = c.get();
        assertTrue(p.<CompoundButton>findViewById(R.id.checkbox2).isChecked());
        // Child 1 of the row is its radio; press fails unless the row is shown on screen.
        TestEnv.press(((android.view.ViewGroup) p.findViewById(R.id.yuePayView)).getChildAt(1)); // the row's radio
        tap(p, R.id.sure_btn);
        // With the balance too low, 确认支付 opens a dialog whose toCZTxt view starts
        // RechargeActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.toCZTxt).performClick();
        assertEquals(RechargeActivity.class.getName(), waitStarted(p).getComponent().getClassName());
        TestEnv.press(((android.view.ViewGroup) p.findViewById(R.id.wxPayView)).getChildAt(1)); // the row's radio
        tap(p, R.id.sure_btn);
        // Waits for the WeChat order to exist and for the latest dialog to be closed, so the
        // screen has handled the reply.
        waitFor("the WeChat order", () -> Payments.last(store(), u.code) != null && !ShadowDialog.getLatestDialog().isShowing());
        Store.Order o = Payments.last(store(), u.code);
        assertEquals("vip", o.kind);
        // Status 0: created but not paid.
        assertEquals(0, o.status);
        // errCode -2 is the WeChat SDK's user-cancel code; the answer reaches the paying screen as
        // a new Intent.
        c.newIntent(payAnswer(-2));
        waitToast("取消支付");
        assertFalse(p.isFinishing());
        // Marked paid in the store first, so the success answer that follows closes the screen
        // with RESULT_OK.
        Payments.markPaid(store(), o.no);
        c.newIntent(payAnswer(0));
        assertTrue(p.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        // vipExpire is in seconds, hence the comparison with the current millis divided by 1000.
        assertTrue(u.vipExpire > System.currentTimeMillis() / 1000);
        // Paying by WeChat leaves the balance at 1000.
        assertEquals(1000, u.money);
    }

    @Test
    public void memberCentreShowsCombos() {
        me("会员甲", 0);
        MemberCenterActivity m = fromMine(R.id.hyzxView, MemberCenterActivity.class);
        see(m, R.id.nameHy, "一个月会员");
        see(m, R.id.styleTxt, "未开通");
        // The first combo costs ¥30.00, and the list holds three combos.
        assertEquals("¥30.00", TestEnv.text(m.getWindow().getDecorView(), R.id.money1Txt));
        assertEquals(3, m.<RecyclerView>findViewById(R.id.recyclerView).getAdapter().getItemCount());
    }

    @Test
    public void buyComboWithBalance() {
        Store.User u = payer("会员乙", 10000);
        MemberCenterActivity m = fromMine(R.id.hyzxView, MemberCenterActivity.class);
        see(m, R.id.nameHy, "一个月会员");
        m.findViewById(R.id.gotoKTTxt).performClick();
        Intent pay = waitStarted(m);
        // Tapping gotoKTTxt starts the payment with type 2 and the first combo's code 1001.
        assertEquals(2, pay.getIntExtra("type", 0));
        assertEquals("1001", pay.getStringExtra("code"));
        PayConfirmActivity p = confirm(pay).get();
        payWithPin(p, "123456");
        waitFor("paid", p::isFinishing);
        assertEquals(7000, u.money);
        // The pay screen's result code is fed to the centre's onActivityResult; the status then
        // reads 已开通.
        shadowOf(m).receiveResult(pay, shadowOf(p).getResultCode(), null);
        see(m, R.id.styleTxt, "已开通");
    }

    @Test
    public void inviteCampaignClaimsTier() throws Exception {
        Store.User u = me("会员丙", 0), f = TestEnv.user("好友");
        // Accepting the friend through the API gives the user one invited friend, which the first
        // tier shows.
        api(u, "friend/pass", "code=" + f.code);
        MemberHuodongActivity h = open(fromMine(R.id.hyzxView, MemberCenterActivity.class), R.id.huodongImg, MemberHuodongActivity.class);
        see(h, R.id.indexTxt1, "7天会员\n1人");
        // The campaign's date range shown comes from the store.
        assertEquals("您的有效活动时间:\n2024-01-01-2030-12-31", TestEnv.text(h.getWindow().getDecorView(), R.id.timeTxt));
        tap(h, R.id.zuan1Img);
        waitToast("领取成功！");
        // Claiming sets vipReceived and pushes vipExpire (seconds) past now.
        assertTrue(u.vipReceived && u.vipExpire > System.currentTimeMillis() / 1000);
        tap(h, R.id.zuan1Img);
        // A second claim of the same tier is refused.
        waitToast("已领取过");
    }

    @Test
    public void memberPurchaseRecords() throws Exception {
        Store.User u = payer("会员丁", 20000);
        // Buys combo 1003 from the balance (pay_type=1) through the API, so the record list holds
        // one item.
        api(u, "order/vip_pay", "pay_type=1&combo_id=1003&pay_password=123456");
        MemberCenterActivity m = fromMine(R.id.hyzxView, MemberCenterActivity.class);
        MemberRechargeActivity r = open(m, R.id.tvRecharge, MemberRechargeActivity.class);
        RecyclerView rv = r.findViewById(R.id.rvRecharge);
        // The list fills from a reply, so its count is polled.
        waitFor("the record", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals("六个月会员", TestEnv.text(WalletTest.row(rv, 0), R.id.tvRechargeMonth));
        // Combo 1003 is listed as 六个月会员 at 150.00.
        assertEquals("支付金额：150.00", TestEnv.text(WalletTest.row(rv, 0), R.id.tvPlayMoney));
    }
}
