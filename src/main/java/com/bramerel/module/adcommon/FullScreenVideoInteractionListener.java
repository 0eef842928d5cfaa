package com.bramerel.module.adcommon;

import com.galbedex.photo.common.apis.IAdHolder;

class FullScreenVideoInteractionListener implements IAdHolder.FullScreenVideoInteractionListener {
    final FullScreenVideoCallback callback;

    FullScreenVideoInteractionListener(FullScreenVideoCallback fullScreenVideoCallback) {
        this.callback = fullScreenVideoCallback;
    }

    @Override
    public void onAdShow3() {

    }

    @Override
    public void onAdClick() {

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
