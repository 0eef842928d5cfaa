/*
 * Keeps the crop of a pick in pendingCrop, an int array that can be stored in the saved-state
 * Bundle, from the moment onPickFromGallery or onPickFromCapture starts an activity until
 * onActivityResult handles its answer. A gallery pick whose options leave cropping to the system
 * turns into a second request, REQUEST_CROP, before any photo is saved. Other answers are decoded,
 * cropped by cropBitmap when crop options were set, written by save and passed to the host view.
 */
package com.galbedex.photo.base.views.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbedex.photo.base.mvvm.view.ITakePhotoView;
import com.galbedex.photo.base.views.photo.CropOptions;
import com.galbedex.photo.base.views.photo.TakePhoto;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Gets photos for a screen (an activity or fragment that is an ITakePhotoView): it starts the
 * gallery, the camera or the system's crop screen, takes their results in onActivityResult and
 * hands the screen the path of the photo, saved as a JPEG under the app's cache folder, through
 * onGetPhoto. A failed or cancelled pick calls nothing.
 * <p>
 * The screen forwards onCreate, onSaveInstanceState and onActivityResult to it (SmActivity and
 * BaseVmFragment do when setNeedTakePhoto(true)), so a pick survives the screen being recreated.
 */
public class TakePhotoHandler implements TakePhoto {
    /**
     * Request codes for the three activities the handler starts; onActivityResult ignores results
     * with any other code, so a host can forward all its results here.
     */
    static final int REQUEST_GALLERY = 0x7A01;
    static final int REQUEST_CAPTURE = 0x7A02;
    static final int REQUEST_CROP = 0x7A03;
    /**
     * Bundle key under which pendingCrop survives the host being recreated.
     */
    private static final String STATE_CROP = "take_photo_crop";
    /**
     * Folder under the app's cache directory that save writes photos into.
     */
    private static final String DIR = "take_photo";

    /**
     * Exactly one of activity and fragment is set, depending on the constructor used; where both
     * are checked, the fragment is asked first.
     */
    @Nullable
    private final Activity activity;
    @Nullable
    private final Fragment fragment;
    /**
     * The crop of the pick under way, null for none: {withOwnCrop, aspectX, aspectY, outputX, outputY}.
     */
    @Nullable
    private int[] pendingCrop;

    public TakePhotoHandler(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public TakePhotoHandler(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /**
     * Hands out the handler itself as its TakePhoto interface.
     */
    public TakePhoto getTakePhoto() {
        return this;
    }

    /**
     * Must run before onActivityResult after a recreation, so a result reaching the new host still
     * finds the crop chosen for the pick; without a saved state, pendingCrop stays as it is.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            pendingCrop = savedInstanceState.getIntArray(STATE_CROP);
        }
    }

    public void onSaveInstanceState(Bundle outState, @Nullable PersistableBundle outPersistentState) {
        if (outState != null) {
            outState.putIntArray(STATE_CROP, pendingCrop);
        }
    }

    @Override
    public void onPickFromGallery(@Nullable CropOptions cropOptions) {
        // The crop is recorded before start is called, because start clears it again when no app
        // handles the intent.
        pendingCrop = toArray(cropOptions);
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        start(intent, REQUEST_GALLERY);
    }

    @Override
    public void onPickFromCapture(@Nullable CropOptions cropOptions) {
        pendingCrop = toArray(cropOptions);
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode != REQUEST_GALLERY && requestCode != REQUEST_CAPTURE && requestCode != REQUEST_CROP) {
            return;
        }
        // The crop is read into a local before pendingCrop is cleared below, so this answer is
        // still cropped as asked.
        int[] crop = pendingCrop;
        // A cancelled pick or an empty answer ends the pick with no callback.
        if (resultCode != Activity.RESULT_OK || data == null) {
            pendingCrop = null;
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        try {
            Bitmap bitmap;
            if (requestCode == REQUEST_GALLERY) {
                Uri uri = data.getData();
                if (uri == null) {
                    return;
                }
                // The system crop screen gets the picked image when the app does not crop itself.
                if (crop != null && crop[0] == 0 && startSystemCrop(uri, crop)) {
                    // pendingCrop is kept so the coming REQUEST_CROP answer is handled here too;
                    // that branch then sets crop to null.
                    return;
                }
                bitmap = decode(context, uri);
            } else {
                // The camera and the crop screen hand back the picture as a bitmap.
                bitmap = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
                // The crop screen has already cropped to the options, so the bitmap is not cropped
                // again. For a camera answer, any crop is done below by cropBitmap whatever
                // withOwnCrop says, since only the gallery branch hands over to the crop screen.
                if (requestCode == REQUEST_CROP) {
                    crop = null;
                }
            }
            pendingCrop = null;
            if (bitmap == null) {
                return;
            }
            if (crop != null) {
                bitmap = cropBitmap(bitmap, crop[1], crop[2], crop[3], crop[4]);
            }
            File file = save(context, bitmap);
            ITakePhotoView view = getView();
            if (view != null) {
                List<String> photos = new ArrayList<>();
                photos.add(file.getAbsolutePath());
                view.onGetPhoto(photos);
            }
        } catch (Exception e) {
            // Any failure in decoding, cropping or saving ends the pick without a callback; only
            // the stack trace is printed.
            pendingCrop = null;
            e.printStackTrace();
        }
    }

    /**
     * The largest centred area of aspectX:aspectY (the whole bitmap when either is 0), scaled to
     * outputX x outputY when both are above 0.
     */
    static Bitmap cropBitmap(Bitmap source, int aspectX, int aspectY, int outputX, int outputY) {
        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (aspectX > 0 && aspectY > 0) {
            // Compares width:height with aspectX:aspectY by cross-multiplying in long, so large
            // sizes times a ratio cannot overflow int. For 4000x3000 at 1:1, 4000 > 3000, so the
            // width is cut to 3000 and the crop starts at x = 500, y = 0.
            if ((long) width * aspectY > (long) height * aspectX) {
                cropWidth = (int) ((long) height * aspectX / aspectY);
            } else {
                cropHeight = (int) ((long) width * aspectY / aspectX);
            }
        }
        // Math.max keeps each side at least 1 px, since createBitmap rejects a zero size.
        Bitmap cropped = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2,
                Math.max(1, cropWidth), Math.max(1, cropHeight));
        if (outputX > 0 && outputY > 0) {
            return Bitmap.createScaledBitmap(cropped, outputX, outputY, true);
        }
        return cropped;
    }

    private boolean startSystemCrop(Uri uri, int[] crop) {
        // Asks for the picked image cropped by the system and returned as a bitmap in the "data"
        // extra, which the REQUEST_CROP branch reads.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", crop[1]);
        intent.putExtra("aspectY", crop[2]);
        intent.putExtra("outputX", crop[3]);
        intent.putExtra("outputY", crop[4]);
        intent.putExtra("return-data", true);
        Context context = getContext();
        // Returning false when no app takes the crop intent makes the caller decode the image and
        // crop it with cropBitmap instead.
        if (context == null || intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        start(intent, REQUEST_CROP);
        return true;
    }

    /**
     * Uses the fragment's startActivityForResult when there is a fragment, so the fragment's
     * onActivityResult gets the answer.
     */
    private void start(Intent intent, int requestCode) {
        try {
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else if (activity != null) {
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (ActivityNotFoundException e) {
            pendingCrop = null;
            e.printStackTrace();
        }
    }

    /**
     * Null when the resolver gives no stream or BitmapFactory cannot decode it; onActivityResult
     * then ends the pick.
     */
    private static Bitmap decode(Context context, Uri uri) throws Exception {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        }
    }

    /**
     * Writes a JPEG at quality 90 to a file named with the current time in milliseconds; a folder
     * that cannot be made or a failed compress throws, and onActivityResult catches it.
     */
    private static File save(Context context, Bitmap bitmap) throws Exception {
        File dir = new File(context.getCacheDir(), DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir);
        }
        File file = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IllegalStateException("cannot write " + file);
            }
        }
        return file;
    }

    /**
     * Packs the options in the order pendingCrop documents, with withOwnCrop as 1 or 0, so the
     * crop fits in a Bundle int array.
     */
    @Nullable
    private static int[] toArray(@Nullable CropOptions options) {
        if (options == null) {
            return null;
        }
        return new int[]{options.isWithOwnCrop() ? 1 : 0, options.getAspectX(), options.getAspectY(),
                options.getOutputX(), options.getOutputY()};
    }

    /**
     * A fragment's context is null while it is not attached; onActivityResult then drops the
     * answer.
     */
    @Nullable
    private Context getContext() {
        return fragment != null ? fragment.getContext() : activity;
    }

    /**
     * A host that is not an ITakePhotoView gets no callback, even though the photo file has
     * already been saved.
     */
    @Nullable
    private ITakePhotoView getView() {
        Object host = fragment != null ? fragment : activity;
        return host instanceof ITakePhotoView ? (ITakePhotoView) host : null;
    }
}
