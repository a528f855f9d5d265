/*
 * Hosts an embedded barcode scanner and offers two other routes: opening the user's own card
 * screen, and picking a gallery image to decode. onCreate builds a CaptureManager around the
 * DecoratedBarcodeView and starts a single decode. The activity's lifecycle calls and saved state
 * are forwarded to that manager, so the scanner follows the screen. A gallery pick comes back
 * through onActivityResult, which decodes the picked file with ScanUtils and hands the text to
 * ApplyFriendActiveActivity.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.work.mizhi.R;
import com.work.mizhi.bean.UserDataBean;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.SPUtils;
import com.work.mizhi.utils.ScanUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * 扫一扫
 **/
public class ScanActivity extends BaseActivity {

    @BindView(R.id.opentkView)
    View opentkView;
    @BindView(R.id.backView)
    View backView;
    @BindView(R.id.myewmView)
    View myewmView;
    @BindView(R.id.dbv)
    DecoratedBarcodeView mDBV;
    /**
     * Created in onCreate and used by onSaveInstanceState, onPause, onResume and onDestroy, so
     * those callbacks rely on onCreate having run first.
     */
    private CaptureManager captureManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set and bound here directly: getContentView returns 0 and initView and
        // initData are empty, so all setup for this screen lives in onCreate.
        setContentView(R.layout.activity_scan);
        ButterKnife.bind(this);

        //初始化捕获管理器
        captureManager = new CaptureManager(this, mDBV);
        // Reads scan options from the launching intent and, on recreation, the manager state saved
        // in onSaveInstanceState. The manager is built from mDBV, so it has to come after
        // ButterKnife.bind.
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        // Requests one decode. What happens with a camera result is left to CaptureManager, while
        // gallery images are decoded separately in onActivityResult.
        captureManager.decode();
        myewmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the current user's card from values stored through SPUtils. The boolean
                // verification flag is passed on as 1 or 0.
                UserDataBean dataBean = new UserDataBean();
                dataBean.setCode(SPUtils.getUserCode());
                dataBean.setDept(SPUtils.getString("dept",""));
                dataBean.setCompany(SPUtils.getUserCompany());
                dataBean.setNickname(SPUtils.getUserNickName());
                dataBean.setAccid(SPUtils.getYxUserAccount());
                dataBean.setAvatar(SPUtils.getUserHeadImg());
                dataBean.setVerified(SPUtils.getUserIsVerify()?1:0);
                Intent intent = new Intent(mContext,BusinessCardActivity.class);
                // putExtra only takes a bean that is Serializable or Parcelable, so UserDataBean
                // must stay one of those for this call to compile.
                intent.putExtra("USER_INFO", dataBean);
                startActivity(intent);
            }
        });
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        opentkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CHOOSE_REQUEST ties this pick to the branch in onActivityResult; a result with
                // any other request code is ignored there.
                ImgLoad.getGalleryTailoring(ScanActivity.this, false, false, PictureConfig.CHOOSE_REQUEST);
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public int getContentView() {
        return 0;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The gallery button's request. Only the first picked item is read, from its
            // compressed path. The decoded text is passed on as USER_CODE and this screen then
            // closes.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                // get(0) needs at least one selected item and throws on an empty list. The
                // compressed copy's path is read rather than the original file.
                String path = result.get(0).getCompressPath();
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(path);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // A missing file is only logged: the method returns without opening another
                    // screen.
                    return;
                }
                // The bitmap is fully decoded before the stream is closed, since closing first
                // would leave decodeStream nothing to read. BitmapFactory returns null when the
                // bytes are not an image.
                Bitmap bm = BitmapFactory.decodeStream(fis);
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String msg = ScanUtils.parseQRCode(bm);
                Log.e("akuy_result", msg );
                Intent intent = new Intent(this, ApplyFriendActiveActivity.class);
                intent.putExtra("USER_CODE",msg);
                startActivity(intent);
                // Finishing after startActivity takes the scanner off the back stack, so backing
                // out of the next screen does not return here.
                finish();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The manager's state goes into the bundle so that initializeFromIntent can restore it
        // when the activity is recreated.
        captureManager.onSaveInstanceState(outState);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view sees each key first; only keys it does not consume fall through to the
        // default activity handling.
        return mDBV.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded so the scanner's camera pauses together with the screen; onResume below
        // restarts it.
        captureManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the manager release what it holds once the activity is gone.
        captureManager.onDestroy();
    }
}
