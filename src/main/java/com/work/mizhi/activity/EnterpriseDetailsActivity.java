/*
 * Shows the detail page of one enterprise or, when the launching intent carries a utype other than
 * 1, one chamber of commerce. initView reads the id and utype extras, builds three tab fragments
 * that all receive that id and utype, and wires the click handlers. initData then fetches the
 * details, and setDataUi renders the EnterpriseBean parsed from the response. A successful follow
 * or unfollow re-fetches the details, so the follow button's label is refreshed from the server.
 * onClick reads that label to decide which request to send next.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.work.mizhi.R;
import com.work.mizhi.adapter.FmPagerAdapter;
import com.work.mizhi.bean.EnterpriseBean;
import com.work.mizhi.fragment.enterprise.CommerceFragment;
import com.work.mizhi.fragment.enterprise.DynamicFragment;
import com.work.mizhi.model.UploadFileMode;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.GsonUtil;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * DataId and utype are read in initView and then used by every request and by the employee list
 * screen it opens.
 */
public class EnterpriseDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.searchImg)
    ImageView searchImg;
    @BindView(R.id.titleTxt)
    TextView titleTxt;

    @BindView(R.id.guanzhuTxt)
    TextView guanzhuTxt;
    @BindView(R.id.backView)
    View backView;
    @BindView(R.id.qiyeImg)
    ImageView qiyeImg;
    @BindView(R.id.renzhengImg)
    ImageView renzhengImg;
    @BindView(R.id.contentNumTxt)
    TextView contentNumTxt;
    @BindView(R.id.followNumTxt)
    TextView followNumTxt;

    @BindView(R.id.staffNumTxt)
    TextView staffNumTxt;
    @BindView(R.id.nameTxt)
    TextView nameTxt;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private FmPagerAdapter pagerAdapter;  //PagerAdapter+Fragment容器
    /**
     * Holds three fragments in tab order; position i must match titles[i], since that is the label
     * tab i receives.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Three tab labels, chosen by utype in initView.
     */
    private String[] titles;

    @BindView(R.id.IntroTxt)
    TextView IntroTxt;
    @BindView(R.id.szlyTxt)
    TextView szlyTxt;
    /**
     * Last details response rendered by setDataUi; null until the first successful fetch.
     */
    EnterpriseBean dataBean = null;
    private String DataId;

    /**
     * A value of 1 selects the enterprise texts, tabs and detail endpoint, and any other value
     * selects the chamber-of-commerce variants. It defaults to 1 when the extra is missing.
     */
    private int utype;

    @Override
    public int getContentView() {
        return R.layout.activity_qiyehao;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitleVisible(View.GONE);
        searchImg.setOnClickListener(this);
        backView.setOnClickListener(this);
        guanzhuTxt.setOnClickListener(this);
        DataId = getIntent().getStringExtra("id");
        utype = getIntent().getIntExtra("utype", 1);
        if (utype == 1) {
            titleTxt.setText("企业信息");
            titles = new String[]{"新闻", "动态", "产品"};
        } else {
            titleTxt.setText("商会信息");
            titles = new String[]{"新闻", "活动", "加入商会"};
        }
        // Each pass creates one fragment and one tab. Every fragment gets the same id and utype
        // plus a type string that selects its content; for example, utype 2 gives the types news,
        // active and commerce, and its third page is a CommerceFragment rather than a
        // DynamicFragment.
        for (int i = 0; i < 3; i++) {
            if (i == 0) {
                DynamicFragment fragment = new DynamicFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", "news");
                bundle.putString("id", DataId);
                bundle.putInt("utype", utype);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            } else if (i == 1) {
                DynamicFragment fragment = new DynamicFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("utype", utype);
                bundle.putString("id", DataId);
                bundle.putString("type", utype == 1 ? "dynamic" : "active");
                fragment.setArguments(bundle);
                fragments.add(fragment);
            } else if (i == 2) {
                if (utype == 1) {
                    DynamicFragment fragment = new DynamicFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "product");
                    bundle.putInt("utype", utype);
                    bundle.putString("id", DataId);
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                } else {
                    CommerceFragment fragment = new CommerceFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "commerce");
                    bundle.putInt("utype", utype);
                    bundle.putString("id", DataId);
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                }
            }
            TabLayout.Tab tab = tabLayout.newTab();
            tabLayout.addTab(tab);
        }
        // With autoRefresh false, later changes to the adapter's data do not rebuild the tabs.
        tabLayout.setupWithViewPager(viewPager, false);
        pagerAdapter = new FmPagerAdapter(fragments, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 is more than the two neighbours any of the three pages can have, so all
        // fragments stay created while the user switches tabs.
        viewPager.setOffscreenPageLimit(4);
        // Labels are applied after the adapter is attached. getTabAt returns null for a missing
        // index, so the titles array and the fragment list must both stay at three entries.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
        // Passes the same id and utype so the employee list queries the same organisation.
        staffNumTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EnterpriseEmployeesListActivity.class);
                intent.putExtra("id", DataId);
                intent.putExtra("utype", utype);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        getDeatils(DataId);
    }

    /**
     * Stores the response in dataBean and fills every header view from it. The follow label set
     * here is the exact string onClick compares against, so the two must be changed together.
     */
    private void setDataUi(EnterpriseBean dataBean) {
        this.dataBean = dataBean;
        // INVISIBLE rather than GONE keeps the badge's space, so nearby views stay in place
        // whether or not the entry is verified.
        if (this.dataBean.isIs_verified()) {
            renzhengImg.setVisibility(View.VISIBLE);
        } else {
            renzhengImg.setVisibility(View.INVISIBLE);
        }
        IntroTxt.setText(this.dataBean.getIntro());
        szlyTxt.setText("所在行业：" + this.dataBean.getIndustry_name());
        nameTxt.setText(this.dataBean.getName());
        // Each count is followed by a fixed suffix; for example, a content_count of 12 is shown as
        // 12篇内容.
        contentNumTxt.setText(this.dataBean.getContent_count() + "篇内容");
        followNumTxt.setText(this.dataBean.getFollow_count() + "关注");
        staffNumTxt.setText(this.dataBean.getStaff_count() + "位员工");
        ImgLoad.LoadImgCornerRadius(this.dataBean.getHead_pic(), qiyeImg, 30);
        if (this.dataBean.isIs_follow()) {
            guanzhuTxt.setText("已关注");
            guanzhuTxt.setTextColor(mContext.getResources().getColor(R.color.white));
            guanzhuTxt.setBackgroundResource(R.drawable.bg_qiye2);
        } else {
            guanzhuTxt.setText("+关注");
            guanzhuTxt.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            guanzhuTxt.setBackgroundResource(R.drawable.bg_qiye1);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backView) {
            finish();
        } else if (id == R.id.searchImg) {
            StartActivity(EnterpriseSearchActivity.class);
        } else if (id == R.id.guanzhuTxt) {
            // The label decides the request: 已关注 means the entry is currently followed, so a click
            // unfollows it, and any other text sends a follow.
            if (guanzhuTxt.getText().toString().equals("已关注")) {
                QiyeUnFollow(DataId);
            } else {
                QiyeFollow(DataId);
            }
        }
    }

    /**
     * Shows the loading indicator and posts the id to the enterprise or chamber details endpoint
     * according to utype. Only onSuccess parses the body and renders it; every other outcome hides
     * the indicator and shows a toast.
     */
    public void getDeatils(final String id) {
        showAnalysis();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        OkHttpUtils.postParamsRequest(utype == 1 ? Urls.QIYE_DETAIL : Urls.CLUB_DETAIL, map, new StringCallback() {
            @Override
            protected void onFailed(String meg) {
                ToastUtils.s(mContext, meg);
                hideAnalysis();
            }

            @Override
            protected void onSuccess(String str) {
                hideAnalysis();
                EnterpriseBean bean = GsonUtil.getModel(str, EnterpriseBean.class);
                setDataUi(bean);
            }

            @Override
            protected void onSuccessMsg(String str) {
                Logger.d("onSuccess", str);
                hideAnalysis();
                ToastUtils.s(mContext, str);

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
     * 关注
     */
    public void QiyeFollow(final String id) {
        // Sends id and utype to the follow endpoint. On onSuccess it toasts the returned message
        // and calls getDeatils, so the label changes only after the server's is_follow comes back.
        showAnalysis();
        HashMap map = new HashMap();
        map.put("id", id);
        map.put("utype", utype + "");
        OkHttpUtils.postParamsRequest(Urls.QIYE_FOLLOW, map, new StringCallback() {
            @Override
            protected void onFailed(String meg) {
                ToastUtils.s(mContext, meg);
                hideAnalysis();
            }

            @Override
            protected void onSuccess(String str) {
                hideAnalysis();
                ToastUtils.s(mContext, str);
                getDeatils(id);
            }

            // On this path the indicator is only hidden, and no re-fetch follows, so the label
            // keeps its previous text.
            @Override
            protected void onSuccessMsg(String str) {
                Logger.d("onSuccess", str);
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
     * 取关
     */
    public void QiyeUnFollow(final String id) {
        // Works the same way as QiyeFollow but against the unfollow endpoint; success re-fetches
        // the details, which sets the label from the server's is_follow.
        showAnalysis();
        HashMap map = new HashMap();
        map.put("id", id);
        map.put("utype", utype + "");
        OkHttpUtils.postParamsRequest(Urls.QIYE_UNFOLLOW, map, new StringCallback() {
            @Override
            protected void onFailed(String meg) {
                ToastUtils.s(mContext, meg);
                hideAnalysis();
            }

            @Override
            protected void onSuccess(String str) {
                hideAnalysis();
                ToastUtils.s(mContext, str);
                getDeatils(id);
            }

            @Override
            protected void onSuccessMsg(String str) {
                Logger.d("onSuccess", str);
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
     * Handles a picture-selector result. Only the first selected item's compressed path is passed
     * to uploadHeaderImg, and other request codes or results that are not RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Reads index 0, so at least one item is expected whenever the result is OK.
                String imgUrl = selectList.get(0).getCompressPath();
                UploadFileMode mode1 = new UploadFileMode();
                mode1.uploadHeaderImg(999, imgUrl);
            }
        }
    }
}
