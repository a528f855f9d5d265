/*
 * Shows a paged, letter-indexed list of CgxFriendBean contacts fetched from Urls.RELATIONSHIP,
 * filtered by what the user picks in a LinkageView. initView wires the views and listeners, then
 * getData posts the current page number and filter strings; its callbacks clear contactList when
 * the page is 1, append the sorted pinyin-wrapped entries, and switch between the list and an
 * empty view. contactList, pageIndex and the five filter strings are state shared by getData and
 * by the refresh, load-more and filter listeners that change them before calling it. onResume
 * covers the content with a touch-swallowing suoView whenever SPUtils reports the user as not
 * verified.
 */
package com.work.mizhi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.work.mizhi.activity.FriendsHomeActivity;
import com.work.mizhi.application.MiZhiApp;
import com.work.mizhi.bean.CgxFriendBean;
import com.work.mizhi.bean.LinkConditionBean;
import com.work.mizhi.event.Tab3CountEvent;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.utils.SPUtils;
import com.work.mizhi.utils.net.NetworkUtils;
import com.work.mizhi.widget.IndexesRecycleview.CharIndexView;
import com.work.mizhi.widget.IndexesRecycleview.adapter.CgxAdapter;
import com.work.mizhi.widget.IndexesRecycleview.cn.CNPinyin;
import com.work.mizhi.widget.IndexesRecycleview.cn.CNPinyinFactory;
import com.work.mizhi.widget.IndexesRecycleview.stickyheader.StickyHeaderDecoration;
import com.work.mizhi.widget.ItemViewActionListener;
import com.work.mizhi.widget.LinkageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CgxFragment extends BaseFragment {

    private SmartRefreshLayout refreshLayout;
    private View emptyView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.fragment_cgx, null);
        return contentView;
    }

    @Override
    protected void onNewCreate() {
        initView();
        initData();
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void initView() {
        linkageView = (LinkageView) findViewById(R.id.linkageView);
        suoView = findViewById(R.id.suoView);
        emptyView = findViewById(R.id.emptyView);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        iv_main = (CharIndexView) findViewById(R.id.iv_main);
        tv_index = (TextView) findViewById(R.id.tv_index);
        rv_main = (RecyclerView) findViewById(R.id.rv_main);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rv_main.setLayoutManager(manager);
        // The adapter holds the same contactList instance that getData later clears and fills in
        // place, so every change must be followed by notifyDataSetChanged for the rows to match.
        adapter = new CgxAdapter(mActivity, contactList);
        rv_main.setAdapter(adapter);
        // The sticky header decoration reads its group headers from the same adapter, so headers
        // follow the list contents.
        rv_main.addItemDecoration(new StickyHeaderDecoration(adapter));

        /**
         * 右边的A~Z字母盘点击时回调
         */
        iv_main.setOnCharIndexChangedListener(new CharIndexView.OnCharIndexChangedListener() {
            @Override
            public void onCharIndexSelected(String s) {
                // A null letter means no letter is being pressed, so the large letter preview is
                // hidden.
                if (s == null) {
                    tv_index.setVisibility(View.INVISIBLE);
                } else {
                    tv_index.setVisibility(View.VISIBLE);
                    tv_index.setText(s);

                }

            }

            @Override
            public void onCharIndexChanged(char c) {
                /** 找到要跳转的位置 **/
                for (int i = 0; i < contactList.size(); i++) {
                    if (contactList.get(i).getFirstChar() == c) {
                        /** 跳转 **/
                        manager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pulling to refresh restarts at page 1, which makes the success callback clear
                // the old list before adding the new entries.
                pageIndex = 1;
                getData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onError steps it back so the next
                // load-more asks for the same page again.
                pageIndex++;
                getData();
            }
        });

        setOnclick();
    }

    private void setOnclick() {
        adapter.setItemViewActionListener(new ItemViewActionListener() {
            @Override
            public void onItemClick(int position, Object data) {
                // The adapter passes the clicked item as Object, so it is cast back to the bean
                // type the list is built from.
                CgxFriendBean item = (CgxFriendBean) data;

                Intent intent = new Intent(mActivity, FriendsHomeActivity.class);
                intent.putExtra("usercode",item.getCode());
                startActivity(intent);

            }

            @Override
            public void onActionClick(ActionTypeEnum type, int position, Object data, Object value) {

            }

            @Override
            public void onItemLongClick(int position, Object data) {

            }
        });

        linkageView.setOnConfirm(new LinkageView.Onconfirm() {
            @Override
            public void OnClickConfirm(LinkConditionBean tags) {
                // New filters always restart at page 1 so the filtered results replace the old
                // list instead of being appended to it.
                pageIndex = 1;
                if (tags != null) {
                    province_id = tags.getProvince_id();
                    city_id = tags.getCity_id();
                    district_id = tags.getDistrict_id();
                    // The three department parts are joined with commas as they are; for parts
                    // "3", "" and "7" the value sent is "3,,7".
                    dept_ids = tags.getDept_idsa()+","+tags.getDept_idsb()+","+tags.getDept_idsc();
                    field_ids = tags.getField_idsa()+","+tags.getField_idsb()+","+tags.getField_idsc();
                }else{
                    // A null selection resets every filter to the empty string, which is also the
                    // value the fields start with.
                    province_id = "";
                    city_id = "";
                    district_id = "";
                    dept_ids = "";
                    field_ids = "";
                }
                getData();
            }

            @Override
            public void OnClickCancel() {

            }

            @Override
            public void OnClickConfirmOther(int i) {

            }
        });

    }

    private void getData() {

        // With no network no request is made; the refresh and load-more indicators are only
        // stopped, and the list and pageIndex keep their current values.
        if (!NetworkUtils.IsNetWorkEnable(MiZhiApp.getAppContext())) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            HashMap<String, String> map = new HashMap<>();
            // The page number and all filter values are sent as strings; the filters go out as
            // they are, even when empty.
            map.put("page",pageIndex+"");
            map.put("province_id",province_id);
            map.put("city_id",city_id);
            map.put("district_id",district_id);
            map.put("dept_ids",dept_ids);
            map.put("field_ids",field_ids);
            OkHttpUtils.postParamsRequest(Urls.RELATIONSHIP, map, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    hideAnalysis();
                    e.printStackTrace();
                    // On a failed first page the refresh indicator is stopped; on a failed later
                    // page the increment made by load-more is undone so that page can be fetched
                    // again.
                    if(pageIndex==1){
                        refreshLayout.finishRefresh(true);
                    }else{
                        pageIndex--;
                        refreshLayout.finishLoadMore(true);
                    }
                    ToastUtils.s(mActivity, e.getMessage());
                    // With entries already shown, the list stays visible; only when it is empty is
                    // it swapped for emptyView. Each callback below ends with this same check.
                    if(contactList.size() > 0 ){
                        emptyView.setVisibility(View.GONE);
                        rv_main.setVisibility(View.VISIBLE);
                    }else{
                        emptyView.setVisibility(View.VISIBLE);
                        rv_main.setVisibility(View.GONE);
                    }
                }

                @Override
                protected void onSuccess(String s) {
                    Logger.d("onSuccess2", s);
                    // Page 1 clears the list before parsing, so if the JSON below cannot be parsed
                    // the list stays empty.
                    if(pageIndex==1){
                        contactList.clear();
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefresh(true);
                    }else{
                        refreshLayout.finishLoadMore(true);
                    }
                    try {
                        // The response is parsed twice: once to read the list field as raw text
                        // and once to read the count.
                        String list = new JSONObject(s).getString("list");
                        int count = new JSONObject(s).getInt("count");
                        /**
                         * 通知首页tab栏数字
                         */
                        EventBus.getDefault().post(new Tab3CountEvent(1, count));
                        // An empty page is detected by comparing the raw text with "[]"; nothing
                        // is added and the method returns after updating the empty view.
                        if(list.equals("[]")){
                            ToastUtils.s(mActivity,"暂无更多数据");
                            if(contactList.size() > 0 ){
                                emptyView.setVisibility(View.GONE);
                                rv_main.setVisibility(View.VISIBLE);
                            }else{
                                emptyView.setVisibility(View.VISIBLE);
                                rv_main.setVisibility(View.GONE);
                            }
                            return;
                        }
                        TypeToken<ArrayList<CgxFriendBean>> tt = new TypeToken<ArrayList<CgxFriendBean>>() {};
                        ArrayList<CgxFriendBean> friendBeans = GsonUtil.jsonToArrayList(list, tt.getType());
                        // Each bean is wrapped with its pinyin so the list can be sorted and
                        // grouped by first letter.
                        ArrayList<CNPinyin<CgxFriendBean>> pinyin  = CNPinyinFactory.createCNPinyinList(friendBeans);
                        // Only this page's entries are sorted, then appended after the entries
                        // already in contactList.
                        Collections.sort(pinyin);
                        contactList.addAll(pinyin);
                        adapter.notifyDataSetChanged();
                        if(contactList.size() > 0 ){
                            emptyView.setVisibility(View.GONE);
                            rv_main.setVisibility(View.VISIBLE);
                        }else{
                            emptyView.setVisibility(View.VISIBLE);
                            rv_main.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onFailed(String s) {
                    // A failed first page empties the list, while a failed later page keeps what
                    // was already loaded.
                    if(pageIndex==1){
                        contactList.clear();
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefresh(true);
                    }else{
                        refreshLayout.finishLoadMore(true);
                    }
                    ToastUtils.s(mActivity, s);
                    if(contactList.size() > 0 ){
                        emptyView.setVisibility(View.GONE);
                        rv_main.setVisibility(View.VISIBLE);
                    }else{
                        emptyView.setVisibility(View.VISIBLE);
                        rv_main.setVisibility(View.GONE);
                    }
                }

                @Override
                protected void onSuccessMsg(String s) {
                    Logger.d("onSuccess1", s);
                    // This callback only stops the indicator and shows the message; contactList
                    // and pageIndex stay unchanged.
                    if(pageIndex==1){
                        refreshLayout.finishRefresh(true);
                    }else{
                        refreshLayout.finishLoadMore(true);
                    }
                    ToastUtils.s(mActivity, s);
                    if(contactList.size() > 0 ){
                        emptyView.setVisibility(View.GONE);
                        rv_main.setVisibility(View.VISIBLE);
                    }else{
                        emptyView.setVisibility(View.VISIBLE);
                        rv_main.setVisibility(View.GONE);
                    }
                }
            });
        }

    }

    private RecyclerView rv_main;
    private TextView tv_index;
    private CharIndexView iv_main;

    private CgxAdapter adapter;
    /**
     * Pages are numbered from 1; the value is sent as the page parameter and reset to 1 by refresh
     * and by filter changes.
     */
    private int pageIndex = 1;

    private LinkageView linkageView;
    private View suoView;
    /**
     * Owned by this fragment and shared with the adapter; getData fills it and the letter index
     * scans it to find scroll positions.
     */
    private ArrayList<CNPinyin<CgxFriendBean>> contactList = new ArrayList<>();

    /**
     * Filter values sent with every request; they start empty and are set only by the LinkageView
     * confirm listener.
     */
    String province_id = "",city_id = "",district_id = "",dept_ids = "",field_ids="";
    
    @Override
    public void onResume() {
        super.onResume();
        // The verified flag is read again on every resume, so the cover appears or disappears when
        // the stored value changes while the fragment is in the background.
        boolean userIsVerify = SPUtils.getUserIsVerify();
        if(!userIsVerify){
            suoView.setVisibility(View.VISIBLE);
            // Returning true consumes every touch on suoView, so while it is visible the views it
            // covers do not receive those touches.
            suoView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });
        }else{
            // A GONE view takes no touches, so the listener set earlier has no effect once the
            // user is verified.
            suoView.setVisibility(View.GONE);
        }
    }
}
