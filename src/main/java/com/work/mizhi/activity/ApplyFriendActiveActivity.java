/*
 * Shows another user's profile, looked up by a code from the launching intent, and lets the viewer
 * send a friend request or, if they are already friends, start a chat. initData asks FriendModel
 * for the user. The reply arrives as a UserFriendFindEvent on the main thread, and setData fills
 * the views and stores the bean the click handler depends on. A MaillistFriendEvent marks the
 * request as sent by disabling the button. EventBus registration in initView is undone in
 * onDestroy, so the two must stay paired.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.tools.ToastUtils;
import com.work.mizhi.R;
import com.work.mizhi.bean.UserDataBean;
import com.work.mizhi.event.MaillistFriendEvent;
import com.work.mizhi.event.UserFriendFindEvent;
import com.work.mizhi.model.FriendModel;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.SPUtils;
import com.work.mizhi.utils.YxOpUtils;
import com.work.mizhi.utils.net.NetworkUtils;
import com.work.mizhi.widget.roundimg.RoundedImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyFriendActiveActivity extends BaseActivity {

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
     * Stays null until a lookup succeeds, and onViewClicked refuses to act until it is set.
     */
    UserDataBean userBean=null;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);



        setTitleVisible(View.VISIBLE);
        setTitleStr(getResources().getString(R.string.activitytit_addfriend));
    }

    @Override
    protected void initData( ) {
        // getStringExtra yields null when the extra is missing, and that null is passed on to the
        // lookup as it is.
        userCode =getIntent().getStringExtra("USER_CODE") ;
        friendModel=new FriendModel();
        // Without a network no lookup is made, so userBean stays null and a button press only
        // shows the error toast.
        if (!NetworkUtils.IsNetWorkEnable(this)) {
            return;
        }
        // The indicator shown here is hidden in getUseBack, whether or not the lookup succeeded.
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

        if(userBean==null){
            ToastUtils.s(mContext,"数据异常");
            return;
        }

        // The button's label picks the action. setData writes "发送消息" for an existing friend, and
        // that label opens a private chat. Any other label sends a friend request. Changing that
        // label string in setData without changing it here breaks this check.
        if(applyFriendBtn.getText().toString().equals("发送消息")){
            YxOpUtils.privateToChat(mContext,userBean.getAccid()) ;
        }else{
            YxOpUtils.Addfriend(mContext,userBean.getCode(),1) ;
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUseBack(UserFriendFindEvent event) {
        hideAnalysis();
        if(event.isOK()){
            setData(event.getUserDataBean()) ;
        }else{
            showMsg(event.getMsg());
        }
    }


    /**
     * Reacts to every MaillistFriendEvent without looking at its contents, so the button is
     * disabled whichever request the event reports.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(MaillistFriendEvent event) {
        applyFriendBtn.setText("已申请");
        applyFriendBtn.setEnabled(false);
    }

    private void setData(UserDataBean userBean){
        this.userBean=userBean ;
        // For an existing friend this screen hands off to FriendInfoActivity with the accid and
        // finishes itself. The code below still runs and fills the views of the finishing
        // activity.
        if(YxOpUtils.isFriend(userBean.getAccid())){
           applyFriendBtn.setText("发送消息");
           Intent intent = new Intent(mContext, FriendInfoActivity.class);

           intent.putExtra("account", this.userBean.getAccid());
           startActivity(intent);
           finish();
       }
       // Compares against the signed-in account to hide the button on one's own profile. INVISIBLE
       // keeps the button's space in the layout.
       if(this.userBean.getAccid().equals(SPUtils.getYxUserAccount())){ //自己
           applyFriendBtn.setVisibility(View.INVISIBLE);
       }


    ImgLoad.LoadImgCircle(userBean.getAvatar(), headerImg);
    nickNameText.setText(userBean.getNickname());
    positionText.setText(userBean.getDept());
    industryRelationText.setText(userBean.getFields());
    followIndustryRelationText.setText(userBean.getAttention_fields()) ;

    }



}
