/*
 * Inflates fragment_news and shows it; its data and view hooks have empty bodies, so it loads
 * nothing.
 */
package com.work.mizhi.fragment.enterprise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.work.mizhi.R;
import com.work.mizhi.fragment.BaseFragment;

public class NewsFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so container plays no part in the root's layout parameters.
        View mainView = LayoutInflater.from(mActivity).inflate(R.layout.fragment_news, null);
        return mainView;
    }

    @Override
    protected void onNewCreate() {
        initData();
        initView();
    }

    private void setOnclick() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

}
