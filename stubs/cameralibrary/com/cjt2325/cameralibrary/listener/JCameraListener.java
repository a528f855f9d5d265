// Stand-in for CameraLibrary (not served by any registry): only the members this app calls.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    /** This stand-in takes photos only and never records. */
    default void recordSuccess(String url, Bitmap firstFrame) {
    }
}
