/*
 * Shows the VIP activity page: a time window, rule text, and up to three reward tiers drawn as a
 * progress track. initData calls getInfo, which posts to the VIP time endpoint and passes the
 * parsed VipTimeBean to showView. showView fills the text, calls LineView for each reached tier,
 * and wires the three diamond images to getZuanshi. The receive_status flag is shared by all three
 * diamonds. It starts from the server's value and becomes true once a claim request succeeds,
 * after which a diamond click only shows a toast.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.tools.ToastUtils;
import com.work.mizhi.R;
import com.work.mizhi.bean.VipTimeBean;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.Logger;

import java.util.HashMap;

import okhttp3.Call;

public class MemberHuodongActivity extends BaseActivity {

    @BindView(R.id.indexTxt1)
    TextView indexTxt1;
    @BindView(R.id.indexTxt2)
    TextView indexTxt2;
    @BindView(R.id.indexTxt3)
    TextView indexTxt3;
    @BindView(R.id.timeTxt)
    TextView timeTxt;
    @BindView(R.id.guizeTxt)
    TextView guizeTxt;
    @BindView(R.id.yaoqingTxt)
    TextView yaoqingTxt;
    @BindView(R.id.dian1)
    View dian1;
    @BindView(R.id.dian2)
    View dian2;
    @BindView(R.id.dian3)
    View dian3;
    @BindView(R.id.zuan1Img)
    ImageView zuan1Img;
    @BindView(R.id.zuan2Img)
    ImageView zuan2Img;
    @BindView(R.id.zuan3Img)
    ImageView zuan3Img;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.line5)
    View line5;
    @BindView(R.id.line6)
    View line6;
    /**
     * A single claim flag for the whole page, not one per tier, so one claim blocks all three
     * diamonds.
     */
    public boolean receive_status = false;

    @Override
    public int getContentView() {
        return R.layout.activity_huodong;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // The invite button opens MaillistFriendActivity.
        yaoqingTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MaillistFriendActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        getInfo();
    }

    public void getInfo() {
        // Each showAnalysis here is matched by hideAnalysis in every callback path, so each
        // outcome undoes it.
        showAnalysis();
        HashMap<String, String> map = new HashMap<>();
        // Sends an empty parameter map. The failure and error paths only toast a message, leaving
        // the page unfilled.
        OkHttpUtils.postParamsRequest(Urls.VIP_TIME_INFO, map, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onFailed", msg);
                hideAnalysis();
                ToastUtils.s(mContext, msg);
            }

            @Override
            protected void onSuccess(String msg) {
                hideAnalysis();
                VipTimeBean bean = GsonUtil.getModel(msg, VipTimeBean.class);
                showView(bean);
            }

            @Override
            protected void onSuccessMsg(String msg) {
                // This path hides the indicator without building the page, so the texts and
                // diamonds stay unwired.
                Logger.d("onSuccess", msg);
                hideAnalysis();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                hideAnalysis();
                e.printStackTrace();
                ToastUtils.s(mContext, e.getMessage());
            }
        });
    }

    public void showView(final VipTimeBean vipTimeBean) {
        // Resets the claim flag from the server on every load, which replaces any value set
        // locally by an earlier claim.
        receive_status = vipTimeBean.isReceive_status();
        timeTxt.setText("您的有效活动时间:\n" + vipTimeBean.getBegin_time() + "-" + vipTimeBean.getEnd_time());
        // Each condition is followed by two newlines, so the rules read as paragraphs separated by
        // blank lines, with one trailing. For example, ["a", "b"] becomes "a\n\nb\n\n".
        String g = "";
        for (String s : vipTimeBean.getConditions()) {
            g += s + "\n\n";
        }
        guizeTxt.setText(g);
        if (vipTimeBean.getVips() != null) {
            // Tiers are checked in order and each reached tier calls LineView, so the last reached
            // one wins. Statuses [true, true, false] call LineView(1) and then LineView(2),
            // leaving the track at tier 2. Each label is the name, a newline, and the count
            // followed by 人. Tiers beyond the third are ignored.
            if (vipTimeBean.getVips().size() >= 1) {
                if (vipTimeBean.getVips().get(0).isStatus()) {
                    LineView(1);
                }
                indexTxt1.setText(vipTimeBean.getVips().get(0).getName() + "\n" + vipTimeBean.getVips().get(0).getCount() + "人");
            }
            if (vipTimeBean.getVips().size() >= 2) {
                if (vipTimeBean.getVips().get(1).isStatus()) {
                    LineView(2);
                }
                indexTxt2.setText(vipTimeBean.getVips().get(1).getName() + "\n" + vipTimeBean.getVips().get(1).getCount() + "人");
            }
            if (vipTimeBean.getVips().size() >= 3) {
                if (vipTimeBean.getVips().get(2).isStatus()) {
                    LineView(3);
                }
                indexTxt3.setText(vipTimeBean.getVips().get(2).getName() + "\n" + vipTimeBean.getVips().get(2).getCount() + "人");
            }
        }
        // The listener captures this vipTimeBean, so clicks use the data from the latest showView.
        // Clicking a tier that is not reached does nothing, with no toast.
        zuan1Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(receive_status){
                    ToastUtils.s(mContext,"已领取过");
                    return;
                }
                if (vipTimeBean.getVips() != null && vipTimeBean.getVips().size() >= 1) {
                    if (vipTimeBean.getVips().get(0).isStatus()) {

                        getZuanshi(vipTimeBean.getVips().get(0).getId());
                    }
                }
            }
        });
        zuan2Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(receive_status){
                    ToastUtils.s(mContext,"已领取过");
                    return;
                }
                if (vipTimeBean.getVips() != null && vipTimeBean.getVips().size() >= 2) {
                    if (vipTimeBean.getVips().get(1).isStatus()) {
                        getZuanshi(vipTimeBean.getVips().get(1).getId());
                    }
                }
            }
        });
        zuan3Img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(receive_status){
                    ToastUtils.s(mContext,"已领取过");
                    return;
                }
                if (vipTimeBean.getVips() != null && vipTimeBean.getVips().size() >= 3) {
                    if (vipTimeBean.getVips().get(2).isStatus()) {
                        getZuanshi(vipTimeBean.getVips().get(2).getId());
                    }
                }
            }
        });
    }

    /**
     * Sends the tier id as a string parameter. Both success callbacks set receive_status, so later
     * clicks on any diamond are refused locally without a request.
     */
    public void getZuanshi(int id) {
        showAnalysis();
        HashMap map = new HashMap();
        map.put("id", "" + id);
        OkHttpUtils.postParamsRequest(Urls.VIP_RECEIVE, map, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onFailed", msg);
                hideAnalysis();
                ToastUtils.s(mContext, msg);
            }

            @Override
            protected void onSuccess(String msg) {
                hideAnalysis();
                receive_status = true;
                ToastUtils.s(mContext, "领取成功！");
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
                hideAnalysis();
                receive_status = true;
                ToastUtils.s(mContext, "领取成功！");
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                hideAnalysis();
                e.printStackTrace();
                ToastUtils.s(mContext, e.getMessage());
            }
        });
    }

    /**
     * Draws the track for tier i. Only dot i is visible; diamonds 1 to i get hyzx_zs1 and the rest
     * hyzx_zs2; the first 1, 3 or 5 line segments take highlighted backgrounds, while line6 always
     * keeps bg_b_line3. Any value other than 1, 2 or 3 changes nothing.
     */
    private void LineView(int i) {
        if (i == 1) {
            dian1.setVisibility(View.VISIBLE);
            dian2.setVisibility(View.GONE);
            dian3.setVisibility(View.GONE);
            zuan1Img.setImageResource(R.drawable.hyzx_zs1);
            zuan2Img.setImageResource(R.drawable.hyzx_zs2);
            zuan3Img.setImageResource(R.drawable.hyzx_zs2);
            line1.setBackgroundResource(R.drawable.bg_h_line1);
            line2.setBackgroundResource(R.drawable.bg_b_line2);
            line3.setBackgroundResource(R.drawable.bg_b_line2);
            line4.setBackgroundResource(R.drawable.bg_b_line2);
            line5.setBackgroundResource(R.drawable.bg_b_line2);
            line6.setBackgroundResource(R.drawable.bg_b_line3);
        } else if (i == 2) {
            // For i = 2: dian2 is visible, zuan1 and zuan2 show the reached image, line1 to line3
            // are highlighted, and line4 and line5 stay plain.
            dian1.setVisibility(View.GONE);
            dian2.setVisibility(View.VISIBLE);
            dian3.setVisibility(View.GONE);
            zuan1Img.setImageResource(R.drawable.hyzx_zs1);
            zuan2Img.setImageResource(R.drawable.hyzx_zs1);
            zuan3Img.setImageResource(R.drawable.hyzx_zs2);
            line1.setBackgroundResource(R.drawable.bg_h_line1);
            line2.setBackgroundResource(R.drawable.bg_h_line2);
            line3.setBackgroundResource(R.drawable.bg_h_line2);
            line4.setBackgroundResource(R.drawable.bg_b_line2);
            line5.setBackgroundResource(R.drawable.bg_b_line2);
            line6.setBackgroundResource(R.drawable.bg_b_line3);
        } else if (i == 3) {
            dian1.setVisibility(View.GONE);
            dian2.setVisibility(View.GONE);
            dian3.setVisibility(View.VISIBLE);
            zuan1Img.setImageResource(R.drawable.hyzx_zs1);
            zuan2Img.setImageResource(R.drawable.hyzx_zs1);
            zuan3Img.setImageResource(R.drawable.hyzx_zs1);
            line1.setBackgroundResource(R.drawable.bg_h_line1);
            line2.setBackgroundResource(R.drawable.bg_h_line2);
            line3.setBackgroundResource(R.drawable.bg_h_line2);
            line4.setBackgroundResource(R.drawable.bg_h_line2);
            line5.setBackgroundResource(R.drawable.bg_h_line2);
            line6.setBackgroundResource(R.drawable.bg_b_line3);
        }
    }
}
