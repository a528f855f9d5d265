/*
 * A form for joining the group whose id arrives as the "id" argument. Typing a company name runs a
 * fuzzy search, and a popup pick sets enterprise_id. Tapping the industry spinner loads the
 * industry list once, then lets the user pick. The office address is picked from the three-level
 * Constants.cityList. The licence image comes back through an EventBus PicUploadEvent. onNewCreate
 * calls initData before initView, and Join checks the id fields those listeners fill, then posts
 * them and either opens the payment screen or shows success.
 */
package com.work.mizhi.fragment.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.tools.ToastUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.work.mizhi.R;
import com.work.mizhi.activity.PayConfirmActivity;
import com.work.mizhi.bean.CityBean;
import com.work.mizhi.bean.EnterpriseBean;
import com.work.mizhi.bean.FeedBackTypeBean;
import com.work.mizhi.constants.Constants;
import com.work.mizhi.event.PicUploadEvent;
import com.work.mizhi.fragment.BaseFragment;
import com.work.mizhi.model.UploadFileMode;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.AppUtils;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.widget.FeedBackSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CommerceFragment extends BaseFragment {
    private ImageView AddImg;
    /**
     * Read from the "id" argument, sent as "id" when loading industries and as "club_id" on Join;
     * stays null if the fragment has no arguments.
     */
    private String DataId;
    private TextView addressTxt;
    private TextView tijiaoTxt;
    private EditText lianAdressEdit;
    private EditText lianNameEdit;
    private EditText enter_nameEdit;
    private EditText lianPhoneEdit;
    private FeedBackSpinner spinnerHy, spinnerName;
    private LinearLayout spviewHy;
    private View spviewDz;
    /**
     * Falls back to 1 only when a bundle exists without the key; with no bundle at all it keeps
     * the field default 0.
     */
    private int utype;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            DataId = bundle.getString("id");
            utype = bundle.getInt("utype", 1);
        }
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_product, null);
        return view;
    }

    @Override
    protected void onNewCreate() {
        // initData first so the upload setup in UploadFileMode.initOss runs before the image
        // picker listener can be tapped.
        initData();
        initView();
    }

    /**
     * Never reassigned: the callbacks clear and refill these same instances, which are the ones
     * passed to the spinners and indexed by position in the item listeners.
     */
    private List<FeedBackTypeBean> typeBeanListHy = new ArrayList<>();
    private List<FeedBackTypeBean> typeBeanListNa = new ArrayList<>();
    /**
     * An empty string means "not chosen yet"; Join rejects the form while any of these is empty.
     */
    private String enterprise_id = "";
    private String industry_id = "";
    private String license_pic = "";

    @Override
    protected void initData() {
        UploadFileMode.initOss();
    }

    // 点击的时间
    private long ClickTime = 0;

    @Override
    protected void initView() {
        // Needed so getPic receives PicUploadEvent posts.
        RegisterEventBus();
        AddImg = (ImageView) findViewById(R.id.AddImg);
        spviewDz = findViewById(R.id.spviewDz);
        addressTxt = (TextView) findViewById(R.id.addressTxt);
        tijiaoTxt = (TextView) findViewById(R.id.tijiaoTxt);
        lianAdressEdit = (EditText) findViewById(R.id.lianAdressEdit);
        lianPhoneEdit = (EditText) findViewById(R.id.lianPhoneEdit);
        lianNameEdit = (EditText) findViewById(R.id.lianNameEdit);
        enter_nameEdit = (EditText) findViewById(R.id.enter_nameEdit);
        spviewHy = (LinearLayout) findViewById(R.id.spviewHy);

        // Not added to the layout; its popup is shown anchored to enter_nameEdit after a search.
        spinnerName = new FeedBackSpinner(mActivity, "", typeBeanListNa);

        // 所在行业选择
        spinnerHy = new FeedBackSpinner(mActivity, "请选择企业的所在行业", typeBeanListHy);
        spviewHy.addView(spinnerHy, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        spinnerHy.setOnCustomItemCheckedListener(position -> {
            spinnerHy.setShowTextColor(mActivity.getResources().getColor(R.color.text4));
            industry_id = typeBeanListHy.get(position).getId();
        });

        // 公司名称选择
        spinnerName.setOnCustomItemCheckedListener(position -> {
            // ClickTime must be set before setText, because afterTextChanged runs inside setText
            // and would otherwise search again.
            ClickTime = System.currentTimeMillis();
            enter_nameEdit.setText(typeBeanListNa.get(position).getName());
            // Assigned after setText on purpose: afterTextChanged clears enterprise_id, so setting
            // it earlier would be wiped.
            enterprise_id = typeBeanListNa.get(position).getId();
        });
        spinnerHy.setShowPopWindowListener(v -> {
            if (v.getId() == R.id.custom_msg_tv) {
                // The industry list is loaded lazily on the first tap; getDeparts opens the popup
                // itself once the data arrives.
                if (typeBeanListHy != null && typeBeanListHy.size() > 0) {
                    spinnerHy.showPopWindow();
                } else {
                    showAnalysis();
                    getDeparts();
                }
            }
        });

        // 公司名称获取
        enter_nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("aaax1", "" + System.currentTimeMillis());
                Log.e("aaax2", "" + ClickTime);
                // Every edit, typed or set by a pick, drops the matched company, so a name changed
                // by hand no longer carries the old id.
                enterprise_id = "";
                // Example: a pick at ClickTime 10,000 fires this at 10,050, and 9,050 > 10,000 is
                // false, so no search runs; typing at 12,000 gives 11,000 > 10,000 and searches.
                // With ClickTime still 0, every edit searches.
                if (System.currentTimeMillis() - 1000 > ClickTime) {
                    getQySearch();
                }
            }
        });

        AddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is read here; license_pic is only set in getPic when an upload event
                // numbered 999 arrives.
                ImgLoad.getGalleryTailoring(mActivity, true, true, PictureConfig.CHOOSE_REQUEST);
            }
        });
        spviewDz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPickerView_address();
            }
        });
        tijiaoTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Join();
            }
        });
    }

    /**
     * Empty until the address picker confirms; Join needs all three.
     */
    private String province_id = "", city_id = "", district_id = "";

    /**
     * 地址选择
     */
    private void ShowPickerView_address() {//弹出选择器
        // The three indices walk the same nested getCityList levels that the wheel lists below are
        // built from.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = Constants.cityList.get(options1).getName();
                province_id = Constants.cityList.get(options1).getId();
                String city = Constants.cityList.get(options1).getCityList().get(option2).getName();
                city_id = Constants.cityList.get(options1).getCityList().get(option2).getId();
                String district = Constants.cityList.get(options1).getCityList().get(option2).getCityList().get(options3).getName();
                district_id = Constants.cityList.get(options1).getCityList().get(option2).getCityList().get(options3).getId();
                // The three names are joined only for display; the ids are what Join sends.
                addressTxt.setText(CommonUtils.splicingString(province, city, district));
            }
        }).setTitleText("选择地区")
                .setDividerColor(getResources().getColor(R.color.col_a3a3a3))
                .setTextColorCenter(getResources().getColor(R.color.colorPrimary))
                .setContentTextSize(18)
                .setSubCalSize(16)
                .setLineSpacingMultiplier(2.2f)
                .setTitleSize(16).isRestoreItem(true)
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.col_a3a3a3))
                .build();

        // 三级联动
        List<List<CityBean>> arealist = new ArrayList<List<CityBean>>();
        List<List<List<CityBean>>> subarealist = new ArrayList<List<List<CityBean>>>();
        for (CityBean jsonBean : Constants.cityList) {
            List<CityBean> list1 = jsonBean.getCityList();
            arealist.add(list1);
            List<CityBean> list2;
            List<List<CityBean>> sublist = new ArrayList<List<CityBean>>();
            for (CityBean map : jsonBean.getCityList()) {
                list2 = map.getCityList();
                sublist.add(list2);
            }
            subarealist.add(sublist);
        }
        pvOptions.setPicker(Constants.cityList, arealist, subarealist);
        pvOptions.show();
    }

    /**
     * 获取所在行业
     */
    public void getDeparts() {
        HashMap<String, String> map = new HashMap<>();
        // The group id is sent under the key "id" here, unlike "club_id" in Join.
        map.put("id", DataId);
        OkHttpUtils.postParamsRequest(Urls.INDUSTRYS, map, new StringCallback() {
            @Override
            protected void onFailed(String errMsg) {
                ToastUtils.s(mActivity, errMsg);
                hideAnalysis();
            }

            @Override
            protected void onSuccess(String bean) {
                hideAnalysis();
                // The whole response is parsed as a JSON array, unlike the search, which reads a
                // "list" field.
                List<FeedBackTypeBean> beanList = GsonUtil.jsonToArrayList(bean, new TypeToken<ArrayList<FeedBackTypeBean>>() {
                }.getType());
                typeBeanListHy.clear();
                typeBeanListHy.addAll(beanList);
                // The tap that started the load opened nothing, so the popup is shown here after
                // the list is filled.
                spinnerHy.showPopWindow();
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
                // This path leaves typeBeanListHy empty, so the next tap requests the list again.
                hideAnalysis();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                hideAnalysis();
                ToastUtils.s(mActivity, e.getMessage());
            }
        });
    }

    /**
     * 企业模糊搜索
     */
    public void getQySearch() {
        // A blank or whitespace-only name sends no request.
        String enter_name = enter_nameEdit.getText().toString().trim();
        if (CommonUtils.isEmpty(enter_name)) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Only the first page of matches is requested.
        map.put("page", "1");
        map.put("keyword", enter_name);
        OkHttpUtils.postParamsRequest(Urls.ENTER_REMS, map, new StringCallback() {
            @Override
            protected void onFailed(String errMsg) {
                Logger.d("onFailed", errMsg);
                hideAnalysis();
                ToastUtils.s(mActivity, errMsg);
            }

            @Override
            protected void onSuccess(String bean) {
                hideAnalysis();
                try {
                    JSONObject jsonObject = new JSONObject(bean);
                    // The matches sit under the "list" key of the response object.
                    String list = jsonObject.getString("list");
                    List<EnterpriseBean> beanList = GsonUtil.jsonToArrayList(list, new TypeToken<ArrayList<EnterpriseBean>>() {
                    }.getType());
                    typeBeanListNa.clear();
                    for (EnterpriseBean enterpriseBean : beanList) {
                        // Each result is converted to the id and name pair that FeedBackSpinner
                        // lists, so the pick listener reads the enterprise id from it.
                        typeBeanListNa.add(new FeedBackTypeBean(enterpriseBean.getId(), enterpriseBean.getName()));
                    }
                    // 显示弹出框
                    spinnerName.showPopWindowView(enter_nameEdit);
                    // Hides the keyboard so it does not cover the popup of matches.
                    AppUtils.hideKeyboard(mActivity, enter_nameEdit);
                } catch (JSONException e) {
                    // A malformed body is only logged; the name list has either been left as
                    // before or cleared, and no popup appears.
                    e.printStackTrace();
                }
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                hideAnalysis();
                e.printStackTrace();
                ToastUtils.s(mActivity, e.getMessage());
            }
        });
    }

    /**
     * 申请
     */
    public void Join() {
        // The checks run in form order; the first one that fails shows its message and returns
        // before any request or progress indicator.
        String pho = lianPhoneEdit.getText().toString().trim();
        String cName = lianNameEdit.getText().toString().trim();
        String address = lianAdressEdit.getText().toString().trim();
        // Non-empty only if the current name came from a popup pick and has not been edited since.
        if (CommonUtils.isEmpty(enterprise_id)) {
            ToastUtils.s(mActivity, "未匹配到企业信息");
            return;
        }
        if (CommonUtils.isEmpty(industry_id)) {
            ToastUtils.s(mActivity, "请选择企业的所在行业");
            return;
        }
        if (CommonUtils.isEmpty(cName)) {
            ToastUtils.s(mActivity, "请输入联系人名称");
            return;
        }
        if (CommonUtils.isEmpty(pho)) {
            ToastUtils.s(mActivity, "请输入联系人电话");
            return;
        }
        if (CommonUtils.isEmpty(province_id)
                || CommonUtils.isEmpty(city_id)
                || CommonUtils.isEmpty(district_id)) {
            ToastUtils.s(mActivity, "请选择您的办公地址");
            return;
        }
        if (CommonUtils.isEmpty(address)) {
            ToastUtils.s(mActivity, "请输入您的详细地址");
            return;
        }
        if (CommonUtils.isEmpty(license_pic)) {
            ToastUtils.s(mActivity, "请上传营业执照");
            return;
        }
        // Progress is shown only after every check passes, and each callback below hides it.
        showAnalysis();
        HashMap<String, String> map = new HashMap<>();
        map.put("club_id", DataId);
        map.put("enterprise_id", enterprise_id);
        map.put("industry_id", industry_id);
        map.put("contact_name", cName);
        map.put("phone", pho);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("district_id", district_id);
        map.put("address_detail", address);
        map.put("license_pic", license_pic);
        OkHttpUtils.postParamsRequest(Urls.CLUB_JOIN2, map, new StringCallback() {
            @Override
            protected void onFailed(String errMsg) {
                ToastUtils.s(mActivity, errMsg);
                hideAnalysis();
            }

            @Override
            protected void onSuccess(String bean) {
                hideAnalysis();
                try {
                    JSONObject jsonObject = new JSONObject(bean);
                    // When the server asks for payment, the price and order number go to
                    // PayConfirmActivity with type 3; otherwise joining is done.
                    if (jsonObject.getBoolean("need_pay")) {
                        Intent intent = new Intent(mActivity, PayConfirmActivity.class);
                        intent.putExtra("money", jsonObject.getString("pay_price"));
                        intent.putExtra("code", jsonObject.getString("order_no"));
                        intent.putExtra("type", 3);
                        mActivity.startActivity(intent);
                    } else {
                        ToastUtils.s(mActivity, "申请成功");
                    }
                } catch (JSONException e) {
                    // A body without these fields is only logged, with no message to the user.
                    e.printStackTrace();
                }
            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
                hideAnalysis();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                hideAnalysis();
                ToastUtils.s(mActivity, e.getMessage());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPic(PicUploadEvent event) {
        // Only events numbered 999 are handled; any other PicUploadEvent is ignored here.
        if (event.getNum() == 999) {
            hideAnalysis();
            if (event.isOK()) {
                // Stored as returned by the event and sent unchanged as license_pic in Join, as
                // well as shown in AddImg.
                license_pic = event.getPic();
                ImgLoad.LoadImg(license_pic, AddImg);
            } else {
                // On failure license_pic keeps any earlier value, so a previous successful upload
                // still counts for Join.
                showMsg("图片上传失败，请重新上传！");
            }
        }
    }
}
