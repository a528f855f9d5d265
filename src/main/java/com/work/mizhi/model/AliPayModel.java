/*
 * Binds and unbinds an Alipay account through POST requests. Each outcome is reported only by
 * posting an event on the default EventBus, never as a return value, so callers must subscribe to
 * BindAlipayEvent or UnBindAlipayEvent to learn the result.
 */
package com.work.mizhi.model;

import com.work.mizhi.event.BindAlipayEvent;
import com.work.mizhi.event.UnBindAlipayEvent;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.Logger;

import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class AliPayModel {
    /**
     * auth_code is sent as the "code" parameter. Whichever success callback fires, success is
     * reported with the fixed text "success". Failures carry the server message or the exception
     * message.
     */
    public void bindAliPay(String auth_code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", auth_code);
        OkHttpUtils.postParamsRequest(Urls.BIND_ALIPAY, map, new StringCallback() {

            @Override
            protected void onFailed(String msg) {
                Logger.d("onFailed", msg);
                EventBus.getDefault().post(new BindAlipayEvent(false, msg));
            }

            @Override
            protected void onSuccess(String msg) {
                EventBus.getDefault().post(new BindAlipayEvent(true, "success"));
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
                EventBus.getDefault().post(new BindAlipayEvent(true, "success"));

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                // e.getMessage() may be null, so subscribers should not assume a failure event has
                // a message.
                EventBus.getDefault().post(new BindAlipayEvent(false, e.getMessage()));
            }

        });
    }

    /**
     * Follows the same event pattern as bindAliPay but posts UnBindAlipayEvent, and sends an empty
     * parameter map.
     */
    public void unBindAlipay() {
        HashMap<String, String> map = new HashMap<>();
        OkHttpUtils.postParamsRequest(Urls.UN_BIND_ALIPAY, map, new StringCallback() {

            @Override
            protected void onFailed(String msg) {
                Logger.d("onFailed", msg);
                EventBus.getDefault().post(new UnBindAlipayEvent(false, msg));
            }

            @Override
            protected void onSuccess(String msg) {
                EventBus.getDefault().post(new UnBindAlipayEvent(true, "success"));
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
                EventBus.getDefault().post(new UnBindAlipayEvent(true, "success"));

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new UnBindAlipayEvent(false, e.getMessage()));
            }

        });
    }
}
