/*
 * Shows one feed post in detail, built from a DynamicBean passed in the launching intent, and lets
 * the viewer like it, comment or reply and, depending on ownership, delete, hide, report or stop
 * seeing its author. initView looks up every view and binds the share card, then UpDataView binds
 * the rest from the shared data field, while initData loads the first page of comments. Each
 * server action posts form parameters through OkHttpUtils and reacts in its callback: a like
 * updates data locally and calls UpDataView again, a comment reloads the comment list, and a
 * delete closes the screen. Failure messages are shown as toasts and transport errors are only
 * printed.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.tools.ToastUtils;
import com.work.mizhi.R;
import com.work.mizhi.bean.DynamicBean;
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
import com.work.mizhi.widget.imagezoom.util.ImageZoom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class DynamicDetailsActivity extends BaseActivity {


    CommentListView comentListView;
    ImageView headerImg;
    ImageView imgOne;//1张图時顯示
    ImageView moreImg;//更多按鈕
    View comentView, zanView, xialaView;//評論，讚，下拉
    PicView mygridview;
    TextView nameTxt, timeTxt, typeTxt, deleteTxt, positionTxt;
    View addressView;
    TextView localTxt, zanNumTxt;
    ImageView zanImg;
    CollapsibleTextView contentTxt;
    ImageView videoiconImg;//videoicon
    /**
     * The post being shown. It is set once in initView and changed in place by setLike; every
     * listener reads it when tapped rather than when bound, so it always sees the current like
     * state.
     */
    private DynamicBean data;

    @Override
    protected void initView() {
        setTitleVisible(View.VISIBLE);
        setTitleStr(getResources().getString(R.string.activitytit_dydetails));

        // Read before any binding below because every later method dereferences this field and its
        // creator and activity parts, so the launching intent must supply a DynamicBean under the
        // "data" key.
        data = (DynamicBean) getIntent().getSerializableExtra("data");


        comentListView = (CommentListView) findViewById(R.id.comentListView);

        headerImg = (ImageView) findViewById(R.id.headerImg);
        imgOne = (ImageView) findViewById(R.id.imgOne);
        moreImg = (ImageView) findViewById(R.id.ciImg);
        comentView = findViewById(R.id.comentView);
        zanView = findViewById(R.id.zanView);
        xialaView = findViewById(R.id.xialaView);
        mygridview = (PicView) findViewById(R.id.mygridview);
        nameTxt = (TextView) findViewById(R.id.nameTxt);
        timeTxt = (TextView) findViewById(R.id.timeTxt);
        typeTxt = (TextView) findViewById(R.id.typeTxt);
        deleteTxt = (TextView) findViewById(R.id.deleteTxt);
        positionTxt = (TextView) findViewById(R.id.positionTxt);
        addressView = findViewById(R.id.addressView);
        localTxt = (TextView) findViewById(R.id.localTxt);
        zanImg = (ImageView) findViewById(R.id.zanImg);
        videoiconImg = (ImageView) findViewById(R.id.videoiconImg);
        zanNumTxt = (TextView) findViewById(R.id.zanNumTxt);
        contentTxt = (CollapsibleTextView) findViewById(R.id.contentTxt);


        ImgLoad.LoadImgCircle(data.getCreator().getAvatar(), headerImg);
        nameTxt.setText(data.getCreator().getName());
        // Department and company are joined by two tab characters, e.g. dept "A" and company "B"
        // show as "A\t\tB".
        positionTxt.setText(data.getCreator().getDept()+"\t\t"+data.getCreator().getCompany());

        View shareView = findViewById(R.id.shareView);
        ImageView shareImg = (ImageView) findViewById(R.id.shareImg);
        TextView shareTitleTxt = (TextView) findViewById(R.id.shareTitleTxt);

        // The share card is hidden only when URL, image and title are all empty; if any one is set
        // the card shows, and a tap opens WebActivity with the URL and title even if those two are
        // empty.
        if (CommonUtils.isEmpty(data.getActivity().getShare_url()) && CommonUtils.isEmpty(data.getActivity().getShare_img()) && CommonUtils.isEmpty(data.getActivity().getShare_title())) {
            shareView.setVisibility(View.GONE);
        } else {
            shareView.setVisibility(View.VISIBLE);
            shareTitleTxt.setText(data.getActivity().getShare_title());
            ImgLoad.LoadImg(data.getActivity().getShare_img(), shareImg);
            shareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent in = new Intent(mContext, WebActivity.class);
                    in.putExtra("url", data.getActivity().getShare_url());
                    in.putExtra("title", data.getActivity().getShare_title());
                    startActivity(in);
                }
            });

        }


        // The rest of the binding lives in UpDataView so it can be repeated after a like changes
        // data.
        UpDataView();
    }

    /**
     * Rebinds all post-dependent views and listeners from data. It runs once from initView and
     * again after each successful like toggle, so views that can change are set explicitly on
     * every path, such as resetting the video icon to GONE first, and no state is left from the
     * previous pass; listeners are simply replaced.
     */
    private void UpDataView() {

        videoiconImg.setVisibility(View.GONE);
        //头像点击
        headerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping your own avatar does nothing; any other creator's account id opens
                // FriendInfoActivity for that account.
                if (!data.getCreator().getAccid().equals(SPUtils.getYxUserAccount())) {
                    Intent in = new Intent(mContext, FriendInfoActivity.class);
                    in.putExtra("account", data.getCreator().getAccid());
                    startActivity(in);
                }
            }
        });

        //如果当前没有内容则不显示
        if (data.getActivity().getContent().trim().equals("")) {
            contentTxt.setVisibility(View.GONE);
        } else {
            contentTxt.setVisibility(View.VISIBLE);
        }
        // Ownership test, repeated later for the more icon: the post is yours when the creator's
        // account id equals the stored user account, and only then is the delete entry shown.
        if (data.getCreator().getAccid().equals(SPUtils.getYxUserAccount())) {
            deleteTxt.setVisibility(View.VISIBLE);
        } else {
            deleteTxt.setVisibility(View.GONE);
        }

        deleteTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion needs confirmation; only the dialog's confirm callback calls Detelt,
                // with the activity id converted to a string.
                DialogUtils.showDialogBase("提示", "是否确认删除该条朋友圈？", mContext, new DialogUtils.OnClickListener() {
                    @Override
                    public void onClick() {
                        Detelt(data.getActivity().getId() + "");
                    }
                });
            }
        });

        contentTxt.setDesc(EmojiUtils.unicode2Emoji(data.getActivity().getContent()),
                contentTxt, TextView.BufferType.NORMAL);

        comentListView.setItemViewActionListener(new ItemViewActionListener() {
            @Override
            public void onActionClick(ActionTypeEnum actionType, int parentId, Object bean, Object extra) {
            }

            @Override
            public void onItemClick(int position, Object bean) {
                //点击评论条目
                final DynamicBean.CommentsBean dc = (DynamicBean.CommentsBean) bean;
                // A tap on a comment opens the input pop-up with a reply prompt naming that
                // commenter. The text goes through setComment with the comment's id as pcid, which
                // makes the new comment a reply, whereas the comment button passes an empty pcid.
                KeyboardPopWinView pw2 = new KeyboardPopWinView(mContext);
                pw2.setPoiFill("回复" + dc.getName(), new KeyboardPopWinView.OnclickContentListener() {
                    @Override
                    public void setListener(String pop_text) {
                        setComment(data.getActivity().getId() + "", dc.getId() + "", pop_text);
                    }
                });
                pw2.ShowPop(comentView);
            }

            @Override
            public void onItemLongClick(int position, Object bean) {
            }
        });

        //如果包含图呢么就显示
        if (data.getActivity().getPics() != null && data.getActivity().getPics().size() > 0) {

            // Media choice: exactly one picture goes into imgOne, and a tap opens a zoom viewer
            // over the whole list. Two or more pictures use the grid. With no pictures, a
            // non-empty video string reuses imgOne for the thumbnail plus the play icon; otherwise
            // no media is shown.
            if (data.getActivity().getPics().size() == 1) {
                mygridview.setVisibility(View.GONE);
                imgOne.setVisibility(View.VISIBLE);
                ImgLoad.LoadImg(data.getActivity().getPics().get(0), imgOne);
                imgOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ImageZoom.show(mContext, data.getActivity().getPics().get(0), data.getActivity().getPics());
                    }
                });
            } else {
                imgOne.setVisibility(View.GONE);
                mygridview.setVisibility(View.VISIBLE);
                mygridview.updateView(data.getActivity().getPics());
            }
        } else {
            // Pictures take precedence, so the video is only considered when the picture list is
            // null or empty.
            mygridview.setVisibility(View.GONE);
            //視頻
            if (data.getActivity().getVideo().equals("")) {

                imgOne.setVisibility(View.GONE);
            } else {
                imgOne.setVisibility(View.VISIBLE);
                videoiconImg.setVisibility(View.VISIBLE);
                ImgLoad.LoadImg(data.getActivity().getThumbnail(), imgOne);
                imgOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent in = new Intent(mContext, VideoPlayerActivity.class);
                        in.putExtra("videoUrl", data.getActivity().getVideo());
                        startActivity(in);

                    }
                });
            }
        }


        //点赞
        zanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A like_status of 0 means the post is not liked yet, so the tap sends a like; any
                // other value sends an unlike. The status is read at tap time, so once UpDataView
                // reruns after a success, the next tap toggles the other way.
                setLike(data.getActivity().getLike_status() == 0, data.getActivity().getId() + "");
            }
        });
        // Shows the count stored on data, so after a like it includes the local increment rather
        // than a fresh server value.
        zanNumTxt.setText(data.getActivity().getLike() + "");
        //判断是否喜欢
        if (data.getActivity().getLike_status() == 0) {
            // dt_zan1 shows for status 0 and dt_zan2 for any other status, matching the test in
            // the like click handler.
            zanImg.setImageResource(R.mipmap.dt_zan1);
        } else {
            zanImg.setImageResource(R.mipmap.dt_zan2);
        }


        timeTxt.setText(data.getActivity().getPub_date());


        localTxt.setText(data.getActivity().getAddress());
        // A blank address leaves the address row INVISIBLE rather than GONE, so the row still
        // keeps its space in the layout.
        if (data.getActivity().getAddress().trim().equals("")) {
            addressView.setVisibility(View.INVISIBLE);
        } else {
            addressView.setVisibility(View.VISIBLE);

        }

        // Defaults are set before the utype check so that a rerun of UpDataView restores them;
        // creator types 2 and 3 then get the "企业动态" label and the xaila icon instead.
        moreImg.setImageResource(R.mipmap.moreicon);
        typeTxt.setText("");
        //企业用户显示企业动态
        if (data.getCreator().getUtype() == 2 || data.getCreator().getUtype() == 3) {
            typeTxt.setText("企业动态");
            moreImg.setImageResource(R.mipmap.xaila);

        }


        //判断当前人是否是自己
        if (data.getCreator().getAccid().equals(SPUtils.getYxUserAccount())) {
            // For your own post the more icon is hidden, but because it is INVISIBLE it still
            // takes its space.
            moreImg.setVisibility(View.INVISIBLE);
        } else {
            moreImg.setVisibility(View.VISIBLE);
        }


        xialaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (false) {
                    final EasyPopupwWhite popupw = new EasyPopupwWhite(mContext, xialaView, "由赞助商提供的广告信息");
                    popupw.setListViewWidht(150);
                    popupw.AddItemOnClickener("不感兴趣", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupw.dismiss();
                            ToastUtils.s(mContext, "不感兴趣");
                        }
                    });
                    popupw.AddItemOnClickener("投诉", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupw.dismiss();
                        }
                    });

                    popupw.show(-20);


                } else {

                    // The menu offers 隐藏, 投诉 and 不再看他. 投诉 opens ComplaintActivity with the
                    // activity id as tsId and curType "4", and 不再看他 passes the creator's id and
                    // utype to UnLook; each item dismisses the pop-up first.
                    final EasyPopupwWhite popupw = new EasyPopupwWhite(mContext, xialaView, "");
                    popupw.setListViewWidht(150);
                    popupw.AddItemOnClickener("隐藏", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupw.dismiss();
                            Hide(data.getActivity().getId() + "");
                        }
                    });
                    popupw.AddItemOnClickener("投诉", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupw.dismiss();

                            Intent intent = new Intent(mContext, ComplaintActivity.class);
                            intent.putExtra("tsId", data.getActivity().getId());
                            intent.putExtra("curType", "4");
                            startActivity(intent);

                        }
                    });
                    popupw.AddItemOnClickener("不再看他", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupw.dismiss();

                            UnLook(data.getCreator().getId(), data.getCreator().getUtype());
                        }
                    });
                    popupw.show(-20);
                }
            }
        });


        //评论点击
        comentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // A top-level comment: setComment gets an empty pcid, unlike the reply path in the
                // comment list listener.
                KeyboardPopWinView pw = new KeyboardPopWinView(mContext);
                pw.setPoiFill("评论", new KeyboardPopWinView.OnclickContentListener() {
                    @Override
                    public void setListener(String pop_text) {

                        setComment(data.getActivity().getId() + "", "", pop_text);

                    }
                });
                pw.ShowPop(comentView);
            }
        });

    }


    /**
     * Posts activity_id to the like or unlike URL chosen by islike. The local model changes only
     * in onSuccessMsg: a like adds one and sets like_status to 1, while an unlike sets it to 0 and
     * subtracts one. For example, count 5 with status 0 becomes 6 with status 1, and then
     * UpDataView redraws the counter and icon. Nothing is fetched again, so the count shown is the
     * launch value plus local changes.
     */
    public void setLike(final boolean islike, String activity_id) {
        String urlStr = islike ? Urls.PUB_LIKE : Urls.PUB_UNLIKE;
        HashMap<String, String> params = new HashMap<>();
        params.put("activity_id", activity_id);
        OkHttpUtils.postParamsRequest(urlStr, params, new StringCallback() {


            @Override
            protected void onSuccess(String successMsg) {


            }

            @Override
            protected void onSuccessMsg(String successMsg) {
                Logger.d("onSuccess1", successMsg);

                ToastUtils.s(mContext, successMsg);

                if (islike) {
                    data.getActivity().setLike(data.getActivity().getLike() + 1);
                    data.getActivity().setLike_status(1);

                } else {
                    data.getActivity().setLike_status(0);
                    data.getActivity().setLike(data.getActivity().getLike() - 1);
                }

                UpDataView();

            }

            @Override
            protected void onFailed(String failedMsg) {
                ToastUtils.s(mContext, failedMsg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }
        });
    }


    /**
     * Posts a comment on post id, where an empty pcid makes it top-level and a comment id makes it
     * a reply. Unlike setLike, the reaction lives in onSuccess, which reloads page one of the
     * comments instead of inserting the new one locally; onSuccessMsg only logs.
     */
    public void setComment(String id, String pcid, String content) {

        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("pcid", pcid);
        params.put("content", content);
        OkHttpUtils.postParamsRequest(Urls.PUB_COMMENT, params, new StringCallback() {
            @Override
            protected void onSuccess(String successMsg) {


                //重新请求评论
                getCommentsData();
            }

            @Override
            protected void onSuccessMsg(String successMsg) {
                Logger.d("onSuccess1", successMsg);
            }

            @Override
            protected void onFailed(String failedMsg) {
                ToastUtils.s(mContext, failedMsg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Asks the server to hide the post and shows its reply as a toast; the screen stays open and
     * data is not changed.
     */
    public void Hide(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("activity_id", id);
        OkHttpUtils.postParamsRequest(Urls.PUB_HIDE, params, new StringCallback() {
            @Override
            protected void onSuccess(String successMsg) {

            }

            @Override
            protected void onSuccessMsg(String successMsg) {
                Logger.d("onSuccess1", successMsg);
                ToastUtils.s(mContext, successMsg);
            }

            @Override
            protected void onFailed(String failedMsg) {
                ToastUtils.s(mContext, failedMsg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Sends the creator's id with its utype as a decimal string; only a toast follows, and the
     * current post stays shown.
     */
    public void UnLook(String id, int utype) {
        HashMap<String, String> params = new HashMap<>();
        params.put("utype", utype + "");
        params.put("id", id);
        OkHttpUtils.postParamsRequest(Urls.ACTIVE_UNLOOK, params, new StringCallback() {
            @Override
            protected void onSuccess(String successMsg) {

            }

            @Override
            protected void onSuccessMsg(String successMsg) {
                Logger.d("onSuccess1", successMsg);
                ToastUtils.s(mContext, successMsg);
            }

            @Override
            protected void onFailed(String failedMsg) {
                ToastUtils.s(mContext, failedMsg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Deletes the post by activity id. On a success message it shows the toast and finishes the
     * activity, so no view is left showing a post that has been removed.
     */
    public void Detelt(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("activity_id", id);
        OkHttpUtils.postParamsRequest(Urls.PUB_DELETE, params, new StringCallback() {
            @Override
            protected void onSuccess(String successMsg) {

            }

            @Override
            protected void onSuccessMsg(String successMsg) {
                Logger.d("onSuccess1", successMsg);
                ToastUtils.s(mContext, successMsg);
                finish();
            }

            @Override
            protected void onFailed(String failedMsg) {
                ToastUtils.s(mContext, failedMsg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public int getContentView() {
        // Every view looked up in initView must exist in this layout, because findViewById returns
        // null for any id it lacks.
        return R.layout.item_dynamic;
    }

    @Override
    protected void initData() {

        // getCommentsData reads data, which initView assigns, so it relies on initView having run
        // first.
        getCommentsData();
    }

    /**
     * Fetches only page 1 of the post's comments and replaces the list view's contents with it.
     * The response must be a JSON object whose "list" field holds the comment array; a
     * JSONException is printed and leaves the current list as it was. An empty list hides the list
     * view, so a post without comments shows no comment area.
     */
    private void getCommentsData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", data.getActivity().getId());
        params.put("page", 1 + "");
        OkHttpUtils.postParamsRequest(Urls.PYQ_COMMENT_LIST, params, new StringCallback() {
            @Override
            protected void onSuccess(String successMsg) {

                try {
                    JSONObject object = new JSONObject(successMsg);
                    // getString returns the array as text, which GsonUtil then parses into
                    // CommentsBean objects using the generic type captured by the TypeToken.
                    List<DynamicBean.CommentsBean> list = GsonUtil.jsonToArrayList(object.getString("list"), new TypeToken<ArrayList<DynamicBean.CommentsBean>>() {
                    }.getType());
                    comentListView.updateView2(list);
                    if (list.size() > 0) {
                        comentListView.setVisibility(View.VISIBLE);
                    } else {
                        comentListView.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            protected void onSuccessMsg(String successMsg) {
                Logger.d("onSuccess1", successMsg);

            }

            @Override
            protected void onFailed(String failedMsg) {
                ToastUtils.s(mContext, failedMsg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }
        });
    }


}
