/*
 * Glide loading helpers (plain, resource, circle-cropped avatar, rounded corners) and the gallery
 * pickers. Tailoring pickers delegate to the uikit ImgLoad, while the non-tailoring ones share
 * openGallery with the uikit picker style and GlideEngine. Results arrive in the calling
 * activity's onActivityResult with the given request code.
 */
package com.work.mizhi.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 图片加载与相册选择（选择器的样式和裁剪选图沿用 uikit 的 ImgLoad）
 */
public class ImgLoad {

    public static void LoadImg(String imgUrl, ImageView imageview) {
        // Glide.with(view) ties the request to the view's lifecycle, so it is cleared when the
        // view is detached.
        Glide.with(imageview).load(imgUrl).into(imageview);
    }

    public static void LoadImgpic(int resId, ImageView imageview) {
        Glide.with(imageview).load(resId).into(imageview);
    }

    public static void LoadImgCircle(String imgUrl, ImageView imageview) {
        // The default NIM avatar is shown while loading. CircleCrop cuts the bitmap to a circle
        // for avatars.
        Glide.with(imageview).asBitmap().load(imgUrl)
                .placeholder(com.netease.nim.uikit.R.drawable.nim_avatar_default)
                .transform(new CircleCrop()).into(imageview);
    }

    /**
     * @param cornerRadius 圆角，像素
     */
    public static void LoadImgCornerRadius(String imgUrl, ImageView imageview, int cornerRadius) {
        // RoundedCorners takes the radius in pixels, so a dp value must be converted by the
        // caller.
        Glide.with(imageview).asBitmap().load(imgUrl).transform(new RoundedCorners(cornerRadius)).into(imageview);
    }

    public static void LoadImgCornerRadius(String imgUrl, ImageView imageview, int cornerRadius, int holderImageResId) {
        // Same as the method above, with a placeholder resource shown until the image arrives.
        Glide.with(imageview).asBitmap().load(imgUrl).placeholder(holderImageResId).transform(new RoundedCorners(cornerRadius)).into(imageview);
    }

    public static void getGalleryTailoring(Activity activity, boolean showOptions, boolean isCamera, int requestCode) {
        // Delegates straight to the uikit picker, which supplies the cropping setup.
        com.netease.nim.uikit.common.util.ImgLoad.getGalleryTailoring(activity, showOptions, isCamera, requestCode);
    }

    /**
     * 多选图片不裁剪，结果请求码 188
     */
    public static void getGalleryNoTailoring(Activity activity, int maxnum) {
        com.netease.nim.uikit.common.util.ImgLoad.getGalleryNoTailoring(activity, maxnum);
    }

    /**
     * 多选图片或视频不裁剪
     */
    public static void getGalleryNoTailoring(Activity activity, boolean isCamera, int maxnum, int requestCode) {
        // Accepts both images and videos, with the caller's camera flag and request code.
        openGallery(activity, PictureMimeType.ofAll(), isCamera, maxnum, requestCode);
    }

    /**
     * 发布动态选图，结果请求码 188
     *
     * @param type 1 只选图片，其他图片和视频都可选
     */
    public static void getGalleryNoTailoring2(Activity activity, int maxnum, int type) {
        // type 1 restricts the picker to images. Any other value accepts images and videos. The
        // camera entry is always off here.
        openGallery(activity, type == 1 ? PictureMimeType.ofImage() : PictureMimeType.ofAll(), false, maxnum, PictureConfig.CHOOSE_REQUEST);
    }

    private static void openGallery(Activity activity, int mimeType, boolean isCamera, int maxnum, int requestCode) {
        // Every non-tailoring picker shares these settings: multiple selection, previews for
        // images and videos, drag-to-close off, at most maxnum items, and at most one video.
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .setPictureStyle(com.netease.nim.uikit.common.util.ImgLoad.getStyle(activity))
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isCamera(isCamera)
                .previewImage(true)
                .previewVideo(true)
                .maxSelectNum(maxnum)
                .maxVideoSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .isDragFrame(false)
                .forResult(requestCode);
    }

    public static Bitmap drawableToBitamp(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable returns its own backing bitmap instead of being redrawn into a new
            // one.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable with no intrinsic size, such as a ColorDrawable (which reports -1), is drawn
        // into a 1x1 bitmap, because createBitmap rejects sizes of zero or less.
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
