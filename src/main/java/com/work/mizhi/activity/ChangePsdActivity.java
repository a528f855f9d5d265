/*
 * Password-change screen with old, new and repeat fields, each with an eye icon that switches its
 * text between plain and masked. After every edit, referBtn enables the confirm button only while
 * all three fields are non-empty. On confirm, checkInput checks the trimmed values in a fixed
 * order, shows the first failing hint and stops. If every check passes, it shows progress and
 * calls LoginModel.updatePwd. The reply comes back as an UpdatePwdEvent on the main thread, which
 * hides progress, shows the message and closes the screen on success. The EventBus registration in
 * initView is paired with the unregistration in onDestroy.
 */
package com.work.mizhi.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.work.mizhi.R;
import com.work.mizhi.event.UpdatePwdEvent;
import com.work.mizhi.model.LoginModel;
import com.work.mizhi.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangePsdActivity extends BaseActivity {
    @BindView(R.id.hint1Txt)
    TextView hint1Txt;
    @BindView(R.id.hint2Txt)
    TextView hint2Txt;
    @BindView(R.id.hint3Txt)
    TextView hint3Txt;
    @BindView(R.id.sure_btn)
    Button sure_btn;
    @BindView(R.id.old_pwd_edit)
    EditText oldPwdEdit;//原密码输入框
    @BindView(R.id.new_pwd_edit)
    EditText newPwdEdit;//新密码输入框
    @BindView(R.id.new_again_pwd_edit)
    EditText newAgainPwdEdit;//重复密码输入框
    @BindView(R.id.eyeImg1)
    ImageView eyeImg1;
    @BindView(R.id.eyeImg2)
    ImageView eyeImg2;
    @BindView(R.id.eyeImg3)
    ImageView eyeImg3;

    /**
     * While true, the next tap on the matching eye icon reveals that field's text; each tap flips
     * the flag.
     */
    private Boolean showPassword1 = true;
    private Boolean showPassword2 = true;
    private Boolean showPassword3 = true;
    private LoginModel loginModel;
    private String oldPwd, newPwd, newAgainPwd;
    /**
     * The layout's original hint3 text, kept so it can be restored after checkInput swaps in the
     * mismatch message.
     */
    private CharSequence hint3EmptyText;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleVisible(View.VISIBLE);
        setTitleStr(getResources().getString(R.string.setting1));

        // All hints start hidden and appear only when checkInput finds a problem.
        hint1Txt.setVisibility(View.GONE);
        hint2Txt.setVisibility(View.GONE);
        hint3Txt.setVisibility(View.GONE);
        // This must be read before checkInput can ever call setText on hint3Txt.
        hint3EmptyText = hint3Txt.getText();

        oldPwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each of the three watchers re-evaluates the button after every edit.
                referBtn();
            }
        });
        newPwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                referBtn();
            }
        });
        newAgainPwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                referBtn();
            }
        });
    }

    private void referBtn() {
        String string1 = oldPwdEdit.getText().toString();//原密码输入框
        String string2 = newPwdEdit.getText().toString();//新密码输入框
        String string3 = newAgainPwdEdit.getText().toString();

        // The text is not trimmed here, so a field of only spaces still enables the button;
        // checkInput then trims it to empty and shows that field's hint.
        if (string1.equals("") || string2.equals("") || string3.equals("")) {
            sure_btn.setEnabled(false);
        } else {
            sure_btn.setEnabled(true);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_changepsd;
    }

    @Override
    protected void initData() {
        loginModel = new LoginModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps UpdatePwdEvent from reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.sure_btn, R.id.eyeImg1, R.id.eyeImg2, R.id.eyeImg3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure_btn:
                checkInput();
                break;
            case R.id.eyeImg1:
                if (showPassword1) {
                    eyeImg1.setImageDrawable(getResources().getDrawable(R.drawable.eye_open));
                    // HideReturnsTransformationMethod shows the plain text, and the eye_open icon
                    // marks the revealed state.
                    oldPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示
                    // Moves the cursor to the end so typing continues after the last character
                    // once the display mode changes.
                    oldPwdEdit.setSelection(oldPwdEdit.getText().toString().length());//设置光标位置
                    showPassword1 = !showPassword1;
                } else {
                    eyeImg1.setImageDrawable(getResources().getDrawable(R.drawable.eye_close));
                    oldPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    oldPwdEdit.setSelection(oldPwdEdit.getText().toString().length());//设置光标位置
                    showPassword1 = !showPassword1;
                }
                break;
            // Same reveal and mask toggle for the new-password field, using its own flag.
            case R.id.eyeImg2:
                if (showPassword2) {
                    eyeImg2.setImageDrawable(getResources().getDrawable(R.drawable.eye_open));
                    newPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示
                    newPwdEdit.setSelection(newPwdEdit.getText().toString().length());//设置光标位置
                    showPassword2 = !showPassword2;
                } else {
                    eyeImg2.setImageDrawable(getResources().getDrawable(R.drawable.eye_close));
                    newPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    newPwdEdit.setSelection(newPwdEdit.getText().toString().length());//设置光标位置
                    showPassword2 = !showPassword2;
                }
                break;
            // Same toggle for the repeat field.
            case R.id.eyeImg3:
                if (showPassword3) {
                    eyeImg3.setImageDrawable(getResources().getDrawable(R.drawable.eye_open));
                    newAgainPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示
                    newAgainPwdEdit.setSelection(newAgainPwdEdit.getText().toString().length());//设置光标位置
                    showPassword3 = !showPassword3;
                } else {
                    eyeImg3.setImageDrawable(getResources().getDrawable(R.drawable.eye_close));
                    newAgainPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    newAgainPwdEdit.setSelection(newAgainPwdEdit.getText().toString().length());//设置光标位置
                    showPassword3 = !showPassword3;
                }
                break;
        }
    }

    private void checkInput() {
        oldPwd = oldPwdEdit.getText().toString().trim();
        newPwd = newPwdEdit.getText().toString().trim();
        newAgainPwd = newAgainPwdEdit.getText().toString().trim();
        // Checks run in order and stop at the first failure. For example, with old filled, new
        // empty and repeat "abc", only hint2 is shown, and hint3 keeps whatever state an earlier
        // attempt left.
        if (CommonUtils.isEmpty(oldPwd)) {
            hint1Txt.setVisibility(View.VISIBLE);
            return;
        } else {
            hint1Txt.setVisibility(View.GONE);
        }
        if (CommonUtils.isEmpty(newPwd)) {
            hint2Txt.setVisibility(View.VISIBLE);
            return;
        } else {
            hint2Txt.setVisibility(View.GONE);
        }
        if (CommonUtils.isEmpty(newAgainPwd)) {
            // Restores the empty-field wording in case the mismatch message was set on an earlier
            // attempt.
            hint3Txt.setText(hint3EmptyText);
            hint3Txt.setVisibility(View.VISIBLE);
            return;
        } else {
            hint3Txt.setVisibility(View.GONE);
        }
        // For example, new "abc123" and repeat "abc124" fail here, and the mismatch text replaces
        // hint3's content.
        if (!newPwd.equals(newAgainPwd)) {
            hint3Txt.setText("*两次新密码输入不一致");
            hint3Txt.setVisibility(View.VISIBLE);
            return;
        } else {
            hint3Txt.setVisibility(View.GONE);
        }
        // Progress stays visible until updatePwdBack hides it.
        showAnalysis();
        // The repeat value is also passed, though at this point it equals newPwd.
        loginModel.updatePwd(oldPwd, newPwd, newAgainPwd);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePwdBack(UpdatePwdEvent msg) {
        hideAnalysis();
        showMsg(msg.getMsg());
        // The message is shown either way; on failure the screen stays open so the user can try
        // again.
        if (msg.isOK()) {
            finish();
        }
    }
}
