/*
 * Wallet screen showing the balance and WeChat binding state, with entries to the bill, recharge,
 * withdrawal, payment and help pages. Data comes back over EventBus: onResume and successful
 * bind/unbind results call walletModel.getWalletInfo. Its WalletInfoEvent handler then sets the
 * balance, isBindWeChat and the help URL. Binding sends a WeChat SDK auth request; an intent
 * carrying "auth_code" reaches onNewIntent and is passed to wxModel.bindWechat. The click handlers
 * and onResume rely on the models and api created in initData.
 */
package com.work.mizhi.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.work.mizhi.R;
import com.work.mizhi.dialog.DialogUtils;
import com.work.mizhi.event.BindWechatEvent;
import com.work.mizhi.event.UnBindWechatEvent;
import com.work.mizhi.event.WalletInfoEvent;
import com.work.mizhi.model.WalletModel;
import com.work.mizhi.model.WxModel;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWalletActivity extends BaseActivity{

    @BindView(R.id.cjwtTxt)
    TextView cjwtTxt;
    @BindView(R.id.billTxt)
    TextView billTxt;
    @BindView(R.id.chongzhiTxt)
    TextView chongzhiTxt;
    @BindView(R.id.tixianTxt)
    TextView tixianTxt;

    @BindView(R.id.bind_wechat_layout)
    LinearLayout bindWechatLayout;

    @BindView(R.id.zhifu_layout)
    LinearLayout zhifu_layout;

    @BindView(R.id.cur_balance_tex)
    TextView curBalanceTex;

    @BindView(R.id.wechat_bind_text)
    TextView wechatBindText;

    private WalletModel walletModel;
    WxModel wxModel;

    /**
     * Empty until wallet info arrives; the help entry does nothing until then.
     */
    private String cjwt_url="";
    private static final String TAG = MyWalletActivity.class.getName();
    private IWXAPI api;       // 微信api
    private BroadcastReceiver wxRefreshReceiver;
    /**
     * Taken from the last wallet info. It gates withdrawal and decides whether the WeChat row
     * binds or unbinds.
     */
    private boolean isBindWeChat = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Without this registration the @Subscribe handlers below receive no events.
        RegisterEventBus();
        setTitleVisible(View.VISIBLE);
        setTitleStr("我的钱包");
        onclick();
    }

    private void onclick(){
        cjwtTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the help page only once wallet info has supplied a non-empty URL.
                if (!cjwt_url.equals("")){
                    Intent i=new Intent(mContext,WebActivity.class);
                    i.putExtra("title",getResources().getString(R.string.about_5));
                    i.putExtra("url",cjwt_url);
                    startActivity(i);
                }

            }
        });
        billTxt.setOnClickListener(view -> {
            StartActivity(BillDetailsActivity.class);
        });

        chongzhiTxt.setOnClickListener(view -> {
            StartActivity(RechargeActivity.class);
        });



        tixianTxt.setOnClickListener(view -> {
            // Withdrawal requires a bound WeChat account; otherwise the user is asked to authorize
            // first.
            if (isBindWeChat) {
                StartActivity(WithdrawalActivity.class);
            } else {
                showMsg("请进行微信授权，授权后方可提现");
            }
        });

        bindWechatLayout.setOnClickListener(view -> {
            // A bound account gets a confirmation dialog and then unbinds. An unbound one starts
            // WeChat authorization.
            if(isBindWeChat){
                //解绑微信
                DialogUtils.showDialogUnboundWX(mContext, new DialogUtils.OnClickListener() {
                    @Override
                    public void onClick() {
                        showAnalysis();
                        wxModel.unBindWechat();
                    }
                });
            } else {
                //使用微信登录
                startWxLogin();
            }
        });
        zhifu_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(PaymentActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        walletModel = new WalletModel();
        wxModel = new WxModel();
        //注册微信
        regToWx();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume so the balance reflects recharges or withdrawals made
        // elsewhere. getWalletInfoBack hides the indicator.
        showAnalysis();
        walletModel.getWalletInfo();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 接收返回的code
        String code = intent.getStringExtra("auth_code");
        // Logs only whether a code came, never the code itself. Only a non-empty code starts a
        // bind.
        Logger.e(TAG, CommonUtils.isEmpty(code) ? "auth_code empty" : "auth_code received");
        if(!CommonUtils.isEmpty(code)){
            showAnalysis();
            wxModel.bindWechat(code);
        }
    }
    @Override
    protected void onDestroy() {
        // Unregisters the receiver added in regToWx.
        unregisterReceiver(wxRefreshReceiver);
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_my_wallet;
    }

    /**
     * 注册到微信
     */
    private void regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);

        // 将该app注册到微信
        api.registerApp("YOUR_WX_APP_ID");

        // 将应用的appId注册到微信
        registerReceiver(wxRefreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Registers the app with WeChat again whenever this refresh broadcast arrives.
                api.registerApp("YOUR_WX_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }
    /**
     * 启动微信授权
     */
    private void startWxLogin() {
        SendAuth.Req req = new SendAuth.Req();
        // Asks for user-info scope with a fixed state value; api must already exist from regToWx.
        req.scope = "snsapi_userinfo";
        req.state = "riddles_game";
        api.sendReq(req);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWalletInfoBack(WalletInfoEvent event){
        hideAnalysis();
        // On success the balance gets "元" appended, and the binding flag, help URL and binding
        // label are refreshed together; otherwise the server message is shown.
        if(event.isOK()){
            curBalanceTex.setText(event.getWalletInfoBean().getMoney()+"元");
            isBindWeChat = event.getWalletInfoBean().isBind();
            cjwt_url=event.getWalletInfoBean().getUrl();
            //修改绑定微信文字
            if(isBindWeChat){
                wechatBindText.setText("已绑定微信");
            }else{
                wechatBindText.setText("您还没有绑定微信");
            }
        }else{
            showMsg(event.getMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindWechatBack(BindWechatEvent event){
        hideAnalysis();
        if(event.isOk()){
            // Refetching wallet info updates isBindWeChat and the label after a bind.
            walletModel.getWalletInfo();
        }else{
            showMsg(event.getMsg());
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unBindWechatBack(UnBindWechatEvent event){
        hideAnalysis();
        if(event.isOk()){
            // Same refetch after an unbind, so the withdrawal gate closes again.
            walletModel.getWalletInfo();
        }else{
            showMsg(event.getMsg());
        }
    }
}
