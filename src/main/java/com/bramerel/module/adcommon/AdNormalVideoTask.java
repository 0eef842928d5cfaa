/*
 * A task posted by AdJavaScrip.showAdNormalVideo that runs on the main thread to play a
 * full-screen video for the web page. It reads an optional adId from the page JSON and falls back
 * to the holder's id for "full_screen_video_web". It then loads the video with a
 * FullScreenVideoCallback, which keeps this task so its listeners can reach scrip.iSmWebView and
 * run the page function afterwards. Without a running activity, the page function runs at once.
 */
package com.bramerel.module.adcommon;

import android.app.Activity;
import android.text.TextUtils;

import com.galbedex.photo.common.GsonSingleton;
import com.galbedex.photo.common.apis.ApiManager;
import com.galbedex.photo.common.apis.IAdHolder;
import com.galbedex.photo.common.entity.AdConfig;
import com.galbedex.photo.lib.common.util.ActivityManagerUtil;
import com.galbedex.photo.lib.common.util.AppUtil;
import com.galbedex.photo.lib.common.util.SmLogger;

import java.util.Map;

class AdNormalVideoTask implements Runnable {

    final AdJavaScrip scrip;
    final String jsonString;
    final String functionName;

    AdNormalVideoTask(AdJavaScrip adJavaScrip, String jsonString, String functionName) {
        this.scrip = adJavaScrip;
        this.jsonString = jsonString;
        this.functionName = functionName;
    }

    @Override
    public void run() {
        Map datas = GsonSingleton.getInstance().fromJson(jsonString, new MapTypeToken(this).getType());
        final Activity currentActivity = ActivityManagerUtil.getScreenManager().currentActivity();
        final String javaScript = "javascript:" + functionName + "()";
        String advertId = "";
        // A missing, null or empty adId all leave advertId empty, which triggers the fallback id
        // below.
        if (datas != null && datas.get("adId") != null) {
            advertId = "" + datas.get("adId");
        }
        if (!AppUtil.isActivityNotRun(currentActivity)) {
            final IAdHolder adHolder = ApiManager.getInstance().getApi(currentActivity, IAdHolder.class);
            if (TextUtils.isEmpty(advertId)) {
                advertId = adHolder.getAdId("full_screen_video_web", 1);
            }
            SmLogger.d("网页全屏广告：" + advertId);
            // A fresh AdConfig with kind 1 and the chosen code is built here instead of taking a
            // config from the holder.
            AdConfig adConfig = new AdConfig();
            adConfig.setKind(1);
            adConfig.setAdvertcode(advertId);
            adHolder.loadFullScreenVideoAd(currentActivity, adConfig, true, 2, new FullScreenVideoCallback(this, adConfig, adHolder, currentActivity, javaScript));
        } else {
            if (scrip.iSmWebView != null) {
                scrip.iSmWebView.evaluateJavascript(javaScript);
            }
        }
    }
}
