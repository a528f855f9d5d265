package com.work.mizhi.widget.IndexesRecycleview.adapter;

import android.content.Context;

import com.work.mizhi.R;
import com.work.mizhi.bean.CgxFriendBean;
import com.work.mizhi.widget.IndexesRecycleview.cn.CNPinyin;

import java.util.List;

/**
 * People in a friend's network (推荐人脉); same rows as CgxAdapter in the rem_contacts_item layout.
 */
public class MoreFriendsAdapter extends CgxAdapter {

    public MoreFriendsAdapter(Context context, List<CNPinyin<CgxFriendBean>> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rem_contacts_item;
    }
}
