/*
 * Resets a password for a phone number the user types in. Tapping the code text checks the phone
 * and asks RegisterModel for a picture check. The VerifyImgEvent reply either opens
 * VerifyImageDialog or requests the SMS code directly, and a "发送成功" reply starts the 60-second
 * countdown. Submit checks the four fields and calls RegisterModel.resetPwd, and a successful
 * ResetPwdEvent closes the screen a second later. Views and clicks are wired through
 * ForgetPwdActivity_ViewBinding, replies arrive over EventBus between registration in initView and
 * removal in onDestroy, and the two eye icons toggle whether each password field is masked.
 */
package com.work.mizhi.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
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
import com.work.mizhi.event.ResetPwdEvent;
import com.work.mizhi.event.VerifyImgEvent;
import com.work.mizhi.model.RegisterModel;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.utils.MyCountDownTimer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetPwdActivity extends BaseActivity {

    /**
     * These fields are package-private so that ForgetPwdActivity_ViewBinding can assign and clear
     * them directly.
     */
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
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.eyeImg)
    ImageView eyeImg;
    @BindView(R.id.eyeImg2)
    ImageView eyeImg2;

    /**
     * Created in initData; getVerifyImg, getMsgVerify and resetPwd all call through it, so it must
     * be set before any click reaches them or those calls fail on null.
     */
    private RegisterModel registerModel;
    private static final String TAG = ForgetPwdActivity.class.getSimpleName();
    private MyCountDownTimer mCountDownTimerUtils;
    /**
     * true means the next tap on the matching eye icon reveals the text; each tap flips the flag.
     */
    private Boolean showPassword2 = true;
    private Boolean showPassword1 = true;
    private VerifyImageDialog verifyImageDialog;

    @Override
    protected void initView() {
        // Binding must come before the timer construction below, which hands getVerifyCodeText to
        // MyCountDownTimer.
        ButterKnife.bind(this);

        // Registered before any request can be sent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        setTitleVisible(View.VISIBLE);
        setTitleStr(getResources().getString(R.string.forget_pwd));

        //获取验证码倒计时
        mCountDownTimerUtils = new MyCountDownTimer(getVerifyCodeText, 60000, 1000);

    }

    @Override
    public int getContentView() {
        return R.layout.forget_pwd_layout;
    }

    @Override
    protected void initData() {
        registerModel = new RegisterModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.eyeImg,R.id.eyeImg2,R.id.get_verify_code_text, R.id.submit_btn})
    public void onViewClicked(View view) {
        // One handler serves all four clickable views, told apart by id.
        switch (view.getId()) {
            case R.id.eyeImg:
                // Reveal branch: HideReturnsTransformationMethod shows the plain text, and
                // setSelection puts the cursor back at the end of the text after the switch.
                if (showPassword1) {
                    eyeImg.setImageDrawable(getResources().getDrawable(R.drawable.eye_open));
                    newPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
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
                // Same toggle as above for the confirmation field, driven by its own flag so the
                // two fields switch independently.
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
            case R.id.get_verify_code_text:
                Logger.d(TAG, "获取验证码");
                getVerifyImg();
                break;
            case R.id.submit_btn:
                Logger.d(TAG, "提交");
                resetPwd();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        mCountDownTimerUtils.cancel();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * 获取图形验证码
     */
    private void getVerifyImg() {
        // A blank phone stops the request before the loading indicator is shown, so no
        // hideAnalysis is needed on this path.
        String phone = phoneNumEdit.getText().toString().trim();
        if (CommonUtils.isEmpty(phone)) {
            showMsg("请输入手机号码");
            return;
        }
        showAnalysis();
        registerModel.getVerifyImg(phone);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVerifyImgBack(VerifyImgEvent event) {
        hideAnalysis();
        if (event.isOK()) {
            // isNeed true shows the dialog with the sign and image URL; false requests the SMS
            // code at once with an empty picture code.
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
     * 显示图形验证码对话框
     */
    private void showVerifyImage(String sign, String imageUrl) {
        // The dialog is built once and reused; its refresh button reruns getVerifyImg, whose reply
        // comes back through getVerifyImgBack and replaces the image.
        if (verifyImageDialog == null) {
            verifyImageDialog = VerifyImageDialog.createDialog(this);
            verifyImageDialog.setRefreshImg(v -> getVerifyImg());
        }
        verifyImageDialog.setVerifyImageRes(imageUrl);
        // The confirm listener is replaced on each call so it carries the newest sign; an empty
        // input keeps the dialog open.
        verifyImageDialog.setOnClickListener(v -> {
            if (!CommonUtils.isEmpty(verifyImageDialog.getInputVerify())) {
                verifyImageDialog.dismiss();
                getMsgVerify(sign, verifyImageDialog.getInputVerify());
            } else {
                showMsg("请输入图形验证码内容");
            }
        });

        if (!verifyImageDialog.isShowing()) {
            verifyImageDialog.show();
        }
    }

    /**
     * 获取短信验证码
     */
    private void getMsgVerify(String sign, String imgCode) {
        // The field is read again here rather than reused from getVerifyImg, so an edit made while
        // the dialog was open is the number that gets sent.
        String phone = phoneNumEdit.getText().toString().trim();
        if (CommonUtils.isEmpty(phone)) {
            showMsg("请输入手机号码");
            return;
        }
        showAnalysis();
        // This screen sends the fixed value "3" as the last argument, where ForgetPsdActivity
        // sends "4".
        registerModel.getMsgVerify(phone, imgCode, sign, "3");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsgVerifyBack(MsgVerifyEvent event) {
        hideAnalysis();
        showMsg(event.getMsg());
        // The countdown starts only when the reply text equals "发送成功" exactly; any other message
        // is just shown.
        if (event.getMsg().equals("发送成功")) {
            mCountDownTimerUtils.start();
        }
    }


    /**
     * 重置密码
     */
    private void resetPwd() {
        String phone = phoneNumEdit.getText().toString().trim();
        String verifyCode = verifyEdit.getText().toString().trim();
        String newPwd = newPwdEdit.getText().toString().trim();
        String againPwd = againPwdEdit.getText().toString().trim();
        // The checks run in order and the first failure wins: two matching but empty passwords
        // stop at "请输入密码" before the equality test. There is no minimum length here, unlike
        // ForgetPsdActivity.
        if (CommonUtils.isEmpty(phone)) {
            showMsg("请输入手机号码");
            return;
        }
        if (CommonUtils.isEmpty(verifyCode)) {
            showMsg("请输入验证码");
            return;
        }
        if (CommonUtils.isEmpty(newPwd)) {
            showMsg("请输入密码");
            return;
        }
        if (CommonUtils.isEmpty(againPwd)) {
            showMsg("请再次输入密码");
            return;
        }
        if (!newPwd.equals(againPwd)) {
            showMsg("两次密码输入不一致");
            return;
        }
        showAnalysis();
        // againPwd is sent as well, although it is known to equal newPwd at this point.
        registerModel.resetPwd(phone, verifyCode, newPwd, againPwd);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerBack(ResetPwdEvent event) {
        hideAnalysis();
        if (event.isOK()) {
            showMsg("密码重置成功，请重新登录");
            // The subscriber runs on the main thread, so this Handler posts there and the screen
            // closes one second after the success message instead of at once.
            new Handler().postDelayed(() ->  finish(), 1000);
        } else {
            showMsg(event.getMsg());
        }
    }

    @Override
    protected void onResume() {
        // Registered in onResume and removed in onPause, so it is active only while the screen is
        // in front.
        super.onResume();
        //注册对应的布局和需要显示的按钮
        PreventKeyboardBlockUtil.getInstance(this).setBtnView(submitBtn).register();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PreventKeyboardBlockUtil.getInstance(this).unRegister();
    }
}
