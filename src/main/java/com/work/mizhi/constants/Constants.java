/*
 * Holds app-wide constants: storage paths built from the external storage root when the class
 * first loads, request and result codes, key strings, a password pattern, and three mutable static
 * lists that any code can fill and read as shared state.
 */
package com.work.mizhi.constants;

import android.os.Environment;

import com.work.mizhi.bean.CityBean;
import com.work.mizhi.bean.IndustryBean;
import com.work.mizhi.bean.PositionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Class: 服务器调用相关常量
 */
public class Constants {

    public static final int PIC_COMPRESS_DEFAULT_RADIO = 4;//压缩的默认比例

    public static final String APP_NAME = "TransformerApp.apk";

    /**
     * 提示信息log标志
     */
    public static final String LOG_TAG = "CHECK_DATA";
    /**
     * 请求码
     */
    public static final int REQUEST_CODE_NORMAL = 10002;
    public static final String DEFAULT_USERNAME = "admin";
    public static final String DEFAULT_PASSWORD = "admin";
    public static final int SCAN_QR_CODE_RESULT_FLAG = 10001;
    /**
     * Like the other storage paths, this is computed once at class initialization, and its
     * trailing slash lets file names be appended directly.
     */
    public static final String ZIP_PATH = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/容量特性试验/";
    public static final int TOAST_MESSAGE_FLAG = 999;
    //初始化的位置/sdcard/ZhiMi/data/
    public final static String PIC_PARENT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ZhiMi/data/";
    //初始化的位置 /sdcard/ZhiMi/data/compress
    public final static String VIDEO_COMPRESS_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ZhiMi/data/compress/";
    //初始化的位置/sdcard/ZhiMi/data/images/originImg.jpg
    public final static String TEMP_PIC_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ZhiMi/data/images/originImg.jpg";
    //初始化的位置/sdcard/ZhiMi/data/images/
    public final static String TEMP_PIC_PATH_PARENT = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ZhiMi/data/images/";
    public final static int TAKE_PHOTO = 10002;
    public final static int DELETE_PHOTO = 10003;
    /**
     * Starts empty and is one plain ArrayList shared by every caller, so whatever is added stays
     * for the life of the process; the industry and position lists below behave the same way.
     */
    public static List<CityBean> cityList = new ArrayList<>();
    //所有的行业
    public static List<IndustryBean> industryList = new ArrayList<>();
    //所有的职位
    public static List<PositionBean> positionList = new ArrayList<>();
    /**
     * Each key string's value equals its own name.
     */
    public static final String LOGIN_USERNAME = "LOGIN_USERNAME";
    public static final String LOGIN_PASSWORD = "LOGIN_PASSWORD";
    public static final String LOGIN_PASSWORD_ORIGINAL = "LOGIN_PASSWORD_ORIGINAL";
    /**
     * 密码正则：6-16位字母和数字组合
     */
    public static final String PWD_REGEX = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";

    //微信AppId
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * The request kinds are distinguished by single-digit strings, not ints, with login as "2",
     * register "1", reset "3" and pay "4".
     */
    public static final String REQUEST_URL_TYPE_LOGIN = "2";
    public static final String REQUEST_URL_TYPE_REGISTER = "1";
    public static final String REQUEST_URL_TYPE_PAY = "4";
    public static final String REQUEST_URL_TYPE_RESET_PWD = "3";
    public static final String SerialPortServiceClass_UUID = "{00001101-0000-1000-8000-00805F9B34FB}";
}
