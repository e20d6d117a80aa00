/*
 * Turns a bitmap into a hexagon-shaped image of a given size by filling a hexagon path with a
 * shader of the scaled, centred source.
 */
package com.midedex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

public class BitmapUtil {

    /**
     * Scales src to cover width x height (centre crop) and cuts it to a point-up regular hexagon
     * inscribed in the smaller side; the corners outside stay transparent.
     */
    public static Bitmap getSixBitmap(Bitmap src, int width, int height) {
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The larger ratio covers both sides: a 200x100 source for a 100x100 output scales by
        // max(0.5, 1) = 1 and shifts left by 50, cropping its sides.
        float scale = Math.max((float) width / src.getWidth(), (float) height / src.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((width - src.getWidth() * scale) / 2, (height - src.getHeight() * scale) / 2);
        // CLAMP would repeat edge pixels if the scaled source fell short of the output.
        BitmapShader shader = new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        float r = Math.min(width, height) / 2f;
        Path path = new Path();
        for (int i = 0; i < 6; i++) {
            // Vertices lie every 60 degrees starting straight up, at radius r from the centre.
            double angle = Math.PI / 3 * i - Math.PI / 2;
            float x = width / 2f + (float) (r * Math.cos(angle));
            float y = height / 2f + (float) (r * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        new Canvas(out).drawPath(path, paint);
        return out;
    }
}
