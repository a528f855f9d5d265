/*
 * Shows a paged, filterable list of other users' supply and demand posts and lets the user like,
 * unlike, shield or complain about each one. Supply_Search posts the current page number and
 * filter fields to Urls.SEARCH_SUPPLY. Its callbacks clear or append otherGxList, which
 * funcAdapter renders, and swap between the list and an empty view. Pull-to-refresh, load-more,
 * the LinkageView filter callbacks and an incoming SJReshEvent all set pageindex and then call
 * Supply_Search. Row buttons call Supply_Like, Supply_UnLike or subShield, which edit otherGxList
 * by adapter position. onResume shows a touch-swallowing overlay while the user is unverified.
 */
package com.work.mizhi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.work.mizhi.R;
import com.work.mizhi.activity.ComplaintActivity;
import com.work.mizhi.activity.FriendsHomeActivity;
import com.work.mizhi.activity.MyDemandActivity;
import com.work.mizhi.adapter.QuickAdapter;
import com.work.mizhi.application.MiZhiApp;
import com.work.mizhi.bean.GxUserBean;
import com.work.mizhi.bean.LinkConditionBean;
import com.work.mizhi.bean.SjBean;
import com.work.mizhi.bean.SupplyNeedBean;
import com.work.mizhi.event.LinkAgeEvent;
import com.work.mizhi.event.SJReshEvent;
import com.work.mizhi.event.Tab3CountEvent;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.utils.SPUtils;
import com.work.mizhi.utils.net.NetworkUtils;
import com.work.mizhi.widget.EasyPopupw;
import com.work.mizhi.widget.LinkageView;
import com.work.mizhi.widget.PicView;
import com.work.mizhi.widget.SpaceItemDecoration;
import com.work.mizhi.widget.imagezoom.util.ImageZoom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every network callback runs against the shared state below: pageindex, the filter strings and
 * otherGxList. Each request reads those fields when it is built, and its callbacks read pageindex
 * again when the response arrives.
 */
public class SjFragment extends BaseFragment {

    /**
     * This overlay is shown by onResume while the user is unverified, and its touch listener then
     * consumes every touch.
     */
    private View suoView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private View emptyView;

    /**
     * Backing list for funcAdapter, passed in at construction, so mutating it and calling
     * notifyDataSetChanged is how rows change. It must be declared before funcAdapter, because the
     * adapter's field initializer reads it during construction.
     */
    private List<SjBean> otherGxList = new ArrayList<>();

    /**
     * One-based page number sent as "page". Refresh, filter changes and SJReshEvent reset it to 1.
     * Load-more increments it, and failure paths step it back.
     */
    private int pageindex = 1;

    private LinkageView linkageView;

    /**
     * These filter values are sent verbatim as request parameters. They start empty and go back to
     * empty when the filter confirm passes a null condition.
     */
    String province_id = "";
    String city_id = "";
    String district_id = "";
    /**
     * relationship and supply start at "0" and change only through OnClickConfirmOther. A filter
     * confirm with a null condition does not reset them.
     */
    String relationship = "0";
    String dept_ids = "";
    String field_ids = "";
    String supply = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.from(mActivity).inflate(R.layout.fragment_sj, null);
    }

    @Override
    protected void onNewCreate() {
        // initView must run before initData. Supply_Search touches refreshLayout, emptyView and
        // recyclerView on the offline path and in every callback.
        RegisterEventBus();

        initView();

        initData();
    }

    @Override
    protected void initData() {
        GetData();
    }

    /**
     * Delegates to Supply_Search, which reads pageindex and the filter fields at call time, so
     * callers set those first.
     */
    private void GetData() {
        Supply_Search();
    }

    @Override
    protected void initView() {
        suoView = findViewById(R.id.suoView);
        emptyView = findViewById(R.id.emptyView);

        linkageView = ((LinkageView) findViewById(R.id.linkageView));
        linkageView.isSjView(2);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        setOnclick();
    }

    private void setOnclick() {
        // funcAdapter is already non-null here because field initializers run when the fragment is
        // constructed, before onNewCreate.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        SpaceItemDecoration decoration = new SpaceItemDecoration(1);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(funcAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the success callback clear otherGxList before adding
                // rows, so a refresh replaces the list instead of appending to it.
                pageindex = 1;
                GetData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request is sent. For example, on page 3 a load-more
                // asks for page 4, and if it fails onFailed or onError sets it back to 3.
                pageindex += 1;
                GetData();
            }
        });

        linkageView.setOnConfirm(new LinkageView.Onconfirm() {
            @Override
            public void OnClickConfirm(LinkConditionBean linkConditionBean) {
                // A new filter changes the whole result set, so loading restarts from the first
                // page.
                pageindex = 1;

                if (linkConditionBean != null) {
                    province_id = linkConditionBean.getProvince_id();
                    city_id = linkConditionBean.getCity_id();
                    district_id = linkConditionBean.getDistrict_id();

                    // The three parts are joined with commas in a, b, c order. For example, parts
                    // "12", "34" and "56" give "12,34,56". field_ids is built the same way on the
                    // next line.
                    dept_ids = linkConditionBean.getDept_idsa() + "," + linkConditionBean.getDept_idsb() + "," + linkConditionBean.getDept_idsc();
                    field_ids = linkConditionBean.getField_idsa() + "," + linkConditionBean.getField_idsb() + "," + linkConditionBean.getField_idsc();
                } else {
                    province_id = "";
                    city_id = "";
                    district_id = "";
                    dept_ids = "";
                    field_ids = "";
                }
                Supply_Search();
            }

            @Override
            public void OnClickConfirmOther(int otherType) {
                // The choice is broadcast as a LinkAgeEvent with -1 as the first argument before
                // the local fields change.
                EventBus.getDefault().post(new LinkAgeEvent(-1, otherType));
                // Values 0 to 2 set relationship, 3 and 4 set supply to "1" or "2", and -1 resets
                // supply to "0". Any other value changes no field but still reloads page 1.
                if (otherType == 0) {
                    relationship = "0";
                } else if (otherType == 1) {
                    relationship = "1";
                } else if (otherType == 2) {
                    relationship = "2";
                } else if (otherType == 3) {
                    supply = "1";
                } else if (otherType == 4) {
                    supply = "2";
                } else if (otherType == -1) {
                    supply = "0";
                }

                pageindex = 1;
                Supply_Search();
            }

            @Override
            public void OnClickCancel() {

            }
        });
    }

    private void Supply_Search() {
        // When offline, both indicators are stopped so a pull-to-refresh or load-more spinner does
        // not stay visible. The page number of a load-more is stepped back.
        if (!NetworkUtils.IsNetWorkEnable(MiZhiApp.getAppContext())) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (pageindex > 1) {
                pageindex -= 1;
            }
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // Every parameter is a string. The page number is turned into text by concatenating it
        // with "", so page 2 is sent as "2".
        params.put("page", pageindex + "");
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("district_id", district_id);
        params.put("relationship", relationship);
        params.put("dept_ids", dept_ids);
        params.put("field_ids", field_ids);
        params.put("supply", supply);

        OkHttpUtils.postParamsRequest(Urls.SEARCH_SUPPLY, params, new StringCallback() {
            @Override
            protected void onFailed(String errorMsg) {
                // Same recovery as onError: a failed first page leaves an empty list, and a failed
                // later page keeps the rows already shown and rolls the page number back.
                if (pageindex == 1) {
                    otherGxList.clear();
                    funcAdapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh(true);
                } else {
                    pageindex -= 1;
                    refreshLayout.finishLoadMore(true);
                }
                ToastUtils.s(mActivity, errorMsg);

                // The empty view is shown exactly when otherGxList is empty, otherwise the
                // RecyclerView is shown. Every callback in this request ends with this same check.
                if (otherGxList.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onSuccess(String result) {
                // The list is cleared and the adapter notified before parsing, so a page-1
                // response replaces the old rows even if the new page turns out empty.
                if (pageindex == 1) {
                    otherGxList.clear();
                    funcAdapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                try {
                    // The body is parsed twice: once to read "list" as a raw string and once to
                    // read "count" as an int. A missing key throws JSONException, which is only
                    // printed, leaving the list in whatever state the clearing step left it.
                    String array = new JSONObject(result).getString("list");
                    int count = new JSONObject(result).getInt("count");

                    // The total count is posted as a Tab3CountEvent with 2 as its first argument
                    // before the list is checked for emptiness, so subscribers get the count even
                    // when no rows come back.
                    EventBus.getDefault().post(new Tab3CountEvent(2, count));

                    // The empty check compares the raw text with "[]". On a match the user is told
                    // there is no more data, nothing is added, and only the visibility is updated.
                    if (array.equals("[]")) {
                        ToastUtils.s(mActivity, "暂无更多数据");
                        if (otherGxList.size() > 0) {
                            emptyView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        return;
                    }
                    // Gson turns the array into SjBean objects, which are appended after any rows
                    // from earlier pages.
                    List<SjBean> list = GsonUtil.jsonToArrayList(array, new TypeToken<ArrayList<SjBean>>() {
                    }.getType());
                    otherGxList.addAll(list);
                    funcAdapter.notifyDataSetChanged();

                    if (otherGxList.size() > 0) {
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

            @Override
            protected void onSuccessMsg(String result) {
                // This path only logs, shows the server message and updates visibility. It changes
                // neither the list nor pageindex.
                Logger.d("onSuccess1", result);
                ToastUtils.s(mActivity, result);

                if (otherGxList.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                // On a transport error the first page is cleared and the spinner is stopped; a
                // failed later page steps the page number back.
                if (pageindex == 1) {
                    otherGxList.clear();
                    funcAdapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh(true);
                } else {
                    pageindex -= 1;
                    refreshLayout.finishLoadMore(true);
                }
                if (otherGxList.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                e.printStackTrace();
            }
        });
    }

    /**
     * Binds each SjBean row from otherGxList to item_othergx. The click listeners created here
     * capture the row's bean and adapter position from the moment it was bound.
     */
    private QuickAdapter funcAdapter = new QuickAdapter<SjBean>(otherGxList) {
        @Override
        public void convert(VH holder, SjBean bean, int position) {
            View friendsView = holder.getView(R.id.friendsView);
            View addressView = holder.getView(R.id.addressView);
            final TextView commonNum = holder.getView(R.id.commonNum);
            TextView contentTxt = holder.getView(R.id.contentTxt);
            PicView gridView = holder.getView(R.id.mygridview);
            ImageView imgOne = holder.getView(R.id.imgOne);
            TextView contactTxt = holder.getView(R.id.contactTxt);
            ImageView ciImg = holder.getView(R.id.ciImg);
            ImageView zanImg = holder.getView(R.id.zanImg);
            ImageView caiImg = holder.getView(R.id.caiImg);
            ImageView moreImg = holder.getView(R.id.moreImg);
            ImageView picImg = holder.getView(R.id.picImg);
            ImageView headerImg = holder.getView(R.id.headerImg);
            TextView timeTxt = holder.getView(R.id.timeTxt);
            TextView nameTxt = holder.getView(R.id.nameTxt);
            TextView localTxt = holder.getView(R.id.localTxt);
            TextView zanNumTxt = holder.getView(R.id.zanNumTxt);
            final TextView caiNumTxt = holder.getView(R.id.caiNumTxt);
            TextView zanTxt = holder.getView(R.id.zanTxt);
            TextView caiTxt = holder.getView(R.id.caiTxt);
            final View zanView = holder.getView(R.id.zanView);
            final View caiView = holder.getView(R.id.caiView);
            View line1 = holder.getView(R.id.line1);
            View line2 = holder.getView(R.id.line2);
            View line3 = holder.getView(R.id.line3);

            // Rows are recycled, so these views are reset on every bind. INVISIBLE keeps the
            // like/unlike buttons and dividers taking up space while hidden, whereas GONE removes
            // friendsView from the layout.
            friendsView.setVisibility(View.GONE);
            zanView.setVisibility(View.INVISIBLE);
            caiView.setVisibility(View.INVISIBLE);
            line1.setVisibility(View.INVISIBLE);
            line2.setVisibility(View.INVISIBLE);
            line3.setVisibility(View.INVISIBLE);

            SupplyNeedBean sj = bean.getSupply();
            final GxUserBean user = bean.getUser();

            // The address row is hidden when the address is null, empty, or contains the
            // placeholder text "该位置信息暂无". Otherwise it is shown and filled in below.
            if (sj.getAddress() == null || sj.getAddress().equals("") || sj.getAddress().contains("该位置信息暂无")) {
                addressView.setVisibility(View.GONE);
            } else {
                addressView.setVisibility(View.VISIBLE);
            }

            // ciImg is hidden only when getFriend() returns "1".
            if (user.getFriend().equals("1")) {
                ciImg.setVisibility(View.GONE);
            } else {
                ciImg.setVisibility(View.VISIBLE);
            }
            commonNum.setText(user.getCommon_friend_count() + "");

            contentTxt.setText(sj.getContent());
            timeTxt.setText(sj.getPub_date());
            nameTxt.setText(user.getNickname());
            ImgLoad.LoadImgCircle(user.getAvatar(), headerImg);
            // Type 1 shows the wdgx_g icon, and every other type shows wdgx_x.
            if (sj.getType() == 1) {
                picImg.setImageResource(R.mipmap.wdgx_g);
            } else {
                picImg.setImageResource(R.mipmap.wdgx_x);
            }
            zanNumTxt.setText(sj.getLike() + "");
            caiNumTxt.setText(sj.getUnlike() + "");
            localTxt.setText(sj.getAddress());

            // Status 1 highlights the zan side in col_FF6F24 and greys the cai side. Status 2
            // highlights the cai side in col_6B83B7. Any other status greys both sides with
            // col_E9E9E9.
            if (sj.getLike_status() == 1) {
                zanImg.setImageResource(R.mipmap.zanicon);
                caiImg.setImageResource(R.mipmap.caiicon2);
                zanTxt.setTextColor(mActivity.getResources().getColor(R.color.col_FF6F24));
                zanNumTxt.setTextColor(mActivity.getResources().getColor(R.color.col_FF6F24));
                caiNumTxt.setTextColor(mActivity.getResources().getColor(R.color.col_E9E9E9));
                caiTxt.setTextColor(mActivity.getResources().getColor(R.color.col_E9E9E9));
            } else if (sj.getLike_status() == 2) {
                zanImg.setImageResource(R.mipmap.zanicon2);
                caiImg.setImageResource(R.mipmap.caiicon);
                zanTxt.setTextColor(mActivity.getResources().getColor(R.color.col_E9E9E9));
                zanNumTxt.setTextColor(mActivity.getResources().getColor(R.color.col_E9E9E9));
                caiTxt.setTextColor(mActivity.getResources().getColor(R.color.col_6B83B7));
                caiNumTxt.setTextColor(mActivity.getResources().getColor(R.color.col_6B83B7));
            } else {
                zanImg.setImageResource(R.mipmap.zanicon2);
                caiImg.setImageResource(R.mipmap.caiicon2);
                zanTxt.setTextColor(mActivity.getResources().getColor(R.color.col_E9E9E9));
                zanNumTxt.setTextColor(mActivity.getResources().getColor(R.color.col_E9E9E9));
                caiTxt.setTextColor(mActivity.getResources().getColor(R.color.col_E9E9E9));
                caiNumTxt.setTextColor(mActivity.getResources().getColor(R.color.col_E9E9E9));
            }

            zanView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A like is sent only from status 0 or 1. From status 2 the tap does nothing,
                    // so a post cannot be liked and unliked at once. The current status is passed
                    // along so the callback knows whether to add or remove the like.
                    if (sj.getLike_status() == 0 || sj.getLike_status() == 1) {
                        Supply_Like(sj.getId(), position, sj.getLike_status());
                    }
                }
            });
            caiView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The mirror of the zan rule: an unlike is sent only from status 0 or 2, and a
                    // tap on an already-liked post is ignored.
                    if (sj.getLike_status() == 0 || sj.getLike_status() == 2) {
                        Supply_UnLike(sj.getId(), position, sj.getLike_status());
                    }
                }
            });

            moreImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup menu is anchored on the row's caiNumTxt, with its list width set
                    // to 120.
                    final EasyPopupw menu = new EasyPopupw(mActivity, caiNumTxt);
                    menu.setListViewWidht(120);
                    menu.AddItemOnClickener(0, "屏蔽他", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            menu.dismiss();
                            // The popup is dismissed first. On success, subShield removes this row
                            // by the position captured at bind time.
                            subShield(sj.getId() + "", position);
                        }
                    });
                    menu.AddItemOnClickener(0, "投诉", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            menu.dismiss();
                            Intent intent = new Intent(mActivity, ComplaintActivity.class);
                            // The complaint screen receives the post id as "tsId" and the fixed
                            // type "6" as "curType".
                            intent.putExtra("tsId", sj.getId() + "");
                            intent.putExtra("curType", "6");
                            startActivity(intent);
                        }
                    });
                    menu.show(0);
                }
            });

            // Tapping your own post, matched by user code against the stored user code, opens
            // MyDemandActivity. Tapping anyone else's post opens their home page.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (user.getCode().equals(SPUtils.getUserCode())) {
                        StartActivity(MyDemandActivity.class);
                    } else {
                        Intent intent = new Intent(mActivity, FriendsHomeActivity.class);
                        intent.putExtra("usercode", user.getCode());
                        startActivity(intent);
                    }
                }
            });

            // A single picture shows in imgOne, and tapping it opens the zoom viewer at that
            // picture with the full list. Two or more pictures go to the PicView grid. A null or
            // empty list hides both.
            if (sj.getPics() != null && sj.getPics().size() > 0) {
                if (sj.getPics().size() == 1) {
                    gridView.setVisibility(View.GONE);
                    imgOne.setVisibility(View.VISIBLE);
                    ImgLoad.LoadImg(sj.getPics().get(0), imgOne);

                    imgOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImageZoom.show(mActivity, sj.getPics().get(0), sj.getPics());
                        }
                    });
                } else {
                    imgOne.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);
                    gridView.updateView(sj.getPics());
                }
            } else {
                imgOne.setVisibility(View.GONE);
                gridView.setVisibility(View.GONE);
            }
        }

        @Override
        public int getLayoutId(int viewType) {
            // Every view type uses the same row layout.
            return R.layout.item_othergx;
        }
    };

    /***
     * 点赞
     */
    private void Supply_Like(int id, final int position, final int likeState) {
        // The request is keyed only by the post id. The row is found again afterwards through the
        // captured position.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id + "");

        OkHttpUtils.postParamsRequest(Urls.LIKE_SUPPLY, params, new StringCallback() {
            /**
             * 请求错误
             */
            @Override
            protected void onFailed(String errorMsg) {
                hideAnalysis();
                ToastUtils.s(mActivity, errorMsg);
            }

            @Override
            protected void onSuccess(String result) {
                // A plain success only logs. The local counters are updated only in onSuccessMsg.
                hideAnalysis();
                Logger.d("onSuccess2", result);
            }

            /**
             * 请求成功，显示err_msg数据
             *
             * @param result 原数据
             */
            @Override
            protected void onSuccessMsg(String result) {
                hideAnalysis();
                Logger.d("onSuccess1", result);
                ToastUtils.s(mActivity, result);

                // Status 0 becomes 1 and the like count goes up by one. Status 1 becomes 0 and the
                // count goes down by one. For example, 5 likes at status 0 become 6 at status 1,
                // and a second tap returns to 5 at status 0.
                if (likeState == 0) {
                    otherGxList.get(position).getSupply().setLike_status(1);
                    otherGxList.get(position).getSupply().setLike(otherGxList.get(position).getSupply().getLike() + 1);
                } else if (likeState == 1) {
                    otherGxList.get(position).getSupply().setLike_status(0);
                    otherGxList.get(position).getSupply().setLike(otherGxList.get(position).getSupply().getLike() - 1);
                }
                // A full notify rebinds every row so the icons, colours and counts reflect the new
                // status.
                funcAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                hideAnalysis();
                e.printStackTrace();
                ToastUtils.s(mActivity, e.getMessage());
            }
        });
    }

    /***
     * 踩
     */
    private void Supply_UnLike(int id, final int position, final int likeState) {
        HashMap<String, String> params = new HashMap<>();
        // Built the same way as Supply_Like but sent to Urls.UNLIKE_SUPPLY. It uses the unlike
        // counter and status 2.
        params.put("id", id + "");

        OkHttpUtils.postParamsRequest(Urls.UNLIKE_SUPPLY, params, new StringCallback() {
            /**
             * 请求错误
             */
            @Override
            protected void onFailed(String errorMsg) {
                hideAnalysis();
                ToastUtils.s(mActivity, errorMsg);
            }

            @Override
            protected void onSuccess(String result) {
                hideAnalysis();
                Logger.d("onSuccess2", result);
            }

            /**
             * 请求成功，显示err_msg数据
             *
             * @param result 原数据
             */
            @Override
            protected void onSuccessMsg(String result) {
                hideAnalysis();
                Logger.d("onSuccess1", result);
                ToastUtils.s(mActivity, result);

                // Status 0 becomes 2 and the unlike count goes up by one. Status 2 becomes 0 and
                // the count goes down by one. For example, 3 unlikes at status 0 become 4 at
                // status 2.
                if (likeState == 0) {
                    otherGxList.get(position).getSupply().setLike_status(2);
                    otherGxList.get(position).getSupply().setUnlike(otherGxList.get(position).getSupply().getUnlike() + 1);
                } else if (likeState == 2) {
                    otherGxList.get(position).getSupply().setLike_status(0);
                    otherGxList.get(position).getSupply().setUnlike(otherGxList.get(position).getSupply().getUnlike() - 1);
                }
                funcAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                hideAnalysis();
                e.printStackTrace();
                ToastUtils.s(mActivity, e.getMessage());
            }
        });
    }

    /**
     * 提交屏蔽
     */
    private void subShield(String id, final int position) {
        // When offline this returns without a toast and without starting the progress indicator.
        if (!NetworkUtils.IsNetWorkEnable(getActivity())) {
            return;
        }

        // The progress indicator started here is hidden by each of the four callbacks.
        showAnalysis();

        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);

        OkHttpUtils.postParamsRequest(Urls.SUB_SHIELD, params, new StringCallback() {
            @Override
            protected void onFailed(String errorMsg) {
                hideAnalysis();
                ToastUtils.s(mActivity, errorMsg);
            }

            @Override
            protected void onSuccess(String result) {
                hideAnalysis();
            }

            @Override
            protected void onSuccessMsg(String result) {
                hideAnalysis();
                Logger.d("onSuccess1", result);
                ToastUtils.s(mActivity, result);
                // The row is removed at the position captured when it was bound. The full notify
                // rebinds the remaining rows, so their listeners pick up their shifted positions.
                otherGxList.remove(position);
                funcAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                hideAnalysis();
                e.printStackTrace();
                ToastUtils.s(mActivity, e.getMessage());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so verifying elsewhere and returning here hides the overlay.
        // While the user is unverified, the overlay's listener returns true and consumes every
        // touch, blocking the list underneath.
        if (!SPUtils.getUserIsVerify()) {
            suoView.setVisibility(View.VISIBLE);
            suoView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        } else {
            suoView.setVisibility(View.GONE);
        }
    }

    /**
     * Delivered on the main thread, so the views can be touched directly. Setting page 1 before
     * initData makes the success callback replace the list while keeping the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPic(SJReshEvent event) {
        pageindex = 1;
        initData();
    }
}
