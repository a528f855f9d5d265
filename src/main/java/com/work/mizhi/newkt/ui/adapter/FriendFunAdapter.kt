/*
 * Binds a single card of friend-related counters and shortcuts from a FriendsFunBean into
 * ItemFriendFunBinding. Enterprise, friend and club counts come from the bean. The group count and
 * blacklist size are read from YxOpUtils at bind time, so they show whatever that helper returns
 * when the row is rebound, not what the submitted item holds. Each tappable area reports back
 * through itemClickListener with the item and a fixed action code. A collapsible "more" section is
 * toggled inside the view itself and is not tracked by the adapter.
 */
package com.work.mizhi.newkt.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.work.mizhi.R
import com.work.mizhi.databinding.ItemFriendFunBinding
import com.work.mizhi.newkt.entity.FriendsFunBean
import com.work.mizhi.utils.AppUtils
import com.work.mizhi.utils.YxOpUtils

class FriendFunAdapter(val itemClickListener: (data: FriendsFunBean, position: Int) -> Unit) :
    ListAdapter<FriendsFunBean, FriendFunAdapter.ViewHolder>(
        COMPARATOR
    ) {

    companion object{
        /**
         * Both checks use equals, so a change in any field makes DiffUtil treat the bean as one
         * item removed and another inserted, not as an in-place update.
         */
        val COMPARATOR = object : DiffUtil.ItemCallback<FriendsFunBean>() {
            override fun areItemsTheSame(
                oldItem: FriendsFunBean,
                newItem: FriendsFunBean
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: FriendsFunBean,
                newItem: FriendsFunBean
            ) = oldItem == newItem
        }
    }




    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        AppUtils.getNewsFriend(binding.numTxt)
        binding.qiyenumTxt.text = "${item.enterprise?.count}个"
        binding.newFriendTxt.text = "${item.friends?.count}个"
        binding.tvShangCount.text = "${item.club?.count}个"
        // When friends is null the comparison is false, so the red dot shows; it is hidden only
        // when new is explicitly 0.
        if (item.friends?.new == 0) {
            binding.newfriendReddotTxt.visibility = View.INVISIBLE
        } else {
            binding.newfriendReddotTxt.visibility = View.VISIBLE
        }
        if (item.friends?.count == 0) {
            binding.newFriendTxt.visibility = View.INVISIBLE
        } else {
            binding.newFriendTxt.visibility = View.VISIBLE
        }

        // The expanded state lives only in moreView's visibility, so each tap flips it; binding
        // never resets it, so a recycled holder keeps the state its previous row left.
        binding.zhedieView.setOnClickListener {
            if (binding.moreView.visibility == View.VISIBLE) {
                binding.moreView.visibility = View.GONE
                binding.moretabTxt.text = "更多功能"
                binding.indexImg.setImageResource(R.drawable.xicon)
            } else {
                binding.moretabTxt.text = "收起"
                binding.moreView.visibility = View.VISIBLE
                binding.indexImg.setImageResource(R.drawable.sicon)
            }

        }
        binding.groupNumTxt.text = "${YxOpUtils.getMyGroupNum()}个"
        val blackList: List<String>? = YxOpUtils.getBlackList()
        // A null blacklist counts as 0, which writes "0个" and then hides the label.
        val count = blackList?.size?:0
        binding.blacknumTxt.text = "${count}个"
        if (count == 0) {
            binding.blacknumTxt.visibility = View.INVISIBLE
        } else {
            binding.blacknumTxt.visibility = View.VISIBLE
        }
        // The second argument is an action code, not the adapter position: 1 blacklist, 2 groups,
        // 3 new friends, 4 qiyeView, 5 layoutShang.
        binding.blackListView.setOnClickListener {
            itemClickListener.invoke(item, 1)
        }
        binding.groupView.setOnClickListener {
            itemClickListener.invoke(item, 2)
        }
        binding.newFriendView.setOnClickListener {
            itemClickListener.invoke(item, 3)
        }
        binding.qiyeView.setOnClickListener {
            itemClickListener.invoke(item, 4)
        }
        binding.layoutShang.setOnClickListener {
            itemClickListener.invoke(item, 5)
        }


    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendFunAdapter.ViewHolder {
        return ViewHolder.from(parent)
    }


    class ViewHolder private constructor(val binding: ItemFriendFunBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemFriendFunBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }

    }


}
