// Stand-in for PreventKeyboardBlockUtil (not served by any registry): only the members this app calls.
package com.hyb.library;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/** While registered, scrolls the activity's content up so that the given view stays above the soft keyboard. */
public class PreventKeyboardBlockUtil {
    private static PreventKeyboardBlockUtil instance;
    private final Activity activity;
    private final ViewGroup content;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::keepAbove;
    private View btnView;

    private PreventKeyboardBlockUtil(Activity activity) {
        this.activity = activity;
        content = activity.findViewById(android.R.id.content);
    }

    public static PreventKeyboardBlockUtil getInstance(Activity activity) {
        if (instance == null || instance.activity != activity) {
            instance = new PreventKeyboardBlockUtil(activity);
        }
        return instance;
    }

    public PreventKeyboardBlockUtil setBtnView(View btnView) {
        this.btnView = btnView;
        return this;
    }

    public void register() {
        content.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        content.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void unRegister() {
        content.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        content.scrollTo(0, 0);
    }

    private void keepAbove() {
        if (btnView == null) {
            return;
        }
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int[] location = new int[2];
        btnView.getLocationOnScreen(location);
        // bottom of the view as it would be without our scroll
        int bottom = location[1] + btnView.getHeight() + content.getScrollY();
        int shift = Math.max(0, bottom - visible.bottom);
        if (shift != content.getScrollY()) {
            content.scrollTo(0, shift);
        }
    }
}
