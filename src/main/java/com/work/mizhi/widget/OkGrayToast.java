/*
 * Dialog styled as a grey toast with an optional title; the title is set through the chainable
 * setTitle and applied each time the dialog is shown.
 */
package com.work.mizhi.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.work.mizhi.R;

public class OkGrayToast extends Dialog {
    /**
     * Text for titleTv; a null or empty value hides the title view.
     */
    private String title;
    private TextView titleTv;
    public OkGrayToast(Context context) {
        super(context, R.style.CommDialog);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ok_gray_toast_layout);
        setCanceledOnTouchOutside(true);//点击外部dialog消失
        initView();
        refreshView();
        initEvent();
    }

    /**
     * A null or empty title sets the view to GONE so it takes no space.
     */
    private void refreshView() {
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }
    }
    /**
     * refreshView runs after super.show because the first show triggers onCreate, which looks up
     * titleTv. A title set while the dialog is already open appears only at the next show.
     */
    @Override
    public void show() {
        super.show();
        refreshView();
    }



    private void initEvent() {
    }

    private void initView() {
        titleTv = findViewById(R.id.title);

    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores the text without touching the view and returns this for chaining; this String
     * overload does not change the dialog's window title.
     */
    public OkGrayToast setTitle(String title) {
        this.title = title;
        return this;
    }

}
