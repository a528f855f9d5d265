/*
 * Persists the signed-in user's profile, tokens and flags as key/value pairs in one private
 * SharedPreferences file, and also offers generic typed get/set calls for any key. The file and a
 * single Editor are both created lazily on first use and then cached in static fields. Every
 * setter, typed or generic, puts its value and commits at once on the calling thread, so a value
 * written by one setter is visible to every later getter. Getters return the caller's default, or
 * "" or false for the named accessors, when a key has never been written.
 */
package com.work.mizhi.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.work.mizhi.application.MiZhiApp;

public class SPUtils {
    /**
     * These public key strings can be passed to the generic getters and setters; is_verify is also
     * the key behind setUserIsVerify and getUserIsVerify.
     */
    public static String fields = "fields";
    public static String dept = "dept";
    public static String is_verify = "is_verify";

    /**
     * Cached on the first call to getSharedPreferences and reused after that, so every reader and
     * writer works on the same file.
     */
    private static SharedPreferences mSharedPreferences;
    /**
     * A single Editor is shared by all setters, so any put that is still pending goes out with
     * whichever commit runs next.
     */
    private static Editor mEditor;
    private static final String SP_NAME = "Transformer";
    private static final int MODE = Context.MODE_PRIVATE;

    /**
     * 获取SP
     *
     * @return
     */
    public static SharedPreferences getSharedPreferences() {
        // Lazy creation: the application context is fetched only when preferences are first
        // needed.
        if (mSharedPreferences == null) {
            mSharedPreferences = MiZhiApp.getAppContext().getSharedPreferences(SP_NAME, MODE);
        }
        return mSharedPreferences;
    }

    /**
     * 获取Editor
     *
     * @return
     */
    public static Editor getEditor() {
        if (mEditor == null) {
            mEditor = getSharedPreferences().edit();
        }
        return mEditor;
    }

    /**
     * 获取保存的数据
     *
     * @param key
     * @param defValue
     * @return
     */
    public static String getString(String key, String defValue) {
        // Returns defValue only when the key is absent, so passing null as the default makes
        // "never saved" distinguishable from "".
        return getSharedPreferences().getString(key, defValue);
    }

    /**
     * 保存数据
     *
     * @param key
     * @param value
     * @return
     */
    public static boolean setString(String key, String value) {
        // put and commit go through the same cached Editor, so the commit on the next line writes
        // this value.
        getEditor().putString(key, value);
        // commit writes synchronously and reports whether the write succeeded.
        return getEditor().commit();
    }

    /**
     * 获取保存的数据
     *
     * @param key
     * @param defValue
     * @return
     */
    public static boolean getBoolean(String key, boolean defValue) {
        return getSharedPreferences().getBoolean(key, defValue);
    }

    /**
     * 保存数据
     *
     * @param key
     * @param value
     * @return
     */
    public static boolean setBoolean(String key, boolean value) {
        getEditor().putBoolean(key, value);
        return getEditor().commit();
    }


    /**
     * 获取保存的数据
     *
     * @param key
     * @param defValue
     * @return
     */
    public static int getInt(String key, int defValue) {
        return getSharedPreferences().getInt(key, defValue);
    }

    /**
     * 保存数据
     *
     * @param key
     * @param value
     * @return
     */
    public static boolean setInt(String key, int value) {
        getEditor().putInt(key, value);
        return getEditor().commit();
    }


    /**
     * Deletes only this one key; getters for it fall back to their defaults afterwards.
     */
    public static boolean remove(String key) {
        getEditor().remove(key);
        return getEditor().commit();
    }

    /**
     * Wipes every key in the file, including all of the user fields below, so every named getter
     * then returns "" or false.
     */
    public static boolean clear() {
        getEditor().clear();
        return getEditor().commit();
    }

    /**
     * Each named field from here down is the key for its own setter and getter pair; the named
     * setters ignore the commit result.
     */
    private static String YX_USER_ACCOUNT = "YX_USER_ACCOUNT";

    public static void setYxUserAccount(String value) {
        getEditor().putString(YX_USER_ACCOUNT, value);
        getEditor().commit();
    }

    public static String getYxUserAccount() {
        return getSharedPreferences().getString(YX_USER_ACCOUNT, "");
    }

    private static String YX_USER_TOKEN = "YX_USER_TOKEN";

    public static void setYxUserToken(String value) {
        getEditor().putString(YX_USER_TOKEN, value);
        getEditor().commit();
    }

    public static String getYxUserToken() {
        return getSharedPreferences().getString(YX_USER_TOKEN, "");
    }

    private static String IS_LOGIN = "IS_LOGIN";

    public static void setIsLogin(boolean value) {
        getEditor().putBoolean(IS_LOGIN, value);
        getEditor().commit();
    }

    public static boolean isLogin() {
        // Defaults to false, so a fresh install or a cleared file reads as not logged in.
        return getSharedPreferences().getBoolean(IS_LOGIN, false);
    }

    private static String USER_TOKEN = "USER_TOKEN";

    public static void setUserToken(String value) {
        getEditor().putString(USER_TOKEN, value);
        getEditor().commit();
    }

    public static String getUserToken() {
        return getSharedPreferences().getString(USER_TOKEN, "");
    }

    private static String USER_ID = "USER_ID";

    public static void setUserID(String value) {
        getEditor().putString(USER_ID, value);
        getEditor().commit();
    }

    public static String getUserID() {
        return getSharedPreferences().getString(USER_ID, "");
    }

    /**
     * The stored key is "PHONE", not the field name.
     */
    private static String PHONEN = "PHONE";

    public static void setPhone(String value) {
        getEditor().putString(PHONEN, value);
        getEditor().commit();
    }

    public static String getPhone() {
        return getSharedPreferences().getString(PHONEN, "");
    }

    private static String USER_NAME = "USER_NAME";

    public static void setUserName(String value) {
        getEditor().putString(USER_NAME, value);
        getEditor().commit();
    }

    public static String getUserName() {
        return getSharedPreferences().getString(USER_NAME, "");
    }


    private static String USER_NICK_NAME = "USER_NICK_NAME";

    public static void setUserNickName(String value) {
        getEditor().putString(USER_NICK_NAME, value);
        getEditor().commit();
    }

    public static String getUserNickName() {
        return getSharedPreferences().getString(USER_NICK_NAME, "");
    }

    private static String USER_HEADIMG = "USER_HEADIMG";

    public static void setUserHeadImg(String value) {
        getEditor().putString(USER_HEADIMG, value);
        getEditor().commit();
    }


    public static String getUserHeadImg() {
        return getSharedPreferences().getString(USER_HEADIMG, "");
    }


    /**
     * Stored under the public is_verify key, so generic getBoolean(is_verify, ...) reads the same
     * value.
     */
    public static void setUserIsVerify(boolean value) {
        getEditor().putBoolean(is_verify, value);
        getEditor().commit();
    }

    public static boolean getUserIsVerify() {
        return getSharedPreferences().getBoolean(is_verify, false);
    }

    private static String USER_COMPANY = "USER_COMPANY";

    public static void setUserCompany(String value) {
        getEditor().putString(USER_COMPANY, value);
        getEditor().commit();
    }

    public static String getUserCompany() {
        return getSharedPreferences().getString(USER_COMPANY, "");
    }

    private static String USER_CODE = "USER_CODE";

    public static void setUserCode(String value) {
        getEditor().putString(USER_CODE, value);
        getEditor().commit();
    }

    public static String getUserCode() {
        return getSharedPreferences().getString(USER_CODE, "");
    }

    private static String WX_AUTH = "WX_AUTH";

    public static void setWxAuth(String value) {
        getEditor().putString(WX_AUTH, value);
        getEditor().commit();
    }

    public static String getWxAuth() {
        return getSharedPreferences().getString(WX_AUTH, "");
    }
}
