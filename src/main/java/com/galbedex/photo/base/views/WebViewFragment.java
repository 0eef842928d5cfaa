/*
 * Hosts a web page for a "url" argument inside a fragment that has its own status-bar spacer and
 * toolbar. onSmViewCreated sizes the spacer, reads the url and posts creation of the web view
 * holder, which is then wired by initWebView and loaded through startLoadDataAndLoadWeb. Closing
 * removes the fragment with a transaction instead of finishing the host activity. onBackPress
 * reports whether it moved through web history or closed, so the host can decide what to do next.
 * There are no share extras, no ad and no HTTP prefetch.
 */
package com.galbedex.photo.base.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.galbedex.photo.base.R;
import com.galbedex.photo.base.databinding.FragmentLayoutWebBinding;
import com.galbedex.photo.base.mvvm.BaseViewModel;
import com.galbedex.photo.base.mvvm.view.BaseVmFragment;
import com.galbedex.photo.base.util.TakePhotoUtil;
import com.galbedex.photo.base.util.ThirdShareManager;
import com.galbedex.photo.base.util.cutout.CutoutManager;
import com.galbedex.photo.base.views.utils.CommonUISetUtil;
import com.galbedex.photo.base.views.wb.IJavaScript;
import com.galbedex.photo.base.views.wb.ISmWebView;
import com.galbedex.photo.base.views.wb.WebViewDelegate;
import com.galbedex.photo.base.views.wb.WebViewManager;
import com.galbedex.photo.common.entity.ShareMedia;
import com.galbedex.photo.common.entity.SmShare;

import org.jetbrains.annotations.NotNull;

public class WebViewFragment extends BaseVmFragment<FragmentLayoutWebBinding, BaseViewModel> {

    /**
     * Request code for the system file chooser, matched again in onActivityResult.
     */
    private final int PICK_FILE = 0x3f2;

    String contenturl;

    /**
     * While true, progress updates leave the loading view on screen; the retry click clears it.
     */
    private boolean isWebError;

    private ProgressBar progressBar;
    /**
     * Pending chooser callback; it is cleared after delivery so a later result cannot answer it
     * twice.
     */
    private Object mUploadMessage;
    private FrameLayout webViewLayout;

    /**
     * Null until the posted Runnable runs, and stays null if WebViewManager cannot create a
     * holder.
     */
    ISmWebView webView;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_layout_web;
    }

    @Override
    public void onSmViewCreated(@NotNull View view) {
        // The spacer height comes from CutoutManager, so the toolbar sits below the status bar or
        // cutout area.
        mBinding.statusBar.getLayoutParams().height = CutoutManager.getCutOutAndStatusMaxHeight(getContext());
        mBinding.statusBar.requestLayout();
        // INVISIBLE hides the right button but keeps its space in the toolbar layout.
        view.findViewById(R.id.toolbar_right_ib).setVisibility(View.INVISIBLE);
        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);
        if (getArguments() != null) {
            contenturl = getArguments().getString("url");
        }
        // With no url the fragment removes itself and skips the rest of setup.
        if (TextUtils.isEmpty(contenturl)) {
            close();
            return;
        }
        // The first arrow walks the web history before closing; the second arrow always closes.
        view.findViewById(R.id.toolbar_left_ib).setOnClickListener(v -> onBackPress());
        view.findViewById(R.id.toolbar_left_ib_2).setOnClickListener(v -> close());
        progressBar = view.findViewById(R.id.progress_bar);
        TextView titleView = view.findViewById(R.id.tv_topbar_title);
        titleView.setText("正在跳转");
        webViewLayout = view.findViewById(R.id.webView);
        // Posting defers creation until the container is laid out; if no holder can be made, the
        // empty state is shown and nothing loads.
        webViewLayout.post(new Runnable() {
            @Override
            public void run() {
                webView = WebViewManager.createWebViewHolder(getContext());
                if(webView == null){
                    if(getLoadingViewManager() != null){
                        getLoadingViewManager().showEmpty();
                    }
                    return;
                }
                webView.attachParentView(webViewLayout);
                initWebView();
                if (getLoadingViewManager() != null) {
                    getLoadingViewManager().setOnRefreshClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            progressBar.setVisibility(View.VISIBLE);
                            progressBar.setProgress(0);
                            isWebError = false;
                            startLoadDataAndLoadWeb(contenturl);
                            if (getLoadingViewManager() != null) {
                                getLoadingViewManager().loading();
                            }
                        }
                    });
                }
                startLoadDataAndLoadWeb(contenturl);
            }
        });

    }

    /**
     * Needs webView to be set; the url only passes through getUrlWithParams before loading.
     */
    public void startLoadDataAndLoadWeb(String loadUrl) {
        webView.loadUrl(WebViewDelegate.getUrlWithParams(getContext(), loadUrl));
    }


    /**
     * A cancel from the page closes the fragment, and share requests are moved onto the main
     * thread before ThirdShareManager is called with the page url.
     */
    private void initWebView() {
        webView.setupWebview(new CommonUISetUtil.SimpleOnWebViewJavascriptInterfaceCallback() {
            @Override
            public void onCancel() {
                close();
            }

            @Override
            public void share(SmShare smShare) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a request naming exactly one share type is handled.
                        if (smShare.getShareType() != null && smShare.getShareType().length == 1) {
                            ShareMedia shareMedia = ThirdShareManager.getShareMedia(
                                        smShare.getShareType()[0]);
                            ThirdShareManager.share(getActivity(), smShare, contenturl,
                                        shareMedia, null);
                            }
                        }
                });
            }

            @Override
            public void onRegisterJavascriptInterface(IJavaScript javaScript, String name) {

            }
        });
        // Same thresholds as the activity: above 50 the loading view is dismissed unless
        // isWebError is set, and at 100 the bar is hidden.
        webView.setWebChromeClient(new ISmWebView.WebChromeClient() {
            @Override
            public void onProgressChanged(int newProgress) {
                ISmWebView webView = WebViewFragment.this.webView;
                if(webView != null && webView.canGoBack()){
                    showLeftSeconedBack(true);
                }
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
                if (newProgress > 50) {
                    if (getLoadingViewManager() != null && !isWebError) {
                        getLoadingViewManager().dismiss();
                    }
                }
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(String webTitle) {
                // An empty title keeps the current text; unlike the activity, there is no option
                // to ignore page titles.
                if (TextUtils.isEmpty(webTitle)) {
                    return;
                }
                TextView titleView = getRootView().findViewById(R.id.tv_topbar_title);
                titleView.setText(webTitle);
            }

            @Override
            public boolean onShowFileChooser(Object webView, Object filePathCallback, Object fileChooserParams) {
                mUploadMessage = filePathCallback;
                TakePhotoUtil.pickFileFromSystemChooser(WebViewFragment.this,PICK_FILE);
                return true;
            }

        });
    }

    /**
     * A cancelled pick or missing data sends null; a result is delivered only when both the
     * callback and the web view exist.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==PICK_FILE){
            Uri result = data==null || resultCode != Activity.RESULT_OK ? null : data.getData();
            if(mUploadMessage != null && webView != null){
                Uri[] uris = result == null ? null : new Uri[]{result};
                webView.onReceiveValue(mUploadMessage,uris);
                mUploadMessage = null;
            }
        }
    }

    /**
     * Hides and removes this fragment in one transaction with a close transition; needs an
     * attached activity.
     */
    private void close(){
        this.getActivity().getSupportFragmentManager().beginTransaction().hide(this)
                .remove(WebViewFragment.this)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE).commit();
    }

    /**
     * Returns 2 after going back in web history and 1 after closing the fragment.
     */
    public int onBackPress() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return 2;
        } else {
            close();
            return 1;
        }
    }

    /**
     * The web view lives with the fragment's view, so it is destroyed when that view goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(webView!=null){
            webView.destroy();
        }
    }

    /**
     * Progress updates call this repeatedly with true; only the first call, while the arrow is
     * hidden, changes anything. Later calls return early because it is already visible. A missing
     * view is skipped.
     */
    public void showLeftSeconedBack(boolean show) {
        View backArrow2 = getRootView().findViewById(R.id.toolbar_left_ib_2);
        if (backArrow2 == null || (backArrow2.getVisibility() == View.VISIBLE && show) || (
                backArrow2.getVisibility() == View.GONE && !show)) {
            return;
        }
        backArrow2.setVisibility(show ? View.VISIBLE : View.GONE);
        backArrow2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }
}
