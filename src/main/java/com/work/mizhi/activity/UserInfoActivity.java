/*
 * Edits the signed-in user's profile. initData registers for events, requests the profile, and
 * fetches whichever shared option lists (regions, positions, industries) Constants does not yet
 * hold; every reply arrives as an EventBus event on the main thread. The first profile event fills
 * the form and the id fields. The pickers and the avatar upload then overwrite those fields, and
 * save sends them all through registerStep2. On success the nickname, avatar and company are also
 * cached in SPUtils before the page closes.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.work.mizhi.R;
import com.work.mizhi.bean.CityBean;
import com.work.mizhi.bean.IndustryBean;
import com.work.mizhi.bean.PositionBean;
import com.work.mizhi.bean.UserDataBean;
import com.work.mizhi.constants.Constants;
import com.work.mizhi.databinding.UserInfoLayoutBinding;
import com.work.mizhi.event.ConfigEvent;
import com.work.mizhi.event.PicUploadEvent;
import com.work.mizhi.event.RegisterEvent;
import com.work.mizhi.event.UserDataEvent;
import com.work.mizhi.model.ConfigModel;
import com.work.mizhi.model.RegisterModel;
import com.work.mizhi.model.UploadFileMode;
import com.work.mizhi.model.UserDataModel;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.SPUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息：头像、昵称、性别、地区、职位、公司、行业、关注行业、主营业务，保存走注册第二步接口
 */
public class UserInfoActivity extends BaseActivity {

    /**
     * Bound in initView; every click and event handler below writes through it.
     */
    private UserInfoLayoutBinding binding;

    /**
     * Same meaning as in RegisterInfoActivity: 1 address, 2 position, 3 industry, 4 followed-industry
     * picker waits for its list.
     */
    private int TYPE = 0;
    /**
     * Created in initData and reused by the pickers to fetch a list that is still empty.
     */
    private ConfigModel configModel = null;
    /**
     * Stays null until the first successful profile event. That null blocks save and the 主营业务
     * button, and userDataBack uses it to tell a first load from a reload.
     */
    private UserDataBean userDataBean = null;

    /**
     * Avatar URL sent on save: empty at first, then the profile's avatar, then each finished
     * upload.
     */
    private String picpath = "";
    /**
     * The region ids go to registerStep2 as strings, taken from the profile or from the address
     * picker.
     */
    private String province_id;
    private String city_id;
    private String district_id;
    /**
     * The three *_ids fields hold "level1,level2,level3" and use 0 for a missing third level, e.g.
     * "5,12,0".
     */
    private String dept_ids;
    private String field_ids;
    private String attention_field_ids;

    @Override
    public int getContentView() {
        return R.layout.user_info_layout;
    }

    @Override
    protected void initView() {
        // BaseActivity adds the page body after the title bar.
        ViewGroup page = (ViewGroup) findViewById(R.id.title_layout).getParent();
        // The binding wraps whatever the last child is, so the body must stay the final child of
        // that parent.
        binding = UserInfoLayoutBinding.bind(page.getChildAt(page.getChildCount() - 1));
        setTitleVisible(View.VISIBLE);
        setTitleStr("个人信息");
        // The crop result comes back in onActivityResult under CHOOSE_REQUEST.
        binding.headimgView.setOnClickListener(v -> ImgLoad.getGalleryTailoring(UserInfoActivity.this, true, true, PictureConfig.CHOOSE_REQUEST));
        binding.addressView.setOnClickListener(v -> {
            hideKeyboard(this);
            ShowPickerView_address();
        });
        binding.positionView.setOnClickListener(v -> {
            hideKeyboard(this);
            ShowPickerView_position();
        });
        binding.industryView.setOnClickListener(v -> {
            hideKeyboard(this);
            ShowPickerView_industry(1);
        });
        binding.followIndustryView.setOnClickListener(v -> {
            hideKeyboard(this);
            ShowPickerView_industry(2);
        });
        binding.zyywView.setOnClickListener(v -> {
            // The button does nothing until the profile has loaded.
            if (userDataBean == null) {
                return;
            }
            Intent intent = new Intent(mContext, MainBusinessActivity.class);
            intent.putExtra("main_business", userDataBean.getMain_business());
            // A null picture list becomes an empty one, so the extra is never null.
            List<String> pics = userDataBean.getMain_business_pics() == null ? new ArrayList<>() : userDataBean.getMain_business_pics();
            // The cast selects the Serializable overload of putExtra; request code 100 leads to a
            // reload in onActivityResult.
            intent.putExtra("main_business_pics", (Serializable) pics);
            startActivityForResult(intent, 100);
        });
        binding.registerBtn.setOnClickListener(v -> save());
    }

    @Override
    protected void initData() {
        // Registration comes before any request, so no reply can arrive unheard.
        RegisterEventBus();
        showAnalysis();
        new UserDataModel().getUserData();

        configModel = new ConfigModel();
        // The lists live in Constants and are shared across screens, so each is fetched only when
        // null or empty.
        if (Constants.cityList == null || Constants.cityList.size() <= 0) {
            configModel.getCityList();
        }
        if (Constants.industryList == null || Constants.industryList.size() <= 0) {
            configModel.getIndustryList();
        }
        if (Constants.positionList == null || Constants.positionList.size() <= 0) {
            configModel.getPositionList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userDataBack(UserDataEvent event) {
        hideAnalysis();
        if (!event.isOK()) {
            showMsg(event.getMsg());
            return;
        }
        // This must be read before the assignment below. A null here means a first load, which
        // fills the whole form.
        boolean loaded = userDataBean != null;
        userDataBean = event.getUserDataBean();
        // The main business text is refreshed on every load, including the reload after editing
        // it.
        binding.zyywTxt.setText(userDataBean.getMain_business());
        if (loaded) {
            // Reloaded after 主营业务: the form keeps its unsaved edits.
            return;
        }
        picpath = userDataBean.getAvatar();
        ImgLoad.LoadImg(picpath, binding.headerImg);
        binding.usenameEdit.setText(userDataBean.getNickname());
        // Sex 1 checks man and 2 checks woman. Any other value leaves both unchecked, and save
        // then sends "1".
        binding.genderManBtn.setChecked(userDataBean.getSex() == 1);
        binding.genderWomanBtn.setChecked(userDataBean.getSex() == 2);
        binding.userAddressText.setText(userDataBean.getAddress());
        binding.userPositionText.setText(userDataBean.getDept());
        binding.usercompanyEdit.setText(userDataBean.getCompany());
        binding.userIndustryText.setText(userDataBean.getFields());
        binding.userFollowIndustryText.setText(userDataBean.getAttention_fields());
        // Ids come from the profile as strings, so an unedited form re-sends what was loaded.
        province_id = String.valueOf(userDataBean.getProvince_id());
        city_id = String.valueOf(userDataBean.getCity_id());
        district_id = String.valueOf(userDataBean.getDistrict_id());
        dept_ids = userDataBean.getDept_ids();
        field_ids = userDataBean.getField_ids();
        attention_field_ids = userDataBean.getAttention_field_ids();
    }

    /**
     * 保存
     */
    private void save() {
        hideKeyboard(this);
        // Until the profile loads, the id fields are unset, so saving is ignored.
        if (userDataBean == null) {
            return;
        }
        String nickname = binding.usenameEdit.getText().toString().trim();
        String company = binding.usercompanyEdit.getText().toString().trim();
        // Only a checked woman button gives "2"; every other state gives "1".
        String sex = binding.genderWomanBtn.isChecked() ? "2" : "1";
        showAnalysis();
        // Main business is not part of this request. The reply arrives in registerBack.
        new RegisterModel().registerStep2(nickname, picpath, sex, province_id, city_id, district_id, dept_ids, field_ids, attention_field_ids, company);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerBack(RegisterEvent event) {
        hideAnalysis();
        if (event.isOK()) {
            // The cache is read again from the same trimmed fields that save just sent.
            SPUtils.setUserNickName(binding.usenameEdit.getText().toString().trim());
            SPUtils.setUserHeadImg(picpath);
            SPUtils.setUserCompany(binding.usercompanyEdit.getText().toString().trim());
            showMsg("保存成功");
            finish();
        } else {
            showMsg(event.getMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled crop and a cancelled 主营业务 page both end here with nothing done.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            showAnalysis();
            // Only the first selected item's compressed file is uploaded; number 999 marks it for
            // getPic.
            String path = ((LocalMedia) PictureSelector.obtainMultipleResult(data).get(0)).getCompressPath();
            UploadFileMode.uploadHeaderImg(999, path);
        } else if (requestCode == 100) {
            // 主营业务已更新，重新加载（userDataBack只取主营业务）
            new UserDataModel().getUserData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPic(PicUploadEvent event) {
        // 999 is the avatar; MainBusinessActivity's picture uploads post other positions.
        if (event.getNum() != 999) {
            // This returns before hideAnalysis, so uploads from the other screen leave this page's
            // progress alone.
            return;
        }
        hideAnalysis();
        if (event.isOK()) {
            // The new URL only reaches the server on save.
            picpath = event.getPic();
            ImgLoad.LoadImg(picpath, binding.headerImg);
        } else {
            showMsg("图片上传失败，请重新上传！");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getConfigData(ConfigEvent event) {
        // Each successful reply replaces the shared list for its type (1 cities, 2 positions, 3
        // industries). If TYPE shows that a picker was waiting for that list, the picker reopens.
        if (event.isOK()) {
            if (event.getType() == 1) {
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
                // TYPE 3 reopens the picker as ShowPickerView_industry(1) (所在行业), and TYPE 4 as
                // (2) (关注行业).
                if (TYPE >= 3) {
                    ShowPickerView_industry(TYPE - 2);
                }
            }
        } else {
            showMsg(event.getMsg());
        }
    }

    /**
     * This gives all three pickers one look and returns the same builder for the caller's build().
     */
    private OptionsPickerBuilder pickerStyle(OptionsPickerBuilder builder, String title) {
        return builder.setTitleText(title)
                .setDividerColor(getResources().getColor(R.color.col_a3a3a3))
                .setTextColorCenter(getResources().getColor(R.color.colorPrimary))
                .setContentTextSize(18)
                .setSubCalSize(16)
                .setTitleSize(16)
                .isRestoreItem(true)
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setCancelColor(getResources().getColor(R.color.col_a3a3a3));
    }

    /**
     * PickerView 地址
     */
    private void ShowPickerView_address() {
        // With an empty list, the method fetches it and records in TYPE that the address picker is
        // waiting; getConfigData reopens it.
        if (Constants.cityList.size() == 0) {
            configModel.getCityList();
            TYPE = 1;
            return;
        }
        OptionsPickerView pvOptions = pickerStyle(new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            // The three wheel indices walk the tree: province, then that province's city, then
            // that city's district.
            CityBean province = Constants.cityList.get(options1);
            CityBean city = province.getCityList().get(options2);
            CityBean district = city.getCityList().get(options3);
            province_id = province.getId();
            city_id = city.getId();
            district_id = district.getId();
            binding.userAddressText.setText(CommonUtils.splicingString(province.getName(), city.getName(), district.getName()));
        }), "选择地区").build();

        // The linked wheels need data nested like the tree: options2Items[i] holds province i's
        // cities, and options3Items[i][j] holds the districts of city j in province i. Provinces
        // and cities must have non-null child lists.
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
            // The position picker then waits for getConfigData with TYPE 2.
            TYPE = 2;
            return;
        }
        OptionsPickerView pvOptions2 = pickerStyle(new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            PositionBean p1 = Constants.positionList.get(options1);
            PositionBean p2 = p1.getList().get(options2);
            // The third position level is optional. With no children, id2 stays 0 and the text
            // part is empty, e.g. dept_ids "3,17,0".
            String tx2 = "";
            long id2 = 0;
            if (p2.getList() != null && p2.getList().size() != 0) {
                id2 = p2.getList().get(options3).getId();
                tx2 = p2.getList().get(options3).getName();
            }
            binding.userPositionText.setText(CommonUtils.splicingString(p1.getName(), p2.getName(), tx2));
            dept_ids = p1.getId() + "," + p2.getId() + "," + id2;
        }), "选择职位").build();

        List<List<PositionBean>> options2Items = new ArrayList<>();
        List<List<List<PositionBean>>> options3Items = new ArrayList<>();
        for (PositionBean model : Constants.positionList) {
            options2Items.add(model.getList());
            List<List<PositionBean>> model1 = new ArrayList<>();
            // A first level with no children still adds an empty entry, so options3Items stays
            // aligned by index with positionList.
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
     * PickerView 所在行业(1) 或 关注行业(2)
     */
    private void ShowPickerView_industry(final int type) {
        if (Constants.industryList.size() == 0) {
            configModel.getIndustryList();
            // Type 1 is stored as TYPE 3 and type 2 as TYPE 4, which getConfigData maps back with
            // TYPE - 2.
            TYPE = 2 + type;
            return;
        }
        OptionsPickerView pvOptions3 = pickerStyle(new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            IndustryBean i1 = Constants.industryList.get(options1);
            IndustryBean i2 = i1.getList().get(options2);
            String tx2 = "";
            int id2 = 0;
            if (i2.getList() != null && i2.getList().size() != 0) {
                id2 = i2.getList().get(options3).getId();
                tx2 = i2.getList().get(options3).getName();
            }
            // Ids use the same format as positions. type decides whether the value fills the
            // industry field or the followed-industry field.
            String ids = i1.getId() + "," + i2.getId() + "," + id2;
            if (type == 1) {
                binding.userIndustryText.setText(CommonUtils.splicingString(i1.getName(), i2.getName(), tx2));
                field_ids = ids;
            } else {
                binding.userFollowIndustryText.setText(CommonUtils.splicingString(i1.getName(), i2.getName(), tx2));
                attention_field_ids = ids;
            }
        }), type == 1 ? "所在行业" : "关注行业").build();

        List<List<IndustryBean>> options2Items = new ArrayList<>();
        List<List<List<IndustryBean>>> options3Items = new ArrayList<>();
        for (IndustryBean model : Constants.industryList) {
            options2Items.add(model.getList());
            List<List<IndustryBean>> model1 = new ArrayList<>();
            // The empty-entry padding is the same as in the position picker and keeps
            // options3Items aligned with industryList.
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
}
