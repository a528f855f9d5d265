/*
 * Receives WeChat SDK callbacks. initView creates the API handle. initData, and onNewIntent for
 * later deliveries, then pass the current intent to handleIntent, which calls onReq or onResp. A
 * successful authorization response is forwarded to MyWalletActivity, other outcomes show a
 * message, and each callback ends in finish().
 */
package com.work.mizhi.wxapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.work.mizhi.activity.BaseActivity;
import com.work.mizhi.activity.MyWalletActivity;
import com.work.mizhi.constants.Constants;

/**
 * WeChat callback for authorization and share. An authorization code goes back to
 * MyWalletActivity as the extra "auth_code" (its onNewIntent binds it); share results just close.
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Created in initView, and used by initData and onNewIntent, so it must exist before either of
     * them runs.
     */
    private IWXAPI api;

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    protected void initView() {
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, false);
    }

    @Override
    protected void initData() {
        // handleIntent returns false for an intent the SDK cannot dispatch; no callback would then
        // close the screen, so it closes here.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest delivery.
        setIntent(intent);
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
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                Intent intent = new Intent(this, MyWalletActivity.class);
                intent.putExtra("auth_code", ((SendAuth.Resp) resp).code);
                // With these flags, an existing MyWalletActivity in the task gets the code through
                // onNewIntent and the screens above it are cleared, instead of a second copy being
                // created.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                showMsg("取消授权");
            } else {
                showMsg("授权失败");
            }
        }
        // Reached for every response, including share results and failed authorizations.
        finish();
    }
}
