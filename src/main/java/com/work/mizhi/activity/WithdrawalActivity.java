/*
 * Lets the user withdraw wallet balance to the linked WeChat account. initData asks WalletModel
 * for withdrawal info. The WithdrawInfoEvent reply fills drawInfoBean and shows the avatar,
 * nickname, available amount and rule text. The withdraw button checks the typed amount against
 * the rule's minimum and maximum, then calls withDrawApply. The WithdrawEvent reply opens the
 * result screen. Replies arrive on the main thread through EventBus handlers, and each one closes
 * the waiting dialog.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.work.mizhi.R;
import com.work.mizhi.bean.WithDrawInfoBean;
import com.work.mizhi.event.BindWechatEvent;
import com.work.mizhi.event.WithdrawEvent;
import com.work.mizhi.event.WithdrawInfoEvent;
import com.work.mizhi.model.WalletModel;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.widget.InputFalterN2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawalActivity extends BaseActivity {
    private final static String TAG = WithdrawalActivity.class.getName();
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tixianTxt)
    TextView  tixianTxt;
    @BindView(R.id.wx_name)
    TextView  wxName;
    @BindView(R.id.can_use_text)
    TextView  canUseText;
    @BindView(R.id.rule_text)
    TextView  ruleText;
    @BindView(R.id.withdraw_value)
    EditText  withdrawValue;
    @BindView(R.id.all_withdraw)
    TextView  allWithdraw;

    private WalletModel        walletModel;
    /**
     * Null until the info reply succeeds. Both buttons do nothing useful while it is null.
     */
    private WithDrawInfoBean   drawInfoBean = null;

    /**
     * Keeps the exact text sent to the server, so it can be shown on the result screen.
     */
    private String withdrawValueStr = "";

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        RegisterEventBus();
        setTitleVisible(View.VISIBLE);
        setTitleStr("提现");
        onclick();
    }

    private void onclick() {
        tixianTxt.setOnClickListener(v -> {
            if (drawInfoBean == null) {
                showMsg("没有提现信息，请重新进入");
                return;
            }
            withdrawValueStr = withdrawValue.getText().toString();
            if (CommonUtils.isEmpty(withdrawValueStr)) {
                showMsg("请输入提现金额");
                return;
            }
            // Only this float form is range-checked. The request itself sends the raw string.
            float valueFloat = CommonUtils.trimFractionDigit(withdrawValueStr, 2);
            Logger.e(TAG,"提现前输入金额转换验证 valueFloat == "+valueFloat);

            // For example, with a condition of 10, an input of 5 shows the minimum message and
            // nothing is sent.
            if (valueFloat < drawInfoBean.getRule().getCondition()) {
                showMsg("最低提现金额" + drawInfoBean.getRule().getCondition() + "元");
                return;
            }

            // An amount above the rule's max_money is rejected in the same way.
            if (valueFloat > drawInfoBean.getRule().getMax_money()) {
                showMsg("单次提现限额" + drawInfoBean.getRule().getMax_money() + "元");
                return;
            }

            showAnalysis();
            walletModel.withDrawApply(withdrawValueStr);
        });

        allWithdraw.setOnClickListener(v -> {
            if (drawInfoBean != null) {
                // Fills the field with the whole available balance, and only once the info has
                // loaded.
                withdrawValue.setFilters(new InputFilter[]{new InputFalterN2(withdrawValue)});
                withdrawValue.setText(drawInfoBean.getCan_use());
                withdrawValue.setFilters(new InputFilter[]{new InputFalterN2(withdrawValue)});
            }
        });

        // Limits what can be typed through InputFalterN2 from the start.
        withdrawValue.setFilters(new InputFilter[]{new InputFalterN2(withdrawValue)});


    }

    @Override
    protected void initData() {
        walletModel = new WalletModel();
        showAnalysis();
        walletModel.getWithDrawInfo();
    }


    //获取提现信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWithdrawInfoBack(WithdrawInfoEvent event) {
        hideAnalysis();
        if (event.isOK()) {
            drawInfoBean = event.getWithDrawInfoBean();
            // Everything shown here comes from the reply, and it stays blank if the request fails.
            ImgLoad.LoadImgCircle(drawInfoBean.getWechat().getAvatar(), img);
            wxName.setText(drawInfoBean.getWechat().getNiciname());
            canUseText.setText("可提现金额："+drawInfoBean.getCan_use() + "元");
            ruleText.setText("*满"+drawInfoBean.getRule().getCondition() + "元即可提现，" + drawInfoBean.getRule().getTime() + "到账");
        } else {
            showMsg(event.getMsg());
        }
    }

    //绑定微信
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindWechatBack(BindWechatEvent event) {
        hideAnalysis();
        if (!event.isOk()) {
            showMsg(event.getMsg());
        }
    }

    //申请提现
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindWechatBack(WithdrawEvent event) {
        hideAnalysis();
        if (!event.isOK()) {
            showMsg(event.getMsg());
        } else {
            Intent intent = new Intent(WithdrawalActivity.this, WithdrawalResultActivity.class);
            // The result text is fixed, whatever the server replied.
            intent.putExtra("Result_withdraw", "提现成功，2个工作日内到账");
            intent.putExtra("Wechat_header", drawInfoBean.getWechat().getAvatar());
            intent.putExtra("Wechat_name", drawInfoBean.getWechat().getNiciname());
            intent.putExtra("Withdraw_value", withdrawValueStr);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_tixian;
    }

}
