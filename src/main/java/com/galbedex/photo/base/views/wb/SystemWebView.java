/*
 * Wraps a platform WebView behind the ISmWebView interface and makes it fill whatever FrameLayout
 * it is attached to. setupWebview must run once before pages load. It configures settings and
 * installs a platform WebViewClient that first asks the caller's callback, then
 * WebViewDelegate.WebViewClient, whether to take over a navigation. It also routes downloads and
 * image long-presses to WebViewDelegate and binds every object in WebViewDelegate's shared
 * JavaScript list. The zoom level the platform reports is kept in contentScale through
 * onScaleChanged and read back by getScale. destroy detaches and tears down the WebView, and the
 * platform allows no further calls on a destroyed WebView.
 */
package com.galbedex.photo.base.views.wb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.galbedex.photo.lib.common.util.ActivityManagerUtil;
import com.galbedex.photo.lib.common.util.ScreenUtils;

import java.util.List;
import java.util.Map;

public class SystemWebView implements ISmWebView {

    public SystemWebView(Context context) {
        this.webView = new WebView(context);
        // Match-parent params let the view fill its container even before attachParentView
        // replaces them with FrameLayout params.
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private WebView webView;

    /**
     * Last zoom factor reported by the platform through onScaleChanged; it stays 0 until the first
     * report, and getScale treats 0 as unset.
     */
    private float contentScale;

    @Override
    public void attachParentView(FrameLayout parent) {
        if (parent == null) {
            return;
        }
        // The parent is cleared first so this web view ends up as its only child.
        parent.removeAllViews();
        parent.addView(getWebView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    @Override
    public void clearHistory() {
        webView.clearHistory();
    }

    @Override
    public void destroy() {
        if (this.webView == null) {
            return;
        }
        // The view is removed from its parent before destroy, because the platform WebView is
        // meant to be destroyed only after it has left the view hierarchy.
        ViewParent vp = webView.getParent();
        if (vp != null) {
            ViewGroup parent = (ViewGroup) vp;
            parent.removeView(this.webView);
        }
        webView.stopLoading();
        // Loading is stopped and JavaScript turned off first so no pending load or script keeps
        // running during teardown.
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.removeAllViews();

        webView.destroy();
    }

    @Override
    public void evaluateJavascript(String javascript) {
        // A null or empty script is ignored, and the result callback is null, so any value the
        // script returns is dropped.
        if (!TextUtils.isEmpty(javascript)) {
            webView.evaluateJavascript(javascript, null);
        }
    }

    @Override
    public Bitmap getBitmapFromWebView(int contentWidth, int contentHeight) {
        int captureWidth = contentWidth;
        int captureHeight = contentHeight;

        // Caps the capture at four thirds of the screen height. For example, a 1920-pixel screen
        // gives 2560, so content of 1000x5120 yields scale 0.5 and a 500x2560 bitmap. Content 2560
        // tall or less is captured at full size with scale 1.
        float maxHeight = ScreenUtils.getHeight(webView.getContext()) / 3 * 4;
        float scale = 1;
        if (contentHeight > maxHeight) {
            scale = maxHeight / ((float) contentHeight);
            captureWidth = (int) (contentWidth * scale);
            captureHeight = (int) maxHeight;
        }

        // RGB_565 uses two bytes per pixel and has no alpha channel, so the 500x2560 example takes
        // 2,560,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(captureWidth, captureHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas before draw shrinks the whole rendered view into the smaller bitmap
        // instead of cropping it.
        canvas.scale(scale, scale);
        webView.draw(canvas);
        return bitmap;
    }

    @Override
    public Context getContext() {
        return webView.getContext();
    }

    @Override
    public String getOriginalUrl() {
        return webView.getOriginalUrl();
    }

    @Override
    public float getScale() {
        // Falls back to the view's horizontal scale factor while no zoom has been reported.
        return contentScale > 0 ? contentScale : webView.getScaleX();
    }

    @Override
    public String getUrl() {
        return webView.getUrl();
    }

    @Override
    public View getView() {
        return webView;
    }

    @Override
    public View getWebView() {
        return webView;
    }

    @Override
    public void goBack() {
        webView.goBack();
    }

    @Override
    public boolean handleHitTestResult(Activity activity) {
        // Does the same image check as the long-click listener in setupWebview, but shows the
        // dialog over the given activity. It returns false for a null result or any non-image hit,
        // so the caller can handle those.
        WebView.HitTestResult result = webView.getHitTestResult();
        if (null == result) {
            return false;
        }
        String extra = result.getExtra();
        if (result.getType() == WebView.HitTestResult.IMAGE_TYPE) {
            WebViewDelegate.LongClickedDialogBuilder builder = new WebViewDelegate.LongClickedDialogBuilder(activity);
            builder.setImageUrl(extra);
            builder.show();
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void onReceiveValue(Object filePathCallback, Uri[] uris) {
        // The callback arrives as Object so the interface carries no platform types; anything that
        // is not a ValueCallback is ignored and gets no result.
        if (filePathCallback instanceof ValueCallback) {
            ((ValueCallback) filePathCallback).onReceiveValue(uris);
        }
    }

    @Override
    public void onReceivedSslError(Object webView, Object sslErrorHandler, Object sslError) {
        // Reached through WebViewDelegate.WebViewClient.onReceivedSslError, which the platform
        // client in setupWebview calls with this wrapper.
        if (sslErrorHandler instanceof SslErrorHandler) {
            SslErrorHandler realSslErrorHandler = (SslErrorHandler) sslErrorHandler;
            // Do not load pages whose certificate could not be verified
            realSslErrorHandler.cancel();
        }
    }

    @Override
    public void reload() {
        webView.reload();
    }

    @Override
    public void scroll2Top() {
        webView.scrollTo(0, 0);
    }

    @Override
    public void setBackgroundColor(int color) {
        webView.setBackgroundColor(color);
    }

    @Override
    public void setDayOrNight(boolean isDay) {
    }

    @Override
    public void setScale(float scale) {
        this.contentScale = scale;
    }

    @Override
    public void setVerticalScrollBarEnabled(boolean b) {
        webView.setVerticalScrollBarEnabled(b);
    }

    @Override
    public void setVerticalScrollbarOverlay(boolean b) {
        webView.setVerticalScrollbarOverlay(b);
    }

    @Override
    public void setWebChromeClient(final WebChromeClient webChromeClient) {
        // Adapts the app's chrome client to the platform one. With a null client, progress and
        // titles are dropped and file choosing falls back to the platform default.
        webView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (webChromeClient != null) {
                    webChromeClient.onProgressChanged(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (webChromeClient != null) {
                    webChromeClient.onReceivedTitle(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (webChromeClient != null) {
                    return webChromeClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                }
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
        });
    }

    @Override
    @SuppressLint("JavascriptInterface")
    public void setupWebview(final OnWebViewJavascriptInterfaceCallback callback) {
        // Posted so focus is requested later on the UI thread rather than in the middle of setup.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.requestFocus(View.FOCUS_DOWN);
            }
        });
        final WebSettings webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page load some insecure subresources, such as
            // images, instead of blocking them all.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);

        // Wide viewport plus overview mode fits the page width to the screen, and zoom support is
        // turned off below, so the user cannot pinch-zoom.
        webSettings.setUseWideViewPort(true);
        webSettings.setMinimumFontSize(1);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        // 8 * 1024 * 1024 allows 8,388,608 bytes of application cache, stored in the app's cache
        // directory.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        String cacheDirPath = webView.getContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(cacheDirPath);
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // The application context is passed so the download is not tied to an activity
                // context.
                WebViewDelegate.startDownload(webView.getContext().getApplicationContext(), url
                        , mimeType, contentLength);
            }
        });
        // One delegate client is created per setup call and shared by both navigation overloads
        // and the SSL handler.
        final WebViewDelegate.WebViewClient viewClient = new WebViewDelegate.WebViewClient(webView.getContext());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                // Stores the zoom so getScale reports the current value.
                setScale(newScale);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            // The caller's callback gets the first chance at the URL. Only when it declines does
            // WebViewDelegate.WebViewClient decide, loading http and https links itself and
            // sending other schemes out as intents.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (callback != null) {
                    if (callback.shouldOverrideUrlLoading(webView, url)) {
                        return true;
                    }
                }

                return viewClient.shouldOverrideUrlLoading(SystemWebView.this, url);
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Passes this wrapper instead of the platform view so the delegate routes the
                // error back into onReceivedSslError above, which cancels the load.
                viewClient.onReceivedSslError(SystemWebView.this, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Follows the same order as the string overload; below Lollipop it returns false
                // and lets the WebView load the URL itself.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    String url = request.getUrl().toString();
                    if (callback != null) {
                        if (callback.shouldOverrideUrlLoading(view, url)) {
                            return true;
                        }
                    }
                    return viewClient.shouldOverrideUrlLoading(SystemWebView.this, url);
                }
                return false;
            }

        });
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                //判断被长按的是不是一个图片，是的话将它的Url取出来 .
                WebView.HitTestResult result = webView.getHitTestResult();
                if (null == result) {
                    return false;
                }

                int type = result.getType();
                /* 获取长按的图片url */
                if (type == WebView.HitTestResult.IMAGE_TYPE) {
                    // Uses whatever activity ActivityManagerUtil reports as current, since the
                    // listener holds no activity of its own.
                    Activity activity = ActivityManagerUtil.getScreenManager().currentActivity();
                    WebViewDelegate.LongClickedDialogBuilder builder = new WebViewDelegate.LongClickedDialogBuilder(activity);
                    builder.setImageUrl(result.getExtra());
                    builder.show();
                    return true;
                } else {
                    return false;
                }
            }
        });

        // This is the shared static list, so every object registered through
        // addWebViewJavaScriptObject before this call is bound to this page under its registered
        // name.
        List<WebViewDelegate.JsBean> mWebJavaScriptList = WebViewDelegate.getWebJavaScriptList();

        for (WebViewDelegate.JsBean jsbean : mWebJavaScriptList) {
            Object object = jsbean.object;
            // Objects implementing IJavaScript also receive the caller's callback and this wrapper
            // so their methods can reach back into the page, and the callback is told of each such
            // registration.
            if (object instanceof IJavaScript) {
                ((IJavaScript) object).setCallback(callback);
                ((IJavaScript) object).setWebViewWarp(this);
                if (callback != null) {
                    callback.onRegisterJavascriptInterface((IJavaScript)object,jsbean.name);
                }
            }

            webView.addJavascriptInterface(jsbean.object, jsbean.name);
        }

    }

    @Override
    public void loadUrl(String url, Map<String, String> headers) {
        webView.loadUrl(url, headers);
    }
}
