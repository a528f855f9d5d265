/*
 * Shows the friends list as one RecyclerView that puts a row of function entries above the friend
 * rows, with a letter side bar and a sticky letter header. The view model is asked to load both
 * lists in initView, on pull-to-refresh, on the filter's confirm and in onResume, and the LiveData
 * observers set in initData pass the results to the two adapters. For friends, updateFriends
 * removes the own account and blacklisted accounts and gives each friend an index letter.
 * initListViewData then sorts by letter, records where each letter starts and ties the side bar
 * and the scroll listener to those positions. dept_ids and field_ids hold the current filter and
 * are sent again on every reload.
 */
package com.work.mizhi.newkt.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.contact.core.query.PinYin
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.work.mizhi.activity.BlackListActivity
import com.work.mizhi.activity.GroupListActivity
import com.work.mizhi.activity.NewEnterpriseNumActivity
import com.work.mizhi.activity.NewFriendActivity
import com.work.mizhi.bean.LinkConditionBean
import com.work.mizhi.bean.SideBarBean
import com.work.mizhi.databinding.FragmentFriendsBinding
import com.work.mizhi.newkt.entity.FriendsBean
import com.work.mizhi.newkt.ext.processResult
import com.work.mizhi.newkt.ui.adapter.FriendFunAdapter
import com.work.mizhi.newkt.ui.adapter.FriendsAdapter
import com.work.mizhi.newkt.vs.BaseViewModel
import com.work.mizhi.widget.LinkageView
import com.work.mizhi.widget.SideBarView
import java.util.Locale

class FriendsFragment : Fragment() {

    /**
     * Kept across onCreateView calls and only inflated while null, so a recreated view reuses the
     * same binding.
     */
    private var _binding: FragmentFriendsBinding? = null
    lateinit var mFriendsAdapter: FriendsAdapter
    lateinit var mFriendsFunAdapter: FriendFunAdapter
    private val mViewModels by viewModels<BaseViewModel>()
    /**
     * Empty until the filter is confirmed, and sent as it is with every friends request.
     */
    private var dept_ids: String = ""
    private var field_ids: String = ""
    /**
     * The function rows come first and the friends after, so a friend's position in the
     * RecyclerView is its list index plus mFriendsFunAdapter.itemCount.
     */
    private val mConcatAdapter = ConcatAdapter()
    /**
     * Held so that the previous listener can be removed each time initListViewData builds a new
     * one.
     */
    private var mScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Each entry pairs a letter with the index where it first appears. The side bar touch listener
     * reads these entries.
     */
    private val letterIndexList = java.util.ArrayList<SideBarBean>()
    /**
     * Distinct letters in the order they first appear in the sorted list. A letter's index here is
     * passed to the side bar as its selected index.
     */
    var indexItemsLetter: MutableList<String> = ArrayList()

    /**
     * Throws if used before onCreateView has inflated the binding.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (_binding == null) {
            _binding = FragmentFriendsBinding.inflate(inflater, container, false)
        }
        // initView must run first, because it creates the lateinit adapters that the observers in
        // initData write to.
        initView()
        initData()
        return binding.root
    }

    private fun initView() {
        binding.apply {
            // These requests start before the adapters exist. Their results come back through the
            // LiveData observed in initData.
            mViewModels.getFriendsFunList()
            mViewModels.getFriendsList(dept_ids, field_ids)
            // A tap on a friend passes that friend's accid to the contact event listener, but only
            // when one is registered.
            mFriendsAdapter = FriendsAdapter {
                if (NimUIKitImpl.getContactEventListener() != null) {
                    NimUIKitImpl.getContactEventListener().onAvatarClick(context, it.accid)
                }
            }
            // i picks the screen: 1 blacklist, 2 groups, 3 new friends, while 4 and 5 open
            // NewEnterpriseNumActivity with type 1 or 2. Any other value does nothing.
            mFriendsFunAdapter = FriendFunAdapter { data, i ->
                when (i) {
                    1 -> {
                        startActivity(
                            Intent(
                                requireActivity(),
                                BlackListActivity::class.java
                            )
                        )
                    }
                    2 -> {
                        startActivity(
                            Intent(
                                requireActivity(),
                                GroupListActivity::class.java
                            )
                        )
                    }
                    3 -> {
                        startActivity(
                            Intent(
                                requireActivity(),
                                NewFriendActivity::class.java
                            )
                        )
                    }
                    4 -> {
                        startActivity(
                            NewEnterpriseNumActivity.start(
                                requireActivity(),
                                1
                            )
                        )
                    }
                    5 -> {
                        startActivity(
                            NewEnterpriseNumActivity.start(
                                requireActivity(),
                                2
                            )
                        )
                    }
                }
            }
            linkageView.setOnConfirm(object : LinkageView.Onconfirm {
                override fun OnClickConfirm(lcbean: LinkConditionBean) {
                    // Joins the three levels with commas, so levels 3, 7 and 12 give "3,7,12".
                    dept_ids =
                        "${lcbean.dept_idsa},${lcbean.dept_idsb},${lcbean.dept_idsc}"
                    field_ids =
                        "${lcbean.field_idsa},${lcbean.field_idsb},${lcbean.field_idsc}"
                    mViewModels.getFriendsList(dept_ids, field_ids)
                }

                override fun OnClickConfirmOther(i: Int) {
                }

                override fun OnClickCancel() {
                }

            })
            // initView runs on every onCreateView, so old adapters are removed before adding,
            // which keeps the function rows and friends from stacking twice.
            mConcatAdapter.adapters.forEach { mConcatAdapter.removeAdapter(it) }
            mConcatAdapter.addAdapter(mFriendsFunAdapter)
            mConcatAdapter.addAdapter(mFriendsAdapter)
            rvFriends.adapter = mConcatAdapter
            // Load-more does nothing. Refresh reloads both lists with the current filter.
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {

                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModels.getFriendsFunList()
                    mViewModels.getFriendsList(dept_ids, field_ids)
                }
            })
        }
    }

    private fun initData() {
        // complete stops the refresh and load-more spinners, and success wraps the single function
        // item in a one-element list.
        mViewModels.friendsFunLiveData.observe(viewLifecycleOwner, {
            it.processResult({}, complete = {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }, success = {
                mFriendsFunAdapter.submitList(mutableListOf(it))
                mFriendsFunAdapter.notifyDataSetChanged()
            })
        })
        // The empty placeholder shows only when no friend is left after filtering. The sticky
        // header is made visible only when there are friends.
        mViewModels.friendsListLiveData.observe(viewLifecycleOwner, {
            // updateFriends removes entries from the same list in place, so the isEmpty checks
            // below see the filtered list.
            it.processResult({}, complete = {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }, success = {
                var list = ArrayList<FriendsBean>()
                var listSelect = ArrayList<FriendsBean>()
                updateFriends(it as ArrayList<FriendsBean>)
                binding.layoutNotData.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                binding.tvStickyHead.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            })
        })
    }


    /**
     * Filters the list in place, sets each friend's letter, then lets initListViewData sort it
     * before the adapter receives it.
     */
    fun updateFriends(list: ArrayList<FriendsBean>) {
        val filterLists: MutableIterator<FriendsBean?> = list.iterator()
        while (filterLists.hasNext()) {
            val friendsBean = filterLists.next()
            // The blacklist is fetched again for each friend in the loop.
            val black: List<String> =
                NIMClient.getService(FriendService::class.java).blackList
            var blackName: String? = null
            for (black2 in black) {
                if (TextUtils.equals(black2, friendsBean?.accid)) {
                    blackName = black2
                    break
                }
            }
            // A friend is kept only if it is not the own account and is not in the blacklist.
            // Otherwise it is removed through the iterator, which avoids a
            // ConcurrentModificationException.
            if (!TextUtils.equals(friendsBean?.accid, NimUIKit.getAccount()) && blackName == null) {
                continue
            }
            filterLists.remove()
        }
        for (friendsBean in list) {
            // The first character of lists decides the letter. For example, "zhang" gives "Z", and
            // a non-ASCII character gets its PinYin leading letter.
            val c: Char = friendsBean.lists.toString()[0]
            if (isEnglish(c.toString())) {
                friendsBean.letter = c.toString().uppercase(Locale.getDefault())
            } else {
                friendsBean.letter = PinYin.getLeadingUp(c)
            }
        }
        // Sorting happens inside this call, so the list submitted next is already in letter order.
        initListViewData(list)
        mFriendsAdapter.submitList(list)
        mFriendsAdapter.notifyDataSetChanged()
    }

    /**
     * Kotlin encodes to UTF-8, so the byte count equals the length only for ASCII text. "a" gives
     * 1 byte and true, "张" gives 3 bytes and false, and digits also count as true.
     */
    fun isEnglish(p: String): Boolean {
        val bytes = p.toByteArray()
        return bytes.size == p.length
    }

    private fun initListViewData(
        list: MutableList<FriendsBean>,
    ) {
        // Collects distinct letters for the side bar, and a null letter is stored as "".
        val allCharList: MutableList<String> = ArrayList()
        for (friendsBean in list) {
            if (!allCharList.contains(friendsBean.letter)) {
                allCharList.add(friendsBean.letter ?: "")
            }
        }
        if (allCharList.size > 1) {
            allCharList.sort()
        }
        binding.iMSideBarView.initAllCharacter(allCharList)
        // Touching a letter finds its start index, adds the function-row count, scrolls that row
        // to the top and shows the letter in the sticky header.
        binding.iMSideBarView.onTouchCharacterListener = object : SideBarView.OnTouchCharacterListener {
            override fun touchCharacterListener(s: String) {
                for (bean in letterIndexList) {
                    if (TextUtils.equals(
                            s,
                            bean.initial
                        )
                    ) {
                        (binding.rvFriends.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            bean.position + mFriendsFunAdapter.itemCount,
                            0
                        )

                        binding.tvStickyHead.text = s
                    }
                }
            }
        }
        // Without this removal every rebuild would add another listener to the same RecyclerView.
        mScrollListener?.let { binding.rvFriends.removeOnScrollListener(it) }
        mScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
                // The function rows come before the friends, so they are taken off the position.
                val firstPos = layoutManager.findFirstVisibleItemPosition() - mFriendsFunAdapter.itemCount
                // While function rows are at the top firstPos is negative, so nothing is updated.
                if (firstPos in list.indices) {
                    val c: String? = list[firstPos].letter
                    if (indexItemsLetter.isNotEmpty()) {
                        for (index in indexItemsLetter.indices) {
                            if (TextUtils.equals(
                                    indexItemsLetter[index],
                                    c
                                )
                            ) {
                                binding.iMSideBarView.setSelectIndex(index)
                            }
                        }
                    }
                    // The sticky header changes only when the first visible friend starts a new
                    // letter.
                    if (mFriendsAdapter.getLetterSoreIndexArray().contains(firstPos)) {
                        binding.tvStickyHead.text = list[firstPos].letter
                    }
                }
            }
        }
        binding.rvFriends.addOnScrollListener(mScrollListener!!)
        //检索index位置
        val sortLetterIndexArray = java.util.ArrayList<Int>()
        indexItemsLetter = ArrayList()
        // Sorts in place, so the list the scroll listener holds and the list submitted in
        // updateFriends share this order.
        list.sortBy {
            it.letter
        }
        // This records the first index of each letter in the sorted list. For example, letters
        // A, A, B give positions 0 and 2.
        for ((index, letter) in list.withIndex()) {
            val sortBean = SideBarBean()
            if (!indexItemsLetter.contains(letter.letter)) {
                sortBean.initial = letter.letter
                sortBean.position = index
                letterIndexList.add(sortBean)
                sortLetterIndexArray.add(index)
                indexItemsLetter.add(letter.letter ?: "")
            }
        }
        // Passes the letters' start indices to the adapter.
        mFriendsAdapter.setSortLetterIndexArray(sortLetterIndexArray)
    }

    /**
     * Reloads with the current filter on each resume. On first display this comes after the
     * requests already sent in initView.
     */
    override fun onResume() {
        super.onResume()
        mViewModels.getFriendsFunList()
        mViewModels.getFriendsList(dept_ids, field_ids)
    }
}
