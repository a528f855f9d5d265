/*
 * Shows a bottom-anchored chooser sheet with album, shoot and cancel entries, and hands the actual
 * picking to other helpers. Both methods inflate the same layout and stretch the sheet to the
 * screen width. They differ in the shoot entry. showDialog opens the image camera through
 * PictureSelector. showDialog2 first asks for camera, storage and audio permissions, then starts
 * VideoActivity with the given type. Both shoot paths report back to the calling activity with
 * request code 909, and every entry dismisses the sheet.
 */
package com.work.mizhi.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.netease.nim.uikit.common.ToastHelper;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.work.mizhi.R;
import com.work.mizhi.chat.session.activity.VideoActivity;
import com.work.mizhi.utils.GlideEngine;
import com.work.mizhi.utils.ImgLoad;

import rx.functions.Action1;

public class PicSelectDialogUtils {
    /**
     * picsize goes only to the gallery helper; the camera path does not use it.
     */
    public static void showDialog(final Activity context, final int picsize) {
        final Dialog dialog = new Dialog(context,R.style.BottomDialog);
        dialog.setContentView(R.layout.dialog_picselect);

        TextView cancleTxt = dialog.findViewById(R.id.cancleTxt);
        TextView albumTxt = dialog.findViewById(R.id.albumTxt);
        TextView shotTxt = dialog.findViewById(R.id.shotTxt);

        Window window = dialog.getWindow();
        // Bottom gravity together with the BottomDialog style keeps the sheet at the screen's
        // bottom edge, and the width comes from the display's pixel width.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        lp.width = dm.widthPixels;

        dialog.show();
        albumTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImgLoad.getGalleryNoTailoring(context,picsize);
                dialog.dismiss();
            }
        });
        shotTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入相机
                PictureSelector.create(context)
                        .openCamera(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(909);
                // The sheet closes as soon as the picker is launched, because the picker runs as
                // its own screen.
                dialog.dismiss();
            }
        });
        cancleTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    //录制
    public static void showDialog2(final Activity context, final int picsize, final int type) {
        // type is passed both to the gallery helper and to VideoActivity as its "type" extra, so
        // one value steers both paths.
        final Dialog dialog = new Dialog(context,R.style.BottomDialog);
        dialog.setContentView(R.layout.dialog_picselect);

        TextView cancleTxt = dialog.findViewById(R.id.cancleTxt);
        TextView albumTxt = dialog.findViewById(R.id.albumTxt);
        TextView shotTxt = dialog.findViewById(R.id.shotTxt);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        lp.width = dm.widthPixels;

        dialog.show();
        albumTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImgLoad.getGalleryNoTailoring2(context,picsize,type);
                dialog.dismiss();
            }
        });
        shotTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPermissions rxPermissions = RxPermissions.getInstance(context);
                // RxPermissions emits a single Boolean, which is true only when all four
                // permissions are granted.
                rxPermissions
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    Intent it= new Intent(context, VideoActivity.class);
                                    it.putExtra("type",type);
                                    // The activity itself starts VideoActivity, so the result
                                    // arrives in that activity with code 909.
                                    context.startActivityForResult(it, 909);
                                } else {
                                    ToastHelper.showToast(context, "同意权限后才可拍摄");
                                }

                            }
                        });
                // The sheet is dismissed right after subscribing, without waiting for the user's
                // answer. The callback keeps its own references to the activity and the type.
                dialog.dismiss();
            }
        });
        cancleTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
