/*
 * Shows a screen where the user types a code into a pin field and submits it to close their
 * account. Typing recolours the submit button once the text passes five characters. Tapping the
 * button sends the current text through the view model. When the view model reports success,
 * stored login data is blanked, the messaging SDK session is logged out, and the login screen
 * replaces this one.
 */
package com.work.mizhi.newkt.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.work.mizhi.R
import com.work.mizhi.activity.LoginActivity
import com.work.mizhi.databinding.ActivityCloseAccountBinding
import com.work.mizhi.newkt.entity.HttpResponse
import com.work.mizhi.newkt.ext.processResult
import com.work.mizhi.newkt.vs.BaseViewModel
import com.work.mizhi.utils.SPUtils

/**
 * 注销账号
 */
class CloseAccountActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCloseAccountBinding

    /**
     * Obtained through viewModels, so it is scoped to this activity and survives configuration
     * changes; the LiveData observed in observe comes from the same instance.
     */
    private val mViewModels by viewModels<BaseViewModel>()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, CloseAccountActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initView and observe run, since both read it and
        // lateinit throws if it is read unassigned.
        binding = ActivityCloseAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        observe()
    }

    fun initView() {
        // statusBarWhite runs first and setStatusBarColor second, so colorPrimary, the colour
        // written last to the window, is the one that stays.
        statusBarWhite()
        setStatusBarColor(R.color.colorPrimary,true)
        binding.layoutTileBar.tvTitle.text = "注销账号"

        binding.layoutTileBar.ivBack.setOnClickListener { finish() }

        binding.editPin.setOnPinEnteredListener {
            val str = binding.editPin.text.toString()
        }

        binding.editPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Six or more characters switch to the active colour and fewer restore the grey,
                // so typing a sixth digit changes it and deleting one reverts it. Only the colour
                // changes; the click listener below does not check the length.
                if (s.toString().length > 5){
                    binding.tvCloseAccount.helper.backgroundColorNormal = Color.parseColor("#FFFF341C")
                }else{
                    binding.tvCloseAccount.helper.backgroundColorNormal = Color.parseColor("#FFBCBCBC")
                }
            }
        })

        binding.tvCloseAccount.setOnClickListener {
            // Sends whatever text is in the field, even when it is shorter than six characters;
            // the result arrives through userCloseAccountLiveData in observe.
            mViewModels.postUserCloseAccount(binding.editPin.text.toString())
        }
    }

    private fun observe() {
        // The activity is the lifecycle owner, so results arrive only while the screen is started.
        // Only the success callback acts: it blanks the login flag and both token pairs, logs out
        // the messaging session, then starts LoginActivity before finishing this screen.
        mViewModels.userCloseAccountLiveData.observe(this@CloseAccountActivity) { result ->
            result.processResult({
            }, { message: HttpResponse<*> ->

            }, complete = {
            }, success = { data: Any ->
                SPUtils.setIsLogin(false)
                SPUtils.setUserToken("")
                SPUtils.setYxUserAccount("")
                SPUtils.setYxUserToken("")
                NIMClient.getService(AuthService::class.java).logout()
                val intent = Intent(this@CloseAccountActivity, LoginActivity::class.java)
                startActivity(intent)
                finish()
            })
        }
    }

    /**
     * 沉浸式状态栏
     */
    fun statusBarWhite() {
        ImmersionBar.with(this)
            .statusBarColor(android.R.color.white)
            //设置导航栏颜色
            .navigationBarColor(android.R.color.transparent)
            //状态栏深色字体
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * 设置状态栏颜色和字体模式
     * @param color 状态栏颜色
     * @param lightStatusBar 是否使用浅色状态栏（true: 深色字体，false: 浅色字体）
     */
    fun setStatusBarColor(color: Int, lightStatusBar: Boolean) {
        // Context.getColor(int) and SYSTEM_UI_FLAG_LIGHT_STATUS_BAR both need API 23, so below
        // that level the method leaves the status bar unchanged.
        if (Build.VERSION.SDK_INT >= 23) { // Android 6.0及以上版本
            val window: Window = window
            window.statusBarColor = getColor(color)
            val decorView: View = window.decorView
            var vis: Int = decorView.systemUiVisibility
            // Only the light-status-bar bit is changed: true ORs it in, and false ANDs with its
            // inverse to clear it, so any other flags already in vis are kept.
            vis = if (lightStatusBar) {
                vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            decorView.systemUiVisibility = vis
        }
    }
}
