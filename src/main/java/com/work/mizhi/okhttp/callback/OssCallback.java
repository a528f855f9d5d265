package com.work.mizhi.okhttp.callback;

/**
 * 获取 OSS 上传凭证的回调，返回体与分发规则同 StringCallback
 */
public abstract class OssCallback extends StringCallback {
}
