/*
 * Lets the user set a password: the two fields are checked locally, then one POST to PAY_SETPSD
 * sends the value. Submit shows a loading indicator that each callback hides. The two success
 * callbacks return RESULT_OK and close the screen, while a failure or a network error only shows a
 * toast and keeps the fields for another try.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.luck.picture.lib.tools.ToastUtils;
import com.work.mizhi.R;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.Logger;

import java.util.HashMap;

import okhttp3.Call;

public class SetPsdActivity extends BaseActivity {

    private EditText psd1Edit;
    private EditText psd2Edit;
    private Button submit_btn;

    @Override
    protected void initView() {
        setTitleVisible(View.VISIBLE);
        setTitleStr("设置密码");
        psd1Edit = (EditText) findViewById(R.id.psd1Edit);
        psd2Edit = (EditText) findViewById(R.id.psd2Edit);
        submit_btn = (Button) findViewById(R.id.submit_btn);
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both inputs are trimmed, so leading or trailing spaces are neither sent nor
                // counted toward the length.
                String psd1 = psd1Edit.getText().toString().trim();
                String psd2 = psd2Edit.getText().toString().trim();
                // Checks run in order and stop at the first failure: empty first field, empty
                // second field, mismatch, then length. For example "12345" typed twice passes the
                // match check and fails on length 5 < 6.
                if (psd1.equals("")) {
                    ToastUtils.s(mContext, "请输入密码！");
                } else if (psd2.equals("")) {
                    ToastUtils.s(mContext, "请再次输入密码！");
                } else if (!psd1.equals(psd2)) {
                    ToastUtils.s(mContext, "两次密码输入不一致！");
                } else if (psd1.length() < 6) {
                    ToastUtils.s(mContext, "请输入6位密码！");
                } else {
                    Submit(psd1);
                }


            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_setpsd;
    }


    /**
     * Expects an already validated value; the same string fills both password and
     * comfirm_password, since the two inputs were found equal.
     */
    public void Submit(String psd) {
        showAnalysis();


        HashMap<String, String> param = new HashMap<String, String>();

        param.put("password", psd);
        param.put("comfirm_password", psd);

        OkHttpUtils.postParamsRequest(Urls.PAY_SETPSD,
                param, new StringCallback() {
                    @Override
                    protected void onSuccess(String message) {
                        // The success callbacks differ only in the toast: a fixed text here, the
                        // server's text in onSuccessMsg; both set RESULT_OK before finishing so
                        // the caller sees success.
                        hideAnalysis();

                        ToastUtils.s(mContext, "设置成功");
                        setResult(RESULT_OK);
                        finish();

                    }


                    @Override
                    protected void onFailed(String msg) {
                        // The screen stays open with the entered values so the user can retry.
                        hideAnalysis();

                        ToastUtils.s(mContext, msg);

                    }


                    @Override
                    protected void onSuccessMsg(String message) {
                        Logger.d("onSuccess1", message);
                        hideAnalysis();
                        setResult(RESULT_OK);
                        ToastUtils.s(mContext, message);
                        finish();

                    }


                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // The user sees a generic network toast while the stack trace is printed.
                        hideAnalysis();

                        ToastUtils.s(mContext, "网络异常，请稍后重试！");
                        e.printStackTrace();
                    }
                });
    }
}
