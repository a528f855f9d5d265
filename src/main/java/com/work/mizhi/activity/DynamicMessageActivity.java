/*
 * Shows a paged list of message entries fetched from the server, with pull-to-refresh, load-more
 * and a clear-all action in the title bar. initView wires the adapter, the title action and the
 * refresh listeners, and initData asks for the first page. Every page goes through getData, which
 * replaces listData on page 1 and appends to it on later pages; listData is the one list the
 * adapter renders. pageindex is shared by the listeners and the callbacks, so each callback reads
 * it to tell a refresh from a load-more. Tapping a row fetches that entry and opens
 * DynamicDetailsActivity.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.tools.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.work.mizhi.R;
import com.work.mizhi.adapter.QuickAdapter;
import com.work.mizhi.bean.DynamicBean;
import com.work.mizhi.bean.MessageBean;
import com.work.mizhi.dialog.DialogUtils;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class DynamicMessageActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Looked up by id in initView rather than bound, so it is null until initView has run; every
     * getData callback ends its refresh or load-more animation through this field.
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * Shown in place of the list whenever listData is empty after a load, a failed load or a
     * clear.
     */
    private View emptyView;
    /**
     * One-based page number sent as "page". Refresh resets it to 1 and load-more increments it
     * before the request. A network error on a later page decrements it, so the next load-more
     * asks for that same page again.
     */
    private int pageindex = 1;
    /**
     * Passed by reference to funcAdapter, so changes made here appear on screen only after
     * notifyDataSetChanged.
     */
    private List<MessageBean> listData = new ArrayList<>();
    /**
     * Renders each MessageBean with item_messgae; it holds the same listData instance, so clear
     * and addAll on the field reach it directly.
     */
    private QuickAdapter funcAdapter = new QuickAdapter<MessageBean>(listData) {
        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_messgae;
        }

        @Override
        public void convert(VH holder, MessageBean data, int position) {
            TextView timeTxt = holder.getView(R.id.timeTxt);
            TextView contentTxt = holder.getView(R.id.contentTxt);
            TextView nameTxt = holder.getView(R.id.nameTxt);
            TextView otherTxt = holder.getView(R.id.otherTxt);
            ImageView headerImg = holder.getView(R.id.headerImg);
            timeTxt.setText(data.getPub_date());
            ImgLoad.LoadImgCircle(data.getAvatar(), headerImg);
            // The full-width colon is added in front of the server content here; it is not part of
            // the bean.
            contentTxt.setText("：" + data.getContent());
            nameTxt.setText( data.getName());
            // Every row gets the same fixed literal here; nothing is read from the bean for this
            // field.
            otherTxt.setText("我");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The numeric activity id becomes a string because the request parameters are
                    // a String map.
                    getDetails(data.getActivity_id() + "");

                }
            });
        }
    };

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        emptyView = findViewById(R.id.emptyView);
        setTitleVisible(View.VISIBLE);
        setTitleStr("消息");
        // Runs each time initView runs, before the list and its listeners are set up.
        ClearNotice();
        setRightTitleListener(R.string.dynamic_msg_title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The list is cleared only after the user confirms in the bottom dialog.
                DialogUtils.showDialogBottom(DynamicMessageActivity.this, new DialogUtils.OnClickListener() {
                    @Override
                    public void onClick() {
                        ClearList();
                    }
                });
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpaceItemDecoration(2));
        recyclerView.setAdapter(funcAdapter);


        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1, so getData's success path clears listData
                // before it adds rows.
                pageindex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request is sent; getData's onError rolls it back if the
                // network call fails.
                pageindex++;
                getData();
            }
        });
        onclick();
    }

    private void onclick() {

    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_message;
    }


    /**
     * Posts pageindex and merges the reply into listData. Suppose the server returns 10 rows per
     * page and a count of 25. After page 1, listData holds 10, which is below 25, so load-more
     * stays on. After page 3 it holds 25, and count <= size turns load-more off.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", pageindex + "");
        OkHttpUtils.postParamsRequest(Urls.ACTIVE_LATESTLISTMORE, map, new StringCallback() {
            @Override
            protected void onSuccess(String response) {
                hideAnalysis();
                Logger.d("onSuccess2", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // "list" is read as raw JSON text so an empty page can be caught by comparing
                    // with "[]" before parsing. A missing "list" or "count" key throws
                    // JSONException, and the rest of the handler is skipped.
                    String list = jsonObject.getString("list");
                    int count = jsonObject.getInt("count");
                    // Page 1 replaces the existing rows and any later page appends to them; the
                    // matching refresh or load-more animation is ended here.
                    if (pageindex == 1) {
                        listData.clear();
                        refreshLayout.finishRefresh(true);
                    } else {
                        refreshLayout.finishLoadMore(true);
                    }
                    // An empty page returns before the load-more flag is touched; the empty view
                    // shows only if no earlier rows remain.
                    if (list.equals("[]")) {
                        ToastUtils.s(mContext, "暂无更多数据");
                        if (listData.size() > 0) {
                            emptyView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        return;
                    }
                    ArrayList<MessageBean> listBean = GsonUtil.jsonToArrayList(list, new TypeToken<ArrayList<MessageBean>>() {
                    }.getType());
                    listData.addAll(listBean);
                    funcAdapter.notifyDataSetChanged();
                    if (listData.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }

                    // count is the server's total, so load-more stays on only while fewer rows
                    // than that have been loaded.
                    if (count <= listData.size()) {
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                hideAnalysis();
                e.printStackTrace();
                // On page 1 the list is emptied, so the empty view appears; on a later page the
                // rows already shown are kept.
                if (pageindex == 1) {
                    listData.clear();
                    refreshLayout.finishRefresh(true);
                } else {
                    pageindex--;
                    refreshLayout.finishLoadMore(true);
                }


                if (listData.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                ToastUtils.s(mContext, e.getMessage());
            }

            @Override
            protected void onSuccessMsg(String response) {
                hideAnalysis();
                Logger.d("onSuccess1", response);
                // Ends the animation as unsuccessful and leaves both pageindex and listData
                // unchanged; onFailed below does the same and also shows the response text.
                if (pageindex == 1) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            protected void onFailed(String response) {
                hideAnalysis();
                if (pageindex == 1) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                }
                ToastUtils.s(mContext, response);
            }
        });
    }

    /**
     * Fetches one entry by id behind a loading indicator and starts DynamicDetailsActivity with
     * the parsed DynamicBean as the "data" extra. A message or failure response shows its text
     * instead of opening the screen.
     */
    public void getDetails(String activity_id) {
        showAnalysis();
        HashMap<String, String> map = new HashMap<>();
        map.put("activity_id", activity_id);
        OkHttpUtils.postParamsRequest(Urls.ACTIVE_DETAILS, map, new StringCallback() {
            @Override
            protected void onSuccess(String response) {
                hideAnalysis();
                DynamicBean bean = GsonUtil.getModel(response, DynamicBean.class);
                Intent intent = new Intent(mContext, DynamicDetailsActivity.class);
                intent.putExtra("data", bean);
                startActivity(intent);
            }

            @Override
            protected void onSuccessMsg(String response) {
                Logger.d("onSuccess1", response);
                hideAnalysis();
                ToastUtils.s(mContext, response);
            }

            @Override
            protected void onFailed(String response) {

                hideAnalysis();
                ToastUtils.s(mContext, response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                hideAnalysis();
                e.printStackTrace();
            }
        });
    }

    /**
     * Posts page 1 to the latest-list endpoint; every callback is empty, so nothing from the reply
     * reaches the UI.
     */
    private void ClearNotice() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        OkHttpUtils.postParamsRequest(Urls.ACTIVE_LATESTLIST, map, new StringCallback() {
            @Override
            protected void onSuccess(String response) {
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            protected void onSuccessMsg(String response) {
            }

            @Override
            protected void onFailed(String response) {
            }
        });
    }

    /**
     * Posts an empty parameter map to the clear endpoint. Both success callbacks empty listData
     * and show the empty view, while a failure or network error only shows a toast and keeps the
     * rows.
     */
    private void ClearList() {
        HashMap<String, String> map = new HashMap<>();
        OkHttpUtils.postParamsRequest(Urls.ACTIVE_NOTICE_CLEAR, map, new StringCallback() {
            @Override
            protected void onSuccess(String response) {
                listData.clear();
                funcAdapter.notifyDataSetChanged();
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            protected void onSuccessMsg(String response) {
                listData.clear();
                funcAdapter.notifyDataSetChanged();
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            protected void onFailed(String response) {
                ToastUtils.s(mContext, response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.s(mContext, e.getMessage());
            }
        });
    }
}
