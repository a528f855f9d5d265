/*
 * Lists the staff of one enterprise or chamber, identified by the id and utype extras, in a
 * pull-to-refresh RecyclerView. initData and each pull-down call getData, which posts id and utype
 * to the staff list endpoint. On success, JieXiResult parses the JSON array, refills listData and
 * switches between the list and an empty view. Every callback path ends the refresh animation.
 */
package com.work.mizhi.activity;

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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.work.mizhi.R;
import com.work.mizhi.adapter.QuickAdapter;
import com.work.mizhi.bean.EmployeesBean;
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

/**
 * 员工列表
 */
public class EnterpriseEmployeesListActivity extends BaseActivity  {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private View emptyView;
    private String DataId;
    private int utype;

    @Override
    public int getContentView() {
        return R.layout.activity_message;
    }

    /**
     * JieXiResult clears and refills this list and then notifies funcAdapter, which was built from
     * it.
     */
    private List<EmployeesBean> listData = new ArrayList<>();
    private QuickAdapter funcAdapter = new QuickAdapter<EmployeesBean>(listData) {

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_employees;
        }

        @Override
        public void convert(QuickAdapter.VH holder, EmployeesBean item, int position) {
            // Each row shows the avatar with a corner radius of 15 and a label made of the name,
            // four spaces and the position; for example, name A and position B give "A    B".
            ImageView img = (ImageView) holder.getView(R.id.img);
            ImgLoad.LoadImgCornerRadius(item.getAvatar(),img,15);
            TextView nameTxt = (TextView) holder.getView(R.id.nameTxt);
            nameTxt.setText(item.getName() + "    " + item.getPosition());
        }
    };

    @Override
    protected void initView() {
        setTitleVisible(View.VISIBLE);
        setTitleStr("企业员工");
        DataId = getIntent().getStringExtra("id");
        utype = getIntent().getIntExtra("utype",1);
        recyclerView = findViewById(R.id.recyclerView);
        emptyView = findViewById(R.id.emptyView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(2));
        recyclerView.setAdapter(funcAdapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        // Load-more is turned off because the request carries no page parameter, so only
        // pull-to-refresh asks for the list again.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout1) {
                getData();
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData(){
        HashMap map = new HashMap();
        map.put("id", DataId);
        map.put("utype", utype + "");
        OkHttpUtils.postParamsRequest(Urls.STAFF_LISTS,map, new StringCallback() {
            @Override
            protected void onFailed(String meg) {
                hideAnalysis();
                ToastUtils.s(mContext, meg);
                // Each outcome calls finishRefresh, so the pull-down animation stops whether or
                // not data arrived.
                refreshLayout.finishRefresh(true);
            }

            @Override
            protected void onSuccess(String str) {
                hideAnalysis();
                refreshLayout.finishRefresh(true);
                JieXiResult(str);
            }

            @Override
            protected void onSuccessMsg(String str) {
                Logger.d("onSuccess", str);
                hideAnalysis();
                ToastUtils.s(mContext, str);
                refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                hideAnalysis();
                ToastUtils.s(mContext, e.getMessage());
                refreshLayout.finishRefresh(true);
            }
        });
    }

    /**
     * Clears the old rows before parsing, so each response fully replaces the list.
     */
    private void JieXiResult(String str){
        listData.clear();
        ArrayList<EmployeesBean> list = (ArrayList<EmployeesBean>) GsonUtil.jsonToArrayList(str, new TypeToken<ArrayList<EmployeesBean>>() {
        }.getType());
        listData.addAll(list);
        funcAdapter.notifyDataSetChanged();
        // An empty array leaves listData empty, which hides the list and shows emptyView.
        if(listData.size() > 0){
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }else{
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

}
