/*
 * Shows a paged list of member recharge records with pull-to-refresh and load-more. The refresh
 * listeners ask the shared ViewModel for a page, and the observer set up in initData applies the
 * result to mRechargeList and the adapter. mPage (the page asked for) and mLoadedPage (the last
 * page applied) are shared between the listeners and that observer. A page with fewer than 10
 * items turns off further loading.
 */
package com.work.mizhi.newkt.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.work.mizhi.R
import com.work.mizhi.databinding.ActivityMemberRechargeBinding
import com.work.mizhi.newkt.entity.RechargeBean
import com.work.mizhi.newkt.ext.processResult
import com.work.mizhi.newkt.ui.adapter.MemberRechargeAdapter
import com.work.mizhi.newkt.vs.BaseViewModel

class MemberRechargeActivity : AppCompatActivity() {

    /**
     * Activity-scoped ViewModel that both sends the page requests and exposes
     * memberRechargeListLiveData, which initData observes.
     */
    private val mViewModels by viewModels<BaseViewModel>()

    private lateinit var binding: ActivityMemberRechargeBinding
    /**
     * Holds every page loaded so far and is emptied only when a page-1 result arrives.
     */
    private val mRechargeList = mutableListOf<RechargeBean>()
    private var mPage = 1
    /**
     * Changes only inside the data handler, so a request that delivers no data leaves it alone and
     * the next load-more asks for the same page again; after pages 1 and 2 it is 2, so load-more
     * asks for 3.
     */
    private var mLoadedPage = 0

    private lateinit var mMemberRechargeAdapter: MemberRechargeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMemberRechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initData()
    }

    fun initView(){
        setStatusBarColor(R.color.colorPrimary, true)
        binding.apply {
            layoutTileBar.apply {
                tvTitle.text = "会员充值"
                ivBack.setOnClickListener { finish() }
            }
            // Item clicks are ignored
            mMemberRechargeAdapter = MemberRechargeAdapter { item -> }
            rvRecharge.adapter = mMemberRechargeAdapter
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Going back to page 1 makes the handler clear the list before adding the
                    // fresh data.
                    mPage = 1
                    mViewModels.getMemberRechargeList(mPage)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // mPage is set to the page after the last one loaded before the request goes out,
                    // so the result handler sees the page that was asked for.
                    mPage = mLoadedPage + 1
                    mViewModels.getMemberRechargeList(mPage)
                }
            })
            mViewModels.getMemberRechargeList(mPage)
        }
    }

    fun initData(){
        mViewModels.memberRechargeListLiveData.observe(this) { status ->
            status.processResult(
                {},
                complete = {
                    binding.refreshLayout.apply {
                        finishRefresh()
                        finishLoadMore()
                    }
                }
            ) { data ->
                mLoadedPage = mPage
                // A page-1 result replaces the contents; any later page is appended.
                if (mPage == 1) mRechargeList.clear()
                if (data.isNotEmpty()) {
                    mRechargeList.addAll(data)
                    // A short page counts as the last one: 7 items on page 3 stops load-more,
                    // while exactly 10 leaves it on, and an empty next page then reaches the else
                    // branch.
                    if (data.size < 10) {
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // The same mutable list object is passed every time, and a full redraw is then
                // requested.
                mMemberRechargeAdapter.submitList(mRechargeList)
                mMemberRechargeAdapter.notifyDataSetChanged()
            }
        }
    }


    /**
     * color is a color resource id; other systemUiVisibility bits are kept, and below API 23
     * nothing is changed.
     */
    fun setStatusBarColor(color: Int, lightStatusBar: Boolean) {
        // >=Android 6.0
        if (Build.VERSION.SDK_INT >= 23) {
            window.statusBarColor = getColor(color)
            var flag = window.decorView.systemUiVisibility
            flag = if (lightStatusBar) {
                flag or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // Clears only the light-status-bar bit.
                flag and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            window.decorView.systemUiVisibility = flag
        }
    }


    companion object{
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context, MemberRechargeActivity::class.java))
        }
    }
}
