/*
 * A base activity that wraps each subclass layout in a shared frame holding a title bar, and
 * drives setup through template methods. onCreate registers the instance in a static activity list
 * and inflates the frame and the subclass layout from getContentView. It sets the result as
 * content, then runs initTitle when showTitle allows it, followed by initView and initData.
 * Subclasses can therefore rely on their views existing in those hooks. The title helpers use
 * views found in initTitle and need that call to have run first. A static main-looper Handler,
 * shared by all instances, is used to show the soft keyboard 200 ms after focus is requested.
 */
package com.netease.nim.uikit.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.R;

import java.util.List;
import java.util.Stack;

public abstract class UIBaseActivity extends AppCompatActivity {

	private ViewGroup mContenView;
	private View flingView;
	/**
	 * Static and shared by every subclass instance; it is created lazily in onCreate and pruned in
	 * onDestroy, so it lists the activities created and not yet destroyed.
	 */
	private static List<Activity> mActivityList;
	public Context mContext;
	/**
	 * Static and bound to the main looper, so posts from any instance run on the UI thread.
	 */
	private static Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;

		if (mActivityList == null) {
			mActivityList = new Stack<Activity>();
		}

		// Registration happens before any layout work, so an instance is listed even if a later
		// step throws.
		mActivityList.add(this);
		// Window features must be requested before the setContentView call below, or the framework
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		mContenView = (ViewGroup) getLayoutInflater().inflate(R.layout.uibase_activity, null);
        // A getContentView of 0 means no layout, in which case the frame layout itself is inflated
        // again as the body.
        if (getContentView() != 0) {
            flingView = LayoutInflater.from(this).inflate(getContentView(), null);
        } else {
            flingView = LayoutInflater.from(this).inflate(R.layout.uibase_activity, null);
        }
		// The body fills the frame, and getView() returns this same view as flingView.
		mContenView.addView(this.flingView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		setContentView(mContenView);

		// Title setup comes before initView and initData, so subclasses can call the title helpers
		// there unless showTitle returns false.
		if (showTitle()) {
			initTitle();
		}

		initView();
		initData();
	}

	/**
	 * Returns the shared static list itself, so changes made by the caller affect what every
	 * activity sees.
	 */
	public List<Activity> getmActivityList() {
		return mActivityList;
	}

    private ViewGroup title_layout;
    private TextView title_right_text;
    private TextView titleTitle;
    private LinearLayout back_layout;
    private ImageView backIconImg;
    private ImageView rightIcon;
    private View rightView;

    protected void initTitle() {
        title_layout = (ViewGroup) findViewById(R.id.title_layout);
        title_layout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        backIconImg=(ImageView) findViewById(R.id.back);
        titleTitle = (TextView) findViewById(R.id.title_text);
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        // The bar is made visible and then hidden by setTitleVisible below, so a subclass must
        // call setTitleVisible(View.VISIBLE) to show it.
        title_layout.setVisibility(View.VISIBLE);
        title_right_text = (TextView) findViewById(R.id.title_right_text);
        rightIcon=(ImageView) findViewById(R.id.rightIcon);
        rightView=findViewById(R.id.rightView);
        setTitleVisible(View.GONE);
        // The default back action finishes the activity; a later setBackClick replaces it.
        setBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Like the other title helpers, this throws NullPointerException if initTitle has not run, for
     * example when showTitle returns false.
     */
    public void setTitleVisible(int visible) {
        title_layout.setVisibility(visible);
    }

    public void setTitleBackgroundColor(int colorId) {
        title_layout.setBackgroundColor(getResources().getColor(colorId));
    }

    public void setBackVisiable(int visible) {
        back_layout.setVisibility(visible);
    }

    /**
     * This method and setRightIconListener both attach to rightView, so the listener from the
     * later call replaces the earlier one.
     */
    public void setRightTitleListener(int stringId, final View.OnClickListener listener) {
        title_right_text.setText(getResources().getText(stringId));
        title_right_text.setVisibility(View.VISIBLE);
        rightView.setOnClickListener(listener);
    }

    public void setBackIcon(int imgId) {
        backIconImg.setImageResource(imgId);
    }

    public void setRightIconListener(int imgId, final View.OnClickListener listener) {
        rightIcon.setImageResource(imgId);
        rightIcon.setVisibility(View.VISIBLE);
        rightView.setOnClickListener(listener);
    }

    public void setSettingVisiable(int visibility,View.OnClickListener listener){

    }

    public void toastMsg(String msg) {
        Toast.makeText(UIBaseActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

	protected View getView() {
		return this.flingView;
	}

	protected boolean showTitle() {
		return true;
	}

	protected void initTestData() {

	}

	protected void setTitleStr(String title) {
		// Concatenation turns a null title into the text "null" instead of throwing.
		titleTitle.setText("" + title);
	}

	protected void setTitleStr(int titleId) {
		titleTitle.setText(mContext.getString(titleId));
	}

	protected void setTitleColors(int color) {
		titleTitle.setTextColor(mContext.getResources().getColor(color));
		title_right_text.setTextColor(mContext.getResources().getColor(color));
	}

	protected void setTitleBg(int idRes) {
		titleTitle.setBackgroundResource(idRes);
	}

	protected void setTitleClick(View.OnClickListener l) {
		titleTitle.setOnClickListener(l);
	}

	protected void setBackClick(View.OnClickListener l) {
        back_layout.setOnClickListener(l);
	}

	/**
	 * The cast is unchecked, so a wrong T fails with ClassCastException where the caller assigns
	 * the result.
	 */
	protected <T extends View> T getView(int viewId) {
		return (T) this.findViewById(viewId);
	}

    /**
     * 获取布局文件ID
     *
     * @return 布局文件ID
     */
    public abstract int getContentView();



	/**
	 * 初始化view
	 */
	protected abstract void initView();

	/**
	 * 初始化数据
	 */
	protected abstract void initData();


	public void StartActivity(Class<?> cls) {
		Intent intent = new Intent(mContext, cls);
		startActivity(intent);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// Removing the instance here keeps the shared list from holding destroyed activities.
		mActivityList.remove(this);
		super.onDestroy();
	}


	/**
	 * Focus is requested now; 200 ms later the keyboard opens only if the view is still focused,
	 * or always when no view was given.
	 */
	protected void showKeyboardDelayed(final View viewToFocus) {
		if (viewToFocus != null) {
			viewToFocus.requestFocus();
		}

		getHandler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (viewToFocus == null || viewToFocus.isFocused()) {
					showKeyboard(true);
				}
			}
		}, 200);
	}

	protected final Handler getHandler() {
		// Created lazily on first use and then reused by every instance.
		if (handler == null) {
			handler = new Handler(this.getMainLooper());
		}

		return handler;
	}

	protected void showKeyboard(boolean isShow) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (isShow) {
			// With no focused view there is nothing to pass to showSoftInput, so the input method
			// is toggled instead.
			if (getCurrentFocus() == null) {
				imm.toggleSoftInput(2, 0);
			} else {
				imm.showSoftInput(getCurrentFocus(), 0);
			}
		} else {
			// Hiding needs a window token taken from the focused view; with no focus, nothing is
			// hidden.
			if (getCurrentFocus() != null) {
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}
}
