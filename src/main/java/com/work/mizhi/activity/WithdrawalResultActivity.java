/*
 * Shows a finished withdrawal using only the four string extras its caller passes; it loads
 * nothing and initData is empty.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.work.mizhi.R;
import com.work.mizhi.utils.ImgLoad;

/**
 * 提现结果: shows what WithdrawalActivity passes (result text, WeChat avatar and name, amount).
 */
public class WithdrawalResultActivity extends BaseActivity {

    @Override
    public int getContentView() {
        return R.layout.activity_tixian_result;
    }

    @Override
    protected void initView() {
        setTitleVisible(View.VISIBLE);
        setTitleStr("提现结果");
        ImageView img = findViewById(R.id.img);
        TextView resultTips = findViewById(R.id.result_tips);
        TextView nameText = findViewById(R.id.name_text);
        TextView withdrawValueText = findViewById(R.id.withdraw_value_text);
        // getStringExtra returns null for a missing key. setText shows that as blank, but the
        // labels joined below would read "null".
        resultTips.setText(getIntent().getStringExtra("Result_withdraw"));
        ImgLoad.LoadImgCircle(getIntent().getStringExtra("Wechat_header"), img);
        nameText.setText("微信账号：" + getIntent().getStringExtra("Wechat_name"));
        withdrawValueText.setText("¥" + getIntent().getStringExtra("Withdraw_value"));
    }

    @Override
    protected void initData() {

    }
}
