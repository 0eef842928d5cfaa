/*
 * Starts a third-party share through the share API that ApiManager provides, and maps numeric
 * platform ids to ShareMedia values. share wraps the real call in a task that runs once a storage
 * and phone-state permission request finishes. Results from the IShareHolder callback are passed
 * on to the caller's listener. A static progress dialog reference is shared by the lifecycle
 * hooks, which dismiss it.
 */
package com.galbedex.photo.base.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.galbedex.photo.base.views.widget.dialog.SmProgressDialog;
import com.galbedex.photo.common.apis.ApiManager;
import com.galbedex.photo.common.apis.IShareHolder;
import com.galbedex.photo.common.entity.ShareMedia;
import com.galbedex.photo.common.entity.SmShare;
import com.galbedex.photo.lib.common.permission.PermissionUtil;
import com.galbedex.photo.lib.db.exception.ReturnJsonCodeException;

/**
 * 功能：第三方分享管理类
 */
public class ThirdShareManager {

    /**
     * Static and shared by all callers; onPause keeps the reference after dismissing, while
     * onDestroy and onResume clear it.
     */
    private static SmProgressDialog loadingDialog;

    /**
     * Caller-side listener; share forwards the platform from the underlying success callback and
     * drops the url it reports.
     */
    public interface OnShareResultListener {
        void onShareSuccess(ShareMedia platform);

        void onShareFailed(Throwable throwable);
    }

    public interface OnGetShareInfoCallback {
        void onResult(@Nullable SmShare shareInfo);
    }

    public static void share(Activity activity, SmShare smShare,
                             String url, ShareMedia platform, OnShareResultListener callback) {
        // Built first so that both permission outcomes run the same logic.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // With no platform or no share data, nothing is sent and the listener, if present,
                // gets a failure carrying code 101.
                if (platform != null && smShare != null) {
                    // Fills in a default message when the content is null or empty; this writes
                    // into the caller's own SmShare object.
                    if (TextUtils.isEmpty(smShare.getContent())) {
                        smShare.setContent("好东西，要跟大家一起分享！");
                    }
                    // A null url is passed on as an empty string.
                    ApiManager.getInstance().getApi(activity, IShareHolder.class)
                            .share(activity, smShare, url == null ? "" : url,
                                    platform, new IShareHolder.ShareCallback() {
                                        @Override
                                        public void onShareSuccess(@org.jetbrains.annotations.Nullable ShareMedia share_media, String url) {
                                            // The url reported by the holder is not forwarded;
                                            // only the platform reaches the listener.
                                            if (callback != null) callback.onShareSuccess(share_media);
                                        }

                                        @Override
                                        public void onShareFailed(@org.jetbrains.annotations.Nullable Throwable throwable) {
                                            if (callback != null) callback.onShareFailed(throwable);
                                        }
                                    });
                } else if (callback != null) {
                    callback.onShareFailed(new ReturnJsonCodeException("分享失败(" + 101 + ")"));
                }
            }
        };

        // the share runs whether or not the permissions were granted
        PermissionUtil.checkAndRequestPermissions(activity, new PermissionUtil.SimpleOnPermissionRequestCallback() {
            @Override
            public void onSuccess() {
                task.run();
            }

            @Override
            public void onFailed() {
                task.run();
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);

    }


    /**
     * Returns null for a null id and for any id outside 1 to 5, e.g. 6 matches no case and leaves
     * shareMedia null.
     */
    public static @Nullable
    ShareMedia getShareMedia(Integer thirdId) {
        if (thirdId == null) {
            return null;
        }
        ShareMedia shareMedia = null;
        switch (thirdId) {
            case 1:
                shareMedia = ShareMedia.WEIXIN;
                break;
            case 2:
                shareMedia = ShareMedia.WEIXIN_CIRCLE;
                break;
            case 3:
                shareMedia = ShareMedia.QQ;
                break;
            case 4:
                shareMedia = ShareMedia.QZONE;
                break;
            case 5:
                shareMedia = ShareMedia.SINA;
                break;
        }
        return shareMedia;
    }


    /**
     * Dismisses and clears the shared dialog; further calls do nothing until it is set again.
     */
    public static void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Only dismisses; the reference is kept, unlike in onDestroy and onResume.
     */
    public static void onPause() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public static void onResume() {

        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
