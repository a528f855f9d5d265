/*
 * Draws a vertical index bar of strings, one 21dp row per entry, and lets the user pick a row by
 * touch. initAllCharacter must run first: it sets the rows and allHeight, which onMeasure and both
 * draw methods use. Touch maps the finger's y to a row, highlights it, shows a bubble bitmap with
 * the letter beside the bar and reports the string to the listener. Lifting the finger hides the
 * bubble but keeps the highlight. setSelectIndex lets outside code move the highlight, but only
 * while no finger is down.
 */
package com.work.mizhi.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.work.mizhi.R

class SideBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "vTag IMSideBarView"
    }

    /**
     * Total height in px; it stays 0 until initAllCharacter runs, so the view measures as zero
     * height before that.
     */
    private var allHeight = 0

    var onTouchCharacterListener: OnTouchCharacterListener? = null

    /**
     * True from down or move until up or cancel; it blocks setSelectIndex so that outside updates
     * cannot override the finger.
     */
    private var touching = false

    private val textPaint = Paint()
    private val textToastPaint = Paint()
    private val textClickedPaint = Paint()
    private val textClickedBgPaint = Paint()

    /**
     * Row index of the bubble, or -1 when it is hidden.
     */
    private var chooseToast = -1

    private var selectTextIndex = -1

    private var now = ""

    private val mToastBitmap: Bitmap

    init {
        mToastBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_side_bar_toast)

        textPaint.isAntiAlias = true
        textPaint.color = Color.parseColor("#666666")
        textPaint.textSize = spToPx(context, 12f)

        textToastPaint.isAntiAlias = true
        textToastPaint.color = Color.parseColor("#FFFFFF")
        textToastPaint.textSize = spToPx(context, 30f)
        textToastPaint.typeface = Typeface.DEFAULT_BOLD

        textClickedPaint.isAntiAlias = true
        textClickedPaint.color = Color.parseColor("#FFFFFF")
        textClickedPaint.textSize = spToPx(context, 12f)
        textClickedBgPaint.color = Color.parseColor("#1E6FFF")
    }

    private val characters = mutableListOf<String>()

    fun initAllCharacter(data: List<String>) {
        characters.clear()
        characters.addAll(data)
        // Each row is rounded to whole pixels before multiplying, e.g. 26 entries at density 2
        // give 42 px rows and 1092 px in total.
        allHeight = characters.size * dipToPx(context, 21f)
        requestLayout()
    }

    fun setSelectIndex(index: Int) {
        Log.d(TAG, "setSelectIndex - > index = $index")
        // Skips the redraw when the index is unchanged or a touch is in progress.
        if (selectTextIndex != index && !touching) {
            selectTextIndex = index
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (canvas == null) {
            return
        }

        if (characters.isEmpty()) {
            return
        }

        //绘制全部文字
        drawAllText(canvas)
        //绘制选择的文字
        drawBubble(canvas)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height ignores the parent's spec and always equals allHeight; the width is the
        // spec's size.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), allHeight)
        Log.d(TAG, "onMeasure -->")
    }

    private fun drawAllText(canvas: Canvas) {
        // Integer division gives back the row height exactly, because allHeight is a multiple of
        // the entry count.
        val singleHeight = allHeight / characters.size
        characters.forEachIndexed { index, s ->
            val x = (width - textPaint.measureText(s)) / 2
            // ascent is negative and descent positive, so half their absolute sum lowers the
            // baseline until the glyph is centered on the row middle. With 42 px rows, row 1
            // centers at 63.
            val baseLineY = index * singleHeight + singleHeight / 2 + Math.abs(textPaint.ascent() + textPaint.descent()) / 2
            Log.d(TAG, "drawAllText x = $x , baseLineY = $baseLineY")
            if (selectTextIndex == index) {
                // The circle's diameter equals the row height, so neighbouring highlights would
                // touch.
                canvas.drawCircle(
                    width / 2f,
                    index * singleHeight + singleHeight / 2f,
                    singleHeight / 2f,
                    textClickedBgPaint
                )
                canvas.drawText(s, x, baseLineY, textClickedPaint)
            } else {
                canvas.drawText(s, x, baseLineY, textPaint)
            }
        }
    }

    private fun drawBubble(canvas: Canvas) {
        if (chooseToast >= 0) {
            // A negative x places the bubble left of the view's own bounds, a bitmap width plus
            // 22dp away from the bar.
            val x = (-1) * (mToastBitmap.width + dipToPx(context, 22f)).toFloat()
            val singleHeight = allHeight / characters.size
            // Centers the bitmap vertically on the chosen row.
            val y = chooseToast * singleHeight + singleHeight / 2f - (mToastBitmap.height / 2)
            canvas.drawBitmap(mToastBitmap, x, y, null)
            Log.d(TAG, "drawBubble x = $x , y = $y , singleHeight = $singleHeight")

            val baseY =
                y + Math.abs(textToastPaint.ascent() + textToastPaint.descent()) / 2 + mToastBitmap.height / 2
            canvas.drawText(
                now,
                x + mToastBitmap.width / 2 - dipToPx(context, 7f) - textToastPaint.measureText(now) / 2,
                baseY,
                textToastPaint
            )
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event == null || characters.isEmpty()) {
            return super.dispatchTouchEvent(event)
        }

        val y = event.y
        // The row is taken from y as a fraction of the height. With a height of 1092 and 26 rows,
        // y = 500 gives 11.9, which truncates to 11. A move can report y outside the view, so the
        // index is clamped to the first or last row.
        var index = (y / height * characters.size).toInt()
        if (index >= characters.size) {
            index = characters.size - 1
        } else if (index < 0) {
            index = 0
        }
        Log.d(TAG, "index = $index")
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                touching = true
                chooseToast = index
                selectTextIndex = index
                now = characters[index]
                invalidate()
                // The listener fires on every down and move, even when the row has not changed.
                onTouchCharacterListener?.touchCharacterListener(now)
                return true
            }
            MotionEvent.ACTION_UP -> {
                touching = false
                chooseToast = -1
                invalidate()
                return true
            }
            else -> {
                touching = false
                chooseToast = -1
                invalidate()
                return true
            }
        }
    }

    fun dipToPx(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun spToPx(context: Context, spValue: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            spValue,
            context.resources.displayMetrics
        )
    }

    interface OnTouchCharacterListener {
        fun touchCharacterListener(character: String)
    }

}
