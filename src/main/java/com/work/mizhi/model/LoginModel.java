/*
 * Handles sign-in for two systems: the app's own server, by password or by verification code, and
 * the NIM IM SDK through NimUIKit. Both server logins parse a RegisterStep1Bean and store the
 * user's profile, the app token and the IM account and token through SPUtils. They then post a
 * LoginEvent that carries the user's step. autoLoginYunXin later reads those stored IM
 * credentials, so it does nothing until a server login has saved them. loginYunXin instead takes
 * its credentials as arguments and navigates the given Activity. updatePwd reports its result
 * through UpdatePwdEvent.
 */
package com.work.mizhi.model;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.work.mizhi.activity.LoginActivity;
import com.work.mizhi.activity.MainActivity;
import com.work.mizhi.bean.RegisterStep1Bean;
import com.work.mizhi.event.LoginEvent;
import com.work.mizhi.event.UpdatePwdEvent;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class LoginModel {
    //密码登陆
    public void loginByAccount(String phone,String password){
        Map<String,String> params = new HashMap<>();
        params.put("phone",phone);
        params.put("password",password);
        OkHttpUtils.postParamsRequest(Urls.LOGIN_URL, params, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onSuccess", msg);
                // Failures send step "0", so subscribers always receive a non-null step string.
                EventBus.getDefault().post(new LoginEvent(false,msg,"0"));
            }
            @Override
            protected void onSuccess(String json) {
                Logger.d("onSuccess", "登录成功");
                // bean.getUser() is called repeatedly with no null check. A success body without a
                // user object would throw here, before any value is saved or any event is posted.
                RegisterStep1Bean bean = GsonUtil.getModel(json, RegisterStep1Bean.class);
                //保存信息
                SPUtils.setIsLogin(false);
                SPUtils.setUserHeadImg(bean.getUser().getAvatar());
                SPUtils.setUserID(bean.getUser().getId());
                // The app token and the IM account and token saved here are what autoLoginYunXin
                // later reads back.
                SPUtils.setUserToken(bean.getToken());
                SPUtils.setUserName(bean.getUser().getName());
                SPUtils.setUserNickName(bean.getUser().getNickname());
                SPUtils.setYxUserAccount(bean.getUser().getAccid());
                Logger.e("YxUserAccount", "=="+ SPUtils.getYxUserAccount());
                SPUtils.setYxUserToken(bean.getUser().getYx_token());
                // The event carries the step value from the user record, so subscribers can branch
                // on it.
                EventBus.getDefault().post(new LoginEvent(true,"",bean.getUser().getStep()));
            }
            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                // Errors post a fixed request-failed message rather than the exception text,
                // unlike updatePwd, which forwards e.getMessage().
                EventBus.getDefault().post(new LoginEvent(false,"请求失败","0"));
            }
        });
    }
    //验证码登陆
    public void loginByPhone(final String phone, String code, String msg){
        // Follows the same flow as loginByAccount but with a different endpoint and parameters:
        // the code argument is sent under code and msg is sent under captcha.
        Map<String,String> params = new HashMap<>();
        params.put("phone",phone);
        params.put("captcha",msg);
        params.put("code",code);
        OkHttpUtils.postParamsRequest(Urls.LOGIN_MSG_URL, params, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onSuccess", msg);
                EventBus.getDefault().post(new LoginEvent(false,msg,"0"));
            }
            @Override
            protected void onSuccess(String json) {
                Logger.d("onSuccess", "登录成功");
                RegisterStep1Bean bean = GsonUtil.getModel(json, RegisterStep1Bean.class);
                //保存信息
                SPUtils.setIsLogin(false);
                SPUtils.setUserHeadImg(bean.getUser().getAvatar());
                SPUtils.setUserID(bean.getUser().getId());
                SPUtils.setUserToken(bean.getToken());
                SPUtils.setUserName(bean.getUser().getName());
                SPUtils.setUserNickName(bean.getUser().getNickname());
                SPUtils.setYxUserAccount(bean.getUser().getAccid());
                SPUtils.setYxUserToken(bean.getUser().getYx_token());
                EventBus.getDefault().post(new LoginEvent(true,"",bean.getUser().getStep()));
            }
            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new LoginEvent(false,"请求失败","0"));
            }
        });

    }
    //云信组件登陆
    public void loginYunXin(final Activity context, final String account, String password){
        // On success the IM session is registered with NimUIKit and MainActivity is started. On
        // failure or exception LoginActivity is started and a toast is shown. The passed Activity
        // is finished in all three paths, so the caller should not use it after a result arrives.
        NimUIKit.login(new LoginInfo(account, password), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                Log.e("akuy", "云信登陆成功");
                NimUIKit.loginSuccess(account);
                context.startActivity(new Intent(context,MainActivity.class));
                // finish removes the calling screen from the back stack, so pressing Back does not
                // return to it.
                context.finish();
            }
            @Override
            public void onFailed(int code) {
                context.startActivity(new Intent(context,LoginActivity.class));
                context.finish();
                ToastHelper.showToast(context,"登陆失败请重新登录");
                Log.e("akuy", "云信登陆失败:" + code);
            }
            @Override
            public void onException(Throwable exception) {
                context.startActivity(new Intent(context,LoginActivity.class));
                context.finish();
                ToastHelper.showToast(context,"登陆失败请重新登录");
                Log.e("akuy",  "云信登陆失败:" + exception.getMessage());
            }
        });
    }
    public void autoLoginYunXin(){
      // Skips the attempt when either stored IM value is empty, for example before any server
      // login has saved them. No callback or event reports the skip.
      if (CommonUtils.isEmpty(SPUtils.getYxUserAccount())||CommonUtils.isEmpty(SPUtils.getYxUserToken())){
          return;
      }
        // Unlike loginYunXin, this path neither starts an Activity nor shows a toast. The result
        // is only logged.
        NimUIKit.login(new LoginInfo(SPUtils.getYxUserAccount(), SPUtils.getYxUserToken()), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                Log.e("akuy", "云信登陆成功");
                // The account is read from storage again here. If the stored value changes between
                // the request and the reply, the newer account is the one registered.
                NimUIKit.loginSuccess(SPUtils.getYxUserAccount());
            }
            @Override
            public void onFailed(int code) {
                Log.e("akuy", "云信登陆失败:" + code);
            }
            @Override
            public void onException(Throwable exception) {
                Log.e("akuy",  "云信登陆失败:" + exception.getMessage());
            }
        });
    }
    /**
     * Sends the old, new and confirmation passwords as separate fields. Nothing here checks that
     * the two new values match.
     */
    public void updatePwd(String oldPwd,String password, String password_confirm){
        Map<String,String> params = new HashMap<>();
        params.put("old_pwd",oldPwd);
        params.put("password",password);
        params.put("password_confirm",password_confirm);
        OkHttpUtils.postParamsRequest(Urls.UPDATE_PWD, params, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onSuccess", msg);
                EventBus.getDefault().post(new UpdatePwdEvent(false,msg));
            }
            @Override
            protected void onSuccess(String json) {
                Logger.d("onSuccess", "重置成功");
                // Both success callbacks post the same true event with a fixed message, so
                // subscribers get one outcome whichever success path StringCallback takes.
                EventBus.getDefault().post(new UpdatePwdEvent(true,"重置成功"));
            }
            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
                EventBus.getDefault().post(new UpdatePwdEvent(true,"重置成功"));
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new UpdatePwdEvent(false,e.getMessage()));
            }
        });
    }
}
