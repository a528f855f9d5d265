/*
 * Shows another user's profile and lets the viewer chat with them, add them, hide them, mute their
 * messages, recommend or delete them, report them or block them. initView wires the views and
 * listeners and starts the async hidden-friends lookup. initData reads badge flags from the cached
 * IM user info. onResume refreshes the text fields each time the screen returns and asynchronously
 * loads userDataBean from the server. Many click handlers depend on userDataBean and do nothing
 * until it arrives. The shared flags isFriend, isHideFiend, error and type link the async
 * callbacks to the button label, the switch listeners and onDestroy.
 */
package com.work.mizhi.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.tools.ToastUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.ThreadUtil;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.impl.cache.FriendDataCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.work.mizhi.R;
import com.work.mizhi.bean.UserDataBean;
import com.work.mizhi.chat.session.extension.BusinessCardAttachment;
import com.work.mizhi.event.ContactsNotifyEvent;
import com.work.mizhi.model.FriendModel;
import com.work.mizhi.model.FriendRelationModel;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.utils.SPUtils;
import com.work.mizhi.utils.YxOpUtils;
import com.work.mizhi.widget.ComDialog;
import com.work.mizhi.widget.EasyPopupw;
import com.work.mizhi.widget.imagezoom.util.ImageZoom;
import com.work.mizhi.widget.roundimg.RoundedImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Screen state comes from two sources: userInfo from the local friend cache, read synchronously,
 * and userDataBean from the server, filled in later by a callback in onResume.
 */
public class FriendInfoActivity extends BaseActivity {

    @BindView(R.id.gotoGXView)
    View gotoGXView;
    @BindView(R.id.gotoRMQView)
    View gotoRMQView;
    /**
     * Loaded once in initData from the friend cache for account. The header click and the remark
     * click read it without a null check.
     */
    NimUserInfo userInfo;
    /**
     * The viewed user's IM account, taken from the "account" intent extra. It keys every lookup,
     * the mute call and the hidden-list match.
     */
    String account;
    @BindView(R.id.header_img)
    RoundedImageView headerImg;
    @BindView(R.id.nick_name_text)
    TextView nickNameText;
    @BindView(R.id.position_text)
    TextView positionText;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.remark_layout)
    RelativeLayout remarkLayout;
    @BindView(R.id.phone_layout)
    RelativeLayout phoneLayout;
    @BindView(R.id.send_msg_btn)
    Button sendMsgBtn;
    @BindView(R.id.setting_layout)
    RelativeLayout settingLayout;
    @BindView(R.id.user_type_img)
    ImageView userTypeImg;
    @BindView(R.id.aliasTxt)
    TextView aliasTxt;
    @BindView(R.id.phone_aliasTxt)
    TextView phoneAliasTxt;
    @BindView(R.id.phone_right_img)
    ImageView phoneRightImg;
    @BindView(R.id.vipImg)
    ImageView vipImg;
    @BindView(R.id.qiyeImg)
    ImageView qiyeImg;
    @BindView(R.id.verifiedImg)
    ImageView verifiedImg;
    @BindView(R.id.yw_layout)
    View ywLayout;
    @BindView(R.id.commanyView)
    View commanyView;
    @BindView(R.id.commanyTxt)
    TextView commanyTxt;
    @BindView(R.id.shanghuiView)
    View shanghuiView;
    @BindView(R.id.commany_right_img)
    ImageView commany_right_img;
    @BindView(R.id.shanghui_right_img)
    ImageView shanghui_right_img;
    @BindView(R.id.shanghuiTxt)
    TextView shanghuiTxt;
    /**
     * Message-notify switch: checked means notifications are wanted for this account (see
     * updateSwitchBtn).
     */
    private Switch switchButton;
    ImageView user_sex_img;
    TextView shieldTxt;
    /**
     * Hide-friend switch. Its state is set from GetHideFriends and sent to the server through
     * setYinCang.
     */
    private Switch yincangSwitch;
    /**
     * Set to 2 only in setYinCang's success callback. onDestroy reads it to decide whether to tell
     * the contact list to reload.
     */
    private int type = 1;//1刷新  2重新获取通讯录

    @Override
    protected void initView() {
        // Must run before any @BindView field is used, including the listeners set up below.
        ButterKnife.bind(this);
        setTitleVisible(0);
        setTitleStr(getResources().getString(R.string.activitytit_friendinfo));
        account = getIntent().getStringExtra("account");
        // The "more" menu icon is added only when an account was passed and it is not the
        // signed-in user's own account, so users get no popup for themselves.
        if (!CommonUtils.isEmpty(account)&&!account.equals(SPUtils.getYxUserAccount())) {
            setRightIconListener(R.mipmap.more, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showPop(v);
                }
            });
        }
        // The notify switch sits inside an included layout, so it is looked up through its
        // container.
        switchButton = (Switch) findViewById(R.id.toggle_layout).findViewById(R.id.user_profile_toggle);
        user_sex_img = findViewById(R.id.user_sex_img);
        shieldTxt = findViewById(R.id.shieldTxt);
        yincangSwitch = findViewById(R.id.yincang_switch);
        // Runs asynchronously. isHideFiend and the hide switch are updated whenever the reply
        // arrives, which may be after onResume has already labelled the send button.
        GetHideFriends();

        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // When offline, the toggle is put back to its previous state, so the switch never
                // shows a setting the server did not receive.
                if (!NetworkUtil.isNetAvailable(mContext)) {
                    ToastHelper.showToast(mContext, R.string.network_is_not_available);
                    switchButton.setChecked(!isChecked);
                    return;
                }
                // Sends the new notify setting for this account. Success needs no UI work because
                // the switch already shows the new state.
                NIMClient.getService(FriendService.class).setMessageNotify(account, isChecked)
                        .setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                            }

                            @Override
                            public void onFailed(int code) {
                                // Code 408 gets the same "network unavailable" toast as the
                                // offline check; any other code is shown raw.
                                if (code == 408) {
                                    ToastHelper.showToast(mContext, R.string.network_is_not_available);
                                } else {
                                    ToastHelper.showToast(mContext, "on failed:" + code);
                                }

                                // Any failure flips the switch back so it matches the server's
                                // unchanged setting.
                                switchButton.setChecked(!isChecked);
                            }

                            @Override
                            public void onException(Throwable exception) {
                                ToastHelper.showToast(mContext, "on exception:" + exception.getMessage());
                                switchButton.setChecked(!isChecked);
                            }
                        });
            }
        });

        yincangSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!NetworkUtil.isNetAvailable(mContext)) {
                    ToastHelper.showToast(mContext, R.string.network_is_not_available);
                    yincangSwitch.setChecked(!isChecked);
                    return;
                }

                // Set by setYinCang's failure callbacks just before they revert the switch. The
                // revert re-enters this listener, and the flag makes that one call a no-op instead
                // of sending the opposite hide request.
                if (error) {
                    error = false;
                    return;
                }

                setYinCang(isChecked);
            }
        });

        ywLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userDataBean is filled asynchronously by onResume; until then taps on the
                // main-business row are ignored.
                if (userDataBean == null) {
                    return;
                }
                Intent intent = new Intent(mContext, MainBusinessActivity.class);
                intent.putExtra("type", "only");
                intent.putExtra("main_business", userDataBean.getMain_business());
                // The pics list is passed as a Serializable extra, so the list object must be
                // serializable.
                intent.putExtra("main_business_pics", (Serializable) userDataBean.getMain_business_pics());
                startActivity(intent);
            }
        });


    }


    @Override
    public int getContentView() {
        return R.layout.friend_info_layout;
    }

    @Override
    protected void initData() {
        // The vip, company and verified badges are set only here, once per creation. Text fields
        // are refreshed in onResume instead.
        userInfo = YxOpUtils.getFriendInfo(account);
        try {
            // All badge data comes from the extension JSON. A parse error or a missing key jumps
            // to the empty catch and leaves the later badges unset. For example, a missing
            // "company_verified" leaves both the company and verified badges at their layout
            // defaults.
            JSONObject wxuserObj = new JSONObject(userInfo.getExtension());
            if (wxuserObj.has("vip")) {
                JSONObject vipObj = new JSONObject(wxuserObj.getString("vip"));
                boolean is_vip = vipObj.getBoolean("is_vip");
                Long expire = vipObj.getLong("expire");
                // expire is in seconds and is scaled to milliseconds before comparing with the
                // clock. Example: expire 100 gives 100000 ms, which is already past, so vipicon2
                // is shown even when is_vip is true.
                if (is_vip && expire * 1000 > System.currentTimeMillis()) {
                    vipImg.setImageResource(R.drawable.vipicon1);
                } else {
                    vipImg.setImageResource(R.drawable.vipicon2);
                }
            }
            // Exactly 1 means verified; any other integer picks the unverified icon. The same rule
            // applies to "verified" below.
            int company_verified = wxuserObj.getInt("company_verified");
            if (company_verified == 1) {
                qiyeImg.setImageResource(R.drawable.qiyeicon1);
            } else {
                qiyeImg.setImageResource(R.drawable.qiyeicon2);
            }
            int verified = wxuserObj.getInt("verified");
            if (verified == 1) {
                verifiedImg.setImageResource(R.drawable.shiicon);
            } else {
                verifiedImg.setImageResource(R.drawable.renicon);
            }
        } catch (Exception e) {
        }
    }

    /**
     * A single handler for all bound clicks. Branches that need server data break out early while
     * userDataBean is still null.
     */
    @OnClick({R.id.gotoGXView, R.id.gotoRMQView, R.id.header_img, R.id.remark_layout, R.id.tjrm_layout, R.id.phone_layout, R.id.send_msg_btn, R.id.setting_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gotoGXView: {
                if (userDataBean == null) break;
                Intent intent = new Intent(mContext, FriendsHomeActivity.class);
                intent.putExtra("usercode", userDataBean.getAccid());
                startActivity(intent);
                break;
            }
            case R.id.gotoRMQView: {
                if (userDataBean == null) break;
                Intent intent = new Intent(mContext, MyDynamicOtherActivity.class);
                intent.putExtra("data", userDataBean);
                startActivity(intent);
                break;
            }
            case R.id.header_img:
                // Opens the avatar full screen, using the URL from the cached IM info rather than
                // the server data.
                ImageZoom.show(mContext, userInfo.getAvatar());
                break;

            case R.id.phone_layout: {
                if (userDataBean == null) break;
                // ACTION_DIAL only pre-fills the dialer with the number, so no call permission is
                // needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + userDataBean.getPhone()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                break;
            }
            case R.id.remark_layout:
                Logger.d("修改备注");
                Intent modifyRemarkInfoIntent = new Intent(this, ModifyRemarkInfoActivity.class);
                // The current alias text is passed so the editor starts from what is shown.
                // onResume rereads the alias when the user returns.
                modifyRemarkInfoIntent.putExtra("account", userInfo.getAccount());
                modifyRemarkInfoIntent.putExtra("alias", aliasTxt.getText().toString());
                startActivity(modifyRemarkInfoIntent);
                break;
            case R.id.send_msg_btn:
                // Friends and hidden friends both count as contacts and go straight to chat; this
                // screen then closes. Everyone else gets the friend-application screen, which is
                // keyed by the server user code.
                if (isFriend || isHideFiend) {
                    Logger.d("发送消息");
                    // 启动聊天界面
                    YxOpUtils.privateToChat(mContext, userInfo.getAccount());
                    finish();
                } else {
                    if (userDataBean == null) break;
                    Intent intent = new Intent(this, ApplyFriendActiveActivity.class);
                    intent.putExtra("USER_CODE", userDataBean.getCode());
                    startActivity(intent);
                }
                break;
            case R.id.setting_layout: {
                Intent intent3 = new Intent(this, FriendSettingActivity.class);
                intent3.putExtra("data", userDataBean);
                startActivity(intent3);
                break;
            }
            case R.id.tjrm_layout:
                // Recommending is offered only when the shield text is empty. onResume sets that
                // text to "" when the server returns no shield value.
                if (shieldTxt.getText().toString().trim().equals("")) {
                    Intent intent2 = new Intent(this, RecommendFriendsActivity.class);
                    intent2.putExtra("code", userDataBean.getCode());
                    startActivity(intent2);
                }
                break;
        }
    }

    /**
     * Builds the overflow popup each time it is opened. Recommend and delete appear only for
     * friends, based on isFriend from the last onResume. Complaint and blacklist are always added,
     * in that order, after them.
     */
    public void showPop(View v) {
        EasyPopupw easyPopupw = new EasyPopupw(mContext, v);
        easyPopupw.setListViewWidht(190.0F);
        if (isFriend) {
            easyPopupw.AddItemOnClickener(R.mipmap.tuijian, "把他推荐给朋友", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    easyPopupw.dismiss();
                    ContactSelectActivity.Option option = new ContactSelectActivity.Option();
                    option.title = "好友列表";
                    option.type = ContactSelectActivity.ContactSelectType.BUDDY;
                    option.multi = false;
                    option.maxSelectNum = 1;
                    // Single-pick buddy selector. Request code 0x01 routes the result to
                    // onActivityResult, which sends this user's business card to the picked
                    // contact.
                    NimUIKit.startContactSelector(mContext, option, 0x01);
                }
            });
            easyPopupw.AddItemOnClickener(R.mipmap.hmdicon, "删除好友", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    easyPopupw.dismiss();
                    ComDialog comDialog = new ComDialog(mContext);
                    comDialog.setTitle("确认是否删除该好友？").setSingle(true).setOnClickBottomListener(new ComDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            comDialog.dismiss();
                            // Deletion goes through the app server using the account code, not
                            // through the IM service. Both success callbacks post
                            // ContactsNotifyEvent(1) so the contact list reloads, then close the
                            // screen.
                            new FriendRelationModel().detelefriend(YxOpUtils.getAccountCode(userInfo.getAccount()), new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    // A transport error is only logged; the screen stays open and
                                    // shows no toast.
                                    e.printStackTrace();
                                }

                                @Override
                                protected void onFailed(String resultMsg) {
                                    Logger.d("onFailed", resultMsg);
                                    ToastUtils.s(mContext, resultMsg);
                                }

                                @Override
                                protected void onSuccess(String resultMsg) {
                                    Logger.d("onSuccess", "=" + resultMsg);
                                    ToastUtils.s(mContext, "删除好友成功");
                                    EventBus.getDefault().post(new ContactsNotifyEvent(1));
                                    finish();
                                }

                                @Override
                                protected void onSuccessMsg(String succesmsg) {
                                    Logger.d("onSuccess", succesmsg);
                                    ToastUtils.s(mContext, "删除好友成功");
                                    EventBus.getDefault().post(new ContactsNotifyEvent(1));
                                    finish();
                                }
                            });
                        }

                        @Override
                        public void onNegtiveClick() {
                            comDialog.dismiss();
                        }
                    }).show();
                }
            });
        }

        easyPopupw.AddItemOnClickener(R.mipmap.hmdicon, "投诉他", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyPopupw.dismiss();
                if (userDataBean == null) return;
                Intent intent = new Intent(mContext, ComplaintActivity.class);
                intent.putExtra("tsId", userDataBean.getCode());
                intent.putExtra("curType", "1");
                startActivity(intent);
            }
        });
        easyPopupw.AddItemOnClickener(R.mipmap.hmdicon, "拉入黑名单", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyPopupw.dismiss();
                if (userInfo == null) return;
                ComDialog comDialog = new ComDialog(mContext);
                comDialog.setTitle("确认将此人加入黑名单吗？").setSingle(true).setOnClickBottomListener(new ComDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        comDialog.dismiss();
                        // Blocks first through the IM helper. Only after that succeeds does it
                        // report the block to the app server; that call takes no callback, so the
                        // screen closes without waiting for it.
                        YxOpUtils.addToBlack(userInfo.getAccount(), new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                ToastUtils.s(mContext, "添加黑名单成功");
                                new FriendRelationModel().ApplyBlack(true, YxOpUtils.getAccountCode(userInfo.getAccount()));
                                finish();
                            }

                            @Override
                            public void onFailed(int code) {
                                ToastUtils.s(mContext, "添加黑名单失败" + code);
                            }

                            @Override
                            public void onException(Throwable exception) {
                                ToastUtils.s(mContext, "添加黑名单失败" + exception.getMessage());
                            }
                        });
                    }

                    @Override
                    public void onNegtiveClick() {
                        comDialog.dismiss();
                    }
                }).show();
            }
        });
        // The 20 passed here is the argument of EasyPopupw.show; its meaning is defined in that
        // widget.
        easyPopupw.show(20);
    }

    /**
     * 获取会话开关状态
     */
    private void updateSwitchBtn() {
        // Despite the variable name, a true result from isNeedMessageNotify means notifications
        // are on, and it is shown as a checked switch.
        boolean isNotNotify = NIMClient.getService(FriendService.class).isNeedMessageNotify(account);
        switchButton.setChecked(isNotNotify);
    }

    /**
     * Recomputed from the local friend cache on every onResume. Read by the send button and by
     * showPop.
     */
    private boolean isFriend = false;

    /**
     * Runs on each return to the screen, so changes made in the remark or settings screens show up
     * without recreating the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateSwitchBtn();
        if (userInfo != null) {
            String alias = YxOpUtils.getAccountAlias(userInfo.getAccount());
            // Falls back to the IM display name when no alias is stored, i.e. when the alias
            // equals "".
            aliasTxt.setText(alias.equals("") ? userInfo.getName() : alias);
        }
        String ext = userInfo == null ? null : userInfo.getExtension();
        try {
            // All four keys are read before any view is set, so either all three text views are
            // updated or, on any parse error or missing key, none are.
            JSONObject extObj = new JSONObject(ext);
            String company = extObj.getString("company");
            String address = extObj.getString("address");
            String[] fields = extObj.getString("fields").split("-");
            String[] dept = extObj.getString("dept").split("-");
            // Only the last dash-separated segment of dept and fields is shown. Example: dept
            // "Sales-East-Team 2" with company "Acme" gives "Team 2 | Acme".
            positionText.setText(dept[dept.length - 1] + " | " + company);
            addressText.setText(address + "|" + fields[fields.length - 1]);
            commanyTxt.setText(company);
        } catch (Exception e) {

        }
        if (userInfo != null) {
            nickNameText.setText(userInfo.getName());
            ImgLoad.LoadImg(userInfo.getAvatar(), headerImg);
        }
        // Server lookup by IM account. The callback may run off the main thread, so the bean is
        // assigned there but the views are updated through runOnUiThread.
        new FriendModel().searchAccidUserdata(account, new StringCallback() {
            @Override
            protected void onSuccess(String resultMsg) {
                userDataBean = GsonUtil.getModel(resultMsg, UserDataBean.class);
                runOnUiThread(() -> {
                    phoneAliasTxt.setText(userDataBean.getPhone());
                    // A null shield becomes "", which is what enables the recommend-friends click.
                    shieldTxt.setText(userDataBean.getShield() == null ? "" : userDataBean.getShield());
                    if (userDataBean.getSex() == 1) {
                        user_sex_img.setImageResource(R.mipmap.sex_nan);
                    } else {
                        user_sex_img.setImageResource(R.mipmap.sex_nv);
                    }
                    // The company row becomes tappable only when an enterprise id exists. utype 1
                    // tells EnterpriseDetailsActivity it is a company, and the chamber row below
                    // uses 2.
                    if (!CommonUtils.isEmpty(userDataBean.getEnterprise_id())) {
                        commany_right_img.setVisibility(View.VISIBLE);
                        commanyView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, EnterpriseDetailsActivity.class);
                                intent.putExtra("id", userDataBean.getEnterprise_id());
                                intent.putExtra("utype", 1);
                                startActivity(intent);
                            }
                        });
                    }
                    // The chamber row is shown only when it has a name, and has an arrow and click
                    // target only when it also has an id.
                    if (!CommonUtils.isEmpty(userDataBean.getCloud_name())) {
                        shanghuiView.setVisibility(View.VISIBLE);
                        shanghuiTxt.setText(userDataBean.getCloud_name());
                        if (!CommonUtils.isEmpty(userDataBean.getCloud_id())) {
                            shanghui_right_img.setVisibility(View.VISIBLE);
                            shanghuiView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, EnterpriseDetailsActivity.class);
                                    intent.putExtra("id", userDataBean.getCloud_id());
                                    intent.putExtra("utype", 2);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            shanghui_right_img.setVisibility(View.GONE);
                        }
                    } else {
                        shanghuiView.setVisibility(View.GONE);
                    }
                });

            }

            @Override
            protected void onSuccessMsg(String succesmsg) {

            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            protected void onFailed(String resultMsg) {

            }
        });
        // isHideFiend may still be false here if GetHideFriends has not answered yet. Its callback
        // then relabels the button on its own.
        isFriend = YxOpUtils.isFriend(account);
        if (isFriend || isHideFiend)
            sendMsgBtn.setText("发送消息");
        else
            sendMsgBtn.setText("添加好友");
        // Viewing your own profile hides the send/add button entirely.
        if (account.equals(SPUtils.getYxUserAccount())) {
            sendMsgBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Stays null until the first server lookup succeeds. Each onResume replaces it with a fresh
     * copy.
     */
    UserDataBean userDataBean = null;

    /**
     * Handles only the contact-selector result started from showPop with request code 0x01.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0x01) {
                ArrayList<String> selectPerson = data.getStringArrayListExtra("RESULT_DATA");
                // This local account is the chosen recipient and shadows the viewed user's account
                // field. Only the first entry is used, since the selector allows one pick.
                String account = selectPerson.get(0);
                // The card describes the viewed user and is built from the server bean, so it
                // requires userDataBean to have loaded.
                BusinessCardAttachment attachment = new BusinessCardAttachment(userDataBean.getAccid(), userDataBean.getAvatar(), userDataBean.getNickname(), userDataBean.getDept());
                IMMessage message = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, "", attachment);
                YxOpUtils.sendMessage(mContext, message);
            }
        }
    }

    /**
     * One-shot guard shared with the hide switch listener. It is set true by a failed request and
     * cleared by the next listener call.
     */
    private boolean error = false;

    /**
     * Sends hide or unhide for this user, chosen by the switch's new state, and does nothing until
     * the server bean has loaded. On a failed call the switch is reverted under the error guard.
     */
    public void setYinCang(boolean isChecked) {
        if (userDataBean == null) {
            return;
        }
        String url = "";
        if (isChecked) {
            url = Urls.HIDE_FRIEND;
        } else {
            url = Urls.UNHIDE_FRIEND;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("code", userDataBean.getCode());

        // The request is keyed by the server user code, not the IM account.
        OkHttpUtils.postParamsRequest(url, hashMap, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                error = true;
                yincangSwitch.setChecked(!isChecked);
            }

            @Override
            protected void onFailed(String resultMsg) {
                ToastUtils.s(mContext, resultMsg);
                error = true;
                yincangSwitch.setChecked(!isChecked);
            }


            @Override
            protected void onSuccess(String resultMsg) {
            }

            // For this request the success path is onSuccessMsg. It rebuilds the local friend
            // cache and marks type 2 so the contact list is told to reload when this screen
            // closes.
            @Override
            protected void onSuccessMsg(String succesmsg) {
                Logger.d("onSuccess1", succesmsg);
                ToastUtils.s(mContext, succesmsg);
                FriendDataCache.getInstance().buildCache();
                type = 2;
            }
        });
    }

    /**
     * The contact-list reload is sent once, on destroy, only if a hide or unhide succeeded during
     * this visit.
     */
    @Override
    protected void onDestroy() {
        if (type == 2)
            EventBus.getDefault().post(new ContactsNotifyEvent(1));
        super.onDestroy();
    }

    /**
     * True when the account is on the server's hidden list. Such users are still treated as
     * contacts by the send button.
     */
    private boolean isHideFiend = false;

    /**
     * Fetches the hidden-friends list and sets isHideFiend, the hide switch and the button label
     * from it.
     */
    public void GetHideFriends() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Only page 1 of the hidden list is requested, so an account listed on a later page counts
        // as not hidden.
        hashMap.put("page", "1");
        OkHttpUtils.postParamsRequest(Urls.HIDE_LISTS, hashMap, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("akuy_HideFriends", e.getMessage());
            }

            @Override
            protected void onSuccess(String resultMsg) {
                ThreadUtil.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        // Membership is a test on the raw response text, not a parsed list
                        // lookup: the account must appear as a whole quoted value.
                        if (resultMsg.contains("\"" + account + "\"")) {
                            // setChecked fires the hide switch listener. setYinCang then returns
                            // early if userDataBean has not loaded yet.
                            yincangSwitch.setChecked(true);
                            isHideFiend = true;
                            sendMsgBtn.setText("发送消息");
                        } else {
                            isHideFiend = false;
                        }
                    }
                });
            }

            @Override
            protected void onSuccessMsg(String succesmsg) {
                ToastUtils.s(mContext, succesmsg);
            }

            @Override
            protected void onFailed(String resultMsg) {
                Log.e("akuy_HideFriends", resultMsg);
            }
        });
    }
}
