/*
 * Runs the sign-up screen: it checks the phone, code, password and agreement inputs, then hands
 * each request to RegisterModel. Results come back as EventBus events on the main thread. Getting
 * an SMS code takes two steps: getVerifyImg asks for an image check, and its callback either shows
 * VerifyImageDialog or goes straight to getMsgVerify. Only a send message that matches exactly
 * starts the resend countdown. The event subscription made in initView must stay paired with the
 * unregister in onDestroy, and initData must create registerModel before any click can use it.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyb.library.PreventKeyboardBlockUtil;
import com.work.mizhi.R;
import com.work.mizhi.dialog.VerifyImageDialog;
import com.work.mizhi.event.MsgVerifyEvent;
import com.work.mizhi.event.RegisterEvent;
import com.work.mizhi.event.VerifyImgEvent;
import com.work.mizhi.model.RegisterModel;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.utils.MyCountDownTimer;
import com.work.mizhi.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册页面
 */

public class RegisterActivity extends BaseActivity{

    /**
     * Log tag passed to Logger.
     */
    private final static String TAG = RegisterActivity.class.getSimpleName();

    @BindView(R.id.phone_num_edit)
    EditText phoneNumEdit;
    @BindView(R.id.wrong_phone_tips)
    TextView wrongPhoneTips;
    @BindView(R.id.verify_edit)
    EditText verifyEdit;
    @BindView(R.id.get_verify_code_text)
    TextView getVerifyCodeText;
    @BindView(R.id.wrong_verify_text)
    TextView wrongVerifyText;
    @BindView(R.id.new_pwd_edit)
    EditText newPwdEdit;
    @BindView(R.id.wrong_new_pwd_text)
    TextView wrongNewPwdText;
    @BindView(R.id.again_pwd_edit)
    EditText againPwdEdit;
    @BindView(R.id.wrong_again_pwd_text)
    TextView wrongAgainPwdText;
    @BindView(R.id.agree_check_box)
    CheckBox agreeCheckBox;
    @BindView(R.id.user_agreement_text)
    TextView userAgreementText;
    @BindView(R.id.privacy_agreement_text)
    TextView privacyAgreementText;
    @BindView(R.id.next_step_btn)
    Button nextStepBtn;
    @BindView(R.id.eyeImg)
    ImageView eyeImg;
    @BindView(R.id.eyeImg2)
    ImageView eyeImg2;
    @BindView(R.id.login)
    TextView loginTxt;

    /**
     * True means the next tap on the matching eye icon reveals that password field; each tap flips
     * it.
     */
    private Boolean showPassword1 = true;
    private Boolean showPassword2 = true;

    /**
     * Created on first use and then reused, so a refreshed image lands in the dialog that is
     * already open.
     */
    private VerifyImageDialog verifyImageDialog;

    /**
     * Bound to the get-code text view with 60000 and 1000. It starts only after a successful send
     * and is cancelled in onDestroy.
     */
    private MyCountDownTimer mCountDownTimerUtils;

    private RegisterModel registerModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        return R.layout.register_layout;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Without this the three @Subscribe callbacks never fire and the progress indicator is
        // never hidden.
        EventBus.getDefault().register(this);
        mCountDownTimerUtils = new MyCountDownTimer(getVerifyCodeText, 60000, 1000);
        // The second-password error text starts hidden.
        wrongAgainPwdText.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        registerModel = new RegisterModel();
    }

    @Override
    protected void onDestroy() {

        // Unregister before teardown so no late event touches views of a finished screen.
        // Cancelling the timer stops it updating getVerifyCodeText afterwards.
        EventBus.getDefault().unregister(this);
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }

        super.onDestroy();
    }

    @OnClick({R.id.get_verify_code_text, R.id.next_step_btn, R.id.eyeImg, R.id.eyeImg2, R.id.login, R.id.user_agreement_text, R.id.privacy_agreement_text})
    public void onViewClicked(View view) {
        // One handler for the seven clickable views wired in RegisterActivity_ViewBinding; ids
        // that are not listed fall through and do nothing.
        switch (view.getId()) {
            case R.id.get_verify_code_text:
                Logger.d(TAG, "获取验证码");
                getVerifyImg();
                break;
            case R.id.next_step_btn:
                registerStep1();
                break;
            case R.id.eyeImg:
                // The first tap shows plain text with the open-eye icon, the next restores
                // masking.
                if (showPassword1) {
                    eyeImg.setImageDrawable(getResources().getDrawable(R.drawable.eye_open));
                    newPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Changing the transformation moves the caret, so it is put back after the
                    // last character.
                    newPwdEdit.setSelection(newPwdEdit.getText().toString().length());
                    showPassword1 = !showPassword1;
                } else {
                    eyeImg.setImageDrawable(getResources().getDrawable(R.drawable.eye_close));
                    newPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    newPwdEdit.setSelection(newPwdEdit.getText().toString().length());
                    showPassword1 = !showPassword1;
                }
                break;
            case R.id.eyeImg2:
                // Same toggle as above, for the confirm-password field and its own flag.
                if (showPassword2) {
                    eyeImg2.setImageDrawable(getResources().getDrawable(R.drawable.eye_open));
                    againPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    againPwdEdit.setSelection(againPwdEdit.getText().toString().length());
                    showPassword2 = !showPassword2;
                } else {
                    eyeImg2.setImageDrawable(getResources().getDrawable(R.drawable.eye_close));
                    againPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    againPwdEdit.setSelection(againPwdEdit.getText().toString().length());
                    showPassword2 = !showPassword2;
                }
                break;
            case R.id.login:
                // Closes this screen, which returns the user to the activity below it in the task.
                finish();
                break;
            case R.id.user_agreement_text:
                // Both agreement links open WebActivity with a title string and an agreement id as
                // extras.
                Intent i = new Intent(mContext, WebActivity.class);
                i.putExtra("title",getResources().getString(R.string.about_1));
                i.putExtra("agreement_id","1000");
                startActivity(i);
                break;
            case R.id.privacy_agreement_text:
                Intent i2 = new Intent(mContext, WebActivity.class);
                i2.putExtra("title",getResources().getString(R.string.about_2));
                i2.putExtra("agreement_id","1001");
                startActivity(i2);
                break;
        }
    }

    /**
     * 获取图形验证码
     */
    private void getVerifyImg() {
        // A blank or spaces-only phone stops the request before any progress indicator is shown.
        String str_phone = phoneNumEdit.getText().toString().trim();
        if (CommonUtils.isEmpty(str_phone)) {
            showMsg("请输入手机号码");
            return;
        }
        // Hidden again in getVerifyImgBack, whatever the outcome.
        showAnalysis();
        registerModel.getVerifyImg(str_phone);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVerifyImgBack(VerifyImgEvent event) {
        hideAnalysis();
        if (event.isOK()) {
            // When the server says an image check is needed, the user must solve it first.
            // Otherwise the SMS request goes out at once with an empty image answer and the same
            // sign.
            if (event.getVerifyImgBean().isNeed()) {
                showVerifyImage(event.getVerifyImgBean().getSign(), event.getVerifyImgBean().getUrl());
            } else {
                getMsgVerify(event.getVerifyImgBean().getSign(), "");
            }
        } else {
            showMsg(event.getMsg());
        }
    };

    private void showVerifyImage(String sing, String url) {
        // The refresh action calls getVerifyImg again, whose callback comes back here and loads
        // the new url into the same dialog.
        if (verifyImageDialog == null) {
            verifyImageDialog = VerifyImageDialog.createDialog(this);
            verifyImageDialog.setRefreshImg(v -> getVerifyImg());
        }
        verifyImageDialog.setVerifyImageRes(url);
        // The listener is replaced on every call so it sends the newest sign. An empty answer
        // keeps the dialog open and shows a hint.
        verifyImageDialog.setOnClickListener(v -> {
            if (!CommonUtils.isEmpty(verifyImageDialog.getInputVerify())) {
                verifyImageDialog.dismiss();
                getMsgVerify(sing, verifyImageDialog.getInputVerify());
            } else {
                showMsg("请输入图形验证码内容");
            }
        });

        // A refresh while the dialog is already visible only swaps the image and does not show it
        // twice.
        if (!verifyImageDialog.isShowing()) {
            verifyImageDialog.show();
        }
    }

    /**
     * 获取手机验证码
     */
    private void getMsgVerify(String sing, String imageVerify) {
        // The phone is read again here, so an edit made while the dialog was open is what gets
        // sent.
        String str_phone = phoneNumEdit.getText().toString().trim();
        if (CommonUtils.isEmpty(str_phone)) {
            showMsg("请输入手机号码");
            return;
        }

        showAnalysis();
        registerModel.getMsgVerify(str_phone, imageVerify, sing, "1");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsgVerifyBack(MsgVerifyEvent event) {
        hideAnalysis();
        showMsg(event.getMsg());
        // Every result is shown as a message, but only this exact text starts the countdown; any
        // other message, including server errors, leaves the get-code text ready to tap.
        if (event.getMsg().equals("发送成功")) {
            mCountDownTimerUtils.start();
        }
    }


    /**
     * 注册第一步
     */
    private void registerStep1() {

        // All four inputs are trimmed, so leading or trailing spaces in a password are dropped
        // before the check and the request.
        String str_phone = phoneNumEdit.getText().toString().trim();
        String str_verify = verifyEdit.getText().toString().trim();
        String str_pwd = newPwdEdit.getText().toString().trim();
        String str_again_pwd = againPwdEdit.getText().toString().trim();

        // The checks run in this order and stop at the first failure, so only one message appears.
        // For example, an empty code and mismatched passwords report only the missing code.
        if (CommonUtils.isEmpty(str_phone)) {
            showMsg("请输入手机号码");
            return;
        }
        if (CommonUtils.isEmpty(str_verify)) {
            showMsg("请输入验证码");
            return;
        }
        if (CommonUtils.isEmpty(str_pwd)) {
            showMsg("请输入密码");
            return;
        }
        if (CommonUtils.isEmpty(str_again_pwd)) {
            showMsg("请再次输入密码");
            return;
        }
        // The two trimmed passwords must match exactly; both are still sent so the server can
        // check them too.
        if (!str_pwd.equals(str_again_pwd)) {
            showMsg("两次密码输入不一致");
            return;
        }
        if (!agreeCheckBox.isChecked()) {
            showMsg("请同意职觅用户协议及职觅隐私协议");
            return;
        }

        showAnalysis();
        // The phone is saved before the request, so it stays stored even if registration then
        // fails.
        SPUtils.setPhone(str_phone);
        registerModel.registerStep1(str_phone, str_verify, str_pwd, str_again_pwd);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerBack(RegisterEvent event) {
        hideAnalysis();
        // On success this screen is closed after opening RegisterInfoActivity, so Back does not
        // return to the filled form.
        if (event.isOK()) {
            startActivity(new Intent(this, RegisterInfoActivity.class));
            finish();
        } else {
            showMsg(event.getMsg());
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause, so the keyboard helper, tied to the
        // confirm-password field, only acts while this screen is in front.
        PreventKeyboardBlockUtil.getInstance(this).setBtnView(againPwdEdit).register();
    }
    @Override
    protected void onPause() {
        super.onPause();
        PreventKeyboardBlockUtil.getInstance(this).unRegister();
    }
}
