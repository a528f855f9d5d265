/*
 * Stores login and profile values for the signed-in user in one private SharedPreferences file,
 * and holds the API base address. The preferences object and one Editor are created lazily on
 * first use and cached in static fields. Every write in the class therefore goes through that same
 * Editor and is committed straight away. The generic getters and setters take any key. The named
 * accessors use the private key constants, and their getters fall back to an empty string or
 * false.
 */
package com.netease.nim.uikit.impl.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.netease.nim.uikit.api.NimUIKit;

public class TokenUtils {

    /**
     * Base address for API calls: the mizhi.server system property with a slash appended, so a
     * property of host gives host/. Otherwise the built-in default, which already ends in a slash,
     * is used.
     */
    public static final String SERVER = System.getProperty("mizhi.server") != null ? System.getProperty("mizhi.server") + "/" : "https://api.app.example/";

    /**
     * Public, non-final key names; is_verify is also the key that setUserIsVerify and
     * getUserIsVerify read and write.
     */
    public static String fields = "fields";
    public static String is_verify = "is_verify";
    public static String dept = "dept";
    private static String YX_USER_ACCOUNT = "YX_USER_ACCOUNT";
    private static String YX_USER_TOKEN = "YX_USER_TOKEN";
    private static String USER_NAME = "USER_NAME";
    private static String USER_NICK_NAME = "USER_NICK_NAME";
    private static String USER_HEADIMG = "USER_HEADIMG";
    private static String USER_COMPANY = "USER_COMPANY";
    private static String USER_CODE = "USER_CODE";
    private static String USER_TOKEN = "USER_TOKEN";
    private static String IS_LOGIN = "IS_LOGIN";
    private static String USER_ID = "USER_ID";
    /**
     * The stored key string is PHONE, not the constant's own name.
     */
    private static String PHONEN = "PHONE";//手机号存本地
    // 保存APP信息地文件
    private static final String SP_NAME = "Transformer";
    // 文件保存地方式
    private static final int MODE = Context.MODE_PRIVATE;
    // SharedPreferences对象
    private static SharedPreferences mSharedPreferences;
    // Editor编辑器
    private static Editor mEditor;

    /**
     * 获得SharedPreferences对象
     */
    public static SharedPreferences getSharedPreferences() {
        // Created on the first call, which needs NimUIKit's context to be available by then; the
        // file name and private mode are fixed, so all values land in this one app-private file.
        if (mSharedPreferences == null) {
            mSharedPreferences = NimUIKit.getContext().getSharedPreferences(SP_NAME, MODE);
        }
        return mSharedPreferences;
    }

    /**
     * 获得Editor编辑器
     */
    public static Editor getEditor() {
        if (mEditor == null) {
            // One Editor is kept for the life of the process. Each setter puts and commits on it,
            // so any commit also writes whatever another caller has put but not yet committed.
            mEditor = getSharedPreferences().edit();
        }
        return mEditor;
    }

    /**
     * Returns default_value when the key has never been saved.
     */
    public static String getString(String key, String default_value) {
        return getSharedPreferences().getString(key, default_value);
    }

    /**
     * commit writes synchronously and returns whether the write reached storage; the named setters
     * below drop that result, so use this when it matters.
     */
    public static boolean setString(String key, String value) {
        getEditor().putString(key, value);
        return getEditor().commit();
    }

    /**
     * 获取SharedPreferences值(boolean类型)
     *
     * @param key           键
     * @param default_value 默认值
     * @return 对应的值
     */
    public static boolean getBoolean(String key, boolean default_value) {
        return getSharedPreferences().getBoolean(key, default_value);
    }

    /**
     * 保存SharedPreferences值(boolean类型)
     *
     * @param key   键
     * @param value 值
     * @return true/false
     */
    public static boolean setBoolean(String key, boolean value) {
        getEditor().putBoolean(key, value);
        return getEditor().commit();
    }

    /**
     * The int variants follow the same pattern: a missing key gives default_value, and set returns
     * the commit result.
     */
    public static int getInt(String key, int default_value) {
        return getSharedPreferences().getInt(key, default_value);
    }

    public static boolean setInt(String key, int value) {
        getEditor().putInt(key, value);
        return getEditor().commit();
    }

    /**
     * 删除指定键保存的值
     */
    public static boolean remove(String key) {
        // Drops only this key; every other value in the file stays.
        getEditor().remove(key);
        return getEditor().commit();
    }

    /**
     * 清空该sp文件存储的数据
     */
    public static boolean clear() {
        // Wipes every key in the file, including the login flag and both tokens, so isLogin reads
        // false afterwards.
        getEditor().clear();
        return getEditor().commit();
    }

    // 网易云信账号
    public static void setYxUserAccount(String value) {
        // Like each named setter below, this commits immediately and discards commit's boolean
        // result.
        getEditor().putString(YX_USER_ACCOUNT, value);
        getEditor().commit();
    }

    public static String getYxUserAccount() {
        // The named string getters return an empty string, not null, when the value was never
        // saved.
        return getSharedPreferences().getString(YX_USER_ACCOUNT, "");
    }

    // 网易云信token
    public static void setYxUserToken(String value) {
        getEditor().putString(YX_USER_TOKEN, value);
        getEditor().commit();
    }

    public static String getYxUserToken() {
        return getSharedPreferences().getString(YX_USER_TOKEN, "");
    }

    // 是否登录
    public static void setIsLogin(boolean value) {
        getEditor().putBoolean(IS_LOGIN, value);
        getEditor().commit();
    }

    public static boolean isLogin() {
        // Defaults to false, so a file with no login flag, such as a fresh install or one after
        // clear(), reads as logged out.
        return getSharedPreferences().getBoolean(IS_LOGIN, false);
    }


    // token
    public static void setUserToken(String value) {
        getEditor().putString(USER_TOKEN, value);
        getEditor().commit();
    }

    public static String getUserToken() {
        // The app's own token, stored apart from the YX token that is kept under YX_USER_TOKEN.
        return getSharedPreferences().getString(USER_TOKEN, "");
    }


    // 用户ID
    public static void setUserID(String value) {
        getEditor().putString(USER_ID, value);
        getEditor().commit();
    }

    public static String getUserID() {
        return getSharedPreferences().getString(USER_ID, "");
    }


    // 手机号
    public static void setPhone(String value) {
        getEditor().putString(PHONEN, value);
        getEditor().commit();
    }

    public static String getPhone() {
        return getSharedPreferences().getString(PHONEN, "");
    }

    // 名字
    public static void setUserName(String value) {
        getEditor().putString(USER_NAME, value);
        getEditor().commit();
    }

    public static String getUserName() {
        return getSharedPreferences().getString(USER_NAME, "");
    }

    // 昵称
    public static void setUserNickName(String value) {
        getEditor().putString(USER_NICK_NAME, value);
        getEditor().commit();
    }

    public static String getUserNickName() {
        return getSharedPreferences().getString(USER_NICK_NAME, "");
    }

    // 头像
    public static void setUserHeadImg(String value) {
        getEditor().putString(USER_HEADIMG, value);
        getEditor().commit();
    }

    public static String getUserHeadImg() {
        return getSharedPreferences().getString(USER_HEADIMG, "");
    }

    // 是否认证
    public static void setUserIsVerify(boolean value) {
        // Stored under the public is_verify key, so getBoolean(is_verify, false) reads the same
        // value.
        getEditor().putBoolean(is_verify, value);
        getEditor().commit();
    }

    public static boolean getUserIsVerify() {
        return getSharedPreferences().getBoolean(is_verify, false);
    }

    // 公司
    public static void setUserCompany(String value) {
        getEditor().putString(USER_COMPANY, value);
        getEditor().commit();
    }

    public static String getUserCompany() {
        return getSharedPreferences().getString(USER_COMPANY, "");
    }

    // 用户code
    public static void setUserCode(String value) {
        getEditor().putString(USER_CODE, value);
        getEditor().commit();
    }

    public static String getUserCode() {
        // Last of the profile fields; clear() removes it together with all the rest.
        return getSharedPreferences().getString(USER_CODE, "");
    }

}
