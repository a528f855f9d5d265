/*
 * RadioButton that forces every compound drawable, on any of its four sides, to one width and
 * height read from XML attributes. The two-argument constructor reads the sizes. Each onMeasure
 * then resizes the drawables and sets them back with setCompoundDrawables, so those bounds are the
 * ones drawn.
 */
package com.work.mizhi.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.work.mizhi.R;

/**
 * 自定义RadioButton 可修改四个方向
 */
public class MyRadioButton extends AppCompatRadioButton {

	/**
	 * Target drawable size in pixels; both stay 0 when the one-argument constructor is used, which
	 * gives 0 by 0 drawables.
	 */
	private float mImg_width;
    private float mImg_height;

	public MyRadioButton(Context context) {
		super(context);
	}

	public MyRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Index 0 of the MyRadioButton styleable supplies the height and index 1 the width, each
		// defaulting to 10 pixels; the TypedArray is recycled once both are read.
		TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.MyRadioButton);
		mImg_height = a.getDimension(0, 10);
        mImg_width = a.getDimension(1,10);
		a.recycle();

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {	
		// The parent measures first, then the drawables are resized; the float sizes are
		// truncated, so 24.6 pixels becomes 24.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// getCompoundDrawables returns left, top, right and bottom, in that order.
		Drawable drawable_left = getCompoundDrawables()[0];
        Drawable drawable_top = getCompoundDrawables()[1];
        Drawable drawable_right = getCompoundDrawables()[2];
        Drawable drawable_bottom = getCompoundDrawables()[3];

        if (drawable_left != null) {
            Rect bounds = new Rect(0, 0, (int) mImg_width, (int) mImg_height);
            drawable_left.setBounds(bounds);
            // setCompoundDrawables, unlike the intrinsic-bounds variant, keeps the bounds just
            // set; all four drawables are passed so the other sides are kept.
            this.setCompoundDrawables(drawable_left, drawable_top, drawable_right, drawable_bottom);
        }
        if (drawable_right != null) {
            Rect bounds = new Rect(0, 0, (int) mImg_width, (int) mImg_height);
            drawable_right.setBounds(bounds);
            this.setCompoundDrawables(drawable_left, drawable_top, drawable_right, drawable_bottom);
        }
        if (drawable_top != null) {
            Rect bounds = new Rect(0, 0, (int) mImg_width, (int) mImg_height);
            drawable_top.setBounds(bounds);
            this.setCompoundDrawables(drawable_left, drawable_top, drawable_right, drawable_bottom);
        }
        if (drawable_bottom != null) {
            Rect bounds = new Rect(0, 0, (int) mImg_width, (int) mImg_height);
            drawable_bottom.setBounds(bounds);
            this.setCompoundDrawables(drawable_left, drawable_top, drawable_right, drawable_bottom);
        }

	}

}
