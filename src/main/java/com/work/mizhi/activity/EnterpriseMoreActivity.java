/*
 * Shows search results for a keyword passed in the Intent. Matching enterprises appear in one list
 * and matching articles in a second list, and both come from a single request. initView sets the
 * title and prepares both RecyclerViews. initData reads "keyword", starts the search, and wires
 * two "more" links that open other screens with the same keyword. getSearchData parses the
 * enterprises and contents sections, replaces both lists, and hides a "more" link when its list
 * comes back empty.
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
import com.work.mizhi.R;
import com.work.mizhi.adapter.QuickAdapter;
import com.work.mizhi.bean.EnterpriseBean;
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

//查看更多搜索
public class EnterpriseMoreActivity extends BaseActivity {

    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.morenQyTxt)
    TextView morenQyTxt;
    @BindView(R.id.morenWzTxt)
    TextView morenWzTxt;

    /**
     * Read from the Intent extra "keyword" in initData, and reused by both "more" links.
     */
    private String keyword;
    /**
     * Backing list of the enterprise adapter, refilled by getSearchData.
     */
    private List<EnterpriseBean> listData1 = new ArrayList<>();
    /**
     * Backing list of the article adapter, refilled by getSearchData.
     */
    private List<QyDynamicBean> listData2 = new ArrayList<>();

    /**
     * Enterprise row in item_qiyen, showing counts, the verified badge and the follow state;
     * tapping a row opens its details.
     */
    private QuickAdapter funcAdapter1 = new QuickAdapter<EnterpriseBean>(listData1) {
        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_qiyen;
        }

        @Override
        public void convert(VH holder, final EnterpriseBean data, int position) {
            TextView contentNumTxt = (TextView) holder.getView(R.id.contentNumTxt);
            TextView nameTxt = (TextView) holder.getView(R.id.nameTxt);
            TextView contentTxt = (TextView) holder.getView(R.id.contentTxt);
            TextView followNumTxt = (TextView) holder.getView(R.id.followNumTxt);
            TextView guanzhuTxt = (TextView) holder.getView(R.id.guanzhuTxt);
            TextView ygNumTxt = (TextView) holder.getView(R.id.ygNumTxt);//员工数量
            ImageView qiyeImg = (ImageView) holder.getView(R.id.qiyeImg);
            ImageView renzImg = (ImageView) holder.getView(R.id.renzImg);

            //认证信息
            if (data.isIs_verified()) {
                renzImg.setVisibility(View.VISIBLE);
            } else {
                renzImg.setVisibility(View.INVISIBLE);
            }
            contentTxt.setText(data.getIntro());
            nameTxt.setText(data.getName());
            // Each count is joined to a fixed suffix. For example, content_count 12 gives "12篇内容"
            // and staff_count 5 gives "5位员工".
            contentNumTxt.setText(data.getContent_count() + "篇内容");
            followNumTxt.setText(data.getFollow_count() + "关注");
            ygNumTxt.setText(data.getStaff_count() + "位员工");
            ImgLoad.LoadImgCornerRadius(data.getHead_pic(), qiyeImg, 30);

            // Both branches set the text, both colours and the background. Rows are reused while
            // scrolling, so a style left from a previous row would otherwise remain.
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

    /**
     * Article row in item_active, showing date, title, read count and thumbnail. No click action
     * is set.
     */
    private QuickAdapter funcAdapter2 = new QuickAdapter<QyDynamicBean>(listData2) {
        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_active;
        }

        @Override
        public void convert(VH holder, QyDynamicBean data, int position) {
            TextView yueduTxt = (TextView) holder.getView(R.id.yueduTxt);
            TextView timeTxt = (TextView) holder.getView(R.id.timeTxt);
            TextView contentTxt = (TextView) holder.getView(R.id.contentTxt);
            ImageView img = (ImageView) holder.getView(R.id.img);
            timeTxt.setText(data.getPub_date());
            contentTxt.setText(data.getName());
            yueduTxt.setText("已阅读  " + data.getPv());
            ImgLoad.LoadImg(data.getThumb_pic(), img);
        }
    };

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // Shows the base title bar with a fixed title.
        setTitleVisible(View.VISIBLE);
        setTitleStr("企业信息");

        recyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView1.addItemDecoration(new SpaceItemDecoration(2));
        recyclerView1.setAdapter(funcAdapter1);
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView2.addItemDecoration(new SpaceItemDecoration(2));
        recyclerView2.setAdapter(funcAdapter2);
    }

    @Override
    protected void initData() {
        keyword = getIntent().getStringExtra("keyword");
        getSearchData(keyword);

        // The listeners read the keyword field when tapped, so they pass on whatever initData
        // stored.
        morenQyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EnterpriseMoreQyActivity.class);
                intent.putExtra("keyword", keyword);
                startActivity(intent);
            }
        });
        morenWzTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EnterpriseMoreWzActivity.class);
                intent.putExtra("keyword", keyword);
                startActivity(intent);
            }
        });
    }


    /**
     * The parameter shadows the keyword field. One request returns both the enterprise results and
     * the article results.
     */
    public void getSearchData(String keyword) {
        showAnalysis();
        HashMap<String, String> params1 = new HashMap<>();
        params1.put("keyword", keyword);
        OkHttpUtils.postParamsRequest(Urls.QIYE_SEARCHLIST, params1, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                ToastUtils.s(mContext, msg);
                hideAnalysis();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                hideAnalysis();
                ToastUtils.s(mContext, e.getMessage());
            }

            @Override
            protected void onSuccess(String data) {
                hideAnalysis();
                try {
                    JSONObject jsonObject = new JSONObject(data);

                    // Both sections are read as strings and parsed again. If either one lacks
                    // "list", a JSONException skips every update below, so neither list changes.
                    String listStr1 = new JSONObject(jsonObject.getString("enterprises")).getString("list");
                    String listStr2 = new JSONObject(jsonObject.getString("contents")).getString("list");

                    ArrayList<EnterpriseBean> lists1 = GsonUtil.jsonToArrayList(listStr1, new TypeToken<ArrayList<EnterpriseBean>>() {
                    }.getType());
                    ArrayList<QyDynamicBean> lists2 = GsonUtil.jsonToArrayList(listStr2, new TypeToken<ArrayList<QyDynamicBean>>() {
                    }.getType());

                    // Results are not paged here, so each call replaces both lists completely.
                    listData1.clear();
                    listData1.addAll(lists1);
                    listData2.clear();
                    listData2.addAll(lists2);
                    funcAdapter1.notifyDataSetChanged();
                    funcAdapter2.notifyDataSetChanged();
                    // Hides the matching "more" link when its list is empty. Nothing in this class
                    // sets it back to VISIBLE.
                    if (listData1.size() <= 0) {
                        morenQyTxt.setVisibility(View.GONE);
                    }
                    if (listData2.size() <= 0) {
                        morenWzTxt.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    // Parse errors are only logged; the lists keep their earlier contents, which
                    // are empty on the first load.
                    e.printStackTrace();
                }
            }

            @Override
            protected void onSuccessMsg(String msg) {
                // Shows the server message without changing either list.
                Logger.d("onSuccess", msg);
                hideAnalysis();
                ToastUtils.s(mContext, msg);
            }
        });
    }


    @Override
    public int getContentView() {
        return R.layout.activity_enterprise_more;
    }
}
