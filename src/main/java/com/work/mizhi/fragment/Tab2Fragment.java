/*
 * Shows a paged feed of posts loaded from the server, with pull-to-refresh, load-more, a profile
 * header (cover, nickname, avatar) and a banner counting new comments. Server responses go into
 * the shared dynamicList, which funcAdapter reads from directly, and pageindex tracks which page
 * the next request asks for. Each row's actions (like, comment, reply, delete, hide, complain,
 * stop seeing the creator) send a request through OkHttpUtils and, once the server confirms, edit
 * dynamicList in place and notify the adapter. initView must run before any request because every
 * callback writes to views it looks up. The fragment registers with EventBus in initView and
 * unregisters in onDestroyView, so it can reload when a DynamicEvent of type 1 arrives.
 */
package com.work.mizhi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.tools.ToastUtils;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.work.mizhi.R;
import com.work.mizhi.activity.ChangeBgWallActivity;
import com.work.mizhi.activity.ComplaintActivity;
import com.work.mizhi.activity.DynamicDetailsActivity;
import com.work.mizhi.activity.DynamicMessageActivity;
import com.work.mizhi.activity.EnterpriseDetailsActivity;
import com.work.mizhi.activity.FriendInfoActivity;
import com.work.mizhi.activity.MyDynamicActivity;
import com.work.mizhi.activity.ReleaseNewsActivity;
import com.work.mizhi.activity.VideoPlayerActivity;
import com.work.mizhi.activity.WebActivity;
import com.work.mizhi.adapter.QuickAdapter;
import com.work.mizhi.bean.DynamicBean;
import com.work.mizhi.dialog.DialogUtils;
import com.work.mizhi.dialog.PicSelectDialogUtils;
import com.work.mizhi.event.DynamicEvent;
import com.work.mizhi.event.TabEvent;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.EmojiUtils;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.utils.SPUtils;
import com.work.mizhi.widget.CollapsibleTextView;
import com.work.mizhi.widget.CommentListView;
import com.work.mizhi.widget.EasyPopupwWhite;
import com.work.mizhi.widget.ItemViewActionListener;
import com.work.mizhi.widget.KeyboardPopWinView;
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

public class Tab2Fragment extends BaseFragment {

    private View tabview;
    private NestedScrollView scrollView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView titleTxt;
    private TextView nicknameTxt;
    private ImageView headImg;
    private ImageView cameraImg;
    private View emptyView;
    private TextView msgTxt;
    private ImageView bgView;
    private ImageView noticeImg;
    /**
     * This is the only list funcAdapter reads from. It is changed in place (clear, addAll, set,
     * remove) and never replaced, so the adapter always sees the current data. It is declared
     * above funcAdapter, so field initialization has already created it when it is passed to the
     * adapter's constructor.
     */
    private List<DynamicBean> dynamicList = new ArrayList<>();
    /**
     * A 1-based page number sent as the "page" parameter. A refresh resets it to 1. Load-more
     * raises it before calling getData. A failed load-more lowers it again, so the next pull-up
     * asks for the same page.
     */
    private int pageindex=1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated without a parent, and the fragment framework attaches whatever
        // onCreateView returns.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_tab2, null);
        return view;
    }

    @Override
    protected void onNewCreate() {
        // The order matters: initView must come first because the callbacks of getData and
        // getLatestCount touch refreshLayout, emptyView, recyclerView and msgTxt.
        initView();
        initData();
        getLatestCount();
    }

    @Override
    protected void initData() {
        getData();
    }
    /**
     * Requests the page in pageindex and merges it into dynamicList. The same method serves the
     * first load, pull-to-refresh, load-more and the DynamicEvent reload; the page number alone
     * decides whether results replace or extend the list.
     */
    private void getData(){
        HashMap<String, String> map = new HashMap<>();
        map.put("page",pageindex+"");
        OkHttpUtils.postParamsRequest(Urls.PUB_LISTS, map, new StringCallback() {
            @Override
            protected void onSuccessMsg(String msg) {
                hideAnalysis();
                Logger.d("onSuccess1", msg);
            }
            @Override
            protected void onSuccess(String result) {
                hideAnalysis();
                try {
                    // "list" is read as raw JSON text, so an empty page can be recognised by
                    // comparing the text with "[]" before Gson parses anything.
                    String list = new JSONObject(result).getString("list");
                    int count  = new JSONObject(result).getInt("count");
                    // Page 1 is a full reload, so the old rows are cleared before the new ones are
                    // appended, which avoids duplicates after a refresh. The matching refresh or
                    // load-more indicator is stopped either way.
                    if(pageindex==1){
                        dynamicList.clear();
                        refreshLayout.finishRefresh(true);
                    }else{
                        refreshLayout.finishLoadMore(true);
                    }
                    // An empty page does not change the list. Whether the list or the empty view
                    // shows depends on rows kept from earlier pages. For example, if page 3
                    // returns [] while 20 rows are loaded, the list stays visible. If page 1
                    // returns [], the list was just cleared, so the empty view appears.
                    if(list.equals("[]")){
                        ToastUtils.s(mActivity, "暂无更多数据");
                       if(dynamicList.size()>0){
                           emptyView.setVisibility(View.GONE);
                           recyclerView.setVisibility(View.VISIBLE);
                       }else{
                           emptyView.setVisibility(View.VISIBLE);
                           recyclerView.setVisibility(View.GONE);
                       }
                    }else{
                        List<DynamicBean> funcList = GsonUtil.jsonToArrayList(list, new TypeToken<ArrayList<DynamicBean>>() {}.getType());
                        // New rows are appended after the existing ones, and notifyDataSetChanged
                        // rebinds every row, including those whose positions were captured before.
                        dynamicList.addAll(funcList);
                        funcAdapter.notifyDataSetChanged();
                        if(dynamicList.size()>0){
                            emptyView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }else{
                            emptyView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            @Override
            public void onError(Call call, Exception e, int id) {
                hideAnalysis();
                e.printStackTrace ();

                // On a network error, page 1 clears the list so the empty view shows. A later page
                // rolls pageindex back: a failed load of page 3 returns it to 2, and the next
                // pull-up asks for 3 again. Both indicators are stopped with true even on this
                // path.
                if(pageindex==1){
                    dynamicList.clear();
                    refreshLayout.finishRefresh(true);
                }else{
                    pageindex--;
                    refreshLayout.finishLoadMore(true);
                }
                if(dynamicList.size()>0){
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }else{
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }

                ToastUtils.s(mActivity, e.getMessage());
            }
            @Override
            protected void onFailed(String msg) {
                hideAnalysis();
                // A failed business response leaves dynamicList untouched. It stops the indicator
                // with false and rolls back a load-more page just as onError does.
                if(pageindex==1){
                    refreshLayout.finishRefresh(false);
                }else{
                    pageindex--;
                    refreshLayout.finishLoadMore(false);
                }
                ToastUtils.s(mActivity, msg);
            }
        });
    }
    @Override
    protected void initView() {
        // Registration happens here and is undone in onDestroyView. The getPic subscriber only
        // receives events while this pair is active.
        EventBus.getDefault().register(this);
        refreshLayout = findViewById(R.id.refreshLayout);
        emptyView = findViewById(R.id.emptyView);
        msgTxt = findViewById(R.id.msgTxt);
        msgTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the banner, or the notice icon below, hides the banner and posts
                // TabEvent(1,false), the same event getLatestCount posts when the count is zero,
                // before opening the message list.
                msgTxt.setVisibility(View.GONE);
                EventBus.getDefault().post(new TabEvent(1,false));
                StartActivity(DynamicMessageActivity.class);
            }
        });
        cameraImg = findViewById(R.id.cameraImg);
        noticeImg = findViewById(R.id.noticeImg);
        noticeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                msgTxt.setVisibility(View.GONE);
                EventBus.getDefault().post(new TabEvent(1,false));
                StartActivity(DynamicMessageActivity.class);
            }
        });
        cameraImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap opens the picture selection dialog. A long press below skips the dialog
                // and opens ReleaseNewsActivity directly with type 3.
                PicSelectDialogUtils.showDialog2(mActivity,9,3);
            }
        });
        cameraImg.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                Intent intent = new Intent(mActivity,ReleaseNewsActivity.class);
                intent.putExtra("type",3);
                startActivity(intent);
                return true;
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new SpaceItemDecoration(2));
        recyclerView.setAdapter(funcAdapter);
        // The list sits inside the NestedScrollView. Turning off its own nested scrolling lets the
        // outer view scroll the header and rows as one page, and that outer scroll drives the
        // title bar toggle below.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        tabview = findViewById(R.id.tabview);
        scrollView = findViewById(R.id.scrollView);
        titleTxt = findViewById(R.id.titleTxt);
        nicknameTxt = findViewById(R.id.nicknameTxt);
        bgView = findViewById(R.id.bgView);
        bgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cover is changed only after the user confirms. When the user comes back,
                // onResume calls getCover, which loads the new image.
                DialogUtils.showDialogBase("更换封面", "是否要更换朋友圈封面", mActivity, new DialogUtils.OnClickListener() {
                    @Override
                    public void onClick() {
                        StartActivity(ChangeBgWallActivity.class);

                    }
                });
            }
        });
        headImg = findViewById(R.id.headImg);
         scrollView.setOnScrollChangeListener(new     NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // show the title bar once the header has scrolled out of view
                if (scrollY > ScreenUtil.dip2px(186)) {
                     titleTxt.setVisibility(View.VISIBLE);
                     // Above the 186dp threshold the bar takes the colored background, and below
                     // it a transparent one. The check runs on every scroll change, so scrolling
                     // back up restores the transparent look.
                     tabview.setBackground(mActivity.getResources().getDrawable(R.mipmap.colorprimary));
                } else {
                     titleTxt.setVisibility(View.GONE);
                     tabview.setBackground(mActivity.getResources().getDrawable(R.mipmap.transparent));
                }
            }
        });
                // Called last because it wires headImg and refreshLayout, which must already be
                // looked up.
                setOnclick();
    }

    private void setOnclick() {
        headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(MyDynamicActivity.class);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts paging at 1 and also refreshes the new-comment banner.
                // Load-more below only moves to the next page.
                pageindex = 1;
                getData();

                getLatestCount();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageindex++;
                getData();
            }
        });
    }

    /**
     * Binds each DynamicBean to the item_dynamic layout. Rows are recycled, so every listener,
     * visibility and icon is set again on each bind, and handlers capture the current data and the
     * bind-time position. The action methods later use that position to index dynamicList.
     */
    private QuickAdapter funcAdapter = new QuickAdapter<DynamicBean>(dynamicList) {

        @Override
        public int getLayoutId(int i) {
            return R.layout.item_dynamic;
        }


        @Override
        public void convert(QuickAdapter.VH vh, DynamicBean data, int position) {
            CommentListView commentListView = (CommentListView) vh.getView(R.id.comentListView);
            ImageView headerImg = (ImageView) vh.getView(R.id.headerImg);
            ImageView imgOne = (ImageView) vh.getView(R.id.imgOne);
            ImageView ciImg = (ImageView) vh.getView(R.id.ciImg);
            View comentView = vh.getView(R.id.comentView);
            View zanView = vh.getView(R.id.zanView);
            View xialaView = vh.getView(R.id.xialaView);
            PicView gridview = vh.getView(R.id.mygridview);
            TextView nameTxt = vh.getView(R.id.nameTxt);
            TextView timeTxt = vh.getView(R.id.timeTxt);
            TextView typeTxt = vh.getView(R.id.typeTxt);
            TextView deleteTxt = vh.getView(R.id.deleteTxt);
            TextView cpName = vh.getView(R.id.positionTxt);
            View addressView = vh.getView(R.id.addressView);
            TextView contenttxt = vh.getView(R.id.localTxt);
            ImageView zanImg = vh.getView(R.id.zanImg);
            ImageView videoimg = vh.getView(R.id.videoiconImg);
            TextView zanNumTxt = vh.getView(R.id.zanNumTxt);
            CollapsibleTextView contentTxt = vh.getView(R.id.contentTxt);
            View shareView = vh.getView(R.id.shareView);
            ImageView shareImg = vh.getView(R.id.shareImg);
            TextView shareTitleTxt = vh.getView(R.id.shareTitleTxt);
            // The share card is hidden only when the URL, image and title are all empty. If any
            // one is present, the card shows and opens WebActivity with the URL and title.
            if(CommonUtils.isEmpty(data.getActivity().getShare_url())&&
                    CommonUtils.isEmpty(data.getActivity().getShare_img())&& CommonUtils.isEmpty(data.getActivity().getShare_title())){
                shareView.setVisibility(View.GONE);
            }else{
                shareView.setVisibility(View.VISIBLE);
                shareTitleTxt.setText(data.getActivity().getShare_title());
                ImgLoad.LoadImg(data.getActivity().getShare_img(),shareImg);
                shareView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, WebActivity.class);
                        intent.putExtra("url",data.getActivity().getShare_url());
                        intent.putExtra("title",data.getActivity().getShare_title());
                        startActivity(intent);
                    }
                });
            }
            // Reset on every bind because a recycled row may have shown a video before. Only the
            // video branch further down shows the icon again.
            videoimg.setVisibility(View.GONE);
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mActivity, DynamicDetailsActivity.class);
                    // The whole bean goes to the details screen as an Intent extra, which Android
                    // only accepts for Serializable or Parcelable objects.
                    intent.putExtra("data",data);
                    startActivity(intent);
                }
            });
            headerImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Avatar taps are routed by the creator's utype. With utype 1, the user's own
                    // account opens MyDynamicActivity and any other account opens
                    // FriendInfoActivity with the accid. With utype 2 or 3,
                    // EnterpriseDetailsActivity receives the id and utype minus one, so 2 becomes
                    // 1 and 3 becomes 2. Any other utype does nothing.
                    if(data.getCreator().getUtype()==1){
                        if(!data.getCreator().getAccid().equals(SPUtils.getYxUserAccount())){
                            Intent intent2 = new Intent(mActivity, FriendInfoActivity.class);
                            intent2.putExtra("account", data.getCreator().getAccid());
                            startActivity(intent2);
                        }else{
                            StartActivity(MyDynamicActivity.class);
                        }
                    }else if(data.getCreator().getUtype()==2||data.getCreator().getUtype()==3){
                        Intent intent2 = new Intent(mActivity, EnterpriseDetailsActivity.class);
                        intent2.putExtra("id", data.getCreator().getId());
                        intent2.putExtra("utype", data.getCreator().getUtype()-1);
                        startActivity(intent2);
                    }

                }
            });
            ImgLoad.LoadImgCircle(data.getCreator().getAvatar(), headerImg);
            nameTxt.setText(data.getCreator().getName());
            // The department and the company are shown on one line, separated by two tab
            // characters.
            cpName.setText(data.getCreator().getDept()+"\t\t"+data.getCreator().getCompany());
            if(data.getActivity().getContent().trim().equals("")){
                contentTxt.setVisibility(View.GONE);
            }else{
                contentTxt.setVisibility(View.VISIBLE);
            }
            // The delete action is offered only on the user's own posts, found by comparing the
            // creator's accid with the stored account.
            if(data.getCreator().getAccid().equals(SPUtils.getYxUserAccount())){
                deleteTxt.setVisibility(View.VISIBLE);
            }else{
                deleteTxt.setVisibility(View.GONE);
            }
            deleteTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtils.showDialogBase("提示", "是否确认删除该条朋友圈？", mActivity, new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick() {
                            Detelt(position,data.getActivity().getId()+"");
                        }
                    });
                }
            });

            contentTxt.setDesc(EmojiUtils.unicode2Emoji(data.getActivity().getContent()),contentTxt, TextView.BufferType.NORMAL);
            // The comment list shows only when the bean holds at least one comment. updateView
            // receives the whole bean along with the server's total comment count.
            if(data.getComments()!=null&&data.getComments().size()>0){
                commentListView.updateView(data, data.getComment_count());
                commentListView.setVisibility(View.VISIBLE);
            }else{
                commentListView.setVisibility(View.GONE);
            }

            commentListView.setItemViewActionListener(new     ItemViewActionListener() {
                @Override
                public void onActionClick(ItemViewActionListener.ActionTypeEnum ate, final int position2, final Object value, Object actionData) {

                }

                @Override
                public void onItemClick(final int position2, final Object value) {
                    // A tapped comment is cast to CommentsBean and answered as a reply. Its id
                    // becomes pcid, where a top-level comment sends an empty pcid. The row index
                    // comes from the outer bind (position), not from position2 inside the comment
                    // list.
                    final DynamicBean.CommentsBean dc = (DynamicBean.CommentsBean) value;
                    KeyboardPopWinView popWin = new KeyboardPopWinView(mActivity);
                    popWin.setPoiFill("回复"+ dc.getName(), new KeyboardPopWinView.OnclickContentListener() {
                        @Override
                        public void setListener(String content) {
                            Logger.e("funcAdapter","position "+position);
                            setComment(data.getActivity().getId()+"",dc.getId()+"",content,position);
                        }
                    });
                    popWin.ShowPop(comentView);
                }

                @Override
                public void onItemLongClick(int position2, Object value) {

                }
            });

            // Media layout: exactly one picture shows alone in imgOne, and two or more go to the
            // grid. With no pictures, a non-empty video string puts its thumbnail in imgOne with
            // the play icon, and otherwise both views are hidden.
            if(data.getActivity().getPics()!=null&&data.getActivity().getPics().size()>0){
                if(data.getActivity().getPics().size() == 1){
                    gridview.setVisibility(View.GONE);
                    imgOne.setVisibility(View.VISIBLE);
                    ImgLoad.LoadImg(data. getActivity().getPics().get(0), imgOne);
                    imgOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The zoom viewer receives the tapped URL together with the full
                            // picture list.
                            ImageZoom.show(mActivity, data. getActivity().getPics().get(0), data. getActivity().getPics());
                        }
                    });
                }else{
                    imgOne.setVisibility(View.GONE);
                    gridview.setVisibility(View.VISIBLE);
                    gridview.updateView(data. getActivity().getPics());
                }
            }else{
                gridview.setVisibility(View.GONE);
                if(data. getActivity().getVideo().equals("")){
                    imgOne.setVisibility(View.GONE);
                }else{
                    imgOne.setVisibility(View.VISIBLE);
                    videoimg.setVisibility(View.VISIBLE);
                    ImgLoad.LoadImg(data.getActivity().getThumbnail(), imgOne);
                    imgOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mActivity, VideoPlayerActivity.class);
                            intent.putExtra("videoUrl",data. getActivity().getVideo());
                            startActivity(intent);
                        }
                    });
                }
            }


            zanView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // like_status 0 means not yet liked, so the tap sends a like. Any other value
                    // sends an unlike. The count and icon change only once setLike hears back from
                    // the server.
                    setLike(data. getActivity().getLike_status()==0,position,data. getActivity().getId()+"");


                }
            });
            zanNumTxt.setText(""+data. getActivity().getLike());
            if(data. getActivity().getLike_status()==0){
                zanImg.setImageResource(R.mipmap.dt_zan1);

            }else{
                zanImg.setImageResource(R.mipmap.dt_zan2);
            }
            timeTxt.setText(data. getActivity().getPub_date());

            if(data.getActivity().getAddress()==null||data.getActivity().getAddress().trim().equals("")){
                // INVISIBLE rather than GONE, so the address row keeps its space even without an
                // address.
                addressView.setVisibility(View.INVISIBLE);
            }else{
                contenttxt.setText(data.getActivity().getAddress());
                addressView.setVisibility(View.VISIBLE);
            }
            // The icon and the type label are reset to their defaults before the utype check, so a
            // recycled row does not keep the settings of an earlier item.
            ciImg.setImageResource(R.mipmap.moreicon);
            typeTxt.setText("");
            if(data.getCreator().getUtype()==2||data.getCreator().getUtype()==3){
                typeTxt.setText("企业动态");
                ciImg.setImageResource(R.mipmap.xaila);
            }
            // The dropdown icon is hidden on the user's own posts, but it still takes up space.
            if(data.getCreator().getAccid().equals(SPUtils.getYxUserAccount())){
                ciImg.setVisibility(View.INVISIBLE);
            }else{
                ciImg.setVisibility(View.VISIBLE);
            }
            boolean isAd=false;
            xialaView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(isAd){
                        EasyPopupwWhite popupw = new EasyPopupwWhite(mActivity, xialaView, "由赞助商提供的广告信息");
                        popupw.setListViewWidht(150);
                        popupw.AddItemOnClickener("不感兴趣", new View.OnClickListener(){
                            @Override
                            public void onClick(View view) {
                                popupw.dismiss();
                                ToastUtils.s(mActivity, "不感兴趣");

                            }
                        });
                        popupw.AddItemOnClickener("投诉", new View.OnClickListener(){
                            @Override
                            public void onClick(View view) {
                                popupw.dismiss();


                            }
                        });
                        popupw.show(-20);
                    }else {
                        // This menu offers three items. "Hide" asks for confirmation and then
                        // calls Hide. The complaint item opens ComplaintActivity with the post id
                        // and curType "4". The third item calls UnLook with the creator's id and
                        // utype.
                        EasyPopupwWhite popupw = new EasyPopupwWhite(mActivity, xialaView, "");
                        popupw.setListViewWidht(150);
                        popupw.AddItemOnClickener("隐藏", new View.OnClickListener(){
                            @Override
                            public void onClick(View view) {
                                popupw.dismiss();

                                DialogUtils.showDialogBase("提示", "确定隐藏该条动态么？", mActivity, new DialogUtils.OnClickListener() {
                                    @Override
                                    public void onClick() {
                                        Hide(position,data.getActivity().getId()+"");
                                    }
                                });

                            }
                        });
                        popupw.AddItemOnClickener("投诉", new View.OnClickListener(){
                            @Override
                            public void onClick(View view) {
                                popupw.dismiss();
                                Intent intent = new Intent(mActivity, ComplaintActivity.class);
                                intent.putExtra("tsId", data.getActivity().getId());
                                intent.putExtra("curType", "4");
                                startActivity(intent);

                            }
                        });
                        popupw.AddItemOnClickener("不再看他", new View.OnClickListener(){
                            @Override
                            public void onClick(View view) {
                                popupw.dismiss();
                                UnLook(position,data.getCreator().getId(),data.getCreator().getUtype());

                            }
                        });
                        popupw.show(-20);
                    }
                }
            });
            // A top-level comment sends an empty pcid. The input popup is anchored to the comment
            // button.
            comentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    KeyboardPopWinView popWin = new KeyboardPopWinView(mActivity);
                    popWin.setPoiFill("评论", new KeyboardPopWinView.OnclickContentListener() {
                        @Override
                        public void setListener(String content) {
                            Logger.e("funcAdapter","position "+position);
                            setComment(data.getActivity().getId()+"","",content,position);
                        }
                    });
                    popWin.ShowPop(comentView);
                }
            });
        }
    };


    /**
     * Sends a like or an unlike depending on islike. The server's confirmation arrives through
     * onSuccessMsg, where the local count moves by one and the status flips. For example, like 4
     * with status 0 becomes 5 with status 1, and unliking reverses it. The list index used is the
     * one captured when the row was bound.
     */
    public void setLike(final boolean islike, final int position,String activity_id) {
        String url;
        if(islike){
            url = Urls.PUB_LIKE;
        }else{
            url = Urls.PUB_UNLIKE;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("activity_id",activity_id);
        OkHttpUtils.postParamsRequest(url, map, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                ToastUtils.s(mActivity, msg);
            }

            @Override
            protected void onSuccess(String result) {
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess1", msg);
                ToastUtils.s(mActivity, msg);
                DynamicBean funcBean = dynamicList.get(position);
                if(islike){
                    funcBean.getActivity().setLike(funcBean.getActivity().getLike()+1);
                    funcBean.getActivity().setLike_status(1);
                }else{
                    funcBean.getActivity().setLike_status(0);
                    funcBean.getActivity().setLike(funcBean.getActivity().getLike()-1);
                }
                // The bean was changed in place, so set stores the same object again.
                // notifyDataSetChanged then redraws the icon and count.
                dynamicList.set(position,funcBean);
                funcAdapter.notifyDataSetChanged();


            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }


        });
    }


    /**
     * Deletes a post on the server and removes the row at position once onSuccessMsg reports
     * success. onSuccess and onError leave the list untouched.
     */
    public void Detelt(final int position,String activity_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("activity_id",activity_id);
        OkHttpUtils.postParamsRequest(Urls.PUB_DELETE, map, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                ToastUtils.s(mActivity, msg);
            }

            @Override
            protected void onSuccess(String result) {
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess1", msg);
                ToastUtils.s(mActivity, msg);
                // Removing by index shifts every later row up by one. A full notifyDataSetChanged
                // rebinds all rows, so the positions captured by each row's listeners match the
                // list again.
                dynamicList.remove(position);
                funcAdapter.notifyDataSetChanged();



            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }


        });
    }

    /**
     * Works like Detelt but calls the hide endpoint. The row leaves only the local list, and only
     * after the server confirms.
     */
    public void Hide(final int position,String activity_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("activity_id",activity_id);
        OkHttpUtils.postParamsRequest(Urls.PUB_HIDE, map, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                ToastUtils.s(mActivity, msg);
            }

            @Override
            protected void onSuccess(String result) {
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess1", msg);
                ToastUtils.s(mActivity, msg);
                dynamicList.remove(position);
                funcAdapter.notifyDataSetChanged();



            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }


        });
    }
    /**
     * Sends the creator's utype (as a string) and id. When the server confirms, it removes the
     * single row at position and rebinds all rows.
     */
    public void UnLook(final int position,String userId,final int utype) {
        HashMap map = new HashMap();
        map.put("utype", utype+"");
        map.put("id",userId);
        OkHttpUtils.postParamsRequest(Urls.ACTIVE_UNLOOK, map, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                ToastUtils.s(mActivity, msg);
            }

            @Override
            protected void onSuccess(String result) {
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess1", msg);
                ToastUtils.s(mActivity,msg);
                dynamicList.remove(position);
                funcAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }


        });
    }

    /**
     * Asks for the number of new comments with no parameters. Zero hides the banner and posts
     * TabEvent(1,false). Any other count shows the banner with the number and posts
     * TabEvent(1,true). It runs on create, on every refresh and on every resume.
     */
    public void getLatestCount() {
        HashMap<String, String> map = new HashMap<>();
        OkHttpUtils.postParamsRequest(Urls.ACTIVE_LATESTCOUNT, map, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                ToastUtils.s(mActivity, msg);
            }
            @Override
            protected void onSuccess(String result) {
                try {
                    int count = new JSONObject(result).getInt("count");

                    if (count == 0) {
                        msgTxt.setVisibility(View.GONE);
                        EventBus.getDefault().post(new TabEvent(1,false));
                    } else {
                        EventBus.getDefault().post(new TabEvent(1,true));
                        msgTxt.setVisibility(View.VISIBLE);
                        msgTxt.setText("您有"+count+"条新评论");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess1", msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }


        });
    }

    /**
     * Posts a comment on the post with the given id. pcid is the parent comment's id for a reply,
     * or empty for a top-level comment. The response is parsed into one CommentsBean and appended
     * to that row's comment list, and only that row is redrawn.
     */
    public void setComment(String activity_id, String pcid, String contnet, final int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id",activity_id);
        map.put("pcid",pcid);
        map.put("content",contnet);
        OkHttpUtils.postParamsRequest(Urls.PUB_COMMENT, map, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                ToastUtils.s(mActivity, msg);
            }

            @Override
            protected void onSuccess(String result) {
                ToastUtils.s(mActivity, "发布成功");
                DynamicBean.CommentsBean commentsBean = GsonUtil.getModel(result, DynamicBean.CommentsBean.class);
                DynamicBean funcBean = dynamicList.get(position);
                funcBean.getComments().add(commentsBean);
                // notifyItemChanged rebinds just this row. Adding a comment shifts no other row,
                // so the other rows keep valid positions.
                funcAdapter.notifyItemChanged(position);


            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess1", msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }


        });
    }

    /**
     * Fetches the cover image URL. The image is replaced only when the returned cover is
     * non-empty. Failures and empty values leave the current image as it is.
     */
    public void getCover() {
        HashMap<String, String> map = new HashMap<>();
        OkHttpUtils.postParamsRequest(Urls.GET_COVER, map, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
            }
            @Override
            protected void onSuccess(String result) {
                try {
                    String cover = new JSONObject(result).getString("cover");

                    if (!cover.equals("")) {
                       ImgLoad.LoadImg(cover,bgView);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            protected void onSuccessMsg(String msg) {
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }


        });
    }


    @Override
    public void onResume() {
        super.onResume();

        // The header is refreshed on every resume from values stored in SPUtils, so changes made
        // on other screens appear on return. The cover and the comment count are fetched again at
        // the same time.
        nicknameTxt.setText(SPUtils.getUserNickName());

        ImgLoad.LoadImgCircle(SPUtils.getUserHeadImg(),headImg);
        getCover();
        getLatestCount();
    }
    @Override
    public void onDestroyView() {
        // Undoes the registration from initView, so no events reach views that no longer exist.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
    /**
     * Delivered on the main thread because getData's callbacks update views. Type 1 reloads the
     * feed from page 1, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPic(DynamicEvent event) {
        if (event.getType()==1) {
            pageindex = 1;
            getData();
        }

    }

}
