/*
 * Single-method callback that hands an implementer a photo path.
 */
package com.midedex.ui.main.taskdetails.interfaceUtils;

public interface UploadPhotoInterface {
    void refreshPhotoPath(String photoPath);
}
