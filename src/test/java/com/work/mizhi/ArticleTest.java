/*
 * Robolectric tests for the article detail screen and the screens it leads to. Each test is tied
 * to a user from OrgTest.me, and it checks both the rendered views and the server state read back
 * through OrgTest.api. article() starts ArticleDetailActivity with an id extra and blocks until
 * the name field has text, so tests that use it begin with a loaded page. Toggles are checked by
 * doing them twice and asserting the opposite toast and server state each time. The sharing tests
 * follow the share dialog's options into the next started activity, either a release screen or a
 * contact picker whose result is handed back by hand.
 */
package com.work.mizhi;

import static com.work.mizhi.OrgTest.api;
import static com.work.mizhi.OrgTest.click;
import static com.work.mizhi.OrgTest.find;
import static com.work.mizhi.OrgTest.me;
import static com.work.mizhi.OrgTest.next;
import static com.work.mizhi.OrgTest.rowOf;
import static com.work.mizhi.TestEnv.text;
import static com.work.mizhi.TestEnv.waitFor;
import static com.work.mizhi.TestEnv.waitStarted;
import static com.work.mizhi.TestEnv.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nimlib.ImCore;
import com.work.mizhi.activity.ArticleDetailActivity;
import com.work.mizhi.activity.MainActivity;
import com.work.mizhi.activity.MyCollectionActivity;
import com.work.mizhi.activity.ReleaseNewsActivity;
import com.work.mizhi.activity.SplashActivity;
import com.work.mizhi.application.MiZhiApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

/** Articles: read, collect, follow the enterprise, share, my collections. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {
    static {
        // Runs once when the class loads, before any test in it.
        TestEnv.server();
    }

    @Test
    public void a07ReadArticle() {
        me("钱一");
        ArticleDetailActivity a = article("2");
        View root = a.getWindow().getDecorView();
        // The expected author, time, name and content-count strings must match what the server
        // returns for article "2".
        assertEquals("作者:北京云图科技", text(root, R.id.articeAuthTxt));
        assertEquals("2023-06-01 09:30:00", text(root, R.id.timeTxt));
        // Only the prefix is checked, so the read count after it may vary.
        assertTrue(text(root, R.id.yueduTxt).startsWith("已阅读  "));
        assertEquals("北京云图科技有限公司", text(root, R.id.nameTxt));
        assertEquals("3篇内容", text(root, R.id.contentNumTxt));
    }

    @Test
    public void a07UnknownArticleShowsServerMessage() {
        me("钱二");
        OrgTest.quiet();
        // Starts the screen directly rather than through article(), because article() would wait
        // for a name that never appears for an unknown id.
        TestEnv.start(ArticleDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("id", "999"));
        waitToast("文章不存在");
    }

    @Test
    public void a08CollectAndUncollect() {
        Store.User u = me("钱三");
        ArticleDetailActivity a = article("5");
        // The same scView toggles: the first click collects and the second uncollects, and the
        // collects listing is read after each one.
        click(a.findViewById(R.id.scView));
        waitToast("收藏成功");
        assertTrue(api(u, "user/collects", "page", "1").contains("华南机械参加广州机械展"));
        click(a.findViewById(R.id.scView));
        waitToast("已取消收藏");
        // After uncollecting, the listing JSON must report a count of zero.
        assertTrue(api(u, "user/collects", "page", "1").contains("\"count\":0"));
    }

    @Test
    public void a09FollowTheEnterprise() {
        Store.User u = me("钱四");
        ArticleDetailActivity a = article("4");
        View root = a.getWindow().getDecorView();
        assertEquals("+关注", text(root, R.id.guanzhuTxt));
        // The click both calls the server and flips the label, which the assertion after the toast
        // relies on.
        click(a.findViewById(R.id.guanzhuTxt));
        waitToast("关注成功");
        assertEquals("已关注", text(root, R.id.guanzhuTxt));
        assertTrue(api(u, "follow/enterprises", "page", "1").contains("广州华南机械制造有限公司"));
        click(a.findViewById(R.id.guanzhuTxt));
        waitToast("已取消关注");
        assertEquals("+关注", text(root, R.id.guanzhuTxt));
    }

    @Test
    public void a10ShareToWeChatAndMyFeed() {
        Store.User u = me("钱五");
        ArticleDetailActivity a = article("3");
        a.findViewById(R.id.shareTxt).performClick();
        // Under Robolectric the wxView option only ends in the not-installed toast.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.wxView));
        waitToast("您还没有安装微信");
        // The share dialog is opened again so that getLatestDialog returns a dialog for the second
        // option.
        a.findViewById(R.id.shareTxt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.wdrmqView).performClick();
        ReleaseNewsActivity r = next(a, ReleaseNewsActivity.class);
        // The release screen must arrive with the article's title already in shareTitleTxt.
        assertEquals("云图开放日报名开启", text(r.getWindow().getDecorView(), R.id.shareTitleTxt));
        ((EditText) r.findViewById(R.id.textEdit)).setText("推荐一篇");
        // rightViews submits; a confirm dialog follows, and its sureTxt publishes the post.
        r.findViewById(R.id.rightViews).performClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sureTxt));
        waitToast("发布成功");
        String feed = api(u, "activity/lists", "page", "1");
        // The feed must hold both the typed text and a path ending in the article id 3, so the
        // post carries the article reference.
        assertTrue(feed, feed.contains("推荐一篇") && feed.contains("/pages/content/3"));
    }

    @Test
    public void a10ShareToAFriendAsArticleMessage() {
        Store.User f = TestEnv.user("孙友");
        Store.User u = TestEnv.user("钱六");
        TestEnv.store().befriend(u.code, f.code);
        // Unlike me(), this test needs the IM side. It stores the login, reruns the application's
        // onCreate and starts the splash, then waits until the IM core and the UI kit both report
        // this user's account.
        TestEnv.loginAs(u);
        MiZhiApp.getInstance().onCreate();
        waitStarted(TestEnv.start(SplashActivity.class));
        waitFor("the IM login", () -> u.accid.equals(ImCore.account) && u.accid.equals(NimUIKit.getAccount()));
        ArticleDetailActivity a = article("6");
        a.findViewById(R.id.shareTxt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mzView).performClick();
        // The friend share starts the contact picker; the same intent is used to build the picker
        // and to deliver its result back.
        Intent pickIntent = waitStarted(a);
        ContactSelectActivity pick = TestEnv.start(ContactSelectActivity.class, pickIntent);
        ListView list = (ListView) OrgTest.first(pick.getWindow().getDecorView(), ListView.class);
        // Exactly one row is expected, because the only friend is the one added above.
        waitFor("my friend", () -> list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        assertEquals(f.accid, shadowOf(pick).getResultIntent().getStringArrayListExtra("RESULT_DATA").get(0));
        // Robolectric does not deliver results by itself, so the picker's result intent is handed
        // to the article screen here.
        shadowOf(a).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        waitToast("发送成功");
        // Reads the friend's P2P history straight from the IM route; the checked exception is
        // rethrown unchecked so the lambda can throw it.
        waitFor("the article message at the friend", () -> {
            try {
                return ImCore.get("/im/msg/history", "accid", f.accid, "sessionId", u.accid, "sessionType", "P2P").toString()
                        .contains("互联网商会召开年度会员大会");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    public void c13MyCollectionsOpenArticle() {
        Store.User u = me("钱七");
        // Collects article 7 through the API beforehand, so the collection screen has one entry
        // without using the UI.
        api(u, "content/collect", "id", "7");
        MainActivity main = TestEnv.start(MainActivity.class);
        main.findViewById(R.id.wdscView).performClick();
        MyCollectionActivity c = next(main, MyCollectionActivity.class);
        View root = c.getWindow().getDecorView();
        waitFor("the collected article", () -> find(root, "电商沙龙：跨境出海新机遇") != null);
        // Finds the row from its title text and clicks its img view; the started intent must
        // target the article screen with id "7".
        rowOf(find(root, "电商沙龙：跨境出海新机遇"), R.id.img).performClick();
        Intent open = waitStarted(c);
        assertEquals(ArticleDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("7", open.getStringExtra("id"));
    }

    /** The article screen as its callers start it, loaded. */
    static ArticleDetailActivity article(String id) {
        // Starts the screen with an "id" extra, the way callers start it.
        ArticleDetailActivity a = TestEnv.start(ArticleDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("id", id));
        // A non-empty nameTxt is the sign that the detail reply has been bound to the page.
        waitFor("the article", () -> !text(a.getWindow().getDecorView(), R.id.nameTxt).isEmpty());
        return a;
    }
}
