/*
 * Stateless view and app helpers: reading image bounds, rendering emoji tokens as images, fixing a
 * TextView's size after layout, phone-number and regex checks, reading the app version, respacing
 * TabLayout tabs through reflection, and setting status bar flags. The methods do not call each
 * other except that isChinaPhoneLegal relies on regex.
 */
package com.work.mizhi.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class ViewUtils {

    /**
     * 根据路径，获取图片宽度及高度
     *
     * @param path
     * @return
     */
    public static int[] getImageWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        /**
         * 最关键在此，把options.inJustDecodeBounds = true;
         * 这里再decodeFile()，返回的bitmap为空，但此时调用options.outHeight时，已经包含了图片的高了
         */
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options); // 此时返回的bitmap为null
        /**
         *options.outHeight为原始图片的高
         */
        Log.e("akuy_xx", options.outWidth + "======" + options.outHeight);
        // With inJustDecodeBounds set, only the header is read; if decoding fails, the bounds come
        // back as -1.
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * Replaces each token such as "[wxemoji012]" with an image span: the brackets are stripped to
     * get "wxemoji012", and "face/wx/wxemoji012.png" is loaded from assets. Matches are found left
     * to right without overlap. A token whose asset cannot be opened stays as plain text.
     */
    public static SpannableStringBuilder handler3(final Context gifTextView, final TextView mTv, String content) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        String zhengze = "(\\[wxemoji)\\d{3}(\\])";
        Pattern sinaPatten = Pattern.compile(zhengze);
        Matcher matcher = sinaPatten.matcher(content);
        while (matcher.find()) {
            String key = matcher.group();
            int sta = matcher.start();
            int end = matcher.end();
            //资源文件路径
            String filename = "face/wx/" + key.substring(1, key.length() - 1) +".png";
            try {
                AssetManager am = gifTextView.getAssets();
                Bitmap bitmap;
                try (InputStream is = am.open(filename)) {
                    bitmap = BitmapFactory.decodeStream(is);
                }
                ImageSpan span = new ImageSpan(gifTextView, bitmap);
                // The span covers exactly the matched characters, and the exclusive flags keep
                // text typed at either edge out of the image.
                spannableString.setSpan(span, sta, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return spannableString;
    }

    /**
     * Same token matching as handler3, but it loads images from the face/wxpyq asset folder, so
     * the same token can render differently.
     */
    public static SpannableStringBuilder handler4(final Context gifTextView, final TextView mTv, String content) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        String zhengze = "(\\[wxemoji)\\d{3}(\\])";
        Pattern sinaPatten = Pattern.compile(zhengze);
        Matcher matcher = sinaPatten.matcher(content);
        while (matcher.find()) {
            String key = matcher.group();
            int sta = matcher.start();
            int end = matcher.end();
            //资源文件路径
            String filename = "face/wxpyq/" + key.substring(1, key.length() - 1) +".png";
            try {
                AssetManager am = gifTextView.getAssets();
                Bitmap bitmap;
                try (InputStream is = am.open(filename)) {
                    bitmap = BitmapFactory.decodeStream(is);
                }
                ImageSpan span = new ImageSpan(gifTextView, bitmap);
                spannableString.setSpan(span, sta, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return spannableString;
    }

    /**
     * 给TextView 设置WrapContent属性，Height 为自动高度，Width为文字长度
     */
    public static void setWrapContentOfText(Context context, TextView mView, int resid) {
        Drawable mDrawable = context.getDrawable(resid);
        mView.setBackground(null);      // 先移除背景
        mView.post(() -> {              // post 到 View 布局之后执行，保证设置的背景和 View 的宽高匹配
            // The size is read before the new background is set, so it reflects the text content
            // and not the drawable.
            int width = mView.getWidth();
            int height = mView.getHeight();
            mView.setBackground(mDrawable);
            ViewGroup.LayoutParams params = mView.getLayoutParams();
            // Pinning the layout params to those pixel sizes keeps the view at its text-driven
            // size when the next layout pass runs.
            params.width = width;
            params.height = height;
        });
    }

    /**
     * 手机号验证
     *
     * @param phone 手机号码
     * @return true - 返回手机号码合法 false - 返回手机号码不合法
     * @throws PatternSyntaxException
     */
    public static boolean isChinaPhoneLegal(String phone)
            throws PatternSyntaxException {
        // Accepts exactly 11 digits starting with 1: "1" followed by ten digits passes, while a
        // "+86" prefix or any spaces fail.
        String regExp = "^1\\d{10}$";
        return regex(phone, regExp);
    }

    /**
     * Returns false for null input; otherwise the whole string must match. The pattern is compiled
     * on each call, and an invalid regex throws PatternSyntaxException.
     */
    public static boolean regex(String str, String regex) {
        if (str == null) {
            return false;
        }
        return Pattern.matches(regex, str);
    }

    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            // Returns "" both when no version name is set and, through the untouched initial
            // value, when the lookup throws.
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    /**
     * 反射获得TabLayout Indicator,并且给Tab修改左右边距
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // The TabLayout's private strip field name differs between library versions; the
            // newer name is tried first.
            try {
                // If neither field name exists, tabStrip stays null and the method returns without
                // changes.
                tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
            } catch (NoSuchFieldException ignored) {
                tabStrip = tabLayout.getDeclaredField("mTabStrip");
            }

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        if (tabStrip == null) {
            return;
        }
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Each tab gets zero width with weight 1, so all tabs share the strip width equally; the
        // margins are applied as pixels with no dip conversion.
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.setMarginStart(leftDip);
            params.setMarginEnd(rightDip);
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * The call replaces all system UI flags at once. When light is false, the light-status-bar
     * flag draws dark icons over a light bar; when true, that flag is left out and content is laid
     * out stably under the bar.
     */
    public static void setStatusBar(Activity mActivity, boolean light) {
        View decorView = mActivity.getWindow().getDecorView();
        if (!light) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
