/*
 * Renders text as a QR code bitmap, optionally with a logo in the centre, and shows it in an
 * ImageView. The bitmap can be written to a JPEG file that the media scanner is then told about.
 * zoomImg provides the logo scaling that the QR method relies on.
 */
package com.work.mizhi.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成与图片保存
 */
public class FileUtils {

    /**
     * 生成二维码并显示到 imageView，logo 不为空时画在中间
     *
     * @param margin 白边宽度（二维码模块数）
     */
    public static Bitmap createQRCodeBitmap(String content, ImageView imageView, Bitmap logo, int width, int height, int margin) {
        // Returns null without encoding when the content is blank or either size is not positive.
        if (CommonUtils.isEmpty(content) || width <= 0 || height <= 0) return null;
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H is the highest error correction, which leaves room for a logo to cover the
        // centre. MARGIN is the quiet zone, measured in modules.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        // Row-major ARGB array. With width 300, the module at x=10, y=2 goes to index 2*300+10 =
        // 610.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            // The logo covers at most a fifth of the code; level H tolerates that.
            Bitmap small = zoomImg(logo, width / 5, height / 5);
            new Canvas(bitmap).drawBitmap(small, (width - small.getWidth()) / 2f, (height - small.getHeight()) / 2f, null);
        }
        // The bitmap is returned even when no ImageView is given, so callers can use it for saving
        // alone.
        if (imageView != null) imageView.setImageBitmap(bitmap);
        return bitmap;
    }

    /**
     * 保存图片到 path 并通知相册
     */
    public static void saveBitmap(Bitmap bitmap, Context context, String path) {
        if (bitmap == null) return;
        File file = new File(path);
        // Creates any missing parent folders so the FileOutputStream can open the file.
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 100. try-with-resources closes the stream on both success and
            // failure.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            // On a write failure the method returns before the media-scan broadcast, so the
            // gallery is not told about a file that was not written.
            return;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        Toast.makeText(context, "已保存到相册", Toast.LENGTH_SHORT).show();
    }

    /**
     * 缩放图片到指定宽高
     */
    public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        Matrix matrix = new Matrix();
        // Separate X and Y factors, so the aspect ratio is not kept. A 120x80 bitmap zoomed to
        // 60x60 uses factors 0.5 and 0.75.
        matrix.postScale((float) newWidth / bm.getWidth(), (float) newHeight / bm.getHeight());
        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
    }
}
