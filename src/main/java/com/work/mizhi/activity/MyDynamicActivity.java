/*
 * Shows a paged, pull-to-refresh list of feed posts from the self-list endpoint, under a header
 * with a cover image, avatar and nickname. getData posts the current pageindex; page 1 replaces
 * the contents of dynamicList, and later pages are appended to it. funcAdapter renders that same
 * list. Row actions call setLike, Detelt, Hide, UnLook or setComment. Each posts to the server
 * and, on success, updates or removes the entry at the row's bound position, then refreshes the
 * adapter. onResume reloads the header each time the screen comes back, and a DynamicEvent of type
 * 1 reloads page one.
 */
package com.work.mizhi.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.tools.ToastUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.work.mizhi.R;
import com.work.mizhi.adapter.QuickAdapter;
import com.work.mizhi.bean.DynamicBean;
import com.work.mizhi.dialog.DialogUtils;
import com.work.mizhi.dialog.PicSelectDialogUtils;
import com.work.mizhi.event.DynamicEvent;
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

/**
 * 我的--我的朋友圈
 *
 */
public class MyDynamicActivity extends BaseActivity {

    /**
     * Pull-to-refresh container. Every getData outcome must call finishRefresh or finishLoadMore
     * on it, otherwise its spinner keeps running.
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * Shown in place of recyclerView whenever dynamicList is empty after a load. The two views are
     * always switched together, one visible and the other gone.
     */
    private View emptyView;
    /**
     * Banner for the new-comment count. getLatestCount shows it when the count is non-zero, and
     * tapping it or noticeImg hides it again.
     */
    private TextView msgTxt;
    private RecyclerView recyclerView;
    /**
     * Outer scroll container. Its vertical offset decides whether the title bar is opaque and
     * titleTxt is visible.
     */
    private NestedScrollView scrollView;
    private ImageView cameraImg, noticeImg, backImg;
    private ImageView bgView;
    /**
     * Title bar. Its background swaps between an opaque and a transparent drawable as the scroll
     * position crosses 186dp.
     */
    private View tabview;
    private TextView titleTxt;
    private ImageView headImg;
    private TextView nicknameTxt;
    /**
     * Backing list handed to funcAdapter's constructor, so any change here shows once the adapter
     * is notified. It is declared before funcAdapter so that it is already non-null when that
     * field initializer runs.
     */
    private List<DynamicBean> dynamicList = new ArrayList<>();
    /**
     * One-based number of the last requested page. Refresh and DynamicEvent reset it to 1, and
     * load-more increments it before the request. Failures and empty pages step it back, so the
     * next load-more asks for the same page again.
     */
    private int pageindex = 1;

    @Override
    public int getContentView() {
        return R.layout.fragment_mydy;
    }

    /**
     * Starts the first page load and the new-comment count request independently. Both callbacks
     * touch views, so initView must already have bound refreshLayout, msgTxt, emptyView and
     * recyclerView by the time responses arrive.
     */
    @Override
    protected void initData() {
        getData();
        getLatestCount();
    }

    /**
     * Posts "page" = pageindex and merges the returned array into dynamicList. Whether the
     * response is a refresh or a load-more is decided only by pageindex at callback time, which
     * selects between finishRefresh and finishLoadMore.
     */
    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", pageindex + "");
        OkHttpUtils.postParamsRequest(Urls.ACTIVE_SELF_LIST, params, new StringCallback() {
            @Override
            protected void onSuccessMsg(String msg) {
                hideAnalysis();
                Logger.d("onSuccess1", msg);
            }

            @Override
            protected void onSuccess(String response) {
                hideAnalysis();
                try {
                    // The array is read as a raw string so that an empty page can be detected by a
                    // plain comparison with "[]" before any Gson parsing.
                    String list = new JSONObject(response).getString("list");
                    new JSONObject(response).getInt("count");

                    // Page 1 is a refresh, so old entries are cleared first. New rows then replace
                    // the list instead of being appended after stale ones.
                    if (pageindex == 1) {
                        dynamicList.clear();
                        refreshLayout.finishRefresh(true);
                    } else {
                        refreshLayout.finishLoadMore(true);
                    }
                    // For an empty page, the "no more data" toast is shown. The empty view then
                    // depends only on what is already loaded, so an empty later page keeps earlier
                    // rows visible.
                    if (list.equals("[]")) {
                        ToastUtils.s(mContext, "暂无更多数据");
                        // Undoes the load-more increment. Example: the user is on page 3 and page
                        // 3 comes back empty, so pageindex returns to 2. The next load-more raises
                        // it to 3 and asks for page 3 again instead of skipping to 4.
                        if (pageindex > 1) pageindex--;
                        if (dynamicList.size() > 0) {
                            emptyView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        return;
                    }
                    // The anonymous TypeToken subclass keeps the generic element type at runtime,
                    // so Gson builds DynamicBean objects rather than maps.
                    List<DynamicBean> b = GsonUtil.jsonToArrayList(list, new TypeToken<ArrayList<DynamicBean>>() {
                    }.getType());
                    dynamicList.addAll(b);
                    // A full notify is used because a refresh may have removed rows as well as
                    // added them.
                    funcAdapter.notifyDataSetChanged();
                    if (dynamicList.size() > 0) {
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

            // Server-side failure. On a refresh, the current list is left as it is. On a
            // load-more, the page number is rolled back, and the layout is told the load failed by
            // passing false.
            @Override
            protected void onFailed(String msg) {
                hideAnalysis();
                if (pageindex == 1) {
                    refreshLayout.finishRefresh(false);
                } else {
                    pageindex--;
                    refreshLayout.finishLoadMore(false);
                }
                ToastUtils.s(mContext, msg);
            }

            // Transport-level error. Unlike onFailed, a refresh here clears dynamicList, so the
            // empty view appears. The refresh or load-more is still finished with true, and the
            // exception message is toasted.
            @Override
            public void onError(Call call, Exception e, int id) {
                hideAnalysis();
                e.printStackTrace();
                if (pageindex == 1) {
                    dynamicList.clear();
                    refreshLayout.finishRefresh(true);
                } else {
                    pageindex--;
                    refreshLayout.finishLoadMore(true);
                }
                if (dynamicList.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                ToastUtils.s(mContext, e.getMessage());
            }
        });
    }

    /**
     * Binds each DynamicBean to an item_dynamic row. Every listener captures data and position at
     * bind time, so the action methods act on the index the row had when it was last bound.
     */
    private QuickAdapter funcAdapter = new QuickAdapter<DynamicBean>(dynamicList) {
        @SuppressLint("SetTextI18n")
        @Override
        public void convert(VH holder, final DynamicBean data, final int position) {
            // Rows are recycled, so each view's visibility, text and listener is set on every
            // bind. A branch that left one unset would keep the previous item's state.
            CommentListView comentListView = holder.getView(R.id.comentListView);
            final ImageView headerImg = holder.getView(R.id.headerImg);
            ImageView imgOne = holder.getView(R.id.imgOne);
            ImageView ciImg = holder.getView(R.id.ciImg);
            View comentView = holder.getView(R.id.comentView);
            View zanView = holder.getView(R.id.zanView);
            View xialaView = holder.getView(R.id.xialaView);
            final PicView picView = holder.getView(R.id.mygridview);
            TextView nameTxt = holder.getView(R.id.nameTxt);
            TextView timeTxt = holder.getView(R.id.timeTxt);
            TextView typeTxt = holder.getView(R.id.typeTxt);
            TextView deleteTxt = holder.getView(R.id.deleteTxt);
            TextView positionTxt = holder.getView(R.id.positionTxt);
            View addressView = holder.getView(R.id.addressView);
            TextView localTxt = holder.getView(R.id.localTxt);
            ImageView zanImg = holder.getView(R.id.zanImg);
            ImageView videoiconImg = holder.getView(R.id.videoiconImg);
            TextView zanNumTxt = holder.getView(R.id.zanNumTxt);
            CollapsibleTextView contentTxt = holder.getView(R.id.contentTxt);
            // Reset on every bind. Only the video branch further down turns the play icon back on.
            videoiconImg.setVisibility(View.GONE);
            ImgLoad.LoadImgCircle(data.getCreator().getAvatar(), headerImg);
            nameTxt.setText(data.getCreator().getName());
            // The creator's department and company are joined by two tab characters.
            positionTxt.setText(data.getCreator().getDept() + "\t\t" + data.getCreator().getCompany());

            View shareView = holder.getView(R.id.shareView);// 分享内容
            ImageView shareImg = holder.getView(R.id.shareImg);
            TextView shareTitleTxt = holder.getView(R.id.shareTitleTxt);
            // The share card is hidden only when all three of url, image and title are empty. Any
            // one non-empty value shows the card, and a tap opens WebActivity with the url and
            // title.
            if (CommonUtils.isEmpty(data.getActivity().getShare_url()) && CommonUtils.isEmpty(data.getActivity().getShare_img()) && CommonUtils.isEmpty(data.getActivity().getShare_title())) {
                shareView.setVisibility(View.GONE);
            } else {
                shareView.setVisibility(View.VISIBLE);
                shareTitleTxt.setText(data.getActivity().getShare_title());
                ImgLoad.LoadImg(data.getActivity().getShare_img(), shareImg);
                shareView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, WebActivity.class);
                        intent.putExtra("url", data.getActivity().getShare_url());
                        intent.putExtra("title", data.getActivity().getShare_title());
                        startActivity(intent);
                    }
                });
            }
            // The whole bean goes into the Intent as the "data" extra, which requires DynamicBean
            // to be Serializable or Parcelable. Otherwise this putExtra call would not compile.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, DynamicDetailsActivity.class);
                    intent.putExtra("data", data);
                    startActivity(intent);
                }
            });
            headerImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only utype 2 or 3 opens the enterprise page; other avatars ignore the tap.
                    // The page reads utype as an int: creator 2 (enterprise) -> 1, 3 (club) -> 2.
                    if (data.getCreator().getUtype() == 2 || data.getCreator().getUtype() == 3) {
                        Intent starwell = new Intent(mContext, EnterpriseDetailsActivity.class);
                        starwell.putExtra("id", data.getCreator().getId());
                        starwell.putExtra("utype", data.getCreator().getUtype() - 1);
                        startActivity(starwell);
                    }
                }
            });
            // Blank content, including whitespace only, hides the text view. getContent must be
            // non-null here, because trim is called on it directly.
            if (data.getActivity().getContent().trim().equals("")) {
                contentTxt.setVisibility(View.GONE);
            } else {
                contentTxt.setVisibility(View.VISIBLE);
            }
            // The delete button appears only when the creator's accid equals the account stored by
            // SPUtils.getYxUserAccount. The click listener below is set on every row, but a GONE
            // view receives no taps.
            if (data.getCreator().getAccid().equals(SPUtils.getYxUserAccount())) {
                deleteTxt.setVisibility(View.VISIBLE);
            } else {
                deleteTxt.setVisibility(View.GONE);
            }
            deleteTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.showDialogBase("提示", "是否确认删除该条朋友圈？", mContext, new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick() {
                            // Confirmation runs first. Detelt then removes the row at this
                            // captured position only after the server reports success.
                            Detelt(position, data.getActivity().getId() + "");
                        }
                    });
                }
            });
            contentTxt.setDesc(EmojiUtils.unicode2Emoji(data.getActivity().getContent()), contentTxt, TextView.BufferType.NORMAL);

            // The comment list is shown only when at least one comment is loaded. The total
            // comment_count is passed alongside it, separately from the list itself.
            if (data.getComments() != null && data.getComments().size() > 0) {
                comentListView.updateView(data, data.getComment_count());
                comentListView.setVisibility(View.VISIBLE);
            } else {
                comentListView.setVisibility(View.GONE);
            }
            comentListView.setItemViewActionListener(new ItemViewActionListener() {
                @Override
                public void onActionClick(ActionTypeEnum actionTypeEnum, int itemIndex, Object object, Object object1) {

                }

                @Override
                public void onItemClick(int itemIndex, Object object) {
                    // The tapped item is cast to a comment. Its id becomes the pcid of the reply,
                    // while top-level comments send an empty pcid.
                    final DynamicBean.CommentsBean dc = (DynamicBean.CommentsBean) object;
                    KeyboardPopWinView popWin = new KeyboardPopWinView(mContext);
                    popWin.setPoiFill("回复" + dc.getName(), new KeyboardPopWinView.OnclickContentListener() {
                        @Override
                        public void setListener(String content) {
                            Logger.e("funcAdapter", "position " + position);
                            setComment(data.getActivity().getId() + "", dc.getId() + "", content, position);
                        }
                    });
                    popWin.ShowPop(comentView);
                }

                @Override
                public void onItemLongClick(int itemIndex, Object object) {
                }

            });

            // Media layout. Exactly one picture goes into imgOne with tap-to-zoom. Two or more go
            // into the grid. With no pictures, a non-empty video shows its thumbnail and play icon
            // in imgOne; otherwise no media is shown.
            if (data.getActivity().getPics() != null && data.getActivity().getPics().size() > 0) {
                if (data.getActivity().getPics().size() == 1) {
                    picView.setVisibility(View.GONE);
                    imgOne.setVisibility(View.VISIBLE);
                    ImgLoad.LoadImg(data.getActivity().getPics().get(0), imgOne);
                    imgOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The zoom viewer gets the tapped URL together with the full picture
                            // list.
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
                // getVideo must be non-null here, because equals is called on it directly.
                if (data.getActivity().getVideo().equals("")) {
                    imgOne.setVisibility(View.GONE);
                } else {
                    imgOne.setVisibility(View.VISIBLE);
                    videoiconImg.setVisibility(View.VISIBLE);
                    ImgLoad.LoadImg(data.getActivity().getThumbnail(), imgOne);
                    imgOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent videoActivity = new Intent(mContext, VideoPlayerActivity.class);
                            videoActivity.putExtra("videoUrl", data.getActivity().getVideo());
                            startActivity(videoActivity);
                        }
                    });
                }
            }

            zanView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A like_status of 0 sends a like, and any other value sends an unlike. The
                    // count and icon on screen change only after setLike's request succeeds.
                    setLike(data.getActivity().getLike_status() == 0, position, data.getActivity().getId() + "");
                }
            });
            zanNumTxt.setText(data.getActivity().getLike() + "");
            if (data.getActivity().getLike_status() == 0) {
                zanImg.setImageResource(R.mipmap.dt_zan1);
            } else {
                zanImg.setImageResource(R.mipmap.dt_zan2);
            }
            timeTxt.setText(data.getActivity().getPub_date());
            localTxt.setText(data.getActivity().getAddress());
            // A blank address uses INVISIBLE, so the address row keeps its space in the layout
            // rather than collapsing.
            if (data.getActivity().getAddress().trim().equals("")) {
                addressView.setVisibility(View.INVISIBLE);
            } else {
                addressView.setVisibility(View.VISIBLE);
            }
            // The icon and type label are reset on every bind. Only creators with utype 2 or 3 get
            // the label and the alternate icon.
            ciImg.setImageResource(R.mipmap.moreicon);
            typeTxt.setText("");
            if (data.getCreator().getUtype() == 2 || data.getCreator().getUtype() == 3) {
                typeTxt.setText("企业动态");
                ciImg.setImageResource(R.mipmap.xaila);
            }
            // ciImg ends up invisible on every row, whichever icon was chosen above. The menu
            // opens from taps on xialaView instead.
            ciImg.setVisibility(View.INVISIBLE);
            xialaView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (false) {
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
                    } else {
                        // The menu always offers hide. Complaint and stop-seeing are added only
                        // when the creator's accid differs from the stored account.
                        final EasyPopupwWhite popupw = new EasyPopupwWhite(mContext, xialaView, "");
                        popupw.setListViewWidht(150);
                        popupw.AddItemOnClickener("隐藏", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupw.dismiss();
                                Hide(position, data.getActivity().getId() + "");
                            }
                        });
                        if (!data.getCreator().getAccid().equals(SPUtils.getYxUserAccount())) {
                            popupw.AddItemOnClickener("投诉", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popupw.dismiss();
                                    Intent intent = new Intent(mContext, ComplaintActivity.class);
                                    intent.putExtra("tsId", data.getActivity().getId());
                                    intent.putExtra("curType", "4");
                                    startActivity(intent);
                                }
                            });
                            popupw.AddItemOnClickener("不再看他", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popupw.dismiss();
                                    // UnLook sends the creator's id and utype, not the post id. On
                                    // success it removes only this one row locally, and other
                                    // loaded rows by the same creator remain until the list
                                    // reloads.
                                    UnLook(position, data.getCreator().getId(), data.getCreator().getUtype());
                                }
                            });
                        }
                        popupw.show(-20);
                    }

                }
            });
            // A top-level comment sends an empty pcid. setComment appends the returned comment to
            // the row at this position.
            comentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardPopWinView popWin = new KeyboardPopWinView(mContext);
                    popWin.setPoiFill("评论", new KeyboardPopWinView.OnclickContentListener() {
                        @Override
                        public void setListener(String content) {
                            Logger.e("funcAdapter", "position " + position);
                            setComment(data.getActivity().getId() + "", "", content, position);
                        }
                    });
                    popWin.ShowPop(comentView);
                }
            });
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_dynamic;
        }
    };

    /**
     * Registers with EventBus before anything else, so that getPic can receive DynamicEvent while
     * the screen is alive.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        refreshLayout = findViewById(R.id.refreshLayout);
        emptyView = findViewById(R.id.emptyView);
        msgTxt = findViewById(R.id.msgTxt);
        // The banner and the notice icon behave the same: each hides the banner, then opens the
        // message screen.
        msgTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                msgTxt.setVisibility(View.GONE);
                StartActivity(DynamicMessageActivity.class);
            }
        });
        cameraImg = findViewById(R.id.cameraImg);
        noticeImg = findViewById(R.id.noticeImg);
        noticeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                msgTxt.setVisibility(View.GONE);
                StartActivity(DynamicMessageActivity.class);
            }
        });
        cameraImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker's results come back through onActivityResult, which forwards them to
                // the compose screen.
                PicSelectDialogUtils.showDialog2(MyDynamicActivity.this, 9, 3);
            }
        });
        // A long press opens the compose screen directly with type 3. The picker route in
        // onActivityResult sends type 1 or 2 instead.
        cameraImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Intent intent = new Intent(mContext, ReleaseNewsActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
                return true;
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpaceItemDecoration(2));
        recyclerView.setAdapter(funcAdapter);
        // Nested scrolling is turned off so that the outer NestedScrollView scrolls the header and
        // the list as one surface.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        backImg = findViewById(R.id.backImg);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tabview = findViewById(R.id.tabview);
        scrollView = findViewById(R.id.scrollView);
        titleTxt = findViewById(R.id.titleTxt);
        nicknameTxt = findViewById(R.id.nicknameTxt);
        bgView = findViewById(R.id.bgView);
        bgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.showDialogBase("更换封面", "是否要更换朋友圈封面", mContext, new DialogUtils.OnClickListener() {
                    @Override
                    public void onClick() {
                        StartActivity(ChangeBgWallActivity.class);
                    }
                });
            }
        });
        headImg = findViewById(R.id.headImg);
        // The scroll offset is compared with 186dp converted to pixels. Example: on a 3x-density
        // screen the threshold is 558px, so a scrollY of 600 makes the bar opaque and shows the
        // title.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > ScreenUtil.dip2px(186)) {
                    titleTxt.setVisibility(View.VISIBLE);
                    tabview.setBackground(mContext.getResources().getDrawable(R.mipmap.colorprimary));
                } else {
                    titleTxt.setVisibility(View.GONE);
                    tabview.setBackground(mContext.getResources().getDrawable(R.mipmap.transparent));
                }
            }
        });
        setOnclick();
    }

    private void setOnclick() {
        headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // A pull-to-refresh reloads page 1 and the new-comment count. Load-more below fetches only
        // the next page.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageindex = 1;
                getData();
                getLatestCount();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is incremented before the request. getData's callbacks decrement
                // it again when that page fails or comes back empty.
                pageindex++;
                getData();
            }
        });
    }

    /***
     * 朋友圈点赞
     *
     * @param position
     */
    public void setLike(final boolean islike, final int position, String id) {
        // Chooses the like or unlike endpoint, then mirrors the change locally once the request
        // succeeds. Example: a post has like 5 and status 0; after a tap and a successful request
        // it shows 6 with status 1.
        String url = "";
        if (islike) {
            url = Urls.PUB_LIKE;
        } else {
            url = Urls.PUB_UNLIKE;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("activity_id", id);

        OkHttpUtils.postParamsRequest(url, params, new StringCallback() {

            // The local update sits in onSuccessMsg, while onSuccess is empty for this request.
            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess1", msg);
                ToastUtils.s(mContext, msg);
                DynamicBean bean = dynamicList.get(position);
                if (islike) {
                    bean.getActivity().setLike(bean.getActivity().getLike() + 1);
                    bean.getActivity().setLike_status(1);
                } else {
                    bean.getActivity().setLike_status(0);
                    bean.getActivity().setLike(bean.getActivity().getLike() - 1);
                }
                dynamicList.set(position, bean);
                funcAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onSuccess(String response) {

            }

            @Override
            protected void onFailed(String msg) {
                ToastUtils.s(mContext, msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }
        });
    }

    /***
     * 删除动态
     *
     * @param position
     */
    public void Detelt(final int position, String id) {
        // Deletes a post on the server. On success, the row at the position captured at bind time
        // is removed from dynamicList.
        String url = Urls.PUB_DELETE;
        HashMap<String, String> params = new HashMap<>();
        params.put("activity_id", id);
        OkHttpUtils.postParamsRequest(url, params, new StringCallback() {

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess1", msg);
                ToastUtils.s(mContext, msg);
                dynamicList.remove(position);
                funcAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onSuccess(String response) {

            }

            @Override
            protected void onFailed(String msg) {
                ToastUtils.s(mContext, msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }
        });
    }

    /***
     * 隐藏动态
     *
     * @param position
     */
    public void Hide(final int position, String id) {
        // Hides a post through the hide endpoint. On success it removes the row locally in the
        // same way as Detelt.
        String url = Urls.PUB_HIDE;
        HashMap<String, String> params = new HashMap<>();
        params.put("activity_id", id);
        OkHttpUtils.postParamsRequest(url, params, new StringCallback() {

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess1", msg);
                ToastUtils.s(mContext, msg);
                dynamicList.remove(position);
                funcAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onSuccess(String response) {

            }

            @Override
            protected void onFailed(String msg) {
                ToastUtils.s(mContext, msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }
        });
    }

    /***
     * 不再看他
     *
     * @param position
     */
    public void UnLook(final int position, String id, int utype) {
        // Sends the creator's utype and id to the stop-seeing endpoint. On success only the row at
        // the given position is removed.
        String url = Urls.ACTIVE_UNLOOK;
        HashMap<String, String> params = new HashMap<>();
        params.put("utype", utype + "");
        params.put("id", id);
        OkHttpUtils.postParamsRequest(url, params, new StringCallback() {

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess1", msg);
                ToastUtils.s(mContext, msg);
                dynamicList.remove(position);
                funcAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onSuccess(String response) {

            }

            @Override
            protected void onFailed(String msg) {
                ToastUtils.s(mContext, msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Posts with no parameters. A count of 0 hides the banner. Any other count shows it, e.g. 3
     * gives "您有3条新评论" ("You have 3 new comments").
     */
    public void getLatestCount() {
        HashMap<String, String> params = new HashMap<>();
        OkHttpUtils.postParamsRequest(Urls.ACTIVE_LATESTCOUNT, params, new StringCallback() {


            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess1", msg);
            }

            @Override
            protected void onSuccess(String response) {

                try {
                    int count = new JSONObject(response).getInt("count");
                    if (count == 0) {
                        msgTxt.setVisibility(View.GONE);
                    } else {
                        msgTxt.setVisibility(View.VISIBLE);
                        msgTxt.setText("您有" + count + "条新评论");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFailed(String msg) {
                ToastUtils.s(mContext, msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }
        });
    }

    /**
     * pcid is the id of the comment being replied to, or an empty string for a top-level comment.
     * On success the response is parsed as a single comment and appended to that row's comments.
     */
    public void setComment(String id, String pcid, String content, final int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("pcid", pcid);
        params.put("content", content);
        OkHttpUtils.postParamsRequest(Urls.PUB_COMMENT, params, new StringCallback() {

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess1", msg);
            }

            @Override
            protected void onSuccess(String response) {
                ToastUtils.s(mContext, "发布成功");
                DynamicBean.CommentsBean model = GsonUtil.getModel(response, DynamicBean.CommentsBean.class);
                // The row's comments list must be non-null here, because add is called on it
                // directly.
                dynamicList.get(position).getComments().add(model);
                // Only the affected row is rebound, so its CommentListView shows the new entry and
                // becomes visible.
                funcAdapter.notifyItemChanged(position);
            }

            @Override
            protected void onFailed(String msg) {
                ToastUtils.s(mContext, msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }
        });
    }

    /***
     * 获取封面
     */
    public void getCover() {
        // Fetches the cover URL. An empty string leaves whatever image bgView already shows.
        HashMap<String, String> params = new HashMap<>();
        OkHttpUtils.postParamsRequest(Urls.GET_COVER, params, new StringCallback() {

            @Override
            protected void onSuccessMsg(String msg) {
            }

            @Override
            protected void onSuccess(String response) {
                try {
                    String cover = new JSONObject(response).getString("cover");
                    if (!cover.equals("")) {
                        ImgLoad.LoadImg(cover, bgView);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFailed(String msg) {
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The header is reloaded each time the screen returns to the foreground. A cover chosen
     * through the bgView dialog, or a changed nickname or avatar, therefore appears without a
     * pull-to-refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        nicknameTxt.setText(SPUtils.getUserNickName());
        ImgLoad.LoadImgCircle(SPUtils.getUserHeadImg(), headImg);
        getCover();
    }

    /**
     * Delivered on the main thread because getData's callbacks touch views. Only type 1 is
     * handled: it resets to page 1 without refreshing the new-comment count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPic(DynamicEvent event) {
        switch (event.getType()) {
            case 1:
                pageindex = 1;
                getData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera (909) and album (CHOOSE_REQUEST) picks of cameraImg go on to the compose screen, as from MainActivity.
        if (resultCode == RESULT_OK && (requestCode == 909 || requestCode == PictureConfig.CHOOSE_REQUEST)) {
            // The result Intent is stored in the static MainActivity.inData rather than copied
            // into the new Intent. The type extra is 1 for request 909 and 2 for the album
            // request.
            MainActivity.inData = data;
            startActivity(new Intent(mContext, ReleaseNewsActivity.class).putExtra("type", requestCode == 909 ? 1 : 2));
        }
    }
}
