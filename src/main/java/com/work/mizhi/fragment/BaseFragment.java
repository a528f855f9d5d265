/*
 * Base for the app's fragments. It provides a one-time lazy first load, opt-in EventBus
 * registration, a shared progress dialog, toasts posted through a handler, activity-start
 * shortcuts and the add-menu popup. onNewCreate runs once, at whichever comes later: the activity
 * being created or the fragment becoming visible to the user. EventBus registration happens only
 * when a subclass calls RegisterEventBus, and onDestroy undoes it.
 */
package com.work.mizhi.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.zxing.integration.android.IntentIntegrator;
import com.work.mizhi.R;
import com.work.mizhi.activity.AddFriendActivity;
import com.work.mizhi.activity.BusinessCardActivity;
import com.work.mizhi.activity.HideFriendsActivity;
import com.work.mizhi.activity.ScanActivity;
import com.work.mizhi.bean.UserDataBean;
import com.work.mizhi.dialog.CircleProgressDialog;
import com.work.mizhi.utils.CommonUtils;
import com.work.mizhi.utils.SPUtils;
import com.work.mizhi.utils.YxOpUtils;
import com.work.mizhi.widget.EasyPopupw;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {
    /**
     * Set in onCreate and null before then, so StartActivity, showAnalysis, the toast and showPop
     * need the fragment to be created first.
     */
    protected Activity mActivity;
    /**
     * Keeps onNewCreate to one call per fragment instance.
     */
    private boolean isLazyLoaded;
    /**
     * Set in onActivityCreated; until then a visibility change cannot trigger loading.
     */
    private boolean isPrepared;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected abstract void initData();

    protected abstract void initView();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The flag has to be set before LazyLoad, or the check there would fail and the first load
        // would be skipped here.
        isPrepared = true;
        LazyLoad();
    }

    protected abstract void onNewCreate();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This may be called before the fragment is attached; isPrepared is still false then, so
        // loading waits for onActivityCreated. For example, if the hint becomes true first,
        // loading runs in onActivityCreated. If the activity is created while the hint is false,
        // loading runs on the later swipe to visible.
        LazyLoad();
    }

    private void LazyLoad() {
        // getUserVisibleHint defaults to true, so a fragment outside a pager loads straight away
        // in onActivityCreated.
        if (getUserVisibleHint() && isPrepared && !isLazyLoaded) {
            onNewCreate();
            isLazyLoaded = true;
        }
    }


    public void RegisterEventBus() {
        // EventBus throws if the same subscriber registers twice, so the check makes repeated
        // calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public <T extends View> T findViewById(int resId) {
        // getView is null before the view is created and after it is destroyed, and then this
        // throws a NullPointerException.
        return getView().findViewById(resId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores Class.toString(), which gives "class " followed by the full class name.
        outState.putString("className", getClass().toString());
    }

    public void StartActivity(Class<?> aclazz) {
        startActivity(new Intent(mActivity, aclazz));
    }

    public void StartActivity(String key, String value, Class<?> aclazz) {
        Intent intent = new Intent(mActivity, aclazz);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes RegisterEventBus; fragments that never registered skip this.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * One dialog per fragment, created on first use.
     */
    private CircleProgressDialog progressDialog = null;

    /**
     * 显示加载框
     */
    public void showAnalysis() {
        if (progressDialog == null)
            progressDialog = CircleProgressDialog.getInstance(mActivity);
        // Cancelable, so the back key can close the dialog even while work is still running.
        progressDialog.setCancelable(true);
        // Repeated calls while the dialog is shown do not show it again.
        if (!progressDialog.isShowing())
            progressDialog.show();
    }


    /**
     * 隐藏加载框
     */
    public void hideAnalysis() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                // The reference is cleared only when the dialog was showing, so the next
                // showAnalysis fetches an instance again from getInstance.
                progressDialog = null;
            }
        }
    }

    /**
     * A Handler created without a Looper binds to the thread that constructs the fragment, so
     * toasts run there whatever thread calls showMsg. Returning true marks each message as
     * handled.
     */
    private Handler toastHandler = new Handler(msg -> {
        if (msg.what == 999) Toast.makeText(mActivity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
        return true;
    });

    public void showMsg(String msgStr) {
        // Empty text is dropped before any message is queued; 999 is the only what value the
        // handler acts on.
        if (!CommonUtils.isEmpty(msgStr)) {
            Message message = new Message();
            message.what = 999;
            message.obj = msgStr;
            toastHandler.sendMessage(message);
        }
    }

    public void showPop(View view) {
        EasyPopupw easyPopupw = new EasyPopupw(mActivity, view);
        // The menu list is 150 wide. Each of the five entries dismisses the popup after it acts.
        easyPopupw.setListViewWidht(150f);
        easyPopupw.AddItemOnClickener(R.mipmap.pop1, "添加好友", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(AddFriendActivity.class);
                easyPopupw.dismiss();
            }
        });
        easyPopupw.AddItemOnClickener(R.mipmap.pop2, "创建群聊", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YxOpUtils.createTeamMsg(mActivity);
                easyPopupw.dismiss();
            }
        });
        easyPopupw.AddItemOnClickener(R.mipmap.pop3, "扫一扫", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The integrator is built on the activity, not on this fragment, so the scan
                // result arrives in the activity's onActivityResult with code 10001.
                IntentIntegrator intentIntegrator = new IntentIntegrator(mActivity);
                intentIntegrator.setOrientationLocked(false); // 不锁定扫描方向
                intentIntegrator.setCaptureActivity(ScanActivity.class); // 设置自定义的activity是ScanActivity
                intentIntegrator.setRequestCode(10001); // 设置requestCode
                intentIntegrator.initiateScan(); // 初始化扫描
                easyPopupw.dismiss();
            }
        });
        easyPopupw.AddItemOnClickener(R.mipmap.pop4, "名片二维码", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //名片二维码
                UserDataBean bean = new UserDataBean();
                // The card is built from values cached in SPUtils: dept is read under "dept" with
                // a default of "", and the verified flag is stored as 1 or 0.
                bean.setCode(SPUtils.getUserCode());
                bean.setDept(SPUtils.getString("dept",""));
                bean.setCompany(SPUtils.getUserCompany());
                bean.setNickname(SPUtils.getUserNickName());
                bean.setAccid(SPUtils.getYxUserAccount());
                bean.setAvatar(SPUtils.getUserHeadImg());
                bean.setVerified(SPUtils.getUserIsVerify() ? 1 : 0);
                Intent intent = new Intent(mActivity, BusinessCardActivity.class);
                // The bean travels as the "USER_INFO" extra for BusinessCardActivity to read.
                intent.putExtra("USER_INFO", bean);
                startActivity(intent);
                easyPopupw.dismiss();
            }
        });
        easyPopupw.AddItemOnClickener(R.mipmap.pop5, "已隐藏好友", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(HideFriendsActivity.class);
                easyPopupw.dismiss();
            }
        });
        easyPopupw.show();
    }

}
