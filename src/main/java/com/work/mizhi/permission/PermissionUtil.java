/*
 * Helpers for Android runtime permissions: checkPermissions requests whatever is missing, and
 * checkGrant reads the results that come back.
 */
package com.work.mizhi.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 权限管理工具类
 */
public class PermissionUtil {

    /**
     * Returns false if any result is PERMISSION_DENIED; a null or empty array returns true.
     */
    public static boolean checkGrant(int[] grantResults) {
        if (grantResults != null) {
            for (int i : grantResults) {
                if (i== PackageManager.PERMISSION_DENIED) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean checkPermission(Activity activity, String permission, int type) {
        return checkPermissions(activity, new String[]{permission}, type);
    }
    /**
     * 是否需要获取多种权限权限,如果没有则请求
     */
    public static boolean checkPermissions(Activity activity, String[] permission, int type) {
        // Below Android M, permissions are granted at install, so the method returns true without
        // checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionResult = PackageManager.PERMISSION_GRANTED;
            // The loop stops at the first permission not granted. If any is missing, the whole
            // array is requested with type as the request code and false is returned, so the
            // caller waits for the result callback. An empty array leaves the result granted and
            // returns true.
            for (String aPermission : permission) {
                permissionResult = ContextCompat.checkSelfPermission(activity, aPermission);
                if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                    break;
                }
            }
            if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permission, type);
                return false;
            }
        }
        return true;
    }

}
