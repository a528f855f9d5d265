/*
 * Form for joining an enterprise or a club passed in as an EnterpriseBean. The user enters a name,
 * a phone number and a position and picks a department from a spinner. The department list is
 * fetched on the first tap of the spinner and kept in typeBeanList, and picking an entry stores
 * its id in department_id. JoinQiye checks the fields and posts to one of two join endpoints
 * chosen by the bean's utype; a message response closes the screen.
 */
package com.work.mizhi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.tools.ToastUtils;
import com.work.mizhi.R;
import com.work.mizhi.bean.EnterpriseBean;
import com.work.mizhi.bean.FeedBackTypeBean;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.widget.FeedBackSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class EnterpriseAddActivity extends BaseActivity {

    @BindView(R.id.titleTxt)
    TextView titleTxt;
    @BindView(R.id.joinTxt)
    TextView joinTxt;
    @BindView(R.id.nameEdit)
    EditText nameEdit;
    @BindView(R.id.phoneEdit)
    EditText phoneEdit;
    @BindView(R.id.positionEdit)
    EditText positionEdit;
    @BindView(R.id.spview)
    LinearLayout spview;

    private FeedBackSpinner spinner;
    /**
     * Read from the "data" extra in initData; getDeparts and JoinQiye both use its id, so it must
     * be set before either one runs.
     */
    private EnterpriseBean enterpriseBean;
    /**
     * The spinner is built on this same list instance, so filling it in getDeparts changes its
     * options.
     */
    private List<FeedBackTypeBean> typeBeanList = new ArrayList<>();
    /**
     * An empty string means no department has been chosen; JoinQiye refuses to submit while it
     * stays empty.
     */
    private String department_id = "";

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitleVisible(View.VISIBLE);
        setTitleStr("添加企业号");
        spinner = new FeedBackSpinner(mContext, "请选择您的所在部门", typeBeanList);

        // -1 is LayoutParams.MATCH_PARENT for both width and height.
        spview.addView(spinner, new LinearLayout.LayoutParams(-1, -1));
        spinner.setOnCustomItemCheckedListener(position -> department_id = typeBeanList.get(position).getId());
        // Only taps on custom_msg_tv open the list. While the list is still empty the departments
        // are fetched first, and the popup opens from getDeparts' success callback.
        spinner.setShowPopWindowListener(v -> {
            if (v.getId() == R.id.custom_msg_tv) {
                if (typeBeanList == null || typeBeanList.size() <= 0) {
                    showAnalysis();
                    getDeparts();
                } else {
                    spinner.showPopWindow();
                }
            }
        });
        onclick();

    }

    private void onclick() {
        joinTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JoinQiye(nameEdit.getText().toString().trim(), phoneEdit.getText().toString().trim(), positionEdit.getText().toString().trim());
            }
        });
    }

    @Override
    protected void initData() {
        // Cast from a serializable extra; if the extra is absent, enterpriseBean is null and the
        // next line throws.
        enterpriseBean = (EnterpriseBean) getIntent().getSerializableExtra("data");
        titleTxt.setText("企业名称：" + enterpriseBean.getName());
    }


    @Override
    public int getContentView() {
        return R.layout.activity_addenterprise;
    }

    public void getDeparts() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", enterpriseBean.getId());
        OkHttpUtils.postParamsRequest(Urls.QIYE_DEPARTS, map, new StringCallback() {
            @Override
            protected void onSuccess(String response) {
                hideAnalysis();
                List<FeedBackTypeBean> list = GsonUtil.jsonToArrayList(response, new TypeToken<ArrayList<FeedBackTypeBean>>() {
                }.getType());
                // Cleared before adding, so a repeated fetch does not duplicate the options.
                typeBeanList.clear();
                typeBeanList.addAll(list);
                spinner.showPopWindow();
            }

            @Override
            protected void onSuccessMsg(String response) {
                Logger.d("onSuccess", response);
                hideAnalysis();
            }

            @Override
            protected void onFailed(String response) {
                ToastUtils.s(mContext, response);
                hideAnalysis();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                hideAnalysis();
                ToastUtils.s(mContext, e.getMessage());
            }
        });
    }

    /**
     * Checks name, phone, department and position in that order; the first empty one shows its
     * prompt and stops before any request. With name and phone filled and no department picked,
     * the department prompt shows even if the position is also blank.
     */
    public void JoinQiye(String name, String phone, String position) {
        if (name.equals("")) {
            ToastUtils.s(mContext, "请输入姓名");
            return;
        }
        if (phone.equals("")) {
            ToastUtils.s(mContext, "请输入联系方式");
            return;
        }
        if (department_id.equals("")) {
            ToastUtils.s(mContext, "请选择部门");
            return;
        }
        if (position.equals("")) {
            ToastUtils.s(mContext, "请输入岗位名称");
            return;
        }
        showAnalysis();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", enterpriseBean.getId());
        map.put("name", name);
        map.put("phone", phone);
        map.put("department_id", department_id);
        map.put("position", position);
        // A utype of 1 posts to the enterprise join endpoint; any other value posts to the club
        // join endpoint.
        OkHttpUtils.postParamsRequest(enterpriseBean.getUtype() == 1 ? Urls.QIYE_JOIN : Urls.CLUB_JOIN, map, new StringCallback() {
            @Override
            protected void onSuccess(String response) {
                hideAnalysis();


            }

            @Override
            protected void onSuccessMsg(String response) {
                // Only this message response closes the screen; onSuccess above just hides the
                // loading indicator.
                Logger.d("onSuccess", response);
                hideAnalysis();
                ToastUtils.s(mContext, response);
                finish();
            }

            @Override
            protected void onFailed(String response) {
                ToastUtils.s(mContext, response);
                hideAnalysis();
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
