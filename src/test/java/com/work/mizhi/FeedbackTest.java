/*
 * Robolectric tests drive the feedback, complaint and appeal screens against the stub server, and
 * check the system message list. Each test logs a user in, reaches the screen by clicking through
 * from the main tabs or by starting it with an Intent, fills the text box, picks a type from a
 * popup the server fills, and attaches temp-file pictures by handing the screen a fake picker
 * result. Saved records are read back from the server's Store lists by the user's code, and each
 * uploaded picture URL is fetched to compare its bytes. Server work ends asynchronously, so the
 * helpers poll with waitFor rather than assert at once.
 */
package com.work.mizhi;

import static com.work.mizhi.TestEnv.waitFor;
import static com.work.mizhi.TestEnv.waitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.work.mizhi.activity.AppealActivity;
import com.work.mizhi.activity.ComplaintActivity;
import com.work.mizhi.activity.FeedbackActivity;
import com.work.mizhi.activity.FriendInfoActivity;
import com.work.mizhi.activity.MainActivity;
import com.work.mizhi.activity.SystemMsgActivity;
import com.work.mizhi.activity.WebActivity;
import com.work.mizhi.application.MiZhiApp;
import com.work.mizhi.model.UploadFileMode;
import com.work.mizhi.widget.OkGrayToast;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.Store;

/** Feedback (B15), complaints (A15, B25), appeals (A16) and system messages (D21). */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    static {
        // Runs once when the class loads, before any test or the @Before step.
        TestEnv.server();
    }

    /**
     * Screens of earlier tests are never destroyed, so they would still take this test's PicUploadEvents; and
     * PictureSelector's ToastUtils (used for the refusals here) drops a toast within 1.5 s (real time) of its last one.
     */
    @Before
    public void fresh() throws Exception {
        // Reflection reaches EventBus's private subscriber map; its keys are copied into a new
        // list because unregister removes entries from that map during the loop.
        Field subs = EventBus.class.getDeclaredField("typesBySubscriber");
        subs.setAccessible(true);
        // Only Activities and Fragments are unregistered; other subscribers stay.
        for (Object o : new ArrayList<>(((Map<?, ?>) subs.get(EventBus.getDefault())).keySet()))
            if (o instanceof Activity || o instanceof Fragment) EventBus.getDefault().unregister(o);
        toastGuardOff();
    }

    /**
     * Resets toast state through TestEnv; tests call it again between two refusals that come close
     * together.
     */
    private static void toastGuardOff() {
        TestEnv.freshToasts();
    }

    @Test
    public void feedbackWithPicturesFromMine() throws Exception {
        // Store lists are shared by all tests, so each test uses its own user, and saved() finds
        // the record by that user's code.
        Store.User u = TestEnv.user("意见");
        Activity fb = open(main(u), R.id.yjfkView);
        assertTrue(fb instanceof FeedbackActivity);
        // Item index 1 saves as cate_id "2"; the complaint test likewise saves index 2 as "3".
        chooseType(fb, 1);
        type(fb, "希望增加夜间模式");
        // All three album pictures arrive in one picker result.
        List<byte[]> pics = pick(fb, 3, true);
        fb.findViewById(R.id.sureBtn).performClick();
        Map<String, Object> f = saved(TestEnv.store().feedbacks, u);
        assertEquals("2", f.get("cate_id"));
        assertEquals("希望增加夜间模式", f.get("content"));
        assertUploaded(pics, f);
        closesAfterOk(fb);
    }

    @Test
    public void feedbackNeedsTypeAndSavesWithoutTextOrPictures() throws Exception {
        Store.User u = TestEnv.user("无图");
        Activity fb = open(main(u), R.id.yjfkView);
        // Submitting before a type is chosen is refused with a toast.
        fb.findViewById(R.id.sureBtn).performClick();
        toast("请选择反馈类型");
        chooseType(fb, 0);
        fb.findViewById(R.id.sureBtn).performClick();
        Map<String, Object> f = saved(TestEnv.store().feedbacks, u);
        // With no text and no pictures the record still saves, with empty content and an empty
        // pics list.
        assertEquals("", f.get("content"));
        assertEquals("[]", f.get("pics").toString());
        closesAfterOk(fb);
    }

    @Test
    public void reportContactFromProfile() throws Exception {
        Store.User me = TestEnv.user("我"), bad = TestEnv.user("骗子");
        main(me);
        // The profile is started directly, with the contact's accid in the "account" extra.
        FriendInfoActivity info = TestEnv.start(FriendInfoActivity.class,
                new Intent(MiZhiApp.getInstance(), FriendInfoActivity.class).putExtra("account", bad.accid));
        // The phone field showing the contact's phone means the profile has loaded.
        waitFor("the profile", () -> bad.phone.equals(TestEnv.text(info.getWindow().getDecorView(), R.id.phone_aliasTxt)));
        info.findViewById(R.id.rightView).performClick();
        ListView menu = shadowOf(MiZhiApp.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.easy_list_view);
        // Each row is built through the adapter's getView, and its first TextView, tabs included,
        // is compared with the label; only the matching row is clicked.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            View row = menu.getAdapter().getView(i, null, menu);
            if (((TextView) first(row)).getText().toString().equals("\t\t投诉他")) row.performClick();
        }
        Intent next = waitStarted(info);
        assertEquals(ComplaintActivity.class.getName(), next.getComponent().getClassName());
        // waitStarted only yields the Intent; starting the screen with it keeps the extras the
        // profile put.
        Activity c = TestEnv.start(ComplaintActivity.class, next);
        type(c, "冒充客服");
        // Camera pictures each need their own tile tap and picker result.
        List<byte[]> pics = pick(c, 2, false);
        c.findViewById(R.id.sureBtn).performClick();
        Map<String, Object> r = saved(TestEnv.store().complaints, me);
        // Without choosing a type the complaint saves cate_id "1", and its target is the reported
        // user's code.
        assertEquals("1", r.get("cate_id"));
        assertEquals(bad.code, r.get("target"));
        assertUploaded(pics, r);
        closesAfterOk(c);
    }

    @Test
    public void complaintNeedsScreenshotAndShowsRefusal() throws Exception {
        Store.User me = TestEnv.user("投诉者");
        main(me);
        // The tsId extra becomes the saved target, as the assertion on "77" shows.
        Activity c = TestEnv.start(ComplaintActivity.class, new Intent(MiZhiApp.getInstance(), ComplaintActivity.class)
                .putExtra("tsId", "77").putExtra("curType", "6"));
        chooseType(c, 2);
        // First refusal: no screenshot yet.
        c.findViewById(R.id.sureBtn).performClick();
        toast("请上传截图");
        c.findViewById(R.id.recycleView).requestLayout(); // the screen lays out again (the keyboard closes, …)
        pick(c, 1, true);
        // The second refusal comes right after the first, so the toast guard is cleared again.
        toastGuardOff();
        c.findViewById(R.id.sureBtn).performClick();
        // With a screenshot attached, the next refusal is for the missing text.
        toast("请输入投诉内容");
        // After the refusal the grid shows the one picture and the add tile reading "1/9".
        addTileBack(c, "1/9");
        type(c, "虚假商机");
        c.findViewById(R.id.sureBtn).performClick();
        Map<String, Object> r = saved(TestEnv.store().complaints, me);
        assertEquals("3", r.get("cate_id"));
        assertEquals("77", r.get("target"));
        // Exactly one picture is saved, though submit was tapped twice with it attached.
        assertEquals(1, ((List<?>) r.get("pics")).size());
    }

    @Test
    public void appealFromSettings() throws Exception {
        Store.User u = TestEnv.user("申诉");
        // Two hops: the settings entry on the main tabs, then the appeal entry on the settings
        // screen.
        Activity a = open(open(main(u), R.id.settingView), R.id.sswqView);
        assertTrue(a instanceof AppealActivity);
        type(a, "账号被误封");
        List<byte[]> pics = pick(a, 1, true);
        a.findViewById(R.id.sureBtn).performClick();
        Map<String, Object> r = saved(TestEnv.store().appeals, u);
        assertEquals("账号被误封", r.get("content"));
        assertUploaded(pics, r);
        closesAfterOk(a);
    }

    @Test
    public void appealNeedsScreenshotAndReportsUploadFailure() throws Exception {
        Store.User u = TestEnv.user("失败");
        Activity a = open(open(main(u), R.id.settingView), R.id.sswqView);
        type(a, "申诉内容");
        a.findViewById(R.id.sureBtn).performClick();
        toast("请上传截图");
        a.findViewById(R.id.recycleView).requestLayout();
        // A path to a file that does not exist makes the upload fail, which brings up the failure
        // toast.
        LocalMedia gone = new LocalMedia();
        gone.setPath(new File("/nonexistent/shot.jpg").getPath());
        addPictures(a, true, gone);
        toastGuardOff();
        a.findViewById(R.id.sureBtn).performClick();
        toast("图片上传失败！");
        addTileBack(a, "1/9");
        // After the failed upload no appeal is stored for this user.
        assertFalse(TestEnv.store().appeals.stream().anyMatch(m -> u.code.equals(m.get("user"))));
    }

    @Test
    public void systemMessagesListAndDetails() {
        // Only a login is needed; the list loads from the stub server, whose messages give two
        // rows.
        TestEnv.loginAs(TestEnv.user("消息"));
        SystemMsgActivity s = TestEnv.start(SystemMsgActivity.class);
        RecyclerView rv = s.findViewById(R.id.rv_system_msg);
        waitFor("the messages", () -> rv.getChildCount() == 2);
        View row = rv.getChildAt(0);
        assertEquals("欢迎加入", TestEnv.text(row, R.id.tv_system_title));
        assertEquals("完善资料，结识更多行业人脉。", TestEnv.text(row, R.id.tv_system_content));
        assertEquals("2024-01-01 08:00:00", TestEnv.text(row, R.id.tv_system_time));
        // With rows present the empty view is hidden.
        assertEquals(View.GONE, s.findViewById(R.id.emptyView).getVisibility());
        row.findViewById(R.id.tv_system_more).performClick();
        Intent web = waitStarted(s);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("系统消息详情", web.getStringExtra("title"));
        // The detail URL is the server's base URL followed by "/pages/system/1".
        assertEquals(TestEnv.server().baseUrl() + "/pages/system/1", web.getStringExtra("url"));
    }

    // ---- helpers ----

    /** Logs u in and opens the main tabs, which fetch the OSS credentials. */
    private static MainActivity main(Store.User u) {
        TestEnv.loginAs(u);
        MainActivity main = TestEnv.start(MainActivity.class);
        // UPLOAD_FILE_PATH is static and set once credentials arrive; waiting for this user's
        // "img/<code>/" keeps an earlier test's path from being used.
        waitFor("OSS credentials", () -> ("img/" + u.code + "/").equals(UploadFileMode.UPLOAD_FILE_PATH));
        return main;
    }

    /** Taps the view and starts the screen it opens with the Intent it put. */
    private static Activity open(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        Intent next = waitStarted(from);
        // The class is loaded by name from the Intent's component and started with that same
        // Intent, so callers check which screen they got.
        return TestEnv.start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** A toast with this text was shown (the tab pages may toast too, so not necessarily the latest). */
    private static void toast(String text) {
        // Polls until ShadowToast reports any toast with this text.
        waitFor("toast \"" + text + "\"", () -> ShadowToast.showedToast(text));
    }

    private static void type(Activity a, String text) {
        ((EditText) a.findViewById(R.id.textEdit)).setText(text);
    }

    /** Opens the type popup (loaded from the server on the first tap) and picks the item. */
    private static void chooseType(Activity a, int item) {
        a.findViewById(R.id.custom_msg_tv).performClick();
        // The one-element array lets the lambda keep the ListView it found; a missing popup or an
        // empty list both keep the wait going.
        ListView[] lv = new ListView[1];
        waitFor("the type popup", () -> shadowOf(MiZhiApp.getInstance()).getLatestPopupWindow() != null
                && (lv[0] = shadowOf(MiZhiApp.getInstance()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.popup_listview)).getCount() > 0);
        // Position and id are both passed as item.
        lv[0].performItemClick(null, item, item);
    }

    /** Picks n new files through the add tile (album: 188, or camera: 909, one at a time); returns their bytes. */
    private static List<byte[]> pick(Activity a, int n, boolean album) throws Exception {
        List<byte[]> bytes = new ArrayList<>();
        LocalMedia[] media = new LocalMedia[n];
        for (int i = 0; i < n; i++) {
            File f = File.createTempFile("shot", ".jpg");
            // Each file holds "picture " plus its own unique name, so assertUploaded can match
            // bytes whatever the order.
            bytes.add(("picture " + f.getName()).getBytes());
            Files.write(f.toPath(), bytes.get(i));
            media[i] = new LocalMedia();
            media[i].setPath(f.getPath());
        }
        // Album mode sends all files in one result; camera mode taps the tile once per file.
        if (album) addPictures(a, true, media);
        else for (LocalMedia m : media) addPictures(a, false, m);
        return bytes;
    }

    private static void addPictures(Activity a, boolean album, LocalMedia... media) throws Exception {
        RecyclerView grid = a.findViewById(R.id.recycleView);
        // The grid's last child is the add tile.
        waitFor("the add tile", () -> grid.getChildCount() > 0);
        Thread.sleep(850); // PictureSelector ignores a start within 800 ms (real time) of the last
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        // Tapping the add tile shows a dialog with the album and camera choices.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(album ? R.id.albumTxt : R.id.shotTxt).performClick();
        ShadowActivity.IntentForResult[] req = new ShadowActivity.IntentForResult[1];
        // A positive request code marks a startActivityForResult, so plain starts are passed over.
        waitFor("the picker", () -> (req[0] = shadowOf(a).getNextStartedActivityForResult()) != null && req[0].requestCode > 0);
        ArrayList<LocalMedia> list = new ArrayList<>(Arrays.asList(media));
        // The result built by PictureSelector.putIntentResult goes straight to the Activity, so no
        // picker screen runs.
        shadowOf(a).receiveResult(req[0].intent, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
    }

    /** After a refused submit the grid, laid out again, still ends with the add tile. */
    private static void addTileBack(Activity a, String counter) {
        RecyclerView grid = a.findViewById(R.id.recycleView);
        // Idling the main looper runs the pending layout, so the last child is current.
        grid.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        // The add tile's counter, for example "1/9" after one picture.
        assertEquals(counter, TestEnv.text(grid.getChildAt(grid.getChildCount() - 1), R.id.txtnum));
    }

    private static Map<String, Object> saved(List<Map<String, Object>> list, Store.User u) {
        // Earlier tests' records remain in the list; findFirst returns the first one for this
        // user.
        waitFor("the record saved", () -> list.stream().anyMatch(m -> u.code.equals(m.get("user"))));
        return list.stream().filter(m -> u.code.equals(m.get("user"))).findFirst().get();
    }

    /** Every picture's URL in the saved record serves the uploaded bytes. */
    private static void assertUploaded(List<byte[]> pics, Map<String, Object> rec) throws Exception {
        List<?> urls = (List<?>) rec.get("pics");
        // Counts must match, and each URL must lie under the stub server's "/zhimi-img/img/" path.
        assertEquals(pics.size(), urls.size());
        List<String> got = new ArrayList<>();
        for (Object url : urls) {
            assertTrue(url.toString().startsWith(TestEnv.server().baseUrl() + "/zhimi-img/img/"));
            // Each URL is fetched from the stub server and its body read as text.
            try (java.io.InputStream in = new java.net.URL(url.toString()).openStream()) {
                got.add(new String(in.readAllBytes()));
            }
        }
        // Bodies are matched as strings, so the order of the URLs does not matter.
        for (byte[] b : pics) assertTrue(got.contains(new String(b)));
    }

    /** "提交成功" shows, and the screen closes 1.5 s later. */
    private static void closesAfterOk(Activity a) {
        // Waits for an OkGrayToast dialog that is showing with the success title.
        waitFor("提交成功", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof OkGrayToast && d.isShowing()
                && "提交成功".equals(TestEnv.text(d.getWindow().getDecorView(), R.id.title))));
        // The screen does not finish at once; moving the main looper's clock 1.5 s forward runs
        // the delayed close.
        assertFalse(a.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(a.isFinishing());
    }

    private static View first(View v) {
        // Depth-first search that returns the first TextView, subclasses included, or null if
        // there is none.
        if (v instanceof TextView) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = first(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }
}
