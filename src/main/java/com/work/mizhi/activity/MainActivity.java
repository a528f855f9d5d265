/*
 * Hosts four tab fragments in a ViewPager linked to a bottom tab bar, and receives the results of
 * screens the tab pages launch through this activity. In initData it registers with EventBus, so
 * TabEvent can show or hide badges, and it starts getOssPath, whose OSSInfoEvent triggers initOss.
 * onActivityResult routes results by request code. A scan result opens ApplyFriendActiveActivity,
 * and a member selection opens a dialog that creates a group. Media results are kept in the static
 * inData before ReleaseNewsActivity is opened.
 */
package com.work.mizhi.activity;

import com.luck.picture.lib.config.PictureConfig;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.netease.nim.uikit.common.ui.dialog.DialogUtils;
import com.work.mizhi.R;
import com.work.mizhi.chat.team.TeamCreateHelper;
import com.work.mizhi.databinding.MainActivityLayoutBinding;
import com.work.mizhi.event.OSSInfoEvent;
import com.work.mizhi.event.TabEvent;
import com.work.mizhi.fragment.Tab1Fragment;
import com.work.mizhi.fragment.Tab2Fragment;
import com.work.mizhi.fragment.Tab3Fragment;
import com.work.mizhi.fragment.Tab4Fragment;
import com.work.mizhi.model.UploadFileMode;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：会话、人脉圈、人脉、我的 四个 Tab
 */
public class MainActivity extends BaseActivity {

    /**
     * 拍摄/相册的返回数据，交给 ReleaseNewsActivity 读取后置空
     */
    public static Intent inData;

    private MainActivityLayoutBinding binding;
    /**
     * getItem hands out these instances by index; their order must match the titles and icons
     * given to tabbar.
     */
    private final Fragment[] fragments = {new Tab1Fragment(), new Tab2Fragment(), new Tab3Fragment(), new Tab4Fragment()};

    @Override
    public int getContentView() {
        // Returning 0 means the base activity adds no title bar, and initView sets its own layout.
        return 0;
    }

    @Override
    protected void initView() {
        binding = MainActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // All four pages stay alive (BaseFragment binds its views only once). Only the current page
        // is resumed, and every page keeps its visible hint, so each lazy load runs before its
        // onResume touches the views.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        // Four titles and two four-icon sets, listed in the same order as the fragments.
        binding.tabbar.setTitles("会话", "人脉圈", "人脉", "我的")
                .setNormalIcons(R.mipmap.tab1_normal, R.mipmap.tab2_normal, R.mipmap.tab3_normal, R.mipmap.tab4_normal)
                .setSelectedIcons(R.mipmap.tab1_selected, R.mipmap.tab2_selected, R.mipmap.tab3_selected, R.mipmap.tab4_selected)
                .generate();
        binding.tabbar.setContainer(binding.viewPager);
    }

    @Override
    protected void initData() {
        RegisterEventBus();
        // 阿里云上传配置，拿到后初始化 OSS
        UploadFileMode.getOssPath();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tabBadge(TabEvent event) {
        if (event.isOK()) {
            // event.getTab picks the tab; isOK shows the circle badge, and otherwise the badge is
            // hidden.
            binding.tabbar.showCircleBadge(event.getTab());
        } else {
            binding.tabbar.hideBadge(event.getTab());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ossInfoBack(OSSInfoEvent event) {
        if (event.isOK()) {
            UploadFileMode.initOss();
        }
    }

    /**
     * Tab 页面用 mActivity 打开的扫码、选人、拍摄、相册，结果都回到这里
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled before the resultCode check because parseActivityResult receives resultCode
        // itself; the contents check covers a cancelled scan, so nothing opens.
        if (requestCode == 10001) {
            IntentResult result = IntentIntegrator.parseActivityResult(resultCode, data);
            if (result != null && result.getContents() != null) {
                Intent intent = new Intent(this, ApplyFriendActiveActivity.class);
                // The scanned text is passed on unchanged as USER_CODE.
                intent.putExtra("USER_CODE", result.getContents());
                startActivity(intent);
            }
            return;
        }
        // Every other request code needs RESULT_OK and a data intent.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 10002) {
            // The selection is captured for the dialog callback, which creates the team with the
            // name entered in the dialog.
            final ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
            DialogUtils.showDialogCreateGroup(this, txt -> TeamCreateHelper.createAdvancedTeam(mContext, txt, selected));
        } else if (requestCode == 909 || requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Stored before ReleaseNewsActivity starts, so the data is already there when that
            // activity reads it.
            inData = data;
            Intent intent = new Intent(this, ReleaseNewsActivity.class);
            // Request code 909 maps to type 1, and PictureConfig.CHOOSE_REQUEST maps to type 2.
            intent.putExtra("type", requestCode == 909 ? 1 : 2);
            startActivity(intent);
        }
    }
}
