package com.work.mizhi.okhttp.callback;

import okhttp3.Call;

/**
 * 接口回调，返回体为 {"code":1,"msg":"…","data":…}，全部在主线程回调：
 * code 为 1 且 data 不为空 → onSuccess(data 的文本)；code 为 1 且 data 为空 → onSuccessMsg(msg)；
 * code 不为 1 → onFailed(msg)；网络或解析异常 → onError。
 */
public abstract class StringCallback {

    protected abstract void onSuccess(String json);

    protected abstract void onSuccessMsg(String msg);

    protected abstract void onFailed(String msg);

    public abstract void onError(Call call, Exception e, int id);

    /**
     * 按返回体分发，由 OkHttpUtils 在主线程调用
     */
    public void dispatch(int code, String msg, String data) {
        if (code != 1) {
            onFailed(msg);
        } else if (data == null || data.length() == 0) {
            onSuccessMsg(msg);
        } else {
            onSuccess(data);
        }
    }
}
