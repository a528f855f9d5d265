/*
 * Receives WeChat Pay callbacks in the same way as the authorization entry: handleIntent
 * dispatches the intent to onReq or onResp, and both end in finish(). For a pay response, the raw
 * error code is forwarded to whichever screen WalletModel.wxType selects.
 */
package com.work.mizhi.wxapi;

import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.work.mizhi.activity.BaseActivity;
import com.work.mizhi.activity.PayConfirmActivity;
import com.work.mizhi.activity.RechargeActivity;
import com.work.mizhi.constants.Constants;
import com.work.mizhi.model.WalletModel;

/**
 * WeChat Pay callback: hands the result code (0 paid, -2 cancelled) as the int extra "pay_code" to
 * the screen that started the payment, picked by WalletModel.wxType (1 recharge, 2 pay confirm).
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    protected void initView() {
        // Must be set before initData and onNewIntent call handleIntent.
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, false);
    }

    @Override
    protected void initData() {
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // An intent the SDK cannot dispatch only closes the screen.
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // WalletModel.wxType is a static value, so it holds whatever was set last. Only 2
            // selects PayConfirmActivity; any other value, 1 included, selects RechargeActivity.
            Intent intent = new Intent(this, WalletModel.wxType == 2 ? PayConfirmActivity.class : RechargeActivity.class);
            // errCode is passed on unchanged as an int, so the receiving screen interprets it.
            intent.putExtra("pay_code", resp.errCode);
            // An existing instance of the target screen receives the result through onNewIntent
            // rather than being recreated.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        // Responses of any other type skip the forwarding but still close the screen.
        finish();
    }
}
