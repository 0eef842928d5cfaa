/*
 * Handles events of a playing reward video. On completion it stamps the SmAdTip record with the
 * current time and inserts or updates it, which lets AdJavaScrip skip the video for the next 24
 * hours. It then logs an event, runs the page script and loads the result URL. A video error only
 * shows a toast, and the other events are ignored.
 */
package com.bramerel.module.adcommon;

import android.text.TextUtils;

import com.galbedex.photo.base.SmApplication;
import com.galbedex.photo.common.apis.IAdHolder;
import com.galbedex.photo.lib.common.view.SmToast;
import com.galbedex.photo.lib.net.analyze.SmClickAgent;

import java.sql.SQLException;

class RewardVideoInteractionListener implements IAdHolder.RewardVideoInteractionListener {
    final RewardVideoCallback callback;

    RewardVideoInteractionListener(RewardVideoCallback rewardVideoCallback) {
        this.callback = rewardVideoCallback;
    }

    @Override
    public void onAdShow2() {
    }

    @Override
    public void onAdClick() {

    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onVideoComplete() {

        try {
            // This time is what AdJavaScrip compares against its 24-hour window.
            callback.tip.setCreattime(System.currentTimeMillis());
            // A null id marks the new record built when the lookup found nothing.
            if (callback.tip.getId() == null) {
                callback.common.insert(callback.tip);
            } else {
                callback.common.update(callback.tip);
            }
        } catch (SQLException e) {
            e.printStackTrace();

        }
        SmClickAgent.onEvent(SmApplication.getBaseContext(), "test_ad_finish_" + callback.name, callback.name + "_测试_激励视频_播完");
        if (callback.scrip.iSmWebView != null) {
            callback.scrip.iSmWebView.evaluateJavascript(callback.script);
        }
        // With a result URL, the web view loads "about:blank" and then the result URL, after the
        // page script has been run.
        if (!TextUtils.isEmpty(callback.json.getResultUrl())) {
            if (callback.scrip.iSmWebView != null) {
                callback.scrip.iSmWebView.loadUrl("about:blank");
                callback.scrip.iSmWebView.loadUrl(callback.json.getResultUrl());
            }
        }
    }

    @Override
    public void onRewardVerify() {
    }

    /**
     * No script runs here, so the page stays locked after a playback error.
     */
    @Override
    public void onVideoError() {
        SmToast.showToast(callback.activity, "视频加载失败，请稍后重试");
    }

}
