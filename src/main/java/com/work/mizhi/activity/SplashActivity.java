/*
 * Chooses the first screen after launch. On a first run, with no stored "isAgree" flag, it shows
 * an agreement dialog that cannot be cancelled. Accepting stores the flag, starts the
 * privacy-gated setup and then routes. Later launches route straight away, to MainActivity when
 * all three stored tokens are present and to LoginActivity otherwise, and the splash finishes in
 * both cases.
 */
package com.work.mizhi.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.work.mizhi.R;
import com.work.mizhi.databinding.DialogPrivateAgreementBinding;
import com.work.mizhi.databinding.SplashLayoutBinding;
import com.work.mizhi.dialog.priv.PrefUtils;
import com.work.mizhi.dialog.priv.PrivateUtils;
import com.work.mizhi.model.LoginModel;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.SPUtils;

/**
 * 启动页：首次启动先同意隐私协议，再按本地登录信息进入首页或登录页
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(SplashLayoutBinding.inflate(getLayoutInflater()).getRoot());
        // A missing preference reads as false, so a fresh install always gets the dialog.
        if (PrefUtils.getBoolean(this, "isAgree", false)) {
            toNext();
        } else {
            showPrivateDialog();
        }
    }

    /**
     * 隐私协议弹窗
     */
    private void showPrivateDialog() {
        final Dialog dialog = new Dialog(this, R.style.CommDialog);
        DialogPrivateAgreementBinding binding = DialogPrivateAgreementBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // Back presses and outside taps cannot close it, so the user must choose agree or refuse.
        dialog.setCancelable(false);
        binding.dialogContent.setText("欢迎使用！请您在使用前仔细阅读《用户协议》和《隐私政策》，同意后我们才会开启消息、定位等相关服务。");
        // The agreement page opens over the dialog, which stays up; nothing is stored here.
        binding.completeAgreement.setOnClickListener(v -> {
            Intent intent = new Intent(this, ProtocolWebViewActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("agreement_id", "1001");
            startActivity(intent);
        });
        binding.mOk.setOnClickListener(v -> {
            dialog.dismiss();
            // The flag is stored so that later launches skip the dialog and MiZhiApp.onCreate runs
            // PrivateUtils.init(true) at startup. This process already started without that setup,
            // so it is called directly below.
            PrefUtils.putBoolean(this, "isAgree", true);
            PrivateUtils.init(true);
            toNext();
        });
        // Refusing stores nothing, so the dialog appears again on the next launch.
        binding.mRefuseApp.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    /**
     * 已登录：云信自动登录并进入首页；否则进入登录页
     */
    private void toNext() {
        // One empty token among the app token and the two 云信 values sends the user to login. The
        // 云信 auto-login starts without the main page waiting for it.
        if (!CommonUtils.isEmpty(SPUtils.getUserToken()) && !CommonUtils.isEmpty(SPUtils.getYxUserAccount()) && !CommonUtils.isEmpty(SPUtils.getYxUserToken())) {
            new LoginModel().autoLoginYunXin();
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        // Finishing means back from the next page does not return to the splash.
        finish();
    }
}
