// Stand-in for the NIM UIKit (com.netease.nim.uikit, not served by any registry): only the members this app calls.
package com.netease.nim.uikit.api;

public class UIKitOptions {
    /** Bubble backgrounds of received / sent messages (drawable res ids). */
    public int messageLeftBackground = android.R.drawable.editbox_background;
    public int messageRightBackground = android.R.drawable.dialog_holo_dark_frame;
}
