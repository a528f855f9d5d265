/*
 * Loads a network image into an ImageView by handing the url and view straight to ImgLoad.LoadImg.
 */
package com.work.mizhi.okhttp;

import android.widget.ImageView;

import com.work.mizhi.utils.ImgLoad;

/**
 * 网络图片加载
 */
public class ImageLoad {

    public static void loadImg(String url, ImageView imageView) {
        ImgLoad.LoadImg(url, imageView);
    }
}
