/*
 * GridView whose height is measured to fit all of its content rather than being limited to the
 * space offered.
 */
package com.work.mizhi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class MyGridView extends GridView {
    public MyGridView(Context context,AttributeSet paramAttributeSet) {
        super(context,paramAttributeSet);
    }
    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Integer.MAX_VALUE >> 2 is 536870911, which fits in the 30 size bits a MeasureSpec keeps
     * beside its 2 mode bits; it is paired with AT_MOST, and the parent's width spec is passed
     * through unchanged.
     */
    public void onMeasure(int paramInt1, int paramInt2) {
        // 以最大可用高度测量，使网格展开显示全部内容
        int height = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(paramInt1, height);
    }
}
