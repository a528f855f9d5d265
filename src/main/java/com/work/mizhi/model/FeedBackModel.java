/*
 * Loads feedback and complaint categories and submits feedback, complaints and appeals. Each
 * result is posted to the default EventBus as an event. Both category loaders post
 * FeedBackTypeEvent, and the event carries no marker of which list was asked for. The three submit
 * methods post FeedBackSaveEvent with a fixed confirmation text on success. Failures pass the
 * server's message or the exception's message with success false.
 */
package com.work.mizhi.model;

import com.google.gson.reflect.TypeToken;
import com.work.mizhi.bean.FeedBackTypeBean;
import com.work.mizhi.event.FeedBackSaveEvent;
import com.work.mizhi.event.FeedBackTypeEvent;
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
 * 反馈模型
 */
public class FeedBackModel {
    /***
     * 获取反馈分类
     */
    public void getFeedBackTypes() {
        // The category endpoint takes no parameters.
        Map<String, String> params = new HashMap<>();
        OkHttpUtils.postParamsRequest(Urls.FEED_BACK_TYPE, params, new StringCallback() {
            @Override
            protected void onFailed(String message) {
                Logger.d("onFailed", message);
                EventBus.getDefault().post(new FeedBackTypeEvent(false, message, null));
            }

            @Override
            protected void onSuccess(String data) {
                // The raw payload is logged before it is parsed as a JSON array of
                // FeedBackTypeBean.
                Logger.d("onSuccess", "=" + data);
                List<FeedBackTypeBean> mData = GsonUtil.jsonToArrayList(data, new TypeToken<ArrayList<FeedBackTypeBean>>() {
                }.getType());
                // The success text is fixed and does not come from the server.
                EventBus.getDefault().post(new FeedBackTypeEvent(true, "获取成功", mData));
            }

            @Override
            protected void onSuccessMsg(String msg) {
                // Unlike the submit methods, a message-only reply here posts no event.
                Logger.d("onSuccess", msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new FeedBackTypeEvent(false, e.getMessage(), null));
            }
        });
    }

    /***
     * 获取投诉分类
     */
    public void getFeedBackTypes2() {
        // Same as getFeedBackTypes but reads the complaint categories from FEED_COMP_TYPE; its
        // results come in the same FeedBackTypeEvent.
        Map<String, String> params = new HashMap<>();
        OkHttpUtils.postParamsRequest(Urls.FEED_COMP_TYPE, params, new StringCallback() {
            @Override
            protected void onFailed(String message) {
                Logger.d("onFailed", message);
                EventBus.getDefault().post(new FeedBackTypeEvent(false, message, null));
            }

            @Override
            protected void onSuccess(String data) {
                Logger.d("onSuccess", "=" + data);
                List<FeedBackTypeBean> mData = GsonUtil.jsonToArrayList(data, new TypeToken<ArrayList<FeedBackTypeBean>>() {
                }.getType());
                EventBus.getDefault().post(new FeedBackTypeEvent(true, "获取成功", mData));
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new FeedBackTypeEvent(false, e.getMessage(), null));
            }
        });
    }

    /***
     * 提交反馈
     */
    public void saveFeedBack(String cate_id, String msg, String pics) {
        // Sends the chosen category, the text as "content" and the pictures as one "pics" string
        // whose format is set by the caller.
        Map<String, String> params = new HashMap<>();
        params.put("cate_id", cate_id);
        params.put("content", msg);
        params.put("pics", pics);
        OkHttpUtils.postParamsRequest(Urls.FEED_BACK_SAVE, params, new StringCallback() {
            @Override
            protected void onFailed(String message) {
                Logger.d("onFailed", message);
                EventBus.getDefault().post(new FeedBackSaveEvent(false, message, null));
            }

            @Override
            protected void onSuccess(String data) {
                Logger.d("onSuccess", "=" + data);
                // The reply is parsed as a category list and attached to the event, while
                // saveFeedBack2 and saveFeedBack3 attach null.
                List<FeedBackTypeBean> mData = GsonUtil.jsonToArrayList(data, new TypeToken<ArrayList<FeedBackTypeBean>>() {
                }.getType());
                EventBus.getDefault().post(new FeedBackSaveEvent(true, "感谢您的反馈!", mData));
            }

            // Here a message-only reply counts as success, as in saveFeedBack2 and saveFeedBack3.
            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
                EventBus.getDefault().post(new FeedBackSaveEvent(true, "感谢您的反馈!", null));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new FeedBackSaveEvent(false, e.getMessage(), null));
            }
        });
    }

    /***
     * 提交投诉
     */
    public void saveFeedBack2(String cate_id, String id, String msg, String pics) {
        // Same as saveFeedBack, plus an "id" parameter, posted to FEED_COMP_SAVE.
        Map<String, String> params = new HashMap<>();
        params.put("cate_id", cate_id);
        params.put("id", id);
        params.put("content", msg);
        params.put("pics", pics);
        OkHttpUtils.postParamsRequest(Urls.FEED_COMP_SAVE, params, new StringCallback() {
            @Override
            protected void onFailed(String message) {
                Logger.d("onFailed", message);
                EventBus.getDefault().post(new FeedBackSaveEvent(false, message, null));
            }

            @Override
            protected void onSuccess(String data) {
                Logger.d("onSuccess", "=" + data);
                // The reply body is only logged; the event carries no data.
                EventBus.getDefault().post(new FeedBackSaveEvent(true, "投诉成功!", null));
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
                EventBus.getDefault().post(new FeedBackSaveEvent(true, "投诉成功!", null));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new FeedBackSaveEvent(false, e.getMessage(), null));
            }
        });
    }

    /***
     * 提交申诉
     */
    public void saveFeedBack3(String msg, String pics) {
        // Appeals send no category, only the content and the pictures.
        Map<String, String> params = new HashMap<>();
        params.put("content", msg);
        params.put("pics", pics);
        OkHttpUtils.postParamsRequest(Urls.APPEAL_SAVE, params, new StringCallback() {
            @Override
            protected void onFailed(String message) {
                Logger.d("onFailed", message);
                EventBus.getDefault().post(new FeedBackSaveEvent(false, message, null));
            }

            @Override
            protected void onSuccess(String data) {
                Logger.d("onSuccess", "=" + data);
                // Both success paths post the same fixed confirmation with no data.
                EventBus.getDefault().post(new FeedBackSaveEvent(true, "申诉成功请等待!", null));
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
                EventBus.getDefault().post(new FeedBackSaveEvent(true, "申诉成功请等待!", null));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new FeedBackSaveEvent(false, e.getMessage(), null));
            }
        });
    }
}
