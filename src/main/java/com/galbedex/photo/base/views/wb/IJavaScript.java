/*
 * Lets a JavaScript bridge object receive its web view wrapper and its page callback.
 */
package com.galbedex.photo.base.views.wb;

import android.webkit.JavascriptInterface;

public interface IJavaScript {
    @JavascriptInterface
    void setWebViewWarp(ISmWebView warp);
    void setCallback(OnWebViewJavascriptInterfaceCallback callback);
}
