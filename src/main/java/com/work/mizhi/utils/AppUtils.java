/*
 * Shared app-level helpers: reading the version name, hiding or showing the soft keyboard, filling
 * the new-friends badge from a server count, and logging out. The badge request is asynchronous,
 * so the TextView is updated only inside the callbacks. Logging out clears the stored login
 * values, signs out of the NIM SDK, and restarts at the login screen in a fresh task.
 */
package com.work.mizhi.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.work.mizhi.activity.LoginActivity;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import okhttp3.Call;

/**
 * App 级工具：版本号、键盘、新朋友数量、退出登录
 */
public class AppUtils {

    public static String getAppVersionName(Context context) {
        // Delegates to ViewUtils, so both helpers return the same value.
        return ViewUtils.getAppVersionName(context);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing if the input service or the view is null. The view only supplies the window
        // token that identifies which window's keyboard to hide.
        if (imm != null && view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showInput(EditText editText) {
        // Focusability and focus are set first because the input method only shows for the view
        // that holds focus. SHOW_IMPLICIT marks the request as not explicitly asked for by the
        // user.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 通讯录新朋友数量：data = {"count": n}，大于0时显示在 numTxt 上
     */
    public static void getNewsFriend(final TextView numTxt) {
        // Posts an empty parameter map. The badge is updated from whichever callback fires.
        OkHttpUtils.postParamsRequest(Urls.NEW_FRIEND_COUNT, new HashMap<String, String>(), new StringCallback() {
            @Override
            protected void onSuccess(String json) {
                // If the JSON fails to parse, count stays 0, so the badge gets the text "0" and is
                // hidden. A missing "count" key also gives 0 through optInt.
                int count = 0;
                try {
                    count = new JSONObject(json).optInt("count");
                } catch (JSONException e) {
                    Logger.e("getNewsFriend", e.getMessage());
                }
                numTxt.setText(String.valueOf(count));
                // For example, count 3 shows "3", while count 0 or a negative count hides the
                // badge.
                numTxt.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void onSuccessMsg(String msg) {
                // Each of the three non-success callbacks hides the badge, so a stale number is
                // never left showing.
                numTxt.setVisibility(View.GONE);
            }

            @Override
            protected void onFailed(String msg) {
                numTxt.setVisibility(View.GONE);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                numTxt.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 退出登录：清除本地登录信息，登出云信，回到登录页
     */
    public static void LogOut(Activity activity) {
        // All four stored values are cleared before the NIM logout and the screen change, so
        // nothing reads the old session afterwards.
        SPUtils.setIsLogin(false);
        SPUtils.setUserToken("");
        SPUtils.setYxUserAccount("");
        SPUtils.setYxUserToken("");
        NIMClient.getService(AuthService.class).logout();
        Intent intent = new Intent(activity, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so Back
        // from the login screen cannot return into the app.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
