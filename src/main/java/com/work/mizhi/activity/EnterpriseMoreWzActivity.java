/*
 * Shows a paged list of articles that match a keyword from the launching Intent, loaded from the
 * article search endpoint. The refresh and load-more flow matches the enterprise list, with the
 * shared pageindex deciding which animation ends and whether results replace or extend listData2.
 * Besides the request failure paths, a response that cannot be parsed also rolls pageindex back.
 * funcAdapter2 renders each article's date, title, read count and thumbnail.
 */
package com.work.mizhi.activity;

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

/**
 * 更多文章
 */
public class EnterpriseMoreWzActivity extends BaseActivity {
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;

    private String keyword;
    private SmartRefreshLayout refreshLayout;
    /**
     * Captured by funcAdapter2's initializer, so it must stay declared above that field.
     */
    private List<QyDynamicBean> listData2 = new ArrayList<>();
    /**
     * 1-based number of the page last requested. The callbacks read it to tell the first page from
     * later ones.
     */
    private int pageindex = 1;

    @Override
    public int getContentView() {
        return R.layout.activity_enterprise_wz;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitleVisible(0);
        setTitleStr("");

        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView2.addItemDecoration(new SpaceItemDecoration(2));
        recyclerView2.setAdapter(funcAdapter2);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(true);//是否启用视图的刷新
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageindex = 1;
                getSearchData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request, and lowered again if the request or its parsing
                // fails.
                pageindex += 1;
                getSearchData();
            }
        });
    }

    @Override
    protected void initData() {
        keyword = getIntent().getStringExtra("keyword");
        getSearchData();
    }

    public void getSearchData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", pageindex + "");
        params.put("keyword", keyword);

        OkHttpUtils.postParamsRequest(Urls.WZ_SEARCH, params, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onFailed", msg);
                ToastUtils.s(mContext, msg);
                if (pageindex == 1) {
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                    // A failed later page is undone. If page 2 fails, pageindex goes back to 1 and
                    // the next load-more asks for page 2 again.
                    pageindex -= 1;
                }
            }

            @Override
            protected void onSuccess(String result) {
                // The animation is ended first, so it stops even if parsing throws below.
                if (pageindex == 1) {
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }

                try {
                    JSONObject resultJO = new JSONObject(result);
                    // Needs a total "count" and a "list" array of articles, or a JSONException
                    // skips the list update.
                    int count = resultJO.getInt("count");
                    String list = resultJO.getString("list");
                    List<QyDynamicBean> data = GsonUtil.jsonToArrayList(list, new TypeToken<ArrayList<QyDynamicBean>>() {
                    }.getType());

                    if (pageindex == 1) {
                        listData2.clear();
                    }
                    listData2.addAll(data);
                    funcAdapter2.notifyDataSetChanged();

                    // Load-more is disabled once the held rows reach count. With count 12 and
                    // pages of 10, page 2 brings the total to 12 and disables it.
                    if (listData2.size() >= count) {
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // The page counter is restored here too, so a page that arrived but could not
                    // be read is requested again, while page 1 is never lowered.
                    if (pageindex > 1) {
                        pageindex -= 1;
                    }
                }

            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                ToastUtils.s(mContext, e.getMessage());
                if (pageindex == 1) {
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                    pageindex -= 1;
                }
            }
        });
    }

    /**
     * Binds each QyDynamicBean in listData2 to an item_active row.
     */
    private QuickAdapter funcAdapter2 = new QuickAdapter<QyDynamicBean>(listData2) {
        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_active;
        }

        @Override
        public void convert(VH holder, final QyDynamicBean data, final int position) {

            TextView yueduTxt = (TextView) holder.getView(R.id.yueduTxt);
            TextView timeTxt = (TextView) holder.getView(R.id.timeTxt);
            TextView contentTxt = (TextView) holder.getView(R.id.contentTxt);
            ImageView img = (ImageView) holder.getView(R.id.img);

            timeTxt.setText(data.getPub_date());
            contentTxt.setText(data.getName());
            // Shows the article's pv value after a fixed read-count label.
            yueduTxt.setText("已阅读  " + data.getPv());
            ImgLoad.LoadImg(data.getThumb_pic(), img);
        }
    };
}
