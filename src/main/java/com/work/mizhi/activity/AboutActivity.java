/*
 * Shows an about screen with three text rows and a back image. Each row opens WebActivity with a
 * title taken from string resources and a fixed agreement_id extra, and the back image closes the
 * screen. Views are bound in initView before any listener is attached, and initData does nothing.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.work.mizhi.R;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.zcxyTxt)
    TextView zcxyTxt;
    @BindView(R.id.ysxyTxt)
    TextView ysxyTxt;
    @BindView(R.id.swhzTxt)
    TextView swhzTxt;
    @BindView(R.id.backImg)
    ImageView backImg;
    @Override
    public int getContentView() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        // Binding has to come first. The four fields stay null until ButterKnife.bind fills them,
        // and each setOnClickListener call below would throw on a null field.
        ButterKnife.bind(this);
        zcxyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three rows build the same intent. They differ only in the title resource and
                // the agreement_id string they pass to WebActivity.
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("title", getResources().getString(R.string.about_1));
                intent.putExtra("agreement_id", "1000");
                startActivity(intent);
            }
        });
        ysxyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("title", getResources().getString(R.string.about_2));
                intent.putExtra("agreement_id", "1001");
                startActivity(intent);
            }
        });
        swhzTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("title", getResources().getString(R.string.about_3));
                intent.putExtra("agreement_id", "1002");
                startActivity(intent);
            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this screen is closed. No result is set for the caller.
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
