/*
 * Hosts a web view in a container sized from intent extras, loads the URL passed in with extra
 * parameters added, and answers share and cancel requests raised by the page. onCreate drops the
 * title bar, and onSmViewCreated reads the extras, sizes the container, then posts the web view
 * setup so it runs after the current layout pass. The share and cancel callbacks post their work
 * back through the container's message queue. finish sends a broadcast and sets a fade transition,
 * and onDestroy releases the web view.
 */
package com.galbedex.photo.base.views.widget.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.galbedex.photo.base.R;
import com.galbedex.photo.base.util.ThirdShareManager;
import com.galbedex.photo.base.views.base.BaseActivity;
import com.galbedex.photo.base.views.utils.CommonUISetUtil;
import com.galbedex.photo.base.views.wb.IJavaScript;
import com.galbedex.photo.base.views.wb.ISmWebView;
import com.galbedex.photo.base.views.wb.WebViewDelegate;
import com.galbedex.photo.base.views.wb.WebViewManager;
import com.galbedex.photo.common.entity.ShareMedia;
import com.galbedex.photo.common.entity.SmShare;

public class WebViewDialogActivity extends BaseActivity {

	public static final String URL = "URL";
	public static final String WIDTH = "width";
	public static final String HEIGHT = "height";

	private FrameLayout webViewLayout;
	private String url;
	private ISmWebView webView;
	private SocialShareDialog shareDialog;

	/**
	 * Any value set here is replaced in onSmViewCreated by the URL extra.
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	private void setWebViewLayoutParams(int width, int height) {
		// A missing extra reads as 0, so if either size is absent the layout file's own size is
		// kept.
		if (width == 0 || height == 0) {
			return;
		}
		ViewGroup.LayoutParams layoutParams = webViewLayout.getLayoutParams();
		if (layoutParams == null) {
			// The container has no params yet, so new ones are built with the requested size.
			layoutParams = new ViewGroup.MarginLayoutParams(width, height);
		} else {
			layoutParams.width = width;
			layoutParams.height = height;
		}
		webViewLayout.setLayoutParams(layoutParams);
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_webview;
	}

	@Override
	public void finish() {
		super.finish();
		// Sent on every finish, including when web view creation fails or the page cancels.
		sendBroadcast(new Intent("com.galbedex.dialog.main"));
		overridePendingTransition(R.anim.transparency_enter_anim, R.anim.transparency_exit_anim);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Called before super.onCreate so the feature is requested before any content view is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onSmViewCreated() {
		int width = getIntent().getIntExtra(WIDTH, 0);
		int height = getIntent().getIntExtra(HEIGHT, 0);
		url = getIntent().getStringExtra(URL);
		webViewLayout = findViewById(R.id.dialog_web);
		setWebViewLayoutParams(width, height);
		// Posting delays creation until after the size change above is queued.
		webViewLayout.post(new Runnable() {
			@Override
			public void run() {
				webView = WebViewManager.createWebViewHolder(webViewLayout.getContext());
				// With no web view there is nothing to show, so the activity closes.
				if (webView == null) {
					finish();
					return;
				}
				webView.setBackgroundColor(Color.TRANSPARENT);
				webView.attachParentView(webViewLayout);
				webView.setupWebview(new CommonUISetUtil.SimpleOnWebViewJavascriptInterfaceCallback() {
					@Override
					public void share(final SmShare smShare) {
						webViewLayout.post(new Runnable() {
							@Override
							public void run() {
								// Exactly one share type, e.g. [x], shares straight to that media;
								// a null array or any other length opens the share dialog instead.
								if (smShare.getShareType() != null
										&& smShare.getShareType().length == 1) {
									ShareMedia specificShareMedia = ThirdShareManager.getShareMedia(smShare.getShareType()[0]);
									// The shared link is this activity's url field, not a value
									// from smShare.
									ThirdShareManager.share(WebViewDialogActivity.this, smShare, url, specificShareMedia, null);
								} else {
									shareDialog = new SocialShareDialog(WebViewDialogActivity.this);
									shareDialog.setSmShare(smShare);
									shareDialog.setContentUrl(url);
									shareDialog.show();
								}
							}
						});
					}

					@Override
					public void onCancel() {
						webViewLayout.post(new Runnable() {
							@Override
							public void run() {
								finish();
							}
						});
					}

					@Override
					public void onRegisterJavascriptInterface(IJavaScript script, String name) {
					}
				});
				webView.loadUrl(WebViewDelegate.getUrlWithParams(WebViewDialogActivity.this, url));
				webView.setWebChromeClient(new ISmWebView.WebChromeClient() {
					private boolean isShow;

					@Override
					public void onProgressChanged(int newProgress) {
						if (newProgress > 70 && !isShow) {
							isShow =true;
						}
					}
				});
			}
		});
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Still null if creation failed or the posted setup never ran.
		if (webView != null) {
			webView.destroy();
		}
	}

}
