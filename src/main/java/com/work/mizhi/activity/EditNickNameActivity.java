/*
 * Screen that only binds views with ButterKnife and shows agreement_user_layout; initData loads
 * nothing.
 */
package com.work.mizhi.activity;

import butterknife.ButterKnife;

import com.work.mizhi.R;

public class EditNickNameActivity extends BaseActivity {
    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public int getContentView() {
        return R.layout.agreement_user_layout;
    }
}
