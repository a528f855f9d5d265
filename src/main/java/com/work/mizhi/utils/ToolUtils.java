/*
 * Turns a Uri into a file path: file Uris give their path directly, and content Uris are resolved
 * through the media store's data column.
 */
package com.work.mizhi.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Uri 与文件路径转换
 */
public class ToolUtils {

    public static String getRealPathFromUri(Context context, Uri uri) {
        // Same result as getFileAbsolutePath.
        return getFileAbsolutePath(context, uri);
    }

    /**
     * file:// 取路径，content:// 查询媒体库的 _data 列，查不到返回 null
     */
    public static String getFileAbsolutePath(Context context, Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        // A Uri with no scheme is treated like a file Uri, and its path is returned as is.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        // Asks only for the DATA column and reads the first row.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // getColumnIndex returns -1 when the provider has no such column. In that case,
                // and when there are no rows, the result stays null.
                if (index > -1) path = cursor.getString(index);
            }
            cursor.close();
        }
        return path;
    }
}
