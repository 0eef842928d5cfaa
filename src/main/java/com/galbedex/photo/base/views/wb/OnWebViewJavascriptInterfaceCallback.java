/*
 * Receives requests a web page makes through its JavaScript bridge: cancel, reward, open a URL,
 * share, and URL-loading decisions.
 */
package com.galbedex.photo.base.views.wb;

import com.galbedex.photo.common.entity.SmShare;

public interface OnWebViewJavascriptInterfaceCallback {
    void onCancel();

    void onRegisterJavascriptInterface(IJavaScript jsObj, String name);

    boolean shouldOverrideUrlLoading(Object webView, String url);

    void toReward(int eventId, String paramsJson);

    void toWeb(String url);

    void share(SmShare smShare);
}
