/*
 * Logs the user in either with phone number and password or with phone number and SMS code,
 * swapping the whole content view between two pre-inflated layouts and copying the phone number
 * across. The SMS path is a chain. getVerifyImg asks RegisterModel for an image check, and
 * getVerifyImgBack either shows VerifyImageDialog or goes straight to getMsgVerify. A
 * MsgVerifyEvent with the success message then starts a 60-second countdown on the get-code
 * button. Both login paths save the phone number, call LoginModel, and end in loginBack, which
 * either opens RegisterInfoActivity or goes on to loginYunXin. Events are received only between
 * onStart and onStop.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.work.mizhi.R;
import com.work.mizhi.constants.Constants;
import com.work.mizhi.databinding.LoginActivityLayoutBinding;
import com.work.mizhi.databinding.LoginActivityPhoneLayoutBinding;
import com.work.mizhi.dialog.VerifyImageDialog;
import com.work.mizhi.event.LoginEvent;
import com.work.mizhi.event.MsgVerifyEvent;
import com.work.mizhi.event.VerifyImgEvent;
import com.work.mizhi.model.LoginModel;
import com.work.mizhi.model.RegisterModel;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.MyCountDownTimer;
import com.work.mizhi.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面：密码登录 / 验证码登录，两套布局来回切换
 */
public class LoginActivity extends BaseActivity {

    /**
     * Both layouts are inflated once and kept, so text typed into either one survives switching
     * back and forth.
     */
    private LoginActivityLayoutBinding pwdBinding;
    private LoginActivityPhoneLayoutBinding phoneBinding;

    /**
     * True means the password is masked and the next tap on eyeImg reveals it; the handler reads
     * it first and flips it last.
     */
    private Boolean showPassword = true;
    private VerifyImageDialog verifyImageDialog;
    /**
     * Bound to the get-code text with 60000 ms in total and a 1000 ms tick, started by
     * getMsgVerifyBack and cancelled in onDestroy.
     */
    private MyCountDownTimer mCountDownTimerUtils;
    /**
     * 最近一次输入的图形验证码，验证码登录时作为 captcha 上传
     */
    private String imageVerify = "";

    private LoginModel loginModel;
    private RegisterModel registerModel;

    @Override
    public int getContentView() {
        // Returning 0 means the base activity adds no title bar, so the title helpers must not be
        // called here.
        return 0;
    }

    @Override
    protected void initView() {
        pwdBinding = LoginActivityLayoutBinding.inflate(getLayoutInflater());
        phoneBinding = LoginActivityPhoneLayoutBinding.inflate(getLayoutInflater());
        // The password layout is the first screen shown.
        setContentView(pwdBinding.getRoot());
        mCountDownTimerUtils = new MyCountDownTimer(phoneBinding.getVerifyCodeText, 60000, 1000);
        // Prefilled with the number that a previous login attempt saved through SPUtils.setPhone.
        pwdBinding.phoneNumEdit.setText(SPUtils.getPhone());
        setAgreeTxt();

        pwdBinding.loginBtn.setOnClickListener(v -> loginByPwd());
        pwdBinding.eyeImg.setOnClickListener(v -> {
            pwdBinding.eyeImg.setImageDrawable(getResources().getDrawable(showPassword ? R.drawable.eye_open : R.drawable.eye_close));
            pwdBinding.pwdEdit.setTransformationMethod(showPassword ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Moves the cursor back to the end of the text after the transformation method
            // changes.
            pwdBinding.pwdEdit.setSelection(pwdBinding.pwdEdit.getText().toString().length());
            showPassword = !showPassword;
        });
        pwdBinding.loginByVerifyText.setOnClickListener(v -> {
            // The number is copied before switching, so the user does not type it again; the
            // reverse switch below copies it back the same way.
            phoneBinding.phoneNumEdit.setText(pwdBinding.phoneNumEdit.getText());
            setContentView(phoneBinding.getRoot());
        });
        phoneBinding.loginByPwdText.setOnClickListener(v -> {
            pwdBinding.phoneNumEdit.setText(phoneBinding.phoneNumEdit.getText());
            setContentView(pwdBinding.getRoot());
        });
        phoneBinding.getVerifyCodeText.setOnClickListener(v -> getVerifyImg());
        phoneBinding.loginBtn.setOnClickListener(v -> loginByPhone());
        pwdBinding.registerText.setOnClickListener(v -> StartActivity(RegisterActivity.class));
        phoneBinding.registerText.setOnClickListener(v -> StartActivity(RegisterActivity.class));
        pwdBinding.forgetPwdText.setOnClickListener(v -> StartActivity(ForgetPwdActivity.class));
        phoneBinding.forgetPwdText.setOnClickListener(v -> StartActivity(ForgetPwdActivity.class));
    }

    @Override
    protected void initData() {
        loginModel = new LoginModel();
        registerModel = new RegisterModel();
    }

    /**
     * 只在前台时接收事件：注册页、找回密码页也会收到同类验证码事件
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Registers again on every start; the isRegistered check in RegisterEventBus prevents a
        // double registration.
        RegisterEventBus();
    }

    @Override
    protected void onStop() {
        // Unregistering here means onDestroy in the base activity finds nothing left to
        // unregister.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Stopped so the countdown stops updating the button once the activity is gone.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    /**
     * 《用户协议》《隐私政策》可点击
     */
    private void setAgreeTxt() {
        String str = "我已阅读并同意《用户协议》和《隐私政策》";
        SpannableString span = new SpannableString(str);
        // Each word must occur in str so that indexOf gives a valid start; the title id and the
        // agreement id are passed unchanged to WebActivity.
        addAgreementSpan(span, str, "《用户协议》", R.string.about_1, "1000");
        addAgreementSpan(span, str, "《隐私政策》", R.string.about_2, "1001");
        pwdBinding.agreeTxt.setText(span);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan objects.
        pwdBinding.agreeTxt.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void addAgreementSpan(SpannableString span, String str, String word, final int titleId, final String agreementId) {
        // Only the first occurrence of the word becomes clickable.
        int start = str.indexOf(word);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("title", getResources().getString(titleId));
                intent.putExtra("agreement_id", agreementId);
                startActivity(intent);
            }
        }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 密码登录
     */
    private void loginByPwd() {
        hideKeyboard(this);
        // Both fields are trimmed, so input made only of spaces counts as empty.
        String str_phone = pwdBinding.phoneNumEdit.getText().toString().trim();
        String str_pwd = pwdBinding.pwdEdit.getText().toString().trim();
        if (CommonUtils.isEmpty(str_phone)) {
            showMsg("请输入手机号码");
            return;
        }
        if (CommonUtils.isEmpty(str_pwd)) {
            showMsg("请输入密码");
            return;
        }
        // The agreement box is checked after the field checks, so a missing phone number or
        // password is reported first.
        if (!pwdBinding.agreeCheckBox.isChecked()) {
            showMsg("请同意职觅用户协议及职觅隐私协议");
            return;
        }
        showAnalysis();
        // Saved before the request is sent, so it is prefilled next time even if the login fails.
        SPUtils.setPhone(str_phone);
        loginModel.loginByAccount(str_phone, str_pwd);
    }

    /**
     * 验证码登录
     */
    private void loginByPhone() {
        hideKeyboard(this);
        String str_phone = phoneBinding.phoneNumEdit.getText().toString().trim();
        String str_verify = phoneBinding.verifyEdit.getText().toString().trim();
        if (CommonUtils.isEmpty(str_phone)) {
            showMsg("请输入手机号码");
            return;
        }
        if (CommonUtils.isEmpty(str_verify)) {
            showMsg("请输入验证码");
            return;
        }
        showAnalysis();
        SPUtils.setPhone(str_phone);
        // imageVerify is the code given for the latest SMS request; it is the empty string when no
        // image check was needed.
        loginModel.loginByPhone(str_phone, str_verify, imageVerify);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginBack(LoginEvent event) {
        hideAnalysis();
        if (event.isOK()) {
            // step "1": 注册第二步（个人资料）尚未完成
            if ("1".equals(event.getStep())) {
                startActivity(new Intent(this, RegisterInfoActivity.class));
                finish();
            } else {
                // Reads the account and token from SPUtils to continue the login.
                loginModel.loginYunXin(this, SPUtils.getYxUserAccount(), SPUtils.getYxUserToken());
            }
        } else {
            showMsg(event.getMsg());
        }
    }

    /**
     * 获取图形验证码
     */
    private void getVerifyImg() {
        String str_phone = phoneBinding.phoneNumEdit.getText().toString().trim();
        if (CommonUtils.isEmpty(str_phone)) {
            showMsg("请输入手机号码");
            return;
        }
        showAnalysis();
        registerModel.getVerifyImg(str_phone);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVerifyImgBack(VerifyImgEvent event) {
        hideAnalysis();
        if (event.isOK()) {
            // isNeed decides between showing the image check and asking for the SMS directly with
            // an empty image code.
            if (event.getVerifyImgBean().isNeed()) {
                showVerifyImage(event.getVerifyImgBean().getSign(), event.getVerifyImgBean().getUrl());
            } else {
                getMsgVerify(event.getVerifyImgBean().getSign(), "");
            }
        } else {
            showMsg(event.getMsg());
        }
    }

    /**
     * The dialog is built once, but the confirm listener is replaced on each call, so it always
     * sends the latest sign.
     */
    private void showVerifyImage(String sing, String url) {
        if (verifyImageDialog == null) {
            verifyImageDialog = VerifyImageDialog.createDialog(this);
            // Refreshing runs getVerifyImg again, which comes back here with a new URL while the
            // dialog is still open.
            verifyImageDialog.setRefreshImg(v -> getVerifyImg());
        }
        verifyImageDialog.setVerifyImageRes(url);
        verifyImageDialog.setOnClickListener(v -> {
            if (!CommonUtils.isEmpty(verifyImageDialog.getInputVerify())) {
                verifyImageDialog.dismiss();
                getMsgVerify(sing, verifyImageDialog.getInputVerify());
            } else {
                showMsg("请输入图形验证码内容");
            }
        });
        // The guard prevents calling show again when a refresh lands while the dialog is already
        // open.
        if (!verifyImageDialog.isShowing()) {
            verifyImageDialog.show();
        }
    }

    /**
     * 获取手机验证码
     */
    private void getMsgVerify(String sing, String verify) {
        String str_phone = phoneBinding.phoneNumEdit.getText().toString().trim();
        if (CommonUtils.isEmpty(str_phone)) {
            showMsg("请输入手机号码");
            return;
        }
        // Stored now so that loginByPhone sends the image code that goes with the SMS just
        // requested.
        imageVerify = verify;
        showAnalysis();
        registerModel.getMsgVerify(str_phone, verify, sing, Constants.REQUEST_URL_TYPE_LOGIN);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsgVerifyBack(MsgVerifyEvent event) {
        hideAnalysis();
        showMsg(event.getMsg());
        // The countdown starts only when the message exactly matches the success text; any other
        // message is only shown as a toast.
        if (event.getMsg().equals("发送成功")) {
            mCountDownTimerUtils.start();
        }
    }
}
