// Stand-in for PictureSelector (com.luck.picture.lib): opens the system gallery or camera through Intents and
// turns the result into LocalMedia with readable file paths (content Uris are copied into the cache folder;
// images also get a JPEG-compressed copy as compress path).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.iceteck.silicompressorr.SiliCompressor;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static Context appContext;
    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        appContext = (activity != null ? activity : fragment.getActivity()).getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(mimeType, true);
    }

    /** Builder returned by openGallery/openCamera. */
    public final class PictureSelectionModel {
        private final int mimeType;
        private final boolean camera;
        private int maxSelectNum = 1;

        PictureSelectionModel(int mimeType, boolean camera) {
            this.mimeType = mimeType;
            this.camera = camera;
        }

        public PictureSelectionModel maxSelectNum(int maxSelectNum) {
            this.maxSelectNum = maxSelectNum;
            return this;
        }

        /**
         * This stub starts the system's camera or document picker Intent, whereas the library
         * opens its own picker screen for the request code.
         */
        public void forResult(int requestCode) {
            Intent intent;
            if (camera) {
                intent = new Intent(mimeType == PictureMimeType.ofVideo() ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            } else {
                // maxSelectNum only switches EXTRA_ALLOW_MULTIPLE on or off here, so the system
                // picker does not cap the count, unlike the library's picker, which stops at the
                // number given.
                intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType(mimeType == PictureMimeType.ofImage() ? "image/*" : mimeType == PictureMimeType.ofVideo() ? "video/*" : "*/*")
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
            }
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }

    /** The picked media: the result's Uris, or the camera thumbnail. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // The library reads the picked list back from the result Intent; this stub rebuilds it
        // from the returned Uris and makes a JPEG-compressed copy of every image, even though no
        // compression was requested.
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        dir.mkdirs();
        try {
            for (Uri uri : uris) {
                String mime = "file".equals(uri.getScheme())
                        ? URLConnection.guessContentTypeFromName(uri.getPath()) : appContext.getContentResolver().getType(uri);
                result.add(media(toFile(uri, mime, dir), mime, dir));
            }
            Object thumbnail = data.getExtras() != null ? data.getExtras().get("data") : null;
            // Without EXTRA_OUTPUT the image capture Intent returns only a small thumbnail Bitmap
            // under "data", so a camera photo here is thumbnail-sized, unlike the library's
            // full-size camera shot.
            if (uris.isEmpty() && thumbnail instanceof Bitmap) {
                File out = new File(dir, "CAMERA_" + System.currentTimeMillis() + ".jpg");
                try (OutputStream os = new FileOutputStream(out)) {
                    ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 100, os);
                }
                result.add(media(out.getAbsolutePath(), "image/jpeg", dir));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    private static LocalMedia media(String path, String mime, File dir) {
        if (mime != null && mime.startsWith("image/")) {
            String compressed = SiliCompressor.with(appContext).compress(path, dir, false);
            return new LocalMedia(path, compressed.isEmpty() ? path : compressed);
        }
        return new LocalMedia(path, path);
    }

    private static String toFile(Uri uri, String mime, File dir) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File out = new File(dir, "PICK_" + System.nanoTime() + (mime != null ? "." + mime.substring(mime.indexOf('/') + 1) : ""));
        try (InputStream in = appContext.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
        }
        return out.getAbsolutePath();
    }
}
