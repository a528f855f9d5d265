/*
 * Screen for editing the remark (alias) of one chat account. initView reads the "account" and
 * "alias" extras and prefills the edit box; the confirm click trims the input and passes it to
 * YxOpUtils.setAlias. Only when that callback reports success is the alias also saved locally
 * through FriendRelationModel, keyed by YxOpUtils.getAccountCode(account), and the screen closed.
 */
package com.work.mizhi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.tools.ToastUtils;
import com.netease.nimlib.sdk.RequestCallback;
import com.work.mizhi.R;
import com.work.mizhi.model.FriendRelationModel;
import com.work.mizhi.utils.YxOpUtils;

public class ModifyRemarkInfoActivity extends BaseActivity {


    @BindView(R.id.confirm_btn)
    Button confirmBtn;

    /**
     * Not annotated, so it is looked up by hand in initView; account and alias are null when the
     * launching intent lacks those extras.
     */
    EditText remarkEdit;
    String account;
    String alias;

    @Override
    protected void initView() {
        setTitleVisible(View.VISIBLE);
        setTitleStr(getResources().getString(R.string.activitytit_friendinfo));
        account = getIntent().getStringExtra("account");

        alias = getIntent().getStringExtra("alias");


        remarkEdit = (EditText) findViewById(R.id.remark_edit);
        // Shows the current alias so the user edits it instead of retyping it.
        remarkEdit.setText(alias);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        return R.layout.modify_remark_info_layout;
    }

    @OnClick(R.id.confirm_btn)
    public void onViewClicked() {

        // Trimmed, so input of only spaces is sent as an empty string.
        final String name = remarkEdit.getText().toString().trim();
        YxOpUtils.setAlias(account, name, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                ToastUtils.s(mContext,"修改成功");
                // The local copy is written only after the remote call succeeds, so a failed call
                // leaves it unchanged.
                new FriendRelationModel().SaveAlias(YxOpUtils.getAccountCode(account),name);
                finish();
            }

            @Override
            public void onFailed(int code) {
                // The numeric failure code is appended to the toast text.
                ToastUtils.s(mContext,"修改失败" + code);
            }

            @Override
            public void onException(Throwable exception) {
                ToastUtils.s(mContext,"修改失败" + exception.getMessage());
            }
        });
    }
}
