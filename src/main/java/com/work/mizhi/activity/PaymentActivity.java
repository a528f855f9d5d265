/*
 * Shows the payment management screen, whose two rows open the change-password and forgot-password
 * screens.
 */
package com.work.mizhi.activity;

import android.view.View;

import com.work.mizhi.R;

/**
 * 功能：支付管理
 */
public class PaymentActivity extends BaseActivity {
    private View changepsdView;
    private View forgetpsdView;
    @Override
    protected void initView() {
        setTitleVisible(0);
        setTitleStr("支付管理");
        // Views are looked up by id here rather than bound with ButterKnife, and each row only
        // starts another activity.
        changepsdView=findViewById(R.id.changepsdView);
        forgetpsdView=findViewById(R.id.forgetpsdView);
        changepsdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(ChagenPayPsdActivity.class);
            }
        });
        forgetpsdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(ForgetPsdActivity.class);
            }
        });

    }

    /**
     * Nothing to load; the screen has no data of its own.
     */
    @Override
    protected void initData() {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_payment;
    }
}
