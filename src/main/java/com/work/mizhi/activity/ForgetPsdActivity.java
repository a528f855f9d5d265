/*
 * Lets the user reset the password for the phone number held in SPUtils, which is shown on screen
 * rather than typed in. Tapping the code text asks RegisterModel for a picture check. The
 * VerifyImgEvent reply either opens VerifyImageDialog or goes straight to requesting an SMS code,
 * and a MsgVerifyEvent reply of "发送成功" starts the 60-second countdown. Submit checks the three
 * fields and posts the code and password to Urls.RESET_PASSWORD, closing with RESULT_OK on
 * success. Both replies arrive only through EventBus, so the registration in initView must come
 * before any request.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.tools.ToastUtils;
import com.work.mizhi.R;
import com.work.mizhi.dialog.VerifyImageDialog;
import com.work.mizhi.event.MsgVerifyEvent;
import com.work.mizhi.event.VerifyImgEvent;
import com.work.mizhi.model.RegisterModel;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.utils.MyCountDownTimer;
import com.work.mizhi.utils.SPUtils;

import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetPsdActivity extends BaseActivity{

    private TextView getYzmTxt,  phoneTxt;
    private EditText psdEdit, psd2Edit, yzmEdit;
    private Button submitBtn;
    private MyCountDownTimer mCountDownTimerUtils;
    private VerifyImageDialog verifyImageDialog;
    /**
     * Picture code last passed to getMsgVerify; it is an empty string when the server reported
     * that no picture check was needed.
     */
    private String verifyImgCode;

    @Override
    protected void initView() {
        setTitleVisible(View.VISIBLE);
        setTitleStr("忘记密码");

        // Must happen before getVerifyImg can run, because getVerifyImgBack and getMsgVerifyBack
        // receive their replies only as EventBus events.
        RegisterEventBus();//注册eventbus

        getYzmTxt = findViewById(R.id.getYzmTxt);
        submitBtn = findViewById(R.id.submit_btn);
        psdEdit = findViewById(R.id.psdEdit);
        psd2Edit = findViewById(R.id.psd2Edit);
        yzmEdit = findViewById(R.id.yzmEdit);
        phoneTxt = findViewById(R.id.phoneTxt);

        //获取验证码倒计时
        mCountDownTimerUtils = new MyCountDownTimer(getYzmTxt, 60000, 1000);

        //获取验证码
        getYzmTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The SMS request is never sent directly from here; it only follows from the
                // picture-check reply handled in getVerifyImgBack.
                getVerifyImg();
            }
        });

        //提交
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three inputs are trimmed, so a field holding only spaces counts as empty.
                String code = yzmEdit.getText().toString().trim();
                String pwd = psdEdit.getText().toString().trim();
                String pwdConfirm = psd2Edit.getText().toString().trim();

                if (code.equals("")) {
                    ToastUtils.s(mContext, "请输入验证码！");
                    return;
                }

                // The match is checked before the length, so two empty password fields pass here
                // and are then rejected by the next check.
                if (!pwd.equals(pwdConfirm)) {
                    ToastUtils.s(mContext, "两次密码输入不一致！");
                    return;
                }

                // Requires at least 6 characters after trimming, not exactly 6: "12345" is
                // rejected while "1234567" is accepted.
                if (pwd.equals("") || pwd.length() < 6) {
                    ToastUtils.s(mContext, "请输入6位密码！");
                    return;
                }

                Submit(code, pwd);
            }
        });

    }

    @Override
    protected void initData() {
        // Every request on this screen uses SPUtils.getPhone(), so the number shown here is the
        // one the codes go to.
        phoneTxt.setText(SPUtils.getPhone());
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not keep ticking against getYzmTxt after the screen is
        // gone.
        mCountDownTimerUtils.cancel();
        super.onDestroy();
    }

    /**
     * 获取图形验证码
     */
    private void getVerifyImg() {
        // The loading indicator stays up until getVerifyImgBack calls hideAnalysis.
        showAnalysis();
        RegisterModel registerModel = new RegisterModel();
        registerModel.getVerifyImg(SPUtils.getPhone());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVerifyImgBack(VerifyImgEvent event) {
        hideAnalysis();
        // isNeed decides the path: true shows the dialog with the sign and image URL, while false
        // requests the SMS code at once with the same sign and an empty picture code.
        if (event.isOK()) {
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
        // The dialog is built once and reused; its refresh button reruns the whole getVerifyImg
        // request, whose reply comes back here and only swaps the image.
        if (verifyImageDialog == null) {
            verifyImageDialog = VerifyImageDialog.createDialog(this);
            verifyImageDialog.setRefreshImg(v -> getVerifyImg());
        }
        verifyImageDialog.setVerifyImageRes(imageUrl);
        // The confirm listener is replaced on each call so it always carries the newest sign; an
        // empty input keeps the dialog open with a prompt.
        verifyImageDialog.setOnClickListener(v -> {
            if (!CommonUtils.isEmpty(verifyImageDialog.getInputVerify())) {
                verifyImageDialog.dismiss();
                getMsgVerify(sign, verifyImageDialog.getInputVerify());
            } else {
                showMsg("请输入图形验证码内容");
            }
        });

        // Keeps a refresh reply that arrives while the dialog is open from showing it a second
        // time.
        if (!verifyImageDialog.isShowing()) {
            verifyImageDialog.show();
        }
    }

    /**
     * 获取短信验证码
     */
    private void getMsgVerify(String sign, String imgCode) {
        showAnalysis();
        verifyImgCode = imgCode;
        RegisterModel registerModel = new RegisterModel();
        // This screen sends the fixed value "4" as the last argument, where ForgetPwdActivity
        // sends "3" on the same call.
        registerModel.getMsgVerify(SPUtils.getPhone(), imgCode, sign, "4");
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
     * 提交
     */
    public void Submit(String code, String password){
        showAnalysis();
        // The same password goes into both password and comfirm_password, since the two fields
        // were already checked equal; no phone number is put in the map.
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("password", password);
        map.put("comfirm_password", password);
        OkHttpUtils.postParamsRequest(Urls.RESET_PASSWORD ,map, new StringCallback(){

            @Override
            protected void onFailed(String msg) {
                hideAnalysis();
                ToastUtils.s(mContext, msg);
            }

            // onSuccess shows a fixed text while onSuccessMsg shows the server's message; both
            // hide the indicator and close with RESULT_OK.
            @Override
            protected void onSuccess(String msg) {
                hideAnalysis();
                ToastUtils.s(mContext, "修改成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess1", msg);
                hideAnalysis();
                setResult(RESULT_OK);
                ToastUtils.s(mContext, msg);
                finish();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                hideAnalysis();
                e.printStackTrace();
                ToastUtils.s(mContext, "网络请求失败，请稍后重试");
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_forget;
    }
}
