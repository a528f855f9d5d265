/*
 * Shows one user's business card. The data comes either as a serialized UserDataBean in the
 * "USER_INFO" extra or, for an "ACCID" extra, from a server lookup parsed with Gson; in both cases
 * LoadView fills the views from the shared userDataBean field. The click handlers are set up in
 * initView before the data may exist, so each reads userDataBean when it runs and checks it for
 * null. The main button depends on the relation: on your own card it shares (the share text is
 * fetched once and cached), for a friend it opens a chat, and otherwise it sends a friend request.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.luck.picture.lib.tools.ToastUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.work.mizhi.R;
import com.work.mizhi.bean.UserDataBean;
import com.work.mizhi.chat.session.extension.BusinessCardAttachment;
import com.work.mizhi.dialog.DialogUtils;
import com.work.mizhi.model.FriendModel;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.utils.SPUtils;
import com.work.mizhi.utils.YxOpUtils;
import com.work.mizhi.widget.imagezoom.util.ImageZoom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class MyBusCardActivity extends BaseActivity {
    @BindView(R.id.titleTxt)
    TextView titleTxt;
    @BindView(R.id.busiCardImg)
    ImageView busiCardImg;
    @BindView(R.id.backView)
    LinearLayout backView;
    @BindView(R.id.callView)
    View callView;
    @BindView(R.id.sure_btn)
    Button sure_btn;
    @BindView(R.id.companyTxt)
    TextView companyTxt;
    @BindView(R.id.shanghuiTxt)
    TextView shanghuiTxt;
    @BindView(R.id.addressTxt)
    TextView addressTxt;
    @BindView(R.id.szlyTxt)
    TextView szlyTxt;
    @BindView(R.id.gzlyTxt)
    TextView gzlyTxt;
    @BindView(R.id.main_businessTxt)
    TextView main_businessTxt;
    @BindView(R.id.headerImg)
    ImageView headerImg;
    @BindView(R.id.nameTxt)
    TextView nameTxt;
    @BindView(R.id.deptTxt)
    TextView deptTxt;
    @BindView(R.id.phoneTxt)
    TextView phoneTxt;
    @BindView(R.id.verifiedImg)
    ImageView verifiedImg;
    @BindView(R.id.shanghuiView)
    View shanghuiView;
    @BindView(R.id.companyView)
    View companyView;
    @BindView(R.id.companyClickImg)
    ImageView companyClickImg;
    @BindView(R.id.shanghuiClickImg)
    ImageView shanghuiClickImg;
    @BindView(R.id.title_layout)
    ViewGroup title_layout;
    @BindView(R.id.imgsView)
    View imgsView;
    @BindView(R.id.imgpic1)
    ImageView imgpic1;
    @BindView(R.id.imgpic2)
    ImageView imgpic2;
    @BindView(R.id.imgpic3)
    ImageView imgpic3;
    /**
     * Null until initData or the server lookup fills it; every handler that needs it checks for
     * that first.
     */
    private UserDataBean userDataBean;

    /**
     * Set from the bean or from the ACCID extra; LoadView uses it to decide whether the phone row
     * is shown.
     */
    private String accid;
    /**
     * An empty value means the share text has not been fetched yet; getShare stores it so later
     * taps open the share dialog without a new request.
     */
    private String share_result = "";


    @Override
    protected void initView() {
        // Bound inside initView, so the annotated fields exist before the listeners below are
        // attached to them.
        ButterKnife.bind(this);

        title_layout.setBackgroundColor(getResources().getColor(R.color.transparent));
        titleTxt.setText(getResources().getString(R.string.mine_wdmp));
        busiCardImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userDataBean == null) {
                    ToastUtils.s(mContext, "数据异常请退出重新加载");
                    return;
                }
                Intent intent = new Intent(mContext, BusinessCardActivity.class);
                // Passes the whole bean under the same "USER_INFO" key that initData reads.
                intent.putExtra("USER_INFO", userDataBean);

                startActivity(intent);
            }
        });
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        callView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userDataBean == null) {
                    ToastUtils.s(mContext, "数据异常请退出重新加载");
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                        + userDataBean.getPhone()));
                phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(phoneIntent);
            }
        });
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userDataBean == null) {
                    ToastUtils.s(mContext, "数据异常请退出重新加载");
                    return;
                }
                // Example: when the card's accid equals the logged-in account and share_result is
                // still "", the first tap calls getShare; once that succeeds, later taps reuse the
                // cached text.
                if (userDataBean.getAccid().equals(NimUIKit.getAccount())) {
                    if (!share_result.equals("")) {
                        DialogUtils.showDialogShare(mContext, userDataBean, share_result);
                    } else
                        getShare();
                } else if (YxOpUtils.isFriend(userDataBean.getAccid())) {
                    YxOpUtils.privateToChat(mContext, userDataBean.getAccid());
                } else YxOpUtils.Addfriend(mContext, userDataBean.getCode(), 1);
            }
        });
        headerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar can be zoomed only after the data has loaded.
                if (userDataBean != null)
                    ImageZoom.show(mContext, userDataBean.getAvatar());
            }
        });

    }

    /**
     * Posts the card owner's code to Urls.SHARE while the progress indicator is shown. On success
     * the raw result string is cached in share_result and passed to the share dialog, while
     * failures and errors hide the indicator and show the message.
     */
    public void getShare() {
        showAnalysis();
        Map<String, String> paramsMap = new HashMap<>();
        // userDataBean is non-null here because the only caller checks it first.
        paramsMap.put("code", userDataBean.getCode());
        OkHttpUtils.postParamsRequest(Urls.SHARE, paramsMap, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onFailed", msg);
                hideAnalysis();
                ToastUtils.s(mContext, msg);
            }

            @Override
            protected void onSuccess(String result) {
                hideAnalysis();
                share_result = result;
                DialogUtils.showDialogShare(mContext, userDataBean, share_result);
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                hideAnalysis();
                e.printStackTrace();
                ToastUtils.s(mContext, e.getMessage());
            }
        });
    }

    @Override
    protected void initData() {
        // USER_INFO takes priority over ACCID; when neither extra is present nothing loads, and
        // the buttons only show the data error toast.
        if (getIntent().hasExtra("USER_INFO")) {
            userDataBean = (UserDataBean) getIntent().getSerializableExtra("USER_INFO");
            accid = userDataBean.getAccid();
            LoadView();
        } else if (getIntent().hasExtra("ACCID")) {
            accid = getIntent().getStringExtra("ACCID");
            Log.e("aksx", YxOpUtils.getAccountCode(accid));
            showAnalysis();
            new FriendModel().searchAccidUserdata(accid, new StringCallback() {
                @Override
                protected void onFailed(String msg) {
                    Logger.d("onFailed", msg);
                    hideAnalysis();
                    ToastUtils.s(mContext, msg);
                }

                @Override
                protected void onSuccess(String result) {
                    hideAnalysis();
                    Log.e("onSuccess1", result);
                    Gson gson = new Gson();
                    // The whole response string is parsed as a single UserDataBean, so the server
                    // must return the user object itself.
                    userDataBean = gson.fromJson(result, UserDataBean.class);
                    // LoadView touches views, so it is posted to the main thread whatever thread
                    // this callback runs on.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadView();
                        }
                    });

                }

                @Override
                protected void onSuccessMsg(String msg) {
                    hideAnalysis();
                    Log.e("onSuccess", msg);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    hideAnalysis();
                    ToastUtils.s(mContext, e.getMessage());
                }
            });
        }
    }

    /**
     * Requires a non-null userDataBean. It sets the text, icons and visibility of every section
     * and attaches the listeners that depend on the loaded data.
     */
    public void LoadView() {

        if (!CommonUtils.isEmpty(userDataBean.getCloud_name())) {
            shanghuiView.setVisibility(View.VISIBLE);
            shanghuiTxt.setText(userDataBean.getCloud_name());
            // The shanghui row shows whenever cloud_name is set, but it becomes tappable, with an
            // arrow, only when cloud_id is also set; it opens EnterpriseDetailsActivity with utype
            // 2, while the company row uses enterprise_id and utype 1.
            if (!CommonUtils.isEmpty(userDataBean.getCloud_id())) {
                shanghuiClickImg.setVisibility(View.VISIBLE);
                shanghuiView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, EnterpriseDetailsActivity.class);
                        intent.putExtra("id", userDataBean.getCloud_id());
                        intent.putExtra("utype", 2);
                        startActivity(intent);
                    }
                });
            }

        }

        // companyView's visibility is not changed here; only its arrow and click listener depend
        // on enterprise_id.
        if (!CommonUtils.isEmpty(userDataBean.getEnterprise_id())) {
            companyClickImg.setVisibility(View.VISIBLE);
            companyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, EnterpriseDetailsActivity.class);
                    intent.putExtra("id", userDataBean.getEnterprise_id());
                    intent.putExtra("utype", 1);
                    startActivity(intent);
                }
            });
        }

        // The phone row, and with it the dial action, is shown only for friends or for your own
        // account.
        if (YxOpUtils.isFriend(accid) || SPUtils.getYxUserAccount().equals(accid)) {
            callView.setVisibility(View.VISIBLE);
        } else callView.setVisibility(View.GONE);

        // A verified value of 1 selects one badge, and any other value selects the other.
        if (userDataBean.getVerified() == 1) {
            verifiedImg.setImageResource(R.drawable.shiicon);
        } else verifiedImg.setImageResource(R.drawable.renicon);

        ImgLoad.LoadImgCircle(userDataBean.getAvatar(), headerImg);
        nameTxt.setText(userDataBean.getNickname());
        companyTxt.setText(userDataBean.getCompany());
        addressTxt.setText("地址  " + userDataBean.getAddress());
        // Splits on "-", and gzlyTxt shows only the last piece: "A-B-C" shows "C", and a string
        // without "-" shows whole.
        String[] ss = userDataBean.getFields().split("-");
        String[] ss1 = userDataBean.getAttention_fields().split("-");

        // Unlike the attention fields, the full fields string is shown without splitting.
        szlyTxt.setText("所在行业  " + userDataBean.getFields());
        gzlyTxt.setText("关注行业  " + ss1[ss1.length - 1]);
        deptTxt.setText(userDataBean.getPosition());
        main_businessTxt.setText(userDataBean.getMain_business());
        phoneTxt.setText(userDataBean.getPhone());
        // The picture strip is hidden when the list is null or empty.
        if (userDataBean.getMain_business_pics() == null || userDataBean.getMain_business_pics().size() == 0) {
            imgsView.setVisibility(View.GONE);
        } else imgsView.setVisibility(View.VISIBLE);

        // At most three pictures are shown. Example: with two entries, imgpic1 and imgpic2 become
        // visible and imgpic3 keeps its layout default.
        if (userDataBean.getMain_business_pics() != null) {
            if (userDataBean.getMain_business_pics().size() >= 1) {
                ImgLoad.LoadImg(userDataBean.getMain_business_pics().get(0), imgpic1);
                imgpic1.setVisibility(View.VISIBLE);

            }
            if (userDataBean.getMain_business_pics().size() >= 2) {
                ImgLoad.LoadImg(userDataBean.getMain_business_pics().get(1), imgpic2);
                imgpic2.setVisibility(View.VISIBLE);
            }
            if (userDataBean.getMain_business_pics().size() >= 3) {
                ImgLoad.LoadImg(userDataBean.getMain_business_pics().get(2), imgpic3);
                imgpic3.setVisibility(View.VISIBLE);
            }
        }
        // Each thumbnail opens the zoom view at its own index and also passes the full picture
        // list.
        imgpic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageZoom.show(mContext, userDataBean.getMain_business_pics().get(0), userDataBean.getMain_business_pics());
            }
        });

        imgpic2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageZoom.show(mContext, userDataBean.getMain_business_pics().get(1), userDataBean.getMain_business_pics());
            }
        });

        imgpic3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageZoom.show(mContext, userDataBean.getMain_business_pics().get(2), userDataBean.getMain_business_pics());
            }
        });

        // The title defaults to the nickname followed by a card label and is replaced on your own
        // card; the button text follows the same three branches as the sure_btn click handler.
        titleTxt.setText(userDataBean.getNickname() + "的名片");
        if (userDataBean.getAccid().equals(NimUIKit.getAccount())) {
            titleTxt.setText(getResources().getString(R.string.mine_wdmp));
            sure_btn.setText("分享名片");
        } else if (YxOpUtils.isFriend(userDataBean.getAccid())) {
            sure_btn.setText("发送消息");
        } else sure_btn.setText("添加好友");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for request code 1 with RESULT_OK. The first string in the RESULT_DATA list
        // becomes the first argument of createCustomMessage, and the attachment is built from the
        // current card's accid, avatar, nickname and dept.
        if (resultCode == RESULT_OK && requestCode == 1) {
            ArrayList<String> resultImgPathList = data.getStringArrayListExtra("RESULT_DATA");
            String imgpath = resultImgPathList.get(0);
            BusinessCardAttachment businessCardAttachment = new BusinessCardAttachment(userDataBean.getAccid(),
                    userDataBean.getAvatar(), userDataBean.getNickname(), userDataBean.getDept());

            IMMessage customMessage = MessageBuilder.createCustomMessage(imgpath, SessionTypeEnum.P2P, "", businessCardAttachment);
            YxOpUtils.sendMessage(mContext, customMessage);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_mybusinesscard;
    }
}
