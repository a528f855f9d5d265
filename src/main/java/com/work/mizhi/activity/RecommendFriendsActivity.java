/*
 * Lists recommended friends fetched page by page from the server, grouped by pinyin first letter
 * with sticky headers and a side letter index. Confirming a filter in the linkage view, pulling to
 * refresh and loading more each reset or advance pageIndex and then call getData. getData's
 * callbacks either rebuild the list for page 1 or append to it. Each request captures the page it
 * asked for, and isStale drops replies to an older load-more that arrive after a refresh has moved
 * pageIndex back. The filter strings and code are sent with every request.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.tools.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.work.mizhi.R;
import com.work.mizhi.bean.CgxFriendBean;
import com.work.mizhi.bean.LinkConditionBean;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.widget.IndexesRecycleview.CharIndexView;
import com.work.mizhi.widget.IndexesRecycleview.adapter.MoreFriendsAdapter;
import com.work.mizhi.widget.IndexesRecycleview.cn.CNPinyin;
import com.work.mizhi.widget.IndexesRecycleview.cn.CNPinyinFactory;
import com.work.mizhi.widget.IndexesRecycleview.stickyheader.StickyHeaderDecoration;
import com.work.mizhi.widget.ItemViewActionListener;
import com.work.mizhi.widget.LinkageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

//更多好友推荐
public class RecommendFriendsActivity extends BaseActivity {

    private RecyclerView rv_main;
    private CharIndexView iv_main;
    private TextView tv_index;
    private MoreFriendsAdapter adapter;
    /**
     * Page most recently requested; 1 means the list is rebuilt, and any higher page appends to
     * it.
     */
    private int pageIndex = 1;
    /**
     * Given to the adapter at construction; this code only changes it in place and then notifies
     * the adapter.
     */
    private ArrayList<CNPinyin<CgxFriendBean>> contactList = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    private LinkageView linkageView;
    /**
     * Filter values from the last confirmed linkage selection; they stay empty strings until the
     * user confirms one.
     */
    String province_id = "";
    String city_id = "";
    String district_id = "";
    String dept_ids = "";
    String field_ids = "";
    /**
     * User code taken from the launching intent and sent with every request.
     */
    String code = "";

    @Override
    protected void initView() {
        setTitleVisible(0);
        setTitleStr(getResources().getString(R.string.activitytit_nof));
        code = getIntent().getStringExtra("code");
        linkageView = (LinkageView) findViewById(R.id.linkageView);
        linkageView.setOnConfirm(new LinkageView.Onconfirm() {
            @Override
            public void OnClickCancel() {
            }

            @Override
            public void OnClickConfirmOther(int layerId) {
            }

            @Override
            public void OnClickConfirm(LinkConditionBean bean) {
                // A new filter starts again at page 1 so its results replace the current list.
                pageIndex = 1;
                province_id = bean.getProvince_id();
                city_id = bean.getCity_id();
                district_id = bean.getDistrict_id();
                // Joins the three department values with commas, so "3", "7" and "12" become
                // "3,7,12"; the field ids are built the same way.
                dept_ids = bean.getDept_idsa() + "," + bean.getDept_idsb() + "," + bean.getDept_idsc();
                field_ids = bean.getField_idsa() + "," + bean.getField_idsb() + "," + bean.getField_idsc();
                getData();
            }
        });
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        iv_main = (CharIndexView) findViewById(R.id.iv_main);
        tv_index = (TextView) findViewById(R.id.tv_index);
        rv_main = (RecyclerView) findViewById(R.id.rv_main);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rv_main.setLayoutManager(manager);
        adapter = new MoreFriendsAdapter(mContext, contactList);
        // ItemDecoration
        rv_main.setAdapter(adapter);
        rv_main.addItemDecoration(new StickyHeaderDecoration(adapter));

        iv_main.setOnCharIndexChangedListener(new CharIndexView.OnCharIndexChangedListener() {
            @Override
            public void onCharIndexChanged(char c) {
                // Scans in list order and jumps to the first entry whose first letter matches; if
                // no entry starts with that letter, the list does not move.
                for (int i = 0; i < contactList.size(); i++) {
                    if (contactList.get(i).getFirstChar() == c) {
                        manager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }

            @Override
            public void onCharIndexSelected(String word) {
                // A null word hides the floating letter overlay; any other word shows it with that
                // text.
                if (word == null) {
                    tv_index.setVisibility(View.INVISIBLE);
                } else {
                    tv_index.setVisibility(View.VISIBLE);
                    tv_index.setText(word);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always returns to page 1, which makes the callbacks clear and refill the
                // list.
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request. Every callback reads the page it
                // requested to choose between finishing a refresh and finishing a load-more.
                pageIndex++;
                getData();
            }
        });
        adapter.setItemViewActionListener(new ItemViewActionListener() {
            @Override
            public void onActionClick(ActionTypeEnum a, int actionId, Object obj, Object objValue) {
            }

            @Override
            public void onItemLongClick(int position, Object bean) {
            }

            @Override
            public void onItemClick(int position, Object bean) {
                CgxFriendBean friendBean = (CgxFriendBean) bean;
                Intent intent = new Intent(mContext, FriendsHomeActivity.class);
                intent.putExtra("usercode", friendBean.getCode());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_morefriends;
    }

    /**
     * Decides whether a reply belongs to a request that has since been superseded. Replies for
     * page 1 and for the current page are kept. Example: load-more asks for page 3, then the user
     * refreshes and pageIndex becomes 1. When page 3's reply arrives, 3 is neither 1 nor the
     * current 1, so the load-more spinner is stopped and the reply is discarded.
     */
    private boolean isStale(int page) {
        if (page == 1 || page == pageIndex) {
            return false;
        }
        refreshLayout.finishLoadMore(true);
        return true;
    }

    private void getData() {
        // Captured so each callback knows which page it answers, even if pageIndex changes while
        // the request is in flight.
        final int page = pageIndex;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("page", pageIndex + "");
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("district_id", district_id);
        map.put("dept_ids", dept_ids);
        map.put("field_ids", field_ids);
        map.put("type", "1");
        map.put("code", code);
        OkHttpUtils.postParamsRequest(Urls.RELATIONSHIP_REMS, map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideAnalysis();
                e.printStackTrace();
                if (isStale(page)) {
                    return;
                }
                // A failed first page empties the list rather than leaving old results shown under
                // the new filter.
                if (page == 1) {
                    contactList.clear();
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh(true);
                } else {
                    // Steps back so the next load-more asks for the same page again; a failed page
                    // 3 leaves pageIndex at 2, and the next load-more requests 3.
                    pageIndex--;
                    refreshLayout.finishLoadMore(true);
                }
                ToastUtils.s(mContext, e.getMessage());
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess1", msg);
                if (isStale(page)) {
                    return;
                }
                // Like the failure paths, page 1 clears the list here; no data is added, and
                // unlike onError and onFailed, pageIndex is not stepped back.
                if (page == 1) {
                    contactList.clear();
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                ToastUtils.s(mContext, msg);
            }

            @Override
            protected void onFailed(String msg) {
                if (isStale(page)) {
                    return;
                }
                if (page == 1) {
                    contactList.clear();
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh(true);
                } else {
                    // Same rollback as in onError, so the failed page is requested again by the
                    // next load-more.
                    pageIndex--;
                    refreshLayout.finishLoadMore(true);
                }
                ToastUtils.s(mContext, msg);
            }

            @Override
            protected void onSuccess(String response) {
                Logger.d("onSuccess2", response);
                if (isStale(page)) {
                    return;
                }
                // The list is cleared before parsing, so if the body cannot be parsed, page 1 ends
                // up empty.
                if (page == 1) {
                    contactList.clear();
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                JSONObject jo = null;
                try {
                    jo = new JSONObject(response);
                    // getString throws JSONException when "list" is absent; the catch below only
                    // prints it, so no entries are added.
                    String res = jo.getString("list");
                    // Only the exact text "[]" counts as no more data; pageIndex is kept, so
                    // another load-more asks for the following page.
                    if (res.equals("[]")) {
                        ToastUtils.s(mContext, "暂无更多数据");
                    } else {
                        ArrayList<CgxFriendBean> list = GsonUtil.jsonToArrayList(res, new TypeToken<ArrayList<CgxFriendBean>>() {
                        }.getType());
                        // Wraps each friend with its pinyin, sorts this page's entries, and
                        // appends them after the entries already in the list.
                        ArrayList<CNPinyin<CgxFriendBean>> cnpyinlist = CNPinyinFactory.createCNPinyinList(list);
                        Collections.sort(cnpyinlist);
                        contactList.addAll(cnpyinlist);
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
