/*
 * Shows the user's saved articles as a paged list with pull-to-refresh and load-more. Pulling to
 * refresh resets pageindex to 1, and loading more increments it; getData then posts the page
 * number to the collections endpoint. JieXiResult parses each reply into listData, which is shared
 * with funcAdapter. On page 1 it replaces the list, and on later pages it appends. Failed requests
 * on later pages step pageindex back so the same page is asked for again. Load-more is turned off
 * once the number of loaded items reaches the server's count, and an empty list swaps the recycler
 * for emptyView.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.tools.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.work.mizhi.R;
import com.work.mizhi.adapter.QuickAdapter;
import com.work.mizhi.bean.QyDynamicBean;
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

public class MyCollectionActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SmartRefreshLayout refreshLayout;
    /**
     * Page numbers start at 1; the value 1 tells each callback whether a refresh or a load-more is
     * in flight.
     */
    private int pageindex = 1;


    /**
     * Backing list owned by this activity and passed by reference to funcAdapter, so every change
     * must be followed by a notify call on the adapter.
     */
    private List<QyDynamicBean> listData = new ArrayList<>();
    private QuickAdapter<QyDynamicBean> funcAdapter = new QuickAdapter<QyDynamicBean>(listData) {
        @Override
        public void convert(VH holder, final QyDynamicBean data, int indexPosition) {
            // Binds one saved article into item_active. The read-count text is filled but the view
            // is hidden with GONE.
            TextView yueduView = (TextView) holder.getView(R.id.yueduTxt);
            TextView timeView = (TextView) holder.getView(R.id.timeTxt);
            TextView contentView = (TextView) holder.getView(R.id.contentTxt);
            ImageView imgView = (ImageView) holder.getView(R.id.img);
            contentView.setText(data.getName());
            timeView.setText(data.getDate());
            yueduView.setVisibility(View.GONE);
            yueduView.setText("已阅读  " + data.getPv());
            ImgLoad.LoadImg(data.getThumb_pic(), imgView);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the article detail screen, passing the item's id under the "id" extra.
                    Intent it = new Intent(mContext, ArticleDetailActivity.class);
                    it.putExtra("id", data.getId());
                    startActivity(it);

                }
            });
        }

        @Override
        public int getLayoutId(int type) {
            return R.layout.item_active;
        }
    };
    private View emptyView;


    @Override
    protected void initView() {
        setTitleVisible(View.VISIBLE);
        setTitleStr("我的收藏");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        emptyView = findViewById(R.id.emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpaceItemDecoration(2));
        recyclerView.setAdapter(funcAdapter);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always reloads from the first page, and JieXiResult then clears the
                // old items.
                pageindex = 1;
                getData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onFailed and onError undo this if the
                // request does not succeed.
                pageindex++;
                getData();
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_message;
    }

    @Override
    protected void initData() {
        // Loads the first page, since pageindex still holds its initial value of 1.
        getData();
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", pageindex + "");
        OkHttpUtils.postParamsRequest(Urls.WENZ_COLLECTS, map,
                new StringCallback() {

                    @Override
                    protected void onFailed(String message) {
                        hideAnalysis();
                        ToastUtils.s(mContext, message);
                        // Page 1 means a refresh spinner is running; any other page means the
                        // load-more footer is, so the matching one is stopped.
                        if (pageindex == 1) {
                            refreshLayout.finishRefresh(true);
                        } else {
                            refreshLayout.finishLoadMore(true);
                            // Rolls back the increment made in onLoadMore, so the next load-more
                            // asks for the same page again rather than skipping it.
                            pageindex--;
                        }
                    }

                    @Override
                    protected void onSuccess(String s) {
                        hideAnalysis();
                        if (pageindex == 1) {
                            refreshLayout.finishRefresh(true);
                        } else {
                            refreshLayout.finishLoadMore(true);
                        }
                        // The refresh or load-more indicator is stopped before parsing, so it ends
                        // even if the body fails to parse.
                        JieXiResult(s);
                    }


                    @Override
                    protected void onSuccessMsg(String msg) {
                        Logger.d("onSuccess", msg);
                        hideAnalysis();
                        ToastUtils.s(mContext, msg);

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        hideAnalysis();
                        ToastUtils.s(mContext, e.getMessage());

                        // Same page handling as onFailed: stop the active indicator, and for pages
                        // above 1 undo the page increment.
                        if (pageindex == 1) {
                            refreshLayout.finishRefresh(true);
                        } else {
                            refreshLayout.finishLoadMore(true);
                            pageindex--;
                        }
                    }
                });
    }

    private void JieXiResult(String s) {
        // The clear happens before parsing, so on page 1 the old items are gone even if the JSON
        // below is malformed.
        if (pageindex == 1) {
            listData.clear();
        }
        try {
            JSONObject jsb = new JSONObject(s);
            // count is read as the total number of saved items across all pages, and list holds
            // this page's items as a JSON array string for Gson to parse.
            int count = jsb.getInt("count");
            String list = jsb.getString("list");
            ArrayList<QyDynamicBean> listString = GsonUtil.jsonToArrayList(list, new TypeToken<ArrayList<QyDynamicBean>>() {
            }.getType());
            listData.addAll(listString);
            funcAdapter.notifyDataSetChanged();
            // Example: with count 25 and 10 items per page, 10 or 20 loaded items keep load-more
            // on, and 25 loaded items turn it off. If a page comes back empty, the size stays
            // below count and load-more stays enabled.
            if (listData.size() >= count) {
                refreshLayout.setEnableLoadMore(false);
            } else {
                refreshLayout.setEnableLoadMore(true);
            }

            // Runs after every successful parse, so a refresh that returns nothing switches to the
            // empty view.
            if (listData.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
