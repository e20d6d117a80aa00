/*
 * Decodes a QR code from an image file in two passes. A bounds-only decode picks a downscale
 * factor, then a scaled bitmap is decoded and its ARGB pixels go to ZXing's QR reader as luminance
 * data.
 */
package com.midedex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;

public class ZxingUtils {

    /**
     * Reads the QR code in an image file. Blocks, so call it off the main thread. Returns null when
     * the file is no image or holds no readable code.
     */
    public static String syncDecodeQRCode(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass reads only the width and height into options and decodes no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        // Divides the longer side by 1024: a 4000×3000 image gives 3, while an 800×600 image gives
        // 0, which is raised to 1 (full size). When the file cannot be read the bounds are not
        // positive, so this also falls to 1.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1024);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // The stride equals the width, so row y starts at index y * width in pixels.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER makes the reader search longer in exchange for more decoding time.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // Used for the decoded bytes when the code does not declare its own character set.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))), hints).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
