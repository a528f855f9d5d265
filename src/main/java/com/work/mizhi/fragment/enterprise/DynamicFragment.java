/*
 * Shows a paged list of articles for one entity and opens ArticleDetailActivity when a row is
 * tapped. The "type" argument picks one of four endpoints. onCreateView reads the arguments, then
 * onNewCreate wires the views and loads page 1. Each load-more raises pageindex and calls getData
 * again, which sends id and page to the chosen endpoint. On success JieXiResult merges the page
 * into listData, refreshes funcAdapter and sets load-more and the empty view. When a page above 1
 * fails, pageindex is stepped back so the next load-more asks for that page again.
 */
package com.work.mizhi.fragment.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.tools.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.work.mizhi.R;
import com.work.mizhi.activity.ArticleDetailActivity;
import com.work.mizhi.adapter.QuickAdapter;
import com.work.mizhi.bean.QyDynamicBean;
import com.work.mizhi.fragment.BaseFragment;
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
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class DynamicFragment extends BaseFragment {

    // must be initialized before funcAdapter, which wraps this list
    private List<QyDynamicBean> listData = new ArrayList<>();

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    /**
     * Picks the endpoint in getNews: 1 selects QIYE_NEWS and any other value CLUB_NEWS. It
     * defaults to 1 when the argument lacks "utype".
     */
    private int utype;
    /**
     * Compared in getData against "product", "news", "active" and "dynamic"; any other value sends
     * no request.
     */
    private String type;
    /**
     * Sent as the "id" parameter of every list request.
     */
    private String DataId = "";

    /**
     * The 1-based page sent as "page". Load-more raises it before the request, and a failed page
     * above 1 lowers it again, so it names the last page asked for.
     */
    private int pageindex = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // getData reads type, so the arguments must be unpacked here before onNewCreate fetches
        // anything.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            DataId = bundle.getString("id");
            utype = bundle.getInt("utype", 1);
        }
        View mainView = LayoutInflater.from(mActivity).inflate(R.layout.fragment_dynamic, null);
        return mainView;
    }

    @Override
    protected void onNewCreate() {
        // initView must run first, because the request callbacks and JieXiResult use
        // refreshLayout, recyclerView, emptyView and the attached adapter.
        initView();
        initData();
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // The progress indicator shown here is hidden by hideAnalysis in every callback of the
        // four request methods.
        showAnalysis();
        if (type.equals("product")) {
            getProducts();
        } else if (type.equals("news")) {
            getNews();
        } else if (type.equals("active")) {
            getActive();
        } else if (type.equals("dynamic")) {
            getDynamic();
        }
    }

    /**
     * Binds each QyDynamicBean into an item_active row with its name, publish date, view count and
     * thumbnail. The click listener is set again on every bind, so it always holds the bean of the
     * row's current position.
     */
    private QuickAdapter funcAdapter = new QuickAdapter<QyDynamicBean>(listData) {
        @Override
        public void convert(QuickAdapter.VH holder, final QyDynamicBean data, int position) {
            TextView yueduTxt = (TextView) holder.getView(R.id.yueduTxt);
            TextView timeTxt = (TextView) holder.getView(R.id.timeTxt);
            TextView contentTxt = (TextView) holder.getView(R.id.contentTxt);
            ImageView imageView = (ImageView) holder.getView(R.id.img);
            contentTxt.setText(data.getName());
            timeTxt.setText(data.getPub_date());
            // Prefixes the view count pv with a fixed read-count label.
            yueduTxt.setText("已阅读  " + data.getPv());
            ImgLoad.LoadImg(data.getThumb_pic(), imageView);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The detail screen gets only the bean's id, passed as the "id" extra.
                    Intent intent = new Intent(mActivity, ArticleDetailActivity.class);
                    intent.putExtra("id", data.getId());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_active;
        }
    };

    /**
     * Expects a JSON object with "count" (total items on the server) and "list" (this page's
     * items). For example, with count 25 and 10 items per page, page 1 leaves 10 < 25 and
     * load-more stays on; page 3 brings the size to 25 >= 25 and turns it off. If a key is missing
     * or the JSON is bad, JSONException skips the rest of the method and only the stack trace is
     * printed.
     */
    private void JieXiResult(String data) {
        // Page 1 replaces the list and later pages append to it, since listData is the adapter's
        // backing list.
        if (pageindex == 1) {
            listData.clear();
        }
        try {
            JSONObject object = new JSONObject(data);
            int count = object.getInt("count");
            List<QyDynamicBean> list = GsonUtil.jsonToArrayList(object.getString("list"), new TypeToken<ArrayList<QyDynamicBean>>() {
            }.getType());
            listData.addAll(list);
            funcAdapter.notifyDataSetChanged();
            // Load-more stays on only while fewer items are held than the server's total.
            if (listData.size() >= count) {
                refreshLayout.setEnableLoadMore(false);
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
            // The empty view replaces the list only when nothing is held after the merge, which
            // covers an empty first page.
            if (listData.size() > 0) {
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private View emptyView;

    @Override
    protected void initView() {
        emptyView = findViewById(R.id.emptyView);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new SpaceItemDecoration(2));
        recyclerView.setAdapter(funcAdapter);
        // Pull-to-refresh is off, so load-more at the bottom is the only gesture that loads more.
        // It starts on, and JieXiResult turns it on or off after each page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before getData so the request asks for the next page; the failure
                // callbacks undo this.
                pageindex++;
                getData();
            }
        });
    }

    /**
     * Posts id and page to QIYE_PRODUCTS. finishLoadMore is called only for pages above 1, because
     * page 1 comes from initData and not from a load-more gesture.
     */
    public void getProducts() {
        Map<String, String> params = new HashMap<>();
        params.put("id", DataId);
        params.put("page", pageindex + "");
        OkHttpUtils.postParamsRequest(Urls.QIYE_PRODUCTS, params, new StringCallback() {
            @Override
            protected void onFailed(String message) {
                ToastUtils.s(mActivity, message);
                if (pageindex > 1) {
                    refreshLayout.finishLoadMore(true);
                    // Rolls back the raise from onLoadMore, e.g. a failed page 3 returns pageindex
                    // to 2, so the next load-more asks for page 3 again.
                    pageindex--;
                }
                hideAnalysis();
            }

            @Override
            protected void onSuccess(String data) {
                hideAnalysis();
                if (pageindex > 1) {
                    refreshLayout.finishLoadMore(true);
                }
                // Parsed after the load-more footer is finished; JieXiResult may then turn
                // load-more off.
                JieXiResult(data);
            }

            // This is a reply carrying a message but no data. It is toasted, and the list is left
            // untouched; a pending load-more is finished.
            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
                hideAnalysis();
                ToastUtils.s(mActivity, msg);
                if (pageindex > 1) {
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                hideAnalysis();
                // The exception's own message is toasted.
                ToastUtils.s(mActivity, e.getMessage());
                if (pageindex > 1) {
                    refreshLayout.finishLoadMore(true);
                    pageindex--;
                }
            }
        });
    }

    /**
     * Same flow and rollback as getProducts, but the endpoint depends on utype.
     */
    public void getNews() {
        String url;
        if (utype == 1) {
            url = Urls.QIYE_NEWS;
        } else {
            url = Urls.CLUB_NEWS;
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", DataId);
        params.put("page", pageindex + "");
        OkHttpUtils.postParamsRequest(url, params, new StringCallback() {
            @Override
            protected void onFailed(String message) {
                hideAnalysis();
                ToastUtils.s(mActivity, message);
                if (pageindex > 1) {
                    refreshLayout.finishLoadMore(true);
                    pageindex--;
                }
            }

            @Override
            protected void onSuccess(String data) {
                hideAnalysis();
                if (pageindex > 1) {
                    refreshLayout.finishLoadMore(true);
                }
                JieXiResult(data);
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
                hideAnalysis();
                ToastUtils.s(mActivity, msg);
                if (pageindex > 1) {
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                hideAnalysis();
                ToastUtils.s(mActivity, e.getMessage());
                if (pageindex > 1) {
                    refreshLayout.finishLoadMore(true);
                    pageindex--;
                }
            }
        });
    }

    /**
     * Same flow and rollback as getProducts, posted to CLUB_EVENTS.
     */
    private void getActive() {
        Map<String, String> params = new HashMap<>();
        params.put("id", DataId);
        params.put("page", pageindex + "");
        OkHttpUtils.postParamsRequest(Urls.CLUB_EVENTS, params, new StringCallback() {
            @Override
            protected void onFailed(String message) {
                hideAnalysis();
                ToastUtils.s(mActivity, message);
                if (pageindex > 1) {
                    refreshLayout.finishLoadMore(true);
                    pageindex--;
                }
            }

            @Override
            protected void onSuccess(String data) {
                hideAnalysis();
                if (pageindex > 1) {
                    refreshLayout.finishLoadMore(true);
                }
                JieXiResult(data);
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
                hideAnalysis();
                ToastUtils.s(mActivity, msg);
                if (pageindex > 1) {
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                hideAnalysis();
                ToastUtils.s(mActivity, e.getMessage());
                if (pageindex > 1) {
                    refreshLayout.finishLoadMore(true);
                    pageindex--;
                }
            }
        });
    }

    /**
     * Same flow and rollback as getProducts, posted to QIYE_ACTIVITIES.
     */
    private void getDynamic() {
        Map<String, String> params = new HashMap<>();
        params.put("id", DataId);
        params.put("page", pageindex + "");
        OkHttpUtils.postParamsRequest(Urls.QIYE_ACTIVITIES, params, new StringCallback() {
            @Override
            protected void onFailed(String message) {
                hideAnalysis();
                ToastUtils.s(mActivity, message);
                if (pageindex > 1) {
                    refreshLayout.finishLoadMore(true);
                    pageindex--;
                }
            }

            @Override
            protected void onSuccess(String data) {
                hideAnalysis();
                if (pageindex > 1) {
                    refreshLayout.finishLoadMore(true);
                }
                JieXiResult(data);
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
                hideAnalysis();
                ToastUtils.s(mActivity, msg);
                if (pageindex > 1) {
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                hideAnalysis();
                ToastUtils.s(mActivity, e.getMessage());
                if (pageindex > 1) {
                    refreshLayout.finishLoadMore(true);
                    pageindex--;
                }
            }
        });
    }

}
