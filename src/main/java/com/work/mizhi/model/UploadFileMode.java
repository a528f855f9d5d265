/*
 * Uploads local images to an OSS bucket with the Alibaba Cloud OSS Android SDK, using temporary
 * STS credentials fetched from the app's server. State is shared through static fields. getOssPath
 * fills the key prefix and the three credential strings, initOss builds the client from them, and
 * the upload methods use that client and prefix, so the calls must run in that order. Each upload
 * is asynchronous and reports by posting a PicUploadEvent that carries the caller's position and
 * either the public URL or an empty string. The batch helpers turn list entries into file paths
 * and start one upload per entry.
 */
package com.work.mizhi.model;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.work.mizhi.application.MiZhiApp;
import com.work.mizhi.bean.OssBean;
import com.work.mizhi.event.OSSInfoEvent;
import com.work.mizhi.event.PicUploadEvent;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.OssCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.utils.ToolUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * All members are static, so the process holds one client and one prefix, shared by every caller.
 */
public class UploadFileMode {
    // 上传文件路径
    public static String  UPLOAD_FILE_PATH = "";
    /**
     * Stays null until initOss runs; each later call to initOss replaces it.
     */
    public static  OSS oss;
    /**
     * These three strings are read only when initOss builds its credential provider, so refreshing
     * them with getOssPath has no effect on an existing client until initOss runs again.
     */
    public static String AccessKeyId = "";
    public static String AccessKeySecret = "";
    public static String SecurityToken = "";

    /**
     * 获取上传路径、AccessKeyId、AccessKeySecret和SecurityToken
     */
    public static void getOssPath() {
        // Sends no parameters; the request goes through postOssRequest with an OssCallback, not
        // the plain string request path.
        Map<String, String> params = new HashMap<String, String>();
        OkHttpUtils.postOssRequest(Urls.GET_OSS_KEY, params, new OssCallback() {
            @Override
            protected void onFailed(String code) {
                Logger.d("onFailed", code);
                EventBus.getDefault().post(new OSSInfoEvent(false));
            }

            @Override
            protected void onSuccess(String result) {
                OssBean bean = GsonUtil.getModel(result, OssBean.class);
                // The prefix, the credentials and the success event change only when parsing
                // returns a bean; otherwise no OSSInfoEvent is posted at all.
                if (bean != null) {
                    UPLOAD_FILE_PATH = bean.getPath();
                    AccessKeyId = bean.getAccessKeyId();
                    AccessKeySecret = bean.getAccessKeySecret();
                    SecurityToken = bean.getSecurityToken();
                    //获取OSS信息成功
                    EventBus.getDefault().post(new OSSInfoEvent(true));
                }
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
                // Here a message-only reply counts as failure, so subscribers see
                // OSSInfoEvent(false).
                EventBus.getDefault().post(new OSSInfoEvent(false));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                EventBus.getDefault().post(new OSSInfoEvent(false));
            }
        });
    }

    /**
     * Must run after getOssPath has succeeded, because it snapshots the static credentials, and
     * before any upload, which uses oss.
     */
    public static void initOss() {
        //使用服务端下发的STS临时凭证初始化OSSClient
        OSSLog.enableLog();

        String endpoint = Urls.GET_OSS_KEY;
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(8); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        conf.setIpWithHeader("zhimi-img.oss-cn-beijing.aliyuncs.com"); // Host header when the endpoint is an IP (mizhi.server)
        // The provider receives the credential strings as they are at this moment.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(AccessKeyId, AccessKeySecret, SecurityToken);
        // The endpoint is the mizhi.server system property when set, otherwise the default
        // regional endpoint; the context comes from MiZhiApp.
        oss = new OSSClient(MiZhiApp.getAppContext(), System.getProperty("mizhi.server", "https://oss-cn-beijing.aliyuncs.com"), credentialProvider, conf);
    }

    /** The public URL of an uploaded object; under the setting, on the server it names (the SDK's drops port and bucket). */
    public static String publicUrl(String objectKey) {
        // Reads the property on each call; with the property set to S, key k becomes
        // "S/zhimi-img/k", and with it unset the SDK builds the URL from its own endpoint.
        return System.getProperty("mizhi.server") == null ? oss.presignPublicObjectURL("zhimi-img", objectKey) : System.getProperty("mizhi.server") + "/zhimi-img/" + objectKey;
    }

    // 上传头像
    public static void uploadHeaderImg(final int position, String filePath) {
        // This method does no http check, so every path is treated as a local file to upload.
        File file = new File(filePath );
        // The key is the server path joined directly to a random UUID, "_" and the bare file name,
        // with no separator added. For a path "img/u1/" and file "/sdcard/a.jpg" the key is
        // "img/u1/<uuid>_a.jpg". Files with the same name get different keys.
        final String objectKey = UPLOAD_FILE_PATH + UUID.randomUUID().toString() + "_" + file.getName();
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("zhimi-img", objectKey, filePath);

        // Progress is only logged; callers see nothing until the completion callback fires.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Logger.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // Returns at once; the outcome reaches callers only through the completion callback below.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Logger.d("PutObject", "UploadSuccess");

                Logger.d("ETag", result.getETag());
                Logger.d("RequestId", result.getRequestId());

                // Uses the key captured when the request was built, so the URL names exactly the
                // object just written.
                String url = publicUrl(objectKey);

                EventBus.getDefault().post(new PicUploadEvent(true, position, url));

            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // The failure event goes out before any logging and carries an empty URL but the
                // same position.
                EventBus.getDefault().post(new PicUploadEvent(false,position, ""));
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
                // The two exceptions are checked independently because either one may be null.
                if (serviceException != null) {
                    // 服务异常
                    Logger.e("ErrorCode", serviceException.getErrorCode());
                    Logger.e("RequestId", serviceException.getRequestId());
                    Logger.e("HostId", serviceException.getHostId());
                    Logger.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    //上传主营业务
    public static void uploadMainBusinessImg(final int position, String filePath) {
        // A path starting with http (http:// or https://) counts as already uploaded. It is echoed
        // back as a success under the same position without touching the client.
        if (filePath.startsWith("http")){
            //原来网络图片,不用上传
            EventBus.getDefault().post(new PicUploadEvent(true,position, filePath));
            return;
        }
        // Uses the same key scheme as uploadHeaderImg, so repeated file names still get distinct
        // objects.
        File file = new File(filePath );
        final String objectKey = UPLOAD_FILE_PATH + UUID.randomUUID().toString() + "_" + file.getName();
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("zhimi-img", objectKey, filePath);

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Logger.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // Uses the same asynchronous completion and event handling as uploadHeaderImg.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Logger.d("PutObject", "UploadSuccess");

                Logger.d("ETag", result.getETag());
                Logger.d("RequestId", result.getRequestId());

                // The URL reported for a new upload comes from publicUrl, while a skipped http
                // entry reports its own address.
                String url = publicUrl(objectKey);

                EventBus.getDefault().post(new PicUploadEvent(true, position, url));

            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // The failure event keeps the position, so a caller can tell which entry failed.
                EventBus.getDefault().post(new PicUploadEvent(false,position, ""));
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Logger.e("ErrorCode", serviceException.getErrorCode());
                    Logger.e("RequestId", serviceException.getRequestId());
                    Logger.e("HostId", serviceException.getHostId());
                    Logger.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }


    /**
     * Starts one upload per entry without waiting, with 1-based positions: a three-item list gives
     * positions 1, 2 and 3. Events can arrive in any order, and the position is what matches each
     * result to its entry.
     */
    public static void UploadImages(Context context, List<String> list){
        for (int i = 0; i < list.size(); i++) {
            String path = list.get(i);
            Logger.e("UploadImages","==11"+path);
            // content:// 开头的地址需转换为文件绝对路径
            if (list.get(i).startsWith("content:")){
                // Only entries starting with content: are resolved; any other entry goes to
                // uploadHeaderImg as it is.
                path = ToolUtils.getFileAbsolutePath(context,Uri.parse(list.get(i)));
            }
            Logger.e("UploadImages","==22"+path);
            uploadHeaderImg(i+1,path);
        }
    }

    /**
     * Uses the same 1-based positions as UploadImages but calls uploadMainBusinessImg, so http
     * entries come back as immediate successes.
     */
    public static void UploadImages2(Context context, List<String> list){
        for (int i = 0; i < list.size(); i++) {
            String path = list.get(i);
            // Every entry that is not an http(s) address goes through URI conversion. Addresses are
            // passed through unchanged, and uploadMainBusinessImg then skips them.
            if (!list.get(i).startsWith("http")){
                path = ToolUtils.getFileAbsolutePath(context,Uri.parse(list.get(i)));

            }
            Logger.e("UploadImages","=="+path);
            // Position i+1 comes back in the PicUploadEvent for this entry.
            uploadMainBusinessImg(i+1,path);
        }
    }

}
