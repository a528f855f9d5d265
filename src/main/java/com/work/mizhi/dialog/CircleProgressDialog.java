/*
 * A dialog showing a spinning indeterminate bar with a message. Its views exist only after
 * onCreate inflates circle_dialog_view, so setMax, setIndeterminateDrawable, setIndeterminate and
 * setMessage store their values in fields when called earlier, and onCreate replays them; after
 * that they act on the views directly. The static show helpers build, configure and display a
 * dialog in one call, while the getInstance factories return an unshown dialog whose search key is
 * disabled. Gravity and vertical offset are static, so a setGravity call on one dialog changes the
 * stored values for all of them.
 */
package com.work.mizhi.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.work.mizhi.R;

/**
 * 转圈的进度圈dialog
 */
public class CircleProgressDialog extends AlertDialog {

	private ProgressBar mProgress;
	private TextView mMessageView;
	private CharSequence mMessage;
	private int mMax;
	private Drawable mIndeterminateDrawable;
	private boolean mIndeterminate;
	private boolean mIsCancel;
	/**
	 * Set only by the one-argument getInstance, to the application context rather than the passed
	 * context.
	 */
	public static Context mContext;

	/**
	 * Default placement is bottom and horizontally centred with a y offset of 150 pixels from that
	 * edge; it is applied only when setGravity runs.
	 */
	private static int mGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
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

	/**
	 * Both values wait in fields, and onCreate applies the message and the cancel flag.
	 */
	public CircleProgressDialog(Context context, CharSequence message,
								boolean isCancel) {
		super(context);
		this.mMessage = message;
		this.mIsCancel = isCancel;
	}

	/**
	 * Helper function to build and show a simple progress dialog.
	 * @param context
	 *            the parent Context
	 * @param message
	 *            the message to display
	 * @return the ProgressDialog
	 */
	public static CircleProgressDialog show(Context context,
											CharSequence message) {
		return show(context, message, false, null);
	}

	/**
	 * Helper function to build and show a simple progress dialog.
	 * @param context
	 *            the parent Context
	 * @param message
	 *            the message to display
	 * @param isCancel
	 *            touch cancel
	 * @return the ProgressDialog
	 */
	public static CircleProgressDialog show(Context context,
											CharSequence message, boolean isCancel) {
		return show(context, message, isCancel, null);
	}

	/**
	 * Helper function to build and show a simple progress dialog.
	 * @param context
	 *            the parent Context
	 * @param message
	 *            the message to display
	 * @param isCancel
	 *            touch cancel
	 * @param cancelListener
	 *            The DialogInterface.OnCancelListener to use.
	 * @return the ProgressDialog
	 */
	public static CircleProgressDialog show(Context context,
											CharSequence message, boolean isCancel,
											DialogInterface.OnCancelListener cancelListener) {
		// The dialog has no views yet, so setMessage and setCancelable only store their values;
		// show then triggers onCreate, which applies them.
		CircleProgressDialog circleProgressDialog = new CircleProgressDialog(
				context);
		circleProgressDialog.setMessage(message);
		circleProgressDialog.setCancelable(isCancel);
		circleProgressDialog.setOnCancelListener(cancelListener);
		circleProgressDialog.show();
		return circleProgressDialog;
	}

	/**
	 * Not cancelable by back key or outside touch; the max of 5 is held in mMax until onCreate
	 * passes it to the bar.
	 */
	public static CircleProgressDialog getInstance(Context context) {
		CircleProgressDialog path = new CircleProgressDialog(context,
				R.style.common_dialog_style) {
			@Override
			public boolean onSearchRequested() {
				return false;
			}
		};
		mContext = context.getApplicationContext();
		path.setCancelable(false);
		path.setMax(5);
		path.setCanceledOnTouchOutside(false);
		return path;
	}

	/**
	 * Starts with an empty message, and cancelableFlag controls both back-key cancel, through
	 * mIsCancel in onCreate, and outside-touch cancel.
	 */
	public static CircleProgressDialog getInstance(Context context,
												   boolean cancelableFlag) {
		CircleProgressDialog path = new CircleProgressDialog(context, "",
				cancelableFlag) {
			@Override
			public boolean onSearchRequested() {
				return false;
			}
		};
		path.setMax(5);
		path.setCanceledOnTouchOutside(cancelableFlag);
		return path;
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void show() {
		// On the first show mProgress is still null, so this visibility cycle happens only on
		// later shows.
		if (mProgress != null) {
			mProgress.setVisibility(View.INVISIBLE);
			mProgress.setVisibility(View.VISIBLE);
		}
		// Skips super.show when the dialog is already visible, so repeated calls are harmless.
		if (!this.isShowing()) {
			super.show();
		}
	}

	/**
	 * A null msg keeps the message set earlier.
	 */
	public void show(String msg) {
		if (msg != null) {
			setMessage(msg);
		}
		show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.circle_dialog_view);
		mProgress = (ProgressBar) findViewById(R.id.dialog_progressbar);
		mMessageView = (TextView) findViewById(R.id.dialog_text);
		// Returning false leaves touches on the bar unconsumed.
		mProgress.setOnTouchListener((v, event) -> {
			return false;
		});
		// Only a positive stored max is replayed; 0 leaves the bar's own default.
		if (mMax > 0) {
			setMax(mMax);
		}
		if (mIndeterminateDrawable != null) {
			setIndeterminateDrawable(mIndeterminateDrawable);
		}
		if (mMessage != null) {
			setMessage(mMessage);
		}
		// Forces indeterminate mode whatever setIndeterminate stored earlier.
		mProgress.setIndeterminate(true);
		setCancelable(this.mIsCancel);
	}

	public void setGravity(int gravity, int offsetY) {
		mGravity = gravity;
		mYOffset = offsetY;
		Window window = getWindow();
		if (window != null) {
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.gravity = mGravity;
			lp.y = mYOffset;
			window.setAttributes(lp);
		}
	}

	/**
	 * Before onCreate this returns the stored mMax, for example 5 from getInstance.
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
		if (mProgress != null) {
			// mMessageView is assigned in onCreate together with mProgress, so a non-null
			// mProgress means it is ready too.
			mMessageView.setText(message);
		} else {
			mMessage = message;
		}
	}

	@Override
	public void setCancelable(boolean flag) {
		// Keeping mIsCancel current matters because onCreate calls setCancelable(mIsCancel) again;
		// a flag set before creation survives through it.
		mIsCancel = flag;
		super.setCancelable(flag);
	}
}
