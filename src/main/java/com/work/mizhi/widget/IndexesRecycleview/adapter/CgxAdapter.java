/*
 * A RecyclerView adapter for second-degree contacts sorted into pinyin groups. Each row shows an
 * avatar, a nickname and a count of mutual friends. It also gives a StickyHeaderDecoration the
 * first letter of each row as its header text. Subclasses change only the row layout through
 * getLayoutId.
 */
package com.work.mizhi.widget.IndexesRecycleview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.mizhi.R;
import com.work.mizhi.bean.CgxFriendBean;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.widget.IndexesRecycleview.cn.CNPinyin;
import com.work.mizhi.widget.IndexesRecycleview.stickyheader.StickyHeaderDecoration;
import com.work.mizhi.widget.ItemViewActionListener;

import java.util.List;

/**
 * Second-degree contacts grouped by pinyin letter: avatar, nickname, mutual friend count. A tap
 * calls onItemClick(position, CgxFriendBean).
 */
public class CgxAdapter extends RecyclerView.Adapter<CgxAdapter.VH> implements StickyHeaderDecoration.HeaderAdapter {
    protected Context context;
    /**
     * Held by reference, not copied. Changes made by the caller show up after
     * notifyDataSetChanged.
     */
    private List<CNPinyin<CgxFriendBean>> list;
    private ItemViewActionListener itemViewActionListener;

    public CgxAdapter(Context context, List<CNPinyin<CgxFriendBean>> list) {
        this.context = context;
        this.list = list;
    }

    public void setItemViewActionListener(ItemViewActionListener itemViewActionListener) {
        this.itemViewActionListener = itemViewActionListener;
    }

    protected int getLayoutId() {
        // The layout hook, which MoreFriendsAdapter overrides. The new layout must contain every
        // id that VH looks up.
        return R.layout.chy_contacts_item;
    }

    @Override
    public String getHeaderText(int position) {
        // Rows that share a first letter return the same text, so the decoration draws one header
        // per letter group.
        return String.valueOf(list.get(position).getFirstChar());
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(context).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        final CgxFriendBean bean = list.get(position).data;
        ImgLoad.LoadImgCircle(bean.getAvatar(), holder.headImg);
        holder.nameTxt.setText(bean.getNickname());
        // The mutual friend count followed by 人, for example 3 becomes "3人".
        holder.commonNumTxt.setText(bean.getCommon_friend_count() + "人");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemViewActionListener != null) {
                    // Passes the bound position and bean. Does nothing until a listener has been
                    // set.
                    itemViewActionListener.onItemClick(position, bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class VH extends RecyclerView.ViewHolder {
        ImageView headImg;
        TextView nameTxt, commonNumTxt;

        VH(View itemView) {
            super(itemView);
            headImg = itemView.findViewById(R.id.contacts_item_head);
            nameTxt = itemView.findViewById(R.id.contacts_item_name);
            commonNumTxt = itemView.findViewById(R.id.commonNum);
            // The two description views are hidden once, when the holder is created. Binding never
            // shows them again.
            itemView.findViewById(R.id.contacts_item_desc1).setVisibility(View.GONE);
            itemView.findViewById(R.id.contacts_item_desc2).setVisibility(View.GONE);
        }
    }
}
