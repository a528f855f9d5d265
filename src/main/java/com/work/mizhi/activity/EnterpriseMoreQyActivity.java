/*
 * Shows a paged list of enterprises that match a keyword passed in the launching Intent, loaded
 * from the enterprise search endpoint. initData reads the keyword and fetches the first page.
 * Pull-to-refresh resets pageindex to 1, and load-more raises it, before each calls getSearchData
 * again. Every callback reads the shared pageindex to decide which animation to end, whether
 * results replace or extend listData1, and whether a failed later page must be rolled back.
 * funcAdapter1 draws listData1, and tapping a row opens that enterprise's details screen.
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
import com.work.mizhi.bean.EnterpriseBean;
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
 * 更多企业
 */
public class EnterpriseMoreQyActivity extends BaseActivity {
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;

    /**
     * Taken from the launching Intent's "keyword" extra and sent unchanged with every page
     * request.
     */
    private String keyword;
    private SmartRefreshLayout refreshLayout;
    /**
     * Backing list handed to funcAdapter1 in its initializer. It must stay declared above
     * funcAdapter1, because field initializers run in textual order and the adapter would
     * otherwise capture null.
     */
    private List<EnterpriseBean> listData1 = new ArrayList<>();
    /**
     * 1-based number of the page most recently requested. Callbacks read it only after the
     * response arrives, so it must not change between a request and its callback.
     */
    private int pageindex = 1;

    @Override
    public int getContentView() {
        return R.layout.activity_enterprise_qy;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitleVisible(0);
        setTitleStr("");

        recyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView1.addItemDecoration(new SpaceItemDecoration(2));
        recyclerView1.setAdapter(funcAdapter1);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(true);//是否启用视图的刷新
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts at page 1, and the success callback then clears the old
                // rows.
                pageindex = 1;
                getSearchData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request. The failure callbacks undo this so that the next
                // load-more asks for the same page again.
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
        // The params map holds only strings, so the page number is sent as text.
        params.put("page", pageindex + "");
        params.put("keyword", keyword);

        OkHttpUtils.postParamsRequest(Urls.QIYE_SEARCH, params, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onFailed", msg);
                ToastUtils.s(mContext, msg);
                // Only a later page is rolled back. If page 3 fails, pageindex returns to 2 and
                // the next load-more requests page 3 again.
                if (pageindex == 1) {
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                    pageindex -= 1;
                }
            }

            @Override
            protected void onSuccess(String result) {
                // The animation is ended before parsing, so it stops even when the body is not
                // valid JSON.
                if (pageindex == 1) {
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }

                try {
                    JSONObject resultJO = new JSONObject(result);
                    // The body must be an object with a total "count" and a "list" array of
                    // enterprises. A missing key throws JSONException before listData1 is touched.
                    int count = resultJO.getInt("count");
                    String list = resultJO.getString("list");
                    List<EnterpriseBean> data = GsonUtil.jsonToArrayList(list, new TypeToken<ArrayList<EnterpriseBean>>() {
                    }.getType());

                    // Page 1 replaces the rows, and later pages append to them.
                    if (pageindex == 1) {
                        listData1.clear();
                    }
                    listData1.addAll(data);
                    funcAdapter1.notifyDataSetChanged();

                    // Load-more stops being offered once every result is held. With count 25 and
                    // 10 rows per page, pages 1 to 3 leave 10, 20 and 25 rows, and the third page
                    // disables it.
                    if (listData1.size() >= count) {
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
                if (pageindex == 1) {
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }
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
     * Binds each EnterpriseBean in listData1 to an item_qiyen row.
     */
    private QuickAdapter funcAdapter1 = new QuickAdapter<EnterpriseBean>(listData1) {
        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_qiyen;
        }

        @Override
        public void convert(VH holder, final EnterpriseBean data, final int position) {

            TextView contentNumTxt = (TextView) holder.getView(R.id.contentNumTxt);
            TextView nameTxt = (TextView) holder.getView(R.id.nameTxt);
            TextView contentTxt = (TextView) holder.getView(R.id.contentTxt);
            TextView followNumTxt = (TextView) holder.getView(R.id.followNumTxt);
            TextView guanzhuTxt = (TextView) holder.getView(R.id.guanzhuTxt);
            TextView ygNumTxt = (TextView) holder.getView(R.id.ygNumTxt);
            ImageView qiyeImg = (ImageView) holder.getView(R.id.qiyeImg);
            ImageView renzImg = (ImageView) holder.getView(R.id.renzImg);

            // INVISIBLE rather than GONE keeps the badge's space, so names line up whether or not
            // an enterprise is verified.
            if (data.isIs_verified()) {
                renzImg.setVisibility(View.VISIBLE);
            } else {
                renzImg.setVisibility(View.INVISIBLE);
            }
            contentTxt.setText(data.getIntro());
            nameTxt.setText(data.getName());
            contentNumTxt.setText(data.getContent_count() + "篇内容");
            followNumTxt.setText(data.getFollow_count() + "关注");
            ygNumTxt.setText(data.getStaff_count() + "位员工");

            ImgLoad.LoadImgCornerRadius(data.getHead_pic(), qiyeImg, 30);
            // Follow state switches the button's text, colour and background, and also recolours
            // the staff-count text.
            if (!data.isIs_follow()) {
                guanzhuTxt.setText("+关注");
                guanzhuTxt.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                ygNumTxt.setTextColor(mContext.getResources().getColor(R.color.text3));
                guanzhuTxt.setBackgroundResource(R.drawable.bg_qiye1);
            } else {
                guanzhuTxt.setText("已关注");
                guanzhuTxt.setTextColor(mContext.getResources().getColor(R.color.white));
                ygNumTxt.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                guanzhuTxt.setBackgroundResource(R.drawable.bg_qiye2);
            }

            // The listener is set again on every bind, so a recycled row opens the enterprise it
            // now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The details screen receives the enterprise's id and utype as extras.
                    Intent intent = new Intent(mContext, EnterpriseDetailsActivity.class);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("utype", data.getUtype());
                    startActivity(intent);
                }
            });
        }
    };
}
