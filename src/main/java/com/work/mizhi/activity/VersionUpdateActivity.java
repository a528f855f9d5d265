/*
 * Shows the installed and server version numbers and, when the launching intent says a newer build
 * exists, lets the user confirm and download it. initData reads the version, download URL and
 * new-version flag from intent extras. It also attaches a download listener to the shared
 * UpdateConfiguration. The click handler hands that same configuration object to the download
 * manager, so download progress reaches this listener, which opens, updates and closes the waiting
 * dialog.
 */
package com.work.mizhi.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.work.mizhi.R;
import com.work.mizhi.utils.AppUtils;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.Logger;

import java.io.File;

public class VersionUpdateActivity extends BaseActivity {

    @BindView(R.id.localVersionTxt)
    TextView localVersionTxt;
    @BindView(R.id.newestVersionTxt)
    TextView newestVersionTxt;
    @BindView(R.id.login_btn)
    Button   loginBtn;

    private String              serverVersion     = "";
    private String              downLoadUrl       = "";
    /**
     * Defaults to false. While false, the button text says the app is current and a click does
     * nothing.
     */
    private boolean hasNewVersion = false;


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitleVisible(View.VISIBLE);
        setTitleStr(getResources().getString(R.string.setting6));
        localVersionTxt = (TextView) findViewById(R.id.localVersionTxt);
        newestVersionTxt = (TextView) findViewById(R.id.newestVersionTxt);
        // The local version text is the version1 string resource followed by the installed version
        // name.
        localVersionTxt.setText(getResources().getString(R.string.version1) + AppUtils.getAppVersionName(mContext));
    }

    @Override
    protected void initData() {
        serverVersion = getIntent().getStringExtra("server_version");
        downLoadUrl = getIntent().getStringExtra("down_load_url");
        // If the intent has no flag, it is taken as false, so the button does nothing.
        hasNewVersion = getIntent().getBooleanExtra("has_new_version",false);
        // getStringExtra returns null for a missing extra, and string concatenation would then
        // show the text "null".
        newestVersionTxt.setText(getResources().getString(R.string.version2) + serverVersion);
        if (!hasNewVersion) {
            loginBtn.setText("当前版本为最新版本");
        }

        //设置下载监听
        configuration.setOnDownloadListener(new OnDownloadListener() {
            @Override
            public void start() {
                //下载开始，打开等待dialog
                showAnalysis();
            }

            @Override
            public void downloading(int max, int progress) {
                //下载中，这里可以拿到下载进度
                double i = Double.valueOf(progress);
                double j = Double.valueOf(max);
                // If max is 0, the division gives Infinity, or NaN when progress is also 0. The
                // int cast turns these into Integer.MAX_VALUE or 0.
                int percent = (int)Math.floor((i * 1.0 / j * 100));
                Logger.d("configuration","==="+percent);
                // The dialog text reads as the downProgessStr prefix, then the percent, then "%".
                setProgressDialogText(downProgessStr+percent+"%");
            }

            @Override
            public void done(File apk) {
                //下载完成，关闭等待dialog
                showMsg("下载完成！");
                // Closes the waiting dialog opened in start(). cancel() and error() close it the
                // same way.
                hideAnalysis();
            }

            @Override
            public void cancel() {
                //下载取消，关闭等待dialog
                showMsg("取消下载！");
                hideAnalysis();
            }

            @Override
            public void error(Exception e) {
                //下载出现异常，关闭等待dialog
                showMsg("下载错误！");
                hideAnalysis();
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_version;
    }

    /**
     * Created when the activity is constructed, so the listener set in initData and the manager
     * set up on click use one object.
     */
    private UpdateConfiguration configuration = new UpdateConfiguration();

    private String downProgessStr = "已下载：";

    @OnClick(R.id.login_btn)
    public void onViewClicked() {
        // Without a newer version the button is inert.
        if (!hasNewVersion)
            return;
        // An empty download URL never opens the dialog and only shows an error message.
        if (!CommonUtils.isEmpty(downLoadUrl)) {
            new AlertDialog.Builder(mContext)
                    .setTitle(R.string.dialog_version_title)
                    .setMessage("最新版本号:V" + serverVersion)
                    .setPositiveButton(R.string.version3, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // Any previous manager instance is released first. An exception
                                // from that is printed and ignored, so the new download still
                                // starts.
                                DownloadManager.getInstance().release();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            DownloadManager manager = DownloadManager.getInstance(mContext);
                            manager.setConfiguration(configuration);
                            // The APK is always saved under the same file name, whatever version
                            // is downloaded.
                            manager.setApkName("Mizhi.apk")
                                    .setApkUrl(downLoadUrl)
                                    .setSmallIcon(R.mipmap.logo)
                                    .download();
                        }
                    }).create().show();
        } else {
            showMsg("下载地址错误");
        }
    }
}
