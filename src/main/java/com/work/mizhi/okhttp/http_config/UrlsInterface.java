/*
 * Declares the four base addresses Urls reads from an environment implementation, one getter each,
 * while initializing.
 */
package com.work.mizhi.okhttp.http_config;

public interface UrlsInterface {

    String getAppApiUrl();

    String getAppHtmlUrl();

    String getAppImgUrl();

    String getBarcodeUrl();

}
