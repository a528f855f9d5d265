/*
 * A dialog styled as a toast that shows an optional title line. Callers chain setTitle, then show.
 * Both onCreate and show call refreshView, so a title set after the first display still appears on
 * the next show.
 */
package com.work.mizhi.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.work.mizhi.R;

public class ComToast extends Dialog {


    private TextView titleTv;

    private String title;

    public ComToast(Context context) {
        super(context, R.style.CommDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comm_toast_layout);
        setCanceledOnTouchOutside(true);
        initView();
        refreshView();
        initEvent();
    }

    private void refreshView() {
        // A null or empty title hides the view with GONE, so it takes no space.
        if(!TextUtils.isEmpty(title)){
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        }else {
            titleTv.setVisibility(View.GONE);
        }

    }

    @Override
    public void show() {
        // On the first call super.show() runs onCreate, which binds titleTv before refreshView
        // uses it.
        super.show();
        refreshView();
    }

    private void initView() {
        titleTv = (TextView) findViewById(R.id.title);
    }

    private void initEvent() {

    }

    public String getTitle() {
        return title;
    }

    /**
     * Overloads Dialog's setTitle(CharSequence) rather than overriding it: it only stores the text
     * for refreshView and returns this for chaining.
     */
    public ComToast setTitle(String title) {
        this.title = title;
        return this;
    }



}
