/*
 * Camera screen built on JCameraView. A captured photo is saved as a JPEG under the temporary
 * picture folder, a recorded video is used at the path the camera view reports, and either path
 * goes back to the caller through back(). A camera error or the left button finishes without
 * setting a result, so the caller sees a cancel.
 */
package com.work.mizhi.chat.session.activity;

import android.content.Intent;
import android.graphics.Bitmap;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.work.mizhi.activity.BaseActivity;
import com.work.mizhi.constants.Constants;
import com.work.mizhi.databinding.ActivityVideoBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍摄: returns String extras "path" and "type" ("1" photo, "2" video) to the caller (request 909).
 */
public class VideoActivity extends BaseActivity {

    private ActivityVideoBinding binding;

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    protected void initView() {
        binding = ActivityVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        JCameraView cameraView = binding.jcameraview;
        cameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                // The file name comes from the current time in milliseconds, for example
                // IMG_1700000000000.jpg. mkdirs creates the folder when it is missing, and its
                // return value is ignored.
                File file = new File(Constants.TEMP_PIC_PATH_PARENT, "IMG_" + System.currentTimeMillis() + ".jpg");
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // JPEG at quality 90. On IOException the screen stays open and nothing is
                    // returned.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    showMsg("图片保存失败");
                    return;
                }
                back(file.getAbsolutePath(), "1");
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                // The video path is returned as given. firstFrame is not used.
                back(url, "2");
            }
        });
        cameraView.setErrorLisenter(() -> {
            showMsg("相机打开失败");
            finish();
        });
        cameraView.setLeftClickListener(() -> finish());
    }

    @Override
    protected void initData() {

    }

    /**
     * Both extras are strings, type included, so callers must read type with getStringExtra.
     */
    private void back(String path, String type) {
        Intent intent = new Intent();
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the activity lifecycle to the camera view.
        binding.jcameraview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.jcameraview.onPause();
    }
}
