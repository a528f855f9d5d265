/*
 * Binds and unbinds the account's WeChat link through two POST requests, reporting each result as
 * an EventBus event that holds a success flag and a message. In both requests, onSuccess and
 * onSuccessMsg post true with the fixed text "success". Only onFailed and onError post false, with
 * the server or exception message.
 */
package com.work.mizhi.model;

import com.work.mizhi.event.BindWechatEvent;
import com.work.mizhi.event.UnBindWechatEvent;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.Logger;

import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class WxModel {

    //绑定微信
    public void bindWechat(String code) {
        HashMap<String, String> map = new HashMap<>();
        // The code string is the only parameter and is forwarded unchanged.
        map.put("code", code);
        OkHttpUtils.postParamsRequest(Urls.BIND_WECHAT, map, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onFailed",msg);
                EventBus.getDefault().post(new BindWechatEvent(false,msg));
            }

            @Override
            protected void onSuccess(String json) {
                EventBus.getDefault().post(new BindWechatEvent(true,"success"));
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess",msg);
                // The server's message is only logged and replaced by "success", so
                // BindWechatEvent never carries it on this path.
                EventBus.getDefault().post(new BindWechatEvent(true,"success"));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                // The exception message can be null, and it is passed through as is.
                EventBus.getDefault().post(new BindWechatEvent(false,e.getMessage()));
            }
        });
    }

    //解绑定微信
    public void unBindWechat(){
        // Unbinding needs no parameters, so an empty map is posted.
        HashMap<String, String> map = new HashMap<>();
        OkHttpUtils.postParamsRequest(Urls.UN_BIND_WECHAT, map, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onFailed",msg);
                EventBus.getDefault().post(new UnBindWechatEvent(false,msg));
            }

            @Override
            protected void onSuccess(String json) {
                EventBus.getDefault().post(new UnBindWechatEvent(true,"success"));
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess",msg);
                // As in bindWechat, a message-only response still counts as success and the
                // server's text is not forwarded.
                EventBus.getDefault().post(new UnBindWechatEvent(true,"success"));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new UnBindWechatEvent(false,e.getMessage()));
            }
        });
    }
}
