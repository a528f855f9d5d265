// Stand-in for CameraLibrary (not served by any registry): only the members this app calls.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
