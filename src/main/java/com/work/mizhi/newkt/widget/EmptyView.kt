/*
 * Shows a placeholder for a list with no data: it inflates a layout holding a tip text and an
 * icon, keeps both child views, and the emptyMsg and emptyIcon setters push new values into them.
 */
package com.work.mizhi.newkt.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.work.mizhi.R

/**
 * 列表加载的空界面
 */
class EmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private var mIvEmptyIcon: ImageView
    var  mTextView:TextView? = null

    init {
        // Inflated with attachToRoot false and then added with addView, so the layout root becomes
        // one child of this RelativeLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, this, false)
         mTextView = view.findViewById(R.id.tv_empty_tips)
        mIvEmptyIcon = view.findViewById(R.id.iv_empty_icon)
        addView(view)

        // Centers the inflated child inside this view.
        gravity = Gravity.CENTER
    }


    var emptyMsg: String = "暂无数据"
        set(msg) {
            field = msg
            // The text view is nullable, so a missing tv_empty_tips makes this call do nothing.
            mTextView?.text = msg
            invalidate()
        }




    var emptyIcon: Int = R.drawable.emptyicon
        set(iconId) {
            field = iconId
            mIvEmptyIcon.setImageResource(iconId)
            invalidate()
        }
}
