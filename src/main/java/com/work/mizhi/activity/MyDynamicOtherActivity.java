/*
 * Shows one other user's feed of posts. The profile header comes from a UserDataBean passed in the
 * Intent under "data", and the posts are fetched page by page from Urls.ACTIVE_FRIEND_LIST into
 * dynamicList. dynamicList is the shared state: getData fills it, funcAdapter renders it, and
 * setLike, Detelt, Hide, UnLook and setComment change single rows after their server calls report
 * back. Pull-to-refresh sets pageindex to 1 and load-more raises it by one before calling getData,
 * whose callbacks end the refresh or load-more animation and switch between the list and the empty
 * view. Buttons in each row call those action methods with the row position taken when the row was
 * bound.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.view.View;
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
import com.work.mizhi.adapter.QuickAdapter;
import com.work.mizhi.bean.DynamicBean;
import com.work.mizhi.bean.UserDataBean;
import com.work.mizhi.dialog.DialogUtils;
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
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MyDynamicOtherActivity  extends BaseActivity {
    private SmartRefreshLayout refreshLayout;
    /**
     * tabview is the title bar whose background the scroll listener swaps between two drawables;
     * emptyView takes the list's place whenever dynamicList is empty after a load.
     */
    private View emptyView,tabview;
    private RecyclerView recyclerView;
    private ImageView backImg,bgView,headImg;
    private TextView titleTxt,nicknameTxt;
    private NestedScrollView scrollView;

    /**
     * The adapter initializer receives this list by reference. Because this field is declared
     * above funcAdapter, it is already assigned when the adapter is built. Every change to the
     * list below is followed by a notify call on funcAdapter.
     */
    private List<DynamicBean> dynamicList = new ArrayList<>();
    /**
     * Page number sent as the "page" parameter, starting at 1. A value of 1 means a fresh load
     * that replaces the list, and any higher value appends to it.
     */
    private int pageindex=1;
    /**
     * Profile of the user whose feed is shown. Its code selects the feed in getData, and its
     * nickname, avatar and cover fill the header.
     */
    private UserDataBean  userDataBean=null;
    @Override
    public int getContentView() {
        return R.layout.fragment_otherdy;
    }

    @Override
    protected void initData() {
        // The Intent must carry a serializable UserDataBean under "data", because getData and
        // every line below dereference it.
        userDataBean= (UserDataBean) getIntent().getSerializableExtra("data");
        // The request is asynchronous, so the header below is filled before the first page
        // arrives.
        getData();
        nicknameTxt.setText(userDataBean.getNickname());
        titleTxt.setText(userDataBean.getNickname());
        ImgLoad.LoadImgCircle(userDataBean.getAvatar(),headImg);
        ImgLoad.LoadImg(userDataBean.getCover(),bgView);

    }
    /**
     * Loads page pageindex of the user's feed. The callbacks read pageindex again when the reply
     * arrives, so callers must set it before calling: refresh sets 1 and load-more adds 1.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + pageindex);
        map.put("code", userDataBean.getCode());
        // The request sends the page as a decimal string together with the user's code.
        OkHttpUtils.postParamsRequest(Urls.ACTIVE_FRIEND_LIST, map, new StringCallback() {
            @Override
            protected void onSuccess(String result) {
                hideAnalysis();
                try {
                    // "list" holds this page's posts as a JSON array string.
                    String listjson = new JSONObject(result).getString("list");
                    new JSONObject(result).getInt("count");
                    // pageindex decides which SmartRefreshLayout animation to end. On page 1 the
                    // old rows are cleared only after the reply parsed, so onFailed leaves them on
                    // screen.
                    if (pageindex == 1){
                        dynamicList.clear();
                        refreshLayout.finishRefresh(true);
                    }else{
                        refreshLayout.finishLoadMore(true);
                    }
                    // An empty array means the page had no posts, so only a toast is shown and
                    // pageindex is left unchanged. After page 2 comes back empty, the next
                    // load-more asks for page 3.
                    if(listjson.equals("[]")){
                        ToastUtils.s(mContext,"暂无更多数据");
                        if (dynamicList.size() > 0){
                            emptyView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }else{
                            emptyView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }else{
                        // Parsed rows are appended, so after pages 1 and 2 of 10 posts each,
                        // dynamicList holds 20 entries in page order.
                        ArrayList<DynamicBean> list = GsonUtil.jsonToArrayList(listjson, new TypeToken<ArrayList<DynamicBean>>() {}.getType());
                        dynamicList.addAll(list);
                        funcAdapter.notifyDataSetChanged();

                        // The empty view appears only when nothing at all has been loaded, not
                        // when just this page was short.
                        if (dynamicList.size() > 0){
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
                e.printStackTrace();
                // On a transport error during refresh the list is emptied, so the empty view
                // shows. During load-more pageindex steps back: a failed page 3 leaves pageindex
                // at 2, and the next load-more asks for page 3 again.
                if (pageindex == 1){
                    dynamicList.clear();
                    refreshLayout.finishRefresh(true);
                }else{
                    pageindex--;
                    refreshLayout.finishLoadMore(true);
                }
                if (dynamicList.size() > 0){
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }else{
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                ToastUtils.s(mContext,e.getMessage());
            }

            @Override
            protected void onFailed(String msg) {
                hideAnalysis();
                // A server-reported failure keeps the rows already shown. For load-more it applies
                // the same step-back of pageindex as onError.
                if (pageindex == 1){
                    refreshLayout.finishRefresh(false);
                }else{
                    pageindex--;
                    refreshLayout.finishLoadMore(false);
                }
                ToastUtils.s(mContext,msg);
            }

            @Override
            protected void onSuccessMsg(String msg) {
                hideAnalysis();
                Logger.d("onSuccess1",msg);
            }
        });
    }

    @Override
    protected void initView() {
        // Looks up the views and wires the listeners. funcAdapter already exists from its field
        // initializer, so it can be attached here before any data is loaded.
        refreshLayout = findViewById(R.id.refreshLayout);
        emptyView = findViewById(R.id.emptyView);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpaceItemDecoration(2));
        recyclerView.setAdapter(funcAdapter);
        recyclerView.setNestedScrollingEnabled(false); // 设置不去滚动
        recyclerView.setHasFixedSize(true);

        backImg = findViewById(R.id.backImg);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

        tabview = findViewById(R.id.tabview);
        scrollView = findViewById(R.id.scrollView);
        titleTxt = findViewById(R.id.titleTxt);
        nicknameTxt = findViewById(R.id.nicknameTxt);
        bgView = findViewById(R.id.bgView);
        headImg = findViewById(R.id.headImg);

        // Once the page scrolls past 186 dp, converted to pixels by ScreenUtil.dip2px, the title
        // appears and the bar gets the colorprimary drawable. Scrolling back hides the title and
        // restores the transparent drawable. If dip2px returns 372, then scrollY 373 shows the
        // title and 372 hides it.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > ScreenUtil.dip2px(180 + 6)){
                    titleTxt.setVisibility(View.VISIBLE);
                    tabview.setBackground(mContext.getResources().getDrawable(R.mipmap.colorprimary));
                }else {
                    titleTxt.setVisibility(View.GONE);
                    tabview.setBackground(mContext.getResources().getDrawable(R.mipmap.transparent));
                }
            }
        });
        setOnclick();
    }

    /**
     * Wires the paging gestures. Each listener sets pageindex first, because getData reads it both
     * when it sends the request and when the reply arrives.
     */
    private void setOnclick(){
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageindex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The increment happens before the request, and getData's failure callbacks undo
                // it so the same page can be retried.
                pageindex ++;
                getData();
            }
        });
    }

    /**
     * Sends a like or an unlike for one post. Once the reply reaches onSuccessMsg, it updates the
     * local row instead of reloading the page. position is the row index from bind time and is
     * read from dynamicList only when the reply arrives. Example: a post with like 5 and
     * like_status 0 is tapped, so islike is true and PUB_LIKE is sent; the row becomes like 6,
     * status 1. The next tap sends PUB_UNLIKE and restores 5 and 0.
     */
    public void setLike(boolean islike,final int position,final String activity_id) {
        String url="";
        if(islike){
            url = Urls.PUB_LIKE;
        }else{
            url = Urls.PUB_UNLIKE;
        }
        Map<String, String> map = new HashMap<>();
        map.put("activity_id", activity_id);
        OkHttpUtils.postParamsRequest(url, map, new StringCallback() {
            // onSuccess does nothing here; the row changes only in onSuccessMsg.
            @Override
            protected void onSuccess(String result) {
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }
            @Override
            protected void onFailed(String msg) {
                ToastUtils.s(mContext,msg);
            }
            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess1",msg);
                ToastUtils.s(mContext,msg);
                DynamicBean m= dynamicList.get(position);
                if(islike){
                    m.getActivity().setLike(m.getActivity().getLike() + 1);
                    m.getActivity().setLike_status(1);
                }else{
                    m.getActivity().setLike_status(0);
                    m.getActivity().setLike(m.getActivity().getLike() - 1);
                }
                // m is the object already stored at that index, so set puts the same instance
                // back. notifyDataSetChanged then rebinds every row, which refreshes the count
                // text and the like icon.
                dynamicList.set(position,m);
                funcAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Deletes the post on the server and, in onSuccessMsg, removes row position from the list.
     * notifyDataSetChanged rebinds all rows, so each later row's listeners take its new position,
     * one lower than before.
     */
    public void Detelt(final int position,final String activity_id) {
        Map<String, String> map = new HashMap<>();
        map.put("activity_id", activity_id);
        OkHttpUtils.postParamsRequest(Urls.PUB_DELETE, map, new StringCallback() {
            @Override
            protected void onSuccess(String result) {
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }
            @Override
            protected void onFailed(String msg) {
                ToastUtils.s(mContext,msg);
            }
            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess1",msg);
                ToastUtils.s(mContext,msg);
                dynamicList.remove(position);
                funcAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Same flow as Detelt but against PUB_HIDE: the row is removed locally only after the server's
     * message arrives.
     */
    public void Hide(final int position,final String activity_id) {
        Map<String, String> map = new HashMap<>();
        map.put("activity_id", activity_id);
        OkHttpUtils.postParamsRequest(Urls.PUB_HIDE, map, new StringCallback() {
            @Override
            protected void onSuccess(String result) {
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }
            @Override
            protected void onFailed(String msg) {
                ToastUtils.s(mContext,msg);
            }
            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess1",msg);
                ToastUtils.s(mContext,msg);
                dynamicList.remove(position);
                funcAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Stops showing a creator's posts. It sends the creator id and the creator's raw utype, not
     * the utype minus one used for the enterprise page. Only the tapped row is removed; other
     * posts by that creator stay until the next reload.
     */
    public void UnLook(final int position,final String id,final int utype) {
        Map<String, String> map = new HashMap<>();
        map.put("utype", "" + utype);
        map.put("id", id);
        OkHttpUtils.postParamsRequest(Urls.ACTIVE_UNLOOK, map, new StringCallback() {
            @Override
            protected void onSuccess(String result) {

            }
            @Override
            public void onError(Call call, Exception e, int code) {
                e.printStackTrace();
            }
            @Override
            protected void onFailed(String msg) {
                ToastUtils.s(mContext,msg);
            }
            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess1",msg);
                ToastUtils.s(mContext,msg);
                dynamicList.remove(position);
                funcAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Posts a comment or a reply to post activity_id. pcid is an empty string for a top-level
     * comment and the tapped comment's id for a reply. Unlike the other actions, the local change
     * happens in onSuccess: the reply body is parsed as a CommentsBean, appended to that post's
     * comments, and only row position is rebound.
     */
    public void setComment(final String activity_id,final String pcid,String content, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("id", activity_id);
        map.put("pcid", pcid);
        map.put("content", content);
        OkHttpUtils.postParamsRequest(Urls.PUB_COMMENT, map, new StringCallback() {
            @Override
            protected void onSuccess(String result) {
                ToastUtils.s(mContext,"发布成功");
                DynamicBean.CommentsBean m= GsonUtil.getModel(result,DynamicBean.CommentsBean.class);
                // The post's comment list must be non-null here, since the new comment is added to
                // it directly.
                dynamicList.get(position).getComments().add(m);
                funcAdapter.notifyItemChanged(position);
            }
            @Override
            protected void onFailed(String msg) {
                ToastUtils.s(mContext,msg);
            }
            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess1",msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Adapter over dynamicList; convert fills one row. Rows are recycled, so each view whose
     * visibility, text or image depends on the post is set in every branch. Otherwise a row would
     * keep state from the post it showed before.
     */
    private QuickAdapter funcAdapter = new QuickAdapter<DynamicBean>(dynamicList) {
        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_dynamic;
        }
        @Override
        public void convert(VH holder,final DynamicBean data,final int position) {
            final CommentListView commentListView = holder.getView(R.id.comentListView);
            ImageView headerImg =  holder.getView(R.id.headerImg);
            final ImageView imgOne =  holder.getView(R.id.imgOne);
            ImageView ciImg = holder.getView(R.id.ciImg);

            View comentView = holder.getView(R.id.comentView);
            View zanView = holder.getView(R.id.zanView);
            View xialaView = holder.getView(R.id.xialaView);

            PicView picView = holder.getView(R.id.mygridview);
            TextView nameTxt = holder.getView(R.id.nameTxt);
            TextView timeTxt = holder.getView(R.id.timeTxt);
            TextView typeTxt = holder.getView(R.id.typeTxt);
            TextView deleteTxt = holder.getView(R.id.deleteTxt);

            TextView positionTxt = holder.getView(R.id.positionTxt);
            View addressView = holder.getView(R.id.addressView);
            TextView localTxt = holder.getView(R.id.localTxt);
            final ImageView zanImg = holder.getView(R.id.zanImg);

            final ImageView videoIconImg = holder.getView(R.id.videoiconImg);
            TextView zanNumTxt = holder.getView(R.id.zanNumTxt);
            CollapsibleTextView contentTxt = holder.getView(R.id.contentTxt);

            // The play icon is reset first because only the video branch below turns it back on.
            videoIconImg.setVisibility(View.GONE);
            ImgLoad.LoadImgCircle(data.getCreator().getAvatar(), headerImg);
            nameTxt.setText(data.getCreator().getName());
            // Department and company are joined by two tab characters.
            positionTxt.setText(data.getCreator().getDept() + "\t\t" + data.getCreator().getCompany());

            View shareView = holder.getView(R.id.shareView);
            ImageView shareImg = holder.getView(R.id.shareImg);
            TextView shareTitleTxt = holder.getView(R.id.shareTitleTxt);
            // The share card is hidden only when the share url, image and title are all empty; any
            // one of them being set shows it.
            if(CommonUtils.isEmpty(data.getActivity().getShare_url())&&CommonUtils.isEmpty(data.getActivity().getShare_img())&&CommonUtils.isEmpty(data.getActivity().getShare_title())){
                shareView.setVisibility(View.GONE);
            }else{
                shareView.setVisibility(View.VISIBLE);
                shareTitleTxt.setText(data.getActivity().getShare_title());
                ImgLoad.LoadImg(data.getActivity().getShare_img(),shareImg);
                shareView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent it_register = new Intent(mContext, WebActivity.class);
                        it_register.putExtra("url", data.getActivity().getShare_url());
                        it_register.putExtra("title", data.getActivity().getShare_title());
                        startActivity(it_register);
                    }
                });
            }
            // Tapping elsewhere on the row opens the detail screen with the whole DynamicBean as
            // the "data" extra.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it_register = new Intent(mContext, DynamicDetailsActivity.class);
                    it_register.putExtra("data", data);
                    startActivity(it_register);
                }
            });
            headerImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only creator types 2 and 3 open the enterprise page. Other types ignore the
                    // tap. utype goes as an int: creator 2 (enterprise) -> 1, 3 (club) -> 2.
                    if (data.getCreator().getUtype() == 2 || data.getCreator().getUtype() == 3) {
                        Intent it_register = new Intent(mContext, EnterpriseDetailsActivity.class);
                        it_register.putExtra("id", data.getCreator().getId());
                        it_register.putExtra("utype", data.getCreator().getUtype() - 1);
                        startActivity(it_register);
                    }
                }
            });
            // The content is trimmed before the check, so content made only of spaces also hides
            // the text view.
            if(data.getActivity().getContent().trim().equals("")){
                contentTxt.setVisibility(View.GONE);
            }else{
                contentTxt.setVisibility(View.VISIBLE);
            }
            // The delete button appears only on posts whose creator accid equals the signed-in
            // account from SPUtils.
            if(data.getCreator().getAccid().equals(SPUtils.getYxUserAccount())){
                deleteTxt.setVisibility(View.VISIBLE);
            }else{
                deleteTxt.setVisibility(View.GONE);
            }
            // A confirm dialog comes before Detelt, so a single tap cannot delete a post.
            deleteTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.showDialogBase("提示", "是否确认删除该条朋友圈？", mContext, new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick() {
                            Detelt(position,""+data.getActivity().getId());
                        }
                    });
                }
            });
            contentTxt.setDesc(EmojiUtils.unicode2Emoji(data.getActivity().getContent()), contentTxt, TextView.BufferType.NORMAL);

            // The comment block shows only when the post carries at least one comment. Otherwise
            // it is hidden, so a recycled row does not keep another post's comments. comment_count
            // is passed alongside the list.
            if (data.getComments() != null && data.getComments().size() > 0) {
                commentListView.updateView(data, data.getComment_count());
                commentListView.setVisibility(View.VISIBLE);
            } else {
                commentListView.setVisibility(View.GONE);
            }
            commentListView.setItemViewActionListener(new ItemViewActionListener() {
                @Override
                public void onActionClick(ActionTypeEnum action, int index, Object data1, Object object) {

                }
                @Override
                public void onItemClick(int index, Object object) {
                    // object is the tapped comment. The reply goes to the same post, with this
                    // comment's id as pcid, and reuses this row's position.
                    final DynamicBean.CommentsBean dc = (DynamicBean.CommentsBean) object;
                    KeyboardPopWinView pop = new KeyboardPopWinView(mContext);
                    pop.setPoiFill("回复" + dc.getName() , new KeyboardPopWinView.OnclickContentListener() {
                        @Override
                        public void setListener(String content) {
                            Logger.e("funcAdapter","position " + position);
                            setComment("" + data.getActivity().getId(), "" + dc.getId(), content, position);
                        }
                    });
                    pop.ShowPop(comentView);
                }
                @Override
                public void onItemLongClick(int index, Object object) {

                }
            });
            // Media layout: exactly one picture goes to imgOne with a zoom viewer; two or more go
            // to the PicView grid. With no pictures, a non-empty video shows its thumbnail in
            // imgOne with the play icon; otherwise imgOne is hidden.
            if (data.getActivity().getPics() != null && data.getActivity().getPics().size() > 0) {
                if (data.getActivity().getPics().size() == 1) {
                    picView.setVisibility(View.GONE);
                    imgOne.setVisibility(View.VISIBLE);
                    ImgLoad.LoadImg(data.getActivity().getPics().get(0), imgOne);
                    imgOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImageZoom.show(mContext, data.getActivity().getPics().get(0), data.getActivity().getPics());
                        }
                    });
                } else {
                    imgOne.setVisibility(View.GONE);
                    picView.setVisibility(View.VISIBLE);
                    picView.updateView(data.getActivity().getPics());
                }
            } else {
                picView.setVisibility(View.GONE);
                if(data.getActivity().getVideo().equals("")){
                    imgOne.setVisibility(View.GONE);
                }else {
                    imgOne.setVisibility(View.VISIBLE);
                    videoIconImg.setVisibility(View.VISIBLE);
                    ImgLoad.LoadImg(data.getActivity().getThumbnail(), imgOne);
                    imgOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent it_register = new Intent(mContext, VideoPlayerActivity.class);
                            it_register.putExtra("videoUrl", data.getActivity().getVideo());
                            startActivity(it_register);
                        }
                    });
                }
            }
            zanView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // like_status 0 means the post is not liked yet, so the tap sends a like. Any
                    // other value sends an unlike.
                    boolean islike = data.getActivity().getLike_status() == 0;
                    setLike(islike, position, "" + data.getActivity().getId());
                }
            });
            zanNumTxt.setText(data.getActivity().getLike() + "");
            // The icon follows the same rule: dt_zan1 for status 0, and dt_zan2 for any other
            // value.
            if (data.getActivity().getLike_status() == 0) {
                zanImg.setImageResource(R.mipmap.dt_zan1);
            } else {
                zanImg.setImageResource(R.mipmap.dt_zan2);
            }
            timeTxt.setText(data.getActivity().getPub_date());
            localTxt.setText(data.getActivity().getAddress());
            // INVISIBLE rather than GONE keeps the address row's space even when there is no
            // address.
            if (data.getActivity().getAddress().trim().equals("")) {
                addressView.setVisibility(View.INVISIBLE);
            } else {
                addressView.setVisibility(View.VISIBLE);
            }
            // The icon and the type label are reset before the creator-type check, so recycled
            // rows don't keep the enterprise label from another post.
            ciImg.setImageResource(R.mipmap.moreicon);
            typeTxt.setText("");
            if (data.getCreator().getUtype() == 2 || data.getCreator().getUtype() == 3) {
                typeTxt.setText("企业动态");
                ciImg.setImageResource(R.mipmap.xaila);
            }
            ciImg.setVisibility(View.INVISIBLE);
            xialaView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(false) {
                        final EasyPopupwWhite popupw = new EasyPopupwWhite(mContext, xialaView, "由赞助商提供的广告信息");
                        popupw.setListViewWidht(150);
                        popupw.AddItemOnClickener("不感兴趣", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupw.dismiss();
                                ToastUtils.s(mContext, "不感兴趣");
                            }
                        });
                        popupw.AddItemOnClickener("投诉", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupw.dismiss();
                            }
                        });
                        popupw.show(-20);
                    }else{
                        // The menu always offers hiding the post. The complaint and unfollow-style
                        // entries are added only for posts whose creator is not the signed-in
                        // account.
                        final EasyPopupwWhite popupw = new EasyPopupwWhite(mContext, xialaView, "");
                        popupw.setListViewWidht(150);
                        popupw.AddItemOnClickener("隐藏", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupw.dismiss();
                                Hide(position,""+data.getActivity().getId());
                            }
                        });
                        if(!data.getCreator().getAccid().equals(SPUtils.getYxUserAccount())) {
                            popupw.AddItemOnClickener("投诉", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popupw.dismiss();
                                    Intent it_register = new Intent(mContext, ComplaintActivity.class);
                                    // The complaint screen gets the post id and the fixed curType
                                    // "4".
                                    it_register.putExtra("tsId", data.getActivity().getId());
                                    it_register.putExtra("curType", "4");
                                    startActivity(it_register);
                                }
                            });
                            popupw.AddItemOnClickener("不再看他", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popupw.dismiss();
                                    UnLook(position,data.getCreator().getId(),data.getCreator().getUtype());
                                }
                            });
                        }
                        popupw.show(-20);
                    }

                }
            });
            // Top-level comment: pcid is sent as an empty string, and the input popup is anchored
            // to the tapped comment button.
            comentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    KeyboardPopWinView pop = new KeyboardPopWinView(mContext);
                    pop.setPoiFill("评论" , new KeyboardPopWinView.OnclickContentListener() {
                        @Override
                        public void setListener(String content) {
                            Logger.e("funcAdapter","position " + position);
                            setComment("" + data.getActivity().getId(), "", content, position);
                        }
                    });
                    pop.ShowPop(v);
                }
            });
        }
    };
}
