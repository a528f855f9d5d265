/*
 * Shows the friends the user has hidden, paged from the server, and lets the user unhide one or
 * pick more contacts to hide. GetData fetches the page in pageindex and either replaces listData
 * (page 1) or appends to it; pull-to-refresh and load-more on the SmartRefreshLayout drive these
 * requests. Hide and unhide requests both rebuild FriendDataCache and reload page 1 once the
 * server replies with a message. After at least one unhide, onDestroy posts a ContactsNotifyEvent
 * on the EventBus.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.tools.ToastUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.impl.cache.FriendDataCache;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.work.mizhi.R;
import com.work.mizhi.adapter.QuickAdapter;
import com.work.mizhi.bean.UserDataBean;
import com.work.mizhi.dialog.DialogUtils;
import com.work.mizhi.event.ContactsNotifyEvent;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.utils.YxOpUtils;
import com.work.mizhi.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class HideFriendsActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.addTxt)
    TextView addTxt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Pages start at 1. In the callbacks, a request for page 1 means the list is replaced; any
     * other page is appended.
     */
    private int pageindex = 1;
    private List<UserDataBean> listData = new ArrayList<>();
    // set to 2 once a friend has been unhidden, so the contacts list is refreshed on exit
    private int type = 1;
    private QuickAdapter funcAdapter = new QuickAdapter<UserDataBean>(listData) {
        @Override
        public void convert(VH holder, UserDataBean data, int position) {
            ImageView headImg = (ImageView) holder.getView(R.id.headImg);
            TextView cancelHideTxt = (TextView) holder.getView(R.id.cancelHideTxt);
            TextView nameTxt = (TextView) holder.getView(R.id.nameTxt);
            TextView phoneTxt = (TextView) holder.getView(R.id.phoneTxt);

            nameTxt.setText(data.getNickname());
            phoneTxt.setText(data.getPhone());

            ImgLoad.LoadImgCornerRadius(data.getAvatar(), headImg, 15);


            cancelHideTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The unhide request is sent only after the user confirms this dialog.
                    DialogUtils.showDialogBase("提示", "取消隐藏后,该好友将出现在其他好友的关系中确定要取消隐藏吗？", mContext, new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick() {
                            // position is captured when the row is bound. setYinCang reloads the
                            // list after the server confirms the unhide.
                            setYinCang(data.getCode(), position);
                        }
                    });
                }
            });
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_hidefriends;
        }
    };

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitleVisible(0);
        setTitleStr("隐藏好友");

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpaceItemDecoration(2));
        recyclerView.setAdapter(funcAdapter);
        onclick();
    }

    private void onclick() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1, so the callback replaces the list instead
                // of appending to it.
                pageindex = 1;
                GetData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request is sent. Callbacks use the page that was sent.
                pageindex++;
                GetData();
            }
        });


        addTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Multi-select contact picker. Its result comes back to onActivityResult under
                // request code 0x02.
                ContactSelectActivity.Option option = new ContactSelectActivity.Option();
                option.title = "添加隐藏好友";
                option.type = ContactSelectActivity.ContactSelectType.TEAM_MEMBER;
                option.multi = true;
                NimUIKit.startContactSelector(mContext, option, 0x02);
            }
        });
    }

    public void GetData() {
        HashMap<String, String> paramsMap = new HashMap<>();
        // Snapshot of the page that was sent, because pageindex can change before the reply
        // arrives: another load-more, a refresh or a hide or unhide can reset it.
        final int page = pageindex;
        paramsMap.put("page", pageindex + "");
        OkHttpUtils.postParamsRequest(Urls.HIDE_LISTS, paramsMap, new StringCallback() {
            @Override
            protected void onSuccess(String result) {
                // Closes whichever indicator started this request: the refresh header for page 1,
                // the load-more footer for any other page.
                if (page == 1) {
                    listData.clear();
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The reply is a JSON object: "count" holds the total number of hidden friends
                    // and "list" holds a JSON array of users for this page.
                    text.setText("共隐藏" + jsonObject.getInt("count") + "位好友");
                    List<UserDataBean> list = GsonUtil.jsonToArrayList(jsonObject.getString("list"), new TypeToken<ArrayList<UserDataBean>>() {
                    }.getType());
                    listData.addAll(list);
                    funcAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    // The adapter is notified even when the reply is malformed, so after a page-1
                    // clear the emptied list is shown.
                    funcAdapter.notifyDataSetChanged();
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFailed(String errStr) {
                if (page == 1) {
                    listData.clear();
                    funcAdapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh(true);
                } else {
                    // Rolls back the page that failed so the next load-more asks for it again: if
                    // page 3 fails, pageindex goes from 3 to 2 and the next load-more sends 3. The
                    // rollback is skipped when pageindex has changed since, so the page of a later
                    // request is not undone.
                    if (pageindex == page) {
                        pageindex--;
                    }
                    refreshLayout.finishLoadMore(true);
                }
                ToastUtils.s(mContext, errStr);
            }

            @Override
            protected void onSuccessMsg(String msg) {
                ToastUtils.s(mContext, msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Handled the same way as onFailed: a failed first page empties the list, and a
                // failed later page is rolled back.
                if (page == 1) {
                    listData.clear();
                    funcAdapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh(true);
                } else {
                    if (pageindex == page) {
                        pageindex--;
                    }
                    refreshLayout.finishLoadMore(true);
                }
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void initData() {
        GetData();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_hidefriends;
    }

    /**
     * Unhides one friend by its code. The request's effects are applied in onSuccessMsg; onSuccess
     * is left empty here.
     */
    public void setYinCang(String accounts, int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", accounts);

        OkHttpUtils.postParamsRequest(Urls.UNHIDE_FRIEND, params, new StringCallback() {
            @Override
            protected void onSuccess(String result) {

            }

            @Override
            protected void onFailed(String errStr) {
                ToastUtils.s(mContext, errStr);
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess1", msg);
                ToastUtils.s(mContext, msg);
                // Reloads from page 1 so the list and the count drop the unhidden friend.
                pageindex = 1;
                GetData();
                // Rebuilds the local friend cache so it reflects the friend that is now visible
                // again.
                FriendDataCache.getInstance().buildCache();
                type = 2;
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }
        });
    }


    @Override
    protected void onDestroy() {
        if (type == 2) {
            EventBus.getDefault().post(new ContactsNotifyEvent(1));
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x02 is the request code used when addTxt opened the contact selector.
        if (resultCode == RESULT_OK && requestCode == 0x02) {
            ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
            Log.e("akuy_xxs", "" + selected.toString());
            // Joins the account codes of the selected contacts with commas. For selections a and b
            // the result is code(a) + "," + code(b), with no leading comma because the first code
            // is assigned directly.
            String ids = "";
            for (String s : selected) {
                if (ids.equals("")) {
                    ids = YxOpUtils.getAccountCode(s);
                } else {
                    ids = ids + "," + YxOpUtils.getAccountCode(s);
                }
            }
            setYinCang(ids);
        }
    }

    /**
     * Hides every account in the comma-joined list with one request, then rebuilds the friend
     * cache and reloads page 1 when the server replies with a message. Unlike the unhide overload
     * it leaves type unchanged, so hiding friends by itself posts no event in onDestroy.
     */
    public void setYinCang(String accounts) {
        String url = Urls.HIDE_FRIEND;
        HashMap<String, String> params = new HashMap<>();
        params.put("code", accounts);

        OkHttpUtils.postParamsRequest(url, params, new StringCallback() {
            @Override
            protected void onSuccess(String result) {

            }

            @Override
            protected void onFailed(String errStr) {
                ToastUtils.s(mContext, errStr);
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess1", msg);
                ToastUtils.s(mContext, msg);
                FriendDataCache.getInstance().buildCache();
                pageindex = 1;
                GetData();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }
        });
    }

}
