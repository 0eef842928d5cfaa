/*
 * Wraps a web view from the Tencent X5 SDK behind the app's ISmWebView interface, so callers can
 * treat either kernel the same way. Most methods pass straight through to the single wrapped view.
 * setupWebview configures that view: settings, downloads, a page client that consults the caller's
 * callback before WebViewDelegate, long-press image dialogs, and the JavaScript bridge objects
 * from WebViewDelegate. Interface arguments typed as Object, such as file-chooser callbacks and
 * SSL handlers, are acted on only when they are the X5 types. destroy detaches and tears down the
 * view, so the wrapper should not be used after it.
 */
package com.galbedex.photo.common.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.galbedex.photo.base.views.wb.IJavaScript;
import com.galbedex.photo.base.views.wb.ISmWebView;
import com.galbedex.photo.base.views.wb.OnWebViewJavascriptInterfaceCallback;
import com.galbedex.photo.base.views.wb.WebViewDelegate;
import com.galbedex.photo.lib.common.util.ActivityManagerUtil;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;
import java.util.Map;

/**
 * Adapter from ISmWebView to the X5 WebView; each instance owns exactly one view for its whole
 * life.
 */
public class TxWebView implements ISmWebView {

	/**
	 * Created once in the constructor and never reassigned; every other member works on this
	 * instance.
	 */
	private WebView txWebView;

	private float contentScale;

	public TxWebView(Context context) {
		txWebView = new WebView(context);
		// Fills its parent in both directions, so it takes the whole container it is attached to.
		txWebView.setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	@Override
	public void attachParentView(FrameLayout parentView) {
		if (parentView == null) {
			return;
		}
		// Already the container's only child, so nothing is removed or re-added.
		if (parentView.getChildCount() == 1 && parentView.getChildAt(0) == txWebView) {
			return;
		}
		// Clears any other children, so afterwards the container holds only this view. The view
		// must not still belong to a different parent, since addView needs a detached child.
		parentView.removeAllViews();
		parentView.addView(getWebView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	@Override
	public boolean canGoBack() {
		return txWebView.canGoBack();
	}

	@Override
	public void clearHistory() {
		txWebView.clearHistory();
	}

	@Override
	public void destroy() {
		// Detaches from the parent before stopping loading, disabling JavaScript and clearing
		// history; the native destroy comes last, once the view is out of the hierarchy.
		ViewParent parent = txWebView.getParent();
		if (parent != null) {
			((ViewGroup) parent).removeView(txWebView);
		}
		txWebView.stopLoading();
		txWebView.getSettings().setJavaScriptEnabled(false);
		txWebView.clearHistory();
		txWebView.removeAllViews();
		txWebView.destroy();
	}

	@Override
	public void evaluateJavascript(String javascriptCode) {
		// Null or empty scripts are skipped; the result callback is null, so no value comes back
		// to the caller.
		if (!TextUtils.isEmpty(javascriptCode)) {
			txWebView.evaluateJavascript(javascriptCode, null);
		}
	}

	@Override
	public Bitmap getBitmapFromWebView(int screenWidth, int maxHeight) {
		Picture picture = txWebView.capturePicture();
		Bitmap bitmap;
		if (picture != null) {
			// Scales the picture height to screenWidth. For example, screenWidth 1080 and a
			// 1080x5000 picture give 5000; with maxHeight 4000 it is capped to 4000. When
			// screenWidth is smaller than the picture width, no cap is applied.
			int imageHeight = (screenWidth * picture.getHeight() / picture.getWidth());
			if (screenWidth >= picture.getWidth() && imageHeight > maxHeight) {
				imageHeight = maxHeight;
			}
			// The bitmap uses the picture's own width; drawing starts at the top, so content below
			// the chosen height is cut off.
			bitmap = Bitmap.createBitmap(picture.getWidth(), imageHeight, Bitmap.Config.RGB_565);
			picture.draw(new Canvas(bitmap));
		} else {
			// With no captured picture, the same scaling and cap are applied to the content size,
			// and X5's whole-page snapshot draws into the bitmap.
			int imageHeight = (screenWidth * txWebView.getContentHeight()) / txWebView.getContentWidth();
			if (screenWidth >= txWebView.getContentWidth() && imageHeight > maxHeight) {
				imageHeight = maxHeight;
			}
			bitmap = Bitmap.createBitmap(txWebView.getContentWidth(), imageHeight, Bitmap.Config.RGB_565);
			Canvas canvas = new Canvas(bitmap);
			// Without the X5 extension no snapshot is possible, so null is returned instead of a
			// blank bitmap.
			if (txWebView.getX5WebViewExtension() == null) {
				return null;
			}
			txWebView.getX5WebViewExtension().snapshotWholePage(canvas, false, false);
		}
		return bitmap;
	}

	@Override
	public Context getContext() {
		return txWebView.getContext();
	}

	@Override
	public String getOriginalUrl() {
		return txWebView.getOriginalUrl();
	}

	@Override
	public float getScale() {
		return txWebView.getScale();
	}

	@Override
	public String getUrl() {
		return txWebView.getUrl();
	}

	@Override
	public View getView() {
		// Returns the SDK's inner view, unlike getWebView, which returns the wrapper view added to
		// parents; scroll2Top scrolls this inner view.
		return txWebView.getView();
	}

	@Override
	public View getWebView() {
		return txWebView;
	}

	@Override
	public void goBack() {
		txWebView.goBack();
	}

	@Override
	public boolean handleHitTestResult(Activity activity) {
		WebView.HitTestResult result = txWebView.getHitTestResult();
		if (null == result)
			return false;
		String url = result.getExtra();
		int type = result.getType();
		// Only image hits are handled: getExtra supplies the image URL for the dialog, and true
		// marks the event consumed.
		if (type == WebView.HitTestResult.IMAGE_TYPE) {
			WebViewDelegate.LongClickedDialogBuilder builder = new WebViewDelegate.LongClickedDialogBuilder(
					activity);
			builder.setImageUrl(url);
			builder.show();
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void loadDataWithBaseURL(String url, String html, String mimeType, String encoding, String originUrl) {
		txWebView.loadDataWithBaseURL(url, html, mimeType, encoding, originUrl);
	}

	@Override
	public void loadUrl(String url) {
		txWebView.loadUrl(url);
	}

	@Override
	public void onReceiveValue(Object callback, Uri[] uris) {
		// Only an X5 ValueCallback receives the URIs; any other object is silently ignored.
		if (callback instanceof ValueCallback){
			((ValueCallback<Uri[]>)callback).onReceiveValue(uris);
		}
	}

	@Override
	public void onReceivedSslError(Object webView, Object handler, Object error) {
		// The load with the certificate error is always cancelled and never allowed to proceed.
		if (handler instanceof SslErrorHandler){
			((SslErrorHandler)handler).cancel();
		}
	}

	@Override
	public void reload() {
		txWebView.reload();
	}

	@Override
	public void scroll2Top() {
		txWebView.getView().scrollTo(0,0);
	}

	@Override
	public void setBackgroundColor(int color) {
		// Exceptions from the kernel are printed and swallowed, so a failed color change leaves
		// the old background.
		try {
			txWebView.setBackgroundColor(color);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	public void setDayOrNight(boolean day) {
		txWebView.setDayOrNight(day);
	}

	@Override
	public void setScale(float scale) {
		// Only records the value; the view's zoom is not changed and getScale reads the view, not
		// this field.
		contentScale = scale;
	}

	@Override
	public void setVerticalScrollBarEnabled(boolean verticalScrollBarEnabled) {
		txWebView.setVerticalScrollBarEnabled(verticalScrollBarEnabled);
	}

	@Override
	public void setVerticalScrollbarOverlay(boolean verticalScrollbarOverlay) {
		txWebView.setVerticalScrollbarOverlay(verticalScrollbarOverlay);
	}


	@Override
	public void setWebChromeClient(ISmWebView.WebChromeClient webChromeClient) {
		// Each callback forwards to the caller's client when one is given; with none, progress and
		// title events are dropped and the file chooser falls back to the SDK default.
		txWebView.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {
			@Override
			public void onProgressChanged(WebView webView, int newProgress) {
				if (webChromeClient!=null){
					webChromeClient.onProgressChanged(newProgress);
				}
			}

			@Override
			public void onReceivedTitle(WebView webView, String title) {
				if (webChromeClient!=null){
					webChromeClient.onReceivedTitle(title);
				}
			}

			@Override
			public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
				if (webChromeClient!=null){
					return webChromeClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
				}
				return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
			}
		});
	}

	/**
	 * web扫码等功能
	 *
	 * @param webViewJavascriptInterfaceCallback
	 */
	@SuppressLint({"SetJavaScriptEnabled", "ObsoleteSdkInt"})
	@Override
	public void setupWebview(final OnWebViewJavascriptInterfaceCallback webViewJavascriptInterfaceCallback) {
		final WebView webView = txWebView;
		webView.setARModeEnable(true);
		webView.setVerticalScrollbarOverlay(false);
		webView.setFocusable(false);
		WebSettings settings = webView.getSettings();
		// Compatibility mode lets some insecure resources load on secure pages.
		settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		// 设置Web视图
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		settings.setDomStorageEnabled(true);
		settings.setMinimumFontSize(1);
		// Caps the app cache at 8 * 1024 * 1024 = 8,388,608 bytes, stored in the app's cache
		// directory.
		settings.setAppCacheMaxSize(8 * 1024 * 1024);
		settings.setAppCacheEnabled(true);
		settings.setAppCachePath(webView.getContext().getCacheDir().getAbsolutePath());
		settings.setLoadsImagesAutomatically(true);

		settings.setAllowFileAccess(true);
		settings.setDatabaseEnabled(true);

		// 支持缩放
		settings.setSupportZoom(false);
		// 设置出现缩放工具
		settings.setBuiltInZoomControls(false);
		webView.setDownloadListener(new DownloadListener() {

			@Override
			public void onDownloadStart(String url, String userAgent,
										String contentDisposition, String mimetype,
										long contentLength) {
				// Hands downloads to WebViewDelegate with the application context, which does not
				// depend on any activity's lifetime.
				WebViewDelegate.startDownload(webView.getContext().getApplicationContext(),url,mimetype,contentLength);
			}
		});
		// A single delegate client is created per setup call and shared by URL overriding and
		// page-finished handling.
		final WebViewDelegate.WebViewClient delegateWebViewClient = new WebViewDelegate.WebViewClient(webView.getContext());
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onScaleChanged(WebView webView, float oldScale, float newScale) {
				// Keeps contentScale in step with zoom changes made in the page.
				contentScale = newScale;
			}

			@SuppressWarnings("deprecation")
			@SuppressLint("NewApi")
			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view,String url) {
				return super.shouldInterceptRequest(view, url);
			}

			@Override
			public boolean shouldOverrideUrlLoading(final WebView view, String url) {
				// The caller's callback gets the first chance; if it claims the URL the load
				// stops, otherwise WebViewDelegate decides, receiving this wrapper.
				if (webViewJavascriptInterfaceCallback!=null&&webViewJavascriptInterfaceCallback.shouldOverrideUrlLoading(view,url)){
					return true;
				}
				return delegateWebViewClient.shouldOverrideUrlLoading(TxWebView.this,url);
			}

			@Override
			public void onPageFinished(WebView webView, String url) {
				super.onPageFinished(webView, url);
				// After every page load, a viewport meta tag with width=device-width is added to
				// the first head element; the delegate's page-finished handling then runs.
				String javascript = "var meta = document.createElement('meta');"
						+ " meta.setAttribute('name', 'viewport');"
						+ " meta.setAttribute('content', 'width=device-width');"
						+ " document.getElementsByTagName('head')[0].appendChild(meta);";
				webView.loadUrl("javascript:" + javascript);
				delegateWebViewClient.onPageFinished(webView,url);
			}
		});
		webView.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				WebView.HitTestResult result = webView.getHitTestResult();
				if (null == result)
					return false;
				int type = result.getType();
				if (type == WebView.HitTestResult.IMAGE_TYPE) {
					// The listener receives no activity, so the dialog uses the current activity
					// from ActivityManagerUtil.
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

		// Every bean is added to the page under its name. IJavaScript beans first receive the
		// callback (possibly null) and this wrapper, and are reported to the callback when one
		// exists.
		List<WebViewDelegate.JsBean> jsBeans = WebViewDelegate.getWebJavaScriptList();
		for (WebViewDelegate.JsBean jsBean : jsBeans) {
			Object object = jsBean.object;
			if (object instanceof IJavaScript) {
				IJavaScript iJavaScript = (IJavaScript) object;
				iJavaScript.setCallback(webViewJavascriptInterfaceCallback);
				iJavaScript.setWebViewWarp(this);
				if (webViewJavascriptInterfaceCallback != null) {
					webViewJavascriptInterfaceCallback.onRegisterJavascriptInterface(iJavaScript, jsBean.name);
				}
			}
			webView.addJavascriptInterface(jsBean.object, jsBean.name);
		}
	}

	@Override
	public void loadUrl(String url, Map<String, String> headerMap) {
		// Same as loadUrl(String), with extra HTTP request headers.
		txWebView.loadUrl(url, headerMap);
	}
}
