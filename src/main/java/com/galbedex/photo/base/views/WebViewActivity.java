/*
 * Shows a web page in its own activity, set up entirely from intent extras, and can also show on
 * the lock screen and load an interstitial ad. onSmViewCreated reads and normalizes the extras,
 * then posts a Runnable on the web container that creates the web view holder, attaches it, wires
 * it through initWebView and finally calls startLoadDataAndLoadWeb. When the "to" extra is 2, the
 * url is fetched over HTTP first and the returned data becomes the page address. The chrome client
 * drives the progress bar and the loading view. File chooser requests park their callback in
 * mUploadMessage until onActivityResult hands back the picked Uri.
 */
package com.galbedex.photo.base.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.galbedex.photo.base.R;
import com.galbedex.photo.base.model.net.SmHttpClient;
import com.galbedex.photo.base.model.net.callback.BaseOkHttpUICallback;
import com.galbedex.photo.base.router.ActivityRouter;
import com.galbedex.photo.base.router.RouterUrl;
import com.galbedex.photo.base.util.TakePhotoUtil;
import com.galbedex.photo.base.util.ThirdShareManager;
import com.galbedex.photo.base.views.base.BaseActivity;
import com.galbedex.photo.base.views.utils.CommonUISetUtil;
import com.galbedex.photo.base.views.wb.IJavaScript;
import com.galbedex.photo.base.views.wb.ISmWebView;
import com.galbedex.photo.base.views.wb.WebViewDelegate;
import com.galbedex.photo.base.views.wb.WebViewManager;
import com.galbedex.photo.common.apis.ApiManager;
import com.galbedex.photo.common.apis.IAdHolder;
import com.galbedex.photo.common.entity.AdConfig;
import com.galbedex.photo.common.entity.AdContent;
import com.galbedex.photo.common.entity.ShareMedia;
import com.galbedex.photo.common.entity.SmShare;
import com.galbedex.photo.lib.common.util.SmLogger;
import com.galbedex.photo.lib.common.util.StringUtil;
import com.galbedex.photo.lib.db.entity.ReturnJson;

import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class WebViewActivity extends BaseActivity {

    /**
     * Request code used both to start the system file chooser and to recognise its result in
     * onActivityResult.
     */
    private final int PICK_FILE = 0x3f2;

    public String title;

    /**
     * isShowDialog holds the "showDialogAd" extra; any non-empty value makes getIntentData load
     * the dialog ad.
     */
    String contenturl,shareUrl,shareImageUrl,shareTitle,isShowDialog;
    public String shareKind;
    public String shareContent;
    /**
     * Compared with "false" in onReceivedTitle; getIntentData replaces null or empty with "true",
     * so it is non-null before any title arrives.
     */
    public String isUseReceivedTitle="";
    //是否是从浮窗设置打开
    int fromInt;
    /**
     * A value of 2 makes startLoadDataAndLoadWeb treat the url as an endpoint whose response data
     * is the real page address; any other value loads the url directly.
     */
    int toInt;
    /**
     * While true, progress updates leave the loading view on screen; the retry click sets it back
     * to false.
     */
    private boolean isWebError;
    private Object mUploadMessage;


    private ProgressBar progressBar;
    private FrameLayout webViewLayout;

    /**
     * Null until the posted Runnable in onSmViewCreated runs, and stays null if WebViewManager
     * cannot create a holder.
     */
    ISmWebView webView;

    @Override
    protected void beforeSetContentView() {
        // the page's loading, empty and retry states go through getLoadingViewManager()
        setShowLoadingView(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_web;
    }

    /**
     * API 27 and later use the Activity methods, older versions use the window flags; any
     * Throwable is swallowed so the page still opens when this fails.
     */
    private void setShowOnLocked() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                //在锁屏上显示并点亮屏幕
                setShowWhenLocked(true);
                setTurnScreenOn(true);
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            }
        }catch (Throwable t){

        }
    }

    /**
     * Requests an interstitial express ad for the main-fragment slot; only the first non-null ad
     * is wrapped with its config and shown, and a load failure is only logged.
     */
    private void getDialogAd(Activity activity){
        IAdHolder ad = ApiManager.getInstance().getApi(activity, IAdHolder.class);
        AdConfig adConfig = ad.getAdId(RouterUrl.get().ACTIVITY_MAIN_FRAGMENT, "tv_dialog", "dialog_tv_1_1");
        SmLogger.i("WebView插屏广告加载：" + adConfig.advertcode);
        ad.loadInteractionExpressAd(activity, adConfig, false, 0F, 0F, new IAdHolder.AdLoadListener3() {
            @Override
            public void onAdLoaded(@Nullable List<?> ads) {
                SmLogger.i("WebView插屏广告加载成功");
                if (ads != null && ads.size() > 0 && ads.get(0) != null) {
                    AdContent content = new AdContent();
                    content.setAd(ads.get(0));
                    content.setAdConfig(adConfig);
                    showDialogAd(activity, content);
                }
            }

            @Override
            public void onError(int code, @Nullable String msg) {
                SmLogger.i("WebView插屏广告加载失败：" + msg);
            }
        });

    }

    /**
     * Binds the ad for display and returns early when the content has no ad object; the event
     * callbacks do nothing.
     */
    private void showDialogAd(Activity activity,AdContent ad){
        if (ad.getAd() == null) {
            return;
        }
        ApiManager.getInstance().getApi(activity, IAdHolder.class).bindInteractionExpressAd(activity, ad, new IAdHolder.InteractionAdEventListener() {
            @Override
            public void onAdShow(@Nullable View v,int type) {

            }

            @Override
            public void onRenderFail(@Nullable View v, @Nullable String msg,int code) {

            }

            @Override
            public void onAdClicked(@Nullable View v, int type) {

            }

            @Override
            public void onAdDismiss() {

            }
        });
    }



    /**
     * Order matters: extras are read and defaulted first, and an empty url backs out before any
     * view is looked up or the web view is built.
     */
    @Override
    protected void onSmViewCreated() {
        setShowOnLocked();
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        //通过intent传过来的进行界面内容填充
        getIntentData();
        // Missing or non-numeric shareKind becomes "-1": "3" is kept, while "abc" and null both
        // become "-1".
        if (TextUtils.isEmpty(shareKind) || !TextUtils.isDigitsOnly(shareKind)) {
            shareKind = "-1";
        } else {
            if (Integer.valueOf(shareKind).intValue() == -1) {
                shareKind = "-1";
            }
        }
        if (TextUtils.isEmpty(title)) {
            title = "正在跳转";
        }
        // Sharing falls back to the page url when no separate share url was passed.
        if (TextUtils.isEmpty(shareUrl)) {
            shareUrl = contenturl;
        }
        // With no url there is nothing to load, so the activity goes back and skips the rest of
        // setup.
        if (TextUtils.isEmpty(contenturl)) {
            onBackPressed();
            return;
        }
        if (fromInt == 2) {
            floatSetting();
        }
        progressBar = findViewById(R.id.progress_bar);
        // Toolbar back first walks the web history and finishes only when there is none left.
        setToolBarBack(v -> {
            if(webView!=null && webView.canGoBack()){
                webView.goBack();
            }else {
                WebViewActivity.this.finish();
            }
        });
        setToolBarTitle(title);
        webViewLayout = findViewById(R.id.webView);
        // Posting defers creation until the container has been laid out; if no holder can be made,
        // the empty state is shown and nothing loads.
        webViewLayout.post(new Runnable() {
            @Override
            public void run() {
                webView = WebViewManager.createWebViewHolder(WebViewActivity.this);
                if(webView == null){
                    if(getLoadingViewManager() != null){
                        getLoadingViewManager().showEmpty();
                    }
                    return;
                }
                webView.attachParentView(webViewLayout);
                initWebView();
                if (getLoadingViewManager() != null) {
                    // Retry resets the bar to 0, clears the error flag, reloads the original url
                    // and puts the loading view back into its loading state.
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
     * Fills the fields from the intent; "from" and "to" may arrive as int or string extras, so the
     * int form is read first with -1 marking "not set", and only then is the string form parsed.
     */
    private void getIntentData() {
        contenturl = getIntent().getStringExtra("url");
        shareUrl = getIntent().getStringExtra("shareUrl");
        shareImageUrl = getIntent().getStringExtra("shareImage");
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareKind = getIntent().getStringExtra("shareKind");
        fromInt = getIntent().getIntExtra("from", -1);
        title = getIntent().getStringExtra("title");
        isUseReceivedTitle = getIntent().getStringExtra("isUseReceivedTitle");
        shareContent = getIntent().getStringExtra("shareContent");
        shareKind = getIntent().getStringExtra("shareKind");
        isShowDialog = getIntent().getStringExtra("showDialogAd");
        if (fromInt == -1) {
            // Fallback for callers that pass "from" as a string, with -1 given as the fallback
            // value.
            fromInt = StringUtil.integerValueOf(getIntent().getStringExtra("from"), -1);
        }
        toInt = getIntent().getIntExtra("to", -1);
        if (toInt == -1) {
            String to = getIntent().getStringExtra("to");
            // String "to": "2" gives 2, while missing, empty, "x" or "-1" give 0, because the
            // minus sign fails isDigitsOnly.
            toInt = TextUtils.isEmpty(to)? 0 : TextUtils.isDigitsOnly(to) ? Integer.valueOf(to) : 0;
        }
        if (TextUtils.isEmpty(title)) {
            title = getIntent().getStringExtra("title");
        }
        if (TextUtils.isEmpty(isUseReceivedTitle)) {
            isUseReceivedTitle = "true";
        }
        // The share title copies the passed title, which can still be null here; the "正在跳转"
        // default is applied later, in onSmViewCreated.
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = title;
        }
        if (TextUtils.isEmpty(shareContent)) {
            shareContent = getIntent().getStringExtra("shareContent");
        }
        if(isShowDialog != null && !isShowDialog.isEmpty()){
            getDialogAd(this);
        }

    }



    /**
     * Needs webView to be set. With toInt 2 the GET response's ReturnJson data becomes the
     * address, and a failure shows the failed state with the exception message and hides the bar;
     * both paths pass through getUrlWithParams.
     */
    public void startLoadDataAndLoadWeb(String loadUrl) {
        if (toInt == 2) {
            SmHttpClient.executeGET(loadUrl, new BaseOkHttpUICallback<ReturnJson>(this) {
                @Override
                public void _onFailure(Call call, Throwable e) {
                    super._onFailure(call, e);
                    if (getLoadingViewManager() != null) {
                        getLoadingViewManager().showFailed(e.getMessage());
                    }
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void _onResponse(Call call, ReturnJson data) throws IOException {
                    webView.loadUrl(WebViewDelegate.getUrlWithParams(WebViewActivity.this, data.getData()));
                    progressBar.setVisibility(View.VISIBLE);
                }
            }.unShowDefaultMessage());
        } else {
            webView.loadUrl(WebViewDelegate.getUrlWithParams(WebViewActivity.this, loadUrl));
        }

    }

    /**
     * Adds a right toolbar button that routes to the float settings screen, passing 0 to the
     * router.
     */
    private void floatSetting() {
        setToolBarRight("悬浮设置", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityRouter.startActivity(WebViewActivity.this, RouterUrl.get().ACTIVITY_SETTING_FLOAT, 0);
            }
        });
    }

    /**
     * Must run after webView exists. A cancel from the page finishes the activity, and share
     * requests are moved onto the main thread before ThirdShareManager is called with the page
     * url.
     */
    private void initWebView() {
        webView.setupWebview(new CommonUISetUtil.SimpleOnWebViewJavascriptInterfaceCallback() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void share(SmShare smShare) {
                WebViewActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a request naming exactly one share type is handled; none or several
                        // are ignored.
                        if (smShare.getShareType() != null && smShare.getShareType().length == 1) {
                            ShareMedia shareMedia = ThirdShareManager.getShareMedia(
                                    smShare.getShareType()[0]);
                            ThirdShareManager.share(WebViewActivity.this, smShare, contenturl,
                                    shareMedia, null);
                        }
                    }
                });
            }

            @Override
            public void onRegisterJavascriptInterface(IJavaScript javaScript, String name) {

            }
        });
        // Progress example: at 40 the bar shows 40 and the loading view stays; at 60 the loading
        // view is dismissed unless isWebError is set; at 100 the bar is hidden.
        webView.setWebChromeClient(new ISmWebView.WebChromeClient() {
            @Override
            public void onProgressChanged(int newProgress) {
                ISmWebView webView = WebViewActivity.this.webView;
                // The second back button appears once the page has history to go back through.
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
                // Keeps the current title when the page title is empty or the caller passed
                // isUseReceivedTitle "false".
                if (TextUtils.isEmpty(webTitle) || isUseReceivedTitle.equals("false")) {
                    return;
                }
                title = webTitle;
                setToolBarTitle(title);
            }

            // Returning true claims the request; the callback is kept and answered in
            // onActivityResult once the chooser returns.
            @Override
            public boolean onShowFileChooser(Object webView, Object filePathCallback, Object fileChooserParams) {
                mUploadMessage = filePathCallback;
                TakePhotoUtil.pickFileFromSystemChooser(WebViewActivity.this,PICK_FILE);
                return true;
            }

        });
    }

    /**
     * A cancelled pick or missing data sends null to the web callback, and one picked file is sent
     * as a one-element array.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==PICK_FILE){
            Uri result = data==null || resultCode != RESULT_OK ? null : data.getData();
            if(mUploadMessage != null){
                Uri[] uris = result == null ? null : new Uri[]{result};
                webView.onReceiveValue(mUploadMessage,uris);
            }
        }
    }

    /**
     * System back mirrors the toolbar back: web history first, then the normal activity back.
     */
    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * The web view is destroyed before the activity's own teardown.
     */
    @Override
    protected void onDestroy() {
        if(webView!=null){
            webView.destroy();
        }
        super.onDestroy();
    }
}
