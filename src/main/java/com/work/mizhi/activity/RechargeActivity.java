/*
 * Collects a top-up amount, asks the wallet model to create a payment order, and hands the
 * returned order fields to the WeChat open SDK. The click handler starts the request. The
 * main-thread EventBus handler rechargeBack receives the order and calls startWxPay. The payment
 * outcome comes back later through onNewIntent as a pay_code extra. orderNo is saved when the
 * order arrives and passed on to the result screen on success, and walletModel and api are created
 * in initData, so the click handler and the payment call depend on it having run.
 */
package com.work.mizhi.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.work.mizhi.R;
import com.work.mizhi.bean.WxRechargeBean;
import com.work.mizhi.event.RechargeEvent;
import com.work.mizhi.model.WalletModel;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.widget.InputFalterN2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//充值
public class RechargeActivity extends BaseActivity {

    @BindView(R.id.chongzhiTxt)
    TextView chongzhiTxt;
    @BindView(R.id.recharge_value_text)
    EditText rechargeValueText;
    private String rechargeValue = "";//充值金额
    private WalletModel walletModel;
    /**
     * Order number of the latest successful order; it stays empty until rechargeBack receives a
     * successful event.
     */
    private String orderNo = "";
    private IWXAPI api;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        RegisterEventBus();
        setTitleVisible(0);
        setTitleStr("充值");
        onclick();
        rechargeValueText.setText("");
        // Replaces any filters already on the amount field with this single filter.
        rechargeValueText.setFilters(new InputFilter[]{new InputFalterN2(rechargeValueText)});
    }

    private void onclick() {
        chongzhiTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent as the amount exactly as typed; only an empty string is
                // rejected here.
                rechargeValue = rechargeValueText.getText().toString();
                if (CommonUtils.isEmpty(rechargeValue)) {
                    showMsg("请输入充值金额");
                    return;
                }
                showAnalysis();
                // The second argument 1 selects WeChat as the payment channel; the reply arrives
                // as a RechargeEvent in rechargeBack.
                walletModel.rechargeApply(rechargeValue, 1);//1微信
            }
        });
    }

    @Override
    protected void initData() {
        walletModel = new WalletModel();
        regToWx();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Creates the SDK handle that startWxPay uses and registers the app id with it, then registers
     * again each time the SDK's refresh broadcast is received.
     */
    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // 将该app注册到微信
        api.registerApp("YOUR_WX_APP_ID");
        //建议动态监听微信启动广播进行注册到微信
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp("YOUR_WX_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    //**********************************EventBus********************************************
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rechargeBack(RechargeEvent event) {
        // Hides the indicator shown by the click handler, whether the request succeeded or failed.
        hideAnalysis();
        if (event.isOK()) {
            // Saved before payment starts so onNewIntent can pass it to the result screen.
            orderNo = event.getWxRechargeBean().getOrder_no();
            startWxPay(event.getWxRechargeBean());
        } else {
            showMsg(event.getMsg());
        }
    }

    /**
     * Copies each order field from the server response into the SDK request unchanged; no value is
     * computed locally.
     */
    private void startWxPay(WxRechargeBean wxRechargeBean) {
        PayReq wxReq = new PayReq();
        wxReq.appId = wxRechargeBean.getAppid();
        wxReq.partnerId = wxRechargeBean.getPartnerid();
        wxReq.prepayId = wxRechargeBean.getPrepayid();
        wxReq.packageValue = wxRechargeBean.get_package();
        wxReq.nonceStr = wxRechargeBean.getNoncestr();
        wxReq.timeStamp = wxRechargeBean.getTimestamp();
        wxReq.sign = wxRechargeBean.getSign();
        api.sendReq(wxReq);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Defaults to -1 when the extra is absent, which falls into the error branch. A value of 0
        // opens RechargeOkActivity with the saved order number and type "1" and closes this
        // screen, -2 shows the cancel message, and any other value shows the error message.
        int pay_code = intent.getIntExtra("pay_code", -1);
        Logger.e("onNewIntent", "支付返回状态码：" + pay_code);
        if (pay_code == 0) {
            Intent intent1 = new Intent(this, RechargeOkActivity.class);
            intent1.putExtra("order_no", orderNo);
            intent1.putExtra("type", "1");
            startActivity(intent1);
            finish();
        } else if (pay_code == -2) {
            showMsg("取消支付");
        } else {
            showMsg("支付异常");
        }
    }

}
