/*
 * Confirms payment of an amount passed in the Intent, paid either from the wallet balance after a
 * password typed into PayFragment, or through WeChat. initData asks WalletModel for wallet info.
 * The WalletInfoEvent answer sets whether a pay password exists, the usable balance, and which of
 * the two mutually exclusive checkboxes starts checked. The confirm button then calls getToPay
 * directly for WeChat, or opens PayFragment, whose onInputFinish calls it with the password.
 * Server replies come back as EventBus events: balance payments finish at once, while WeChat
 * payments send a PayReq and complete in onNewIntent.
 */
package com.work.mizhi.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.tools.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.work.mizhi.R;
import com.work.mizhi.bean.WalletInfoBean;
import com.work.mizhi.bean.WxRechargeBean;
import com.work.mizhi.dialog.DialogUtils;
import com.work.mizhi.event.JionShEvent;
import com.work.mizhi.event.RewardEvent;
import com.work.mizhi.event.VipEvent;
import com.work.mizhi.event.WalletInfoEvent;
import com.work.mizhi.model.WalletModel;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.widget.MyRadioButton;
import com.work.mizhi.widget.paypsd.PayFragment;
import com.work.mizhi.widget.paypsd.PayPwdView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：支付确认
 */
public class PayConfirmActivity extends BaseActivity implements PayPwdView.InputCallBack {

    //1赏 2会员 3加入商会
    private int type;
    /**
     * Amount string from the Intent; it is shown with a 元 suffix, parsed into payMoneyFloat, and
     * sent unchanged with a reward payment.
     */
    private String money;
    /**
     * Intent extra passed unchanged to every WalletModel payment call.
     */
    private String code;
    /**
     * Channel of the request in flight: 1 for balance with password, 2 for WeChat. The event
     * handlers read it to tell a finished balance payment from a WeChat order.
     */
    private int PayType;
    private IWXAPI api;
    /**
     * Usable balance; it stays 0 until WalletInfoEvent arrives.
     */
    private float canUserFloat;
    private float payMoneyFloat;
    /**
     * Empty until a password is entered and kept afterwards, so a later WeChat request also sends
     * the last entered value.
     */
    private String pay_psd = "";
    @BindView(R.id.sure_btn)
    Button sure_btn;
    @BindView(R.id.moneyTxt)
    TextView moneyTxt;
    @BindView(R.id.beizhuTxt)
    TextView beizhuTxt;
    @BindView(R.id.yuePayView)
    View yuePayView;
    @BindView(R.id.wxPayView)
    View wxPayView;
    @BindView(R.id.checkbox1)
    MyRadioButton checkbox1;
    @BindView(R.id.checkbox2)
    MyRadioButton checkbox2;
    WalletModel walletModel;
    /**
     * Password dialog of the current balance attempt; it is dismissed when that payment succeeds.
     */
    private PayFragment fragment = null;
    WalletInfoBean walletInfoBean = null;
    /**
     * False until wallet info reports a pay password or SetPsdActivity returns RESULT_OK; while
     * false, the confirm button only sends the user to set one.
     */
    private boolean hasPayPsd=false;
    private static final int SET_PAY_WORD=2001;
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        RegisterEventBus();
        setTitleVisible(0);
        setTitleStr("支付确认");
        type = getIntent().getIntExtra("type", 0);
        money = getIntent().getStringExtra("money");
        code = getIntent().getStringExtra("code");

        // Only type 3 shows the yearly-fee note; INVISIBLE keeps its space in the layout.
        if (type == 3) {
            beizhuTxt.setText("备注：商会会费/年");
            beizhuTxt.setVisibility(View.VISIBLE);
        } else {
            beizhuTxt.setVisibility(View.INVISIBLE);
        }
        moneyTxt.setText(money+"元");

        // Each row and its checkbox set the same state, so exactly one of checkbox1 (balance) and
        // checkbox2 (WeChat) is checked after any click.
        yuePayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkbox1.setChecked(true);
                checkbox2.setChecked(false);
            }
        });

        checkbox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkbox1.setChecked(true);
                checkbox2.setChecked(false);
            }
        });

        wxPayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkbox2.setChecked(true);
                checkbox1.setChecked(false);
            }
        });

        checkbox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkbox2.setChecked(true);
                checkbox1.setChecked(false);
            }
        });

    }

    @Override
    protected void initData() {

        // Parsed once from money, which initView has already read, keeping two fraction digits via
        // CommonUtils.
        payMoneyFloat= CommonUtils.trimFractionDigit(money,2);
        sure_btn.setOnClickListener(view -> {
                if(!hasPayPsd){
                    ToastUtils.s(mContext,"请先设置支付密码！");
                    startActivityForResult(new Intent(this,SetPsdActivity.class),SET_PAY_WORD);
                    return;
                }
                if (checkbox1.isChecked()) {
                    // For an amount of 12.5 and a balance of 10.0, the dialog below appears
                    // instead of PayFragment; equal values go to the password step.
                    if (payMoneyFloat > canUserFloat) {

                        // Balance is too low: option 1 opens the recharge screen, option 2 pays by
                        // WeChat.
                        DialogUtils.showDialogRecharge(mContext, new DialogUtils.OnClickTypeListener() {
                            @Override
                            public void onClick(int type) {
                                if (type == 1) {
                                    StartActivity(RechargeActivity.class);
                                } else if (type == 2) {
                                    getToPay(2);
                                }
                            }
                        });
                    } else {
                        //支付密码

                        Bundle mBundle = new Bundle();
                        // The amount is handed to PayFragment under extra_content; this activity
                        // gets the password back through onInputFinish.
                        mBundle.putString("extra_content", "¥ "+money);
                        fragment=new PayFragment();
                        fragment.setArguments(mBundle);
                        fragment.setPaySuccessCallBack(PayConfirmActivity.this);
                        fragment.show(getSupportFragmentManager(), "Pay");
                    }
                } else if (checkbox2.isChecked()) {
                    getToPay(2);
                }

        });

        // WeChat is registered before any WeChat payment can start; the wallet request then runs
        // with the loading indicator shown until getWalletInfoBack hides it.
        regToWx();

        walletModel=new WalletModel();

        showAnalysis();
        walletModel.getWalletInfo();
    }




    /**
     * The parameter is the pay channel (1 balance, 2 WeChat) and shadows the field, so this.type
     * picks the WalletModel call. Only Reward also sends money, and each call answers with its own
     * event.
     */
    final void getToPay(int type) {
        PayType=type;
        showAnalysis();
        if(this.type==1)
            walletModel.Reward(money,type+"",code,pay_psd);
        else if(this.type==2)
            walletModel.vipPay(type+"",code,pay_psd);
        else if(this.type==3)
            walletModel.JionSh(type+"",code,pay_psd);
    }



    /**
     * Sets hasPayPsd and canUserFloat, then preselects WeChat when the amount exceeds the balance
     * and balance otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWalletInfoBack(WalletInfoEvent event) {
        hideAnalysis();
        if (event.isOK()) {
            walletInfoBean = event.getWalletInfoBean();
            hasPayPsd=walletInfoBean.isHas_pay_password();
            canUserFloat = CommonUtils.trimFractionDigit(walletInfoBean.getCan_use(),2);
            if (payMoneyFloat > canUserFloat) {
                checkbox2.setChecked(true);
                checkbox1.setChecked(false);
            } else {
                checkbox1.setChecked(true);
                checkbox2.setChecked(false);
            }

        } else {
            showMsg(event.getMsg());
        }
    }

    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");

        // Registers the app again whenever this broadcast arrives.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp("YOUR_WX_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * A balance success returns the order string to the caller with RESULT_OK. A WeChat reply
     * carries a WxRechargeBean, whose order number is kept for onNewIntent before WeChat is
     * opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Reward(RewardEvent event) {
        hideAnalysis();
        if (event.isOK()) {
            if (PayType==1) {
                if(fragment!=null)
                    fragment.dismiss();
                Intent intent=new Intent();
                intent.putExtra("order",(String) event.getOb());
                setResult(RESULT_OK,intent);
                finish();
            } else { //微信
                orderNo=((WxRechargeBean) event.getOb()).getOrder_no();
                startWxPay((WxRechargeBean) event.getOb());
            }

        } else {
            showMsg(event.getMsg());

        }
    }

    /**
     * Same flow as Reward, but a balance success only toasts and finishes without setting a
     * result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void JionSh(JionShEvent event) {
        hideAnalysis();
        if (event.isOK()) {
            if (PayType==1) {
                if(fragment!=null)
                    fragment.dismiss();
                ToastUtils.s(mContext,"申请成功！");
                finish();
            } else {
                orderNo=((WxRechargeBean) event.getOb()).getOrder_no();
                startWxPay((WxRechargeBean) event.getOb());
            }

        } else {
            showMsg(event.getMsg());

        }
    }

    /**
     * Same flow as Reward; a balance success returns RESULT_OK without data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVip(VipEvent event) {
        hideAnalysis();
        if (event.isOK()) {
            if (PayType==1) {
                if(fragment!=null)
                    fragment.dismiss();
                setResult(RESULT_OK);
                finish();

            } else {
                orderNo=((WxRechargeBean) event.getOb()).getOrder_no();
                startWxPay((WxRechargeBean) event.getOb());
            }

        } else {
            showMsg(event.getMsg());

        }
    }

    private String orderNo = "";
    /**
     * Copies every payment field of the bean, including sign, into a PayReq and hands it to
     * WeChat; the outcome arrives later in onNewIntent, not here.
     */
    private void startWxPay(WxRechargeBean rechargeBean) {
        // Sets the shared static WalletModel.wxType to 2 before the request is sent.
        WalletModel.wxType = 2;
        PayReq request = new PayReq();
        request.appId = rechargeBean.getAppid();
        request.partnerId = rechargeBean.getPartnerid();
        request.prepayId = rechargeBean.getPrepayid();
        request.packageValue = rechargeBean.get_package();
        request.nonceStr = rechargeBean.getNoncestr();
        request.timeStamp = rechargeBean.getTimestamp();
        request.sign = rechargeBean.getSign();
        api.sendReq(request);
    }




    /**
     * A pay_code of 0 completes the payment as the balance handlers do for the current type, with
     * reward also returning orderNo. A code of -2 is a cancel. Any other value, including the -1
     * default when the extra is missing, is shown as an error.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int code = intent.getIntExtra("pay_code", -1);
        Logger.e("onNewIntent", "支付返回状态码：" + code);
        if (code == 0) {
            if(type==1){
                Intent data=new Intent();
                data.putExtra("order",orderNo);
                setResult(RESULT_OK,data);
                finish();
            }else if(type==2){

                setResult(RESULT_OK);
                finish();

            }else if(type==3){
                ToastUtils.s(mContext,"申请成功！");
                finish();
            }
        } else if (code == -2) {
            showMsg("取消支付");
        } else {
            showMsg("支付异常");
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_pay;
    }


    /**
     * Called by PayFragment with the typed password; stores it for getToPay and sends a balance
     * payment.
     */
    @Override
    public void onInputFinish(String psd) {

        pay_psd=psd;
        getToPay(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Marks the password as set from the result alone, without fetching wallet info again.
        if(requestCode==SET_PAY_WORD&&resultCode==RESULT_OK){
            hasPayPsd=true;
        }
    }
}
