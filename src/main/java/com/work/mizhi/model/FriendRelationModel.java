/*
 * Sends friend-relationship changes to the server: blocking and unblocking, inviting a phone
 * number, saving an alias and deleting a friend. Each method posts a parameter map through
 * OkHttpUtils.postParamsRequest. Most methods only log the result. InvitePhone also shows a toast
 * and posts a MaillistFriendEvent that carries the list position. detelefriend leaves all handling
 * to the caller's callback.
 */
package com.work.mizhi.model;

import android.content.Context;

import com.luck.picture.lib.tools.ToastUtils;
import com.work.mizhi.event.MaillistFriendEvent;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class FriendRelationModel {
    //拉黑，取消拉黑
    public void ApplyBlack(boolean isNeedAdd, final String code){
        Map<String,String> params = new HashMap<>();
        params.put("code",code);
        // One method covers both directions with the same code parameter: true selects the
        // add-to-blacklist endpoint and false selects the remove endpoint. The result is only
        // logged, so the caller gets no confirmation.
        OkHttpUtils.postParamsRequest(isNeedAdd ? Urls.ADD_BLACK:Urls.RM_BLACK, params, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onFailed", msg);
            }
            @Override
            protected void onSuccess(String json) {
                Logger.d("onSuccess","="+json);
            }
            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }
        });
    }
    /**
     * The position is passed unchanged into the MaillistFriendEvent, so the subscriber can find
     * the matching row in its list.
     */
    public void InvitePhone(final Context mContext, String phone, final int position){
        Map<String,String> params = new HashMap<>();
        params.put("phone",phone);
        OkHttpUtils.postParamsRequest(Urls.INVITE, params, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onFailed", msg);
            }
            @Override
            protected void onSuccess(String json) {
                Logger.d("onSuccess","="+json);
                ToastUtils.s(mContext,"邀请成功");
            }
            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
                // Only this onSuccessMsg path posts the event. onSuccess shows the same toast but
                // posts nothing, so a list update depends on which success callback StringCallback
                // calls.
                EventBus.getDefault().post(new MaillistFriendEvent(true,"",position,1));
                ToastUtils.s(mContext,"邀请成功");
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }
        });
    }
    /**
     * Saves an alias for the friend identified by code. Both values are sent as form parameters,
     * and the only record of the result is the log.
     */
    public void SaveAlias(String code, String alias){
        Map<String,String> params = new HashMap<>();
        params.put("code",code);
        params.put("alias",alias);
        OkHttpUtils.postParamsRequest(Urls.SAVE_ALIAS, params, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onFailed", msg);
            }
            @Override
            protected void onSuccess(String json) {
                Logger.d("onSuccess","="+json);
            }
            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }
        });
    }
    /**
     * Feedback on the deletion belongs entirely to the supplied callback. This method only builds
     * the code parameter.
     */
    public void detelefriend(String code,StringCallback callback){
        Map<String,String> params = new HashMap<>();
        params.put("code",code);
        OkHttpUtils.postParamsRequest(Urls.DETELE_FRIEND, params, callback);
    }
}
