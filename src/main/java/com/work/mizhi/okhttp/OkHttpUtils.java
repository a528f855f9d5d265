/*
 * Sends form-encoded POST requests with a device-type header and the stored user token through one
 * shared OkHttpClient. postParamsRequest builds and enqueues the request. On a reply it reads
 * code, msg and data, turns data into text with textOf, and posts either onError or dispatch to
 * the main-thread Handler. Network, HTTP-status and parse failures all end in onError with id 0,
 * and postOssRequest takes the same path.
 */
package com.work.mizhi.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.work.mizhi.okhttp.callback.OssCallback;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.utils.SPUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求：表单 POST，带 XX-Token / XX-Device-Type 请求头，结果在主线程回调
 */
public class OkHttpUtils {

    private static final String TAG = "OkHttpUtils";
    /**
     * One client serves every call, so all calls share its connection pool; connecting times out
     * after 15 s, and reads and writes after 30 s.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * OkHttp runs callbacks on its own worker threads, so results are posted through this Handler
     * to reach the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void postParamsRequest(String url, Map<String, String> params, final StringCallback callback) {
        FormBody.Builder body = new FormBody.Builder();
        // A null map sends an empty form body.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // A null value is sent as empty text.
                body.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        final Request request = new Request.Builder()
                .url(url)
                .header("XX-Device-Type", "android")
                .header("XX-Token", SPUtils.getUserToken())
                .post(body.build())
                .build();
        Logger.d(TAG, url + " " + params);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                if (call.isCanceled()) return; // nobody waits for a cancelled call
                mainHandler.post(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(final Call call, Response response) {
                final int code;
                final String msg;
                final String data;
                try {
                    // A non-2xx status is turned into an IOException so it takes the same onError
                    // path as a parse failure; for example, a 500 becomes "HTTP 500".
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // string() reads the whole body into memory and can be called only once per
                    // response.
                    String text = response.body().string();
                    Logger.d(TAG, url + " => " + text);
                    // getAsJsonObject throws if the reply is not a JSON object, for example a bare
                    // array, and the catch then sends it to onError.
                    JsonObject json = JsonParser.parseString(text).getAsJsonObject();
                    // A missing or null code becomes 0, which dispatch treats as failure because
                    // only 1 succeeds; a missing msg becomes empty text.
                    code = json.has("code") && !json.get("code").isJsonNull() ? json.get("code").getAsInt() : 0;
                    msg = json.has("msg") && !json.get("msg").isJsonNull() ? json.get("msg").getAsString() : "";
                    data = textOf(json.get("data"));
                } catch (final Exception e) {
                    mainHandler.post(() -> callback.onError(call, e, 0));
                    return;
                } finally {
                    // The finally block closes the response on every path, including the early
                    // return from the catch.
                    response.close();
                }
                // This line is reached only after a full parse, because the catch returns. code,
                // msg and data are final so the lambda can capture them.
                mainHandler.post(() -> callback.dispatch(code, msg, data));
            }
        });
    }

    /**
     * 获取 OSS 上传凭证
     */
    public static void postOssRequest(String url, Map<String, String> params, OssCallback callback) {
        // OssCallback extends StringCallback, so a credential request goes through exactly the
        // same request and dispatch path.
        postParamsRequest(url, params, callback);
    }

    /**
     * data 为字符串时取其内容，null 或缺省为空
     */
    private static String textOf(JsonElement data) {
        // Returns null when data is absent or JSON null, and dispatch then routes the reply to
        // onSuccessMsg.
        if (data == null || data.isJsonNull()) return null;
        if (data.isJsonPrimitive() && data.getAsJsonPrimitive().isString()) return data.getAsString();
        // Numbers, booleans, objects and arrays come back as their JSON text, for example the
        // number 5 becomes "5" and {"a":1} stays as that text.
        return data.toString();
    }
}
