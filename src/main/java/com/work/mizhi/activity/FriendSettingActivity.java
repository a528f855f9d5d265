/*
 * Shows and changes three block settings that the current user holds for one friend: friend,
 * relationship and supply. initView binds the views, reads the friend's UserDataBean from the
 * "data" intent extra and loads the current flags from the server through getSetting. Each of the
 * three row views toggles one flag through FriendSetting. Turning a block off happens at once, but
 * turning one on first needs a confirmation dialog. The switches are display only: they change
 * only in the server-response callbacks, and a checked switch means the server flag is nonzero.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.tools.ToastUtils;
import com.work.mizhi.R;
import com.work.mizhi.bean.UserDataBean;
import com.work.mizhi.dialog.DialogUtils;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.Logger;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendSettingActivity extends BaseActivity {
    /**
     * switch1, switch2 and switch3 reflect the server flags friend, relationship and supply, in
     * that order.
     */
    @BindView(R.id.switch1)
    Switch switch1;
    @BindView(R.id.switch2)
    Switch switch2;
    @BindView(R.id.switch3)
    Switch switch3;
    /**
     * Tappable rows that drive switch1, switch2 and switch3 respectively; the switches themselves
     * get no listener here.
     */
    @BindView(R.id.pbRmqView)
    View pbRmqView;
    @BindView(R.id.pbCgxView)
    View pbCgxView;
    @BindView(R.id.pbSjView)
    View pbSjView;

    /**
     * Friend whose settings are shown; its code goes with every request, so the "data" extra must
     * be present or getCode fails with a NullPointerException.
     */
    UserDataBean userDataBean;

    @Override
    public int getContentView() {
        return R.layout.activity_friend_setting;
    }

    @Override
    protected void initView() {
        // Must run before any of the bound fields are touched below.
        ButterKnife.bind(this);
        setTitleVisible(0);

        setTitleStr(getResources().getString(R.string.friend_setting));
        // Has to be assigned before getSetting, which reads the friend's code straight away.
        userDataBean = (UserDataBean) getIntent().getSerializableExtra("data");
        getSetting();

        pbRmqView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch's current state decides the direction: if checked, send 0 to unblock
                // without asking; if unchecked, ask for confirmation and send 1 only when the user
                // confirms.
                if (switch1.isChecked()) {
                    FriendSetting("friend", 0);
                } else {
                    DialogUtils.showDialogSetTool(mContext, new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick() {
                            FriendSetting("friend", 1);
                        }
                    }, "确定要屏蔽该好友人脉圈吗？");
                }

            }
        });
        pbCgxView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A relationship request also sends supply with the same value (see
                // FriendSetting), so this row changes switch3 too.
                if (switch2.isChecked()) {
                    FriendSetting("relationship", 0);

                } else {
                    DialogUtils.showDialogSetTool(mContext, new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick() {
                            FriendSetting("relationship", 1);
                        }
                    }, "屏蔽后该好友的次关系商机也将会被屏蔽且48小时以后才能进行下一步操作确定要屏蔽该好友次关系？");
                }

            }
        });

        pbSjView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (switch3.isChecked()) {
                    FriendSetting("supply", 0);
                } else {
                    DialogUtils.showDialogSetTool(mContext, new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick() {
                            FriendSetting("supply", 1);
                        }
                    }, "确定要屏蔽该好友商机吗？");
                }

            }
        });


    }

    @Override
    protected void initData() {

    }

    /**
     * Posts the friend's code to GET_SETTING and copies the three integer flags in the JSON reply
     * onto the switches.
     */
    private void getSetting() {
        showAnalysis();
        HashMap<String, String> params = new HashMap<>();
        params.put("code", userDataBean.getCode());

        OkHttpUtils.postParamsRequest(Urls.GET_SETTING, params, new StringCallback() {
                    @Override
                    protected void onSuccess(String response) {
                        hideAnalysis();
                        // switch1 is set checked before parsing, so if the reply is not valid JSON
                        // or lacks any key, switch1 stays checked while switch2 and switch3 keep
                        // their previous state.
                        switch1.setChecked(true);
                        try {
                            JSONObject object = new JSONObject(response);
                            int friendState = object.getInt("friend");
                            int relationshipState = object.getInt("relationship");
                            int supplyState = object.getInt("supply");
                            // Each flag maps to "checked if nonzero"; for example
                            // {"friend":0,"relationship":1,"supply":2} gives switch1 off, switch2
                            // on and switch3 on.
                            if (friendState == 0) {
                                switch1.setChecked(false);
                            } else {
                                switch1.setChecked(true);
                            }
                            if (relationshipState == 0) {
                                switch2.setChecked(false);

                            } else {
                                switch2.setChecked(true);

                            }
                            if (supplyState == 0) {
                                switch3.setChecked(false);

                            } else {
                                switch3.setChecked(true);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // This path only logs and hides the progress; the switches are left as they
                    // were.
                    @Override
                    protected void onSuccessMsg(String response) {
                        hideAnalysis();
                        Logger.d("onSuccess1", response);
                    }

                    // On failure or error the switches stay as they were and the server text or
                    // exception message is shown in a toast.
                    @Override
                    protected void onFailed(String response) {
                        hideAnalysis();

                        ToastUtils.s(mContext, response);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideAnalysis();
                        e.printStackTrace();
                        ToastUtils.s(mContext, e.getMessage());
                    }
                }
        );
    }

    /**
     * Sends one flag change for the friend; the params are the type key with the state as a
     * string, plus code. For example ("relationship", 1) sends relationship=1, supply=1 and code.
     */
    private void FriendSetting(final String type, final int state) {
        showAnalysis();
        HashMap<String, String> params = new HashMap<>();
        // Relationship changes carry supply along, so one request sets both flags to the same
        // value.
        if (type.equals("relationship")) {

            params.put("supply", state + "");
        }
        params.put(type, state + "");
        params.put("code", userDataBean.getCode());

        OkHttpUtils.postParamsRequest(Urls.FRIEND_SETTING, params, new StringCallback() {
                    @Override
                    protected void onSuccess(String response) {
                        hideAnalysis();

                        // Maps the type to its switch: friend to switch1, supply to switch3, and
                        // any other type (relationship) to both switch2 and switch3, matching the
                        // extra supply parameter sent above.
                        if (type.equals("friend")) {
                            if (state == 0) {
                                switch1.setChecked(false);
                            } else {
                                switch1.setChecked(true);
                            }
                        } else if (type.equals("supply")) {
                            if (state == 0) {
                                switch3.setChecked(false);
                            } else {
                                switch3.setChecked(true);
                            }
                        } else {
                            if (state == 0) {
                                switch2.setChecked(false);
                                switch3.setChecked(false);
                            } else {
                                switch2.setChecked(true);
                                switch3.setChecked(true);
                            }
                        }

                    }

                    @Override
                    protected void onSuccessMsg(String response) {
                        // Applies the same switch update as onSuccess, so either success path
                        // leaves the switches showing the state that was requested.
                        hideAnalysis();
                        Logger.d("onSuccess1", response);
                        if (type.equals("friend")) {
                            if (state == 0) {
                                switch1.setChecked(false);
                            } else {
                                switch1.setChecked(true);
                            }
                        } else if (type.equals("supply")) {
                            if (state == 0) {
                                switch3.setChecked(false);
                            } else {
                                switch3.setChecked(true);
                            }
                        } else {
                            if (state == 0) {
                                switch2.setChecked(false);
                                switch3.setChecked(false);
                            } else {
                                switch2.setChecked(true);
                                switch3.setChecked(true);
                            }
                        }
                    }

                    // The switches are not touched on failure, so they still show the state from
                    // before the tap.
                    @Override
                    protected void onFailed(String response) {
                        hideAnalysis();

                        ToastUtils.s(mContext, response);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideAnalysis();
                        e.printStackTrace();
                        ToastUtils.s(mContext, e.getMessage());
                    }
                }
        );
    }
}
