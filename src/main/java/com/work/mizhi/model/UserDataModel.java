/*
 * Fetches user profile data and sends or reads real-name verification through form POSTs to
 * OkHttpUtils, reporting each outcome as an event on the default EventBus. getUserBaseData and
 * getUserData call the same endpoint with no parameters and parse the same bean; they differ only
 * in the event type they post, so separate subscribers can each get their own result. Failures
 * carry a null bean with the server code, the exception message or a fixed request-failed text.
 */
package com.work.mizhi.model;

import com.google.gson.Gson;
import com.work.mizhi.bean.UserDataBean;
import com.work.mizhi.bean.UserVerifyBean;
import com.work.mizhi.event.UserBaseDataEvent;
import com.work.mizhi.event.UserDataEvent;
import com.work.mizhi.event.UserVerifyEvent;
import com.work.mizhi.event.UserVerifyInfoEvent;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Has no fields; each call is an independent request whose result arrives only through its event.
 */
public class UserDataModel {
    public void getUserBaseData() {
        // Sends no parameters; the request names no user here.
        Map<String, String> params = new HashMap<>();
        OkHttpUtils.postParamsRequest(Urls.GET_USER_DATA, params, new StringCallback() {
            @Override
            protected void onFailed(String code) {
                Logger.d("onFailed", code);
                EventBus.getDefault().post(new UserBaseDataEvent(false, code,null));
            }

            @Override
            protected void onSuccess(String result) {
                // Parsed with a fresh Gson instance, not GsonUtil, and delivered with the fixed
                // message "ok".
                UserDataBean bean = new Gson().fromJson(result, UserDataBean.class);
                EventBus.getDefault().post(new UserBaseDataEvent(true, "ok", bean));
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                // Transport errors report the exception's own message, which Java allows to be
                // null.
                EventBus.getDefault().post(new UserBaseDataEvent(false, e.getMessage(), null));
            }
        });
    }

    /**
     * Same endpoint and parsing as getUserBaseData; only the posted event type differs.
     */
    public void getUserData() {
        Map<String, String> params = new HashMap<>();
        OkHttpUtils.postParamsRequest(Urls.GET_USER_DATA, params, new StringCallback() {
            @Override
            protected void onFailed(String code) {
                Logger.d("onFailed", code);
                EventBus.getDefault().post(new UserDataEvent(false, code, null));
            }

            @Override
            protected void onSuccess(String result) {
                // The bean is delivered as parsed, with the fixed message "ok".
                UserDataBean bean = new Gson().fromJson(result, UserDataBean.class);
                EventBus.getDefault().post(new UserDataEvent(true, "ok", bean));
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                // Like getUserBaseData, this passes the exception message through rather than a
                // fixed text.
                EventBus.getDefault().post(new UserDataEvent(false, e.getMessage(), null));
            }
        });
    }

    /**
     * 实名认证
     * name
     * id_card
     */
    public void userVerify(String name, String id_card) {
        // The name and ID card number are forwarded as given, with no local format check.
        Map<String, String> params = new HashMap<String, String>();
        params.put("name", name);
        params.put("id_card", id_card);
        OkHttpUtils.postParamsRequest(Urls.USER_VERIFY, params, new StringCallback() {
            @Override
            protected void onFailed(String code) {
                Logger.d("onSuccess", code);
                // The constructor takes the bean first, then the flag, then the message; a failure
                // passes a null bean.
                EventBus.getDefault().post(new UserVerifyEvent(null, false, code));
            }

            @Override
            protected void onSuccess(String result) {
                UserVerifyBean bean = GsonUtil.getModel(result, UserVerifyBean.class);
                // Success carries the parsed bean with an empty message.
                EventBus.getDefault().post(new UserVerifyEvent(bean, true, ""));
            }

            @Override
            protected void onSuccessMsg(String msg) {
                // This hook only logs, so no UserVerifyEvent follows when it fires.
                Logger.d("onSuccess", msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new UserVerifyEvent(null, false, "请求失败"));
            }
        });
    }

    /**
     * 获取实名认证信息
     */
    public void getUserVerify() {
        // Reading verification data uses its own endpoint and UserVerifyInfoEvent, so its results
        // never arrive as the submit results of userVerify.
        Map<String, String> params = new HashMap<String, String>();
        OkHttpUtils.postParamsRequest(Urls.GET_USER_VERIFY, params, new StringCallback() {
            @Override
            protected void onFailed(String code) {
                Logger.d("onSuccess", code);
                EventBus.getDefault().post(new UserVerifyInfoEvent(null, false, code));
            }

            @Override
            protected void onSuccess(String result) {
                UserVerifyBean bean = GsonUtil.getModel(result, UserVerifyBean.class);
                // Carries the same bean type as userVerify, posted under the separate info event.
                EventBus.getDefault().post(new UserVerifyInfoEvent(bean, true, ""));
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                // Transport errors give a null bean and the fixed text 请求失败 ("request failed").
                EventBus.getDefault().post(new UserVerifyInfoEvent(null, false, "请求失败"));
            }
        });
    }
}
