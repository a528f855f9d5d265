/*
 * Robolectric tests for one-to-one chat: the recent list, text both ways, media, files, cards,
 * burn-after-reading messages and the paid introduction request. The other side of each
 * conversation is played through the IM service's HTTP routes. A test creates users and makes them
 * friends, logs one in with start(), opens a session with chat(), has others send with send(), and
 * reads back with history() what reached them. api() posts straight to the app server. Robolectric
 * only records started activities, so opened() and forResult() drain that record and the tests
 * build the next screen or deliver results themselves.
 */
package com.work.mizhi;

import static com.work.mizhi.TestEnv.waitFor;
import static com.work.mizhi.TestEnv.waitStarted;
import static com.work.mizhi.TestEnv.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ess.filepicker.model.EssFile;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.activity.MessageActivity;
import com.netease.nimlib.ImCore;
import com.work.mizhi.activity.FriendInfoActivity;
import com.work.mizhi.activity.MainActivity;
import com.work.mizhi.activity.SplashActivity;
import com.work.mizhi.application.MiZhiApp;
import com.work.mizhi.chat.session.extension.ArticleAttachment;
import com.work.mizhi.chat.session.extension.BusinessCardAttachment;
import com.work.mizhi.chat.session.extension.GxHelloAttachment;
import com.work.mizhi.chat.session.extension.SnapChatAttachment;
import com.work.mizhi.model.UploadFileMode;
import com.work.mizhi.utils.YxOpUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.Store;

/** Chat: conversations, text both ways, the session's actions and custom messages. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    static {
        TestEnv.server();
    }

    @Test
    public void recentConversationOpensAndTextGoesBothWays() throws Exception {
        Store.User b = TestEnv.user("乙");
        Store.User a = friendOf(b, "甲");
        // Sent before login, so the message is already there when the main screen loads the recent
        // list.
        send(b, a.accid, "text", "你好", null);
        MainActivity main = start(a);
        View tab1 = main.getWindow().getDecorView();
        waitFor("the conversation with 乙", () -> find(tab1, "你好") != null && find(tab1, "乙") != null);
        ListView list = (ListView) first(tab1, ListView.class);
        // Clicks the first row; this conversation is the only one in the list.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent open = opened(main, MessageActivity.class);
        assertEquals(b.accid, open.getStringExtra("account"));
        View root = TestEnv.start(MessageActivity.class, open).getWindow().getDecorView();
        waitFor("the old message", () -> find(root, "你好") != null);
        ((EditText) first(root, EditText.class)).setText("收到");
        find(root, "发送").performClick();
        // The reply is matched with its quotes in the other user's history, so a longer message
        // containing the same text cannot match.
        waitFor("乙 receives 收到", () -> history(b, a.accid).contains("\"收到\""));
        send(b, a.accid, "text", "再见", null);
        // A message sent through the routes while the screen is open must appear live.
        waitFor("再见 shows", () -> find(root, "再见") != null);
    }

    @Test
    public void friendProfileOpensChatOtherwiseAsksToAdd() {
        Store.User b = TestEnv.user("乙"), c = TestEnv.user("丙");
        start(friendOf(b, "甲"));
        FriendInfoActivity info = profile(b);
        // For a friend, the button starts the chat and finishes the profile.
        info.findViewById(R.id.send_msg_btn).performClick();
        assertEquals(b.accid, waitStarted(info).getStringExtra("account"));
        assertTrue(info.isFinishing());
        FriendInfoActivity other = profile(c);
        other.findViewById(R.id.send_msg_btn).performClick();
        Intent apply = waitStarted(other);
        // For a non-friend, the friend-application screen is started instead; only the simple
        // class name is compared, with everything up to the last dot removed.
        assertEquals("ApplyFriendActiveActivity", apply.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(c.code, apply.getStringExtra("USER_CODE"));
    }

    @Test
    public void blacklistedFriendDoesNotOpenChat() throws Exception {
        Store.User b = TestEnv.user("乙");
        Store.User a = friendOf(b, "甲");
        // Marks the friend as blacklisted on the IM side for the logged-in user, so that
        // privateToChat refuses.
        ImCore.post("/im/friend/update", "accid", a.accid, "faccid", b.accid, "black", "1");
        MainActivity main = start(a);
        YxOpUtils.privateToChat(main, b.accid);
        waitToast("该用户已添加到黑名单");
        // After the refusal, no activity may have been started.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void picturesGoOutAsImageMessages() throws Exception {
        Store.User b = TestEnv.user("乙");
        Store.User a = friendOf(b, "甲");
        MessageActivity chat = chat(start(a), b);
        // The photo action starts the picture picker for a result; that request is answered below
        // with one image and one video.
        ShadowActivity.IntentForResult pick = action(chat, R.string.input_panel_photo);
        File jpg = file("p.jpg", "jpeg-bytes");
        LocalMedia m = new LocalMedia();
        m.setMimeType("image/jpeg");
        m.setCompressPath(jpg.getPath());
        LocalMedia v = new LocalMedia();
        v.setMimeType("video/mp4");
        v.setRealPath(file("v.mp4", "mp4-bytes").getPath());
        v.setFileName("v" + a.accid + ".mp4");
        ArrayList<LocalMedia> picked = new ArrayList<>(java.util.Arrays.asList(m, v));
        // PictureSelector.putIntentResult packs the list into the intent the picker returns.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        waitFor("乙 receives the picture and the video", () -> history(b, a.accid).contains("\"image\"") && history(b, a.accid).contains("\"video\""));
        // The first history entry's attach JSON must hold a url on the test server.
        String url = new JSONObject(new org.json.JSONArray(history(b, a.accid)).getJSONObject(0).getString("attach")).getString("url");
        assertTrue(url.startsWith(TestEnv.server().baseUrl()));
    }

    @Test
    public void fileGoesOutAsFileMessage() throws Exception {
        Store.User b = TestEnv.user("乙");
        Store.User a = friendOf(b, "甲");
        MessageActivity chat = chat(start(a), b);
        ShadowActivity.IntentForResult pick = action(chat, R.string.input_panel_file);
        ArrayList<EssFile> files = new ArrayList<>();
        files.add(new EssFile(file("plan.pdf", "%PDF").getPath()));
        // The file picker's result is built by hand, with one file under the
        // extra_result_selection key.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", files));
        waitFor("乙 receives the file", () -> history(b, a.accid).contains("\"file\"") && history(b, a.accid).contains("plan.pdf"));
    }

    @Test
    public void myCardGoesOutAndAReceivedCardOpensIt() throws Exception {
        Store.User b = TestEnv.user("乙");
        Store.User a = friendOf(b, "甲");
        MessageActivity chat = chat(start(a), b);
        action(chat, R.string.input_panel_bus);
        // Confirms the card dialog. The card JSON sits string-escaped inside attach, hence the
        // escaped quotes in the match.
        ShadowDialog.getLatestDialog().findViewById(R.id.sureTxt).performClick();
        waitFor("乙 receives my card", () -> history(b, a.accid).contains("\\\"accid\\\":\\\"" + a.accid));
        send(b, a.accid, "custom", "", new BusinessCardAttachment(b.accid, "", "乙", "经理").toJson(false));
        View root = chat.getWindow().getDecorView();
        waitFor("乙's card shows", () -> find(root, "经理") != null);
        tap(find(root, "经理"));
        Intent card = shadowOf(chat).getNextStartedActivity();
        while (card != null && !card.hasExtra("ACCID")) card = shadowOf(chat).getNextStartedActivity();
        assertEquals(b.accid, card.getStringExtra("ACCID"));
    }

    @Test
    public void burnAfterReadingTextSendsAndOpensOnce() throws Exception {
        Store.User b = TestEnv.user("乙");
        Store.User a = friendOf(b, "甲");
        MessageActivity chat = chat(start(a), b);
        action(chat, R.string.input_panel_snapchat);
        // wordTxt picks the text form of the snap and opens the input dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.wordTxt).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        input.findViewById(R.id.sureTxt).performClick();
        // Confirming with empty input is refused with a toast.
        waitToast("请输入内容！");
        ((EditText) input.findViewById(R.id.wordEdit)).setText("密语");
        input.findViewById(R.id.sureTxt).performClick();
        waitFor("乙 receives the snap", () -> history(b, a.accid).contains("\\\"mydata\\\":\\\"密语\\\""));
        action(chat, R.string.input_panel_snapchat);
        // The picture path needs UploadFileMode.oss, which may not be set yet right after login.
        waitFor("OSS", () -> UploadFileMode.oss != null);
        // The bytes returned for the picked image are compared below with what the uploaded url
        // serves.
        byte[] pic = AccountTest.pickImage(chat, () -> ShadowDialog.getLatestDialog().findViewById(R.id.picTxt).performClick());
        waitFor("乙 receives the picture", () -> history(b, a.accid).contains("\\\"mytype\\\":2"));
        org.json.JSONArray h = (org.json.JSONArray) ImCore.get("/im/msg/history", "accid", b.accid, "sessionId", a.accid, "sessionType", "P2P");
        // The last history entry is the picture; the url sits in the mydata field of its attach
        // data.
        String url = new JSONObject(h.getJSONObject(h.length() - 1).getString("attach")).getJSONObject("data").getString("mydata");
        assertEquals(new String(pic), FeedTest.fetch(url));
        // A snap from the other side shows closed, opens once in a dialog, and then shows its
        // burnt label.
        send(b, a.accid, "custom", "阅后即焚消息", new SnapChatAttachment("只看一次", 1).toJson(false));
        View root = chat.getWindow().getDecorView();
        waitFor("the snap shows closed", () -> find(root, "点击查看") != null);
        tap(find(root, "点击查看"));
        assertEquals("只看一次", TestEnv.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.contentTxt));
        waitFor("it burns", () -> find(root, "已焚毁") != null);
    }

    @Test
    public void introductionRequestRecommendsTheCardAndPays() throws Exception {
        Store.User b = TestEnv.user("乙"), c = TestEnv.user("丙");
        Store.User a = friendOf(b, "甲");
        // The requester must be a friend too, which makes the logged-in user the mutual friend of
        // the other two.
        TestEnv.store().befriend(a.code, c.code);
        MessageActivity chat = chat(start(a), c);
        // Stored money is in hundredths: paidOrder pays 5, the order holds 500, and gxHello shows
        // 500 / 100 = 5.
        gxHello(c, a, b, paidOrder(c, a), System.currentTimeMillis());
        View root = chat.getWindow().getDecorView();
        waitFor("the request shows", () -> find(root, "5元佣金") != null);
        chat.findViewById(R.id.recommendTxt).performClick();
        assertEquals("确定向好友推荐名片吗？", TestEnv.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.wordTxt));
        ShadowDialog.getLatestDialog().findViewById(R.id.sureTxt).performClick();
        waitFor("the reward tip", () -> find(root, "名片发送成功，酬劳已发放到您的钱包") != null);
        waitFor("丙 receives 乙's card", () -> history(c, a.accid).contains("\\\"accid\\\":\\\"" + b.accid));
        // The 500 of the paid order is now credited to the recommender.
        assertEquals(500, a.money);
        Dialog asked = ShadowDialog.getLatestDialog();
        // A second order of 3, paid with the same password, raises the balance by 300 to 800.
        gxHello(c, a, b, api("/api/index/order/pay", "token", c.token, "code", a.code, "money", "3", "pay_type", "1",
                "pay_password", "123456").getJSONObject("data").getString("order_no"), System.currentTimeMillis());
        waitFor("the second request shows", () -> find(root, "3元佣金") != null);
        View second = find(root, "3元佣金");
        while (second.findViewById(R.id.recommendTxt) == null) second = (View) second.getParent();
        second.findViewById(R.id.recommendTxt).performClick();
        // The second request must open a new confirm dialog, not reuse the first one.
        assertTrue(ShadowDialog.getLatestDialog() != asked);
        ShadowDialog.getLatestDialog().findViewById(R.id.sureTxt).performClick();
        waitFor("the second reward", () -> a.money == 800);
    }

    @Test
    public void introductionRequestCreatesTheThreePersonGroup() throws Exception {
        Store.User b = TestEnv.user("乙"), c = TestEnv.user("丙");
        Store.User a = friendOf(b, "甲");
        MessageActivity chat = chat(start(a), c);
        gxHello(c, a, b, paidOrder(c, a), System.currentTimeMillis());
        View root = chat.getWindow().getDecorView();
        waitFor("the request shows", () -> find(root, "5元佣金") != null);
        chat.findViewById(R.id.creategroupTxt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sureTxt).performClick();
        // Creating the group opens a team session, whose account extra is the new tid.
        Intent team = opened(chat, MessageActivity.class);
        String tid = team.getStringExtra("account");
        String members = ImCore.get("/im/team/members", "tid", tid).toString();
        assertTrue(members.contains(a.accid) && members.contains(b.accid) && members.contains(c.accid));
        assertTrue(ImCore.get("/im/team/get", "tid", tid).toString().contains("三人建群"));
    }

    @Test
    public void expiredOrUnpaidIntroductionIsRefused() throws Exception {
        Store.User b = TestEnv.user("乙"), c = TestEnv.user("丙");
        Store.User a = friendOf(b, "甲");
        MessageActivity chat = chat(start(a), c);
        View root = chat.getWindow().getDecorView();
        // The time is set 25 hours in the past, beyond the 24-hour limit the toast names.
        gxHello(c, a, b, paidOrder(c, a), System.currentTimeMillis() - 25 * 3600 * 1000L);
        waitFor("the old request shows", () -> find(root, "5元佣金") != null);
        chat.findViewById(R.id.recommendTxt).performClick();
        waitToast("已超过24小时，请求已失效！");
        // pay_type 2 without a pay password gives an order that the later toast expects to be
        // unpaid.
        JSONObject unpaid = api("/api/index/order/pay", "token", c.token, "code", a.code, "money", "3", "pay_type", "2");
        gxHello(c, a, b, unpaid.getJSONObject("data").getString("order_no"), System.currentTimeMillis());
        waitFor("the second request shows", () -> find(root, "3元佣金") != null);
        View second = find(root, "3元佣金");
        while (second.findViewById(R.id.recommendTxt) == null) second = (View) second.getParent();
        // Lets the expiry toast age out first, so the app's throttle does not drop the
        // unpaid-order toast.
        tick();
        second.findViewById(R.id.recommendTxt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sureTxt).performClick();
        waitToast("订单未支付");
        // Neither request paid out, so the balance stays 0.
        assertEquals(0, a.money);
    }

    @Test
    public void articleMessageOpensTheArticle() throws Exception {
        Store.User b = TestEnv.user("乙");
        Store.User a = friendOf(b, "甲");
        MessageActivity chat = chat(start(a), b);
        send(b, a.accid, "custom", "", new ArticleAttachment("", "行业周报", "http://example.com/a/1", "觅知科技").toJson(false));
        View root = chat.getWindow().getDecorView();
        waitFor("the article shows", () -> find(root, "行业周报") != null && find(root, "觅知科技") != null);
        tap(find(root, "行业周报"));
        Intent web = shadowOf(chat).getNextStartedActivity();
        // Tapping the article starts a screen with the attachment's url and title as extras.
        assertEquals("http://example.com/a/1", web.getStringExtra("url"));
        assertEquals("行业周报", web.getStringExtra("title"));
    }

    @Test
    public void recommendContactCardToAFriend() throws Exception {
        Store.User b = TestEnv.user("乙"), c = TestEnv.user("丙");
        Store.User a = friendOf(b, "甲");
        TestEnv.store().befriend(a.code, c.code);
        start(a);
        FriendInfoActivity info = profile(b);
        info.findViewById(R.id.rightView).performClick();
        popupItem("把他推荐给朋友");
        // Request code 0x01 selects the contact picker the profile started; other for-result
        // entries are skipped.
        ShadowActivity.IntentForResult pick = forResult(info, 0x01);
        ContactSelectActivity sel = TestEnv.start(ContactSelectActivity.class, pick.intent);
        choose(sel, "丙");
        // The picker's result code and intent are delivered to the profile by hand.
        shadowOf(info).receiveResult(pick.intent, shadowOf(sel).getResultCode(), shadowOf(sel).getResultIntent());
        waitToast("发送成功");
        assertTrue(history(c, a.accid).contains("\\\"accid\\\":\\\"" + b.accid));
    }

    @Test
    public void createGroupFromThePlusMenu() throws Exception {
        Store.User b = TestEnv.user("乙"), c = TestEnv.user("丙");
        Store.User a = friendOf(b, "甲");
        TestEnv.store().befriend(a.code, c.code);
        MainActivity main = start(a);
        main.findViewById(R.id.moreImg).performClick();
        popupItem("创建群聊");
        // Request code 10002 selects the picker started for group creation.
        ShadowActivity.IntentForResult pick = forResult(main, 10002);
        ContactSelectActivity sel = TestEnv.start(ContactSelectActivity.class, pick.intent);
        choose(sel, "乙");
        choose(sel, "丙");
        // The selection must be confirmed before the picker's result is read.
        find(sel.getWindow().getDecorView(), "确定").performClick();
        shadowOf(main).receiveResult(pick.intent, shadowOf(sel).getResultCode(), shadowOf(sel).getResultIntent());
        Dialog name = ShadowDialog.getLatestDialog();
        name.findViewById(R.id.sureTxt).performClick();
        waitToast("请输入群昵称");
        ((EditText) name.findViewById(R.id.groupNameEdit)).setText("项目组");
        // Waits out the earlier toast before the confirming click.
        tick();
        name.findViewById(R.id.sureTxt).performClick();
        String tid = opened(main, MessageActivity.class).getStringExtra("account");
        String members = ImCore.get("/im/team/members", "tid", tid).toString();
        assertTrue(members.contains(a.accid) && members.contains(b.accid) && members.contains(c.accid));
    }

    // ---- helpers ----

    /** A user who is a friend of other. */
    static Store.User friendOf(Store.User other, String nick) {
        Store.User u = TestEnv.user(nick);
        // Makes both users friends through the store, with no requests sent.
        TestEnv.store().befriend(u.code, other.code);
        return u;
    }

    /** The app restarted with u's stored login, through the launcher, until the IM login is done. */
    static MainActivity start(Store.User u) {
        TestEnv.loginAs(u);
        // Runs the application's onCreate again, so its startup sees the login stored just before.
        MiZhiApp.getInstance().onCreate();
        SplashActivity splash = TestEnv.start(SplashActivity.class);
        // The splash chooses the next screen, and the intent it starts is used to build
        // MainActivity.
        Intent next = waitStarted(splash);
        // The main screen is built only after the IM core and the UI kit both report u's accid.
        waitFor("the IM login", () -> u.accid.equals(ImCore.account) && u.accid.equals(NimUIKit.getAccount()));
        MainActivity main = TestEnv.start(MainActivity.class, next);
        // Waits for a quiet toast moment, so a later waitToast is not lost to the toast throttle.
        tick();
        return main;
    }

    /** Waits until no toast came for 1.6 s: the app's ToastUtils drops a toast within 1.5 s of the last one. */
    static void tick() {
        // Arrays hold state the lambda can change: the last toast count seen (-1 forces a first
        // update) and the time it changed.
        int[] n = {-1};
        long[] at = {0};
        waitFor("a quiet moment", () -> {
            if (ShadowToast.shownToastCount() != n[0]) {
                n[0] = ShadowToast.shownToastCount();
                at[0] = System.currentTimeMillis();
            }
            // Done once 1600 ms pass after the last change; for example, toasts at 0 and 1000 ms
            // end the wait at about 2600 ms.
            return System.currentTimeMillis() - at[0] > 1600;
        });
    }

    static void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** The next start of cls from a (other starts are skipped). */
    static Intent opened(Activity a, Class<?> cls) {
        Intent[] i = new Intent[1];
        // Each poll consumes one started intent; intents for other classes or with no component
        // are discarded and cannot be read afterwards.
        waitFor(cls.getSimpleName() + " started", () -> (i[0] = shadowOf(a).getNextStartedActivity()) != null && i[0].getComponent() != null
                && cls.getName().equals(i[0].getComponent().getClassName()));
        return i[0];
    }

    static ShadowActivity.IntentForResult forResult(Activity a, int requestCode) {
        ShadowActivity.IntentForResult r;
        while ((r = shadowOf(a).getNextStartedActivityForResult()) != null && r.requestCode != requestCode) ;
        return r;
    }

    static FriendInfoActivity profile(Store.User u) {
        Intent i = new Intent(MiZhiApp.getInstance(), FriendInfoActivity.class).putExtra("account", u.accid);
        FriendInfoActivity info = TestEnv.start(FriendInfoActivity.class, i);
        // The profile counts as loaded once the phone it shows equals the user's phone.
        waitFor("the profile", () -> u.phone.equals(TestEnv.text(info.getWindow().getDecorView(), R.id.phone_aliasTxt)));
        return info;
    }

    /** The P2P session with u, opened the way the app's helper opens it. */
    static MessageActivity chat(MainActivity main, Store.User u) {
        // Goes through the app's helper so its checks and intent are used, then builds the
        // MessageActivity from that intent.
        YxOpUtils.privateToChat(main, u.accid);
        MessageActivity chat = TestEnv.start(MessageActivity.class, opened(main, MessageActivity.class));
        // The session counts as loaded once a RecyclerView exists in its tree.
        waitFor("the history", () -> first(chat.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class) != null);
        return chat;
    }

    /** Taps "+" and the action titled titleRes; returns what it started for a result, if anything. */
    static ShadowActivity.IntentForResult action(MessageActivity chat, int titleRes) {
        View root = chat.getWindow().getDecorView();
        View panel = first(root, android.widget.HorizontalScrollView.class);
        // + is pressed only while the panel is hidden, so a second call in the same test does not
        // press it again.
        if (!panel.isShown()) find(root, "+").performClick();
        tap(find(panel, chat.getString(titleRes)));
        // Returns null when the action started nothing for a result, as with the card action.
        return shadowOf(chat).getNextStartedActivityForResult();
    }

    static void popupItem(String title) {
        // Takes the content of the latest popup window shown in the application.
        View content = shadowOf(MiZhiApp.getInstance()).getLatestPopupWindow().getContentView();
        ListView list = (ListView) first(content, ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Row labels carry two leading tabs, so the title is matched with them; every matching
            // row is clicked.
            if (TestEnv.text(row, R.id.popTxt).equals("\t\t" + title)) row.performClick();
        }
    }

    static void choose(ContactSelectActivity sel, String name) {
        ListView list = (ListView) first(sel.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are matched by adapter item equality with the name string, and every matching
            // row is clicked.
            if (name.equals(list.getAdapter().getItem(i))) list.performItemClick(null, i, i);
        }
    }

    static String paidOrder(Store.User payer, Store.User payee) throws Exception {
        // Gives the payer a pay password and a balance of 100000 hundredths before paying 5
        // through the server.
        payer.payPassword = "123456";
        payer.money = 100000;
        return api("/api/index/order/pay", "token", payer.token, "code", payee.code, "money", "5", "pay_type", "1",
                "pay_password", "123456").getJSONObject("data").getString("order_no");
    }

    /** from asks to (the mutual friend) to introduce target, as FriendsHomeActivity builds it. */
    static void gxHello(Store.User from, Store.User to, Store.User target, String order, long time) throws Exception {
        // Order money is stored in hundredths, so 500 becomes "5"; integer division drops any
        // fraction.
        String money = String.valueOf(TestEnv.store().order(order).money / 100);
        send(from, to.accid, "custom", "", new GxHelloAttachment(time, order, to.accid, target.accid, from.accid, "", target.nickname,
                "经理", "想认识一下", money, "北京").toJson(false));
    }

    static File file(String name, String text) throws Exception {
        File f = new File(MiZhiApp.getInstance().getCacheDir(), name);
        try (FileOutputStream o = new FileOutputStream(f)) {
            o.write(text.getBytes("UTF-8"));
        }
        return f;
    }

    /** Another account sends through the IM service's routes. */
    static void send(Store.User from, String to, String msgType, String content, String attach) throws Exception {
        // Builds the message in the IM service's format with a random uuid; a missing attach is
        // sent as JSON null, not as a string.
        JSONObject m = new JSONObject().put("uuid", java.util.UUID.randomUUID().toString()).put("from", from.accid).put("to", to)
                .put("sessionType", "P2P").put("msgType", msgType).put("content", content).put("attach", attach == null ? JSONObject.NULL : attach)
                .put("time", System.currentTimeMillis());
        ImCore.post("/im/msg/send", "msg", m.toString());
    }

    static String history(Store.User u, String session) {
        try {
            // Returns u's P2P history with the given accid as the service's JSON text; checked
            // failures are rethrown unchecked so lambdas can use this.
            return ImCore.get("/im/msg/history", "accid", u.accid, "sessionId", session, "sessionType", "P2P").toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static JSONObject api(String path, String... kv) throws Exception {
        StringBuilder q = new StringBuilder();
        // Form-encodes the pairs as key=value joined by &, with URL-encoded values; kv must have
        // an even length.
        for (int i = 0; i < kv.length; i += 2) q.append(i > 0 ? "&" : "").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(TestEnv.server().baseUrl() + path).openConnection();
        // Writing a request body makes HttpURLConnection send a POST.
        c.setDoOutput(true);
        c.getOutputStream().write(q.toString().getBytes("UTF-8"));
        return new JSONObject(new String(c.getInputStream().readAllBytes(), "UTF-8"));
    }

    static View find(View v, String text) {
        // A depth-first search for a shown TextView whose full text equals the string; the first
        // match in child order wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    static View first(View v, Class<?> cls) {
        // A depth-first search that includes the root itself; it returns null when no view is of
        // the class.
        if (cls.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = first(((ViewGroup) v).getChildAt(i), cls);
                if (r != null) return r;
            }
        }
        return null;
    }
}
