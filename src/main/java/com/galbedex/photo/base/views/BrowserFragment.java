/*
 * Shows a web page inside a fragment. getInstance stores the URL in the arguments,
 * initViewsAndEvents reads it back, and the web view is then created in a runnable posted to the
 * layout, with a retry path if creation fails. initWebView wires the page callbacks: share
 * requests go to a single platform or to a share dialog, link taps are sent to other activities,
 * and file-chooser requests open the system picker. The chooser callback waits in mUploadMessage
 * until onActivityResult hands the picked Uri back to the page.
 */
package com.galbedex.photo.base.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.galbedex.photo.base.R;
import com.galbedex.photo.base.router.ActivityRouter;
import com.galbedex.photo.base.router.RouterUrl;
import com.galbedex.photo.base.util.TakePhotoUtil;
import com.galbedex.photo.base.util.ThirdShareManager;
import com.galbedex.photo.base.views.base.BaseFragment;
import com.galbedex.photo.base.views.callback.MainViewCallback;
import com.galbedex.photo.base.views.utils.CommonUISetUtil;
import com.galbedex.photo.base.views.wb.IJavaScript;
import com.galbedex.photo.base.views.wb.ISmWebView;
import com.galbedex.photo.base.views.wb.WebViewDelegate;
import com.galbedex.photo.base.views.wb.WebViewManager;
import com.galbedex.photo.base.views.widget.dialog.SocialShareDialog;
import com.galbedex.photo.common.entity.ShareMedia;
import com.galbedex.photo.common.entity.SmShare;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements MainViewCallback so a parent can ask it to scroll to the top or report whether it is
 * at the top.
 */
public class BrowserFragment extends BaseFragment implements MainViewCallback {
    public String title;
    String contenturl;

    private ISmWebView webView;
    private FrameLayout webViewLayout;
    private ProgressBar progressBar;
    private SocialShareDialog shareDialog;
    /**
     * The page's file-chooser callback, stored as an opaque Object and handed back to
     * webView.onReceiveValue when the picker returns.
     */
    private Object mUploadMessage;
    /**
     * Request code that links the picker started in onShowFileChooser to the branch in
     * onActivityResult.
     */
    private final int PICK_FILE = 1010;

    public static BrowserFragment getInstance(String contenturl) {

        BrowserFragment browserFragment = new BrowserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", contenturl);
        browserFragment.setArguments(bundle);
        return browserFragment;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            contenturl = arguments.getString("url");
        }
        // Calls onRvScroll(1) on the parent only when the parent implements MainViewCallback.
        if (getParentFragment() instanceof MainViewCallback) {
            ((MainViewCallback) getParentFragment()).onRvScroll(1);
        }
        // An empty or missing URL only shows a toast, and setup still goes on with that URL.
        if(TextUtils.isEmpty(contenturl)){
            Toast.makeText(getContext(),"数据加载失败", Toast.LENGTH_SHORT).show();
        }
        webViewLayout = rootView.findViewById(R.id.webView);
        progressBar = rootView.findViewById(R.id.progress_bar);
        // Posting the work delays web view creation until the layout's message queue runs it.
        webViewLayout.post(new Runnable() {
            Runnable runnable;

            @Override
            public void run() {
                // Keeps a reference to this runnable so the retry click handler can run the whole
                // creation step again.
                runnable = this;
                if (getLoadingViewManager() != null) {
                    getLoadingViewManager().loading();
                }
                webView = WebViewManager.createWebViewHolder(getContext());
                if (webView == null) {
                    if (getLoadingViewManager() != null) {
                        getLoadingViewManager().setOnRefreshClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retries only while no web view exists, so repeated taps after a
                                // success create nothing new.
                                if (webView == null) {
                                    runnable.run();
                                }
                            }
                        });
                        getLoadingViewManager().showFailed("请重试");
                    }
                } else {
                    webView.setVerticalScrollbarOverlay(false);
                    webView.attachParentView(webViewLayout);
                    initWebView();
                    startLoadDataAndLoadWeb(contenturl);
                }
            }
        });

    }

    private void initWebView() {
        webView.setupWebview(new CommonUISetUtil.SimpleOnWebViewJavascriptInterfaceCallback() {
            @Override
            public void share(final SmShare smShare) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Exactly one share type shares straight to that platform. A null array or
                        // two or more types opens the dialog instead. Both run on the UI thread
                        // through runOnUiThread.
                        if (smShare.getShareType() != null && smShare.getShareType().length == 1) {
                            ShareMedia shareMedia = ThirdShareManager.getShareMedia(smShare.getShareType()[0]);
                            ThirdShareManager.share(getActivity(), smShare, contenturl, shareMedia, null);
                        } else {
                            shareDialog = new SocialShareDialog(getActivity());
                            shareDialog.setSmShare(smShare);
                            shareDialog.setContentUrl(contenturl);
                            shareDialog.show();
                        }

                    }
                });


            }

            @Override
            public void onRegisterJavascriptInterface(IJavaScript iJavaScript, String interfaceName) {

            }

            @Override
            public boolean shouldOverrideUrlLoading(Object webView, String url) {

                // A URL that starts with the router base opens an in-app screen, and any other URL
                // opens a separate web view activity. Returning true stops this web view from
                // navigating itself.
                if (url.startsWith(RouterUrl.get().getUrlBase())) {
                    ActivityRouter.startActivity(webViewLayout.getContext(), url);
                } else {
                    ActivityRouter.startWebViewActivity(webViewLayout.getContext(), "", url, Color.WHITE, 0);
                }
                return true;
            }

            @Override
            public void toWeb(String url) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the component and the selector leaves the system to resolve the intent
                // from the ACTION_VIEW action, the URI and the browsable category.
                intent.setComponent(null);
                intent.setSelector(null);
                startActivity(intent);
            }

        });

        webView.setWebChromeClient(new ISmWebView.WebChromeClient() {
            @Override
            public void onProgressChanged(int progress) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(progress);
                // The loading overlay closes once progress passes 50, before the page finishes.
                // For example, at 60 the overlay is dismissed but the bar still shows 60, and the
                // bar hides only at 100.
                if (progress > 50) {
                    if (getLoadingViewManager() != null) {
                        getLoadingViewManager().dismiss();
                    }
                }
                if (progress >= 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onShowFileChooser(Object webView, Object filePathCallback, Object fileChooserParams) {
                mUploadMessage = filePathCallback;
                TakePhotoUtil.pickFileFromSystemChooser(BrowserFragment.this, PICK_FILE);
                // Returning true marks the chooser as handled. The stored callback is then
                // answered in onActivityResult, with a value or with null.
                return true;
            }
        });
    }

    @Override
    public void refreshData() {
        if (webView != null) {
            // History is cleared before the reload, so goBack cannot return to pages shown before
            // the refresh.
            webView.clearHistory();
            startLoadDataAndLoadWeb(contenturl);
        }
    }

    public void startLoadDataAndLoadWeb(String url) {
        Map<String, String> extraHeaders = new HashMap<>();
        // The Referer is the plain URL, while the URL that is loaded gets extra parameters from
        // WebViewDelegate.
        extraHeaders.put("Referer", url);
        webView.loadUrl(WebViewDelegate.getUrlWithParams(getContext(), url), extraHeaders);
    }

    @Override
    public int getLayoutID() {
        return R.layout.layout_fragment_web;
    }



    @Override
    public void onDestroy() {
        if (webView != null) {
            // The web view is destroyed before super.onDestroy runs.
            webView.destroy();
        }
        shareDialog = null;
        super.onDestroy();
    }


    public void goBack() {
        if (webView != null) {
            webView.goBack();
        }
    }

    @Override
    public void backToTop() {
        webView.scroll2Top();
    }

    @Override
    public boolean isAtTop() {
        // A vertical scroll offset of 0 counts as being at the top.
        return webView.getWebView().getScrollY() == 0;
    }

    public boolean canGoBack() {
        // Reports false while the web view has not been created.
        return webView != null && webView.canGoBack();
    }

    @Override
    public void onRvScroll(int scrollat) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PICK_FILE) {
            // RESULT_OK delivers the picked value to the page; any other result delivers null.
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = null;
                // With RESULT_OK but no data, the page receives an array holding one null element,
                // whereas a cancelled pick passes null itself.
                if (data == null) {
                    uri = null;
                } else {
                    uri = data.getData();
                }
                if (mUploadMessage != null) {
                    Uri[] value = new Uri[]{uri};
                    webView.onReceiveValue(mUploadMessage, value);
                }

            } else if (mUploadMessage != null) {
                webView.onReceiveValue(mUploadMessage, null);
            }
        }
    }
}
