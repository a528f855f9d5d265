/*
 * A vertical strip of 27 index letters. Each letter gets an equal share of the view's height. A
 * touch turns its y position into a letter and reports it while the finger is down, and reports
 * null when the finger is lifted or the gesture is cancelled. currentIndex keeps a drag from
 * reporting the same letter twice.
 */
package com.work.mizhi.widget.IndexesRecycleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A-Z,# letter index. Touching or dragging reports the letter under the finger;
 * lifting the finger reports null to onCharIndexSelected.
 */
public class CharIndexView extends View {
    /**
     * 27 entries, A to Z then '#', which fixes both the drawn order and the touch mapping.
     */
    private static final char[] CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".toCharArray();

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCharIndexChangedListener listener;
    /**
     * -1 means no letter is pressed. It is reset at the end of each gesture, so the next DOWN
     * always reports.
     */
    private int currentIndex = -1;

    public CharIndexView(Context context) {
        this(context, null);
    }

    public CharIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 12sp converted to pixels, so the text follows the user's font scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnCharIndexChangedListener(OnCharIndexChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = (float) getHeight() / CHARS.length;
        // ascent is negative, so this is the distance from the glyph middle to the baseline.
        // Subtracting it centres each letter in its cell. With a height of 540, each cell is 20 px
        // and 'C' is centred at y = 50.
        float offset = (textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = 0; i < CHARS.length; i++) {
            canvas.drawText(String.valueOf(CHARS[i]), getWidth() / 2f, itemHeight * (i + 0.5f) - offset, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With a height of 540, y = 105 gives (int)(105/540*27) = 5, which is 'F'. A drag above or
        // below the view is clamped to 'A' or '#'.
        int index = (int) (event.getY() / getHeight() * CHARS.length);
        index = Math.max(0, Math.min(CHARS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Both listener methods are called only when the letter changes, so a drag inside
                // one cell does not repeat the report.
                if (index != currentIndex) {
                    currentIndex = index;
                    if (listener != null) {
                        listener.onCharIndexChanged(CHARS[index]);
                        listener.onCharIndexSelected(String.valueOf(CHARS[index]));
                    }
                }
                // Returning true from DOWN keeps MOVE and UP events coming to this view.
                return true;
            default:
                // Every other action, such as UP or CANCEL, ends the selection and reports null,
                // for example to hide a letter overlay.
                currentIndex = -1;
                if (listener != null) {
                    listener.onCharIndexSelected(null);
                }
                return true;
        }
    }

    public interface OnCharIndexChangedListener {
        void onCharIndexChanged(char c);

        void onCharIndexSelected(String s);
    }
}
