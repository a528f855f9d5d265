/*
 * Decodes a QR code from an Android Bitmap and returns the text it holds. The bitmap's ARGB pixels
 * are turned into a ZXing luminance source, binarized with local thresholds, and passed to a QR
 * reader with UTF-8 and try-harder hints. Any failure yields an empty string.
 */
package com.work.mizhi.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.HashMap;
import java.util.Map;

public class ScanUtils {

    /**
     * 识别图片
     * @param bitmap    图片
     * @return  解析结果
     */
    public static String parseQRCode(Bitmap bitmap) {
        String result = "";
        // Hints steer the reader: the charset is used to decode byte-mode text, and TRY_HARDER
        // trades speed for a more thorough search.
        Map<DecodeHintType, Object> hints = new HashMap<DecodeHintType, Object>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");   // 设置解析字符集
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE); // 优化精度
        hints.put(DecodeHintType.POSSIBLE_FORMATS, BarcodeFormat.QR_CODE); //格式
        QRCodeReader reader = new QRCodeReader();
        try {
            // Conversion runs inside the try, so a null bitmap also ends up in the catch below.
            Result re = reader.decode(Bitmap2BinaryBitmap(bitmap), hints);
            result = re.getText();
        } catch (Exception e) {
            // Any exception, including no code found or a checksum error, returns "", so callers
            // cannot tell failure apart from a code that holds empty text.
            return result;
        }
        return result;
    }

    private static BinaryBitmap Bitmap2BinaryBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel, read with stride equal to width; a 100x50 bitmap fills 5000 ARGB
        // ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        return new BinaryBitmap(new HybridBinarizer(source));
    }
}
