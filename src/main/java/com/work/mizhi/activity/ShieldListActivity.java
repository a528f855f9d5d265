/*
 * Loads the shield list from the server one page at a time and shows each entry as a card, with
 * buttons to like, dislike or unshield it, or to open the poster's home page. initView connects
 * the RecyclerView to funcAdapter, which draws the shared otherGxList. It also sets up
 * pull-to-refresh and load-more, which set pageindex and call GetData, while initData starts the
 * first load. GetData replaces or extends otherGxList depending on pageindex. Supply_Like,
 * Supply_UnLike and UnsubShield change the entry at the tapped position only after the server
 * confirms with a message, then redraw the whole list.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.view.View;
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
import com.work.mizhi.adapter.QuickAdapter;
import com.work.mizhi.bean.GxUserBean;
import com.work.mizhi.bean.SjBean;
import com.work.mizhi.bean.SupplyNeedBean;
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

/*
 *
  屏蔽列表
 *
 * */
public class ShieldListActivity extends BaseActivity {
    /**
     * Shown in place of refreshLayout when a successful page parse leaves otherGxList empty;
     * onSuccess is the only place that switches the two.
     */
    private View emptyView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Backing list handed to funcAdapter. GetData clears or extends it, and the three action
     * callbacks edit or remove entries by index, each followed by notifyDataSetChanged so the
     * adapter rebinds.
     */
    private List<SjBean> otherGxList=new ArrayList<SjBean>();
    /**
     * Starts at 1. A value of 1 makes GetData replace the list, and any higher value makes it
     * append.
     */
    private int pageindex=1;//加载页码
    @Override
    public int getContentView() {
        return R.layout.activity_shieldlist;
    }

    @Override
    protected void initView() {
        setTitleVisible(View.VISIBLE);
        setTitleStr(getResources().getString(R.string.activitytit_shildlist));
        emptyView=findViewById(R.id.emptyView);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpaceItemDecoration(1));

        // funcAdapter is a field initialised when the activity object is constructed, so it
        // already exists here even though it is declared further down.
        recyclerView.setAdapter(funcAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes a successful response clear the list before adding
                // rows, so a refresh replaces stale rows instead of appending to them.
                pageindex = 1;
                GetData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; the failure callbacks in GetData roll it back,
                // so a failed load-more is retried on the same page.
                pageindex++;
                GetData();
            }
        });
    }

    @Override
    protected void initData() {
        // First load; pageindex still holds its initial value 1, so this behaves like a refresh.
        GetData();
    }

    /**
     * Field initialisers run in textual order, so otherGxList is already created when it is passed
     * to the adapter here; moving this field above it would pass null.
     */
    private QuickAdapter funcAdapter = new QuickAdapter<SjBean>(otherGxList) {

        public int getLayoutId(int viewType) {
            return R.layout.item_othergx2;
        }

        @Override
        public void convert(final VH holder, final SjBean data1, final int position) {
            TextView commonNum = holder.getView(R.id.commonNum);
            TextView contentTxt = holder.getView(R.id.contentTxt);
            TextView contactTxt = holder.getView(R.id.contactTxt);
            ImageView zanImg = holder.getView(R.id.zanImg);
            ImageView caiImg = holder.getView(R.id.caiImg);
            TextView unshieldTxt = holder.getView(R.id.unshieldTxt);
            ImageView picImg = holder.getView(R.id.picImg);
            ImageView headerImg = holder.getView(R.id.headerImg);
            TextView timeTxt = holder.getView(R.id.timeTxt);
            TextView nameTxt = holder.getView(R.id.nameTxt);
            TextView localTxt = holder.getView(R.id.localTxt);
            TextView zanNumTxt = holder.getView(R.id.zanNumTxt);
            TextView caiNumTxt = holder.getView(R.id.caiNumTxt);
            TextView zanTxt = holder.getView(R.id.zanTxt);
            TextView caiTxt = holder.getView(R.id.caiTxt);
            View zanView = holder.getView(R.id.zanView);
            View caiView = holder.getView(R.id.caiView);
            // Both parts are dereferenced without a null check, so an entry missing either one
            // throws during binding.
            final SupplyNeedBean data = data1.getSupply();
            final GxUserBean user=data1.getUser();
            // Appending "" gives setText a string rather than a bare number.
            commonNum.setText(user.getCommon_friend_count()+"");
            contentTxt.setText(data.getContent());
            timeTxt.setText(data.getPub_date());
            nameTxt.setText(user.getNickname());
            ImgLoad.LoadImgCircle(user.getAvatar(),headerImg);
            // Type 1 selects one badge image; every other type value gets the other one.
            if (data.getType()==1) {
                picImg.setImageResource(R.mipmap.wdgx_g);
            }else{
                picImg.setImageResource(R.mipmap.wdgx_x);
            }
            zanNumTxt.setText("" + data.getLike());
            caiNumTxt.setText("" + data.getUnlike());
            localTxt.setText(data.getAddress());
            // Like_status 1 highlights the like side, 2 highlights the dislike side, and anything
            // else greys both. Each branch sets all six views, so a recycled holder never keeps
            // colours from the row it showed before.
            if (data.getLike_status()==1) {
                zanImg.setImageResource(R.mipmap.zanicon);
                zanTxt.setTextColor(mContext.getResources().getColor(R.color.col_FF6F24));
                zanNumTxt.setTextColor(mContext.getResources().getColor(R.color.col_FF6F24));

                caiNumTxt.setTextColor(mContext.getResources().getColor(R.color.col_E9E9E9));
                caiImg.setImageResource(R.mipmap.caiicon2);
                caiTxt.setTextColor(mContext.getResources().getColor(R.color.col_E9E9E9));

            }else if (data.getLike_status()==2) {
                caiImg.setImageResource(R.mipmap.caiicon);
                caiTxt.setTextColor(mContext.getResources().getColor(R.color.col_6B83B7));
                caiNumTxt.setTextColor(mContext.getResources().getColor(R.color.col_6B83B7));

                zanImg.setImageResource(R.mipmap.zanicon2);
                zanTxt.setTextColor(mContext.getResources().getColor(R.color.col_E9E9E9));
                zanNumTxt.setTextColor(mContext.getResources().getColor(R.color.col_E9E9E9));
            }else{
                zanImg.setImageResource(R.mipmap.zanicon2);
                zanTxt.setTextColor(mContext.getResources().getColor(R.color.col_E9E9E9));
                zanNumTxt.setTextColor(mContext.getResources().getColor(R.color.col_E9E9E9));

                caiNumTxt.setTextColor(mContext.getResources().getColor(R.color.col_E9E9E9));
                caiImg.setImageResource(R.mipmap.caiicon2);
                caiTxt.setTextColor(mContext.getResources().getColor(R.color.col_E9E9E9));
            }
            // A like tap is sent only from status 0 (like) or 1 (undo like); a row at status 2
            // ignores it until the dislike is undone. The current status is passed on so the
            // response knows whether to add or subtract.
            zanView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(data.getLike_status()==0||data.getLike_status()==1)
                        Supply_Like(data.getId(),position,data.getLike_status());
                }
            });
            // Mirror of the like button: dislike is sent only from status 0 (dislike) or 2 (undo
            // dislike).
            caiView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(data.getLike_status()==0||data.getLike_status()==2)
                        Supply_UnLike(data.getId(),position,data.getLike_status());
                }
            });
            // Sends the supply id as text together with the row position, which the success
            // callback uses to drop the row locally.
            unshieldTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UnsubShield(data.getId()+"",position);
                }
            });


            // Tapping anywhere else on the card opens FriendsHomeActivity for the poster, passing
            // the user's code under the key "usercode".
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext,FriendsHomeActivity.class);
                    intent.putExtra("usercode",user.getCode());
                    startActivity(intent);
                }
            });
        }
    };

    /**
     * Posts the current pageindex to SHIELD_LIST. Which callback runs decides whether the list is
     * replaced, extended or left as is, and which refresh spinner is closed.
     */
    private void GetData(){
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("page", pageindex+"");
        OkHttpUtils.postParamsRequest(Urls.SHIELD_LIST,map,  new StringCallback() {

            @Override
            protected void onFailed(String e) {
                hideAnalysis();
                // When the first page fails, the list is emptied and the refresh header is closed.
                // Later pages keep the rows already loaded and close only the load-more footer.
                if(pageindex==1) {
                    otherGxList.clear();
                    funcAdapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh(true);
                }
                else {
                    pageindex--;
                    refreshLayout.finishLoadMore(true);
                }
                // The failure text from the server is shown to the user as is.
                ToastUtils.s(mContext,e);
            }

            @Override
            protected void onSuccess(String strJson) {
                hideAnalysis();
                // The list is cleared only after "list" parses. If it is missing or malformed,
                // the rows already shown stay and the exception is only logged.
                if(pageindex==1) {
                    // The spinner is closed before parsing, so it stops even if the JSON turns out
                    // to be bad.
                    refreshLayout.finishRefresh(true);
                }
                else
                    refreshLayout.finishLoadMore(true);
                try {
                    JSONObject js=new JSONObject(strJson);

                    // Gson turns the "list" string into SjBean objects using the TypeToken's
                    // generic type; a missing "list" key makes getString throw JSONException.
                    ArrayList<SjBean> indexBeen= GsonUtil.jsonToArrayList(js.getString("list"), new TypeToken<ArrayList<SjBean>>() {}.getType());

                    // For example, with 10 rows already shown, page 2 returning 10 more gives 20
                    // rows; a refresh returning 10 leaves exactly those 10.
                    if(pageindex==1)
                        otherGxList.clear();
                    otherGxList.addAll(indexBeen);
                    funcAdapter.notifyDataSetChanged();

                    // Checked after merging, so an empty later page does not hide rows already
                    // shown; only an empty result overall switches to emptyView.
                    if (otherGxList.size()==0){
                        refreshLayout.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    else{
                        refreshLayout.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            protected void onSuccessMsg(String s) {
                hideAnalysis();
                Logger.d("onSuccess1",s);

                ToastUtils.s(mContext,s);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                hideAnalysis();
                if(pageindex==1) {
                    otherGxList.clear();
                    funcAdapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh(true);
                }
                else {
                    pageindex--;
                    refreshLayout.finishLoadMore(true);
                }
                e.printStackTrace();
            }
        });
    }

    /**
     * 点赞
     */
    private void Supply_Like( int id,final int position,final int type) {
        // The type argument is the row's like status at tap time (0 or 1). The list is changed
        // only in onSuccessMsg, so a request that fails leaves the row as it was.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("id",id+"");
        OkHttpUtils.postParamsRequest(Urls.LIKE_SUPPLY,map,  new StringCallback() {

            @Override
            protected void onFailed(String e) {
                hideAnalysis();
                ToastUtils.s(mContext,e);
            }

            @Override
            protected void onSuccess(String s) {
                // A success reply with no message changes nothing on screen.
                hideAnalysis();
                Logger.d("onSuccess2",s);
            }

            @Override
            protected void onSuccessMsg(String s) {
                hideAnalysis();
                Logger.d("onSuccess1",s);
                ToastUtils.s(mContext,s);
                // From status 0 the row becomes liked and its count goes up by one, for example 5
                // becomes 6 with status 1. From status 1 it goes back to 0 and the count drops by
                // one.
                if (type==0){
                    otherGxList.get(position).getSupply().setLike_status(1);
                    otherGxList.get(position).getSupply().setLike(otherGxList.get(position).getSupply().getLike()+1);
                }else if (type==1){
                    otherGxList.get(position).getSupply().setLike_status(0);
                    otherGxList.get(position).getSupply().setLike(otherGxList.get(position).getSupply().getLike()-1);
                }
                // Rebinding all rows runs convert again, which recolours the icons from the new
                // status.
                funcAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                hideAnalysis();
                e.printStackTrace();
                // Network errors show the exception's message to the user.
                ToastUtils.s(mContext, e.getMessage());
            }
        });
    }
    /**
     * 踩
     */
    private void Supply_UnLike(int id,final int position,final int type) {
        // Same flow as Supply_Like, but it changes the dislike counter and uses status 2 in place
        // of 1.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("id", id+"");
        OkHttpUtils.postParamsRequest(Urls.UNLIKE_SUPPLY,map,  new StringCallback() {

            @Override
            protected void onFailed(String e) {
                hideAnalysis();
                ToastUtils.s(mContext,e);
            }

            @Override
            protected void onSuccess(String s) {
                hideAnalysis();
                Logger.d("onSuccess2",s);
            }

            @Override
            protected void onSuccessMsg(String s) {
                hideAnalysis();
                Logger.d("onSuccess1",s);
                ToastUtils.s(mContext,s);
                // From status 0 the row becomes disliked (status 2) and its dislike count goes up
                // by one; from status 2 it goes back to 0 and the count drops by one.
                if (type==0){
                    otherGxList.get(position).getSupply().setLike_status(2);
                    otherGxList.get(position).getSupply().setUnlike(otherGxList.get(position).getSupply().getUnlike()+1);
                }else if (type==2){
                    otherGxList.get(position).getSupply().setLike_status(0);
                    otherGxList.get(position).getSupply().setUnlike(otherGxList.get(position).getSupply().getUnlike()-1);
                }
                // Rebinds every row so the dislike icon and text colours follow the new status.
                funcAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                hideAnalysis();
                e.printStackTrace();
                ToastUtils.s(mContext, e.getMessage());
            }
        });

    }

    /**
     * 取消屏蔽
     */
    private void UnsubShield(String id, final int position) {
        // Shows the progress indicator before the request; each of the four callbacks hides it
        // again.
        showAnalysis();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        OkHttpUtils.postParamsRequest(Urls.UNSHIELD, map, new StringCallback() {

            @Override
            protected void onFailed(String e) {
                hideAnalysis();
                ToastUtils.s(mContext, e);
            }

            @Override
            protected void onSuccess(String s) {
                // Only the onSuccessMsg path below removes the row; this one just hides the
                // indicator.
                hideAnalysis();

            }

            @Override
            protected void onSuccessMsg(String s) {
                hideAnalysis();
                Logger.d("onSuccess1", s);
                ToastUtils.s(mContext, s);

                // Removes the entry at the index captured when the row was bound. The empty view
                // is not switched on here, even if this was the last row.
                otherGxList.remove(position);
                funcAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                hideAnalysis();
                e.printStackTrace();
                // As in the like and dislike requests, a network error is shown through the
                // exception's message.
                ToastUtils.s(mContext, e.getMessage());
            }
        });
    }
}
