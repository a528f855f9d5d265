package com.work.mizhi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.tools.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.work.mizhi.R;
import com.work.mizhi.activity.BlackListActivity;
import com.work.mizhi.activity.FriendInfoActivity;
import com.work.mizhi.activity.GroupListActivity;
import com.work.mizhi.activity.NewEnterpriseNumActivity;
import com.work.mizhi.activity.NewFriendActivity;
import com.work.mizhi.bean.LinkConditionBean;
import com.work.mizhi.databinding.HeaderTab3Binding;
import com.work.mizhi.event.ContactsNotifyEvent;
import com.work.mizhi.event.Tab3CountEvent;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.AppUtils;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.SPUtils;
import com.work.mizhi.utils.YxOpUtils;
import com.work.mizhi.widget.IndexesRecycleview.cn.CN;
import com.work.mizhi.widget.IndexesRecycleview.cn.CNPinyin;
import com.work.mizhi.widget.IndexesRecycleview.cn.CNPinyinFactory;
import com.work.mizhi.widget.IndexesRecycleview.stickyheader.StickyHeaderDecoration;
import com.work.mizhi.widget.LinkageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 人脉 tab: the function rows (new friends, groups, blacklist, 企业号, 商会) above my friends,
 * grouped by pinyin letter and filtered by LinkageView. A friend opens FriendInfoActivity, 联系 the chat.
 */
public class HyFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private LinkageView linkageView;
    private HeaderTab3Binding header;
    private FriendAdapter adapter;
    private ArrayList<CNPinyin<Friend>> friendList = new ArrayList<>();
    String dept_ids = "", field_ids = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(mActivity).inflate(R.layout.fragment_hy, null);
    }

    @Override
    protected void onNewCreate() {
        RegisterEventBus();
        initView();
        initData();
    }

    @Override
    protected void initData() {
        getCount();
        getData();
    }

    @Override
    protected void initView() {
        linkageView = (LinkageView) findViewById(R.id.linkageView);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        FrameLayout contactLayout = (FrameLayout) findViewById(R.id.contact_frameLayout);
        LinearLayout content = new LinearLayout(mActivity);
        content.setOrientation(LinearLayout.VERTICAL);
        header = HeaderTab3Binding.inflate(LayoutInflater.from(mActivity), content, true);
        RecyclerView recyclerView = new RecyclerView(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new FriendAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new StickyHeaderDecoration(adapter));
        content.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        contactLayout.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        header.zhedieView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (header.moreView.getVisibility() == View.VISIBLE) {
                    header.moreView.setVisibility(View.GONE);
                    header.moretabTxt.setText("更多功能");
                    header.indexImg.setImageResource(R.drawable.xicon);
                } else {
                    header.moreView.setVisibility(View.VISIBLE);
                    header.moretabTxt.setText("收起");
                    header.indexImg.setImageResource(R.drawable.sicon);
                }
            }
        });
        header.newFriendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(NewFriendActivity.class);
            }
        });
        header.groupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(GroupListActivity.class);
            }
        });
        header.blackListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(BlackListActivity.class);
            }
        });
        header.qiyeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(NewEnterpriseNumActivity.start(mActivity, 1));
            }
        });
        header.layoutShang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(NewEnterpriseNumActivity.start(mActivity, 2));
            }
        });

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
        linkageView.setOnConfirm(new LinkageView.Onconfirm() {
            @Override
            public void OnClickConfirm(LinkConditionBean tags) {
                dept_ids = tags.getDept_idsa() + "," + tags.getDept_idsb() + "," + tags.getDept_idsc();
                field_ids = tags.getField_idsa() + "," + tags.getField_idsb() + "," + tags.getField_idsc();
                getData();
            }

            @Override
            public void OnClickCancel() {
            }

            @Override
            public void OnClickConfirmOther(int i) {
            }
        });
    }

    /**
     * Counts of the function rows: friend applies, followed enterprises and clubs (server), groups
     * and blacklist (IM).
     */
    private void getCount() {
        AppUtils.getNewsFriend(header.numTxt);
        header.groupNumTxt.setText(YxOpUtils.getMyGroupNum() + "个");
        int black = YxOpUtils.getBlackList() == null ? 0 : YxOpUtils.getBlackList().size();
        header.blacknumTxt.setText(black + "个");
        header.blacknumTxt.setVisibility(black == 0 ? View.INVISIBLE : View.VISIBLE);
        OkHttpUtils.postParamsRequest(Urls.NEW_COUNT, new HashMap<String, String>(), new StringCallback() {
            @Override
            protected void onSuccess(String json) {
                try {
                    JSONObject js = new JSONObject(json);
                    JSONObject friends = js.optJSONObject("friends");
                    int count = friends == null ? 0 : friends.optInt("count");
                    header.newFriendTxt.setText(count + "个");
                    header.newFriendTxt.setVisibility(count == 0 ? View.INVISIBLE : View.VISIBLE);
                    header.newfriendReddotTxt.setVisibility(friends != null && friends.optInt("new") != 0 ? View.VISIBLE : View.INVISIBLE);
                    JSONObject enterprise = js.optJSONObject("enterprise");
                    header.qiyenumTxt.setText((enterprise == null ? 0 : enterprise.optInt("count")) + "个");
                    JSONObject club = js.optJSONObject("club");
                    header.tvShangCount.setText((club == null ? 0 : club.optInt("count")) + "个");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onSuccessMsg(String msg) {
            }

            @Override
            protected void onFailed(String msg) {
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }
        });
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("dept_ids", dept_ids);
        map.put("field_ids", field_ids);
        OkHttpUtils.postParamsRequest(Urls.MY_FRIRNDLIST, map, new StringCallback() {
            @Override
            protected void onSuccess(String json) {
                refreshLayout.finishRefresh(true);
                ArrayList<Friend> friends = new ArrayList<>();
                try {
                    JSONArray array = new JSONArray(json);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject o = array.getJSONObject(i);
                        Friend friend = new Friend(o);
                        // Myself and blacklisted accounts are not listed.
                        if (!friend.accid.equals(SPUtils.getYxUserAccount()) && !YxOpUtils.isInBlackList(friend.accid)) {
                            friends.add(friend);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                showFriends(friends);
            }

            @Override
            protected void onSuccessMsg(String msg) {
                refreshLayout.finishRefresh(true);
                showFriends(new ArrayList<Friend>());
            }

            @Override
            protected void onFailed(String msg) {
                refreshLayout.finishRefresh(true);
                ToastUtils.s(mActivity, msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                refreshLayout.finishRefresh(true);
                e.printStackTrace();
                ToastUtils.s(mActivity, e.getMessage());
            }
        });
    }

    private void showFriends(ArrayList<Friend> friends) {
        ArrayList<CNPinyin<Friend>> pinyin = CNPinyinFactory.createCNPinyinList(friends);
        Collections.sort(pinyin);
        friendList.clear();
        friendList.addAll(pinyin);
        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new Tab3CountEvent(3, friendList.size()));
    }

    /**
     * Friends, blacklist or hidden friends changed somewhere else.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContactsNotify(ContactsNotifyEvent event) {
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The counts also change in the screens the rows open.
        if (header != null) {
            getCount();
        }
    }

    /**
     * One row of friend/lists: lists is the display name (remark, else nickname).
     */
    static class Friend implements CN {
        String accid, name, avatar, company;

        Friend(JSONObject o) {
            accid = o.optString("accid");
            name = o.optString("lists");
            avatar = o.optString("avatar");
            company = o.optString("company");
        }

        @Override
        public String chinese() {
            return name;
        }
    }

    class FriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderDecoration.HeaderAdapter {

        @Override
        public String getHeaderText(int position) {
            return String.valueOf(friendList.get(position).getFirstChar());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.chy_contacts_item, parent, false);
            view.findViewById(R.id.friendsView).setVisibility(View.GONE);
            view.findViewById(R.id.contacts_item_desc2).setVisibility(View.GONE);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Friend friend = friendList.get(position).data;
            ImgLoad.LoadImgCircle(friend.avatar, (ImageView) holder.itemView.findViewById(R.id.contacts_item_head));
            ((TextView) holder.itemView.findViewById(R.id.contacts_item_name)).setText(friend.name);
            TextView companyTxt = holder.itemView.findViewById(R.id.contacts_item_desc1);
            companyTxt.setText(friend.company);
            companyTxt.setVisibility(friend.company.isEmpty() ? View.GONE : View.VISIBLE);
            holder.itemView.findViewById(R.id.contactTxt).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YxOpUtils.privateToChat(mActivity, friend.accid);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, FriendInfoActivity.class);
                    intent.putExtra("account", friend.accid);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return friendList.size();
        }
    }
}
