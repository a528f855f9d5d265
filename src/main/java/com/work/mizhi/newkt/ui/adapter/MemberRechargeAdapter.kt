/*
 * Shows a list of membership recharge records in a RecyclerView. Each list handed to the
 * ListAdapter is diffed against the previous one with COMPARATOR. Rows are inflated through
 * ViewHolder.from. Each RechargeBean is bound to a background image and labelled text fields, and
 * a tap on a row passes that row's bean to itemClickListener.
 */
package com.work.mizhi.newkt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.work.mizhi.R
import com.work.mizhi.databinding.ItemMemberRechargeBinding
import com.work.mizhi.newkt.entity.RechargeBean

class MemberRechargeAdapter(val itemClickListener: (RechargeBean) -> Unit) :
    ListAdapter<RechargeBean, MemberRechargeAdapter.ViewHolder>(COMPARATOR) {

    companion object {
        /**
         * Both checks use RechargeBean's equals. An item only matches an old one when they are
         * equal, and then it is never treated as changed. Any difference is handled as a removal
         * plus an insertion rather than an in-place update.
         */
        val COMPARATOR = object : DiffUtil.ItemCallback<RechargeBean>() {
            override fun areItemsTheSame(oldItem: RechargeBean, newItem: RechargeBean): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: RechargeBean, newItem: RechargeBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val rechargeBean = getItem(position)
        val binding = holder.binding
        // Background image depends on the VIP combo id
        when (rechargeBean.vipComboId) {
            1001 -> binding.ivBg.setImageResource(R.drawable.recharge_1)
            1003 -> binding.ivBg.setImageResource(R.drawable.recharge_6)
            1004 -> binding.ivBg.setImageResource(R.drawable.recharge_12)
            else -> binding.ivBg.setImageDrawable(null)
        }
        binding.tvRechargeMonth.text = rechargeBean.vipComboName
        binding.tvTime.text = "交易时间：${rechargeBean.payTime}"
        binding.tvPlayMoney.text = "支付金额：${rechargeBean.payPrice}"
        binding.tvInvoiceNumber.text = "流水单号：${rechargeBean.orderNo}"
        binding.tvMemberTime.text = "会员时间：${rechargeBean.vipDuration}"
        // The listener is set again on every bind and captures this bean, so a recycled view
        // reports the item it currently shows.
        holder.itemView.setOnClickListener { itemClickListener.invoke(rechargeBean) }
    }

    class ViewHolder private constructor(val binding: ItemMemberRechargeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {

            /**
             * attachToRoot is false because RecyclerView attaches the row itself; passing parent
             * still lets the layout's root params apply.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val binding = ItemMemberRechargeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolder(binding)
            }
        }
    }
}
