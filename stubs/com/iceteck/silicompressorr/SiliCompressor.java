// Stand-in for the SiliCompressor library (com.iceteck.silicompressorr): images are scaled down and re-encoded
// as JPEG into the destination folder; videos are copied there unchanged (no transcoding).
package com.iceteck.silicompressorr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;

public class SiliCompressor {
    private static final int MAX_SIDE = 1280;

    private SiliCompressor() {
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor();
    }

    /** Returns the path of the JPEG written into destDir, or "" when the image cannot be read or written. */
    public String compress(String srcPath, File destDir, boolean deleteSource) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return "";
        }
        destDir.mkdirs();
        File out = new File(destDir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
        } catch (IOException e) {
            return "";
        } finally {
            bitmap.recycle();
        }
        if (deleteSource) {
            new File(srcPath).delete();
        }
        return out.getAbsolutePath();
    }

    /** Copies the video into destDir and returns the copy's path ("" when copying fails). */
    public String compressVideo(String srcPath, String destDir, int outWidth, int outHeight, int bitrate) throws URISyntaxException {
        File dir = new File(destDir);
        dir.mkdirs();
        String name = new File(srcPath).getName();
        File out = new File(dir, "VIDEO_" + System.currentTimeMillis() + name.substring(Math.max(0, name.lastIndexOf('.'))));
        try (InputStream in = new FileInputStream(srcPath); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
        } catch (IOException e) {
            return "";
        }
        return out.getAbsolutePath();
    }
}
