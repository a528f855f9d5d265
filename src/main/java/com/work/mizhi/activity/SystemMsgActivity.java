/*
 * Lists system messages in a paged RecyclerView with pull-to-refresh and load-more. initView wires
 * up the list and the refresh listeners, and initData issues the first request. Each request posts
 * the current pageindex. The callbacks replace the list for page 1 and append to it for later
 * pages. When a later page fails, the counter is rolled back so the next load-more asks for the
 * same page again. Each row's more link opens WebActivity with that message's detail URL.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.tools.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.work.mizhi.R;
import com.work.mizhi.adapter.QuickAdapter;
import com.work.mizhi.bean.SystemMsgBean;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class SystemMsgActivity extends BaseActivity {

    RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private View emptyView;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps seeing the same instance.
     */
    private List<SystemMsgBean> systemMsgBeans = new ArrayList<>();
    /**
     * One-based page number sent as the page parameter; refresh resets it to 1 and load-more
     * increments it before each request.
     */
    private int pageindex = 1;

    /**
     * Built at field initialisation, so it captures the list created on the line above.
     */
    private QuickAdapter funcAdapter = new QuickAdapter<SystemMsgBean>(systemMsgBeans) {
        @Override
        public void convert(VH holder, SystemMsgBean data, int position) {
            TextView tv_system_time = (TextView) holder.getView(R.id.tv_system_time);
            TextView tv_system_title = (TextView) holder.getView(R.id.tv_system_title);
            TextView tv_system_content = (TextView) holder.getView(R.id.tv_system_content);
            TextView tv_system_more = (TextView) holder.getView(R.id.tv_system_more);
            tv_system_time.setText(data.time);
            tv_system_title.setText(data.title);
            tv_system_content.setText(data.desc);

            // A new listener is set on every bind and replaces the one left on a recycled row, so
            // the click uses this row's data.url.
            tv_system_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(SystemMsgActivity.this.mContext, WebActivity.class);
                    intent.putExtra("title", "系统消息详情");
                    intent.putExtra("url", data.url);
                    SystemMsgActivity.this.startActivity(intent);
                }
            });
        }

        @Override
        public int getLayoutId(int position) {
            return R.layout.item_system_msg;
        }
    };

    @Override
    protected void initView() {
        setTitleVisible(View.VISIBLE);
        setTitleStr("系统消息");
        emptyView = findViewById(R.id.emptyView);
        recyclerView = (RecyclerView) findViewById(R.id.rv_system_msg);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpaceItemDecoration(2));
        recyclerView.setAdapter(funcAdapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        // Refresh restarts from page 1; the success callback then clears the old items before
        // adding the new ones.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageindex = 1;
            getData();
        });
        // Load-more increments the page first; if that request fails the callbacks decrement it
        // again, so a failed load of page 3 leaves pageindex at 2.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageindex++;
            getData();
        });

    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_system_msg;
    }

    public void getData() {
        /**
         * 求后台接口，数组格式
         * id	消息id
         * title	消息标题
         * desc	消息描述
         * url	详情地址
         * time	最后修改时间
         */
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "" + pageindex);
        // Sends page as a string form parameter to Urls.SYSTEM_MSG_LIST; the anonymous callback
        // below handles each outcome.
        OkHttpUtils.postParamsRequest(Urls.SYSTEM_MSG_LIST, params, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                hideAnalysis();
                // A failed first page empties the list and ends the refresh spinner; a failed
                // later page undoes the increment and ends the load-more spinner, keeping the
                // items already shown.
                if (pageindex == 1) {
                    systemMsgBeans.clear();
                    funcAdapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh(true);
                } else {
                    pageindex--;
                    refreshLayout.finishLoadMore(true);
                }
                ToastUtils.s(mContext, msg);
            }

            @Override
            protected void onSuccess(String json) {
                hideAnalysis();
                // Page 1 replaces the list and later pages append to it; in both cases the
                // matching refresh or load-more indicator is closed.
                if (pageindex == 1) {
                    systemMsgBeans.clear();
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                ArrayList<SystemMsgBean> items = GsonUtil.jsonToArrayList(json,
                        new TypeToken<ArrayList<SystemMsgBean>>() {
                        }.getType());
                systemMsgBeans.addAll(items);
                funcAdapter.notifyDataSetChanged();
                // When the combined list is empty, the refresh layout is hidden and the empty view
                // is shown in its place.
                if (systemMsgBeans.size() == 0) {
                    refreshLayout.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    refreshLayout.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onSuccessMsg(String msg) {
                hideAnalysis();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                hideAnalysis();
                if (pageindex == 1) {
                    systemMsgBeans.clear();
                    funcAdapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh(true);
                } else {
                    pageindex--;
                    refreshLayout.finishLoadMore(true);
                }
                e.printStackTrace();
            }
        });
    }
}
