/*
 * Draws a banner page indicator as a row of circles, with the current page shown as a filled
 * circle under a blue ring. onMeasure sizes the row and caches the radii and maxRadius that onDraw
 * uses, so drawing relies on a measure pass having run first. With one page or none, both methods
 * return early and this class neither sizes the row nor draws anything.
 */
package com.work.mizhi.newkt.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

public class CircleStrokeIndicator extends BaseIndicator {

    private Paint strokePaint;
    private int maxRadius;
    private int mNormalRadius;
    private int mSelectedRadius;

    public CircleStrokeIndicator(Context context) {
        this(context, null);
    }

    public CircleStrokeIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleStrokeIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (config.getIndicatorSize() <= 1) {
            return;
        }
        // The radii are recomputed here because config can change after construction; each radius
        // is half of its configured width.
        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;

        // maxRadius is used as every circle's vertical centre, so circles of both sizes are
        // centred on one line within the row height.
        maxRadius = Math.max(mSelectedRadius, mNormalRadius);
        // Width is every gap plus one selected width and (size-1) normal widths. For example, 3
        // pages with space 10, selected 20 and normal 10 give 2*10+20+2*10 = 60 wide and 20 high.
        int measureWidth = (config.getIndicatorSize() - 1) * config.getIndicatorSpace()
                + config.getSelectedWidth() + config.getNormalWidth() * (config.getIndicatorSize() - 1);
        int measureHeight = Math.max(config.getNormalWidth(), config.getSelectedWidth());
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (config.getIndicatorSize() <= 1) {
            return;
        }
        int left = 0;
        // left is the x of the current circle's left edge. Each circle is centred at left+radius,
        // and left then advances by that circle's width plus the spacing.
        for (int i = 0; i < config.getIndicatorSize(); i++) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());
            int width = config.getCurrentPosition() == i ? config.getSelectedWidth() : config.getNormalWidth();
            int radius = config.getCurrentPosition() == i ? mSelectedRadius : mNormalRadius;
            if (config.getCurrentPosition() == i) {
                canvas.drawCircle(left + radius, maxRadius, radius + 0.65f, mPaint);//测试发现必须再加宽一点点才行,加了焦点颜色实心圆
                mPaint.setStyle(Paint.Style.STROKE);// 设置描边
                // The 2-pixel ring is drawn after the fill, so it sits on top of the enlarged
                // selected circle.
                mPaint.setStrokeWidth(2);
                mPaint.setColor(Color.parseColor("#1e6fff"));//焦点小圆的边框颜色
                canvas.drawCircle(left + radius, maxRadius, radius - 0.25f, mPaint);//测试发现必须缩小0.25个像素才行,所以只能用浮点数了,否则会重叠出现线条
            } else {
                canvas.drawCircle(left + radius, maxRadius, radius, mPaint);//非焦点原来是啥样就是啥样
            }
            left += width + config.getIndicatorSpace();

        }
    }

}
