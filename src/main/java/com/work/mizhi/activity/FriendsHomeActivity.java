/*
 * Shows another user's profile page: initData posts the user code taken from the launching intent,
 * and the parsed profile fills the header, the field texts and two lists. The first list shows the
 * user's supply/need entries, with like, dislike, complaint and image zoom actions. The second
 * list shows mutual friends, each with a button that either opens a chat or starts a paid
 * greeting. For a paid greeting the dialog's choices are kept in fields until PayConfirmActivity
 * returns. onActivityResult then sends a custom IM message to the mutual friend and opens that
 * chat. Both adapters and the result handler read subUserInfoBean, so they depend on the profile
 * request having succeeded.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.tools.ToastUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.work.mizhi.R;
import com.work.mizhi.adapter.QuickAdapter;
import com.work.mizhi.bean.CommonUserBean;
import com.work.mizhi.bean.SubUserInfoBean;
import com.work.mizhi.bean.SupplyNeedBean;
import com.work.mizhi.chat.session.extension.GxHelloAttachment;
import com.work.mizhi.dialog.DialogUtils;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.AppUtils;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.utils.YxOpUtils;
import com.work.mizhi.widget.EasyPopupwWhite;
import com.work.mizhi.widget.PicView;
import com.work.mizhi.widget.SpaceItemDecoration;
import com.work.mizhi.widget.imagezoom.util.ImageZoom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * initView binds the views and sets up both lists, and initData then fills them from the network.
 * initView must run before any callback that writes into the bound views.
 */
public class FriendsHomeActivity extends BaseActivity {

    @BindView(R.id.backView)
    View backView;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.titleTxt)
    TextView titleTxt;
    @BindView(R.id.vipImg)
    ImageView vipImg;
    @BindView(R.id.qiyeImg)
    ImageView qiyeImg;
    @BindView(R.id.verifiedImg)
    ImageView verifiedImg;
    @BindView(R.id.tipText)
    TextView tipText;
    @BindView(R.id.headImg)
    ImageView headImg;
    @BindView(R.id.nicknameTxt)
    TextView nicknameTxt;
    @BindView(R.id.tabview)
    View tabview;
    @BindView(R.id.fild1Txt)
    TextView fild1Txt;
    @BindView(R.id.fild2Txt)
    TextView fild2Txt;
    @BindView(R.id.fild3Txt)
    TextView fild3Txt;
    @BindView(R.id.filds1Txt)
    TextView filds1Txt;
    @BindView(R.id.filds1NumTxt)
    TextView filds1NumTxt;
    @BindView(R.id.filds2Txt)
    TextView filds2Txt;
    @BindView(R.id.filds2NumTxt)
    TextView filds2NumTxt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerViewGx;
    @BindView(R.id.recyclerViewHy)
    RecyclerView recyclerViewHy;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.friendsNumTxt)
    TextView friendsNumTxt;
    @BindView(R.id.detailsImg)
    ImageView detailsImg;
    @BindView(R.id.DetailsView)
    View DetailsView;

    /**
     * Read from the "usercode" intent extra and sent as the "code" parameter of the profile
     * request.
     */
    private String userCode;
    /**
     * Set only in the profile success callback. It is read by every supply row (name, avatar,
     * friend check), by the greeting dialog and by onActivityResult.
     */
    private SubUserInfoBean subUserInfoBean;
    /**
     * Whether the viewed user is an IM friend, computed in UpDataView. It picks the label and the
     * action of every mutual-friend row button.
     */
    private boolean isFriends = false;
    /**
     * Backing list handed to funcAdapter by reference. addAll here followed by
     * notifyDataSetChanged is how rows appear. It is declared before the adapter so it is already
     * non-null when the adapter initializer runs.
     */
    private List<SupplyNeedBean> otherGxList = new ArrayList<>();
    /**
     * Backing list shared by reference with funcAdapterHy, filled once from the profile's common
     * friends.
     */
    private List<CommonUserBean> MutualFriendList = new ArrayList<>();

    /**
     * Binds one supply/need entry per row. Author name and avatar always come from the viewed
     * profile, because every entry belongs to that user.
     */
    private QuickAdapter funcAdapter = new QuickAdapter<SupplyNeedBean>(otherGxList) {
        @Override
        public int getLayoutId(int i) {
            return R.layout.item_othergx;
        }

        @Override
        public void convert(VH vh, final SupplyNeedBean data, final int position) {
            // Divider lines are hidden on every row but still keep their space (INVISIBLE rather
            // than GONE).
            View line1 = vh.getView(R.id.line1);
            View line2 = vh.getView(R.id.line2);
            View line3 = vh.getView(R.id.line3);
            line1.setVisibility(View.INVISIBLE);
            line2.setVisibility(View.INVISIBLE);
            line3.setVisibility(View.INVISIBLE);

            View addressView =  vh.getView(R.id.addressView);
            View headView =  vh.getView(R.id.headView);
            ImageView ciImg = vh.getView(R.id.ciImg);
            TextView commonNumTxt = vh.getView(R.id.commonNum);
            TextView contentTxt = vh.getView(R.id.contentTxt);
            TextView contactTxt = vh.getView(R.id.contactTxt);
            ImageView zanImg = vh.getView(R.id.zanImg);
            ImageView caiImg = vh.getView(R.id.caiImg);
            ImageView moreImg = vh.getView(R.id.moreImg);
            ImageView picImg = vh.getView(R.id.picImg);
            ImageView headerImg = vh.getView(R.id.headerImg);
            TextView timeTxt = vh.getView(R.id.timeTxt);
            PicView picView = vh.getView(R.id.mygridview);
            ImageView imgOne = vh.getView(R.id.imgOne);
            TextView nameTxt = vh.getView(R.id.nameTxt);
            TextView localTxt = vh.getView(R.id.localTxt);
            TextView zanNumTxt = vh.getView(R.id.zanNumTxt);
            TextView caiNumTxt = vh.getView(R.id.caiNumTxt);
            TextView zanTxt = vh.getView(R.id.zanTxt);
            TextView caiTxt = vh.getView(R.id.caiTxt);

            View zanView = vh.getView(R.id.zanView);
            View caiView = vh.getView(R.id.caiView);
            View friendsView = vh.getView(R.id.friendsView);

            // The header row is removed, and the like and dislike areas are hidden while still
            // keeping their space in the layout.
            headView.setVisibility(View.GONE);
            zanView.setVisibility(View.INVISIBLE);
            caiView.setVisibility(View.INVISIBLE);

            // The address row is shown only when the address is non-null, non-empty and does not
            // contain the placeholder text "该位置信息暂无".
            if(data.getAddress()!=null&&!data.getAddress().equals("")&&!data.getAddress().contains("该位置信息暂无")){
                addressView.setVisibility(View.VISIBLE);
            }else {
                addressView.setVisibility(View.GONE);
            }

            // ciImg is hidden when the viewed user is already an IM friend and shown otherwise.
            // This depends on the profile, not on the row's data.
            if(YxOpUtils.isFriend(subUserInfoBean.getAccid())){
                ciImg.setVisibility(View.GONE);
            }else {
                ciImg.setVisibility(View.VISIBLE);
            }
            contentTxt.setText(data.getContent());
            timeTxt.setText(data.getPub_date());
            nameTxt.setText(subUserInfoBean.getNickname());
            ImgLoad.LoadImgCircle(subUserInfoBean.getAvatar(), headerImg);
            // Type 1 gets the wdgx_g icon, and every other type value gets wdgx_x.
            if (data.getType() == 1) {
                picImg.setImageResource(R.mipmap.wdgx_g);
            } else {
                picImg.setImageResource(R.mipmap.wdgx_x);
            }
            zanNumTxt.setText(data.getLike() + "");
            caiNumTxt.setText(data.getUnlike() + "");
            localTxt.setText(data.getAddress());
            // like_status 1 highlights the like side in col_FF6F24 and 2 highlights the dislike
            // side in col_6B83B7. Any other value, such as 0, greys out both sides.
            if (data.getLike_status() == 1) {
                zanImg.setImageResource(R.mipmap.zanicon);
                zanTxt.setTextColor(mContext.getResources().getColor(R.color.col_FF6F24));
                zanNumTxt.setTextColor(mContext.getResources().getColor(R.color.col_FF6F24));
                caiNumTxt.setTextColor(mContext.getResources().getColor(R.color.col_E9E9E9));
                caiImg.setImageResource(R.mipmap.caiicon2);
                caiTxt.setTextColor(mContext.getResources().getColor(R.color.col_E9E9E9));
            } else if (data.getLike_status() == 2) {
                caiImg.setImageResource(R.mipmap.caiicon);
                caiTxt.setTextColor(mContext.getResources().getColor(R.color.col_6B83B7));
                caiNumTxt.setTextColor(mContext.getResources().getColor(R.color.col_6B83B7));
                zanImg.setImageResource(R.mipmap.zanicon2);
                zanTxt.setTextColor(mContext.getResources().getColor(R.color.col_E9E9E9));
                zanNumTxt.setTextColor(mContext.getResources().getColor(R.color.col_E9E9E9));
            } else {
                zanImg.setImageResource(R.mipmap.zanicon2);
                zanTxt.setTextColor(mContext.getResources().getColor(R.color.col_E9E9E9));
                zanNumTxt.setTextColor(mContext.getResources().getColor(R.color.col_E9E9E9));
                caiNumTxt.setTextColor(mContext.getResources().getColor(R.color.col_E9E9E9));
                caiImg.setImageResource(R.mipmap.caiicon2);
                caiTxt.setTextColor(mContext.getResources().getColor(R.color.col_E9E9E9));
            }

            zanView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Liking is allowed only from status 0 (add) or 1 (remove), so an entry the
                    // user has disliked cannot be liked directly. The current status is passed
                    // along so the callback knows which way to adjust the count.
                    if (data.getLike_status() == 0 || data.getLike_status() == 1) {
                        Supply_Like(data.getId(), position, data.getLike_status());
                    }
                }
            });

            caiView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mirrors the like guard: dislike only from status 0 (add) or 2 (remove).
                    if (data.getLike_status() == 0 || data.getLike_status() == 2) {
                        Supply_UnLike(data.getId(), position, data.getLike_status());
                    }
                }
            });

            // The friends area is always removed on these rows.
            friendsView.setVisibility(View.GONE);
            moreImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a one-item popup each time the button is tapped. Choosing "投诉" opens
                    // ComplaintActivity with the entry id as "tsId" and curType "6".
                    final EasyPopupwWhite popupw = new EasyPopupwWhite(mContext, moreImg, "");
                    popupw.setListViewWidht(150f);
                    popupw.AddItemOnClickener("投诉", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupw.dismiss();
                            Intent intent = new Intent(mContext, ComplaintActivity.class);
                            intent.putExtra("tsId", "" + data.getId());
                            intent.putExtra("curType", "6");
                            startActivity(intent);
                        }
                    });
                    popupw.show(-20);
                }
            });

            // One picture is shown in imgOne and opens the zoom viewer over the full list on tap.
            // Two or more pictures go to the PicView grid. A null or empty list hides both views.
            if (data.getPics() != null && data.getPics().size() > 0) {
                if (data.getPics().size() == 1) {
                    picView.setVisibility(View.GONE);
                    imgOne.setVisibility(View.VISIBLE);
                    ImgLoad.LoadImg(data.getPics().get(0), imgOne);
                    imgOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ImageZoom.show(mContext, data.getPics().get(0), data.getPics());
                        }
                    });
                } else {
                    imgOne.setVisibility(View.GONE);
                    picView.setVisibility(View.VISIBLE);
                    picView.updateView(data.getPics());
                }
            } else {
                imgOne.setVisibility(View.GONE);
                picView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Binds one mutual friend per row, showing "dept|company", the nickname and a circular avatar.
     */
    private QuickAdapter funcAdapterHy = new QuickAdapter<CommonUserBean>(MutualFriendList) {
        @Override
        public int getLayoutId(int i) {
            return R.layout.item_gthy;
        }

        @Override
        public void convert(VH vh, final CommonUserBean bean, int i) {
            TextView contentTxt = vh.getView(R.id.contentTxt);

            ImageView headerImg = vh.getView(R.id.headerImg);
            TextView nameTxt = vh.getView(R.id.nameTxt);
            TextView contactTxt = vh.getView(R.id.contactTxt);
            contentTxt.setText(bean.getDept() + "|" + bean.getCompany());
            nameTxt.setText(bean.getNickname());
            ImgLoad.LoadImgCircle(bean.getAvatar(), headerImg);
            // isFriends is the friendship with the viewed user, not with this row's person. So the
            // same label and action apply to every row.
            if (isFriends) {
                contactTxt.setText("发送消息");
                contactTxt.setBackground(mContext.getResources().getDrawable(R.drawable.viewbg11));
            } else {
                contactTxt.setText("申请联系");
                contactTxt.setBackground(mContext.getResources().getDrawable(R.drawable.viewbg9));
            }
            contactTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isFriends) {
                        // Chat needs the friend's IM account, so an empty accid shows an error
                        // instead of opening a chat.
                        if (!CommonUtils.isEmpty(bean.getAccid())) {
                            YxOpUtils.privateToChat(mContext, bean.getAccid());
                        } else {
                            showMsg("用户信息错误，请重新进入");
                        }
                    } else {
                        // Card describing the viewed user, passed to the greeting dialog so the
                        // friend sees whom the introduction is for.
                        CommonUserBean cuBean = new CommonUserBean();
                        cuBean.setNickname(subUserInfoBean.getNickname());
                        cuBean.setAddress(subUserInfoBean.getAddress());
                        cuBean.setDept(subUserInfoBean.getDept());
                        cuBean.setCompany(subUserInfoBean.getCompany());
                        cuBean.setAvatar(subUserInfoBean.getAvatar());
                        // Greeting prefilled with the mutual friend's nickname. The dialog returns
                        // the final text as order, along with the chosen amount.
                        final String greeting = "hi，" + bean.getNickname() + "，我向你支付了佣金，想认识你的这位朋友，方便介绍一下吗？";
                        DialogUtils.showDialogSayHello(mContext, greeting, bean.getNickname(), cuBean, new DialogUtils.OnEditClickListener2() {
                            @Override
                            public void onClick(String order, int money, View view) {
                                // The dialog's results are stored in fields because the payment
                                // result arrives later in onActivityResult, which needs the
                                // friend, the text, the amount and the view.
                                CUbean = bean;
                                Sword = order;
                                sMoney = money + "";
                                MView = view;
                                Log.e("money", "" + money);
                                Intent intent = new Intent(mContext, PayConfirmActivity.class);
                                // The amount is sent as a string, with the friend's code and type
                                // 1. The request code 191 lets onActivityResult pick this result
                                // out from others.
                                intent.putExtra("money", "" + money);
                                intent.putExtra("code", bean.getCode());
                                intent.putExtra("type", 1);
                                startActivityForResult(intent, REQUEST_CODE);
                            }
                        });
                    }
                }
            });
        }
    };

    @Override
    public int getContentView() {
        return R.layout.activity_friendshome;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // May be null if the extra is missing. It is sent unchanged as the "code" parameter.
        userCode = getIntent().getStringExtra("usercode");
        tipText.setText("暂无供需");
        emptyView.setVisibility(View.GONE);
        // Both lists set nested scrolling to false so the outer NestedScrollView does all
        // scrolling. The lists then lay out at full height inside it.
        recyclerViewGx.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewGx.addItemDecoration(new SpaceItemDecoration(2));
        recyclerViewGx.setAdapter(funcAdapter);

        recyclerViewGx.setNestedScrollingEnabled(false);
        recyclerViewGx.setHasFixedSize(true);

        recyclerViewHy.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewHy.addItemDecoration(new SpaceItemDecoration(2));
        recyclerViewHy.setAdapter(funcAdapterHy);

        recyclerViewHy.setNestedScrollingEnabled(false);
        recyclerViewHy.setHasFixedSize(true);

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Past 166dp of scroll the title text appears and the tab bar gets a solid
                // background. Example: at a density of 3 the threshold is 498 px, so scrollY 500
                // shows the title.
                if (scrollY > ScreenUtil.dip2px(166f)) {
                    titleTxt.setVisibility(View.VISIBLE);
                    tabview.setBackground(mContext.getResources().getDrawable(R.mipmap.colorprimary));
                } else {
                    titleTxt.setVisibility(View.GONE);
                    tabview.setBackground(mContext.getResources().getDrawable(R.mipmap.transparent));
                }
            }

        });
    }

    @Override
    protected void initData() {
        getSubUsernfo();
    }

    /**
     * 获取用户信息接口
     */
    private void getSubUsernfo() {
        // A loading indicator is shown here, and each callback below hides it.
        showAnalysis();
        final HashMap<String, String> map = new HashMap<String, String>();
        map.put("code", userCode);
        OkHttpUtils.postParamsRequest(Urls.SUB_USER_INFO, map, new StringCallback() {
            @Override
            protected void onFailed(String message) {
                // Without profile data the page has nothing to show, so a failure message or a
                // transport error closes the activity.
                hideAnalysis();
                ToastUtils.s(mContext, message);
                finish();
            }

            @Override
            protected void onSuccess(String json) {
                hideAnalysis();
                subUserInfoBean = GsonUtil.getModel(json, SubUserInfoBean.class);
                UpDataView(subUserInfoBean);
            }

            @Override
            protected void onSuccessMsg(String msg) {
                hideAnalysis();
                Logger.d("onSuccess1", msg);

            }

            @Override
            public void onError(Call call, Exception e, int i) {
                hideAnalysis();
                finish();
                e.printStackTrace();
                ToastUtils.s(mContext, e.getMessage());
            }
        });
    }

    private void UpDataView(final SubUserInfoBean subUserInfoBean){
        // With no vip object, vipImg keeps its layout image. expire is multiplied by 1000L to
        // compare in milliseconds using long arithmetic. Example: expire 100 becomes 100000 ms,
        // which is already past, so vipicon2 is shown.
        if (subUserInfoBean.getVip() != null) {
            if (subUserInfoBean.getVip().isIs_vip() && subUserInfoBean.getVip().getExpire() * 1000L > System.currentTimeMillis()) {
                vipImg.setImageResource(R.drawable.vipicon1);
            } else {
                vipImg.setImageResource(R.drawable.vipicon2);
            }
        }
        if (subUserInfoBean.getCompany_verified() == 1) {
            qiyeImg.setImageResource(R.drawable.qiyeicon1);
        } else {
            qiyeImg.setImageResource(R.drawable.qiyeicon2);
        }
        if (subUserInfoBean.getVerified() == 1) {
            verifiedImg.setImageResource(R.drawable.shiicon);
        } else {
            verifiedImg.setImageResource(R.drawable.renicon);
        }

        // Cached once here for the mutual-friend rows. The supply rows and the details arrow check
        // friendship again with their own calls.
        isFriends = YxOpUtils.isFriend(subUserInfoBean.getAccid());
        titleTxt.setText(subUserInfoBean.getNickname());
        ImgLoad.LoadImgCircle(subUserInfoBean.getAvatar(), headImg);
        nicknameTxt.setText(subUserInfoBean.getNickname());
        // Only the last "/" segment of dept is shown. Example: "A/B/C" with company X gives "C |
        // X". "A/" has an empty last segment, so the whole dept is used, giving "A/ | X".
        if (!CommonUtils.isEmpty(subUserInfoBean.getDept())&&subUserInfoBean.getDept().contains("/")){
            String dept = subUserInfoBean.getDept();
            String lastDept = dept.substring(dept.lastIndexOf("/")+1);
            if (!CommonUtils.isEmpty(lastDept)) {
                fild1Txt.setText(lastDept + " | " + subUserInfoBean.getCompany());
            }else {
                fild1Txt.setText(subUserInfoBean.getDept() + " | " + subUserInfoBean.getCompany());
            }
        }else {
            fild1Txt.setText(subUserInfoBean.getDept() + " | " + subUserInfoBean.getCompany());
        }
        fild2Txt.setText(subUserInfoBean.getAttention_fields());
        fild3Txt.setText(subUserInfoBean.getFields());
        // Both relationship objects are dereferenced directly, so a profile without them stops
        // here.
        filds1Txt.setText(subUserInfoBean.getAttention_field_relationship().getField());
        filds2Txt.setText(subUserInfoBean.getField_relationship().getField());
        filds1NumTxt.setText(subUserInfoBean.getAttention_field_relationship().getCount() + "人");
        filds2NumTxt.setText(subUserInfoBean.getField_relationship().getCount() + "人");

        // Entries are appended to the shared list and the adapter is notified. An empty list swaps
        // the list for the "暂无供需" empty view.
        otherGxList.addAll(subUserInfoBean.getSupply());
        funcAdapter.notifyDataSetChanged();
        if (otherGxList.size() == 0) {
            recyclerViewGx.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerViewGx.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        // Shows the server's count, not the size of the list below.
        friendsNumTxt.setText(subUserInfoBean.getCommon_friend_count() + "人");

        MutualFriendList.addAll(subUserInfoBean.getCommon_friends());
        funcAdapterHy.notifyDataSetChanged();

        // Only for IM friends: the details arrow is shown and tapping the area opens
        // FriendInfoActivity with the friend's account. For non-friends no click listener is set
        // here.
        if (YxOpUtils.isFriend(subUserInfoBean.getAccid())) {
            detailsImg.setVisibility(View.VISIBLE);
            DetailsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, FriendInfoActivity.class);
                    intent.putExtra("account", subUserInfoBean.getAccid());
                    startActivity(intent);
                }
            });
        } else {
            detailsImg.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles a like on the entry at postion in otherGxList. Local state changes only in
     * onSuccessMsg, while onSuccess just logs. From status 0 it becomes 1 with like+1, and from 1
     * it becomes 0 with like-1. Example: like 5, status 0 becomes status 1, like 6, and then all
     * rows are rebound.
     */
    private void Supply_Like(final int id, final int postion, final int likeStatus) {
        final HashMap map = new HashMap<>();
        map.put("id", "" + id);
        OkHttpUtils.postParamsRequest(Urls.LIKE_SUPPLY, map, new StringCallback() {
            @Override
            protected void onFailed(String message) {
                hideAnalysis();
                ToastUtils.s(mContext, message);
            }

            @Override
            protected void onSuccess(String json) {
                hideAnalysis();
                Logger.d("onSuccess2", json);
            }

            @Override
            protected void onSuccessMsg(String msg) {
                hideAnalysis();
                Logger.d("onSuccess1", msg);
                ToastUtils.s(mContext, msg);
                if (likeStatus == 0) {
                    otherGxList.get(postion).setLike_status(1);
                    otherGxList.get(postion).setLike(otherGxList.get(postion).getLike() + 1);
                } else if (likeStatus == 1) {
                    otherGxList.get(postion).setLike_status(0);
                    otherGxList.get(postion).setLike(otherGxList.get(postion).getLike() - 1);
                }
                funcAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                hideAnalysis();
                e.printStackTrace();
                ToastUtils.s(mContext, e.getMessage());
            }
        });
    }

    /**
     * Same flow as Supply_Like for dislikes. From status 0 it becomes 2 with unlike+1, and from 2
     * it becomes 0 with unlike-1. Example: unlike 3, status 2 becomes status 0, unlike 2.
     */
    private void Supply_UnLike(final int id, final int postion, final int likeStatus) {
        final HashMap map = new HashMap<>();
        map.put("id", "" + id);
        OkHttpUtils.postParamsRequest(Urls.UNLIKE_SUPPLY, map, new StringCallback() {
            @Override
            protected void onFailed(String message) {
                hideAnalysis();
                ToastUtils.s(mContext, message);
            }

            @Override
            protected void onSuccess(String json) {
                hideAnalysis();
                Logger.d("onSuccess2", json);
            }

            @Override
            protected void onSuccessMsg(String msg) {
                hideAnalysis();
                Logger.d("onSuccess1", msg);
                ToastUtils.s(mContext, msg);
                if (likeStatus == 0) {
                    otherGxList.get(postion).setLike_status(2);
                    otherGxList.get(postion).setUnlike(otherGxList.get(postion).getUnlike() + 1);
                } else if (likeStatus == 2) {
                    otherGxList.get(postion).setLike_status(0);
                    otherGxList.get(postion).setUnlike(otherGxList.get(postion).getUnlike() - 1);
                }
                funcAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                hideAnalysis();
                e.printStackTrace();
                ToastUtils.s(mContext, e.getMessage());
            }
        });
    }

    /**
     * Pending paid-greeting state: the target friend, the greeting text, the request code, the
     * dialog view and the amount string. It is written by the dialog callback and read in
     * onActivityResult.
     */
    private CommonUserBean CUbean;
    private String Sword;
    private int REQUEST_CODE = 191;
    private View MView;
    private String sMoney;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result for request 191 after a dialog has set CUbean. Cancelled
        // payments or other requests do nothing here.
        if (CUbean != null && resultCode == RESULT_OK && REQUEST_CODE == requestCode) {
            showAnalysis();
            AppUtils.hideKeyboard(FriendsHomeActivity.this, MView);
            // The order string is returned by the payment screen under the "order" extra.
            String order = data.getStringExtra("order");
            // The attachment carries the current time, the order, the mutual friend's and the
            // viewed user's accounts, and this app's logged-in account. It also holds the viewed
            // user's avatar, name and "dept|company", the greeting text, the amount and the
            // address.
            GxHelloAttachment attachment = new GxHelloAttachment(System.currentTimeMillis(), order, CUbean.getAccid(),
                    subUserInfoBean.getAccid(), NimUIKit.getAccount(), subUserInfoBean.getAvatar(),
                    subUserInfoBean.getNickname(), subUserInfoBean.getDept() + "|" + subUserInfoBean.getCompany(), Sword,sMoney,subUserInfoBean.getAddress());
            // Sent as a one-to-one custom message to the mutual friend, with empty text and the
            // attachment as its content.
            IMMessage message = MessageBuilder.createCustomMessage(CUbean.getAccid(), SessionTypeEnum.P2P, "", attachment);
            YxOpUtils.sendMessage(mContext, message);
            // The chat with the mutual friend opens after 1000 ms rather than at once. The loading
            // indicator stays up until then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    YxOpUtils.privateToChat(mContext, CUbean.getAccid());
                    hideAnalysis();
                }
            }, 1000);
        }
    }
}
