/*
 * Provides the shared shell for the app's screens. onCreate wraps the subclass layout under a
 * title bar unless getContentView returns 0, then calls initView and initData in that order, so
 * views are in place before data requests start. The title helpers rely on the title binding,
 * which only exists in the wrapped case. The loading-dialog, toast and keyboard helpers share one
 * activity-scoped progress dialog, and onDestroy closes it and unregisters from the default
 * EventBus, so subclasses that use RegisterEventBus need no teardown of their own.
 */
package com.work.mizhi.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.work.mizhi.databinding.BaseActivityBinding;
import com.work.mizhi.databinding.TitleBinding;
import com.work.mizhi.dialog.CircleProgressDialog;
import com.work.mizhi.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 页面基类：标题栏 + 子类布局，onCreate 里依次调 initView、initData；
 * 另有加载框、提示、键盘、跳转和 EventBus 注册。
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set to this before initView runs, so subclass adapters and lambdas can use it from the
     * start.
     */
    public Context mContext;
    /**
     * Null when getContentView returns 0; every title helper below dereferences it, so only
     * activities that return a layout id may call them.
     */
    private TitleBinding title;
    /**
     * Created lazily by showAnalysis and set back to null by hideAnalysis, so each show after a
     * hide asks CircleProgressDialog.getInstance again.
     */
    private CircleProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // 0: the subclass sets its own content view after super.onCreate (no title bar then).
        if (getContentView() != 0) {
            BaseActivityBinding binding = BaseActivityBinding.inflate(getLayoutInflater());
            // Inflated with the root as parent but not attached, so its root attributes are parsed
            // against that parent; it is then added after the title, filling both directions
            // whatever size the layout file declares.
            View body = getLayoutInflater().inflate(getContentView(), binding.getRoot(), false);
            binding.getRoot().addView(body, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            setContentView(binding.getRoot());
            title = binding.titleLayout;
            // Hidden until the subclass calls setTitleVisible(View.VISIBLE).
            title.getRoot().setVisibility(View.GONE);
            // The back area finishes the activity, with no result set.
            title.backLayout.setOnClickListener(v -> finish());
        }
        // In the 0 case nothing has been set yet, so the subclass must call setContentView itself
        // inside initView.
        initView();
        initData();
    }

    /**
     * 布局文件ID，0 表示子类自己 setContentView
     */
    public abstract int getContentView();

    protected abstract void initView();

    protected abstract void initData();

    public void setTitleVisible(int visible) {
        title.getRoot().setVisibility(visible);
    }

    public void setTitleStr(String str) {
        title.titleText.setText(str);
    }

    public void setRightTxt(String str) {
        title.titleRightText.setText(str);
        title.titleRightText.setVisibility(View.VISIBLE);
    }

    public void setRightTitleListener(int stringId, View.OnClickListener listener) {
        setRightTxt(getString(stringId));
        // The listener goes on rightView, the container, rather than on the text, so the whole
        // right area takes the tap; setRightIconListener does the same.
        title.rightView.setOnClickListener(listener);
    }

    public void setRightIconListener(int imgId, View.OnClickListener listener) {
        title.rightIcon.setImageResource(imgId);
        title.rightIcon.setVisibility(View.VISIBLE);
        title.rightView.setOnClickListener(listener);
    }

    public void StartActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    /**
     * 可重复调用，onDestroy 时注销（子类已自行注销也无妨）
     */
    public void RegisterEventBus() {
        // The isRegistered check makes repeated calls harmless, since registering the same
        // subscriber twice makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 显示加载框
     */
    public void showAnalysis() {
        if (progressDialog == null) {
            progressDialog = CircleProgressDialog.getInstance(mContext);
        }
        // Re-applied on every call, so the user can always back out of the dialog.
        progressDialog.setCancelable(true);
        // Skipped when it is already showing or the activity is finishing, so a second request or
        // a late call does not show it twice or on a closing window.
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    /**
     * 隐藏加载框
     */
    public void hideAnalysis() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when it was not showing, so the next showAnalysis fetches a fresh instance.
        progressDialog = null;
    }

    /**
     * 加载框文字（可在子线程调用）
     */
    public void setProgressDialogText(final String text) {
        // Runs on the UI thread so background callers can use it; if hideAnalysis has run in the
        // meantime, the text is dropped.
        runOnUiThread(() -> {
            if (progressDialog != null) {
                progressDialog.setMessage(text);
            }
        });
    }

    /**
     * Toast 提示，空内容不显示（可在子线程调用）
     */
    public void showMsg(final String msg) {
        if (!CommonUtils.isEmpty(msg)) {
            runOnUiThread(() -> Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show());
        }
    }

    public void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // Falls back to the decor view when nothing has focus, so a window token is always
        // available.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before super.onDestroy, so it is not left attached to a destroyed
        // window.
        hideAnalysis();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
