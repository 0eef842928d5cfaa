/*
 * Static helpers shared by every ISmWebView. They include a process-wide list of JavaScript bridge
 * objects that SystemWebView binds during setup, a URL decorator that appends app and user
 * parameters, and a navigation client that keeps http and https links inside the web view and
 * hands other schemes to the system. They also include a long-press dialog for viewing or saving
 * an image and a front end to the system DownloadManager. Downloads are tracked in a static map
 * keyed by URL, so the same URL is not queued again until removeDownload drops it. The static
 * state lives for the whole process and has no synchronization.
 */
package com.galbedex.photo.base.views.wb;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.galbedex.photo.base.R;
import com.galbedex.photo.base.UserDataManager;
import com.galbedex.photo.base.model.net.SmHttpClient;
import com.galbedex.photo.base.model.net.SmSystemDownloadManager;
import com.galbedex.photo.base.model.net.callback.SimpleSubscriber;
import com.galbedex.photo.base.util.SmCompat;
import com.galbedex.photo.base.util.TakePhotoUtil;
import com.galbedex.photo.lib.common.permission.PermissionUtil;
import com.galbedex.photo.lib.common.util.AppUtil;
import com.galbedex.photo.lib.common.util.SmLogger;
import com.galbedex.photo.lib.common.util.StringUtil;
import com.galbedex.photo.lib.common.view.SmToast;
import com.galbedex.photo.lib.db.entity.UserSystem;
import com.galbedex.photo.lib.net.loader.BitmapUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebViewDelegate {

    /***********************************************************  JS Bridge 相关              ************************************************************/
    public static class JsBean {
        public String name;
        public Object object;
    }

    /**
     * Static and only ever appended to here. getWebJavaScriptList returns this same list rather
     * than a copy, and objects added after a web view's setup are not bound to that view.
     */
    private static List<JsBean> mWebJavaScriptList = new ArrayList<>();

    public static void addWebViewJavaScriptObject(String name, Object javaScriptInterface) {
        JsBean jsBean = new JsBean();
        jsBean.name = name;
        jsBean.object = javaScriptInterface;
        mWebJavaScriptList.add(jsBean);
    }

    public static List<JsBean> getWebJavaScriptList() {
        return mWebJavaScriptList;
    }

    /***********************************************************  JS Bridge 相关              ************************************************************/

    public static String getUrlWithParams(Context context, String url) {
        // Null and empty URLs come back unchanged, as do strings that contain no http anywhere.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (!url.contains("http")) {
            return url;
        }
        // 协议详情不增加相关参数
        if (url.equals(SmCompat.getUserAgreement(context))
                ||
                url.equals(SmCompat.getUserPrivacy(context))
        ) {
            return url;
        }
        UserSystem userSystem = UserDataManager.getInstance().getUserSystem();
        // The uid is appended with a leading ampersand after addAndroidCheck has run; with no
        // stored user, the URL carries only what addAndroidCheck added.
        url = SmHttpClient.addAndroidCheck(context, url);
        if (userSystem != null) {
            url += "&uid=" + userSystem.getUid();
        }
        return url;
    }

    public static class WebViewClient {
        private Context mContext;

        public WebViewClient(Context context) {
            mContext = context;
        }

        /**
         * Returns true when it has taken over the navigation and false when the WebView should
         * proceed, which happens for an empty URL, a null wrapper or a failed intent.
         */
        public boolean shouldOverrideUrlLoading(ISmWebView webView, String url) {
            if (!TextUtils.isEmpty(url) && webView != null) {
                // Turns a doubled slash before pages into a hash route, so a URL ending in
                // //pages/a ends in /#/pages/a.
                String targeturl = url.replace("//pages/", "/#/pages/");
                SmLogger.d("跳转：" + targeturl);
                // Any scheme other than http and https is sent to the system as an ACTION_VIEW
                // intent. If that throws, for example when no app handles it, false lets the
                // WebView try instead.
                if (!targeturl.startsWith("http://") && !targeturl.startsWith("https://")) {
                    Uri uri;
                    try {
                        uri = Uri.parse(targeturl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }

                    return true;

                } else {
                    // http and https targets are loaded into the wrapper itself, and true keeps
                    // the WebView from loading them a second time. Targets on the host checked
                    // below also get the original page URL as their Referer header, when one
                    // exists.
                    String oldUrl = webView.getOriginalUrl();
                    Map<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(oldUrl) && targeturl.startsWith("https://wx.tenpay.com/")) {
                        extraHeaders.put("Referer", oldUrl);
                        webView.loadUrl(targeturl, extraHeaders);
                        return true;
                    } else {
                        webView.loadUrl(targeturl);
                        return true;
                    }
                }

            }
            return false;
        }

        public void onReceivedSslError(Object webView, Object sslErrorHandler, Object sslError) {
            // Only ISmWebView arguments are forwarded, back into the wrapper's own handler; for
            // any other object this does nothing.
            if (webView instanceof ISmWebView) {
                ((ISmWebView) webView).onReceivedSslError(webView, sslErrorHandler, sslError);
            }

        }

        public void onPageFinished(Object webView, String url) {

        }
    }

    /**
     * Shows three items whose indexes the click handler switches on: 0 opens the image viewer, 1
     * saves the image, and 2, cancel, only dismisses.
     */
    public static class LongClickedDialogBuilder extends AlertDialog.Builder {
        private String imageUrl;
        private Activity mActivity;

        public LongClickedDialogBuilder(@NonNull final Activity context) {
            super(context);
            mActivity = context;
            setItems(new String[]{context.getString(R.string.msg_large_photo)
                    , context.getString(R.string.msg_save_photo)
                    , context.getString(R.string.msg_cancel)}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The dialog is dismissed before any action. imageUrl is read at click time,
                    // so setImageUrl may be called after the builder is created, as long as it
                    // comes before show.
                    dialog.dismiss();
                    switch (which) {
                        case 0:
                            // Only URLs starting with http open in the viewer; any other value
                            // does nothing.
                            if (!TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("http")) {
                                TakePhotoUtil.openImagesShower(mActivity, new String[]{imageUrl}, 0);
                            }
                            break;
                        case 1:

                            // Storage write permission is requested only below Android Q; from Q
                            // on, no permission is asked for.
                            PermissionUtil.checkAndRequestPermissions(context, new PermissionUtil.SimpleOnPermissionRequestCallback() {
                                @Override
                                public boolean onShowCustomDialog(List<String> deniedPermissions, PermissionUtil.OnCustomPermissionDialogListener onCustomPermissionDialogListener) {
                                    SmCompat.showCustomPermissionCheckDialog(deniedPermissions, onCustomPermissionDialogListener);
                                    return true;
                                }

                                @Override
                                public void onSuccess() {
                                    // Saves under an images subfolder of the app's DCIM directory
                                    // and shows the saved path, which arrives through onNext, in a
                                    // toast.
                                    String dcimDir = AppUtil.getAppExtraDCIMDir(mActivity) + File.separator + "images";
                                    BitmapUtil.saveBitmapLocal(context, imageUrl, dcimDir, new SimpleSubscriber<String>(context) {
                                        @Override
                                        public void onNext(String s) {
                                            super.onNext(s);
                                            SmToast.showToastRight(context, "保存成功：" + s);
                                        }
                                    });
                                }
                            }, android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q ? new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE} : new String[0]);

                            break;
                        default:
                            break;
                    }
                }
            });
        }

        public LongClickedDialogBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }
    }

    /********************************************** 文件下载管理 **********************************************************/
    private static Map<String, SmSystemDownloadManager> downloads = new ArrayMap<>();

    /**
     * Dropping an entry lets startDownload queue that URL again.
     */
    public static void removeDownload(String url) {
        downloads.remove(url);
    }

    public static void startDownload(Context context, String url
            , String mimeType, long contentLength) {

        // A URL already in the map is ignored, so repeated download events for one link queue only
        // one request.
        if (downloads.containsKey(url)) {
            return;
        }

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimeType);
        request.setVisibleInDownloadsUi(true);
        File localDir;
        // The directory depends on the MIME type: APK packages go to the app cache path, and any
        // type containing image goes to the external files DCIM folder. Everything else, including
        // a null type, goes to external Downloads.
        if (TextUtils.equals(mimeType, "application/vnd.android.package-archive")) {
            localDir = new File(AppUtil.getAppCachePath(context));
        } else {
            if (!TextUtils.isEmpty(mimeType) && mimeType.contains("image")) {
                localDir = context.getExternalFilesDir(Environment.DIRECTORY_DCIM);
            } else {
                localDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            }

        }

        // The file name comes from the URL. Any existing file of that name is deleted and an empty
        // one is created, so DownloadManager writes into a fresh file.
        final File localFile = new File(localDir, StringUtil.getNameFromUrl(url));
        if (!localFile.getParentFile().exists()) {
            localFile.getParentFile().mkdirs();
        }
        if (localFile.exists()) {
            localFile.delete();
        }
        try {
            localFile.createNewFile();
            request.setDestinationUri(Uri.fromFile(localFile));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setVisibleInDownloadsUi(true);

            // 大于 1MB 的文件只在 WiFi 下载
            if (contentLength > 1024 * 1024) {
                // 1024 * 1024 is 1,048,576 bytes; a length of zero or less never passes the check,
                // so such downloads may use any network.
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
            }
            SmSystemDownloadManager manager = new SmSystemDownloadManager(context, url, request);
            manager.setMimeType(mimeType);
            manager.enqueue();

            // Recorded only after enqueue. If file creation throws, nothing is recorded, a failure
            // toast shows and the URL can be tried again.
            downloads.put(url, manager);

        } catch (IOException e) {
            e.printStackTrace();
            SmToast.showToast(context, "下载失败");
        }
    }
    /**************************************************************************************************************/

}
