/*
 * Password field that keeps up to six typed characters and draws six boxes with one dot per
 * character. A PwdInputMethodView feeds it through receive: the delete key removes the last
 * character, and other keys append while there is room. Reaching six characters sends the password
 * to the InputCallBack.
 */
package com.work.mizhi.widget.paypsd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Six password boxes filled from a PwdInputMethodView; the sixth digit hands the password to
 * the InputCallBack.
 */
public class PayPwdView extends View implements PwdInputMethodView.InputReceiver {
    private static final int PWD_LENGTH = 6;

    /**
     * Never longer than PWD_LENGTH. It is not cleared after the callback fires.
     */
    private final StringBuilder password = new StringBuilder();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private InputCallBack inputCallBack;

    public PayPwdView(Context context) {
        this(context, null);
    }

    public PayPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint.setColor(Color.BLACK);
    }

    public void setInputCallBack(InputCallBack inputCallBack) {
        this.inputCallBack = inputCallBack;
    }

    @Override
    public void receive(String key) {
        // Delete on an empty password does nothing apart from a redraw.
        if (PwdInputMethodView.KEY_DEL.equals(key)) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (password.length() < PWD_LENGTH) {
            password.append(key);
            // Fires each time the length reaches six, so deleting a digit and typing another sends
            // the new password again.
            if (password.length() == PWD_LENGTH && inputCallBack != null) {
                inputCallBack.onInputFinish(password.toString());
            }
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Square boxes unless the layout fixes the height.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : width / PWD_LENGTH;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets the outline by half the stroke so the whole line stays inside the view.
        float half = borderPaint.getStrokeWidth() / 2;
        // Example: width 600 and stroke 3 give half 1.5 and boxWidth (600 - 3) / 6 = 99.5.
        float boxWidth = (getWidth() - 2 * half) / PWD_LENGTH;
        float height = getHeight();
        canvas.drawRect(half, half, getWidth() - half, height - half, borderPaint);
        for (int i = 1; i < PWD_LENGTH; i++) {
            canvas.drawLine(half + i * boxWidth, 0, half + i * boxWidth, height, borderPaint);
        }
        // Dot radius is an eighth of the smaller box side, so dots fit both wide and short boxes.
        float radius = Math.min(boxWidth, height) / 8;
        for (int i = 0; i < password.length(); i++) {
            // Dot i sits at the centre of box i, so dots fill from the left.
            canvas.drawCircle(half + (i + 0.5f) * boxWidth, height / 2, radius, dotPaint);
        }
    }

    public interface InputCallBack {
        void onInputFinish(String result);
    }
}
