/*
 * Image view that draws through a matrix: baseMatrix fits and centres the drawable in the view,
 * and suppMatrix holds the user's zoom and pan on top of it. The scale detector, the gesture
 * detector and updateBaseMatrix change suppMatrix, and applyMatrix sets the combined matrix as the
 * image matrix. A new drawable or a size change rebuilds the fit and resets the zoom. While zoomed
 * or pinched, the view asks its parent not to intercept touches.
 */
package com.work.mizhi.widget.imagezoom.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that fits its picture to the view and zooms it with a pinch or a double tap (1x-4x);
 * a zoomed picture can be dragged. A single tap is a click.
 */
public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 4f;

    /**
     * Maps drawable pixels to the view: scale-to-fit, centred. Stays identity until both sizes are
     * known.
     */
    private Matrix baseMatrix;
    /**
     * User zoom and pan in view coordinates. Its x scale is the zoom level, with 1 meaning fitted.
     */
    private Matrix suppMatrix;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseMatrix = new Matrix();
        suppMatrix = new Matrix();
        // setImageMatrix only affects drawing under the MATRIX scale type.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // Keeps the total scale inside 1x..MAX_SCALE.
                factor = Math.max(1f / scale, Math.min(factor, MAX_SCALE / scale));
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At fit size a drag moves nothing. The event is still consumed.
                if (getScale() > 1f) {
                    suppMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap toggles between zoomed (any scale above 1), which resets to fit,
                // and fit, which zooms 2x about the tap point.
                if (getScale() > 1f) {
                    suppMatrix.reset();
                } else {
                    suppMatrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Waits until no double tap follows, so zooming by double tap does not also fire
                // the click listener, such as ImageZoom's dismiss.
                return performClick();
            }
        });
        // Runs after the detectors exist. The view has no size yet, so this only sets identity
        // matrices.
        updateBaseMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Each new drawable gets a fresh fit and loses any zoom.
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new view size refits the picture and clears the zoom.
        updateBaseMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, so a pinch and a drag can be recognised from the same
        // stream.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed the drag belongs to the picture, not to a paging parent.
        if (getParent() != null) {
            // At fit size with one finger the parent may page. Zoomed, or with two or more
            // fingers, the parent must leave the gesture here.
            getParent().requestDisallowInterceptTouchEvent(getScale() > 1f || event.getPointerCount() > 1);
        }
        // Always consumes, so the view keeps receiving the rest of each gesture.
        return true;
    }

    private float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        // suppMatrix only scales uniformly and translates, so its x scale is the zoom level.
        return values[Matrix.MSCALE_X];
    }

    private void updateBaseMatrix() {
        // Called from the ImageView constructor too, before the matrices exist.
        if (baseMatrix == null) {
            return;
        }
        Drawable d = getDrawable();
        baseMatrix.reset();
        suppMatrix.reset();
        // Without a drawable, a laid-out size, or a positive intrinsic size, baseMatrix stays
        // identity.
        if (d != null && getWidth() > 0 && getHeight() > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            // Example: a 1000x500 picture in a 500x500 view scales by 0.5 and moves down 125px to
            // sit centred.
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        // Base is applied first, then supp, so supp's focus points and pan offsets work in view
        // coordinates.
        Matrix drawMatrix = new Matrix(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }
}
