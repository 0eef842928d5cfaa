/*
 * Handles loading of the full-screen video started by AdNormalVideoTask. When it loads, the ad is
 * wrapped with its config and bound with a FullScreenVideoInteractionListener, which runs the page
 * script after the video. On error, a toast is shown and the script runs at once. The web view is
 * reached through task.scrip.
 */
package com.bramerel.module.adcommon;

import android.app.Activity;

import com.galbedex.photo.common.apis.IAdHolder;
import com.galbedex.photo.common.entity.AdConfig;
import com.galbedex.photo.common.entity.AdContent;
import com.galbedex.photo.lib.common.view.SmToast;

import org.jetbrains.annotations.Nullable;

class FullScreenVideoCallback implements IAdHolder.FullScreenVideoLoadListener {
    final AdNormalVideoTask task;
    final AdConfig config;
    final IAdHolder holder;
    final Activity activity;
    /**
     * The "javascript:name()" string that this class runs on error and that its interaction
     * listener runs on close or completion.
     */
    final String script;


    FullScreenVideoCallback(AdNormalVideoTask adNormalVideoTask, AdConfig adConfig, IAdHolder iAdHolder, Activity currentActivity, String javaScript) {
        this.task = adNormalVideoTask;
        this.config = adConfig;
        this.holder = iAdHolder;
        this.activity = currentActivity;
        this.script = javaScript;
    }

    @Override
    public void onAdLoaded4(@Nullable Object data) {
        // The loaded object is wrapped as it is, together with the config used to request it.
        AdContent adContent = new AdContent();
        adContent.setAd(data);
        adContent.setAdConfig(config);
        holder.bindFullScreenVideoAd(activity, adContent, new FullScreenVideoInteractionListener(FullScreenVideoCallback.this));
    }

    @Override
    public void onError(int code, @Nullable String msg) {
        SmToast.showToast(activity, "视频加载失败，请稍后重试");
        // The page goes on without the video, as it does when no screen can show one.
        if (task.scrip.iSmWebView != null) {
            task.scrip.iSmWebView.evaluateJavascript(script);
        }
    }

}
