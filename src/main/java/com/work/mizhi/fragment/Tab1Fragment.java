/*
 * Shows the recent-conversations tab. onCreateView inflates the layout and embeds the NIM UIKit
 * RecentContactsFragment as a child, and onNewCreate then wires the title, the search icon and the
 * more icon.
 */
package com.work.mizhi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.work.mizhi.R;
import com.work.mizhi.activity.SearchActivity;

public class Tab1Fragment extends BaseFragment {


    private ImageView moreImg;//显示更多布局
    private TextView title_text;
    private ImageView searchImg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_tab1, null);//setContentView有关的布局
        // 会话窗口
        RecentContactsFragment fragment = (RecentContactsFragment) getChildFragmentManager().findFragmentByTag("mListFragment");
        if (fragment == null) {
            fragment = new RecentContactsFragment();

            getChildFragmentManager().beginTransaction().add(R.id.contactst_frameLayout, fragment, "mListFragment").commit();
        }

        return view;
    }

    @Override
    protected void onNewCreate() {
        initData();
        initView();
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initView() {
        title_text = (TextView) findViewById(R.id.title_text);
        title_text.setText(mActivity.getResources().getString(R.string.tab1_title));
        moreImg = (ImageView) findViewById(R.id.moreImg);
        searchImg = (ImageView) findViewById(R.id.searchImg);
        searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, SearchActivity.class);
                // This tab always passes type 1 to SearchActivity, while Tab3Fragment passes 2 or
                // 3 depending on its current title.
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        setOnclick();
    }



    /**
     * 设置监听
     */
    private void setOnclick() {
        moreImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(moreImg);
            }
        });
    }




}
