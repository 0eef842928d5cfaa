package com.galbedex.photo.base.views;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.galbedex.photo.base.R;
import com.galbedex.photo.base.model.net.callback.SimpleSubscriber;
import com.galbedex.photo.base.util.HttpStringUtil;
import com.galbedex.photo.base.util.SmCompat;
import com.galbedex.photo.base.util.TakePhotoUtil;
import com.galbedex.photo.base.views.widget.custom.ZoomImageView;
import com.galbedex.photo.lib.common.permission.PermissionUtil;
import com.galbedex.photo.lib.common.util.AppUtil;
import com.galbedex.photo.lib.common.view.SmToast;
import com.galbedex.photo.lib.db.entity.SmContextWrap;
import com.galbedex.photo.lib.net.loader.BitmapUtil;
import com.galbedex.photo.lib.net.loader.ImageLoader;
import com.galbedex.photo.lib.net.loader.glide.ImageLoaderListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.List;

/**
 * One image shown large and zoomable (route ACTIVITY_IMAGE_SHOWER, extra TakePhotoUtil.EXTRA_URL;
 * TakePhotoUtil.openImagesShower opens it for a single image). A tap closes it; a long press
 * offers to save the image to the gallery, or cancel. No url, nothing to show: it closes.
 */
public class ImageShowerActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(TakePhotoUtil.EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        setContentView(R.layout.layout_image_shower);
        showImage(this, findViewById(android.R.id.content), url);
    }

    /**
     * Loads url (a server path is made a full url) into page's image (layout_image_shower) through
     * the app's ImageLoader, with the progress shown until it is there, and hooks the tap (close
     * activity) and the long press (save dialog) to it.
     */
    static void showImage(final Activity activity, View page, final String url) {
        final ZoomImageView imageView = page.findViewById(R.id.image_shower_iv);
        final ProgressBar progress = page.findViewById(R.id.image_shower_progress);
        final String realUrl = HttpStringUtil.getImageRealUrl(url);
        progress.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().load(SmContextWrap.obtain(activity), realUrl, 0, new ImageLoaderListener<Drawable>(imageView) {
            @Override
            public void onSuccess(Drawable resource) {
                progress.setVisibility(View.GONE);
                imageView.setImageDrawable(resource);
            }

            @Override
            public void onLoadFailed() {
                progress.setVisibility(View.GONE);
                SmToast.showToast(activity, "图片加载失败");
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showSaveDialog(activity, realUrl);
                return true;
            }
        });
    }

    /** Save, or cancel. */
    static void showSaveDialog(final Activity activity, final String url) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{activity.getString(R.string.msg_save_photo), activity.getString(R.string.msg_cancel)},
                        (dialog, which) -> {
                            dialog.dismiss();
                            if (which == 0) {
                                saveImage(activity, url);
                            }
                        })
                .show();
    }

    /**
     * Saves the image under the app's DCIM folder (as the web pages' long press does) and adds it
     * to the gallery. Before Android 10 that needs the storage permission, asked for first; later
     * versions need none for the app's own folder.
     */
    static void saveImage(final Activity activity, final String url) {
        String[] permissions = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                ? new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE} : new String[0];
        PermissionUtil.checkAndRequestPermissions(activity, new PermissionUtil.SimpleOnPermissionRequestCallback() {
            @Override
            public boolean onShowCustomDialog(List<String> deniedPermissions, PermissionUtil.OnCustomPermissionDialogListener listener) {
                SmCompat.showCustomPermissionCheckDialog(deniedPermissions, listener);
                return true;
            }

            @Override
            public void onSuccess() {
                String dcimDir = AppUtil.getAppExtraDCIMDir(activity) + File.separator + "images";
                BitmapUtil.saveBitmapLocal(activity, url, dcimDir, new SimpleSubscriber<String>(activity) {
                    @Override
                    public void onNext(String path) {
                        SmToast.showToastRight(activity, "保存成功：" + path);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        SmToast.showToast(activity, "保存失败");
                    }
                });
            }
        }, permissions);
    }
}
