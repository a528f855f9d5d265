/*
 * Screen for changing a password. initView finds the three inputs and the submit button by id, and
 * the click handler checks the inputs in order, stopping with a toast at the first failure. Submit
 * posts the old and new password to Urls.UP_PASSWORD through OkHttpUtils only when every check
 * passes.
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

public class ChagenPayPsdActivity extends BaseActivity {

    private EditText oldpsdEdit;
    private EditText newpsd1Edit;
    private EditText newpsd2Edit;
    private Button submitBtn;

    @Override
    public int getContentView() {
        return R.layout.activity_changepaypsd;
    }

    @Override
    protected void initView() {

        setTitleVisible(View.VISIBLE);
        setTitleStr("修改密码");

        oldpsdEdit=(EditText)findViewById(R.id.oldpsdEdit);
        submitBtn=(Button)findViewById(R.id.submit_btn);
        newpsd1Edit=(EditText)findViewById(R.id.newpsd1Edit);
        newpsd2Edit=(EditText)findViewById(R.id.newpsd2Edit);

       submitBtn.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The inputs are trimmed, so whitespace-only entries count as empty.
               String oldpsdStr = oldpsdEdit.getText().toString().trim();
               String newpsd1Str = newpsd1Edit.getText().toString().trim();
               String newpsd2Str = newpsd2Edit.getText().toString().trim();

               // Checks run in this order: old password given, new password given, confirmation
               // given, both new entries equal, and finally a length of at least 6. For example,
               // "12345" typed twice passes the equality check and fails on length.
               if (oldpsdStr.equals("")){
                   ToastUtils.s(mContext,"请输入原密码！");
                   return;
               }if (newpsd1Str.equals("")){
                   ToastUtils.s(mContext,"请输入6位新密码！");
                   return;
               }if (newpsd2Str.equals("")){
                   ToastUtils.s(mContext,"请再次输入6位新密码！");
                   return;
               }if (!newpsd1Str.equals(newpsd2Str)){
                   ToastUtils.s(mContext,"两次新密码输入不一致！");
                   return;
               }if(newpsd1Str.length()<6){
                   ToastUtils.s(mContext,"请输入6位密码！");
                   return;
               }

                Submit(oldpsdStr,newpsd1Str);

           }
       });


    }

    /**
     * Shows the progress view before posting. The server receives the new password twice, as
     * password and as comfirm_password, since the two inputs were already checked equal.
     */
    public void Submit(String oldpsdStr,String newpsd1Str){
        showAnalysis();
        HashMap<String, String> paramsRequest = new HashMap<>();
        paramsRequest.put("old_password", oldpsdStr);
        paramsRequest.put("password", newpsd1Str);
        paramsRequest.put("comfirm_password", newpsd1Str);
        // Every callback hides the progress view. Both success paths close the screen, and onError
        // shows a network error message.
        OkHttpUtils.postParamsRequest(Urls.UP_PASSWORD, paramsRequest, new StringCallback() {

            @Override
            protected void onFailed(String errorCode) {
                hideAnalysis();
                // The error string passed to onFailed is shown as the toast text.
                ToastUtils.s(mContext,errorCode);
            }

            @Override
            protected void onSuccess(String result) {
                hideAnalysis();
                ToastUtils.s(mContext,"修改成功");
                finish();

            }

            @Override
            protected void onSuccessMsg(String msg) {
                // Logs and shows the message it receives, then closes the screen just as onSuccess
                // does.
                Logger.d("onSuccess1", msg);
                hideAnalysis();
                ToastUtils.s(mContext,msg);
                finish();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                hideAnalysis();
                e.printStackTrace();
                ToastUtils.s(mContext,"网络异常，请稍后重试");
            }
        });
    }

    @Override
    protected void initData() {

    }
}
