package com.bramerel.module.adcommon;

import com.galbedex.photo.common.apis.IAdHolder;

class FullScreenVideoInteractionListener implements IAdHolder.FullScreenVideoInteractionCallback {
    final FullScreenVideoCallback callback;

    FullScreenVideoInteractionListener(FullScreenVideoCallback fullScreenVideoCallback) {
        this.callback = fullScreenVideoCallback;
    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onAdClose() {
        if (callback.task.scrip.iSmWebView != null) {
            callback.task.scrip.iSmWebView.evaluateJavascript(callback.script);
        }
    }

    @Override
    public void onVideoComplete() {
        if (callback.task.scrip.iSmWebView != null) {
            callback.task.scrip.iSmWebView.evaluateJavascript(callback.script);
        }
    }

}
