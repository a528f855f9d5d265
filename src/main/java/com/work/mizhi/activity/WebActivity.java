/*
 * Shows a page in the com.tencent.smtt WebView, with the title taken from the intent. With a "url"
 * extra it loads that address directly. Otherwise it asks LawModel for the agreement named by
 * "agreement_id", and loads the URL delivered back in a LawEvent on the main thread through
 * EventBus. initData uses the webView that initView assigns and configures. The back key steps
 * through web history first, and onDestroy unregisters from EventBus and tears the WebView down.
 */
package com.work.mizhi.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.work.mizhi.R;
import com.work.mizhi.bean.LawBean;
import com.work.mizhi.event.LawEvent;
import com.work.mizhi.model.LawModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebActivity extends BaseActivity {

    private WebView webView;

    private LawModel lawModel;

    /**
     * Stays "" when the intent has no agreement_id.
     */
    private String agreementId = "";

    @Override
    protected void initData() {
        setTitleVisible(View.VISIBLE);
        setTitleStr(getIntent().getStringExtra("title"));
        if (getIntent().hasExtra("agreement_id")) {
            agreementId = getIntent().getStringExtra("agreement_id");
        }

        if (getIntent().hasExtra("url")) {
            webView.loadUrl(getIntent().getStringExtra("url"));
        } else {
            lawModel = new LawModel();
            // The waiting dialog opened here is closed in lawAgreementBack, on both success and
            // failure.
            showAnalysis();
            lawModel.getAgreement(agreementId);
        }

    }

    @Override
    protected void initView() {
        // Registration must come before the agreement request so the LawEvent reply is received.
        EventBus.getDefault().register(this);
        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setBlockNetworkImage(false);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.supportMultipleWindows();
        webView.requestFocusFromTouch();
        webSettings.setAllowFileAccess(true);
        // 设置js可以直接打开窗口，如window.open()，默认为false
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 优先使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this same view and returning true keeps navigation inside
                // the activity.
                view.loadUrl(url);
                return true;
            }


        });

        webView.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * 返回键优先回退网页历史
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while history exists. Otherwise the activity handles it normally.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (webView != null) {
            // Blanks the page and history, then detaches the view from its parent before destroy,
            // so the destroyed view is no longer in the layout.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_webt;
    }


    //协议地址返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void lawAgreementBack(LawEvent event) {
        hideAnalysis();
        // On failure the server message is shown and the page stays empty.
        if (event.isOK()) {
            LawBean agreementBean = (LawBean) event.getObject();
            webView.loadUrl(agreementBean.getUrl());
        } else {
            showMsg(event.getMsg());
        }
    }
}
