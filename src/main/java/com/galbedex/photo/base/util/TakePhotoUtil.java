package com.galbedex.photo.base.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chenenyu.router.Router;
import com.galbedex.photo.base.router.RouterUrl;
import com.galbedex.photo.base.views.photo.CropOptions;
import com.galbedex.photo.base.views.photo.TakePhoto;

/**
 * Opening images and getting files or photos from the system.
 */
public class TakePhotoUtil {
    /**
     * Extras of the image screens: ACTIVITY_IMAGE_SHOWER gets one image as EXTRA_URL,
     * ACTIVITY_IMAGE_PAGE gets several as EXTRA_URLS (String[]) and the first one shown as
     * EXTRA_POSITION.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_URLS = "urls";
    public static final String EXTRA_POSITION = "position";

    /**
     * Shows the images large: one image in the image screen, several in the pager, starting at
     * position. Nothing opens for no images.
     */
    public static void openImagesShower(Activity activity, String[] urls, int position) {
        if (activity == null || urls == null || urls.length == 0) {
            return;
        }
        if (urls.length == 1) {
            Router.build(RouterUrl.get().ACTIVITY_IMAGE_SHOWER)
                    .with(EXTRA_URL, urls[0])
                    .go(activity);
        } else {
            Router.build(RouterUrl.get().ACTIVITY_IMAGE_PAGE)
                    .with(EXTRA_URLS, urls)
                    .with(EXTRA_POSITION, Math.max(0, Math.min(position, urls.length - 1)))
                    .go(activity);
        }
    }

    /**
     * The system's file chooser (any type); the picked file's uri comes back as the data of
     * onActivityResult(requestCode).
     */
    public static void pickFileFromSystemChooser(Activity activity, int requestCode) {
        try {
            activity.startActivityForResult(fileChooserIntent(), requestCode);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void pickFileFromSystemChooser(Fragment fragment, int requestCode) {
        try {
            fragment.startActivityForResult(fileChooserIntent(), requestCode);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static Intent fileChooserIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        return Intent.createChooser(intent, null);
    }

    /**
     * A photo from the gallery, cropped as cropOptions says; the photo reaches the screen's
     * onGetPhoto.
     */
    public static void pickImageAndCrop(Activity activity, TakePhoto takePhoto, @Nullable CropOptions cropOptions) {
        if (activity == null || takePhoto == null) {
            return;
        }
        takePhoto.onPickFromGallery(cropOptions);
    }

    /**
     * A photo from the camera, cropped as cropOptions says; the photo reaches the screen's
     * onGetPhoto.
     */
    public static void takePhotoAndCrop(Activity activity, TakePhoto takePhoto, @Nullable CropOptions cropOptions) {
        if (activity == null || takePhoto == null) {
            return;
        }
        takePhoto.onPickFromCapture(cropOptions);
    }
}
