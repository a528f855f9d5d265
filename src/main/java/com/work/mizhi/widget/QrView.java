/*
 * Scanner viewfinder that first lets the zxing ViewfinderView draw its own overlay. It then paints
 * an L-shaped mark at each of the four corners of the framing rectangle. The marks scale with
 * screen density and lie inside the frame.
 */
package com.work.mizhi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.ViewfinderView;

/**
 * Scanner viewfinder (zxing_viewfinder_view of the scanner layout): the zxing mask and laser plus
 * corner marks around the scan frame.
 */
public class QrView extends ViewfinderView {
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QrView(Context context) {
        this(context, null);
    }

    public QrView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed colour shared by all eight corner bars.
        cornerPaint.setColor(Color.parseColor("#1E6FFF"));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // framingRect is set by the superclass once the camera preview size is known. Until then
        // only the superclass's drawing appears.
        Rect frame = framingRect;
        if (frame == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // Corner arms are 20dp long and 4dp thick. For example, at density 2 each arm is 40px by
        // 8px.
        int len = (int) (20 * density);
        int w = (int) (4 * density);
        // Each corner takes two rectangles, one horizontal arm and one vertical arm, both anchored
        // at the frame corner and drawn inward.
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + w, cornerPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + w, frame.top + len, cornerPaint);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + w, cornerPaint);
        canvas.drawRect(frame.right - w, frame.top, frame.right, frame.top + len, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - w, frame.left + len, frame.bottom, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + w, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - len, frame.bottom - w, frame.right, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - w, frame.bottom - len, frame.right, frame.bottom, cornerPaint);
    }
}
