/*
 * Binds a contact list of FriendsBean rows. Each row shows an avatar, a name, a VIP badge, three
 * verification badges, a dept-and-company line, an address-and-field line and an optional letter
 * header. Whether the header shows does not come from the bean. It comes from a separate list of
 * adapter positions that the caller hands over through setSortLetterIndexArray, and those
 * positions must match the list given to submitList. Tapping a row passes its bean to
 * itemClickListener.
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
import com.work.mizhi.databinding.ItemFriendsBinding
import com.work.mizhi.newkt.entity.FriendsBean
import com.work.mizhi.utils.ImgLoad

class FriendsAdapter(val itemClickListener: (data: FriendsBean) -> Unit) :
    ListAdapter<FriendsBean, FriendsAdapter.ViewHolder>(COMPARATOR) {


    companion object {
        /**
         * Equality also stands in for identity, so a change in any field is diffed as a removal
         * plus an insertion.
         */
        val COMPARATOR = object : DiffUtil.ItemCallback<FriendsBean>() {
            override fun areItemsTheSame(oldItem: FriendsBean, newItem: FriendsBean): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: FriendsBean, newItem: FriendsBean): Boolean =
                oldItem == newItem
        }
    }

    private var letterSorePositionArray: MutableList<Int> = ArrayList()

    /**
     * The list is kept by reference, so later edits the caller makes to it affect headers on the
     * next bind; this call triggers no redraw of rows already on screen.
     */
    fun setSortLetterIndexArray(letterSorePositionArray: MutableList<Int>) {
        this.letterSorePositionArray = letterSorePositionArray
    }

    fun getLetterSoreIndexArray(): MutableList<Int> {
        return letterSorePositionArray
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        ImgLoad.LoadImgCornerRadius(item.avatar, binding.ivHead, 30)
        binding.tvUserName.text = item.lists
        val company = item.company
        val address = item.address
        val fields = item.fields
        // Only the last "-" segment is shown; for example, fields "A-B-C" displays "C", and a
        // string without "-" displays whole.
        var fieldArray = fields?.split("-")?.toTypedArray()
        var deptArray = item.dept?.split("-")?.toTypedArray()
        // When vip is null, ivVip shows the non-VIP icon.
        if (item.vip != null) {
            // expire is multiplied by 1000 to match the millisecond clock, so it is read as
            // seconds; for example, expire 100 means 100000 ms. A VIP flag with a past or missing
            // expire still gets the non-VIP icon.
            if (true == item.vip?.isVip && (item.vip?.expire ?: 0) * 1000 > System.currentTimeMillis()) {
                binding.ivVip.setImageResource(R.drawable.vipicon1)
            } else {
                binding.ivVip.setImageResource(R.drawable.vipicon2)
            }
        } else {
            binding.ivVip.setImageResource(R.drawable.vipicon2)
        }
        if (item.companyVerified == 1) {
            binding.ivQY.setImageResource(R.drawable.qiyeicon1)
        } else {
            binding.ivQY.setImageResource(R.drawable.qiyeicon2)
        }
        if (item.verified == 1) {
            binding.ivRen.setImageResource(R.drawable.shiicon)
        } else {
            binding.ivRen.setImageResource(R.drawable.renicon)
        }
        if (item.clubVerified == 1) {
            binding.ivSH.setImageResource(R.drawable.sh_selected)
        } else {
            binding.ivSH.setImageResource(R.drawable.sh_normal)
        }
        // A null dept leaves the part before "|" empty.
        binding.tvCompanyContent.text = (deptArray?.last() ?: "") + "|" + company
        binding.tvLocationName.text = "$address" + "|" + (fieldArray?.last() ?: "")
        binding.tvLetter.text = item.letter
        // contains scans the whole list on each bind, and only the positions listed there show the
        // letter.
        binding.tvLetter.visibility =
            if (getLetterSoreIndexArray().contains(position)) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            itemClickListener.invoke(item)
        }
    }


    class ViewHolder private constructor(val binding: ItemFriendsBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemFriendsBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }

    }
}
