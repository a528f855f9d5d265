/*
 * Shows the user's enterprise accounts in two stacked lists inside one scroll view. Entries from
 * the reply's "wait" array go to the first list and entries from "pass" go to the second. initData
 * loads both lists with a single POST to Urls.QIYE_MY, and each list is backed by an anonymous
 * QuickAdapter over a field list that is refilled in place. Rows in the second list can send
 * set-default or unbind requests, and each of those, on a message reply, toasts it and calls
 * getDataMyQiye again to rebuild both lists. Tapping a row in either list opens
 * EnterpriseDetailsActivity with that row's id and utype.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.tools.ToastUtils;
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
 * 企业号
 */

public class EnterpriseNumActivity extends BaseActivity {
    /**
     * These view fields are filled by ButterKnife.bind in initView through
     * EnterpriseNumActivity_ViewBinding, so they are null before that call and after unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Holds the "wait" entries shown by funcAdapter; getDataMyQiye clears and refills this same
     * instance and then notifies the adapter, instead of assigning a new list.
     */
    private List<EnterpriseBean> listData = new ArrayList<>();
    /**
     * Holds the "pass" entries shown by funcAdapter2, refreshed the same way as listData.
     */
    private List<EnterpriseBean> listData2 = new ArrayList<>();
    /**
     * Built in a field initializer, so the adapter already exists when initView attaches it to
     * recyclerView.
     */
    private QuickAdapter funcAdapter = new QuickAdapter<EnterpriseBean>(listData) {

        @Override
        public void convert(VH helper, final EnterpriseBean data, int position) {
            ImageView image1 = helper.getView(R.id.img);
            ImgLoad.LoadImgCornerRadius(data.getHead_pic(), image1, 15);
            TextView nameTxt1 = helper.getView(R.id.nameTxt);
            TextView shenheTxt = helper.getView(R.id.shenheTxt);
            nameTxt1.setText(data.getName());
            // The listener is set again on every bind and captures the final data parameter, so a
            // recycled row view always opens the entry it currently shows.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, EnterpriseDetailsActivity.class);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("utype", data.getUtype());
                    startActivity(intent);
                }
            });
            shenheTxt.setVisibility(View.VISIBLE);

        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_enterprise1;
        }
    };
    /**
     * Adapter for the second list; its rows add a default badge and an unbind button on top of the
     * same image, name and tap behaviour.
     */
    private QuickAdapter funcAdapter2 = new QuickAdapter<EnterpriseBean>(listData2) {

        @Override
        public void convert(VH helper, final EnterpriseBean data, int position) {
            ImageView image1 = helper.getView(R.id.img);
            ImgLoad.LoadImgCornerRadius(data.getHead_pic(), image1, 15);
            TextView nameTxt = helper.getView(R.id.nameTxt);
            TextView morenTxt = helper.getView(R.id.morenTxt);
            TextView jiebangTxt = helper.getView(R.id.jiebangTxt);
            nameTxt.setText(data.getName());
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, EnterpriseDetailsActivity.class);
                    intent.putExtra("utype", data.getUtype());
                    intent.putExtra("id", data.getId());
                    startActivity(intent);
                }
            });
            // An is_default of 1 marks the current default, shown as white text on bg_qiye2. Any
            // other value gets a primary-coloured prompt on bg_qiye1. Both branches set text,
            // colour and background, so a recycled view never keeps the previous row's style.
            if (data.getIs_default() == 1) {
                morenTxt.setText("默认");
                morenTxt.setTextColor(mContext.getResources().getColor(R.color.white));
                morenTxt.setBackgroundResource(R.drawable.bg_qiye2);
            } else {
                morenTxt.setText("设为默认");
                morenTxt.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                morenTxt.setBackgroundResource(R.drawable.bg_qiye1);
            }
            morenTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the badge of the row that is already default sends nothing; only the
                    // other rows call setDefault.
                    if (data.getIs_default() != 1) {
                        setDefault(data.getId(), data.getUtype());
                    }
                }
            });
            jiebangTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The unbind request is sent as soon as the label is tapped, with no
                    // confirmation step in between.
                    UnBind(data.getId(), data.getUtype());
                }
            });
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_enterprise2;
        }
    };

    @Override
    public int getContentView() {
        return R.layout.activity_enterorise;
    }

    @Override
    protected void initView() {
        // Must run before anything below, since every @BindView field is null until this call.
        ButterKnife.bind(this);
        setTitleVisible(View.VISIBLE);
        setTitleStr("企业号");
        setRightTitleListener(R.string.enterprise_righttitle, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(EnterpriseSearchActivity.class);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpaceItemDecoration(2));
        recyclerView.setAdapter(funcAdapter);
        // Nested scrolling is turned off on both lists so that the enclosing NestedScrollView
        // scrolls them together as one page.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView2.addItemDecoration(new SpaceItemDecoration(2));
        recyclerView2.setAdapter(funcAdapter2);
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setHasFixedSize(true);
        onclick();
    }

    @Override
    protected void initData() {
        getDataMyQiye(); //我的企业号
    }

    private void onclick() {
    }

    public void getDataMyQiye() {
        // Only page 1 is requested. The loading indicator shown here is hidden again in each
        // callback branch.
        showAnalysis();
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        OkHttpUtils.postParamsRequest(Urls.QIYE_MY, map, new StringCallback() {
            @Override
            protected void onFailed(String e) {
                ToastUtils.s(mContext, e);
                hideAnalysis();
            }

            @Override
            protected void onSuccess(String response) {
                hideAnalysis();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when either key is missing. The exception is
                    // only printed, so both lists and the empty view stay as they were.
                    String wait = jsonObject.getString("wait");
                    String pass = jsonObject.getString("pass");
                    ArrayList<EnterpriseBean> listData1 = GsonUtil.jsonToArrayList(wait, new TypeToken<ArrayList<EnterpriseBean>>() {
                    }.getType());
                    ArrayList<EnterpriseBean> listPassData = GsonUtil.jsonToArrayList(pass, new TypeToken<ArrayList<EnterpriseBean>>() {
                    }.getType());
                    // The lists are cleared only after both arrays have been read, so a failure
                    // while reading leaves the previous contents on screen.
                    listData.clear();
                    listData2.clear();
                    listData.addAll(listData1);
                    listData2.addAll(listPassData);
                    funcAdapter.notifyDataSetChanged();
                    funcAdapter2.notifyDataSetChanged();
                    // The empty view replaces the scroll view only when both lists are empty. For
                    // example, 0 waiting and 2 passed entries still show the scroll view.
                    if (listData.size() == 0 && listData2.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        scrollView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        scrollView.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onSuccessMsg(String response) {
                Logger.d("onSuccess", response);
                hideAnalysis();
                ToastUtils.s(mContext, response);
            }

            @Override
            public void onError(Call call, Exception e, int errorTag) {
                e.printStackTrace();
                hideAnalysis();
                ToastUtils.s(mContext, e.getMessage());
            }
        });

    }

    //设为默认
    public void setDefault(String id, int utype) {
        // Posts the row's id and its utype, which string concatenation turns into text (2 becomes
        // "2").
        showAnalysis();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("utype", utype + "");
        OkHttpUtils.postParamsRequest(Urls.QIYE_SET_DEFAULT, map, new StringCallback() {
            @Override
            protected void onFailed(String e) {
                ToastUtils.s(mContext, e);
                hideAnalysis();
            }

            @Override
            protected void onSuccess(String response) {
                // This branch only hides the indicator. The reload is done in onSuccessMsg, so the
                // lists refresh only when the reply arrives through that callback.
                hideAnalysis();
            }

            @Override
            protected void onSuccessMsg(String response) {
                Logger.d("onSuccess", response);
                hideAnalysis();
                ToastUtils.s(mContext, response);
                // Reloading both lists picks up the new default, and the badges are then redrawn
                // from the fresh is_default values.
                getDataMyQiye();
            }

            @Override
            public void onError(Call call, Exception e, int errorTag) {
                e.printStackTrace();
                hideAnalysis();
                ToastUtils.s(mContext, e.getMessage());
            }
        });

    }

    //解绑
    public void UnBind(String id, int utype) {
        // Uses the same request shape as setDefault, but posts to Urls.QIYE_UNBIND.
        showAnalysis();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("utype", utype + "");
        OkHttpUtils.postParamsRequest(Urls.QIYE_UNBIND, map, new StringCallback() {
            @Override
            protected void onFailed(String e) {
                ToastUtils.s(mContext, e);
                hideAnalysis();
            }

            @Override
            protected void onSuccess(String response) {
                hideAnalysis();
            }

            @Override
            protected void onSuccessMsg(String response) {
                Logger.d("onSuccess", response);
                hideAnalysis();
                ToastUtils.s(mContext, response);
                // Reloading drops the unbound entry. If it was the last entry in both lists, the
                // empty view takes the scroll view's place.
                getDataMyQiye();
            }

            @Override
            public void onError(Call call, Exception e, int errorTag) {
                e.printStackTrace();
                hideAnalysis();
                ToastUtils.s(mContext, e.getMessage());
            }
        });

    }
}
