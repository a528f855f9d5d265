/*
 * Collects the profile details for the second registration step: avatar, nickname, gender, region,
 * position, company, current industry and followed industry. Region, position and industry choices
 * come from three-level pickers fed by the shared lists in Constants. initData requests any list
 * that is missing, and getConfigData stores each reply back into Constants, reopening the picker
 * the user tapped before the data existed. Picker callbacks and the avatar upload fill the id
 * fields and picpath, which Register validates and sends. Replies arrive as EventBus events
 * handled on the main thread.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.work.mizhi.R;
import com.work.mizhi.bean.CityBean;
import com.work.mizhi.bean.IndustryBean;
import com.work.mizhi.bean.PositionBean;
import com.work.mizhi.constants.Constants;
import com.work.mizhi.event.ConfigEvent;
import com.work.mizhi.event.OSSInfoEvent;
import com.work.mizhi.event.PicUploadEvent;
import com.work.mizhi.event.RegisterEvent;
import com.work.mizhi.model.ConfigModel;
import com.work.mizhi.model.LoginModel;
import com.work.mizhi.model.RegisterModel;
import com.work.mizhi.model.UploadFileMode;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.utils.SPUtils;
import com.work.mizhi.widget.roundimg.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterInfoActivity extends BaseActivity {

    private static final String TAG = RegisterInfoActivity.class.getSimpleName();

    @BindView(R.id.header_img)
    RoundedImageView headerImg;
    @BindView(R.id.star_text)
    TextView starText;
    @BindView(R.id.nick_name_edit)
    EditText nickNameEdit;
    @BindView(R.id.star1_text)
    TextView star1Text;
    @BindView(R.id.gender_radio)
    RadioGroup genderRadio;
    @BindView(R.id.gender_man_btn)
    RadioButton genderManBtn;
    @BindView(R.id.gender_woman_btn)
    RadioButton genderWomanBtn;
    @BindView(R.id.address_layout)
    RelativeLayout addressLayout;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.position_layout)
    RelativeLayout positionLayout;
    @BindView(R.id.position_text)
    TextView positionText;
    @BindView(R.id.star2_text)
    TextView star2Text;
    @BindView(R.id.industry_layout)
    RelativeLayout industryLayout;
    @BindView(R.id.industry_text)
    TextView industryText;
    @BindView(R.id.star3_text)
    TextView star3Text;
    @BindView(R.id.follow_industry_layout)
    RelativeLayout followIndustryLayout;
    @BindView(R.id.follow_industry_text)
    TextView followIndustryText;
    @BindView(R.id.usercompanyEdit)
    EditText usercompanyEdit;
    @BindView(R.id.user_agreement_text)
    TextView userAgreementText;
    @BindView(R.id.privacy_agreement_text)
    TextView privacyAgreementText;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.agree_check_box)
    CheckBox agreeCheckBox;
    /**
     * Each hint TextView is made visible by Register when its field fails validation, and
     * hideHintTxt hides all of them again at the start of every attempt.
     */
    @BindView(R.id.header_hintTxt)
    TextView header_hintTxt;
    @BindView(R.id.nickname_hintTxt)
    TextView nickname_hintTxt;
    @BindView(R.id.gender_hintTxt)
    TextView gender_hintTxt;
    @BindView(R.id.address_hintTxt)
    TextView address_hintTxt;
    @BindView(R.id.position_hintTxt)
    TextView position_hintTxt;
    @BindView(R.id.company_hintTxt)
    TextView company_hintTxt;
    @BindView(R.id.industry_hintTxt)
    TextView industry_hintTxt;
    @BindView(R.id.followindustry_hintTxt)
    TextView followindustry_hintTxt;

    /**
     * Remembers which picker was opened while its list was still empty: 1 address, 2 position, 3
     * industry, 4 followed industry, 0 none. getConfigData reopens that picker when the matching
     * list arrives, so these values must match the ConfigEvent types (3 for both industries).
     */
    private int TYPE = 0;

    /**
     * Created in initData and reused by the three pickers to request a list that is still empty.
     */
    private ConfigModel configModel = null;
    /**
     * Empty until getPic receives a successful upload result; Register refuses to submit while it
     * is still empty.
     */
    private String picpath = "";

    /**
     * The region ids are written only by the address picker's selection callback and stay null
     * until a choice is made. Register relies on the placeholder text check, not on these fields,
     * to detect a missing region.
     */
    private String province_id;
    private String city_id;
    private String district_id;
    /**
     * These hold three comma-joined ids (top, middle, bottom level) built by the position and
     * industry pickers, for example "5,12,0".
     */
    private String dept_ids;
    private String field_ids;
    private String attention_field_ids;

    @Override
    public int getContentView() {
        return R.layout.register_info_layout;
    }

    @Override
    protected void initView() {

        setTitleVisible(View.VISIBLE);
        setTitleStr(getResources().getString(R.string.register));
    }

    @Override
    protected void initData() {

        RegisterEventBus();
        UploadFileMode.getOssPath();

        configModel = new ConfigModel();
        // Each list is fetched only when it is null or empty. Each request shows progress, so up
        // to three requests can be pending, and every ConfigEvent reply calls hideAnalysis.
        // getConfigData stores the reply in Constants.
        if (Constants.cityList == null || Constants.cityList.size() <= 0) {
            showAnalysis();
            configModel.getCityList();
        }
        if (Constants.industryList == null || Constants.industryList.size() <= 0) {
            showAnalysis();
            configModel.getIndustryList();
        }
        if (Constants.positionList == null || Constants.positionList.size() <= 0) {
            showAnalysis();
            configModel.getPositionList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.address_layout, R.id.follow_industry_layout, R.id.header_img, R.id.industry_layout, R.id.position_layout, R.id.privacy_agreement_text, R.id.register_btn, R.id.user_agreement_text})
    public void onViewClicked(View view) {
        // Every click first hides the soft keyboard, for example while the nickname field has
        // focus, before any picker or page opens.
        hideKeyboard(this);
        switch (view.getId()) {
            case R.id.address_layout:
                Logger.d(TAG, "地址");
                ShowPickerView_address();
                break;
            case R.id.follow_industry_layout:
                Logger.d(TAG, "关注行业");
                // Type 2 makes the shared industry picker write the followed-industry field; type
                // 1 below writes the current-industry field.
                ShowPickerView_industry(2);
                break;
            case R.id.header_img:
                // The chosen image comes back through onActivityResult under the same request
                // code.
                ImgLoad.getGalleryTailoring(RegisterInfoActivity.this, true, true, PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.industry_layout:
                Logger.d(TAG, "行业");
                ShowPickerView_industry(1);
                break;
            case R.id.position_layout:
                Logger.d(TAG, "职位");
                ShowPickerView_position();
                break;
            case R.id.privacy_agreement_text:
                // Both agreement links open WebActivity and differ only in the title string and
                // the agreement_id extra.
                Intent intent2 = new Intent(mContext, WebActivity.class);
                intent2.putExtra("title", getResources().getString(R.string.about_2));
                intent2.putExtra("agreement_id", "1001");
                startActivity(intent2);
                break;
            case R.id.register_btn:
                Register();
                break;
            case R.id.user_agreement_text:
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("title", getResources().getString(R.string.about_1));
                intent.putExtra("agreement_id", "1000");
                startActivity(intent);
                break;
        }
    }

    /**
     * PickerView 地址
     */
    private void ShowPickerView_address() {

        // With no data yet, the picker is not built. The list is requested and the method returns,
        // and getConfigData calls it again once the cities arrive.
        if (Constants.cityList.size() == 0) {

            configModel.getCityList();
            TYPE = 1;
            return;
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = null;
                String tx1 = null;
                String tx2 = null;

                // options1, options2 and options3 index province, city and district along one
                // path, so each name and id pair comes from the same node.
                tx = Constants.cityList.get(options1).getName();
                province_id = Constants.cityList.get(options1).getId();
                tx1 = Constants.cityList.get(options1).getCityList().get(options2).getName();
                city_id = Constants.cityList.get(options1).getCityList().get(options2).getId();
                tx2 = Constants.cityList.get(options1).getCityList().get(options2).getCityList().get(options3).getName();
                district_id = Constants.cityList.get(options1).getCityList().get(options2).getCityList().get(options3).getId();

                // Replacing the text also removes the placeholder that Register checks for, so the
                // region now counts as chosen.
                addressText.setText(CommonUtils.splicingString(tx, tx1, tx2));
                addressText.setTextColor(getResources().getColor(R.color.black));
            }
        })
                .setTitleText("选择地区")
                .setDividerColor(getResources().getColor(R.color.col_a3a3a3))
                .setTextColorCenter(getResources().getColor(R.color.colorPrimary))
                .setContentTextSize(18)
                .setSubCalSize(16)
                .setTitleSize(16)
                .isRestoreItem(true)
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.col_a3a3a3))
                .build();

        // The picker needs level lists aligned by index. options2Items.get(i) holds the cities of
        // province i, and options3Items.get(i).get(j) holds the districts of city j in province i.
        List<List<CityBean>> options2Items = new ArrayList<>();
        List<List<List<CityBean>>> options3Items = new ArrayList<>();
        for (CityBean model : Constants.cityList) {

            options2Items.add(model.getCityList());

            List<List<CityBean>> model1 = new ArrayList<>();
            for (CityBean model2 : model.getCityList()) {

                model1.add(model2.getCityList());
            }

            options3Items.add(model1);
        }

        pvOptions.setPicker(Constants.cityList, options2Items, options3Items);
        pvOptions.show();

    }

    /**
     * PickerView 职位
     */
    private void ShowPickerView_position() {

        if (Constants.positionList.size() == 0) {

            configModel.getPositionList();
            TYPE = 2;
            return;
        }

        OptionsPickerView pvOptions2 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = null;
                String tx1 = null;
                String tx2 = "";
                // Ids default to 0 and tx2 to "", so a missing third level still produces three
                // parts.
                long id = 0;
                long id1 = 0;
                long id2 = 0;

                id = Constants.positionList.get(options1).getId();
                tx = Constants.positionList.get(options1).getName();
                id1 = Constants.positionList.get(options1).getList().get(options2).getId();
                tx1 = Constants.positionList.get(options1).getList().get(options2).getName();
                // The third level is optional. With two levels at ids 5 and 12, dept_ids becomes
                // "5,12,0" and the text joins only two real names.
                if (Constants.positionList.get(options1).getList().get(options2).getList() != null && Constants.positionList.get(options1).getList().get(options2).getList().size() != 0) {
                    id2 = Constants.positionList.get(options1).getList().get(options2).getList().get(options3).getId();
                    tx2 = Constants.positionList.get(options1).getList().get(options2).getList().get(options3).getName();
                }

                positionText.setText(CommonUtils.splicingString(tx, tx1, tx2));
                positionText.setTextColor(getResources().getColor(R.color.black));
                dept_ids = id + "," + id1 + "," + id2;
            }
        })
                .setTitleText("选择职位")
                .setDividerColor(getResources().getColor(R.color.col_a3a3a3))
                .setTextColorCenter(getResources().getColor(R.color.colorPrimary))
                .setContentTextSize(18)
                .setSubCalSize(16)
                .setTitleSize(16)
                .isRestoreItem(true)
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.col_a3a3a3))
                .build();

        List<List<PositionBean>> options2Items = new ArrayList<>();
        List<List<List<PositionBean>>> options3Items = new ArrayList<>();
        for (PositionBean model : Constants.positionList) {

            options2Items.add(model.getList());

            List<List<PositionBean>> model1 = new ArrayList<>();
            // A position without children still gets an empty list in options3Items, so the
            // indexes of the top-level entries stay aligned with positionList.
            if (model.getList() != null && model.getList().size() != 0) {
                for (PositionBean model2 : model.getList()) {

                    model1.add(model2.getList());
                }
            }

            options3Items.add(model1);
        }

        pvOptions2.setPicker(Constants.positionList, options2Items, options3Items);
        pvOptions2.show();
    }

    /**
     * PickerView 所在行业 或 关注行业
     */
    private void ShowPickerView_industry(final int type) {

        // Same deferred opening, keyed by TYPE 3 (所在行业) or 4 (关注行业).
        if (Constants.industryList.size() == 0) {

            configModel.getIndustryList();
            TYPE = 2 + type;
            return;
        }

        // One builder serves both industry fields; type selects the title here and the target
        // field in the callback.
        OptionsPickerView pvOptions3 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = null;
                String tx1 = null;
                String tx2 = "";
                int id = 0;
                int id1 = 0;
                int id2 = 0;

                id = Constants.industryList.get(options1).getId();
                tx = Constants.industryList.get(options1).getName();
                id1 = Constants.industryList.get(options1).getList().get(options2).getId();
                tx1 = Constants.industryList.get(options1).getList().get(options2).getName();
                if (Constants.industryList.get(options1).getList().get(options2).getList() != null && Constants.industryList.get(options1).getList().get(options2).getList().size() != 0) {
                    id2 = Constants.industryList.get(options1).getList().get(options2).getList().get(options3).getId();
                    tx2 = Constants.industryList.get(options1).getList().get(options2).getList().get(options3).getName();
                }

                // Type 1 fills the current industry and field_ids; type 2 fills the followed
                // industry and attention_field_ids. Any other value changes nothing.
                if (type == 1) {
                    industryText.setText(CommonUtils.splicingString(tx, tx1, tx2));
                    industryText.setTextColor(getResources().getColor(R.color.black));
                    field_ids = id + "," + id1 + "," + id2;
                } else if (type == 2) {

                    followIndustryText.setText(CommonUtils.splicingString(tx, tx1, tx2));
                    followIndustryText.setTextColor(getResources().getColor(R.color.black));
                    attention_field_ids = id + "," + id1 + "," + id2;
                }
            }
        })
                .setTitleText(type == 1 ? "所在行业" : "关注行业")
                .setDividerColor(getResources().getColor(R.color.col_a3a3a3))
                .setTextColorCenter(getResources().getColor(R.color.colorPrimary))
                .setContentTextSize(18)
                .setSubCalSize(16)
                .setTitleSize(16)
                .isRestoreItem(true)
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.col_a3a3a3))
                .build();

        List<List<IndustryBean>> options2Items = new ArrayList<>();
        List<List<List<IndustryBean>>> options3Items = new ArrayList<>();
        for (IndustryBean model : Constants.industryList) {

            options2Items.add(model.getList());

            List<List<IndustryBean>> model1 = new ArrayList<>();
            if (model.getList() != null && model.getList().size() != 0) {

                for (IndustryBean model2 : model.getList()) {

                    model1.add(model2.getList());
                }
            }

            options3Items.add(model1);
        }

        pvOptions3.setPicker(Constants.industryList, options2Items, options3Items);
        pvOptions3.show();
    }

    /**
     * 注册
     */
    private void Register() {

        // Clearing all hints first means only the fields failing this attempt are shown.
        hideHintTxt();

        String nickname = nickNameEdit.getText().toString().trim();
        String company = usercompanyEdit.getText().toString().trim();

        // is collects every failure instead of stopping at the first one, so all invalid fields
        // show their hints together.
        boolean is = true;
        if (picpath.equals("")) {
            is = false;
            header_hintTxt.setVisibility(View.VISIBLE);
        }
        if (nickname.equals("")) {
            is = false;
            nickname_hintTxt.setVisibility(View.VISIBLE);
        }
        // Gender is sent as a string: "1" for the man button, "2" for the woman button, and "0"
        // for no choice, which fails validation.
        String sex = "0";
        if (genderManBtn.isChecked()) {
            sex = "1";
        } else if (genderWomanBtn.isChecked()) {
            sex = "2";
        }
        if (sex.equals("0")) {
            is = false;
            gender_hintTxt.setVisibility(View.VISIBLE);
        }
        // A text field that still contains the 请选择 placeholder counts as unselected. The picker
        // callbacks replace this text once a choice is made.
        if (addressText.getText().toString().contains("请选择")) {
            is = false;
            address_hintTxt.setVisibility(View.VISIBLE);
        }
        if (positionText.getText().toString().contains("请选择")) {
            is = false;
            position_hintTxt.setVisibility(View.VISIBLE);
        }
        if (company.equals("")) {
            is = false;
            company_hintTxt.setVisibility(View.VISIBLE);
        }
        if (industryText.getText().toString().contains("请选择")) {
            is = false;
            industry_hintTxt.setVisibility(View.VISIBLE);
        }
        if (followIndustryText.getText().toString().contains("请选择")) {
            is = false;
            followindustry_hintTxt.setVisibility(View.VISIBLE);
        }

        // Field errors return before the agreement check, so the agreement message appears only
        // after every field passes.
        if (!is) {
            return;
        }

        if (!agreeCheckBox.isChecked()) {
            showMsg("请同意职觅用户协议及职觅隐私协议");
            return;
        }

        // The progress shown here stays until registerBack hides it.
        showAnalysis();

        // 注册
        new RegisterModel().registerStep2(nickname, picpath, sex, province_id, city_id, district_id, dept_ids, field_ids, attention_field_ids, company);
    }

    /**
     * 隐藏提示文字
     */
    private void hideHintTxt() {

        header_hintTxt.setVisibility(View.GONE);
        nickname_hintTxt.setVisibility(View.GONE);
        gender_hintTxt.setVisibility(View.GONE);
        address_hintTxt.setVisibility(View.GONE);
        position_hintTxt.setVisibility(View.GONE);
        company_hintTxt.setVisibility(View.GONE);
        industry_hintTxt.setVisibility(View.GONE);
        followindustry_hintTxt.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code passed to getGalleryTailoring.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {

            if (resultCode == RESULT_OK) {

                showAnalysis();
                // Only the first selected item is used, and its compressed file path is what gets
                // uploaded.
                String path = ((LocalMedia) PictureSelector.obtainMultipleResult(data).get(0)).getCompressPath();
                new UploadFileMode();
                // The progress shown above is hidden in getPic when the PicUploadEvent arrives.
                UploadFileMode.uploadHeaderImg(999, path);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerBack(RegisterEvent event) {

        // This closes the progress started by Register, whether or not registration succeeded.
        hideAnalysis();
        if (event.isOK()) {

            // On success, loginYunXin receives the account and token read from SPUtils, and then
            // the activity closes. On failure, the server message is shown and the form stays
            // open.
            new LoginModel().loginYunXin(RegisterInfoActivity.this, SPUtils.getYxUserAccount(), SPUtils.getYxUserToken());
            finish();
        } else {
            showMsg(event.getMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getConfigData(ConfigEvent event) {

        // hideAnalysis runs for every config reply, matching the showAnalysis calls made in
        // initData.
        hideAnalysis();
        if (event.isOK()) {

            if (event.getType() == 1) {

                // The reply replaces the shared list. The address picker reopens only when an
                // earlier tap found the list empty and set TYPE to 1.
                Constants.cityList = (List<CityBean>) event.getObject();
                if (TYPE == 1) {
                    ShowPickerView_address();
                }
            } else if (event.getType() == 2) {

                Constants.positionList = (List<PositionBean>) event.getObject();
                if (TYPE == 2) {
                    ShowPickerView_position();
                }
            } else if (event.getType() == 3) {

                Constants.industryList = (List<IndustryBean>) event.getObject();
                // TYPE 3 or 4 maps back to picker type 1 or 2 by subtracting 2. For example, a
                // followed-industry tap stored 4, so the call is ShowPickerView_industry(2).
                if (TYPE >= 3) {
                    ShowPickerView_industry(TYPE - 2);
                }
            }
        } else {
            showMsg(event.getMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPic(PicUploadEvent event) {

        hideAnalysis();
        if (event.isOK()) {

            // The path returned by the upload becomes the avatar sent at registration and is also
            // shown in headerImg.
            picpath = event.getPic();
            ImgLoad.LoadImg(picpath, headerImg);

        } else {
            showMsg("图片上传失败，请重新上传！");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ossInfoBack(OSSInfoEvent event) {

        if (event.isOK()) {

            // A successful OSSInfoEvent leads to initOss; on failure only a message is shown.
            UploadFileMode.initOss();
        } else {

            showMsg("获取阿里云配置信息失败");
        }
    }
}
