/*
 * Supplies the pre-release addresses that Urls.getInstance() builds when SERVICE_TYPE is 3, with
 * each getter returning one of its constants.
 */
package com.work.mizhi.okhttp.http_config;

public class UrlsPreReleaseImpl implements UrlsInterface {
    /**
     * Unlike the development default, this has no trailing slash. Joined with
     * "/api/index/home/login", it yields exactly one slash between the host and "api".
     */
    public final static String SERVER = "https://api.service.example";


    public final static String IMAGEADRESS = "";
    public final static String HTML = "";
    public static final String BARCODE_URL = "http://barcode-trace.example/zhuisu/nc.aspx?barcode=";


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
