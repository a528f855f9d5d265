/*
 * Wraps the friend-related server calls. Each method builds a string parameter map, posts it
 * through OkHttpUtils.postParamsRequest to a Urls endpoint, and reports the outcome asynchronously
 * instead of returning it. Most methods publish a typed event on the default EventBus that holds a
 * success flag, a message and a parsed bean or null, so a screen must be a registered subscriber
 * before it calls them. searchAccidUserdata instead passes the caller's own StringCallback
 * straight through. The class holds no fields, so calls are independent and several can be in
 * flight at once.
 */
package com.work.mizhi.model;

import com.google.gson.reflect.TypeToken;
import com.work.mizhi.bean.UserCodeBean;
import com.work.mizhi.bean.UserDataBean;
import com.work.mizhi.event.ApplyFriendEvent;
import com.work.mizhi.event.FindFriendEvent;
import com.work.mizhi.event.FriendListEvent;
import com.work.mizhi.event.UserFriendFindEvent;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class FriendModel {
     /**
      * Looks up a user by phone number. The answer arrives only as a FindFriendEvent, never as a
      * return value.
      */
     public void findFriend(String phone){
         Map<String,String> params = new HashMap<>();
         params.put("phone",phone);
         OkHttpUtils.postParamsRequest(Urls.FIND_FRIEND, params, new StringCallback() {
             @Override
             protected void onFailed(String msg) {
                 Logger.d("onFailed", msg);
                 EventBus.getDefault().post(new FindFriendEvent(false,msg,null));
             }
             @Override
             protected void onSuccess(String json) {
                 // The response is parsed as a list even though only one user is wanted. Only the
                 // first element is forwarded, so if there are two matches the second is dropped.
                 List<UserCodeBean> list = GsonUtil.jsonToArrayList(json,new TypeToken<ArrayList<UserCodeBean>>() {
                 }.getType());
                 // A null or empty list is reported as a failure with a fixed not-found message
                 // rather than as a success carrying null. Subscribers can therefore expect a
                 // non-null bean whenever this path sets the flag to true.
                 if (list!=null&&list.size()>0){
                     EventBus.getDefault().post(new FindFriendEvent(true,"success",list.get(0)));
                 }else {
                     EventBus.getDefault().post(new FindFriendEvent(false,"未查询到用户信息"  ,null));
                 }
             }
             @Override
             protected void onSuccessMsg(String msg) {
                 Logger.d("onSuccess", msg);
             }
             @Override
             public void onError(Call call, Exception e, int id) {
                 e.printStackTrace();
                 // onError reuses the same event type, with the exception's message as the text.
                 // Subscribers can handle it exactly like an onFailed result.
                 EventBus.getDefault().post(new FindFriendEvent(false, e.getMessage(),null));
             }
         });
     }
    /**
     * Resolves a user code to full user data and posts it in a UserFriendFindEvent. Whatever
     * GsonUtil.getModel returns is posted with a true flag, with no null check.
     */
    public void getUseByCode(String code){
        Map<String,String> params = new HashMap<>();
        params.put("code",code);
        OkHttpUtils.postParamsRequest(Urls.GET_USER_BY_CODE, params, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onFailed", msg);
                EventBus.getDefault().post(new UserFriendFindEvent(false,msg,null));
            }
            @Override
            protected void onSuccess(String json) {
               UserDataBean bean = GsonUtil.getModel(json,UserDataBean.class);
                EventBus.getDefault().post(new UserFriendFindEvent(true,"success",bean));
            }
            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new UserFriendFindEvent(false, e.getMessage(),null));
            }
        });
    }
    /*
    * 申请添加好友
    * */
    public void applyFriend(String code){
        // Sends a friend request for the given user code. The response body is parsed as a
        // UserCodeBean and carried in the ApplyFriendEvent.
        Map<String,String> params = new HashMap<>();
        params.put("code",code);
        OkHttpUtils.postParamsRequest(Urls.APPLY_FRIEND, params, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onFailed", msg);
                EventBus.getDefault().post(new ApplyFriendEvent(false,msg,null));
            }
            @Override
            protected void onSuccess(String json) {
               UserCodeBean bean = GsonUtil.getModel(json,UserCodeBean.class);
                EventBus.getDefault().post(new ApplyFriendEvent(true,"success",bean));
            }
            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new ApplyFriendEvent(false, e.getMessage(),null));
            }
        });
    }
    /**
     * Leaves all response handling to the caller. Nothing is posted or logged here, so the
     * supplied StringCallback decides what success and failure mean.
     */
    public void searchAccidUserdata(String accid,StringCallback stringCallback){
        Map<String,String> params = new HashMap<>();
        params.put("accid",accid);
        OkHttpUtils.postParamsRequest(Urls.SEARCH_USER_DATA, params, stringCallback);
    }
   /**
    * Requests the friend list with an empty parameter map. On failure or error it posts a
    * FriendListEvent with a false flag and a null payload.
    */
   public void  getFriendList(){
        Map<String,String> params = new HashMap<>();
        OkHttpUtils.postParamsRequest(Urls.MY_FRIRNDLIST, params, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onFailed", msg);
                EventBus.getDefault().post(new FriendListEvent(false,msg,null));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                EventBus.getDefault().post(new FriendListEvent(false,e.getMessage(),null));
                e.printStackTrace();
                Logger.d("onFailed", e.getMessage());
            }

            @Override
            protected void onSuccess(String json) {

            }

            @Override
            protected void onSuccessMsg(String msg) {

            }
        });
   }
    /**
     * Calls the friend index endpoint with no parameters. Failures and errors are only logged, so
     * this method sends no event to subscribers.
     */
    public void  getFriendIndex(){
        Map<String,String> params = new HashMap<>();
        OkHttpUtils.postParamsRequest(Urls.GET_FRIEND_INDEX, params, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onFailed", msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                Logger.d("onFailed", e.getMessage());
            }

            @Override
            protected void onSuccess(String json) {

            }

            @Override
            protected void onSuccessMsg(String msg) {

            }
        });
    }
}
