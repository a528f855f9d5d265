/*
 * Static helpers that load images into views with Glide and launch the PictureSelector picker.
 * showDialog shows a chooser dialog. Its album choice goes through getGalleryTailoring and its
 * camera choice opens the camera directly. Both choices return under request code 909 to the
 * activity's result callback. The gallery launchers share the picker look built by getStyle, and
 * every Glide load goes through the single Context captured in mContext.
 */
package com.netease.nim.uikit.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;

import java.io.File;

/**
 * 说明：	 图片加载工具类
 */

public class ImgLoad {

    /**
     * Read once, when the class is first initialised, so later changes to NimUIKit's context are
     * not seen here; the Glide calls below bind to this context rather than to the view's own
     * activity.
     */
    public static Context mContext = NimUIKit.getContext();

    public static void showDialog(final Activity context) {

        //创建底部对话框：
        final Dialog rootView = new Dialog(context, R.style.CommDialog);
        // The layout must provide the albumTxt and shotTxt views looked up next.
        rootView.setContentView(R.layout.dialog_picselect2);

        TextView albumTxt = rootView.findViewById(R.id.albumTxt);
        TextView shotTxt = rootView.findViewById(R.id.shotTxt);

        //设置dialog显示位置和宽高：
        Window localWindow = rootView.getWindow();
        localWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
        // Forces the dialog to the full screen width in pixels; the gravity set above only centres
        // it horizontally.
        localLayoutParams.width = metrics.widthPixels;
        rootView.show();

        albumTxt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Album choice: single image, square crop with preview, no camera tile in the
                // grid, result under request code 909.
                getGalleryTailoring(context, true, false, 909);
                rootView.dismiss();
            }
        });
        shotTxt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The camera choice skips the gallery and the custom style but reuses 909, so the
                // result handler cannot tell the two paths apart by request code alone.
                PictureSelector.create(context)
                        .openCamera(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .enableCrop(true)
                        .forResult(909);
                rootView.dismiss();
            }
        });
    }

    /**
     * cornerRadius is in pixels, as Glide's RoundedCorners takes it, and holderImageResId shows
     * while loading; asBitmap decodes the source to a single still bitmap.
     */
    public static void LoadImgCornerRadius(String imgUrl , ImageView imageview , int cornerRadius , int holderImageResId){
        Glide.with(mContext)
                .asBitmap()
                .load(imgUrl)
                .placeholder(holderImageResId)
                .transform(new RoundedCorners(cornerRadius))
                .into(imageview);
    }

    /**
     * Same load path but circle-cropped, with the default avatar drawable as placeholder.
     */
    public static void LoadImgCircle(String imgUrl , ImageView imageview){
        Glide.with(mContext)
                .asBitmap()
                .load(imgUrl)
                .placeholder(mContext.getResources().getDrawable(R.drawable.nim_avatar_default))
                .transform(new CircleCrop())
                .into(imageview);
    }

    /**
     * 刷新相册
     */
    private static void updateAlbum(final Context context, final File file) {
        // 把文件插入到系统图库
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The media-scanner broadcast asks the system to index the file so it shows up in the
        // gallery; the Uri is a file Uri built from the path.
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * 获得照片带裁剪
     *
     * @param showOptions visible CameraOptions 是否显示拍照裁剪选项
     */
    public static void getGalleryTailoring(Activity activity, boolean showOptions, boolean isCamera, int requestCode) {
        // showOptions switches both preview and cropping; the crop is fixed at 1:1 with no grid,
        // the output is compressed, and only one image can be chosen. isCamera adds a camera tile
        // to the grid, and the result arrives under the caller's requestCode.
        PictureSelector
                .create(activity)
                .openGallery(PictureMimeType.ofImage())
                .setPictureStyle(getStyle(activity))
                .loadImageEngine(GlideEngine.createGlideEngine())
                .withAspectRatio(1, 1)// 裁剪比例
                .isCamera(isCamera)
                .previewImage(showOptions)// 是否可预览图片
                .minSelectNum(1)
                .enableCrop(showOptions)// 裁剪
                .showCropGrid(false)//裁剪网格
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .sizeMultiplier(0.5f)
                .isDragFrame(false)
                .forResult(requestCode);
    }

    /**
     * 获取图片不带裁剪
     *
     * @param maxnum 最大图片选择数量
     */
    public static void getGalleryNoTailoring(Activity activity, int maxnum) {
        // Multi-select of up to maxnum images with no crop. The request code is always
        // CHOOSE_REQUEST, so the caller must check for it.
        PictureSelector
                .create(activity)
                .openGallery(PictureMimeType.ofImage())
                .setPictureStyle(getStyle(activity))
                .isCamera(false)
                .previewImage(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxnum)// 最大图片选择数量 int
                .showCropGrid(true)//裁剪网格
                .selectionMode(PictureConfig.MULTIPLE)
                .sizeMultiplier(0.5f)
                .isDragFrame(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 调用选择图片样式
     */
    public static PictureParameterStyle getStyle(Activity activity) {
        // A fresh style is built on each call; the activity is only used to resolve colour
        // resources.
        PictureParameterStyle pictureParameterStyle = new PictureParameterStyle();
        pictureParameterStyle.isOpenCompletedNumStyle = true;
        // The status bar and title bar share one dark colour so they read as a single strip.
        pictureParameterStyle.pictureStatusBarColor = Color.parseColor("#20282B");
        pictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#20282B");
        pictureParameterStyle.pictureLeftBackIcon = R.drawable.back;
        pictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        pictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        pictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(activity, R.color.picture_color_white);

        pictureParameterStyle.pictureFolderCheckedDotStyle = 0;
        pictureParameterStyle.pictureCheckNumBgStyle = R.drawable.check_yes;
        pictureParameterStyle.pictureCheckedStyle = R.drawable.picture_selector;
        // The complete and preview labels are white so they stand out against the dark bars.
        pictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(activity, R.color.white);
        pictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(activity, R.color.white);

        return pictureParameterStyle;
    }

}
