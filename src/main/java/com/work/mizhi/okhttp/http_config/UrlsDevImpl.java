/*
 * Supplies the development addresses that Urls.getInstance() builds when SERVICE_TYPE is 0, with
 * each getter returning one of its constants.
 */
package com.work.mizhi.okhttp.http_config;

public class UrlsDevImpl implements UrlsInterface {
    /**
     * When the mizhi.server system property is set, its value X is used as "X/". Without it, a
     * fixed default that already ends in "/" is used.
     */
    public final static String SERVER = System.getProperty("mizhi.server") != null ? System.getProperty("mizhi.server") + "/" : "https://api.service.example/";
    public final static String HTML_TEST = "";
    public final static String IMAGEADRESS = "";
    public final static String HTML = "";
    public static final String BARCODE_URL = "http://trace.example/zhuisu/nc.aspx?barcode=";


    @Override
    public String getAppApiUrl() {
        return SERVER;
    }

    @Override
    public String getAppHtmlUrl() {
        return HTML;
    }

    @Override
    public String getAppImgUrl() {
        return IMAGEADRESS;
    }

    @Override
    public String getBarcodeUrl() {
        return BARCODE_URL;
    }
}
