/*
 * Wraps account registration, SMS and image verification codes, and password reset as form POSTs
 * through OkHttpUtils. Each method builds a parameter map and returns at once. The outcome arrives
 * later as an event on the default EventBus, so callers subscribe to RegisterEvent,
 * MsgVerifyEvent, VerifyImgEvent or ResetPwdEvent instead of reading a return value. Only the
 * first registration step writes local state: it stores the returned token and user identity in
 * SPUtils before announcing success.
 */
package com.work.mizhi.model;

import com.work.mizhi.bean.RegisterStep1Bean;
import com.work.mizhi.bean.VerifyImgBean;
import com.work.mizhi.event.MsgVerifyEvent;
import com.work.mizhi.event.RegisterEvent;
import com.work.mizhi.event.ResetPwdEvent;
import com.work.mizhi.event.VerifyImgEvent;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Has no fields, so calls are independent; several requests in flight can post their events in any
 * order.
 */
public class RegisterModel {
    /**
     * 注册第一步
     */
    public void registerStep1(String phoneNum, String verifyCode, String passwd, String passwdConfirm) {
        // Keys are the server's form field names; each value is forwarded exactly as the caller
        // passed it.
        Map<String, String> params = new HashMap<String, String>();
        params.put("phone", phoneNum);
        params.put("code", verifyCode);
        params.put("password", passwd);
        params.put("password_confirm", passwdConfirm);
        // Which of the four hooks fires is decided inside StringCallback; this method only maps
        // each hook onto a RegisterEvent.
        OkHttpUtils.postParamsRequest(Urls.REGISTER_STEP1_URL, params, new StringCallback() {
            @Override
            protected void onFailed(String code) {
                // The code string from the server becomes the event's message unchanged.
                Logger.d("onSuccess", code);
                EventBus.getDefault().post(new RegisterEvent(false, code));
            }

            @Override
            protected void onSuccess(String result) {
                Logger.d("onSuccess", "注册成功Step1");
                // Precondition: the body parses into a bean whose user object is present, since
                // the getters below are chained without checks.
                RegisterStep1Bean bean = GsonUtil.getModel(result, RegisterStep1Bean.class);
                // Stores the new session but leaves the login flag false, so only the saved
                // credentials change here.
                SPUtils.setIsLogin(false);
                SPUtils.setUserToken(bean.getToken());
                SPUtils.setUserID(bean.getUser().getId());
                SPUtils.setUserName(bean.getUser().getName());
                SPUtils.setUserNickName(bean.getUser().getNickname());
                // The accid and yx_token fields go to the separate Yx keys, next to the app's own
                // token.
                SPUtils.setYxUserAccount(bean.getUser().getAccid());
                SPUtils.setYxUserToken(bean.getUser().getYx_token());
                // Posted after every SPUtils write, so a subscriber handling the event can already
                // read the stored token and ids.
                EventBus.getDefault().post(new RegisterEvent(true, ""));
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                // Transport errors collapse into the fixed message 请求失败 ("request failed"); the
                // exception itself is only printed.
                EventBus.getDefault().post(new RegisterEvent(false, "请求失败"));
            }
        });

    }

    /**
     * 注册第二步
     */
    public void registerStep2(String nickName, String avatar, String sex, String provice, String city, String area, String profession, String goodAt, String couldHelp, String unitName) {
        // Each value is a single string, so a list of ids for dept_ids, field_ids or
        // attention_field_ids must already be encoded into one string by the caller.
        Map<String, String> params = new HashMap<String, String>();
        params.put("nickname", nickName);
        params.put("avatar", avatar);
        params.put("sex", sex);
        params.put("province_id", provice);
        params.put("city_id", city);
        params.put("district_id", area);
        params.put("dept_ids", profession);
        params.put("field_ids", goodAt);
        params.put("attention_field_ids", couldHelp);
        params.put("company", unitName);

        OkHttpUtils.postParamsRequest(Urls.REGISTER_STEP2_URL, params, new StringCallback() {
            @Override
            protected void onFailed(String code) {
                Logger.d("onSuccess", code);
                EventBus.getDefault().post(new RegisterEvent(false, code));
            }

            @Override
            protected void onSuccess(String result) {
                Logger.d("onSuccess", "注册成功Step2");
                // Unlike step one, nothing is stored locally; success only notifies subscribers.
                EventBus.getDefault().post(new RegisterEvent(true, ""));
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
                EventBus.getDefault().post(new RegisterEvent(true, ""));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new RegisterEvent(false, "请求失败"));
            }
        });
    }

    /**
     * 获取短信验证码
     */
    public void getMsgVerify(String phone, String captcha, String sign, String msgType) {
        // All four values, including the captcha and sign, are forwarded as given with no local
        // checks.
        Map<String, String> params = new HashMap<String, String>();
        params.put("phone", phone);
        params.put("captcha", captcha);
        params.put("sign", sign);
        params.put("type", msgType);
        OkHttpUtils.postParamsRequest(Urls.GET_MSG_VERIFY, params, new StringCallback() {
            @Override
            protected void onFailed(String code) {
                Logger.d("onSuccess", code);
                EventBus.getDefault().post(new MsgVerifyEvent(false, code));
            }

            @Override
            protected void onSuccess(String result) {
                Logger.d("onSuccess", "发送成功");
                // The success message is the fixed text 发送成功 ("sent successfully"), not text taken
                // from the response.
                EventBus.getDefault().post(new MsgVerifyEvent(true, "发送成功"));
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new MsgVerifyEvent(false, "请求失败"));
            }
        });
    }

    /**
     * 获取图片验证码
     */
    public void getVerifyImg(String phone) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("phone", phone);
        OkHttpUtils.postParamsRequest(Urls.GET_VERIFY_IMG, params, new StringCallback() {
            @Override
            protected void onFailed(String code) {
                Logger.d("onSuccess", code);
                // Failures carry a null bean, so subscribers must check the flag before reading
                // the bean.
                EventBus.getDefault().post(new VerifyImgEvent(null, false, code));
            }

            @Override
            protected void onSuccess(String result) {
                // The parsed bean is handed to subscribers with the fixed message "OK".
                VerifyImgBean bean = GsonUtil.getModel(result, VerifyImgBean.class);
                Logger.d("onSuccess", "获取成功");
                EventBus.getDefault().post(new VerifyImgEvent(bean, true, "OK"));
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new VerifyImgEvent(null, false, "请求失败"));
            }
        });
    }

    /**
     * 重置密码
     */
    public void resetPwd(String phone, String code, String password, String password_confirm) {
        // Uses the same four fields as registration step one, but the success path below stores
        // nothing locally.
        Map<String, String> params = new HashMap<String, String>();
        params.put("phone", phone);
        params.put("code", code);
        params.put("password", password);
        params.put("password_confirm", password_confirm);

        OkHttpUtils.postParamsRequest(Urls.RESET_PWD, params, new StringCallback() {
            @Override
            protected void onFailed(String code) {
                Logger.d("onSuccess", code);
                EventBus.getDefault().post(new ResetPwdEvent(false, code));
            }

            @Override
            protected void onSuccess(String result) {
                Logger.d("onSuccess", "重置成功");
                // Success carries an empty message; failures carry the server code or the fixed
                // request-failed text.
                EventBus.getDefault().post(new ResetPwdEvent(true, ""));
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new ResetPwdEvent(false, "请求失败"));
            }
        });
    }
}
