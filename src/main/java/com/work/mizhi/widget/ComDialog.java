/*
 * A confirm dialog. Title, single-button mode and a click listener are set through chained setters
 * before showing. The views are built in onCreate and refreshed again on every show, so later
 * setter calls take effect the next time the dialog is shown. The buttons only forward to the
 * listener and do not dismiss the dialog themselves.
 */
package com.work.mizhi.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.work.mizhi.R;

/**
 * Confirm dialog with a title and 确定/取消 buttons; setSingle(true) keeps only 确定.
 */
public class ComDialog extends Dialog {

    private TextView titleTv;
    private Button positiveBn, negtiveBn;
    private View columnLineView;

    private String title;
    /**
     * When true, hides both the 取消 button and the divider line next to it.
     */
    private boolean isSingle = false;
    /**
     * May be null, in which case both buttons do nothing when tapped.
     */
    private OnClickBottomListener onClickBottomListener;

    public ComDialog(Context context) {
        // Uses the app's CommDialog theme for the window's look.
        super(context, R.style.CommDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.black_dialog_layout);
        // A tap outside the dialog cancels it. This does not go through the listener.
        setCanceledOnTouchOutside(true);
        // initView has to run first, because refreshView and initEvent use the views it looks up.
        initView();
        refreshView();
        initEvent();
    }

    private void initView() {
        titleTv = (TextView) findViewById(R.id.title);
        positiveBn = (Button) findViewById(R.id.positive);
        negtiveBn = (Button) findViewById(R.id.negtive);
        columnLineView = findViewById(R.id.column_line);
    }

    private void refreshView() {
        // A null or empty title hides the title view entirely, instead of leaving a blank line.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }
        negtiveBn.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        columnLineView.setVisibility(isSingle ? View.GONE : View.VISIBLE);
    }

    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    // Dismissing the dialog is left to the listener. The dialog stays open after a
                    // tap.
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // onCreate runs only on the first show; later changes are applied here.
        refreshView();
    }

    /**
     * Only stored here. It reaches the view in refreshView on the next show.
     */
    public ComDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ComDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public ComDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
