// Stand-in for the NIM UIKit (com.netease.nim.uikit, not served by any registry): only the members this app calls.
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ClearableEditTextWithIcon extends EditText {

    public ClearableEditTextWithIcon(Context context) {
        super(context);
    }

    public ClearableEditTextWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearableEditTextWithIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
