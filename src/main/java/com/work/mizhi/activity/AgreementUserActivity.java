/*
 * Shows agreement_user_layout with the title bar made visible and its title set from a string
 * resource. No data is loaded.
 */
package com.work.mizhi.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.work.mizhi.R;

public class AgreementUserActivity extends BaseActivity {


    @Override
    public int getContentView() {
        return R.layout.agreement_user_layout;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitleVisible(View.VISIBLE);
        setTitleStr(getResources().getString(R.string.activitytit_yhxy));
    }

    @Override
    protected void initData() {

    }

}
