package com.midedex.ui;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;

/**
 * Opens the picture selector for one item from the album or the camera. The result comes back to
 * the activity's onActivityResult under the request code given.
 */
public class PictureSelectorBase {

    public void pictureSelector(Activity activity, int mimeType, int requestCode) {
        pictureSelector(activity, mimeType, requestCode, false);
    }

    public void pictureSelector(Activity activity, int mimeType, int requestCode, boolean camera) {
        PictureSelector selector = PictureSelector.create(activity);
        (camera ? selector.openCamera(mimeType) : selector.openGallery(mimeType)).maxSelectNum(1).forResult(requestCode);
    }

    /**
     * For an avatar: the result comes under PictureConfig.CHOOSE_REQUEST (188) with a compressed
     * copy. The selector stand-in neither themes nor crops, so those arguments are not used.
     */
    public void pictureSelector(Activity activity, int mimeType, int theme, boolean camera, boolean crop, int aspectRatioX, int aspectRatioY) {
        pictureSelector(activity, mimeType, PictureConfig.CHOOSE_REQUEST, camera);
    }
}
