/*
 * Runs the page script once after a full-screen video, on whichever of close or completion comes
 * first.
 */
package com.bramerel.module.adcommon;

import com.galbedex.photo.common.apis.IAdHolder;

class FullScreenVideoInteractionListener implements IAdHolder.FullScreenVideoInteractionListener {
    final FullScreenVideoCallback callback;
    /**
     * Set only when the script actually runs, so if the web view is still null at the first event,
     * a later event can still run it.
     */
    private boolean scriptRun;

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
        if (!scriptRun && callback.task.scrip.iSmWebView != null) {
            scriptRun = true;
            callback.task.scrip.iSmWebView.evaluateJavascript(callback.script);
        }
    }

    @Override
    public void onVideoComplete() {
        if (!scriptRun && callback.task.scrip.iSmWebView != null) {
            scriptRun = true;
            callback.task.scrip.iSmWebView.evaluateJavascript(callback.script);
        }
    }

}
