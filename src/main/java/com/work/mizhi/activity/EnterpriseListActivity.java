/*
 * Shows a paged list of enterprises loaded from the follow-list endpoint, with pull-to-refresh and
 * pull-up load-more. initView binds the views, attaches the adapter and registers the listeners,
 * then initData shows the loading indicator and requests page 1. getFollow posts the current
 * pageindex. Its callbacks stop the refresh or load-more animation, replace or append rows in
 * listData, and turn load-more off once the list holds as many rows as the server's count.
 * pageindex is shared state: refresh resets it to 1, load-more raises it before the request, and
 * the failure callbacks lower it again.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.work.mizhi.bean.EnterpriseBean;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.CommonUtils;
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

//企业列表
public class EnterpriseListActivity extends BaseActivity {

    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.searchImg)
    ImageView searchImg;
    @BindView(R.id.moreImg)
    ImageView moreImg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Looked up with findViewById in initView rather than bound by annotation, so it is null until
     * initView has run.
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * Backing list handed to the adapter below; getFollow changes it in place with clear and
     * addAll and then calls notifyDataSetChanged.
     */
    private List<EnterpriseBean> listData = new ArrayList<>();
    /**
     * One-based page number sent as "page"; the value 1 marks a refresh, which replaces the list
     * instead of appending to it.
     */
    private int pageindex = 1;

    /**
     * Renders each enterprise with item_enterlist, adding a latest-news block when the enterprise
     * has one.
     */
    private QuickAdapter funcAdapter = new QuickAdapter<EnterpriseBean>(listData) {
        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_enterlist;
        }

        @Override
        public void convert(VH holder, final EnterpriseBean data, int position) {
            LinearLayout newLayout = (LinearLayout) holder.getView(R.id.newLayout);//最新资讯
            TextView yueduTxt = (TextView) holder.getView(R.id.yueduTxt);
            TextView contentTxt = (TextView) holder.getView(R.id.contentTxt);
            TextView moreTxt = (TextView) holder.getView(R.id.moreTxt);//更多资讯
            TextView timeTxt = (TextView) holder.getView(R.id.timeTxt);
            TextView nameTxt = (TextView) holder.getView(R.id.nameTxt);
            TextView extraTxt = (TextView) holder.getView(R.id.extraTxt);//行业
            ImageView rzImg = (ImageView) holder.getView(R.id.rzImg);//认证标志
            ImageView logoImg = (ImageView) holder.getView(R.id.logoImg);
            ImageView img = (ImageView) holder.getView(R.id.img);
            nameTxt.setText(data.getName());
            extraTxt.setText(data.getIndustry_name());
            ImgLoad.LoadImgCornerRadius(data.getHead_pic(), logoImg, 20);
            //认证信息
            if (data.isIs_verified()) {
                rzImg.setVisibility(View.VISIBLE);
            } else {
                rzImg.setVisibility(View.INVISIBLE);
            }

            //最新动态
            if (data.getNews() != null && !CommonUtils.isEmpty(data.getNews().getId())) {
                newLayout.setVisibility(View.VISIBLE);
                timeTxt.setText(data.getNews().getPub_date());
                contentTxt.setText(data.getNews().getName());
                yueduTxt.setText("已阅读  " + data.getNews().getPv());
                // The label prints count as it is. For example, count 3 gives "查看其余3篇", while a
                // count of 1 or 0 hides the label.
                if (data.getNews().getCount() > 1) {
                    moreTxt.setVisibility(View.VISIBLE);
                    moreTxt.setText("查看其余" + data.getNews().getCount() + "篇");
                } else {
                    moreTxt.setVisibility(View.GONE);
                }
                ImgLoad.LoadImg(data.getNews().getThumb_pic(), img);
            } else {
                newLayout.setVisibility(View.GONE);
            }

            // Tapping a row opens the detail screen, passing the enterprise's id and utype as
            // extras.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, EnterpriseDetailsActivity.class);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("utype", data.getUtype());
                    startActivity(intent);
                }
            });
        }
    };


    @Override
    protected void initView() {
        // Must run first: the @BindView fields used below are null until bind fills them.
        ButterKnife.bind(this);

        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpaceItemDecoration(20));
        recyclerView.setAdapter(funcAdapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(EnterpriseSearch2Activity.class);
            }
        });

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //刷新加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear listData before adding the fresh first
                // page.
                pageindex = 1;
                getFollow();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. The failure callbacks lower it again, so
                // a failed load-more retries the same page next time.
                pageindex++;
                getFollow();
            }
        });
    }

    @Override
    protected void initData() {
        // Each callback in getFollow calls hideAnalysis, so the indicator is dismissed whether the
        // request succeeds or fails.
        showAnalysis();
        getFollow();
    }


    /**
     * Posts the current pageindex and merges the reply into listData. It is used for the first
     * load, for refresh and for load-more.
     */
    public void getFollow() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", pageindex + "");
        OkHttpUtils.postParamsRequest(Urls.QIYE_FOLLOW_LIST, params, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                ToastUtils.s(mContext, msg);
                hideAnalysis();
                // Example: if a load of page 3 fails, pageindex drops back to 2, and the next
                // pull-up requests page 3 again. A failure on page 1 only ends the refresh.
                if (pageindex == 1) {
                    refreshLayout.finishRefresh(true);
                } else {
                    pageindex--;
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                hideAnalysis();
                ToastUtils.s(mContext, e.getMessage());
                if (pageindex == 1) {
                    refreshLayout.finishRefresh(true);
                } else {
                    pageindex--;
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            protected void onSuccess(String data) {
                hideAnalysis();
                // The animation is stopped before parsing, so it also ends when the JSON below
                // turns out to be malformed.
                if (pageindex == 1) {
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);

                }

                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // count is the server's total number of rows, and list holds only this page's
                    // rows.
                    int count = jsonObject.getInt("count");
                    String listStr = jsonObject.getString("list");
                    ArrayList<EnterpriseBean> lists1 = GsonUtil.jsonToArrayList(listStr, new TypeToken<ArrayList<EnterpriseBean>>() {
                    }.getType());

                    // Page 1 replaces the current rows; any later page is appended after them.
                    if (pageindex == 1) {
                        listData.clear();
                    }
                    listData.addAll(lists1);
                    funcAdapter.notifyDataSetChanged();

                    //全部加载完后关闭上拉加载
                    if (listData.size() >= count) {
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                    }
                } catch (JSONException e) {
                    // A parse failure is only logged, so listData and the adapter stay as they
                    // were.
                    e.printStackTrace();
                }
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
                hideAnalysis();
                ToastUtils.s(mContext, msg);
                if (pageindex == 1) {
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }
            }
        });
    }


    @Override
    public int getContentView() {
        return R.layout.activity_enterprise_list;
    }

}
