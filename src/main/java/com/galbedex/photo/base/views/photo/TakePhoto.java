package com.galbedex.photo.base.views.photo;

import androidx.annotation.Nullable;

/**
 * Starts getting a photo for a screen (see TakePhotoHandler); the photo's file path comes back
 * through the screen's ITakePhotoView.onGetPhoto.
 */
public interface TakePhoto {
    /**
     * A photo picked from the gallery, cropped as cropOptions says (null: not cropped).
     */
    void onPickFromGallery(@Nullable CropOptions cropOptions);

    /**
     * A photo taken with the camera, cropped as cropOptions says (null: not cropped).
     */
    void onPickFromCapture(@Nullable CropOptions cropOptions);
}
