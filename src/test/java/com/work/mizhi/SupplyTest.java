/*
 * Tests MyDemandActivity, the user's own post list, and its publish form SendGXActivity, and
 * provides the helpers that the feed and home tests import. api posts form data to the test server
 * as a given user; pub and me set up posts and a verified, logged-in user; list, row, menu, toast
 * and confirmDialog find and drive lists, popup menus, toasts and dialogs. Robolectric only
 * records activities the app starts, so tests take the intent from waitStarted, start the target
 * with it, and hand results back with receiveResult. Toast state is shared by all tests, which is
 * why toast and toastReset clear it after each check.
 */
package com.work.mizhi;

import static com.work.mizhi.TestEnv.waitFor;
import static com.work.mizhi.TestEnv.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.work.mizhi.activity.MyDemandActivity;
import com.work.mizhi.activity.SendGXActivity;
import com.work.mizhi.activity.SendGxVisibleActivity;
import com.work.mizhi.bean.IndustryBean;
import com.work.mizhi.event.ConfigEvent;
import com.work.mizhi.model.ConfigModel;
import com.work.mizhi.model.UploadFileMode;
import com.work.mizhi.constants.Constants;
import com.work.mizhi.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** My supply/demand posts (我的供需): list with a filter, publish, list/delist, delete, visibility. */
@RunWith(RobolectricTestRunner.class)
public class SupplyTest {
    static {
        // Runs when the class loads, so the test server exists before any helper or activity calls
        // it.
        TestEnv.server();
    }

    /** A call to the stand-in backend as u, for state the job under test only reads. */
    static String api(Store.User u, String path, String... kv) {
        try {
            // Paths starting with "/" are used as is; others get the prefix, so "supply/pub"
            // becomes baseUrl + "/api/index/supply/pub".
            HttpURLConnection c = (HttpURLConnection) new URL(TestEnv.server().baseUrl() + (path.startsWith("/") ? "" : "/api/index/") + path).openConnection();
            // With output enabled, writing the body makes HttpURLConnection send a POST.
            c.setDoOutput(true);
            // The user's token goes in the XX-Token header, so each call acts as that user.
            c.setRequestProperty("XX-Token", u.token);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            StringBuilder b = new StringBuilder();
            // Keys sit at even indexes and values after them: ("type", "1") adds "type=1&". Only
            // values are URL-encoded, a trailing & is left, and an odd count runs past the end of
            // the array.
            for (int i = 0; i < kv.length; i += 2) b.append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8")).append('&');
            try (OutputStream o = c.getOutputStream()) {
                o.write(b.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Reads the whole body as UTF-8; an HTTP error status makes getInputStream throw.
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure surfaces as an unchecked exception, so callers and tests need no throws
            // clause.
            throw new RuntimeException(e);
        }
    }

    /** Publishes an online post of u and returns its id. */
    static String pub(Store.User u, int type, String content) {
        // Publishes with is_pub and confirm both set to "1", industries "1,2,0" and no pictures.
        api(u, "supply/pub", "type", "" + type, "content", content, "field_ids", "1,2,0", "pics", "[]", "is_pub", "1", "confirm", "1");
        // The lazy prefix and (?s) keep only the first "id": number in the body, so
        // `[{"id":42,...` yields "42"; this relies on the newest post being listed first, and a
        // body without an id comes back unchanged.
        return api(u, "supply/lists", "page", "1").replaceAll("(?s).*?\"id\":(\\d+).*", "$1");
    }

    /** A verified user, logged in. */
    static Store.User me(String nick) {
        // The verified flag is set both on the server record and in SPUtils, so lock checks do not
        // wait on a profile load.
        Store.User u = TestEnv.user(nick);
        u.verified = 1;
        TestEnv.loginAs(u);
        SPUtils.setUserIsVerify(true);
        toastReset();
        return u;
    }

    static RecyclerView list(Activity a, int n) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Polls until the adapter holds exactly n items; extra rows keep it waiting.
        waitFor(n + " rows", () -> rv.getAdapter().getItemCount() == n);
        return rv;
    }

    static View row(RecyclerView rv, int i) {
        // Runs queued main-thread work, then lays the list out at a fixed 1080 by 3000, so view
        // holders exist; a position that does not fit in that height has no holder.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 3000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Clicks the item of the latest EasyPopupw menu with this label. */
    static void menu(String label) {
        // Uses the latest popup window the application has shown and searches its list adapter for
        // the label.
        PopupWindow p = shadowOf((android.app.Application) com.work.mizhi.application.MiZhiApp.getInstance()).getLatestPopupWindow();
        ListView lv = p.getContentView().findViewById(R.id.easy_list_view);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Builds a fresh item view from the adapter and clicks that one instead of a view on
            // screen.
            View v = lv.getAdapter().getView(i, null, lv);
            // Labels are compared after trimming; the first match is clicked.
            if (v.findViewById(R.id.popTxt) != null && TestEnv.text(v, R.id.popTxt).trim().equals(label)) {
                v.performClick();
                return;
            }
        }
        // Fails the test if no entry carries the label.
        throw new AssertionError("no menu item " + label);
    }

    /** The picture library's ToastUtils drops a toast within 1.5 s of the last one: waits for text, then clears that. */
    static void toast(String text) {
        // Waits until the text appears, then clears it, so the next call does not match an older
        // toast.
        waitToast(text);
        toastReset();
    }

    static void toastReset() {
        // Clears both TestEnv's toast record and Robolectric's toast list.
        TestEnv.freshToasts();
        org.robolectric.shadows.ShadowToast.reset();
    }

    static void confirmDialog() {
        // The previous dialog may still be the latest while the next one is coming, so this waits
        // for one that is showing and has sureTxt.
        waitFor("a dialog to confirm", () -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.sureTxt) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.sureTxt).performClick();
    }

    @Test
    public void listMineWithStatusFilter() {
        Store.User u = me("供需甲");
        // The first post is delisted at once, so the list holds one online post and one delisted
        // post.
        api(u, "supply/offline", "id", pub(u, 1, "供应钢材"));
        pub(u, 2, "需求水泥");
        MyDemandActivity a = TestEnv.start(MyDemandActivity.class);
        RecyclerView rv = list(a, 2);
        // Under 全部, the newer post is at row 0.
        assertEquals("需求水泥", TestEnv.text(row(rv, 0), R.id.contentTxt));
        a.findViewById(R.id.rightView).performClick();
        // The 已下架 filter leaves only the delisted post, whose button then reads 上架.
        menu("已下架");
        waitFor("the delisted post only", () -> rv.getAdapter().getItemCount() == 1
                && "供应钢材".equals(TestEnv.text(row(rv, 0), R.id.contentTxt)));
        assertEquals("上架", TestEnv.text(row(rv, 0), R.id.putTopTxt));
        assertEquals(View.GONE, a.findViewById(R.id.suoView).getVisibility());
    }

    /** The industry list, as the filter bar (LinkageView) loads it through ConfigModel. */
    public static class Industries {
        /**
         * Type-3 config events carry the industry list; it is copied into Constants.industryList
         * for the filter bar to read.
         */
        @Subscribe
        @SuppressWarnings("unchecked")
        public void on(ConfigEvent e) {
            if (e.getType() == 3) Constants.industryList = (List<IndustryBean>) e.getObject();
        }
    }

    /**
     * Registers, asks for the list, waits for it, then unregisters so the subscriber does not
     * outlive the call; a list that already has items ends the wait at once.
     */
    static void loadIndustries() {
        Industries sub = new Industries();
        EventBus.getDefault().register(sub);
        new ConfigModel().getIndustryList();
        waitFor("the industry list", () -> Constants.industryList.size() > 0);
        EventBus.getDefault().unregister(sub);
    }

    /**
     * Depth-first search for the first TextView whose text equals the argument exactly; null if
     * none matches.
     */
    static View byText(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View r = byText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        return null;
    }

    /** From 我的供需: 发布 with a type chosen in the dialog opens the form with that type. */
    static SendGXActivity openForm(MyDemandActivity a, int btn) {
        // Presses 发布, picks the type button in the dialog, confirms, and starts the form from the
        // recorded intent.
        TestEnv.press(a.findViewById(R.id.addView));
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(btn).performClick();
        d.findViewById(R.id.sureTxt).performClick();
        return TestEnv.start(SendGXActivity.class, TestEnv.waitStarted(a));
    }

    @Test
    public void publishReplacesTheOnlineOneAfterConfirm() {
        Store.User u = me("供需乙");
        String old = pub(u, 1, "旧供应");
        MyDemandActivity a = TestEnv.start(MyDemandActivity.class);
        list(a, 1);
        // Switches to 已下架 first, to check that publishing returns the list to 全部.
        a.findViewById(R.id.rightView).performClick();
        menu("已下架");
        list(a, 0);
        TestEnv.press(a.findViewById(R.id.addView));
        // Confirming without a type gives the toast below.
        ShadowDialog.getLatestDialog().findViewById(R.id.sureTxt).performClick();
        toast("请选择类型");
        SendGXActivity f = openForm(a, R.id.btn1);
        assertEquals("发布供应", TestEnv.text(f.getWindow().getDecorView(), R.id.titleTxt));
        // Validation runs in order: content first, then industry.
        f.findViewById(R.id.rightViews).performClick();
        toast("请输入内容");
        f.<android.widget.EditText>findViewById(R.id.textEdit).setText("新供应：螺纹钢");
        f.findViewById(R.id.rightViews).performClick();
        toast("请选择发布行业");
        // The industry list must be in Constants before hyView opens its picker, which reads it.
        loadIndustries();
        f.findViewById(R.id.hyView).performClick();
        byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertTrue(TestEnv.text(f.getWindow().getDecorView(), R.id.industryTxt).length() > 0);
        f.findViewById(R.id.rightViews).performClick();
        // Three dialogs are confirmed in turn: the publish question, the replace question shown
        // while an online supply exists, and the success notice.
        confirmDialog();
        waitFor("the replace question", () -> byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已有上线供应，确认替换吗?") != null);
        confirmDialog();
        waitFor("the success dialog", () -> byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该条信息发布成功") != null);
        confirmDialog();
        assertTrue(f.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(f).getResultCode());
        // The form's result is handed back by hand; a new intent for SendGXActivity matches the
        // pending request.
        shadowOf(a).receiveResult(new Intent(a, SendGXActivity.class), Activity.RESULT_OK, null);
        RecyclerView rv = list(a, 2);
        assertEquals("全部", TestEnv.text(a.getWindow().getDecorView(), R.id.title_right_text));
        waitFor("the new post first, the old one delisted", () -> "新供应：螺纹钢".equals(TestEnv.text(row(rv, 0), R.id.contentTxt))
                && "上架".equals(TestEnv.text(row(rv, 1), R.id.putTopTxt)));
        // The old post now appears among status "2", the delisted posts.
        assertTrue(api(u, "supply/lists", "status", "2").contains("\"id\":" + old + ","));
    }

    @Test
    public void visibleToAllButTheFriendsPicked() throws Exception {
        Store.User u = me("供需丙"), hidden = TestEnv.user("不可见"), other = TestEnv.user("可见");
        TestEnv.store().befriend(u.code, hidden.code);
        TestEnv.store().befriend(u.code, other.code);
        loadIndustries();
        // The upload settings are requested and awaited before any picture is chosen.
        UploadFileMode.getOssPath();
        waitFor("the upload settings", () -> !UploadFileMode.AccessKeyId.isEmpty());
        MyDemandActivity a = TestEnv.start(MyDemandActivity.class);
        SendGXActivity f = openForm(a, R.id.btn2);
        f.findViewById(R.id.seeView).performClick();
        Intent see = TestEnv.waitStarted(f);
        SendGxVisibleActivity v = TestEnv.start(SendGxVisibleActivity.class, see);
        // layoutView2 picks visibility for all but chosen friends; the picker result carries
        // accids in RESULT_DATA and names in result_name.
        v.findViewById(R.id.layoutView2).performClick();
        v.findViewById(R.id.editTxt).performClick();
        Intent picker = TestEnv.waitStarted(v);
        Intent picked = new Intent().putStringArrayListExtra("RESULT_DATA", new ArrayList<>(java.util.Collections.singletonList(hidden.accid)))
                .putStringArrayListExtra("result_name", new ArrayList<>(java.util.Collections.singletonList(hidden.nickname)));
        shadowOf(v).receiveResult(picker, Activity.RESULT_OK, picked);
        assertEquals("不可见", TestEnv.text(v.getWindow().getDecorView(), R.id.namesTxt));
        v.findViewById(R.id.sureTxt).performClick();
        // Passes the visibility screen's result code and intent back to the form under the intent
        // the form started.
        shadowOf(f).receiveResult(see, shadowOf(v).getResultCode(), shadowOf(v).getResultIntent());
        assertEquals("部分可见", TestEnv.text(f.getWindow().getDecorView(), R.id.publicTxt));
        f.findViewById(R.id.rightViews).performClick();
        toast("请输入内容");
        // With no pictures, child 0 of the grid is the add tile with its counter, which must fit
        // whole on screen.
        View counter = f.<RecyclerView>findViewById(R.id.recycleView).getChildAt(0).findViewById(R.id.txtnum);
        android.graphics.Rect onScreen = new android.graphics.Rect();
        assertTrue("the add tile's counter shows whole", counter.getGlobalVisibleRect(onScreen) && onScreen.width() == counter.getWidth());
        row(f.findViewById(R.id.recycleView), 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.albumTxt).performClick();
        // Four album pictures are returned; the add tile then moves to index 4 and reads "4/9".
        shadowOf(f).receiveResult(shadowOf(f).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                FeedTest.album(FeedTest.file("g1.jpg"), FeedTest.file("g2.jpg"), FeedTest.file("g3.jpg"), FeedTest.file("g4.jpg")));
        assertEquals("4/9", TestEnv.text(row(f.findViewById(R.id.recycleView), 4), R.id.txtnum));
        f.<android.widget.EditText>findViewById(R.id.textEdit).setText("需求：仓库");
        f.findViewById(R.id.hyView).performClick();
        byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        f.findViewById(R.id.rightViews).performClick();
        // The publish question is cancelled, so a fifth picture can be added before publishing.
        waitFor("the publish question", () -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.cancleTxt) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancleTxt).performClick();
        Thread.sleep(850); // PictureSelector ignores a start within 800 ms (real time) of the last
        row(f.findViewById(R.id.recycleView), 4).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.albumTxt).performClick();
        shadowOf(f).receiveResult(shadowOf(f).getNextStartedActivityForResult().intent, Activity.RESULT_OK, FeedTest.album(FeedTest.file("g5.jpg")));
        f.findViewById(R.id.rightViews).performClick();
        confirmDialog();
        waitFor("the success dialog", () -> byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该条信息发布成功") != null);
        String seen = api(other, "supply/search", "page", "1");
        // The regex cuts each quoted path ending in gN.jpg down to gN, so the pictures must read
        // [g1,g2,g3,g4,g5] in that order.
        assertTrue(seen, seen.contains("需求：仓库") && seen.replaceAll("\"[^\"]*(g\\d)\\.jpg\"", "$1").contains("[g1,g2,g3,g4,g5]"));
        // The friend picked as hidden does not get the post in search.
        assertTrue(!api(hidden, "supply/search", "page", "1").contains("需求：仓库"));
    }

    @Test
    public void delistListAndDelete() {
        Store.User u = me("供需丁");
        pub(u, 2, "需求：叉车");
        MyDemandActivity a = TestEnv.start(MyDemandActivity.class);
        RecyclerView rv = list(a, 1);
        // While the post is online, its delete button is hidden.
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.deteleTxt).getVisibility());
        row(rv, 0).findViewById(R.id.putTopTxt).performClick();
        toast("下架成功");
        assertEquals("上架", TestEnv.text(row(rv, 0), R.id.putTopTxt));
        assertTrue(api(u, "supply/lists", "status", "2").contains("需求：叉车"));
        row(rv, 0).findViewById(R.id.putTopTxt).performClick();
        toast("上架成功");
        assertTrue(api(u, "supply/lists", "status", "1").contains("需求：叉车"));
        row(rv, 0).findViewById(R.id.putTopTxt).performClick();
        toast("下架成功");
        // Once delisted, delete is offered; its dialog is checked by text before confirming.
        row(rv, 0).findViewById(R.id.deteleTxt).performClick();
        assertTrue(byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否删除这条供应/需求信息") != null);
        confirmDialog();
        toast("删除成功");
        assertEquals(0, rv.getAdapter().getItemCount());
        // Deleting empties the list, and the server no longer lists the post.
        assertTrue(!api(u, "supply/lists", "page", "1").contains("需求：叉车"));
    }

    @Test
    public void unverifiedListIsLocked() {
        // Unverified in both the record and SPUtils, so MyDemandActivity shows the lock, whose
        // listener consumes touches.
        Store.User u = TestEnv.user("未认证");
        TestEnv.loginAs(u);
        SPUtils.setUserIsVerify(false);
        MyDemandActivity a = TestEnv.start(MyDemandActivity.class);
        View lock = a.findViewById(R.id.suoView);
        assertEquals(View.VISIBLE, lock.getVisibility());
        assertTrue(shadowOf(lock).getOnTouchListener().onTouch(lock, null));
    }
}
