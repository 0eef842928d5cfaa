/*
 * Declares the contract the app's ad code is written against: configure it through setConfig and
 * setAdConfigs, look up AdConfig entries by string key, then load and show ads through load and
 * bind methods for banner, express, feed, draw-feed, splash, interstitial, full-screen and reward
 * formats. Every load method returns Unit, so its outcome arrives only through the listener passed
 * in. Loaded ads come back typed as Any or as lists, so callers and implementations must agree on
 * the concrete ad types outside these signatures. The companion holds integer ad-kind codes and
 * string constants.
 */
package com.galbedex.photo.common.apis

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.galbedex.photo.common.entity.AdConfig
import com.galbedex.photo.common.entity.AdContent

/**
 * Nearly every parameter is nullable, so implementations must accept a null context, config, ad or
 * listener. adKey in getDiffAdId and in the three-argument getAdId is non-null, and both return a
 * non-null AdConfig, while the two-argument getAdId may return null. The isRandom default of true
 * in getDiffAdId is fixed here, since Kotlin does not let an override declare its own default;
 * because its type is Boolean?, callers may still pass null explicitly.
 */
interface IAdHolder : IApi {

    //初始化
    fun setConfig(appId: String?, appName: String?, kind: Int?)

    //广告id
    fun getAdId(pkgName: String?, apkName: String?, adKey: String): AdConfig

    //广告id
    fun getAdId(adKey: String?, kind: Int?): String?

    //广告id
    fun getAdIds(adKey: String?): MutableList<AdConfig>?

    //广告配置
    fun setAdConfigs(configs: MutableList<AdConfig>)

    //差异化id配置
    fun getDiffAdId(pkgName: String?, apkName: String?, adKey: String, isRandom: Boolean? = true): AdConfig

    //广告监听
    fun bindAdListener(activity: Activity?, ad: AdContent?, adShowListener: AdInteractionListener?)

    //banner广告
    fun loadBannerAd(context: Context, adConfig: AdConfig?, expressViewWidth: Int, expressViewHeight: Float, loadCompleteListener: AdLoadListener2?)

    //loadExpressAd 广告
    fun loadExpressAd(context: Context?, adConfig: AdConfig?, expressViewWidth: Int, expressViewHeight: Float, adcount: Int, loadCompleteListener: AdLoadListener2?)

    //loadFeedAdloadExpressAd 广告
    fun loadFeedAd(context: Context?, adConfig: AdConfig?, expressViewWidth: Int, expressViewHeight: Float, adcount: Int, loadCompleteListener: AdLoadListener2?)

    //loadFeedAdloadExpressAd 广告
    fun bindFeedAd(activity: Activity?, adContainer: FrameLayout?, contentView: View?, ad: AdContent?, listener: AdInteractionListener?)

    //激励视频广告
    fun loadRewardVideoAd(context: Context?, userId: String?, adConfig: AdConfig?, reward: String?, mute: Boolean, listener: RewardVideoListener?)

    //激励视频广告
    fun bindRewardVideo(activity: Activity, ad: AdContent?, listener: RewardVideoInteractionListener?)

    //间隙信息流
    fun loadDrawFeedAd(context: Context?, adConfig: AdConfig?, listener: DrawFeedLoadListener?)

    //间隙信息流
    fun bindDrawFeedAds(activity: Activity?, adContainer: FrameLayout?, ad: AdContent?, activeDown: TextView?, activeDownInfo: TextView?)

    //开屏广告
    fun loadSplashAd(activity: Activity, adConfig: AdConfig?, expressViewWidth: Int, expressViewHeight: Float, listener: SplashLoadListener?)

    /**
     * Like bindRewardVideo, the splash, interstitial and full-screen binds need a non-null
     * Activity, unlike bindFeedAd and bindDrawFeedAds. The splash bind also needs a non-null
     * container, while the AdContent may be null in all of them.
     */
    fun bindSplashAd(activity: Activity, container: FrameLayout, ad: AdContent?, listener: SplashInteractionListener?)

    //插屏广告
    fun loadInteractionExpressAd(activity: Activity?, adConfig: AdConfig?, isCreate: Boolean, expressViewWidth: Float, expressViewHeight: Float, listener: AdLoadListener3?)

    /**
     * Events from this bind go to InteractionAdEventListener, not AdInteractionListener, and its
     * load step reports through AdLoadListener3.
     */
    fun bindInteractionExpressAd(activity: Activity, ad: AdContent?, listener: InteractionAdEventListener?)

    //全屏广告
    fun loadFullScreenVideoAd(activity: Activity, adConfig: AdConfig?, isCreate: Boolean, orientation: Int, onFullScreenVideoAdListener: FullScreenVideoLoadListener?)

    fun bindFullScreenVideoAd(activity: Activity, ad: AdContent?, listener: FullScreenVideoInteractionListener?)

    /**
     * Takes Any? so it can receive whatever object a load listener delivered, since those arrive
     * as Any or as list elements; a null argument must be handled.
     */
    fun destroyAd(ad: Any?)

    /**
     * The lifecycle hooks take a Context even though the parameter is named activity, so an
     * implementation needs a type check before treating it as an Activity.
     */
    fun onResume(activity: Context)

    fun onDestroy(activity: Context)

    fun onPause(activity: Context)

    //恢复广告
    fun check(adBanner: View)

    //退出
    fun notInterceptActivityBack(activity: Activity): Boolean

    /**
     * The callback names carry numeric suffixes such as onAdShow2 to onAdShow4 and onAdLoaded3 to
     * onAdLoaded6. One object can then implement several listeners without their no-argument
     * methods merging into one.
     */
    interface InteractionAdEventListener {
        /**
         * onAdShow and onAdClicked have the same signatures as in AdInteractionListener, so one
         * object implementing both interfaces gets a single body for each and cannot tell which ad
         * fired them.
         */
        fun onAdShow(view: View?, type: Int)
        fun onAdDismiss()
        fun onAdClicked(view: View?, code: Int)
        fun onRenderFail(view: View?, msg: String?, code: Int)
    }

    interface AdLoadListener3 {
        /**
         * The list itself and any of its elements may be null.
         */
        fun onAdLoaded(ads: List<Any?>?)
        /**
         * onError(Int, String?) has the same signature in every load listener and in AdsCallback,
         * so an object implementing several of them gets one onError and must track which load
         * failed by itself.
         */
        fun onError(code: Int, message: String?)
    }

    /**
     * 广告数据事件回调
     */
    interface AdInteractionListener {
        //显示广告
        fun onRenderSuccess(view: View?, width: Float, heigh: Float)
        fun onAdClosed()
        fun onAdClicked(view: View?, code: Int)
        fun onAdShow(view: View?, code: Int)
        fun onRenderFail(view: View?, msg: String, code: Int)
    }

    /**
     * 加载广告
     */
    interface AdLoadListener2 {
        /**
         * The star projection lets elements be read only as Any?, and nothing can be added to the
         * list.
         */
        fun onAdLoaded(ads: List<*>?)
        fun onError(code: Int, message: String?)
    }

    /**
     * 激励广告
     */
    interface RewardVideoInteractionListener {
        fun onAdShow2()
        fun onAdClick()
        fun onAdClose()
        fun onVideoComplete()
        fun onRewardVerify()
        /**
         * The ad cannot be played (it was released, or is no video ad).
         */
        fun onVideoError()
    }

    /**
     * onAdClick has the same signature here as in the reward and full-screen listeners, so one
     * implementing object shares that body.
     */
    interface SplashInteractionListener {
        fun onAdSkip()
        fun onAdClick()
        fun onAdShow4()
        fun onAdTimeOver()
    }

    /**
     * onAdClick, onAdClose and onVideoComplete have the same signatures as in
     * RewardVideoInteractionListener, so an object implementing both runs the same code for either
     * ad type.
     */
    interface FullScreenVideoInteractionListener {
        fun onAdShow3()
        fun onAdClick()
        fun onAdClose()
        fun onVideoComplete()
    }

    interface RewardVideoListener {
        fun onError(code: Int, message: String?)
        fun onAdLoaded5(ads: Any?)
        /**
         * This is the only callback in this interface that returns a value, and its Boolean goes
         * back to whatever code calls it.
         */
        fun postRunnable(runnable: Runnable?): Boolean
    }

    interface DrawFeedLoadListener {
        fun onError(code: Int, message: String?)
        /**
         * Unlike the other load listeners, the list and its elements are non-null, so an
         * implementation must never pass null here.
         */
        fun onAdLoaded3(ads: List<Any>)
    }

    interface SplashLoadListener {
        fun onError(code: Int, message: String?)
        /**
         * A timeout has its own callback apart from onError, so a caller that waits for a result
         * must handle both.
         */
        fun onTimeout()
        /**
         * Delivers a single ad rather than a list, and it may be null.
         */
        fun onAdLoaded6(ad: Any?)
    }

    /**
     * Ads handed back as a list, for loads that do not need their own listener type.
     */
    interface AdsCallback {
        fun onAdsLoaded(ads: List<Any>)
        fun onError(code: Int, message: String?)
    }

    interface FullScreenVideoLoadListener {
        fun onError(code: Int, msg: String?)
        fun onAdLoaded4(ad: Any?)
    }

    companion object {
        /**
         * The kind parameters of setConfig and getAdId are Int?, so null can arrive besides these
         * three codes.
         */
        const val AD_KIND_CSJ = 1//穿山甲广告
        const val AD_KIND_TOUTIAO = 2//头条广告
        const val AD_KIND_TENCENT = 3//广点通广告

        const val KEY_APP_ID = "app_id"
        const val KEY_APP_NAME = "app_name"

        /**
         * Any comparison sees a constant's value, not its name, and Kotlin string equality is
         * case-sensitive. Several values differ from their names, e.g. EXPRESS_EXIT_1_78 holds
         * express_exit and KEY_SHORT_VIDEO_DRAW holds key_short_video. All values in this
         * companion are distinct.
         */
        const val BANNER_600_90 = "KEY_BANNER_600_90"
        const val BANNER_600_300 = "KEY_BANNER_600_300"
        const val BANNER_600_260 = "KEY_BANNER_600_260"
        const val BANNER_600_150 = "KEY_BANNER_600_150"

        const val DIALOG_1_1 = "KET_DIALOG_1_1"

        const val DIALOG_WEB_1_1 = "dialog_web_1_1"
        const val DIALOG_MAIN_1_1 = "dialog_main_1_1"
        const val DIALOG_CALENDAR_1_1 = "dialog_calendar_1_1"
        const val DIALOG_TV_1_1 = "dialog_tv_1_1"
        const val DIALOG_ANIMAL_1_1 = "dialog_animal_1_1"
        const val DIALOG_CONSTELLATION_1_1 = "dialog_constellation_1_1"
        const val DIALOG_LUNAR_1_1 = "dialog_lunar_1_1"

        /**
         * Its value begins with a capital E, unlike the other express values, so a match must keep
         * that case exactly.
         */
        const val EXPRESS_1_52 = "Express_1_52"
        const val EXPRESS_1_78 = "express_1_78"

        const val EXPRESS_EXIT_1_78 = "express_exit"
        const val EXPRESS_MAIN_1_52 = "express_main"
        const val EXPRESS_SHOW_1_52 = "express_show"

        const val EXPRESS_MAIN_H_1_52 = "express_main_h_1_52"
        const val EXPRESS_MAIN_V_1_52 = "express_main_v_1_52"
        const val EXPRESS_CAMERA = "express_camera"

        const val EXPRESS_CALENDAR_1_52 = "express_calendar_1_52"
        const val EXPRESS_FORTUNE_1_52 = "express_fortune_1_52"
        const val EXPRESS_WEATHER_1_52 = "express_weather_1_52"

        const val EXPRESS_WEATHER_1_78 = "express_weather_1_78"

        const val EXPRESS_MAIN_1_78 = "express_main_1_78"

        const val EXPRESS_SCROLL_VIDEO_1_78 = "express_scroll_video_1_78"
        const val EXPRESS_SHOW_SCROLL_VIDEO_1_78 = "express_show_scroll_video_1_78"
        const val EXPRESS_WP_DOWN_DOALIG = "express_wp_down_doalig"
        const val EXPRESS_WP_PIC_BOT = "express_wp_pic_bot"

        const val EXPRESS_SPLASH = "express_splash"

        const val FEED_IMAGE_16_9 = "FEED_IMAGE_16_9"

        const val REWARD_VIDEO = "reward_video"
        const val REWARD_VIDEO_DOWN = "reward_video_down"
        const val REWARD_VIDEO_WEB = "reward_video_web"
        const val REWARD_VIDEO_JRYZ = "reward_video_jryz"
        const val REWARD_VIDEO_SHOP = "REWORD_VIDEO_SHOP"
        const val REWARD_VIDEO_MAIN_ZORE_SHOP = "reward_video_main_zore_shop"
        const val REWARD_VIDEO_WEATHER_ZORE_SHOP = "reward_video_weather_zore_shop"

        const val FULL_SCREEN_VIDEO = "full_screen_video"
        const val FULL_SCREEN_VIDEO_WEB = "full_screen_video_web"
        const val FULL_SCREEN_VIDEO_CLICK_SAME_DAY = "full_screen_video_click_same_day"
        const val FULL_SCREEN_VIDEO_SXNY = "full_screen_video_sxny"
        /**
         * Its value ends in yuzhao, whereas REWARD_VIDEO_JRYZ ends in jryz, so the two JRYZ
         * constants share no common suffix to match on.
         */
        const val FULL_SCREEN_VIDEO_JRYZ = "full_screen_video_yuzhao"
        const val FULL_SCREEN_VIDEO_20S = "full_screen_video_20s"
        const val FULL_SCREEN_VIDEO_MUTE = "full_screen_video_mute"
        const val KEY_SHORT_VIDEO_DRAW = "key_short_video"

        const val DIALOG_BEAUTY_AD_2_3 = "KEY_BEAUTY_AD"

        const val KEY_SPLASH = "key_splash"
        const val KEY_SM_TOOL_MAIN_BANNER = "key_sm_tool_main_banner"

        const val BANNER_MAIN_EXIT = "banner_main_exit"
    }
}
