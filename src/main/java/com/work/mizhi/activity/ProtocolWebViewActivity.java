/*
 * Shows an agreement page in a WebView whose address is fetched at runtime. onCreate registers
 * with EventBus, configures the WebView, then reads the intent extras and asks LawModel for the
 * agreement. The reply arrives as a LawEvent on the main thread, where lawAgreementBack either
 * loads the returned URL or shows a toast. onDestroy unregisters so that events stop reaching the
 * finished activity.
 */
package com.work.mizhi.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.tools.ToastUtils;
import com.work.mizhi.R;
import com.work.mizhi.bean.LawBean;
import com.work.mizhi.event.LawEvent;
import com.work.mizhi.model.LawModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProtocolWebViewActivity extends AppCompatActivity {

    private WebView webView;
    private int mType;
    private String agreementId = "";

    private LawModel lawModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol_web_view);
        // Registered before initData issues the request, so the LawEvent handler is already in
        // place when a reply can be posted.
        EventBus.getDefault().register(this);
        webView = findViewById(R.id.webView);

        // The model must exist before initData, which calls getAgreement on it.
        lawModel = new LawModel();
        initWebView();

        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        //设置js可用
        webSettings.setJavaScriptEnabled(true);
        //H5缩放（双指放大）
        webSettings.setBuiltInZoomControls(false);
        //h5缩放（+ -的图标）
        webSettings.setSupportZoom(false);
        // With wide viewport and overview mode both off, the page is laid out at the device width
        // instead of as a wide desktop layout zoomed out to fit.
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        //设置是否允许直接使用js自动开启第三方浏览器
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        //设置是否默认加载网络资源
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置是否使用localstorage 和 sessionstorage
        webSettings.setDomStorageEnabled(false);

        // The debugging switch is static, so it applies to every WebView in the process; any
        // failure is only logged.
        try {
            WebView.setWebContentsDebuggingEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Link clicks load inside this same WebView instead of going to an external browser;
        // returning true tells WebView that the app has handled the URL.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    private void initData() {
        // Falls back to -1 when no type extra was passed.
        mType = getIntent().getIntExtra("type", -1);
        // Without the extra, agreementId keeps its initial empty string, and that value is sent to
        // the model.
        if (getIntent().hasExtra("agreement_id")) {
            agreementId = getIntent().getStringExtra("agreement_id");
        }
        lawModel.getAgreement(agreementId);

    }

    public void showMessage(String message) {

        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void getAgreement() {

        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        //加载需要显示的网页
        webView.loadUrl("file:////android_asset/agreement.html");
    }

    private void getPrivate() {
        //支持javascript
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        //加载需要显示的网页
        webView.loadUrl("http://www.agreement-host.example/terms/");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void lawAgreementBack(LawEvent event) {
        // On success the event carries a LawBean whose URL replaces whatever the WebView is
        // showing; on failure a short toast reports a load error.
        if (event.isOK()) {
            LawBean lawBean = (LawBean) event.getObject();
            webView.loadUrl(lawBean.getUrl());
        } else {
            ToastUtils.s(this, "加载异常");
        }
    }
}
