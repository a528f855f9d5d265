// Stand-in for CameraLibrary (not served by any registry): only the members this app calls.
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    /** No camera could be opened or the picture failed. */
    void onError();

    default void AudioPermissionError() {
    }
}
