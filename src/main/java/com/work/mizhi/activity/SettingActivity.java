/*
 * Settings screen with links to appeal, version info, password change, logout and account closing,
 * plus three switches for NIM notifications, sound and vibration. Switch states persist in SPUtils
 * as "true" or "false" strings and are restored in initView before their listeners are attached.
 * initData starts an update check through ConfigModel, whose result arrives as a
 * CheckAppUpdateEvent; that is why the activity registers with EventBus in initView and
 * unregisters in onDestroy. The version link passes on whatever checkUpdateBack last stored.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.work.mizhi.R;
import com.work.mizhi.dialog.priv.PrivateUtils;
import com.work.mizhi.event.CheckAppUpdateEvent;
import com.work.mizhi.model.ConfigModel;
import com.work.mizhi.newkt.ui.CloseAccountActivity;
import com.work.mizhi.utils.AppUtils;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.logoutTxt)
    TextView logoutTxt;
    @BindView(R.id.versionTxt)
    TextView versionTxt;
    @BindView(R.id.versionView)
    View versionView;
    @BindView(R.id.psdView)
    View psdView;
    @BindView(R.id.switchNotice)
    Switch switchNotice;
    @BindView(R.id.switchSound)
    Switch switchSound;
    @BindView(R.id.switchShock)
    Switch switchShock;

    private ConfigModel configModel;
    /**
     * SPUtils keys for the three switches; their values are the strings written by the switch
     * listeners.
     */
    private static final String Notice = "Notice";
    private static final String Sound = "Sound";
    private static final String Shock = "Shock";


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // checkUpdateBack only receives events while the activity is registered; onDestroy removes
        // the registration.
        EventBus.getDefault().register(this);
        setTitleVisible(View.VISIBLE);
        setTitleStr(getResources().getString(R.string.mine_sz));


        sswqView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(AppealActivity.class);
            }
        });
        versionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras come from fields that checkUpdateBack sets; before that result
                // arrives they hold "" and false.
                Intent intent = new Intent();
                intent.setClass(SettingActivity.this, VersionUpdateActivity.class);
                intent.putExtra("server_version", serverVersion);
                intent.putExtra("down_load_url", downLoadUrl);
                intent.putExtra("has_new_version", hasNewVersion);
                startActivity(intent);
            }
        });
        psdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(mContext,ChangePsdActivity.class));
            }
        });
        logoutTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppUtils.LogOut(SettingActivity.this);

            }
        });
        findViewById(R.id.llCloseAccount).setOnClickListener(v -> CloseAccountActivity.start(mContext));

        //开关
        if(SPUtils.getString(Notice,"").equals("false")){
            // Only the exact string "false" turns the switch off, so a missing key, read as "",
            // counts as on. setChecked runs before the listener is attached, so restoring does not
            // write back to SPUtils.
            switchNotice.setChecked(false);
            //停止推送
            NIMClient.toggleNotification(false);

        }else{
            // NIM notifications are enabled on each opening unless the stored value is "false".
            switchNotice.setChecked(true);
            //继续推送
            NIMClient.toggleNotification(true);
        }
        switchNotice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // A toggle applies at once to NIM and stores the new state as "true" or "false".
                NIMClient.toggleNotification(isChecked);
                Log.e("akuy_xxs", "isChecked==" +isChecked);
                SPUtils.setString(Notice,isChecked+"");
            }
        });

        //开关
        if(SPUtils.getString(Sound,"").equals("false")){
            // Same rule as the notice switch, but restoring only sets the switch; the NIM config
            // is left alone here.
            switchSound.setChecked(false);
        }else{
            switchSound.setChecked(true);
        }
        switchSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The choice is stored first, then applied to NIM.
                SPUtils.setString(Sound,isChecked+"");
                // Each toggle changes only ring in the config built from the stored switches.
                final StatusBarNotificationConfig config = PrivateUtils.getOptions().statusBarNotificationConfig;
                config.ring = isChecked;//是否需要声音
                NIMClient.updateStatusBarNotificationConfig(config);
            }
        });

        //开关
        if(SPUtils.getString(Shock,"").equals("false")){
            switchShock.setChecked(false);
        }else{
            switchShock.setChecked(true);
        }
        switchShock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                SPUtils.setString(Shock,isChecked+"");
                // Like the sound switch, only vibrate changes in the config taken from
                // PrivateUtils.
                final StatusBarNotificationConfig config = PrivateUtils.getOptions().statusBarNotificationConfig;
                config.vibrate = isChecked;//是否需要振动
                NIMClient.updateStatusBarNotificationConfig(config);
            }
        });
    }
    @BindView(R.id.setView)
    TextView setView;
    @BindView(R.id.sswqView)
    View sswqView;
    /**
     * Defaults used until checkUpdateBack runs; they feed the version link's extras.
     */
    private String serverVersion = "";
    private String downLoadUrl = "";
    private boolean hasNewVersion = false;

    @Override
    protected void initData() {
        configModel = new ConfigModel();
        // The loading indicator stays until checkUpdateBack hides it on either outcome.
        showAnalysis();
        configModel.checkAppUpdate();
    }

    /**
     * Delivered on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkUpdateBack(CheckAppUpdateEvent event) {
        hideAnalysis();
        // On failure only the message is shown and the version fields keep their previous values.
        if (event.isOK()) {
            int versionOrder = 0;
            try {
                if (!CommonUtils.isEmpty(event.getVersionBean().getVersion())) {
                    // The versions are compared part by part, with missing parts counted as 0.
                    // If the server version is empty or parsing fails, the order stays 0 and no
                    // update is shown.
                    versionOrder = compareVersion(event.getVersionBean().getVersion(), AppUtils.getAppVersionName(mContext));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Only a strictly higher server version counts as a new version.
            if (versionOrder > 0) {
                // For example a server version of "1.3" against an app version of "1.2.9" compares
                // 3 > 2 in the second part, gives 1, and marks a new version.
                versionTxt.setText("当前版本"+AppUtils.getAppVersionName(mContext)+"待更新");
                serverVersion = event.getVersionBean().getVersion();
                downLoadUrl = event.getVersionBean().getUrl();
                hasNewVersion = true;
                setView.setVisibility(View.VISIBLE);
            } else {
                versionTxt.setText("当前版本"+AppUtils.getAppVersionName(mContext));
                // With no newer version the app's own version is stored, so the version screen
                // gets the installed version.
                serverVersion = AppUtils.getAppVersionName(mContext);
                hasNewVersion = false;
                setView.setVisibility(View.INVISIBLE);
            }
        } else {
            showMsg(event.getMsg());
        }
    }

    /**
     * Returns negative, 0 or positive as a is older than, equal to or newer than b, comparing
     * parts as numbers. For example "1.10" against "1.9" has equal first parts, then 10 > 9, so
     * the result is 1, not the text order. A part that is not a number makes parseInt throw
     * NumberFormatException to the caller.
     */
    private static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? Integer.parseInt(pa[i]) : 0;
            int y = i < pb.length ? Integer.parseInt(pb[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration in initView, so no update event reaches a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_setting;
    }
}
