/*
 * Shows one article's detail screen. It reads the article id from the launching Intent, posts it
 * to the article detail endpoint, parses the reply into an ArticleDetailBean, and fills the title,
 * author, date, read count, HTML body and publishing enterprise card. The bean is the shared
 * state: click handlers read it, and the collect callbacks flip its is_collect flag in place so
 * the next tap sends the opposite request. Follow state lives in the follow button's label
 * instead. A result with request code 1 turns the same bean into a custom chat message sent to the
 * chosen session.
 */
package com.work.mizhi.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.tools.ToastUtils;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.work.mizhi.R;
import com.work.mizhi.bean.ArticleDetailBean;
import com.work.mizhi.chat.session.extension.ArticleAttachment;
import com.work.mizhi.dialog.DialogUtils;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.utils.ViewUtils;
import com.work.mizhi.utils.YxOpUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

public class ArticleDetailActivity extends BaseActivity {

    /**
     * Article id taken from the Intent extra "id"; it is sent as the "id" parameter of the detail,
     * collect and uncollect requests.
     */
    private String id;

    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.renzhengImg)
    ImageView renzhengImg;
    @BindView(R.id.guanzhuTxt)
    TextView guanzhuTxt;
    @BindView(R.id.shareTxt)
    TextView shareTxt;
    @BindView(R.id.articeImg)
    ImageView articeImg;
    @BindView(R.id.articeTxt)
    TextView articeTxt;
    @BindView(R.id.nameTxt)
    TextView nameTxt;
    @BindView(R.id.IntroTxt)
    TextView IntroTxt;
    @BindView(R.id.contentNumTxt)
    TextView contentNumTxt;
    @BindView(R.id.followNumTxt)
    TextView followNumTxt;
    @BindView(R.id.staffNumTxt)
    TextView staffNumTxt;
    @BindView(R.id.qiyeImg)
    ImageView qiyeImg;
    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.timeTxt)
    TextView timeTxt;
    @BindView(R.id.articeAuthTxt)
    TextView articeAuthTxt;
    @BindView(R.id.yueduTxt)
    TextView yueduTxt;
    @BindView(R.id.titleTxt)
    TextView titleTxt;
    @BindView(R.id.scView)
    View scView;
    @BindView(R.id.scImg)
    ImageView scImg;

    /**
     * Null until the detail request succeeds and its JSON is parsed; every handler that reads it
     * assumes it is set.
     */
    private ArticleDetailBean articleDetailBean;

    @Override
    protected void initView() {
        ViewUtils.setStatusBar(this, false);
        // Binding must happen before any bound view field is touched, including the back button
        // listener just below.
        ButterKnife.bind(this);

        id=getIntent().getStringExtra("id");

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArticleDetailActivity.this.finish();
            }
        });
    }

    @Override
    protected void initData() {

        this.getData();

    }

    /**
     * Needs the id field already read from the Intent; the spinner shown here is hidden on every
     * failure, error and success path.
     */
    private void getData() {
        showAnalysis();
        HashMap<String, String> param = new HashMap<>();
        param.put("id", id);
        OkHttpUtils.postParamsRequest(Urls.ARTICLE_DEYAIL, param, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                hideAnalysis();
                ToastUtils.s(mContext,msg);
            }

            @Override
            protected void onSuccess(String msg) {
                hideAnalysis();
                // Logs the raw response body at error level.
                Log.e("akuy_rexxs", msg);
                // Parses the whole response as ArticleDetailBean; setUiData then reads its content
                // and enterprise parts without null checks.
                articleDetailBean= GsonUtil.getModel(msg,ArticleDetailBean.class);

                setUiData();
            }

            @Override
            public void onError(Call call, Exception e,int id) {
                hideAnalysis();
                ToastUtils.s(mContext,e.getMessage());
            }

            @Override
            protected void onSuccessMsg(String successMsg) {

            }
        });
    }

    /**
     * Runs only after a successful detail response. The share, follow and collect listeners are
     * attached here, so before data arrives taps on those views do nothing; only the back button
     * works.
     */
    private void setUiData() {

        titleTxt.setText(articleDetailBean.getContent().getName());
        articeAuthTxt.setText("作者:"+articleDetailBean.getContent().getAuthor());
        timeTxt.setText(articleDetailBean.getContent().getPub_date());
        yueduTxt.setText("已阅读  "+articleDetailBean.getContent().getPv());

        // 默认的WebViewClient会使用外置浏览器打开
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view,String url) {
                // 指定使用手机自身的WebView打开
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view,url);
            }
        });
        //显示缩放按钮
        mWebView.getSettings().setBuiltInZoomControls(true);
        // A null base URL gives relative links in the HTML body nothing to resolve against; the
        // body is passed as an HTML string in UTF-8.
        mWebView.loadDataWithBaseURL(null, articleDetailBean.getContent().getContent(), "text/html", "utf-8", null);

        nameTxt.setText(articleDetailBean.getEnterprise().getName());
        IntroTxt.setText(articleDetailBean.getEnterprise().getIntro());
        ImgLoad.LoadImgCornerRadius(articleDetailBean.getEnterprise().getHead_pic(),qiyeImg,5);
        // Counts are appended as strings, e.g. a content count of 12 shows as "12篇内容".
        contentNumTxt.setText(articleDetailBean.getEnterprise().getContent_count()+"篇内容");
        followNumTxt.setText(articleDetailBean.getEnterprise().getFollow_count()+"关注");
        staffNumTxt.setText(articleDetailBean.getEnterprise().getStaff_count()+"位员工");

        // INVISIBLE rather than GONE keeps the badge's layout space, so the header does not shift
        // between verified and unverified enterprises.
        if (articleDetailBean.getEnterprise().isIs_verified()){
            renzhengImg.setVisibility(View.VISIBLE);
        }else{
            renzhengImg.setVisibility(View.INVISIBLE);
        }

        if (articleDetailBean.getEnterprise().isIs_follow()){
            guanzhuTxt.setText("已关注");
            guanzhuTxt.setTextColor(mContext.getResources().getColor(R.color.white));
            guanzhuTxt.setBackgroundResource(R.drawable.bg_qiye2);
        }else{
            guanzhuTxt.setText("+关注");
            guanzhuTxt.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            guanzhuTxt.setBackgroundResource(R.drawable.bg_qiye1);
        }

        // Only 0 counts as not collected; any other value shows the collected icon wzsc1.
        if (articleDetailBean.getContent().getIs_collect()==0){
            scImg.setImageResource(R.drawable.wzsc2);
        }else {
            scImg.setImageResource(R.drawable.wzsc1);
        }

        shareTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showDialogShareData(mContext,articleDetailBean.getContent());

            }
        });

        guanzhuTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The follow button's current label is the only record of follow state, so the
                // labels set here and in the follow callbacks must match "已关注" exactly or the
                // toggle sends the wrong request.
                if (guanzhuTxt.getText().toString().equals("已关注")){
                    QiyeUnFollow();
                }else{
                    QiyeFollow();
                }
            }
        });

        scView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the flag that Collect and UnCollect update, so repeated taps alternate
                // requests once each one succeeds.
                if(articleDetailBean.getContent().getIs_collect()==0){
                    Collect(id);
                }else {
                    UnCollect(id);
                }
            }
        });

    }


    /**
     * Posts the article id to the collect endpoint. Only the onSuccessMsg path sets is_collect to
     * 1 and switches the icon; the onSuccess path shows a toast without changing state.
     */
    public void Collect(String _id){

        showAnalysis();
        HashMap<String, String> param = new HashMap<>();
        param.put("id", _id);

        OkHttpUtils.postParamsRequest(Urls.WZ_SC, param, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                ToastUtils.s(mContext,msg);
                hideAnalysis();
            }

            @Override
            protected void onSuccess(String msg) {
                hideAnalysis();
                ToastUtils.s(mContext,msg);
            }

            @Override
            protected void onSuccessMsg(String successMsg) {
                Logger.d("onSuccess", successMsg);
                hideAnalysis();
                ToastUtils.s(mContext,successMsg);
                // Updating the bean keeps the scView click handler in step with the icon.
                articleDetailBean.getContent().setIs_collect(1);
                scImg.setImageResource(R.drawable.wzsc1);
            }

            @Override
            public void onError(Call call, Exception e,int id) {
                e.printStackTrace();
                hideAnalysis();

                ToastUtils.s(mContext,e.getMessage());

            }
        });
    }

    /**
     * Mirror of Collect against the uncollect endpoint; onSuccessMsg resets is_collect to 0 and
     * restores icon wzsc2.
     */
    public void UnCollect(String _id){

        showAnalysis();
        HashMap<String, String> param = new HashMap<>();
        param.put("id", _id);

        OkHttpUtils.postParamsRequest(Urls.WZ_UNSC, param, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                ToastUtils.s(mContext,msg);
                hideAnalysis();
            }

            @Override
            protected void onSuccess(String msg) {
                hideAnalysis();
                ToastUtils.s(mContext,msg);
            }

            @Override
            protected void onSuccessMsg(String successMsg) {
                Logger.d("onSuccess", successMsg);
                hideAnalysis();
                ToastUtils.s(mContext,successMsg);
                articleDetailBean.getContent().setIs_collect(0);
                scImg.setImageResource(R.drawable.wzsc2);
            }

            @Override
            public void onError(Call call, Exception e,int id) {
                e.printStackTrace();
                hideAnalysis();

                ToastUtils.s(mContext,e.getMessage());

            }
        });
    }

    /**
     * Sends the enterprise id and utype to the unfollow endpoint. The button reverts to "+关注" only
     * in onSuccess; onSuccessMsg only logs and hides the spinner.
     */
    public void QiyeUnFollow(){

        showAnalysis();
        HashMap<String, String> param = new HashMap<>();
        param.put("id", articleDetailBean.getEnterprise().getId());
        // utype is turned into a string by concatenation, e.g. 2 becomes "2".
        param.put("utype", articleDetailBean.getEnterprise().getUtype()+"");

        OkHttpUtils.postParamsRequest(Urls.QIYE_UNFOLLOW, param, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                ToastUtils.s(mContext,msg);
                hideAnalysis();
            }

            @Override
            protected void onSuccess(String msg) {
                hideAnalysis();
                ToastUtils.s(mContext,msg);

                // These three settings match the not-followed branch in setUiData, and this label
                // is what the follow click handler compares against.
                guanzhuTxt.setText("+关注");
                guanzhuTxt.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                guanzhuTxt.setBackgroundResource(R.drawable.bg_qiye1);

            }

            @Override
            protected void onSuccessMsg(String successMsg) {
                Logger.d("onSuccess", successMsg);
                hideAnalysis();
            }

            @Override
            public void onError(Call call, Exception e,int id) {
                e.printStackTrace();
                hideAnalysis();

                ToastUtils.s(mContext,e.getMessage());

            }
        });
    }

    /**
     * Same request shape as QiyeUnFollow against the follow endpoint; onSuccess sets the label to
     * "已关注", so the next tap unfollows.
     */
    public void QiyeFollow(){

        showAnalysis();
        HashMap<String, String> param = new HashMap<>();
        param.put("id", articleDetailBean.getEnterprise().getId());
        param.put("utype", articleDetailBean.getEnterprise().getUtype()+"");

        OkHttpUtils.postParamsRequest(Urls.QIYE_FOLLOW, param, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                ToastUtils.s(mContext,msg);
                hideAnalysis();
            }

            @Override
            protected void onSuccess(String msg) {
                hideAnalysis();
                ToastUtils.s(mContext,msg);

                guanzhuTxt.setText("已关注");
                guanzhuTxt.setTextColor(mContext.getResources().getColor(R.color.white));
                guanzhuTxt.setBackgroundResource(R.drawable.bg_qiye2);

            }

            @Override
            protected void onSuccessMsg(String successMsg) {
                Logger.d("onSuccess", successMsg);
                hideAnalysis();
            }

            @Override
            public void onError(Call call, Exception e,int id) {
                e.printStackTrace();
                hideAnalysis();

                ToastUtils.s(mContext,e.getMessage());

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request code 1 is handled. It needs a non-null Intent whose
        // "RESULT_DATA" list has at least one entry, and it needs the bean already loaded.
        if (Activity.RESULT_OK == resultCode && 1 == requestCode) {

            ArrayList<String> list = data.getStringArrayListExtra("RESULT_DATA");
            // Only the first returned session id is used.
            String sessionId=list.get(0);
            ArticleAttachment attachment = new ArticleAttachment(articleDetailBean.getContent().getThumb_pic(),articleDetailBean.getContent().getName(),
                    articleDetailBean.getContent().getUrl(),articleDetailBean.getEnterprise().getName());
            // A custom message in a P2P session with empty content; the attachment carries the
            // article thumbnail, name, URL and enterprise name.
            IMMessage message = MessageBuilder.createCustomMessage(sessionId,SessionTypeEnum.P2P, "", attachment);
            YxOpUtils.sendMessage(mContext,message);

        }
    }

    @Override
    public int getContentView() {
        // The layout inflated for this screen, which must contain every view id bound by
        // ButterKnife.
        return R.layout.activity_wenzhang;
    }
}
