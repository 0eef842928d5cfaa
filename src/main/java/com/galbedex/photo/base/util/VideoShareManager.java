/*
 * Maps numeric share codes to ShareMedia targets and runs a share through the IShareHolder API
 * from ApiManager. share wraps the work in a task that runs after a storage and phone-state
 * permission request, whether granted or refused, and forwards the holder's failure or success to
 * an optional listener. One static progress dialog is shared; the lifecycle methods dismiss it,
 * and onResume and onDestroy also drop the reference.
 */
package com.galbedex.photo.base.util;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.galbedex.photo.base.views.widget.dialog.SmProgressDialog;
import com.galbedex.photo.common.apis.ApiManager;
import com.galbedex.photo.common.apis.IShareHolder;
import com.galbedex.photo.common.entity.ShareMedia;
import com.galbedex.photo.common.entity.SmShare;
import com.galbedex.photo.lib.common.permission.PermissionUtil;
import com.galbedex.photo.lib.db.exception.ReturnJsonCodeException;

public class VideoShareManager {
    /**
     * Codes 1 to 5 map to WEIXIN, WEIXIN_CIRCLE, QQ, QZONE and SINA in that order; null or any
     * other value, for example 7, yields null.
     */
    @Nullable
    public static ShareMedia getShareMedia(Integer num) {
        ShareMedia shareMedia = null;

        if (num == null) {
            return null;
        }
        if (num.intValue() != 1) {
            if (num.intValue() != 2) {
                if (num.intValue() != 3) {
                    if (num.intValue() != 4) {
                        if (num.intValue() == 5) {
                            shareMedia = ShareMedia.SINA;
                        }
                    } else {
                        shareMedia = ShareMedia.QZONE;
                    }
                } else {
                    shareMedia = ShareMedia.QQ;
                }
            } else {
                shareMedia = ShareMedia.WEIXIN_CIRCLE;
            }
        } else {
            shareMedia = ShareMedia.WEIXIN;
        }
        return shareMedia;
    }

    /**
     * Static, so a single dialog reference is held across all activities and calls.
     */
    private static SmProgressDialog loadingDialog;

    public interface OnGetShareInfoCallback {
        void onResult(@Nullable SmShare smShare);
    }

    public interface OnShareResultListener {
        void  onShareFailed(Throwable th);
        void  onShareSuccess(ShareMedia shareMedia);

    }

    public static void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Dismisses but keeps the reference, unlike onResume and onDestroy, which also set it to null.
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

    /**
     * A null str is sent as an empty string; callback may be null, in which case results are
     * dropped.
     */
    public static void share(final Activity activity, final SmShare smShare, final String str, final ShareMedia shareMedia, final OnShareResultListener callback) {
        // Runs after the permission request, whether it was granted or not
        final Runnable shareTask =new Runnable() {
            public void run() {
                // Missing media or share data fails with code 101 without calling the share API.
                if (shareMedia == null || smShare == null) {
                  if(callback!=null){
                      callback.onShareFailed(new ReturnJsonCodeException("分享失败(101)"));
                  }
                } else {
                    // Mutates the caller's SmShare, filling empty or null content with a fixed
                    // default text before sharing.
                    if (TextUtils.isEmpty(smShare.getContent())) {
                        smShare.setContent("好东西，要跟大家一起分享！");
                    }
                    ApiManager.getInstance().getApi(activity, IShareHolder.class).share(activity, smShare, str == null ? "" : str, shareMedia, new IShareHolder.ShareCallback() {
                        public void onShareFailed(@org.jetbrains.annotations.Nullable Throwable th) {
                            if (callback != null) {
                                callback.onShareFailed(th);
                            }
                        }

                        // This shareMedia shadows the outer one, so the listener gets whatever the
                        // holder reports; the string argument is dropped.
                        public void onShareSuccess(@org.jetbrains.annotations.Nullable ShareMedia shareMedia, String str) {
                            if (callback != null) {
                                callback.onShareSuccess(shareMedia);
                            }
                        }
                    });

                }
            }
        };
        // Both outcomes run the same task, so sharing proceeds even when permissions are denied.
        PermissionUtil.checkAndRequestPermissions(activity, new PermissionUtil.SimpleOnPermissionRequestCallback() {
            public void onFailed() {
                shareTask.run();
            }

            public void onSuccess() {
                shareTask.run();
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }
}
