/*
 * Shows the outcome of a top-up by asking the wallet model for the status of an order named in the
 * launching intent. initData reads order_no and type and starts the query behind a loading
 * indicator. queryResultBack then runs on the main thread, hides the indicator, and updates the
 * title and tip text. A failed query only shows the error message and leaves the title and tip
 * unchanged.
 */
package com.work.mizhi.activity;

import android.widget.TextView;

import com.work.mizhi.R;
import com.work.mizhi.event.PayResultEvent;
import com.work.mizhi.model.WalletModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//充值成功
public class RechargeOkActivity extends BaseActivity {

    private TextView payTxt;
    private String orderNo;
    private String type;
    private TextView resultTips;
    private WalletModel walletModel;
    @Override
    protected void initView() {
        RegisterEventBus();
        setTitleVisible(0);
        setTitleStr("充值成功");
        payTxt=(TextView)findViewById(R.id.payTxt);
        resultTips=(TextView)findViewById(R.id.result_tips);
    }

    @Override
    protected void initData() {
        // RechargeActivity supplies these extras, with type "1" for its payment flow.
        orderNo=getIntent().getStringExtra("order_no");
        type=getIntent().getStringExtra("type");
        payTxt.setOnClickListener(view -> {
            finish();
        });
        walletModel=new WalletModel();
        showAnalysis();
        walletModel.queryPayResult(orderNo,type);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_czok;
    }

    //**********************************EventBus********************************************
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void queryResultBack(PayResultEvent event) {
        hideAnalysis();
        if (event.isOK()) {
            // Only status 1 counts as paid; every other value, 0 included, shows the unpaid tip
            // and the error title.
            if (event.getPayResultBean().getStatus() == 1) {
                resultTips.setText("充值成功");
                setTitleStr("充值成功");
            } else {
                setTitleStr("充值异常");
                resultTips.setText("未支付，请联系客服");
            }
        } else {
            showMsg(event.getMsg());
        }
    }
}
