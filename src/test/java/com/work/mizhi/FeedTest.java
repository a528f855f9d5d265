/*
 * Robolectric tests drive the app's moments screens through real clicks, with the data kept on the
 * server that TestEnv.server() provides. Each test first sets up server state directly with me(),
 * pub() and api(). It then acts through views, dialogs and popup menus, and checks the outcome
 * through toasts, on-screen text and follow-up api() reads. Screens are chained by hand:
 * waitStarted returns the Intent an activity just launched, TestEnv.start opens it, and results go
 * back with shadowOf(...).receiveResult. Every user action is preceded by later(), which advances
 * the main looper and clears recorded toasts, so toast() only sees toasts raised after that
 * action.
 */
package com.work.mizhi;

import static com.work.mizhi.TestEnv.waitFor;
import static com.work.mizhi.TestEnv.waitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nimlib.ImCore;
import com.work.mizhi.activity.ChangeBgWallActivity;
import com.work.mizhi.activity.DynamicDetailsActivity;
import com.work.mizhi.activity.DynamicMessageActivity;
import com.work.mizhi.activity.FriendInfoActivity;
import com.work.mizhi.activity.GallerySystemActivity;
import com.work.mizhi.activity.MainActivity;
import com.work.mizhi.activity.MyDynamicActivity;
import com.work.mizhi.activity.MyDynamicOtherActivity;
import com.work.mizhi.activity.ReleaseNewsActivity;
import com.work.mizhi.activity.SendGxVisibleActivity;
import com.work.mizhi.activity.SplashActivity;
import com.work.mizhi.activity.VideoPlayerActivity;
import com.work.mizhi.application.MiZhiApp;
import com.work.mizhi.bean.DynamicBean;
import com.work.mizhi.chat.location.activity.LocationAmapActivity;
import com.work.mizhi.chat.location.activity.SearchLocationMapActivity;
import com.work.mizhi.chat.session.activity.VideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import sj.keyboard.XhsEmoticonsKeyBoard;
import stubserver.Store;

/** The moments feed (人脉圈): browse, like, comment, delete, hide, notices, cover, publishing. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    static {
        // Runs once when the class loads, before any @Before method or test; api() calls
        // TestEnv.server() again later to get its base URL.
        TestEnv.server();
    }

    /** Lets time pass as between two user actions: PictureSelector's ToastUtils drops a toast within 1.5 s of the last. */
    @Before
    public void fresh() {
        // Also runs before a test's first action, so no test starts within the toast window of the
        // previous test.
        later();
    }

    static void later() {
        // Two seconds is more than the 1.5 s window, so a toast from the next action is not
        // dropped. Idling also runs any work still queued by the previous action before the toast
        // record is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Reset after idling so that toasts raised by the earlier action's queued work do not
        // satisfy a later toast() check.
        ShadowToast.reset();
        TestEnv.freshToasts();
    }

    @Test
    public void browseFeedShowsFriendsPost() {
        Store.User b = TestEnv.user("圈友乙");
        Store.User a = me("圈友甲", b);
        pub(b, "早安人脉圈");
        View row = feedRow(feed(), "早安人脉圈");
        assertEquals("圈友乙", TestEnv.text(row, R.id.nameTxt));
    }

    @Test
    public void publishTextFromLongPress() {
        me("发布者", null);
        MainActivity main = feed();
        assertTrue(main.findViewById(R.id.emptyView).isShown());
        View root = main.getWindow().getDecorView();
        root.findViewById(R.id.cameraImg).performLongClick();
        // A long press on the camera icon asks for a text-only post, which this test expects as
        // type 3 in the launched Intent.
        Intent next = waitStarted(main);
        assertEquals(3, next.getIntExtra("type", 0));
        ReleaseNewsActivity rel = TestEnv.start(ReleaseNewsActivity.class, next);
        rel.<TextView>findViewById(R.id.textEdit).setText("第一条动态");
        rel.findViewById(R.id.rightViews).performClick();
        sure();
        toast("发布成功");
        assertTrue(rel.isFinishing());
        // The main feed is still open, so the new post must show up there once publishing ends.
        feedRow(main, "第一条动态");
    }


    @Test
    public void likeInFeedUnlikeInDetailsAndMyMoments() {
        Store.User a = me("点赞甲", null);
        pub(a, "点赞这条");
        MainActivity main = feed();
        View row = feedRow(main, "点赞这条");
        // This click is not wrapped in tap(), because feed() has just returned and no toast was
        // raised in between.
        row.findViewById(R.id.zanView).performClick();
        toast("点赞成功");
        // The row is looked up again on every poll, because the RecyclerView may bind the post to
        // a different child view after it reloads.
        waitFor("count 1", () -> "1".equals(TestEnv.text(feedRow(main, "点赞这条"), R.id.zanNumTxt)));
        feedRow(main, "点赞这条").performClick();
        DynamicDetailsActivity d = TestEnv.start(DynamicDetailsActivity.class, waitStarted(main));
        // Liking again here unlikes, so the details counter falls from "1" to "0".
        tap(d.findViewById(R.id.zanView));
        toast("取消点赞");
        assertEquals("0", TestEnv.text(d.getWindow().getDecorView(), R.id.zanNumTxt));
        MyDynamicActivity my = TestEnv.start(MyDynamicActivity.class);
        tap(feedRow(my, "点赞这条").findViewById(R.id.zanView));
        toast("点赞成功");
        // The last tap in my moments liked the post again, so the server's own list must report
        // like 1.
        assertTrue(api(a, "activity/self_list", "page", "1").contains("\"like\":1"));
    }

    @Test
    public void commentAndReplyInFeedAndDetails() {
        Store.User b = TestEnv.user("评论乙");
        Store.User a = me("评论甲", b);
        pub(b, "求评论");
        MainActivity main = feed();
        feedRow(main, "求评论").findViewById(R.id.comentView).performClick();
        send("写得好");
        toast("发布成功");
        waitFor("the comment row", () -> find(feedRow(main, "求评论"), "写得好") != null);
        ListView comments = feedRow(main, "求评论").findViewById(R.id.comentListView);
        // getView builds a fresh view for the first comment rather than using the on-screen child.
        // Clicking it opens the keyboard as a reply to that comment's author, which here is the
        // user themself.
        comments.getAdapter().getView(0, null, comments).performClick();
        assertEquals("回复评论甲", editor().getHint().toString());
        send("自己回复");
        // The reply row joins both nicknames, so a reply by 评论甲 to 评论甲 shows "评论甲回复评论甲".
        waitFor("the reply row", () -> find(feedRow(main, "求评论"), "评论甲回复评论甲") != null);
        feedRow(main, "求评论").performClick();
        DynamicDetailsActivity d = TestEnv.start(DynamicDetailsActivity.class, waitStarted(main));
        d.findViewById(R.id.comentView).performClick();
        send("详情里评论");
        ListView list = d.findViewById(R.id.comentListView);
        // Three comments are expected: the comment and reply made in the feed, plus the one just
        // sent from details. Both the adapter count and the laid-out children must reach 3.
        waitFor("the details list reloads", () -> list.getAdapter().getCount() == 3 && list.getChildCount() == 3);
        // getGlobalVisibleRect returns false for a view that is entirely off screen, so this
        // checks that the list is not scrolled or laid out out of view.
        assertTrue("the comments are on screen", list.getChildAt(0).getGlobalVisibleRect(new android.graphics.Rect()));
    }

    @Test
    public void deleteMyPostInFeedAndDetails() {
        Store.User a = me("删除甲", null);
        pub(a, "要删的动态");
        pub(a, "详情里删");
        MainActivity main = feed();
        // The first post is deleted from the feed row and the second from its details screen,
        // which covers both delete paths.
        feedRow(main, "要删的动态").findViewById(R.id.deleteTxt).performClick();
        sure();
        toast("删除成功");
        waitFor("the row goes", () -> find(main.findViewById(R.id.recyclerView), "要删的动态") == null);
        feedRow(main, "详情里删").performClick();
        DynamicDetailsActivity d = TestEnv.start(DynamicDetailsActivity.class, waitStarted(main));
        d.findViewById(R.id.deleteTxt).performClick();
        sure();
        waitFor("details closes", d::isFinishing);
        // The regex keeps only the opening of the data object. For a response containing
        // "data":{"count":0,"list":[]} it yields {"count":0, which shows both posts are gone.
        assertEquals("{\"count\":0", api(a, "activity/self_list", "page", "1").replaceAll(".*\"data\":(\\{\"count\":\\d+).*", "$1"));
    }

    @Test
    public void hideUnlookAndComplainInFeed() {
        Store.User b = TestEnv.user("屏蔽乙"), c = TestEnv.user("不看丙");
        Store.User a = me("屏蔽甲", b);
        // c becomes a's friend directly in the store, so c's post appears in a's feed without any
        // UI step.
        TestEnv.store().befriend(a.code, c.code);
        String hidden = pub(b, "被隐藏的");
        pub(c, "丙的动态");
        MainActivity main = feed();
        menu(feedRow(main, "被隐藏的"), "投诉");
        Intent ts = waitStarted(main);
        assertEquals(hidden, ts.getStringExtra("tsId"));
        // The complaint screen receives the post id as tsId and the fixed kind "4" as curType.
        assertEquals("4", ts.getStringExtra("curType"));
        menu(feedRow(main, "被隐藏的"), "隐藏");
        sure();
        toast("屏蔽成功");
        menu(feedRow(main, "丙的动态"), "不再看他");
        toast("设置成功");
        // One row goes because the post is hidden and the other because a chose "不再看他" for c, so
        // the adapter ends up empty.
        waitFor("both rows go", () -> ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 0);
        assertTrue(api(a, "activity/lists", "page", "1").contains("\"count\":0"));
    }

    @Test
    public void hideAndUnlookInDetails() {
        Store.User b = TestEnv.user("详情乙");
        Store.User a = me("详情甲", b);
        pub(b, "详情隐藏");
        MainActivity main = feed();
        feedRow(main, "详情隐藏").performClick();
        DynamicDetailsActivity d = TestEnv.start(DynamicDetailsActivity.class, waitStarted(main));
        // On the details screen the more menu button sits in the activity's own layout, so the
        // decor view is searched instead of a feed row.
        menu(d.getWindow().getDecorView(), "隐藏");
        toast("屏蔽成功");
        menu(d.getWindow().getDecorView(), "不再看他");
        toast("设置成功");
        assertTrue(api(a, "activity/lists", "page", "1").contains("\"count\":0"));
    }

    @Test
    public void newCommentNoticeOpensMessagesThenPostAndClear() {
        Store.User b = TestEnv.user("通知乙");
        Store.User a = me("通知甲", b);
        String id = pub(a, "等评论");
        // b comments on a's post through the server before a opens the feed, so the notice
        // "您有1条新评论" is waiting when the feed loads.
        api(b, "comment/pub", "id", id, "pcid", "", "content", "来了");
        MainActivity main = feed();
        TextView msg = main.findViewById(R.id.msgTxt);
        waitFor("the notice", () -> msg.isShown() && "您有1条新评论".equals(msg.getText().toString()));
        msg.performClick();
        DynamicMessageActivity m = TestEnv.start(DynamicMessageActivity.class, waitStarted(main));
        RecyclerView list = m.findViewById(R.id.recyclerView);
        waitFor("the notice row", () -> list.getChildCount() == 1 && find(list, "：来了") != null);
        // The name and the comment text share one parent view, which this test takes to mean they
        // are laid out on one line.
        assertSame("通知乙 我：来了 on one line", list.getChildAt(0).findViewById(R.id.nameTxt).getParent(), list.getChildAt(0).findViewById(R.id.otherTxt).getParent());
        assertFalse(m.findViewById(R.id.tipText).isShown());
        TestEnv.press(list.getChildAt(0));
        Intent det = waitStarted(m);
        // The details Intent carries the post as a serializable DynamicBean under "data", and its
        // content must be the post that was commented on.
        assertEquals("等评论", ((DynamicBean) det.getSerializableExtra("data")).getActivity().getContent());
        m.findViewById(R.id.rightView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.clearTxt).performClick();
        waitFor("the list empties", () -> list.getAdapter().getItemCount() == 0 && m.findViewById(R.id.emptyView).isShown());
        // Clearing in the UI must also empty the server's list of recent comments.
        assertTrue(api(a, "comment/latest_more_list", "page", "1").contains("\"count\":0"));
    }

    @Test
    public void coverFromAlbumAndFromSystemCovers() throws Exception {
        Store.User a = me("封面甲", null);
        MainActivity main = feed();
        main.findViewById(R.id.bgView).performClick();
        // Clicking the cover opens a confirm dialog first, and only confirming it starts
        // ChangeBgWallActivity.
        sure();
        ChangeBgWallActivity c = TestEnv.start(ChangeBgWallActivity.class, waitStarted(main));
        c.findViewById(R.id.xcTxt).performClick();
        // The album picker is never opened; its result is handed straight back for the request the
        // activity just started.
        shadowOf(c).receiveResult(shadowOf(c).getNextStartedActivityForResult().intent, Activity.RESULT_OK, album(file("cover.jpg")));
        toast("设置成功");
        // The test expects a.cover to point at the uploaded file once the toast appears, and the
        // served bytes must equal what file() wrote.
        assertEquals("cover.jpg-bytes", fetch(a.cover));
        c.findViewById(R.id.xtxzTxt).performClick();
        GallerySystemActivity g = TestEnv.start(GallerySystemActivity.class, waitStarted(c));
        RecyclerView covers = g.findViewById(R.id.recycleView);
        waitFor("the system covers", () -> covers.getChildCount() > 0);
        tap(covers.getChildAt(0));
        String path = shadowOf(g).getResultIntent().getStringExtra("data");
        // GallerySystemActivity's result is passed on to c with a new Intent naming that activity
        // as the request. The server-side cover must then equal the path that the gallery
        // returned.
        shadowOf(c).receiveResult(new Intent(c, GallerySystemActivity.class), Activity.RESULT_OK, shadowOf(g).getResultIntent());
        toast("设置成功");
        assertEquals(path, a.cover);
    }

    @Test
    public void publishPicturesFromAlbumAndZoomThem() throws Exception {
        Store.User a = me("相册甲", null);
        MainActivity main = feed();
        main.findViewById(R.id.cameraImg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.albumTxt).performClick();
        String[] files = new String[9];
        // Nine files are used, p1.jpg through p9.jpg, each holding its own name followed by
        // "-bytes".
        for (int i = 0; i < 9; i++) files[i] = file("p" + (i + 1) + ".jpg");
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, album(files));
        Intent next = waitStarted(main);
        assertEquals(2, next.getIntExtra("type", 0));
        ReleaseNewsActivity rel = TestEnv.start(ReleaseNewsActivity.class, next);
        rel.findViewById(R.id.rightViews).performClick();
        sure();
        toast("发布成功");
        // (?s) lets the pattern span line breaks. For "pics":["u1","u2"] the group captures
        // u1","u2, and splitting on "," gives the separate URLs in order.
        String pics = api(a, "activity/self_list", "page", "1").replaceAll("(?s).*\"pics\":\\[\"([^\\]]*)\"\\].*", "$1");
        String[] urls = pics.split("\",\"");
        assertEquals(9, urls.length);
        for (int i = 0; i < 9; i++) assertEquals("p" + (i + 1) + ".jpg-bytes", fetch(urls[i]));
        GridView grid = feedRow(main, "相册甲").findViewById(R.id.mygridview);
        // Clicking grid position 1 opens the zoom dialog on the second picture, which shows a
        // 1-based indicator of "2/9".
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        View zoom = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("2/9", TestEnv.text(zoom, R.id.indicator));
    }

    @Test
    public void publishVideoFromCameraAndPlayIt() throws Exception {
        Store.User a = me("拍摄甲", null);
        // All four permissions are granted before the shot option is chosen, so the camera path
        // runs without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = feed();
        main.findViewById(R.id.cameraImg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.shotTxt).performClick();
        Intent shot = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(VideoActivity.class.getName(), shot.getComponent().getClassName());
        // The recording screen's result is faked with a file path and the type "2".
        shadowOf(main).receiveResult(shot, Activity.RESULT_OK, new Intent().putExtra("path", file("v.mp4")).putExtra("type", "2"));
        ReleaseNewsActivity rel = TestEnv.start(ReleaseNewsActivity.class, waitStarted(main));
        rel.findViewById(R.id.rightViews).performClick();
        sure();
        toast("发布成功");
        // The pattern captures the string value of the "video" field in the server's list
        // response.
        String video = api(a, "activity/self_list", "page", "1").replaceAll("(?s).*\"video\":\"([^\"]*)\".*", "$1");
        assertEquals("v.mp4-bytes", fetch(video));
        tap(feedRow(main, "拍摄甲").findViewById(R.id.imgOne));
        Intent play = waitStarted(main);
        assertEquals(video, play.getStringExtra("videoUrl"));
        // ShadowMediaPlayer needs media info registered for a data source before a player uses it;
        // here the duration is 3000 ms with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(3000, 0));
        VideoPlayerActivity p = TestEnv.start(VideoPlayerActivity.class, play);
        SurfaceView sv = p.findViewById(R.id.sv_video_player);
        // The fake surface holder only records its callbacks, so surfaceCreated is fired by hand
        // to run the activity's surface setup.
        for (SurfaceHolder.Callback cb : shadowOf(sv).getFakeSurfaceHolder().getCallbacks()) cb.surfaceCreated(sv.getHolder());
        // The player is held in a private field, so reflection is the only way to reach its
        // shadow.
        Field f = VideoPlayerActivity.class.getDeclaredField("mMediaPlayer");
        f.setAccessible(true);
        ShadowMediaPlayer mp = shadowOf((MediaPlayer) f.get(p));
        assertEquals(DataSource.toDataSource(video), mp.getDataSource());
        // The player is playing only after the prepared listener fires, which shows the activity
        // starts playback on prepare.
        mp.invokePreparedListener();
        assertTrue(((MediaPlayer) f.get(p)).isPlaying());
        sv.performClick();
        assertTrue(p.isFinishing());
    }

    @Test
    public void publishHiddenFromOneFriendWithLocation() {
        Store.User b = TestEnv.user("可见乙"), c = TestEnv.user("不可见丙");
        Store.User a = me("可见甲", b);
        TestEnv.store().befriend(a.code, c.code);
        // a's IM session is set up before the feed opens, so ImCore.account is a's accid when the
        // contact selector lists friends.
        imLogin(a);
        MainActivity main = feed();
        main.findViewById(R.id.cameraImg).performLongClick();
        ReleaseNewsActivity rel = TestEnv.start(ReleaseNewsActivity.class, waitStarted(main));
        rel.<TextView>findViewById(R.id.textEdit).setText("不给丙看");
        rel.findViewById(R.id.localView).performClick();
        Intent loc = shadowOf(rel).getNextStartedActivityForResult().intent;
        assertEquals(LocationAmapActivity.class.getName(), loc.getComponent().getClassName());
        // The location picker's result is faked with an address plus separate province, city and
        // district extras.
        shadowOf(rel).receiveResult(loc, Activity.RESULT_OK, new Intent().putExtra("address", "北京市朝阳区望京")
                .putExtra("province", "北京市").putExtra("city", "北京市").putExtra("district", "朝阳区"));
        rel.findViewById(R.id.seeView).performClick();
        Intent see = shadowOf(rel).getNextStartedActivityForResult().intent;
        SendGxVisibleActivity v = TestEnv.start(SendGxVisibleActivity.class, see);
        // layoutView2 is the option that leads to a friend picker; the visibility text later reads
        // "部分可见".
        v.findViewById(R.id.layoutView2).performClick();
        v.findViewById(R.id.editTxt).performClick();
        Intent pick = shadowOf(v).getNextStartedActivityForResult().intent;
        ContactSelectActivity cs = TestEnv.start(ContactSelectActivity.class, pick);
        ListView friends = first(cs.getWindow().getDecorView(), ListView.class);
        waitFor("two friends", () -> friends.getAdapter().getCount() == 2);
        // An adapter item may be either an accid or a nickname, so both are compared. If neither
        // matches at position 0, c is taken to be at position 1.
        int ci = c.accid.equals(friends.getAdapter().getItem(0)) || "不可见丙".equals(friends.getAdapter().getItem(0)) ? 0 : 1;
        friends.performItemClick(friends, ci, ci);
        find(cs.getWindow().getDecorView(), "确定").performClick();
        // The selector's result is handed to the visibility screen under the pick request, and
        // that screen then shows c's nickname.
        shadowOf(v).receiveResult(pick, Activity.RESULT_OK, shadowOf(cs).getResultIntent());
        assertEquals("不可见丙", TestEnv.text(v.getWindow().getDecorView(), R.id.namesTxt));
        v.findViewById(R.id.sureTxt).performClick();
        shadowOf(rel).receiveResult(see, Activity.RESULT_OK, shadowOf(v).getResultIntent());
        assertEquals("部分可见", TestEnv.text(rel.getWindow().getDecorView(), R.id.publicTxt));
        rel.findViewById(R.id.rightViews).performClick();
        sure();
        toast("发布成功");
        assertTrue(api(b, "activity/lists", "page", "1").contains("北京市朝阳区望京"));
        // b sees the post together with its address, while c's feed is empty because c was
        // excluded.
        assertTrue(api(c, "activity/lists", "page", "1").contains("\"count\":0"));
    }

    @Test
    public void myMomentsShowPostsAndNotice() {
        Store.User b = TestEnv.user("我的乙");
        Store.User a = me("我的甲", b);
        api(b, "comment/pub", "id", pub(a, "我的一条"), "pcid", "", "content", "赞");
        MainActivity main = feed();
        ((ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(3).performClick();
        main.findViewById(R.id.RMQView).performClick();
        MyDynamicActivity my = TestEnv.start(MyDynamicActivity.class, waitStarted(main));
        feedRow(my, "我的一条");
        TextView msg = my.findViewById(R.id.msgTxt);
        waitFor("the notice", () -> msg.isShown() && "您有1条新评论".equals(msg.getText().toString()));
        assertEquals("我的甲", TestEnv.text(my.getWindow().getDecorView(), R.id.nicknameTxt));
    }

    @Test
    public void friendsMomentsFromProfile() {
        Store.User b = TestEnv.user("朋友乙");
        me("朋友甲", b);
        pub(b, "乙的朋友圈");
        FriendInfoActivity info = TestEnv.start(FriendInfoActivity.class, new Intent().putExtra("account", b.accid));
        // b's phone number appears only once the profile has loaded from the server, and the
        // moments button is clicked only after that.
        waitFor("the profile from the server", () -> find(info.getWindow().getDecorView(), b.phone) != null);
        info.findViewById(R.id.gotoRMQView).performClick();
        MyDynamicOtherActivity other = TestEnv.start(MyDynamicOtherActivity.class, waitStarted(info));
        assertEquals("朋友乙", TestEnv.text(other.getWindow().getDecorView(), R.id.nicknameTxt));
        feedRow(other, "乙的朋友圈");
    }

    @Test
    public void locationPickerSearchesAPlaceAndPublishesIt() {
        Store.User a = me("位置甲", null);
        // The release screen is started directly with type 3, with no feed in between.
        ReleaseNewsActivity rel = TestEnv.start(ReleaseNewsActivity.class, new Intent().putExtra("type", 3));
        rel.<TextView>findViewById(R.id.textEdit).setText("在望京");
        rel.findViewById(R.id.localView).performClick();
        Intent loc = shadowOf(rel).getNextStartedActivityForResult().intent;
        LocationAmapActivity map = TestEnv.start(LocationAmapActivity.class, loc);
        tap(map.findViewById(R.id.action_bar_right_clickable_textview));
        // The action bar's right button is tapped before any position is known, so the screen only
        // raises the waiting toast.
        toast("正在获取位置信息，请稍候");
        map.findViewById(R.id.rightView).performClick();
        Intent find = shadowOf(map).getNextStartedActivityForResult().intent;
        SearchLocationMapActivity s = TestEnv.start(SearchLocationMapActivity.class, find);
        s.<EditText>findViewById(R.id.edit_query).setText("望京");
        s.<EditText>findViewById(R.id.edit_query).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rv = s.findViewById(R.id.mRecycler);
        // The search for "望京" must return exactly one place, and its first row is then chosen.
        waitFor("places", () -> rv.getAdapter().getItemCount() == 1);
        FriendsKit.row(rv, 0).performClick();
        // The result travels back one screen at a time: search to map, which then closes, and map
        // to release.
        shadowOf(map).receiveResult(find, Activity.RESULT_OK, shadowOf(s).getResultIntent());
        assertTrue(map.isFinishing());
        shadowOf(rel).receiveResult(loc, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        assertEquals("北京市北京市朝阳区阜通东大街6号", TestEnv.text(rel.getWindow().getDecorView(), R.id.localTxt));
        rel.findViewById(R.id.rightViews).performClick();
        sure();
        toast("发布成功");
        assertTrue(api(a, "activity/self_list", "page", "1").contains("北京市北京市朝阳区阜通东大街6号"));
    }

    @Test
    public void publishRulesAndVisibilityBackToPublic() {
        me("规则甲", null);
        ReleaseNewsActivity rel = TestEnv.start(ReleaseNewsActivity.class, new Intent().putExtra("type", 3));
        tap(rel.findViewById(R.id.rightViews));
        // Publishing with no text is refused with a toast and nothing is sent.
        toast("请输入...");
        rel.<TextView>findViewById(R.id.textEdit).setText("12345");
        // The counter shows typed characters over the 100 limit, so five characters give "5/100".
        assertEquals("5/100", TestEnv.text(rel.getWindow().getDecorView(), R.id.numTxt));
        rel.findViewById(R.id.seeView).performClick();
        Intent see = shadowOf(rel).getNextStartedActivityForResult().intent;
        SendGxVisibleActivity v = TestEnv.start(SendGxVisibleActivity.class, see);
        v.findViewById(R.id.layoutView2).performClick();
        v.findViewById(R.id.editTxt).performClick();
        // A contact pick result is faked with the list extras RESULT_DATA and result_name, then
        // layoutView1 is chosen instead, and the screen must report "公开".
        shadowOf(v).receiveResult(shadowOf(v).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("RESULT_DATA", new ArrayList<>(Arrays.asList("1")))
                        .putStringArrayListExtra("result_name", new ArrayList<>(Arrays.asList("某人"))));
        v.findViewById(R.id.layoutView1).performClick();
        v.findViewById(R.id.sureTxt).performClick();
        shadowOf(rel).receiveResult(see, Activity.RESULT_OK, shadowOf(v).getResultIntent());
        assertEquals("公开", TestEnv.text(rel.getWindow().getDecorView(), R.id.publicTxt));
    }

    @Test
    public void failedUploadAndRefusalsAreShown() {
        Store.User b = TestEnv.user("拒绝乙");
        Store.User a = me("拒绝甲", b);
        String id = pub(a, "将被删");
        api(b, "comment/pub", "id", id, "pcid", "", "content", "看到了");
        MainActivity main = feed();
        main.findViewById(R.id.cameraImg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.albumTxt).performClick();
        // The path points at no file, so the picture upload during publishing fails with
        // "图片上传失败！".
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, album("/nonexistent/x.jpg"));
        ReleaseNewsActivity rel = TestEnv.start(ReleaseNewsActivity.class, waitStarted(main));
        tap(rel.findViewById(R.id.rightViews));
        sure();
        toast("图片上传失败！");
        // The post is deleted on the server after the feed has loaded, so its row is still on
        // screen when the comment is sent.
        api(a, "activity/delete", "activity_id", id);
        tap(feedRow(main, "将被删").findViewById(R.id.comentView));
        send("还在吗");
        toast("动态不存在或已删除");
        // The comment notice for the deleted post is still listed, and opening it is refused with
        // the same toast.
        DynamicMessageActivity m = TestEnv.start(DynamicMessageActivity.class);
        RecyclerView list = m.findViewById(R.id.recyclerView);
        waitFor("the notice row", () -> list.getChildCount() == 1);
        tap(list.getChildAt(0));
        toast("动态不存在或已删除");
    }

    @Test
    public void myMomentsCommentHideDeletePublishAndCover() throws Exception {
        Store.User a = me("我圈甲", null);
        pub(a, "我圈一");
        pub(a, "我圈二");
        MyDynamicActivity my = TestEnv.start(MyDynamicActivity.class);
        tap(feedRow(my, "我圈一").findViewById(R.id.comentView));
        send("自评");
        toast("发布成功");
        waitFor("the comment row", () -> find(feedRow(my, "我圈一"), "自评") != null);
        // Here "隐藏" applies to the user's own post, and it leaves the list just as the deleted one
        // does.
        menu(feedRow(my, "我圈二"), "隐藏");
        toast("屏蔽成功");
        tap(feedRow(my, "我圈一").findViewById(R.id.deleteTxt));
        sure();
        toast("删除成功");
        waitFor("both rows go", () -> ((RecyclerView) my.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 0);
        my.findViewById(R.id.cameraImg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.albumTxt).performClick();
        shadowOf(my).receiveResult(shadowOf(my).getNextStartedActivityForResult().intent, Activity.RESULT_OK, album(file("m.jpg")));
        Intent next = waitStarted(my);
        assertEquals(2, next.getIntExtra("type", 0));
        ReleaseNewsActivity rel = TestEnv.start(ReleaseNewsActivity.class, next);
        // One picture was picked, yet the test expects the grid adapter to hold 2 items.
        assertEquals(2, ((RecyclerView) rel.findViewById(R.id.recycleView)).getAdapter().getItemCount());
        my.findViewById(R.id.cameraImg).performLongClick();
        // In my moments too, a long press on the camera icon requests a text post of type 3.
        assertEquals(3, waitStarted(my).getIntExtra("type", 0));
        my.findViewById(R.id.bgView).performClick();
        sure();
        assertEquals(ChangeBgWallActivity.class.getName(), waitStarted(my).getComponent().getClassName());
    }

    // ---- helpers ----

    /** Logs u in to the IM service the way the app does at start (launcher with a stored login). */
    static void imLogin(Store.User u) {
        // Runs the application's onCreate again, then the splash screen, which drives the IM login
        // as at a normal start.
        MiZhiApp.getInstance().onCreate();
        waitStarted(TestEnv.start(SplashActivity.class));
        // ImCore.account is polled until it names u, which shows the login finished for this user.
        waitFor("the IM login", () -> u.accid.equals(ImCore.account));
    }

    /** Picks the item of the row's (or screen's) more menu. */
    static void menu(View row, String item) {
        // Called first so that a toast from the chosen item is not dropped and the popup belongs
        // to this action.
        later();
        row.findViewById(R.id.xialaView).performClick();
        // The menu opens as a popup window, and the latest popup registered with the application
        // is taken to be it.
        ListView l = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.easy_list_view);
        for (int i = 0; i < l.getAdapter().getCount(); i++) {
            // Each item view is built fresh from the adapter, and the first one whose text
            // contains the item string is clicked. Matching is by substring, so the first item
            // containing the words wins.
            View v = l.getAdapter().getView(i, null, l);
            if (find(v, item) != null) {
                v.performClick();
                return;
            }
        }
        // Fails the test when no menu entry contains the text.
        throw new AssertionError("no menu item " + item);
    }

    /** Waits for a toast with text shown since the last action (other screens' toasts may come after it). */
    static void toast(String text) {
        // showedToast checks toasts recorded since the last reset in later(), and waitFor polls
        // until it is true.
        waitFor("toast \"" + text + "\"", () -> ShadowToast.showedToast(text));
    }

    /** Clicks v 2 s after the last action, as a user would. */
    static void tap(View v) {
        later();
        v.performClick();
    }

    /** Confirms the latest dialog. */
    static void sure() {
        later();
        ShadowDialog.getLatestDialog().findViewById(R.id.sureTxt).performClick();
    }

    /** The comment keyboard's text field. */
    static EditText editor() {
        // The comment keyboard lives in the latest popup window, so this helper reads the editor
        // from there.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().<XhsEmoticonsKeyBoard>findViewById(R.id.ek_bar).getEtChat();
    }

    static void send(String text) {
        // later() runs before typing, so the send click is a new action and its toast counts.
        later();
        editor().setText(text);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().<XhsEmoticonsKeyBoard>findViewById(R.id.ek_bar).getBtnSend().performClick();
    }

    /** A picture file with content name + "-bytes". */
    static String file(String name) throws Exception {
        // The nanoTime prefix keeps file names unique between calls, while the content keeps only
        // the plain name. For example, file("p1.jpg") writes "p1.jpg-bytes", which fetch() later
        // compares against.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), System.nanoTime() + name);
        Files.write(f.toPath(), (name + "-bytes").getBytes(StandardCharsets.UTF_8));
        return f.getPath();
    }

    /** The gallery's result as PictureSelector returns it. */
    static Intent album(String... paths) {
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (String p : paths) {
            LocalMedia m = new LocalMedia();
            m.setPath(p);
            // Any path ending in "mp4" is marked video/mp4, and every other path is marked
            // image/jpeg.
            m.setMimeType(p.endsWith("mp4") ? "video/mp4" : "image/jpeg");
            list.add(m);
        }
        // The list is wrapped the way the picker library returns it, so the app's result handling
        // reads it as if the picker had run.
        return PictureSelector.putIntentResult(list);
    }

    static String fetch(String url) throws Exception {
        // Reads the whole body as UTF-8 and closes the stream; failures are thrown to the test.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A logged-in user with a finished profile, a friend of other when given. */
    static Store.User me(String nick, Store.User friend) {
        Store.User u = TestEnv.user(nick);
        // The friendship is stored before login, so the first feed load already includes the
        // friend's posts.
        if (friend != null) TestEnv.store().befriend(u.code, friend.code);
        TestEnv.loginAs(u);
        return u;
    }

    /** MainActivity on the 人脉圈 tab. */
    static MainActivity feed() {
        MainActivity main = TestEnv.start(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(1).performClick();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // An empty feed never gets items but raises "暂无更多数据", so waiting for either case also lets
        // tests start from no posts.
        waitFor("the feed", () -> list.getAdapter().getItemCount() > 0 || ShadowToast.showedToast("暂无更多数据"));
        return main;
    }

    /** Waits for the feed row showing text and returns it. */
    static View feedRow(Activity main, String text) {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // A one-element array lets the lambda hand back the matching view, since a lambda cannot
        // assign to a local variable.
        View[] row = new View[1];
        waitFor("a feed row with " + text, () -> {
            // Only attached children are searched, so a post must be bound on screen to be found,
            // not just present in the adapter.
            for (int i = 0; i < list.getChildCount(); i++)
                if (find(list.getChildAt(i), text) != null) return (row[0] = list.getChildAt(i)) != null;
            return false;
        });
        // waitFor returned only after the lambda stored a row, so this is the matching child.
        return row[0];
    }

    static <V> V first(View v, Class<V> cls) {
        // Depth-first pre-order: the view itself is checked first, then each child subtree in
        // order, and the first match is returned; null means none.
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V r = first(((ViewGroup) v).getChildAt(i), cls);
                if (r != null) return r;
            }
        return null;
    }

    static View find(View v, String text) {
        // Matches any TextView subclass, including buttons and edit fields, whose text contains
        // the string, searching depth-first.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        return null;
    }

    /** A call to the stand-in backend as u, for state the job under test only reads. */
    static String api(Store.User u, String path, String... kv) {
        try {
            // Each call is a POST to /api/index/ plus the path, with u's token in the XX-Token
            // header.
            HttpURLConnection c = (HttpURLConnection) new URL(TestEnv.server().baseUrl() + "/api/index/" + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("XX-Token", u.token);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            StringBuilder s = new StringBuilder();
            // kv holds name and value pairs in turn, and only the values are URL-encoded. For
            // example, ("page","1") gives the body page=1& with a trailing ampersand.
            for (int i = 0; i < kv.length; i += 2) s.append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8")).append('&');
            try (OutputStream o = c.getOutputStream()) {
                o.write(s.toString().getBytes(StandardCharsets.UTF_8));
            }
            // The response body is returned as text, and tests match against it with contains or a
            // regex.
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Checked IO errors become unchecked, so callers and lambdas need no throws clause.
            throw new RuntimeException(e);
        }
    }

    /** u publishes a text post; returns its id. */
    static String pub(Store.User u, String content) {
        // Posts text only, with no pictures or video and is_pub "1". The regex takes the digits
        // from "id":"123". If no id is present, replaceAll leaves the whole response unchanged.
        return api(u, "activity/pub", "content", content, "pics", "[]", "video", "", "is_pub", "1").replaceAll("(?s).*\"id\":\"(\\d+)\".*", "$1");
    }
}
