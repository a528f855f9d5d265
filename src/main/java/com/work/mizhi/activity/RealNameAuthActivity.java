/*
 * Lets the user submit a name and ID number for real-name verification, and shows whether the
 * account is already verified. initData asks UserDataModel for the current state, and the submit
 * button sends a verification request. Both answers come back as EventBus events handled on the
 * main thread, each hiding the loading indicator shown before its request. A verified state is
 * also saved through SPUtils. The EventBus registration made in initView is dropped in onDestroy.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.tools.ToastUtils;
import com.work.mizhi.R;
import com.work.mizhi.event.UserVerifyEvent;
import com.work.mizhi.event.UserVerifyInfoEvent;
import com.work.mizhi.model.UserDataModel;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.SPUtils;
import com.work.mizhi.utils.net.NetworkUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：实名认证
 */
public class RealNameAuthActivity extends BaseActivity {
    @BindView(R.id.hintTxt)
    TextView hintTxt;
    @BindView(R.id.authokTxt)
    TextView authokTxt;
    @BindView(R.id.authView)
    LinearLayout authView;


    @BindView(R.id.backBtn)
    Button backBtn;
    @BindView(R.id.sureBtn)
    Button sureBtn;

    @BindView(R.id.realnameEdit)
    EditText realnameEdit;
    @BindView(R.id.idcardEdit)
    EditText idcardEdit;
    private UserDataModel userDataModel;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleVisible(0);
        setTitleStr(getResources().getString(R.string.mine_smrz));

        // The failure hint stays hidden until a submission is rejected.
        hintTxt.setVisibility(View.GONE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network the click does nothing and no request is sent.
                if(!NetworkUtils.IsNetWorkEnable(RealNameAuthActivity.this)){

                    return;
                }
                String realname=realnameEdit.getText().toString().trim();
                String idcard=idcardEdit.getText().toString().trim();
                if(realname.equals("")){
                    showMsg("请输入姓名！");
                    return;
                }
                // Only a minimum length is checked: 17 characters are rejected, while 18 or more
                // characters of any kind pass.
                if(idcard.length()<18){
                    showMsg("请输入正确身份证号！");
                    return;
                }

                showAnalysis();
                // Depends on userDataModel created in initData; the answer arrives in
                // userVerifyBack.
                userDataModel.userVerify(realname,idcard);

            }
        });


    }

    @Override
    protected void initData() {
        userDataModel=new UserDataModel();
        // Without a network no state request is made, so nothing is marked as verified.
        if(!NetworkUtils.IsNetWorkEnable(RealNameAuthActivity.this)){

            return;
        }
        showAnalysis();
        userDataModel.getUserVerify();


    }
    @Override
    public int getContentView() {
        return R.layout.activity_realnameauth;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * A verified value of 1 locks the form: the OK text replaces it, and the known name and ID are
     * filled in and made unfocusable. Any other value shows the form.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userVerifyInfoBack(UserVerifyInfoEvent event) {
        hideAnalysis();
        if (event.isOK()) {
            if (event.getUserVerifyBean().getVerified()==1) {
                SPUtils.setUserIsVerify(true);
                authokTxt.setVisibility(View.VISIBLE);
                authView.setVisibility(View.GONE);
                if(!CommonUtils.isEmpty(event.getUserVerifyBean().getId_card())){
                    idcardEdit.setText(event.getUserVerifyBean().getId_card());
                    idcardEdit.setFocusable(false);
                }
                if(!CommonUtils.isEmpty(event.getUserVerifyBean().getName())){
                    realnameEdit.setText(event.getUserVerifyBean().getName());
                    realnameEdit.setFocusable(false);
                }

            } else {
                authokTxt.setVisibility(View.GONE);
                authView.setVisibility(View.VISIBLE);
            }
        } else {

            showMsg(event.getMsg());
        }
    }

    /**
     * A positive answer stores the flag, shows a toast and closes the screen. A negative one keeps
     * the form open and shows the failure hint so the user can retry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userVerifyBack(UserVerifyEvent event) {
        hideAnalysis();
        if (event.isOK()) {
            if (event.getUserVerifyBean().isVerify()) {
                SPUtils.setUserIsVerify(true);
                ToastUtils.s(mContext,"认证成功！");
                finish();
                authokTxt.setVisibility(View.VISIBLE);
                authView.setVisibility(View.GONE);

            } else {
                authokTxt.setVisibility(View.GONE);
                authView.setVisibility(View.VISIBLE);
                hintTxt.setVisibility(View.VISIBLE);
            }
        } else {

            showMsg(event.getMsg());
        }
    }
}
