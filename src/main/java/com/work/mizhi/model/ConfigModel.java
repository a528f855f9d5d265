/*
 * Fetches app-wide lookup lists (positions, industries, cities) and runs the Android update check.
 * Each result is posted to the default EventBus instead of being returned. Every method sends a
 * form request; onSuccess parses the payload with GsonUtil, while onFailed and onError post the
 * same event type with success false and a message. The three lists share ConfigEvent and are told
 * apart by an integer tag: 1 for cities, 2 for positions, 3 for industries. Replies that carry
 * only a message are logged and post no event.
 */
package com.work.mizhi.model;

import com.google.gson.reflect.TypeToken;
import com.work.mizhi.bean.AppVersionBean;
import com.work.mizhi.bean.CityBean;
import com.work.mizhi.bean.IndustryBean;
import com.work.mizhi.bean.PositionBean;
import com.work.mizhi.event.CheckAppUpdateEvent;
import com.work.mizhi.event.ConfigEvent;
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

/***
 * 配置模型层
 */
public class ConfigModel {
    /***
     * 获取职位分类
     */
    public void getPositionList() {
        // The position list endpoint takes no parameters, so an empty map is sent.
        Map<String, String> params = new HashMap<>();
        OkHttpUtils.postParamsRequest(Urls.GET_POSITION_LIST_URL, params, new StringCallback() {
            @Override
            protected void onFailed(String message) {
                Logger.d("onSuccess", message);
                // Tag 2 marks the position list. Subscribers must check the tag, because city and
                // industry results arrive as the same ConfigEvent type.
                EventBus.getDefault().post(new ConfigEvent(false, message, 2, null));
            }

            @Override
            protected void onSuccess(String data) {
                // The success payload is read as a JSON array of PositionBean.
                List<PositionBean> mData = GsonUtil.jsonToArrayList(data, new TypeToken<ArrayList<PositionBean>>() {
                }.getType());
                Logger.d("onSuccess", mData.size() + "");
                EventBus.getDefault().post(new ConfigEvent(true, "success", 2, mData));
            }

            @Override
            protected void onSuccessMsg(String msg) {
                // No event is posted here, so a subscriber waiting for this list gets no reply in
                // this case.
                Logger.d("onSuccess", msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new ConfigEvent(false, e.getMessage(), 2, null));
            }
        });
    }

    /***
     * 获取行业分类
     */
    public void getIndustryList() {
        Map<String, String> params = new HashMap<>();
        OkHttpUtils.postParamsRequest(Urls.GET_INDUSTRY_LIST_URL, params, new StringCallback() {
            @Override
            protected void onFailed(String message) {
                Logger.d("onFailed", message);
                // Tag 3 marks the industry list in both the failure and success events.
                EventBus.getDefault().post(new ConfigEvent(false, message, 3, null));
            }

            @Override
            protected void onSuccess(String data) {
                List<IndustryBean> mData = GsonUtil.jsonToArrayList(data, new TypeToken<ArrayList<IndustryBean>>() {
                }.getType());
                EventBus.getDefault().post(new ConfigEvent(true, "success", 3, mData));
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new ConfigEvent(false, e.getMessage(), 3, null));
            }
        });
    }

    /***
     * 获取城市列表
     */
    public void getCityList() {
        Map<String, String> params = new HashMap<>();
        OkHttpUtils.postParamsRequest(Urls.GET_CITY_LIST_URL, params, new StringCallback() {
            @Override
            protected void onFailed(String message) {
                Logger.d("onFailed", message);
                // Tag 1 marks the city list in both the failure and success events.
                EventBus.getDefault().post(new ConfigEvent(false, message, 1, null));
            }

            @Override
            protected void onSuccess(String data) {
                List<CityBean> mData = GsonUtil.jsonToArrayList(data, new TypeToken<ArrayList<CityBean>>() {
                }.getType());
                EventBus.getDefault().post(new ConfigEvent(true, "success", 1, mData));
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new ConfigEvent(false, e.getMessage(), 1, null));
            }
        });
    }

    /***
     * 检测APP版本升级
     */
    public void checkAppUpdate() {
        Map<String, String> params = new HashMap<>();
        // Asks the server for the Android build's version information.
        params.put("platform", "android");
        OkHttpUtils.postParamsRequest(Urls.CHECK_APP_UPDATE, params, new StringCallback() {
            @Override
            protected void onFailed(String message) {
                Logger.d("onFailed", message);
                EventBus.getDefault().post(new CheckAppUpdateEvent(false, message, null));
            }

            @Override
            protected void onSuccess(String data) {
                // The payload is a single object and not a list; failure events carry a null model
                // instead.
                AppVersionBean model = GsonUtil.getModel(data, AppVersionBean.class);
                EventBus.getDefault().post(new CheckAppUpdateEvent(true, "success", model));
            }

            @Override
            protected void onSuccessMsg(String msg) {
                // A message-only reply posts no CheckAppUpdateEvent.
                Logger.d("onSuccess", msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new CheckAppUpdateEvent(false, e.getMessage(), null));
            }
        });
    }
}
