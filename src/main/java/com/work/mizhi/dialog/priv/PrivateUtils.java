/*
 * Sets up third-party SDKs at app start, and builds the NIM SDK options and login credentials.
 * init does anything only when its flag is true: it starts Bugly and the X5 web core, then starts
 * NIM and its UI kit only if the stored "isAgree" flag is set. initUiKit applies the stored
 * notification switch before the UI kit setup, which runs only in the main process. getOptions and
 * loginInfo read notification and account values stored through SPUtils.
 */
package com.work.mizhi.dialog.priv;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.wrapper.NimUserInfoProvider;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.tencent.bugly.Bugly;
import com.tencent.smtt.sdk.QbSdk;
import com.work.mizhi.activity.MainActivity;
import com.work.mizhi.application.MiZhiApp;
import com.work.mizhi.chat.session.NimDemoLocationProvider;
import com.work.mizhi.chat.session.SessionHelper;
import com.work.mizhi.constants.Constants;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.Logger;
import com.work.mizhi.utils.SPUtils;

public class PrivateUtils {

    public static void init(boolean isShow) {
        if(isShow){
            Bugly.init(MiZhiApp.getInstance(), "YOUR_BUGLY_APP_ID", false);
            // The X5 call sits in its own try, so an exception there still lets the NIM step below
            // run.
            try{
                QbSdk.initX5Environment(MiZhiApp.getInstance(), new QbSdk.PreInitCallback() {
                    @Override
                    public void onCoreInitFinished() {
                    }
                    @Override
                    public void onViewInitFinished(boolean b) {
                        Logger.e("initX5Environment", "==" + b);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }

            try{
                // This value is read through PrefUtils, not SPUtils. When nothing is stored, the
                // default false skips both NIM and UI kit setup.
                boolean isAgree = PrefUtils.getBoolean(MiZhiApp.getInstance(), "isAgree", false);
                if(isAgree){
                    NIMClient.initSDK();
                    initUiKit();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    private static final String Notice = "Notice";

    /**
     * init成功后 初始化云信UI组件
     */
    private static void initUiKit() {
        // Notifications are turned on first, then the stored "Notice" value decides the final
        // state. Only the exact string "false" disables them, so a missing key (read as "") keeps
        // them on.
        NIMClient.toggleNotification(true);
        String str = SPUtils.getString(Notice, "");
        if (!str.equals("false")) {
            NIMClient.toggleNotification(true);
        } else {
            NIMClient.toggleNotification(false);//完全关闭通知栏
        }
        // 以下逻辑只在主进程初始化时执行
        if (NIMUtil.isMainProcess(MiZhiApp.getInstance())) {
            // PinYin is set up before NimUIKit.init, and the session customization and location
            // provider are registered only after the kit is initialized.
            PinYin.init(MiZhiApp.getInstance());
            PinYin.validate();
            NimUIKit.init(MiZhiApp.getInstance());
            // 会话窗口的定制初始化。
            SessionHelper.init();
            // 设置地理位置提供者。
            NimUIKit.setLocationProvider(new NimDemoLocationProvider());

        }
    }


    /**
     * Returns null when either the stored account or the stored token is empty, so callers must
     * treat null as having no credentials.
     */
    public static LoginInfo loginInfo() {
        String yxUserAccount = SPUtils.getYxUserAccount();
        String yxUserToken = SPUtils.getYxUserToken();
        if (CommonUtils.isEmpty(yxUserAccount) || CommonUtils.isEmpty(yxUserToken)) {
            return null;
        }
        return new LoginInfo(yxUserAccount, yxUserToken);
    }

    public static SDKOptions getOptions() {
        SDKOptions options = new SDKOptions();
        // 如果将新消息通知提醒托管给SDK完成，需要添加以下配置。
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationEntrance = MainActivity.class; // 点击通知栏跳到该Activity
        options.userInfoProvider = new NimUserInfoProvider(MiZhiApp.getInstance());

        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;

        // 配置附件缩略图的尺寸大小，表示向服务器请求缩略图文件的大小
        options.thumbnailSize = MsgViewHolderThumbBase.getImageMaxEdge();

        options.animatedImageThumbnailEnabled = true;
        options.asyncInitSDK = true;

        options.reducedIM = false;

        //设置呼吸灯参数
        config.ledARGB = Color.GREEN;
        // The green LED stays on for 1000 ms and off for 1500 ms.
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;

        //设置是否响铃 (SettingActivity's stored switches: only "false" turns it off)
        config.ring = !SPUtils.getString("Sound", "").equals("false");
        //设置是否震动
        config.vibrate = !SPUtils.getString("Shock", "").equals("false");

        //设置是否显示角标
        config.showBadge = true;
        //指定音频的文件路径
        config.notificationSound = "android.resource://com.work.mizhi/raw/msg";

        options.statusBarNotificationConfig = config;
        options.sdkStorageRootPath = Constants.PIC_PARENT_PATH;
        // Replaces the NimUserInfoProvider assigned above, so user info is resolved through the
        // provider NimUIKit holds at call time. The two notifier hooks return null and supply no
        // custom avatar or display name.
        options.userInfoProvider = new UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String account) {
                return NimUIKit.getUserInfoProvider().getUserInfo(account);
            }

            @Override
            public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String sessionId) {
                return null;
            }

            @Override
            public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
                return null;
            }
        };
        return options;
    }
}
