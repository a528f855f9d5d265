/*
 * Robolectric tests that open the agreement, about and web screens. They check the titles, the
 * agreement_id extras passed between screens, and the URL that the web view finally loads from the
 * stub server. AccountTest.clean runs before and after each test, so each one starts from clean
 * EventBus and toast state.
 */
package com.work.mizhi;

import static com.work.mizhi.AccountTest.click;
import static com.work.mizhi.AccountTest.fromLogin;
import static com.work.mizhi.AccountTest.start;
import static com.work.mizhi.AccountTest.text;
import static com.work.mizhi.TestEnv.waitFor;
import static com.work.mizhi.TestEnv.waitStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.work.mizhi.activity.AboutActivity;
import com.work.mizhi.activity.AgreementPrivacyActivity;
import com.work.mizhi.activity.AgreementUserActivity;
import com.work.mizhi.activity.ProtocolWebViewActivity;
import com.work.mizhi.activity.RegisterActivity;
import com.work.mizhi.activity.WebActivity;
import com.work.mizhi.application.MiZhiApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Agreements and web pages: D3, A1, C-35, A27, D4. */
@RunWith(RobolectricTestRunner.class)
public class AccountPagesTest {
    static {
        // Runs when the class loads, so TestEnv.server() has been called before any test or base()
        // uses it.
        TestEnv.server();
    }

    @Before
    @After
    public void forgetOldScreens() {
        AccountTest.clean();
    }

    private static String base() {
        return TestEnv.server().baseUrl();
    }

    /**
     * Polls the activity's web view until its current URL equals url exactly.
     */
    private static void waitUrl(Activity web, String url) {
        com.tencent.smtt.sdk.WebView v = web.findViewById(R.id.webView);
        waitFor("the page " + url, () -> url.equals(v.getUrl()));
    }

    @Test
    public void registerAgreementLinksOpenTheAgreementPages() {
        RegisterActivity reg = fromLogin(R.id.register_text);
        click(reg, R.id.privacy_agreement_text);
        Intent privacy = waitStarted(reg);
        // The privacy link must pass agreement_id 1001; only the intent is checked, and that
        // screen is not started.
        assertEquals("1001", privacy.getStringExtra("agreement_id"));
        // The user agreement, id 1000, is opened for real and must load /pages/article/1000.
        WebActivity web = AccountTest.open(reg, R.id.user_agreement_text);
        assertEquals("用户协议", text(web, R.id.title_text));
        waitUrl(web, base() + "/pages/article/1000");
    }

    @Test
    public void aboutLinksOpenTheirArticles() {
        AboutActivity about = TestEnv.start(AboutActivity.class);
        int[] links = {R.id.zcxyTxt, R.id.ysxyTxt, R.id.swhzTxt};
        Intent last = null;
        // The links are clicked in order, so link i must send 1000 + i: 1000, then 1001, then
        // 1002.
        for (int i = 0; i < 3; i++) {
            click(about, links[i]);
            last = waitStarted(about);
            assertEquals(String.valueOf(1000 + i), last.getStringExtra("agreement_id"));
        }
        // Only the third intent, 1002, is started and loaded.
        WebActivity web = start(last);
        assertEquals("商务合作", text(web, R.id.title_text));
        waitUrl(web, base() + "/pages/article/1002");
    }

    @Test
    public void unknownAgreementShowsTheServerMessage() {
        // Agreement id 9 has no article, so the server's error text must appear as a toast.
        Intent i = new Intent(MiZhiApp.getInstance(), WebActivity.class).putExtra("title", "协议").putExtra("agreement_id", "9");
        start(i);
        TestEnv.waitToast("文章不存在");
    }

    @Test
    public void webPageWithUrlLoadsIt() {
        String url = base() + "/pages/article/1001";
        WebActivity web = start(new Intent(MiZhiApp.getInstance(), WebActivity.class).putExtra("title", "分享").putExtra("url", url));
        assertEquals("分享", text(web, R.id.title_text));
        waitUrl(web, url);
    }

    @Test
    public void protocolPageLoadsTheAgreementOrToastsFailure() {
        // This screen uses the platform WebView, whose shadow records the last URL loaded into it.
        ProtocolWebViewActivity p = start(new Intent(MiZhiApp.getInstance(), ProtocolWebViewActivity.class).putExtra("type", 1).putExtra("agreement_id", "1001"));
        android.webkit.WebView v = p.findViewById(R.id.webView);
        waitFor("the privacy page", () -> (base() + "/pages/article/1001").equals(shadowOf(v).getLastLoadedUrl()));
        // With no type extra and an unknown id, the screen must report a load failure instead.
        start(new Intent(MiZhiApp.getInstance(), ProtocolWebViewActivity.class).putExtra("agreement_id", "9"));
        TestEnv.waitToast("加载异常");
    }

    @Test
    public void staticAgreementScreensShowTheirTitles() {
        assertEquals("用户协议", text(TestEnv.start(AgreementUserActivity.class), R.id.title_text));
        assertEquals("隐私政策", text(TestEnv.start(AgreementPrivacyActivity.class), R.id.title_text));
    }
}
