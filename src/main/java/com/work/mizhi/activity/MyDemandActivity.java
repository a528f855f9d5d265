/*
 * Shows a paged, pull-to-refresh list of supply and demand posts from the MY_SUPPLY endpoint,
 * filtered by a status picked from a popup menu (0 all, 1 listed, 2 delisted). GetData sends the
 * current page and status; a page-1 response replaces the shared myGxList, and later pages append
 * to it. funcAdapter renders straight from that same list. Row buttons delete a post or toggle it
 * between listed and delisted, then patch myGxList at the row's position and redraw. A successful
 * return from the send screen resets to page 1 of all posts and posts a refresh event.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.view.MotionEvent;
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
import com.work.mizhi.bean.SupplyNeedBean;
import com.work.mizhi.dialog.DialogUtils;
import com.work.mizhi.event.SJReshEvent;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.utils.SPUtils;
import com.work.mizhi.widget.EasyPopupw;
import com.work.mizhi.widget.PicView;
import com.work.mizhi.widget.SpaceItemDecoration;
import com.work.mizhi.widget.imagezoom.util.ImageZoom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyDemandActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.addView)
    View addView;

    @BindView(R.id.suoView)
    View suoView;

    /**
     * Backing list shared with funcAdapter, which is built over this same instance. GetData and
     * the row actions mutate it in place and then call notifyDataSetChanged instead of replacing
     * it. It must stay declared before funcAdapter, because field initializers run in order and
     * the adapter captures it at construction.
     */
    private List<SupplyNeedBean> myGxList=new ArrayList<>();
    /**
     * 1-based page sent as "page". Refresh and filter changes reset it to 1 and load-more
     * increments it. A failed load-more decrements it again, so if loading page 4 fails it returns
     * to 3 and the next pull asks for 4 again.
     */
    private int pageindex=1;
    /**
     * Filter sent as "status": 0 for all, 1 for listed, 2 for delisted. It is set only from the
     * popup and from onActivityResult.
     */
    private int status=0;


    @Override
    protected void initView() {
        // Must run before any bound view below is used; until then the @BindView fields are null.
        ButterKnife.bind(this);

        setTitleVisible(View.VISIBLE);
        setTitleStr(getResources().getString(R.string.my_gongxu));
        // The right-hand label mirrors the current filter, so it starts at the "all" text to match
        // status 0.
        setRightTxt("全部");
        setRightIconListener(R.mipmap.xll, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPop(view);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
        recyclerView.setNestedScrollingEnabled(false);
        //如果你明确知道自己的Item改变不会影响RecyclerView的宽高的时候可以添加这句代码
        recyclerView.setHasFixedSize(true);
        // funcAdapter is already built here, because field initializers run before initView.
        recyclerView.setAdapter(funcAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes onSuccess clear the list and end the refresh spinner
                // rather than load-more.
                pageindex=1;
                GetData();
            }
        });


        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request; the failure callbacks in GetData undo this if
                // the page does not load.
                pageindex++;
                GetData();
            }
        });

        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                send();
            }
        });
    }

    /**
     * Lets the user pick a post type in a dialog and passes it as the "type" extra. The screen is
     * started for a result with SEND_GX_BACK, so that onActivityResult can reload afterwards.
     */
    private void send(){
        DialogUtils.showDialogSendGX(mContext, new DialogUtils.OnClickTypeListener() {
            @Override
            public void onClick(int type) {
                Intent i=new Intent(mContext,SendGXActivity.class);
                i.putExtra("type",type);
                startActivityForResult(i,SEND_GX_BACK);
            }
        });
    }

    @Override
    protected void initData() {

        GetData();
        // For an unverified user suoView is shown, and its touch listener returns true to consume
        // the touches it receives, blocking what it covers. The list is still loaded underneath
        // it.
        if (!SPUtils.getUserIsVerify()){
            suoView.setVisibility(View.VISIBLE);
            suoView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });
        }else {
            suoView.setVisibility(View.GONE);
        }
    }

    /**
     * Each of the three items sets the label and the filter and resets to page 1, so the response
     * replaces the list instead of appending. It then reloads and closes the popup.
     */
    private void showPop(View view){
        EasyPopupw popupw=new EasyPopupw(mContext,view);
        popupw.AddItemOnClickener(0, "全部", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRightTxt("全部");
                status=0;
                pageindex=1;
                GetData();
                popupw.dismiss();
            }
        });
        popupw.AddItemOnClickener(0, "已上架", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRightTxt("已上架");
                status=1;
                pageindex=1;
                GetData();
                popupw.dismiss();
            }
        });
        popupw.AddItemOnClickener(0, "已下架", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRightTxt("已下架");
                status=2;
                pageindex=1;
                GetData();
                popupw.dismiss();
            }
        });
        popupw.show();
    }

    /**
     * Sends only the page and the filter. Which spinner to stop, and whether to clear, is decided
     * in the callbacks from pageindex as it stands when the response arrives.
     */
    private void GetData(){
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", pageindex+"");
        paramsMap.put("status", status+"");

        OkHttpUtils.postParamsRequest(Urls.MY_SUPPLY, paramsMap, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                // Page 1 stops the refresh spinner. Any later page stops load-more and steps
                // pageindex back, so the same page is requested next time.
                if (pageindex==1){
                    refreshLayout.finishRefresh(true);
                }else {
                    refreshLayout.finishLoadMore(true);
                    pageindex--;
                }
                ToastUtils.s(mContext,msg);
            }

            @Override
            protected void onSuccess(String msg) {
                // Clearing happens only for page 1, so a refresh or a filter change replaces the
                // rows. Page 2 and later add their items after the rows already shown.
                if (pageindex==1){
                    myGxList.clear();
                    refreshLayout.finishRefresh(true);
                }else {
                    refreshLayout.finishLoadMore(true);
                }
                try {
                    JSONObject jsonObject=new JSONObject(msg);
                    // The body must be a JSON object with a "list" field holding the post array.
                    // If it is missing, a JSONException is only logged and the list stays as it
                    // was, which on page 1 means already cleared.
                    String list=jsonObject.getString("list");
                    ArrayList<SupplyNeedBean> sList=(ArrayList<SupplyNeedBean>)GsonUtil.jsonToArrayList(list,new TypeToken<ArrayList<SupplyNeedBean>>(){}.getType());
                    myGxList.addAll(sList);
                    funcAdapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess",msg);
            }

            @Override
            public void onError(Call call, final Exception e, int id) {
                // Transport errors get the same spinner and page rollback as onFailed, then the
                // exception message is shown.
                if (pageindex==1){
                    refreshLayout.finishRefresh(true);
                }else {
                    refreshLayout.finishLoadMore(true);
                    pageindex--;
                }
                e.printStackTrace();
                ToastUtils.s(mContext,e.getMessage());
            }
        });
    }


    /**
     * Binds each row of item_mygx from a SupplyNeedBean: the type icon, content, date, like,
     * dislike and view counts, and the list/delist button. It also picks a single image or a grid
     * for the pictures.
     */
    private QuickAdapter funcAdapter = new QuickAdapter<SupplyNeedBean>(myGxList) {

        @Override
        public void convert(VH holder, SupplyNeedBean item, int position) {
            TextView contentTxt =holder.getView(R.id.contentTxt);

            ImageView picImg=holder.getView(R.id.picImg);
            TextView timeTxt=holder.getView(R.id.timeTxt);
            TextView deteleTxt=holder.getView(R.id.deteleTxt);
            TextView putTopTxt=holder.getView(R.id.putTopTxt);
            PicView mygridview=holder.getView(R.id.mygridview);
            ImageView imgOne=holder.getView(R.id.imgOne);

            TextView zanTxt =holder.getView(R.id.zanTxt);
            TextView caiTxt=holder.getView(R.id.caiTxt);
            TextView yueTxt=holder.getView(R.id.yueTxt);

            contentTxt.setText(item.getContent());
            timeTxt.setText(item.getPub_date());

            // Rows are recycled, so the delete button is hidden on every bind; only a status-2 row
            // shows it again.
            deteleTxt.setVisibility(View.GONE);

            // Type 1 gets the wdgx_g icon and any other type gets wdgx_x.
            if (item.getType()==1){
                picImg.setImageResource(R.mipmap.wdgx_g);
            }else {
                picImg.setImageResource(R.mipmap.wdgx_x);
            }
            // A status-2 (delisted) row offers "上架" (list) and delete. Every other status offers
            // "下架" (delist) with a different background.
            if (item.getStatus()==2){
                putTopTxt.setText("上架");
                deteleTxt.setVisibility(View.VISIBLE);
                putTopTxt.setBackgroundResource(R.drawable.viewbg3);
            }else {
                putTopTxt.setText("下架");
                putTopTxt.setBackgroundResource(R.drawable.viewbg2);
            }
            zanTxt.setText("赞： "+item.getLike());
            caiTxt.setText("踩： "+item.getUnlike());
            yueTxt.setText("阅： "+item.getView());

            deteleTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    DialogUtils.showDialogSetTool(mContext, new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick() {

                            // Uses the adapter position captured when this row was bound, which
                            // Supply_Delete later removes from myGxList.
                            Supply_Delete(item.getId(),position);

                        }
                    },"是否删除这条供应/需求信息");

                }
            });

            putTopTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The request started below ends this loading indicator with hideAnalysis in
                    // each of its callbacks.
                    showAnalysis();
                    //上架 /下架
                    if (item.getStatus()==2){
                        Supply_Online(item.getId(),position,1);
                    }else {
                        Supply_Offline(item.getId(),position,2);
                    }
                }
            });

            // Null or empty pics hide both views. Exactly one picture uses imgOne, and a tap zooms
            // it. Two or more go to the grid.
            if (item.getPics()!=null&&item.getPics().size()>0){
                if (item.getPics().size()==1){
                    mygridview.setVisibility(View.GONE);
                    imgOne.setVisibility(View.VISIBLE);
                    ImgLoad.LoadImg(item.getPics().get(0),imgOne);
                    imgOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the zoom view on the tapped URL, with the whole picture list
                            // alongside it.
                            ImageZoom.show(mContext,item.getPics().get(0),item.getPics()); // 显示图

                        }
                    });

                }else {
                    imgOne.setVisibility(View.GONE);
                    mygridview.setVisibility(View.VISIBLE);
                    mygridview.updateView(item.getPics());

                }
            }else {
                imgOne.setVisibility(View.GONE);
                mygridview.setVisibility(View.GONE);
            }
        }

        @Override
        public int getLayoutId(int viewType) {
            // Every row uses the same layout whatever the viewType.
            return R.layout.item_mygx;
        }

    };

    /**
     * The row is removed from myGxList only in onSuccessMsg; onSuccess just hides progress and
     * logs. Removal is by the index captured at bind time, so that index must still point at this
     * post.
     */
    private void Supply_Delete(int id, final int position){
        showAnalysis();

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id+"");

        OkHttpUtils.postParamsRequest(Urls.DETELE_SUPPLY, paramsMap, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                hideAnalysis();
                ToastUtils.s(mContext,msg);
            }

            @Override
            protected void onSuccess(String msg) {
                hideAnalysis();
                Logger.d("onSuccess2",msg);

            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess1",msg);
                hideAnalysis();
                ToastUtils.s(mContext,msg);
                // Dropping the item from the shared list and redrawing updates the screen without
                // another request.
                myGxList.remove(position);
                funcAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Call call, final Exception e, int id) {
                e.printStackTrace();
                hideAnalysis();
                ToastUtils.s(mContext,e.getMessage());

            }
        });
    }
    /**
     * status1 is the value written into the bean once the server confirms, here 1 for listed. The
     * progress shown by the row's click handler is closed in every callback.
     */
    private void Supply_Online(int id, final int position, final int status1){

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id+"");

        OkHttpUtils.postParamsRequest(Urls.ONLINE_SUPPLY, paramsMap, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                hideAnalysis();
                ToastUtils.s(mContext,msg);
            }

            @Override
            protected void onSuccess(String msg) {
                Logger.d("onSuccess2",msg);
                hideAnalysis();

            }

            @Override
            protected void onSuccessMsg(String msg) {
                hideAnalysis();
                Logger.d("onSuccess1",msg);
                ToastUtils.s(mContext,msg);
                // Updates the cached bean in place so the redraw flips the button text and the
                // delete visibility without reloading.
                SupplyNeedBean supplyNeedBean =myGxList.get(position);
                supplyNeedBean.setStatus(status1);
                funcAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Call call, final Exception e, int id) {
                hideAnalysis();
                e.printStackTrace();
                ToastUtils.s(mContext,e.getMessage());

            }
        });
    }
    /**
     * Same flow as Supply_Online but against OFFLINE_SUPPLY; the caller passes 2, so a confirmed
     * row shows as delisted.
     */
    private void Supply_Offline(int id,final int position,final  int status1){

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id+"");

        OkHttpUtils.postParamsRequest(Urls.OFFLINE_SUPPLY, paramsMap, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                hideAnalysis();
                ToastUtils.s(mContext,msg);
            }

            @Override
            protected void onSuccess(String msg) {
                hideAnalysis();
                Logger.d("onSuccess2",msg);

            }

            @Override
            protected void onSuccessMsg(String msg) {
                hideAnalysis();
                Logger.d("onSuccess1",msg);
                ToastUtils.s(mContext,msg);
                SupplyNeedBean supplyNeedBean =myGxList.get(position);
                supplyNeedBean.setStatus(status1);
                funcAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Call call, final Exception e, int id) {
                hideAnalysis();
                e.printStackTrace();
                ToastUtils.s(mContext,e.getMessage());

            }
        });
    }
    /**
     * Request code for the send screen, matched in onActivityResult.
     */
    private static int SEND_GX_BACK=2002;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After a successful send, reload page 1 with filter 0 (全部) and post SJReshEvent(true) so
        // subscribers elsewhere refresh as well.
        if (resultCode==RESULT_OK) {
            if (requestCode==SEND_GX_BACK){
                setRightTxt("全部");
                status=0;
                pageindex=1;
                GetData();
                EventBus.getDefault().post(new SJReshEvent(true));
            }
        }

    }

    @Override
    public int getContentView() {
        // Layout inflated for this screen.
        return R.layout.activity_mygongxu;
    }
}
