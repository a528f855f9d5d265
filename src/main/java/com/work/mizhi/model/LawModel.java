/*
 * Fetches an agreement text from the server by id and publishes it as a LawEvent on the default
 * EventBus. On success the event carries a parsed LawBean. On failure or error it carries the
 * message and null.
 */
package com.work.mizhi.model;

import com.work.mizhi.bean.LawBean;
import com.work.mizhi.event.LawEvent;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class LawModel {
    public void getAgreement(String type){
        Map<String,String> params = new HashMap<>();
        // The type argument is sent under the key id, so callers must pass the identifier the
        // server expects for that key.
        params.put("id",type);
        OkHttpUtils.postParamsRequest(Urls.GET_XIEYI, params, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onSuccess", msg);
                // Every LawEvent from this method carries the constant 1 in its third argument, on
                // success and failure alike.
                EventBus.getDefault().post(new LawEvent(false,msg,1,null));
            }
            @Override
            protected void onSuccess(String json) {
                LawBean bean = GsonUtil.getModel(json, LawBean.class);
                Logger.d("onSuccess", ""+json);
                EventBus.getDefault().post(new LawEvent(true,"success",1,bean));
            }
            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new LawEvent(false, e.getMessage(),1,null));
            }
        });
    }
}
