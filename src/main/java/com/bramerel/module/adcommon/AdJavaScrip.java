/*
 * A JavaScript bridge that lets a web page ask for a full-screen video, a reward video that
 * unlocks content, or a popup ad. Each bridge method posts its work to the main thread through
 * mHandler. showAdVideo parses the page JSON and looks up an SmAdTip record by name and zid. If a
 * record is younger than 24 hours, it runs the page function and loads the result URL directly;
 * otherwise showTTVideo loads a reward video and hands the record and database helper to
 * RewardVideoCallback. The iSmWebView set through setWebViewWarp is shared with the callback
 * classes, which read it through this object.
 */
package com.bramerel.module.adcommon;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.collection.ArrayMap;

import com.google.gson.reflect.TypeToken;
import com.galbedex.photo.base.SmApplication;
import com.galbedex.photo.base.router.RouterUrl;
import com.galbedex.photo.base.views.wb.IJavaScript;
import com.galbedex.photo.base.views.wb.ISmWebView;
import com.galbedex.photo.base.views.wb.OnWebViewJavascriptInterfaceCallback;
import com.galbedex.photo.common.GsonSingleton;
import com.galbedex.photo.common.apis.ApiManager;
import com.galbedex.photo.common.apis.IAdHolder;
import com.galbedex.photo.common.entity.AdConfig;
import com.galbedex.photo.common.entity.AdContent;
import com.galbedex.photo.lib.common.util.ActivityManagerUtil;
import com.galbedex.photo.lib.common.util.AppUtil;
import com.galbedex.photo.lib.common.util.SmLogger;
import com.galbedex.photo.lib.db.ISmDBCommon;
import com.galbedex.photo.lib.db.entity.SmAdTip;
import com.galbedex.photo.lib.db.entity.SmWebAdvertJson;
import com.galbedex.photo.lib.db.session.SessionFactory;
import com.galbedex.photo.lib.net.analyze.SmClickAgent;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class AdJavaScrip implements IJavaScript {

    /**
     * Bound to the main looper because bridge methods are called on a WebView background thread,
     * while views and ad loading need the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set through setWebViewWarp and read by the callback classes, so it may still be null when a
     * callback fires; every use checks it first.
     */
    ISmWebView iSmWebView;

    @Override
    public void setWebViewWarp(ISmWebView iSmWebView) {
        this.iSmWebView = iSmWebView;
    }

    @JavascriptInterface
    public void showAdNormalVideo(String jsonString, final String functionName) {
        // AdNormalVideoTask does the parsing and loading on the main thread and keeps this object
        // so its callbacks can reach iSmWebView.
        mHandler.post(new AdNormalVideoTask(AdJavaScrip.this, jsonString, functionName));
    }

    @JavascriptInterface
    public void showAdVideo(final String jsonString, final String functionName) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                SmWebAdvertJson smWebAdvertJson = GsonSingleton.getInstance().fromJson(jsonString, new TypeToken<SmWebAdvertJson>() {
                }.getType());
                // A missing name or zid becomes "", so the database lookup and the event ids below
                // always get a non-null key.
                String zname = smWebAdvertJson.getName();
                if (TextUtils.isEmpty(zname)) {
                    zname = "";
                }
                String zId = smWebAdvertJson.getZid();
                if (TextUtils.isEmpty(zId)) {
                    zId = "";
                }
                SmClickAgent.onEvent(SmApplication.getBaseContext(), "test_need_ad_" + zname, zname + "_测试_激励视频_弹窗");
                // With functionName "unlock", f becomes "javascript:unlock()"; with no function
                // name, f stays "".
                String f = "";
                if (!TextUtils.isEmpty(functionName)) {
                    f = "javascript:" + functionName + "()";
                }
                ISmDBCommon<SmAdTip> roomAdTip = null;
                try {
                    // Opening the session may throw SQLException, which the catch below turns into
                    // an unlock without a video.
                    roomAdTip = SessionFactory.INSTANCE.getRoomSession(SmApplication.getBaseContext(), SmAdTip.class);
                    Map map = new ArrayMap();
                    map.put("name", zname);
                    map.put("mid", zId);
                    // Records are matched on both name and mid, and only the first match is used.
                    List<SmAdTip> list = roomAdTip.select(map);

                    // The new record has no id, so RewardVideoInteractionListener inserts it
                    // rather than updating it once the video completes.
                    if (list.isEmpty()) {
                        SmAdTip smAdTip = new SmAdTip();
                        smAdTip.setName(zname);
                        smAdTip.setMid(zId);
                        smAdTip.setTitle(zname);
                        //show
                        showTTVideo(smWebAdvertJson, f, roomAdTip, smAdTip);
                    } else {
                        // This record keeps its id, so a finished video updates its time instead
                        // of adding a second row.
                        SmAdTip oldSmAdTip = list.get(0);
                        // Already unlocked within the last 24 hours: skip the video
                        if (System.currentTimeMillis() - oldSmAdTip.getCreattime() < 86400000) {
                            if (iSmWebView != null) {
                                iSmWebView.evaluateJavascript(f);
                            }
                            if (!TextUtils.isEmpty(smWebAdvertJson.getResultUrl())) {
                                if (iSmWebView != null) {
                                    iSmWebView.loadUrl(smWebAdvertJson.getResultUrl());
                                }
                            }
                            // The helper is released here only because no video will use it on
                            // this path.
                            roomAdTip.releaseHelper();
                        } else {
                            //show
                            showTTVideo(smWebAdvertJson, f, roomAdTip, oldSmAdTip);
                        }
                    }

                } catch (SQLException e) {
                    // If the database fails, the page is unlocked as though the video had been
                    // watched.
                    e.printStackTrace();
                    if (iSmWebView != null) {
                        iSmWebView.evaluateJavascript(f);
                    }
                    if (!TextUtils.isEmpty(smWebAdvertJson.getResultUrl())) {
                        if (iSmWebView != null) {
                            iSmWebView.loadUrl(smWebAdvertJson.getResultUrl());
                        }
                    }

                    if (roomAdTip != null) {
                        roomAdTip.releaseHelper();
                    }
                }

            }
        });
    }


    /**
     * The helper and record go to RewardVideoCallback, which stores the unlock time, so this
     * method releases the helper only when no activity can show the video. Without a running
     * activity, it runs the page function and loads the result URL, as the database-failure path
     * does.
     */
    private void showTTVideo(SmWebAdvertJson smWebAdvertJson, String functionName, ISmDBCommon<SmAdTip> roomAdTip, SmAdTip smAdTip) {
        Activity currentActivity = ActivityManagerUtil.getScreenManager().currentActivity();
        if (!AppUtil.isActivityNotRun(currentActivity)) {
            String zname = smWebAdvertJson.getName();
            //获取广告源
            IAdHolder adHolder = ApiManager.getInstance().getApi(currentActivity, IAdHolder.class);
            // The ad slot is picked by the browser route together with the "reward_video_web" key.
            AdConfig adConfig = adHolder.getAdId(RouterUrl.get().ACTIVITY_BROWSER, "1", "reward_video_web");
            SmLogger.d("网页视频广告：" + adConfig.getAdvertcode());
            adHolder.loadRewardVideoAd(currentActivity, "0", adConfig, "观看视频广告，即可解锁解梦内容。", true, new RewardVideoCallback(this, currentActivity, adConfig, adHolder, smAdTip, roomAdTip, zname, functionName, smWebAdvertJson));
        } else {
            if (iSmWebView != null) {
                iSmWebView.evaluateJavascript(functionName);
            }
            if (!TextUtils.isEmpty(smWebAdvertJson.getResultUrl())) {
                if (iSmWebView != null) {
                    iSmWebView.loadUrl(smWebAdvertJson.getResultUrl());
                }
            }
            if (roomAdTip != null) {
                roomAdTip.releaseHelper();
            }
        }
    }


    /**
     * In audit mode, returns at once on the bridge thread, before anything is posted. Otherwise it
     * loads a popup ad for the "dialog_web_1_1" slot and shows it only if loading returns at least
     * one item.
     */
    @JavascriptInterface
    public void showDialogAd() {
        if (ApiManager.isAuditMode()) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                final Activity currentActivity = ActivityManagerUtil.getScreenManager().currentActivity();
                if (!AppUtil.isActivityNotRun(currentActivity)) {
                    final IAdHolder adHolder = ApiManager.getInstance().getApi(currentActivity, IAdHolder.class);
                    final AdConfig adId = adHolder.getAdId("", "", "dialog_web_1_1");
                    SmLogger.d("网页插屏广告：" + adId.getAdvertcode());
                    adHolder.loadInteractionExpressAd(currentActivity, adId, true, 0, 0, new IAdHolder.AdLoadListener3() {
                        @Override
                        public void onAdLoaded(@Nullable List<?> data) {
                            SmLogger.i("web插屏广告加载成功");
                            // Only the first loaded item is shown; a null or empty result shows
                            // nothing.
                            if (data != null && !data.isEmpty()) {
                                AdContent adContent = new AdContent();
                                adContent.setAd(data.get(0));
                                adContent.setAdConfig(adId);
                                showDialogAdInternal(currentActivity, adContent);
                            }
                        }

                        @Override
                        public void onError(int code, @Nullable String message) {
                            SmLogger.i("web插屏广告加载失败:" + message);
                        }
                    });
                }
            }
        });
    }

    /**
     * The ad is bound with a listener whose events are all ignored, so closing or clicking the
     * popup never calls back into the page.
     */
    private void showDialogAdInternal(Activity currentActivity, AdContent adContent) {
        if (adContent.getAd() == null) {
            return;
        }
        IAdHolder adHolder = ApiManager.getInstance().getApi(currentActivity, IAdHolder.class);
        adHolder.bindInteractionExpressAd(currentActivity, adContent, new IAdHolder.InteractionAdEventListener() {
            @Override
            public void onAdClicked(@Nullable View view, int code) {
            }

            @Override
            public void onAdShow(@Nullable View view, int type) {
            }

            @Override
            public void onRenderFail(@Nullable View view, @Nullable String msg, int code) {
            }

            @Override
            public void onAdDismiss() {
            }
        });

    }

    /**
     * The callback is ignored; results reach the page only through iSmWebView.
     */
    @Override
    public void setCallback(OnWebViewJavascriptInterfaceCallback onWebViewJavascriptInterfaceCallback) {

    }
}
