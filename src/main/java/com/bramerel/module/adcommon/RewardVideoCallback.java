/*
 * Handles loading of the reward video started by AdJavaScrip.showTTVideo. It carries the SmAdTip
 * record, the database helper, the name, the page script and the parsed JSON.
 * RewardVideoInteractionListener reads these through this object to store the unlock and update
 * the page. onAdLoaded5 binds the loaded ad, and postRunnable decides whether the unlock step runs
 * at once or behind a dialog. onError only logs and shows a toast, so the page stays locked.
 */
package com.bramerel.module.adcommon;

import android.app.Activity;

import com.galbedex.photo.base.views.widget.dialog.WebVideoUnlockDialog;
import com.galbedex.photo.common.apis.IAdHolder;
import com.galbedex.photo.common.entity.AdConfig;
import com.galbedex.photo.common.entity.AdContent;
import com.galbedex.photo.lib.common.util.SmLogger;
import com.galbedex.photo.lib.common.view.SmToast;
import com.galbedex.photo.lib.db.ISmDBCommon;
import com.galbedex.photo.lib.db.entity.SmAdTip;
import com.galbedex.photo.lib.db.entity.SmWebAdvertJson;

import org.jetbrains.annotations.Nullable;

class RewardVideoCallback implements IAdHolder.RewardVideoListener {
    final AdJavaScrip scrip;
    final Activity activity;
    final AdConfig config;
    final IAdHolder holder;
    final SmAdTip tip;
    /**
     * The database session opened in AdJavaScrip.showAdVideo, used later to insert or update the
     * record.
     */
    final ISmDBCommon common;
    final String name;
    /**
     * Either "javascript:name()" or "" when the page gave no function name.
     */
    final String script;
    final SmWebAdvertJson json;


    RewardVideoCallback(AdJavaScrip adJavaScrip, Activity currentActivity, AdConfig adConfig, IAdHolder iAdHolder, SmAdTip smAdTip, ISmDBCommon roomAdTip, String zname, String functionName, SmWebAdvertJson smWebAdvertJson) {

        this.scrip = adJavaScrip;
        this.activity = currentActivity;
        this.config = adConfig;
        this.holder = iAdHolder;
        this.tip = smAdTip;
        this.common = roomAdTip;
        this.name = zname;
        this.script = functionName;
        this.json = smWebAdvertJson;
    }

    @Override
    public void onAdLoaded5(@Nullable Object data) {
        AdContent adContent = new AdContent();
        adContent.setAd(data);
        adContent.setAdConfig(config);
        holder.bindRewardVideo(activity, adContent, new RewardVideoInteractionListener(this));
    }

    @Override
    public boolean postRunnable(@Nullable final Runnable unlock) {
        // Only a dialog value of exactly "1" hands the unlock step to WebVideoUnlockDialog; any
        // other value, null included, runs it right away. Both branches return true.
        if ("1".equals(json.getDialog())) {
            WebVideoUnlockDialog dialog = new WebVideoUnlockDialog(activity);
            dialog.setRunnable(unlock);
            dialog.setWebAdvert(json);
            dialog.show();
        } else {
            unlock.run();
        }
        return true;
    }

    @Override
    public void onError(int code, @Nullable String message) {
        SmLogger.w("web激励视频，广告加载失败:" + message + "，code：" + code);
        SmToast.showToast(activity, "视频加载失败，请稍后重试");
    }

}
