/*
 * Shows a friend's main business as an image banner above a text description, both taken from the
 * intent that start builds. The image list and the text are read lazily from extras under the
 * companion keys, falling back to an empty list and an empty string. initView sizes the banner
 * from the screen width, attaches an adapter whose item click opens a zoomed view over the same
 * list, and styles the indicator.
 */
package com.work.mizhi.newkt.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.work.mizhi.R
import com.work.mizhi.databinding.ActivityFriendsInfoMainBusinessBinding
import com.work.mizhi.newkt.Utils
import com.work.mizhi.newkt.ui.adapter.BannerImageMainBusinessAdapter
import com.work.mizhi.newkt.widget.CircleStrokeIndicator
import com.work.mizhi.widget.imagezoom.util.ImageZoom

/**
 * 朋友主营业务
 */
class FriendsInfoMainBusinessActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFriendsInfoMainBusinessBinding
    private lateinit var mBannerImageAdapter: BannerImageMainBusinessAdapter

    private val mMainBusinessList by lazy {
        // First read in initView, after onCreate, when the launching intent is already attached; a
        // missing extra gives an empty list instead of null.
        intent.getStringArrayListExtra(PARAMS_MAIN_BUSINESS_IMG) ?: arrayListOf()
    }

    private val mMainBusinessContent by lazy {
       intent.getStringExtra(PARAMS_MAIN_BUSINESS_CONTENT) ?: ""
    }

    companion object {
        /**
         * Callers that build their own intent must use these keys, since the lazy reads look only
         * under them.
         */
        const val PARAMS_MAIN_BUSINESS_CONTENT = "params_main_business_content"
        const val PARAMS_MAIN_BUSINESS_IMG = "params_main_business_img"

        @JvmStatic
        fun start(context: Context, content: String, imgs: ArrayList<String>) {
            val intent = Intent(context,FriendsInfoMainBusinessActivity::class.java)
            intent.putExtra(PARAMS_MAIN_BUSINESS_CONTENT, content)
            // This ArrayList<String> overload stores a string array list extra, which is what
            // getStringArrayListExtra reads back.
            intent.putExtra(PARAMS_MAIN_BUSINESS_IMG, imgs)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFriendsInfoMainBusinessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    fun initView(){
        setStatusBarColor(R.color.colorPrimary,true)
        binding.layoutTileBar.tvTitle.text = "ta主营业务"

        binding.layoutTileBar.ivBack.setOnClickListener {
            finish()
        }

        val context = binding.root.context
        val screenWidth = Utils.getScreenWidth(context)
        //宽高比为2:1，根据屏幕宽度按比例计算轮播图的高度
        val bannerHeight = (screenWidth - Utils.dipToPx(context, 24F)) / 2

        val layoutParams = binding.bannerView.layoutParams
        // The changed params are assigned back to the view so that it lays out again at the new
        // height.
        layoutParams.height = bannerHeight
        binding.bannerView.layoutParams = layoutParams

        mBannerImageAdapter = BannerImageMainBusinessAdapter(mMainBusinessList) {
            //点击事件回调
            ImageZoom.show(this, it.tag as String, mMainBusinessList)
        }

        val indicator = CircleStrokeIndicator(context)

        // The selected and normal indicator widths are both 5 dp, so only colour marks the current
        // page; the banner corners are rounded by 8 dp.
        binding.bannerView.setAdapter(mBannerImageAdapter)
            .setIntercept(false)
            .setIndicator(indicator)
            .setIndicatorSelectedColor(Color.WHITE)
            .setIndicatorSelectedWidth(Utils.dipToPx(context, 5F))
            .setIndicatorNormalColor(Color.parseColor("#e5e5e5"))
            .setIndicatorNormalWidth(Utils.dipToPx(context, 5F))
            .setBannerRound(Utils.dipToPx(context, 8F).toFloat())

        binding.tvDesc.text = mMainBusinessContent
    }

    /**
     * 设置状态栏颜色和字体模式
     * @param color 状态栏颜色
     * @param lightStatusBar 是否使用浅色状态栏（true: 深色字体，false: 浅色字体）
     */
    fun setStatusBarColor(color: Int, lightStatusBar: Boolean) {
        // Both getColor(int) and the light-status-bar flag need API 23, so on older devices
        // nothing is changed.
        if (Build.VERSION.SDK_INT >= 23) { // Android 6.0及以上版本
            val window: Window = window
            window.statusBarColor = getColor(color)
            val decorView: View = window.decorView
            var vis: Int = decorView.systemUiVisibility
            vis = if (lightStatusBar) {
                vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            decorView.systemUiVisibility = vis
        }
    }
}
