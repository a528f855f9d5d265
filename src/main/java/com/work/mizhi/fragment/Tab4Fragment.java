/*
 * Shows the profile tab. It requests the user's base data and an app update check, fills the
 * header from the results, and routes each menu row to its screen. onNewCreate registers for
 * events, looks up views and wires clicks before starting the two requests, whose outcomes are
 * handled as UserBaseDataEvent and CheckAppUpdateEvent. getData stores much of the profile through
 * SPUtils, and setdata then reads the header values back from there. The bean itself is kept in
 * userbean for the two card screens, which stay blocked until it exists.
 */
package com.work.mizhi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.tools.ToastUtils;
import com.work.mizhi.R;
import com.work.mizhi.activity.AboutActivity;
import com.work.mizhi.activity.BusinessCardActivity;
import com.work.mizhi.activity.EnterpriseNumActivity;
import com.work.mizhi.activity.EnterpriseOrClubNumActivity;
import com.work.mizhi.activity.FeedbackActivity;
import com.work.mizhi.activity.MemberCenterActivity;
import com.work.mizhi.activity.MyBusCardActivity;
import com.work.mizhi.activity.MyCollectionActivity;
import com.work.mizhi.activity.MyDemandActivity;
import com.work.mizhi.activity.MyDynamicActivity;
import com.work.mizhi.activity.MyWalletActivity;
import com.work.mizhi.activity.RealNameAuthActivity;
import com.work.mizhi.activity.SettingActivity;
import com.work.mizhi.activity.UserInfoActivity;
import com.work.mizhi.bean.UserDataBean;
import com.work.mizhi.event.CheckAppUpdateEvent;
import com.work.mizhi.event.UserBaseDataEvent;
import com.work.mizhi.model.ConfigModel;
import com.work.mizhi.model.UserDataModel;
import com.work.mizhi.utils.AppUtils;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.SPUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Tab4Fragment extends BaseFragment {
    private View wdscView, RMQView, MyGXView, DataView, wdqyhView, wdqbView, hyzxView, smrzView, wdmpView, yjfkView, settingView, aboutView;
    private ImageView verifiedImg, vipImg, headerImg, qiyeImg, busiCardImg;
    private TextView renzhengView, qiyeView, renmaiNumTxt, supplyNumTxt, renzTxt, qiyeTxt, industryTxt, companyTxt, nicknameTxt;
    private TextView setView;
    private UserDataModel userDataModel;
    private UserDataBean userbean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_tab4, null);//setContentView有关的布局
        return view;
    }

    @Override
    protected void onNewCreate() {
        RegisterEventBus();
        // initView runs before initData so that the views the event handlers write to are already
        // looked up before the requests started by initData can answer.
        initView();
        initData();
    }

    @Override
    protected void initData() {
        // Each model is created for one call and not kept. This class reads their results only
        // through the subscribed events below.
        new UserDataModel().getUserBaseData();//获取用户的基础信息
        new ConfigModel().checkAppUpdate();//检查版本更新

    }

    @Override
    protected void initView() {
        verifiedImg = (ImageView) findViewById(R.id.verifiedImg);
        vipImg = (ImageView) findViewById(R.id.vipImg);
        qiyeImg = (ImageView) findViewById(R.id.qiyeImg);
        headerImg = (ImageView) findViewById(R.id.headerImg);

        renzhengView = (TextView) findViewById(R.id.renzhengView);
        renzTxt = (TextView) findViewById(R.id.renzTxt);
        qiyeView = (TextView) findViewById(R.id.qiyeView);
        qiyeTxt = (TextView) findViewById(R.id.qiyeTxt);
        wdqbView = findViewById(R.id.wdqbView);
        hyzxView = findViewById(R.id.hyzxView);
        wdqyhView = findViewById(R.id.wdqyhView);
        RMQView = findViewById(R.id.RMQView);
        MyGXView = findViewById(R.id.MyGXView);
        wdscView = findViewById(R.id.wdscView);
        nicknameTxt = (TextView) findViewById(R.id.nicknameTxt);
        setView = (TextView) findViewById(R.id.setView);

        renmaiNumTxt = (TextView) findViewById(R.id.renmaiNumTxt);
        companyTxt = (TextView) findViewById(R.id.companyTxt);
        supplyNumTxt = (TextView) findViewById(R.id.supplyNumTxt);
        industryTxt = (TextView) findViewById(R.id.industryTxt);
        smrzView = findViewById(R.id.smrzView);
        wdmpView = findViewById(R.id.wdmpView);
        yjfkView = findViewById(R.id.yjfkView);
        settingView = findViewById(R.id.settingView);
        aboutView = findViewById(R.id.aboutView);
        DataView = findViewById(R.id.DataView);
        busiCardImg = (ImageView) findViewById(R.id.busiCardImg);
        setOnclick();
    }

    /**
     * Most rows open their screen directly through StartActivity. Only the two card entries,
     * wdmpView and busiCardImg, depend on loaded profile data.
     */
    private void setOnclick() {
        wdscView.setOnClickListener(new View.OnClickListener() {//我收藏

            @Override
            public void onClick(View v) {
                StartActivity(MyCollectionActivity.class);
            }
        });
        RMQView.setOnClickListener(new View.OnClickListener() {//人脉圈
            @Override
            public void onClick(View v) {
                StartActivity(MyDynamicActivity.class);
            }
        });
        hyzxView.setOnClickListener(new View.OnClickListener() {//会员中心
            @Override
            public void onClick(View v) {
                StartActivity(MemberCenterActivity.class);
            }
        });
        wdqbView.setOnClickListener(new View.OnClickListener() {//我的钱包
            @Override
            public void onClick(View v) {
                StartActivity(MyWalletActivity.class);
            }
        });
        wdqyhView.setOnClickListener(new View.OnClickListener() {//我的企业号
            @Override
            public void onClick(View v) {
                StartActivity(EnterpriseNumActivity.class);
            }
        });
        // This row is looked up inline instead of being kept in a field, and its Intent is built
        // by EnterpriseOrClubNumActivity.start.
        findViewById(R.id.llSh).setOnClickListener(new View.OnClickListener() {//我加入的商会
            @Override
            public void onClick(View v) {
                startActivity(EnterpriseOrClubNumActivity.start(mActivity, 2));
            }
        });
        MyGXView.setOnClickListener(new View.OnClickListener() {//我的需求
            @Override
            public void onClick(View v) {
                StartActivity(MyDemandActivity.class);
            }
        });
        DataView.setOnClickListener(new View.OnClickListener() {//个人信息
            @Override
            public void onClick(View v) {
                StartActivity(UserInfoActivity.class);
            }
        });
        wdmpView.setOnClickListener(new View.OnClickListener() {//我的名片
            @Override
            public void onClick(View v) {
                // IsOK blocks this screen until getData has stored a bean. The bean is passed as
                // the USER_INFO extra, which compiles only because UserDataBean is Serializable or
                // Parcelable.
                if (IsOK()) {
                    Intent intent = new Intent(mActivity, MyBusCardActivity.class);
                    intent.putExtra("USER_INFO", userbean);
                    startActivity(intent);
                }
            }
        });
        busiCardImg.setOnClickListener(new View.OnClickListener() {//名片
            @Override
            public void onClick(View v) {
                if (IsOK()) {
                    Intent intent = new Intent(mActivity, BusinessCardActivity.class);
                    intent.putExtra("USER_INFO", userbean);
                    startActivity(intent);
                }
            }
        });
        smrzView.setOnClickListener(new View.OnClickListener() {//实名认证
            @Override
            public void onClick(View v) {
                StartActivity(RealNameAuthActivity.class);
            }
        });
        yjfkView.setOnClickListener(new View.OnClickListener() {//意见反馈
            @Override
            public void onClick(View v) {
                StartActivity(FeedbackActivity.class);
            }
        });
        settingView.setOnClickListener(new View.OnClickListener() {//设置
            @Override
            public void onClick(View v) {
                StartActivity(SettingActivity.class);
            }
        });
        aboutView.setOnClickListener(new View.OnClickListener() {//关于
            @Override
            public void onClick(View v) {
                StartActivity(AboutActivity.class);
            }
        });
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the handler can update views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getData(UserBaseDataEvent event) {
        // On failure only the event message is shown, and userbean keeps its previous value, which
        // is null if no load has succeeded yet.
        if (event.isOK()) {
            Log.e("akuy_data", "22222");
            userbean = (UserDataBean) event.getObject();
            SPUtils.setString(SPUtils.dept, userbean.getDept());
            // Only the value 1 counts as verified, and the result is saved through SPUtils as well
            // as shown. Any other value makes renzhengView visible again.
            if (userbean.getVerified() == 1) {
                SPUtils.setUserIsVerify(true);//更新已认证状态

                renzhengView.setVisibility(View.GONE);
                renzTxt.setText("已认证");
                verifiedImg.setImageResource(R.drawable.shiicon);
            } else {
                renzhengView.setVisibility(View.VISIBLE);

                SPUtils.setUserIsVerify(false);//更新已认证状态
                verifiedImg.setImageResource(R.drawable.renicon);
            }

            if (userbean.getCompany_verified() == 1) {
                qiyeImg.setImageResource(R.drawable.qiyeicon1);
            } else {
                qiyeImg.setImageResource(R.drawable.qiyeicon2);
            }
            if (userbean.getVip() != null) {
                // VIP needs both the flag and an unexpired time. expire is treated as seconds and
                // multiplied by 1000L, so the product is computed as a long before it is compared
                // with the millisecond clock. A missing vip object gets the same icon as a lapsed
                // one.
                if (userbean.getVip().isIs_vip() && userbean.getVip().getExpire() * 1000L > System.currentTimeMillis()) {
                    vipImg.setImageResource(R.drawable.vipicon1);
                } else {
                    vipImg.setImageResource(R.drawable.vipicon2);
                }
            } else {
                vipImg.setImageResource(R.drawable.vipicon2);
            }

            // These values are written to SPUtils before setdata runs, because setdata reads the
            // nickname, avatar, fields and company back from there rather than from the bean.
            SPUtils.setString(SPUtils.fields, userbean.getFields());// 行业码表
            SPUtils.setUserNickName(userbean.getNickname());
            SPUtils.setUserHeadImg(userbean.getAvatar());
            SPUtils.setUserCompany(userbean.getCompany());
            SPUtils.setUserCode(userbean.getCode());
            supplyNumTxt.setText(userbean.getSupply() + "");
            renmaiNumTxt.setText(userbean.getActivity_count() + "");
            qiyeTxt.setText(userbean.getCompany());
            // INVISIBLE rather than GONE keeps the hidden view's space in the layout.
            if (userbean.isNew_enter()) {
                qiyeView.setVisibility(View.VISIBLE);
            } else {
                qiyeView.setVisibility(View.INVISIBLE);
            }
            setdata();
        } else {
            showMsg(event.getMsg());
        }
    }

    private void setdata() {
        ImgLoad.LoadImgCircle(SPUtils.getUserHeadImg(), headerImg);
        nicknameTxt.setText(SPUtils.getUserNickName());
        // Only the last dash-separated part of the stored fields string is shown. For example,
        // "A-B-C" shows "C", and a value with no dash is shown whole.
        String[] industry = SPUtils.getString(SPUtils.fields, "").split("-");
        industryTxt.setText(industry[industry.length - 1]);
        companyTxt.setText(SPUtils.getUserCompany());
    }


    /**
     * 是否有个人信息
     */
    private boolean IsOK() {
        // Used only by the two card entries. The toast appears whenever they are tapped before a
        // successful profile load.
        if (userbean == null) {
            ToastUtils.s(mActivity, "个人信息获取失败");
            return false;
        }
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkUpdateBack(CheckAppUpdateEvent event) {

        // If the event is not OK, setView keeps its current visibility.
        if (event.isOK()) {
            // Both codes start at 0, so an empty remote version leaves them equal and setView is
            // hidden.
            int latestVersionCode = 0;
            int currentVersionCode = 0;
            try {
                // Dots are removed and the digits are read as one integer, so 2.1.0 becomes 210,
                // and against a current 2.0.5, which becomes 205, setView is shown. If parsing
                // throws, the exception is only printed, and the comparison uses whatever was
                // assigned before the failure.
                if (!CommonUtils.isEmpty(event.getVersionBean().getVersion())) {
                    // 获取线上最新版本号
                    latestVersionCode = Integer.parseInt(
                            event.getVersionBean().getVersion().replaceAll("\\.", ""));
                    // 获取当前版本号
                    currentVersionCode = Integer.parseInt(AppUtils
                            .getAppVersionName(mActivity).replaceAll("\\.", ""));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only a strictly greater remote code shows setView. Equal or lower codes hide it
            // while keeping its layout space.
            if (latestVersionCode > currentVersionCode) {


                setView.setVisibility(View.VISIBLE);

            } else {

                setView.setVisibility(View.INVISIBLE);
            }
        }
    }

}
