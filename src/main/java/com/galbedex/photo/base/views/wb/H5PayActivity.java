/*
 * Hosts a web payment page in a wrapped web view and closes itself once payment moves elsewhere or
 * reports a result. onSmViewCreated reads the url extra, shows a non-cancelable loading dialog
 * whose dismissal finishes the activity, and loads the page with a Referer header. The URL
 * callback pulls order ids out of matching URLs, posts a VipPayEvent and sets hasGoToWxPay; that
 * flag makes the next onResume dismiss the dialog and finish with no transition. A PayResultEvent
 * on the event bus also finishes the activity. onDestroy unregisters from the bus and releases the
 * dialog and web view.
 */
package com.galbedex.photo.base.views.wb;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.galbedex.photo.base.R;
import com.galbedex.photo.base.views.base.BaseActivity;
import com.galbedex.photo.base.views.utils.CommonUISetUtil;
import com.galbedex.photo.base.views.widget.dialog.SmProgressDialog;
import com.galbedex.photo.lib.common.util.SmLogger;
import com.galbedex.photo.lib.common.view.SmToast;
import com.galbedex.photo.lib.db.entity.VipPayEvent;
import com.galbedex.photo.event.PayResultEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * H5购买会员
 */
public class H5PayActivity extends BaseActivity {
    ISmWebView mLocalWebView;

    /**
     *支付页面URL
     */
    private String payUrl = "";
    private int mSid = 0;
    private int mType = 0;
    private String mOrderId = "";
    public static final String VIP_PAY = "payresult";
    public static final String EMPTY_UTL = "http://h5pay.example/webH5/";
    private Dialog loadingDialog;
    /**
     * Set when a pay-result URL or a non-http scheme is seen, and checked when this screen
     * resumes.
     */
    private boolean hasGoToWxPay;

    @Override
    public int getLayoutId() {
        return 0;
    }

    //加载支付页面，Referer设为页面URL
    private void load(String payUrl){
        // The Referer is the exact URL being loaded, after the parameters are added.
        String url = WebViewDelegate.getUrlWithParams(this, payUrl);
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Referer", url);
        mLocalWebView.loadUrl(url, extraHeaders);
    }

    @Override
    public void finish() {
        super.finish();
    }


    /**
     * Delivered on the main thread; SmJavascriptObject.onWxPayResult posts this event when the
     * page reports a result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getpayResult(PayResultEvent payResultEvent){
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (mLocalWebView != null) {
            mLocalWebView.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (hasGoToWxPay) {
            // Dismissing also fires the dismiss listener set in onSmViewCreated, which finishes
            // the activity as well.
            loadingDialog.dismiss();
            finish();
            // Zero for both resources suppresses the exit animation.
            overridePendingTransition(0,0);
        }
    }
    @Override
    protected void onSmViewCreated() {
        setStatusBar(true,true);
        payUrl = getIntent().getStringExtra("url");


        // A missing or empty extra ends the screen before the dialog or web view is created, so
        // onDestroy finds both null.
        if (TextUtils.isEmpty(payUrl)) {
            SmToast.showToast(this, getString(R.string.sm_error_get_data_failed));
            finish();
            return;
        }

        loadingDialog = new SmProgressDialog.Builder(this)
                .setCancelable(false)
                .show();

        // Because of this listener, closing the loading dialog always closes the payment screen
        // with it.
        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });

        CommonUISetUtil.SimpleOnWebViewJavascriptInterfaceCallback mCallback = new CommonUISetUtil.SimpleOnWebViewJavascriptInterfaceCallback() {
            @Override
            public boolean shouldOverrideUrlLoading(Object view, String url) {
                SmLogger.d("test","url:"+url);
                // Any URL containing this prefix takes this branch. The order id is read from the
                // orderid parameter of the URL carried in returnUrl. mOrderId stays unchanged when
                // returnUrl is absent or empty.
                if (url.contains(EMPTY_UTL)) {

                    Uri returUril=Uri.parse(url);
                    String str = returUril.getQueryParameter("returnUrl");

                    if (!TextUtils.isEmpty(str)) {
                        Uri ulrParameter = Uri.parse(str);
                        mOrderId=ulrParameter.getQueryParameter("orderid");
                    }

                }
                else if (url.contains(VIP_PAY)) {
                    hasGoToWxPay=true;
                    Uri uri = Uri.parse(url);
                    mOrderId = uri.getQueryParameter("ordernum");
                    if (!TextUtils.isEmpty(mOrderId)) {
                            EventBus.getDefault().post(new VipPayEvent(mOrderId));
                    }
                }
                // Leaving for the pay app (weixin://, alipays://); an ordinary redirect is not.
                if (!url.startsWith("http")) {
                    hasGoToWxPay=true;
                }

                // Returns false on every path, so this callback claims no URL as handled.
                return false;
            }

            @Override
            public void onRegisterJavascriptInterface(IJavaScript jsObj, String name) {

            }
        };
        mLocalWebView = WebViewManager.createWebViewHolder(this);
        //透明背景
        mLocalWebView.setBackgroundColor(0);
        mLocalWebView.setupWebview(mCallback);
        load(payUrl);
    }
}
