/*
 * Abstracts a web view behind one interface, so callers can load pages, navigate, run scripts,
 * capture bitmaps and handle file choosers and SSL errors without naming a concrete web view
 * class. Engine-specific objects such as callbacks, handlers and errors are passed as Object.
 * setupWebview takes the callback that the page's JavaScript bridge forwards to.
 */
package com.galbedex.photo.base.views.wb;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

public interface ISmWebView {
    Context getContext();

    void setBackgroundColor(int bgColor);

    void setupWebview(OnWebViewJavascriptInterfaceCallback callback);

    void attachParentView(FrameLayout parentView);

    void scroll2Top();

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType,
                             String encoding, String historyUrl);

    void loadUrl(String url);

    void loadUrl(String url, Map<String, String> additionalHttpHeaders);

    boolean canGoBack();

    void goBack();

    View getWebView();

    void reload();

    void destroy();

    String getUrl();

    String getOriginalUrl();

    View getView();

    void setDayOrNight(boolean isDay);

    Bitmap getBitmapFromWebView(int contentWidth, int contentHeight);

    float getScale();

    void setVerticalScrollbarOverlay(boolean b);

    void setWebChromeClient(WebChromeClient webChromeClient);

    void evaluateJavascript(String js);

    boolean handleHitTestResult(Activity context);

    void clearHistory();

    void setScale(float originalScale);

    void onReceiveValue(Object filePathCallback, Uri[] uris);

    void onReceivedSslError(Object webView, Object handler, Object error);

    void setVerticalScrollBarEnabled(boolean b);

    /**
     * Base chrome client whose methods do nothing by default; subclasses override only the events
     * they need. onShowFileChooser returns false unless it is overridden.
     */
    class WebChromeClient {
        public void onProgressChanged(int newProgress) {

        }

        public boolean onShowFileChooser(Object webView, Object filePathCallback, Object fileChooserParams) {
            return false;
        }

        public void onReceivedTitle(String title) {

        }
    }
}
