/*
 * An indeterminate circular progress dialog with a text message, built from the
 * circle_dialog_view2 layout. Until onCreate inflates that layout, the setters for message, max
 * and indeterminate drawable store their values in fields. onCreate then replays those values onto
 * the views. A non-null mProgress is the test for whether the views exist yet. Static show and
 * getInstance factories configure a new dialog, and the show overrides restart the spinner when
 * called on a dialog that is already on screen.
 */
package com.netease.nim.uikit.business.team.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.nim.uikit.R;

public class CircleProgressDialog extends AlertDialog {
    /**
     * Static, so it holds the application context of the most recent getInstance(Context, String)
     * call for every dialog.
     */
    public static Context mContext;

    /**
     * Buffered until onCreate; once the views exist, setMessage writes straight to mMessageView
     * instead.
     */
    private CharSequence mMessage;
    private ProgressBar mProgress;
    private TextView mMessageView;

    /**
     * Zero means unset, because onCreate only replays values above zero.
     */
    private int mMax;
    private Drawable mIndeterminateDrawable;
    private boolean mIndeterminate;
    /**
     * Mirrors the last setCancelable value so that onCreate can apply it again after the window is
     * built.
     */
    private boolean mIsCancel;

    private static int mGravity = Gravity.BOTTOM | Gravity.CENTER;
    private static int mYOffset = 150;

    public CircleProgressDialog(Context context) {
        super(context);
    }

    public CircleProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public CircleProgressDialog(Context context, CharSequence message) {
        this(context, message, false);
    }

    public CircleProgressDialog(Context context, CharSequence message,
                                boolean isCancel) {
        super(context);
        mMessage = message;
        mIsCancel = isCancel;
    }

    public static CircleProgressDialog show(Context context, CharSequence message) {
        return show(context, message, false, null);
    }

    public static CircleProgressDialog show(Context context, CharSequence message, boolean cancel) {
        return show(context, message, cancel, null);
    }

    public static CircleProgressDialog show(Context context, CharSequence message, boolean cancel,
                                            DialogInterface.OnCancelListener cancelListener) {
        // Built with the one-argument constructor, so mIsCancel starts false and is then set by
        // the setCancelable call below; cancelListener may be null.
        CircleProgressDialog dialog = new CircleProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancel);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();

        return dialog;
    }

    public static CircleProgressDialog getInstance(Context context, String msg) {
        // The anonymous subclass returns false from onSearchRequested, so a search request is not
        // handled while this dialog is used.
        CircleProgressDialog dialog = new CircleProgressDialog(context, R.style.common_dialog_style2) {
            @Override
            public boolean onSearchRequested() {
                return false;
            }
        };
        mContext = context.getApplicationContext();
        dialog.setMessage(msg);
        dialog.setCancelable(false);
        // Stored in mMax before creation and applied to the bar in onCreate, since 5 is above
        // zero.
        dialog.setMax(5);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static CircleProgressDialog getInstance(Context context, boolean cancelable) {
        // The message is the empty string, and the cancelable flag only reaches mIsCancel here;
        // the dialog itself gets it through setCancelable in onCreate.
        CircleProgressDialog dialog = new CircleProgressDialog(context, "", cancelable) {
            @Override
            public boolean onSearchRequested() {
                return false;
            }
        };
        dialog.setMax(5);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 切换进度条可见性以重新开始转圈动画
     **/
    @Override
    public void show() {
        // Skipped before the first onCreate, while mProgress is still null.
        if (mProgress != null) {
            mProgress.setVisibility(View.INVISIBLE);
            mProgress.setVisibility(View.VISIBLE);
        }
        // Guarding on isShowing means a repeated show call only restarts the spinner and does not
        // show the window again.
        if (!isShowing()) {
            super.show();
        }
    }

    public void show(String msg) {
        // A null message keeps the current text.
        if (msg != null) {
            setMessage(msg);
        }
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circle_dialog_view2);
        mProgress = (ProgressBar) findViewById(R.id.dialog_progressbar);
        mMessageView = (TextView) findViewById(R.id.dialog_text);
        // Returning false leaves touch events unconsumed, so they pass on as if no listener were
        // set.
        mProgress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // The replay must come after the findViewById calls: setMax and the other setters now see
        // a non-null mProgress and write to the views instead of buffering again.
        if (mMax > 0) {
            setMax(mMax);
        }
        if (mIndeterminateDrawable != null) {
            setIndeterminateDrawable(mIndeterminateDrawable);
        }

        if (mMessage != null) {
            setMessage(mMessage);
        }
        // The bar is set indeterminate after the replay, whatever isIndeterminate reported before
        // creation.
        mProgress.setIndeterminate(true);
        setCancelable(mIsCancel);
    }

    public void setGravity(int gravity, int y) {
        mGravity = gravity;
        mYOffset = y;
    }

    /**
     * Before onCreate this returns the buffered mMax, which is 0 if setMax was never called.
     */
    public int getMax() {
        if (mProgress != null) {
            return mProgress.getMax();
        }
        return mMax;
    }


    public void setMax(int max) {
        if (mProgress != null) {
            mProgress.setMax(max);
        } else {
            mMax = max;
        }
    }


    public void setIndeterminateDrawable(Drawable d) {
        if (mProgress != null) {
            mProgress.setIndeterminateDrawable(d);
        } else {
            mIndeterminateDrawable = d;
        }
    }


    public void setIndeterminate(boolean indeterminate) {
        if (mProgress != null) {
            mProgress.setIndeterminate(indeterminate);
        } else {
            mIndeterminate = indeterminate;
        }
    }


    public boolean isIndeterminate() {
        if (mProgress != null) {
            return mProgress.isIndeterminate();
        }
        return mIndeterminate;
    }

    @Override
    public void setMessage(CharSequence message) {
        // mProgress and mMessageView are assigned together in onCreate, so a non-null mProgress
        // means the text view exists too.
        if (mProgress != null) {
            mMessageView.setText(message);
        } else {
            mMessage = message;
        }
    }

    @Override
    public void setCancelable(boolean value) {
        // Recording the flag makes onCreate's setCancelable(mIsCancel) keep this value instead of
        // resetting it.
        mIsCancel = value;
        super.setCancelable(value);
    }
}
