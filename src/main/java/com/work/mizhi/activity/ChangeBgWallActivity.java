/*
 * Lets the user set a cover image from one of three sources: the gallery, the camera, or the
 * GallerySystemActivity screen. Gallery and camera picks return through onActivityResult, where
 * the first chosen path is uploaded with UploadFileMode. The upload result then arrives as a
 * PicUploadEvent, and getPic passes the uploaded picture to setCover. A pick from
 * GallerySystemActivity skips the upload and goes straight to setCover. initView registers the
 * event subscriber and prepares UploadFileMode before any button can start an upload.
 */
package com.work.mizhi.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.work.mizhi.R;
import com.work.mizhi.event.PicUploadEvent;
import com.work.mizhi.model.UploadFileMode;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.GlideEngine;
import com.work.mizhi.utils.ImgLoad;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangeBgWallActivity extends BaseActivity {
    @BindView(R.id.xcTxt)
    TextView xcTxt;
    @BindView(R.id.pyzTxt)
    TextView pyzTxt;
    @BindView(R.id.xtxzTxt)
    TextView xtxzTxt;

    /**
     * Request code for GallerySystemActivity; it must not clash with PictureSelector's codes, or
     * the switch in onActivityResult could not tell the results apart.
     */
    private final int RQCode_XT = 1213;
    /**
     * A single-element list handed to UploadImages; it is cleared before each upload so only the
     * latest pick is sent.
     */
    private List<String> picList = new ArrayList<>();

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        RegisterEventBus();
        UploadFileMode.initOss();
        setTitleVisible(View.VISIBLE);
        setTitleStr(getResources().getString(R.string.rmq_bjq));
    }

    @Override
    protected void initData() {
        xcTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gallery picking is handed to ImgLoad, and its result comes back through
                // onActivityResult.
                ImgLoad.getGalleryNoTailoring(ChangeBgWallActivity.this
                        , 1);
            }
        });

        pyzTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the camera for a still image, with Glide as the image engine; the shot
                // returns under PictureConfig.REQUEST_CAMERA.
                PictureSelector.create(ChangeBgWallActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.REQUEST_CAMERA);
            }
        });

        xtxzTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext,
                        GallerySystemActivity.class);
                // GallerySystemActivity hands back its chosen picture as the string extra "data",
                // which is read under RQCode_XT below.
                startActivityForResult(intent, RQCode_XT);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_changebgwall;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancel, is ignored and no progress is shown.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The progress view stays up until getPic receives the upload's PicUploadEvent
                    // and hides it.
                    showAnalysis();
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    picList.clear();
                    // Only the first item is used, so picking three images uploads just
                    // selectList.get(0).
                    picList.add(selectList.get(0).getPath());
                    UploadFileMode.UploadImages(mContext, picList);
                    break;
                case PictureConfig.REQUEST_CAMERA:
                    showAnalysis();
                    List<LocalMedia> sList = PictureSelector.obtainMultipleResult(data);
                    picList.clear();
                    picList.add(sList.get(0).getPath());
                    UploadFileMode.UploadImages(mContext, picList);
                    break;
                case RQCode_XT:
                    // This picture is not uploaded; the returned string is posted to the server as
                    // it is.
                    String pic = data.getStringExtra("data");
                    setCover(pic);
                    break;
            }
        }
    }

    /**
     * Runs on the main thread, so the toast and the setCover request start from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPic(PicUploadEvent msg) {
        hideAnalysis();
        // On success the picture from the upload event goes to setCover; otherwise the progress is
        // hidden and an upload-failed toast is shown.
        if (msg.isOK()) {
            String pic = msg.getPic();
            setCover(pic);
        } else {
            hideAnalysis();
            ToastUtils.s(mContext, "图片上传失败！");
        }
    }

    /**
     * Posts pic under the key "pic" to Urls.SET_COVER. Server messages are toasted on both success
     * and failure. A network error is printed and the user is told the cover was not saved.
     */
    public void setCover(String pic) {
        Map<String, String> params = new HashMap<>();
        params.put("pic", pic);
        // The outcome is only reported by toast; the activity stays open and no local state
        // changes.
        OkHttpUtils.postParamsRequest(Urls.SET_COVER, params, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {

                e.printStackTrace();
                ToastUtils.s(mContext, "封面设置失败！");
            }

            @Override
            protected void onFailed(String msg) {
                ToastUtils.s(mContext, msg);
            }

            @Override
            protected void onSuccess(String msg) {
                ToastUtils.s(mContext, msg);
            }

            @Override
            protected void onSuccessMsg(String msg) {
                ToastUtils.s(mContext, msg);
            }
        });
    }
}
