/*
 * Shows the profile of a user who asked to become a friend, lets the viewer accept the request,
 * and offers a menu item that blacklists that user. The lookup flow is the same as in the outgoing
 * request screen. initData requests the user by the intent's code, getUseBack receives the
 * UserFriendFindEvent on the main thread, and setData fills the views, stores userBean and sets
 * the button label. The accept button and the blacklist item both do nothing until userBean is
 * set. EventBus registration in initView is matched by unregistration in onDestroy.
 */
package com.work.mizhi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.tools.ToastUtils;
import com.netease.nimlib.sdk.RequestCallback;
import com.work.mizhi.R;
import com.work.mizhi.bean.UserDataBean;
import com.work.mizhi.event.UserFriendFindEvent;
import com.work.mizhi.model.FriendModel;
import com.work.mizhi.model.FriendRelationModel;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.utils.YxOpUtils;
import com.work.mizhi.utils.net.NetworkUtils;
import com.work.mizhi.widget.ComDialog;
import com.work.mizhi.widget.EasyPopupw;
import com.work.mizhi.widget.roundimg.RoundedImageView;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyFriendPassiveActivity extends BaseActivity {

    @BindView(R.id.header_img)
    RoundedImageView headerImg;
    @BindView(R.id.nick_name_text)
    TextView nickNameText;
    @BindView(R.id.user_type_img)
    ImageView userTypeImg;
    @BindView(R.id.position_text)
    TextView positionText;
    @BindView(R.id.follow_industry_relation_text)
    TextView followIndustryRelationText;
    @BindView(R.id.industry_relation_text)
    TextView industryRelationText;
    @BindView(R.id.apply_friend_btn)
    Button applyFriendBtn;

    private String userCode;
    private FriendModel friendModel;
    /**
     * Null until a lookup succeeds. Both the button handler and the blacklist action check it
     * first.
     */
    private UserDataBean userBean = null;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);



        setTitleVisible(View.VISIBLE);
        setTitleStr(getResources().getString(R.string.activitytit_addfriend));
        // Only a placeholder label, which setData replaces with "通过" or "发送消息" once the lookup
        // answers.
        applyFriendBtn.setText(getString(R.string.passive));
        // The right-hand title icon opens the popup anchored to the icon itself.
        setRightIconListener(R.mipmap.more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(v);
            }
        });
    }

    /**
     * Builds a new popup on each call, holding one item. Choosing it closes the popup and, once
     * the user is loaded, asks for confirmation in a single-mode ComDialog before blacklisting.
     */
    public void showPop(final View view) {
        final EasyPopupw popupw = new EasyPopupw(mContext,view) ;
        popupw.AddItemOnClickener(R.mipmap.hmdicon, "拉入黑名单", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupw.dismiss();
                if(userBean==null){
                    return;
                }

                final ComDialog dialog =new ComDialog(mContext) ;
                dialog.setTitle("确认将此人加入黑名单吗？").setSingle(true)
                .setOnClickBottomListener(new ComDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();

                        // Blacklisting takes two steps. YxOpUtils.addToBlack runs first, and only
                        // when it succeeds is the relation reported through
                        // FriendRelationModel.ApplyBlack. A failure or exception only shows a
                        // toast with the code or message, and nothing is reported.
                        YxOpUtils.addToBlack(userBean.getAccid(), new RequestCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void param) {
                                        ToastUtils.s(mContext, "添加黑名单成功");
                                        new FriendRelationModel().ApplyBlack(true, userBean.getCode());
                                    }

                                    @Override
                                    public void onFailed(int code) {
                                        ToastUtils.s(mContext, "添加黑名单失败"+code);
                                    }

                                    @Override
                                    public void onException(Throwable exception) {
                                        ToastUtils.s(mContext, "添加黑名单失败"+exception.getMessage());

                                    }
                                });


                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }).show();
            }
        } );

        popupw.show() ;
    }


    @Override
    protected void initData() {
        // A missing extra gives null here, and the lookup receives it unchanged.
        userCode = getIntent().getStringExtra("USER_CODE");
        friendModel = new FriendModel();
        // With no network nothing is requested, so userBean stays null and the button and
        // blacklist item stay inert.
        if (!NetworkUtils.IsNetWorkEnable(this)) {
            return;
        }
        showAnalysis();
        friendModel.getUseByCode(userCode);
    }


    @Override
    public int getContentView() {
        return R.layout.apply_friend_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }


    @OnClick(R.id.apply_friend_btn)
    public void onViewClicked() {
        if (!NetworkUtils.IsNetWorkEnable(this)) {
            return;
        }
        // user data not loaded yet
        if (userBean == null) {
            return;
        }
        // The label carries the state. "发送消息" means the two users are already friends, so the
        // click opens a chat. Any other label accepts the pending request through respondFriend
        // with true.
        if (applyFriendBtn.getText().toString().equals("发送消息")) {
            YxOpUtils.privateToChat(mContext, userBean.getAccid());
        } else {
            // Both success callbacks switch the label to "发送消息", so the next click opens a chat
            // instead of answering the request again. Failure and error only show a toast and keep
            // the accept label.
            YxOpUtils.respondFriend(userBean.getCode(), true, new StringCallback() {
                @Override
                protected void onFailed(String msg) {
                    ToastUtils.s(mContext, "添加失败" + msg);
                    Logger.d("onFailed", msg);
                }

                @Override
                protected void onSuccess(String s) {
                    Logger.d("onSuccess", "=" + s);
                    applyFriendBtn.setText("发送消息") ;

                }

                @Override
                protected void onSuccessMsg(String msg) {
                    Logger.d("onSuccess", msg);
                    applyFriendBtn.setText("发送消息") ;

                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    ToastUtils.s(mContext, "添加失败"+e.getMessage());




                }


            });
        }

    }


    /**
     * Runs on the main thread because it touches views. The loading indicator is hidden on both
     * outcomes, and only a successful event reaches setData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUseBack(UserFriendFindEvent event) {
        hideAnalysis();
        if (event.isOK()) {
            setData(event.getUserDataBean());
        } else {
            showMsg(event.getMsg());
        }
    }


    private void setData(UserDataBean userBean) {
        ImgLoad.LoadImgCircle(userBean.getAvatar(), headerImg);
        nickNameText.setText(userBean.getNickname());
        positionText.setText(userBean.getDept());
        industryRelationText.setText(userBean.getFields());
        followIndustryRelationText.setText(userBean.getAttention_fields());
        // Stored after the views are filled. The label chosen below decides what the next button
        // press does.
        this.userBean=userBean ;

        if (YxOpUtils.isFriend(userBean.getAccid())) {
            applyFriendBtn.setText("发送消息");

        } else {
            // A non-friend gets the accept label, and onViewClicked then routes the click to
            // respondFriend.
            applyFriendBtn.setText("通过");

        }
    }


}
