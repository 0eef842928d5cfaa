package com.bramerel.module.adcommon

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.bramerel.module.adcommon.event.AdEvent
import com.galbedex.photo.common.apis.ApiManager
import com.galbedex.photo.common.apis.IAdHolder
import com.galbedex.photo.common.entity.AdConfig
import com.galbedex.photo.common.entity.AdContent
import java.util.concurrent.CopyOnWriteArrayList

/**
 * STAND-IN for the ad providers' SDKs, which cannot be had: the IAdHolder that AdCommonModule
 * gives the app. No ad is fetched from anywhere.
 *
 * - Ad ids come from the configs it is given (setAdConfigs; AdCommonModule loads them from the
 *   backend): a slot is found by its adkey, and a slot without a config, or whose config has no
 *   advertcode, has no ad.
 * - A load answers (posted to the main thread, as a provider's callback would arrive) with
 *   placeholder ads (PlaceholderAd: a solid view with the word "Ad"), as many as asked for, or
 *   with onError(CODE_NO_FILL) where the slot has no ad or none was asked for.
 * - A bind shows the ad (in the container, or for interstitials and videos in a dialog of its own)
 *   and reports its show, and then its clicks and its close as the user acts, to the bind's
 *   listener and to AdCommonModule as ad events.
 * - A rewarded or full-screen video closed after it showed reports its completion (and the
 *   reward) before its close.
 * - destroyAd releases an ad: its dialog closes, its view leaves its container, and it can no
 *   longer be bound.
 */
class StandInAdHolder : IAdHolder {

    private val handler = Handler(Looper.getMainLooper())
    private val configs = CopyOnWriteArrayList<AdConfig>()
    private val ads = CopyOnWriteArrayList<PlaceholderAd>()
    private var appId: String? = null
    private var appName: String? = null
    private var defaultKind = IAdHolder.AD_KIND_CSJ

    override fun initApi(context: Context) {
    }

    override fun setConfig(appId: String?, appName: String?, kind: Int?) {
        this.appId = appId
        this.appName = appName
        if (kind != null) {
            defaultKind = kind
        }
    }

    private fun configsOf(adKey: String?): List<AdConfig> = configs.filter { it.adkey == adKey }

    /** The slot's config, or one without an ad unit when it has none. */
    private fun configOf(adKey: String?): AdConfig = configsOf(adKey).firstOrNull() ?: AdConfig(kind = defaultKind, adkey = adKey)

    override fun getAdId(pkgName: String?, apkName: String?, adKey: String): AdConfig = configOf(adKey)

    override fun getAdId(adKey: String?, kind: Int?): String? =
        configsOf(adKey).firstOrNull { kind == null || it.kind == kind }?.advertcode

    override fun getAdIds(adKey: String?): MutableList<AdConfig>? = configsOf(adKey).toMutableList().takeIf { it.isNotEmpty() }

    override fun setAdConfigs(configs: MutableList<AdConfig>) {
        this.configs.clear()
        this.configs.addAll(configs)
    }

    override fun getDiffAdId(pkgName: String?, apkName: String?, adKey: String, isRandom: Boolean?): AdConfig {
        val list = configsOf(adKey)
        if (list.isEmpty()) {
            return configOf(adKey)
        }
        return if (isRandom == true) list.random() else list[0]
    }

    // ---- loads ----

    private fun hasAd(config: AdConfig?): Boolean = config != null && !config.advertcode.isNullOrEmpty()

    private fun noFill(config: AdConfig?) = "no fill: " + (config?.adkey ?: "no slot")

    private fun newAd(type: Int, config: AdConfig, width: Int = 0, height: Float = 0f): PlaceholderAd {
        return PlaceholderAd(type, config, width, height)
    }

    private fun loadList(type: Int, config: AdConfig?, width: Int, height: Float, count: Int, listener: IAdHolder.AdLoadListener2?) {
        handler.post {
            if (!hasAd(config) || count <= 0) {
                listener?.onError(CODE_NO_FILL, noFill(config))
            } else {
                listener?.onAdLoaded(List(count) { newAd(type, config!!, width, height) })
            }
        }
    }

    override fun loadBannerAd(context: Context, adConfig: AdConfig?, expressViewWidth: Int, expressViewHeight: Float, loadCompleteListener: IAdHolder.AdLoadListener2?) {
        loadList(PlaceholderAd.TYPE_BANNER, adConfig, expressViewWidth, expressViewHeight, 1, loadCompleteListener)
    }

    override fun loadExpressAd(context: Context?, adConfig: AdConfig?, expressViewWidth: Int, expressViewHeight: Float, adcount: Int, loadCompleteListener: IAdHolder.AdLoadListener2?) {
        loadList(PlaceholderAd.TYPE_EXPRESS, adConfig, expressViewWidth, expressViewHeight, adcount, loadCompleteListener)
    }

    override fun loadFeedAd(context: Context?, adConfig: AdConfig?, expressViewWidth: Int, expressViewHeight: Float, adcount: Int, loadCompleteListener: IAdHolder.AdLoadListener2?) {
        loadList(PlaceholderAd.TYPE_FEED, adConfig, expressViewWidth, expressViewHeight, adcount, loadCompleteListener)
    }

    override fun loadRewardVideoAd(context: Context?, userId: String?, adConfig: AdConfig?, reward: String?, mute: Boolean, listener: IAdHolder.RewardVideoListener?) {
        handler.post {
            if (!hasAd(adConfig)) {
                listener?.onError(CODE_NO_FILL, noFill(adConfig))
            } else {
                val ad = newAd(PlaceholderAd.TYPE_REWARD_VIDEO, adConfig!!)
                ad.rewardListener = listener
                ad.reward = reward
                listener?.onAdLoaded5(ad)
            }
        }
    }

    override fun loadDrawFeedAd(context: Context?, adConfig: AdConfig?, listener: IAdHolder.DrawFeedLoadListener?) {
        handler.post {
            if (!hasAd(adConfig)) {
                listener?.onError(CODE_NO_FILL, noFill(adConfig))
            } else {
                listener?.onAdLoaded3(listOf(newAd(PlaceholderAd.TYPE_DRAW_FEED, adConfig!!)))
            }
        }
    }

    override fun loadSplashAd(activity: Activity, adConfig: AdConfig?, expressViewWidth: Int, expressViewHeight: Float, listener: IAdHolder.SplashLoadListener?) {
        handler.post {
            if (!hasAd(adConfig)) {
                listener?.onError(CODE_NO_FILL, noFill(adConfig))
            } else {
                listener?.onAdLoaded6(newAd(PlaceholderAd.TYPE_SPLASH, adConfig!!, expressViewWidth, expressViewHeight))
            }
        }
    }

    override fun loadInteractionExpressAd(activity: Activity?, adConfig: AdConfig?, isCreate: Boolean, expressViewWidth: Float, expressViewHeight: Float, listener: IAdHolder.AdLoadListener3?) {
        handler.post {
            if (!hasAd(adConfig)) {
                listener?.onError(CODE_NO_FILL, noFill(adConfig))
            } else {
                listener?.onAdLoaded(listOf(newAd(PlaceholderAd.TYPE_INTERACTION, adConfig!!)))
            }
        }
    }

    override fun loadFullScreenVideoAd(activity: Activity, adConfig: AdConfig?, isCreate: Boolean, orientation: Int, onFullScreenVideoAdListener: IAdHolder.FullScreenVideoLoadListener?) {
        handler.post {
            if (!hasAd(adConfig)) {
                onFullScreenVideoAdListener?.onError(CODE_NO_FILL, noFill(adConfig))
            } else {
                onFullScreenVideoAdListener?.onAdLoaded4(newAd(PlaceholderAd.TYPE_FULL_SCREEN_VIDEO, adConfig!!))
            }
        }
    }

    // ---- binds ----

    /** The live placeholder an AdContent holds, or null. */
    private fun placeholderOf(ad: AdContent?): PlaceholderAd? = (ad?.ad as? PlaceholderAd)?.takeIf { !it.destroyed }

    /** Keeps a shown ad for onDestroy(activity); ads whose screen is gone are dropped. */
    private fun track(placeholder: PlaceholderAd) {
        ads.removeAll { it.isUnbound() }
        ads.addIfAbsent(placeholder)
    }

    /** Reports the show once the view is on screen. */
    private fun onShown(view: View, report: () -> Unit) {
        if (view.isAttachedToWindow) {
            report()
            return
        }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                report()
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })
    }

    override fun bindAdListener(activity: Activity?, ad: AdContent?, adShowListener: IAdHolder.AdInteractionListener?) {
        val placeholder = placeholderOf(ad)
        if (activity == null || placeholder == null) {
            adShowListener?.onRenderFail(null, "no ad to show", CODE_NO_AD)
            return
        }
        var closed = false
        val view = placeholder.newImpression(activity, { v ->
            placeholder.report(AdEvent.TYPE_CLICK)
            adShowListener?.onAdClicked(v, placeholder.type)
        }, { v ->
            if (!closed) {
                closed = true
                (v.parent as? ViewGroup)?.removeView(v)
                placeholder.report(AdEvent.TYPE_CLOSE)
                adShowListener?.onAdClosed()
            }
        })
        track(placeholder)
        val params = placeholder.layoutParams(activity)
        view.layoutParams = params
        // Its size holds in a container that wraps it, too.
        view.minimumWidth = params.width.coerceAtLeast(0)
        view.minimumHeight = params.height.coerceAtLeast(0)
        adShowListener?.onRenderSuccess(view, params.width.toFloat(), params.height.toFloat())
        onShown(view) {
            placeholder.report(AdEvent.TYPE_SHOW)
            adShowListener?.onAdShow(view, placeholder.type)
        }
    }

    override fun bindFeedAd(activity: Activity?, adContainer: FrameLayout?, contentView: View?, ad: AdContent?, listener: IAdHolder.AdInteractionListener?) {
        bindAdListener(activity, ad, object : IAdHolder.AdInteractionListener {
            override fun onRenderSuccess(view: View?, width: Float, heigh: Float) {
                adContainer?.removeAllViews()
                adContainer?.addView(view)
                listener?.onRenderSuccess(view, width, heigh)
            }

            override fun onAdClosed() {
                listener?.onAdClosed()
            }

            override fun onAdClicked(view: View?, code: Int) {
                listener?.onAdClicked(view, code)
            }

            override fun onAdShow(view: View?, code: Int) {
                listener?.onAdShow(view, code)
            }

            override fun onRenderFail(view: View?, msg: String, code: Int) {
                listener?.onRenderFail(view, msg, code)
            }
        })
        // The app's own view of the ad is clicked like the ad.
        contentView?.setOnClickListener { (adContainer?.getChildAt(0))?.performClick() }
    }

    override fun bindRewardVideo(activity: Activity, ad: AdContent?, listener: IAdHolder.RewardVideoInteractionListener?) {
        val placeholder = placeholderOf(ad)
        if (placeholder == null || placeholder.type != PlaceholderAd.TYPE_REWARD_VIDEO) {
            listener?.onVideoError()
            return
        }
        val play = Runnable {
            if (placeholder.destroyed || activity.isFinishing) {
                listener?.onVideoError()
                return@Runnable
            }
            val view = placeholder.newImpression(activity, {
                placeholder.report(AdEvent.TYPE_CLICK)
                listener?.onAdClick()
            }, { placeholder.dismissDialog() })
            placeholder.reward?.let { addCaption(view, it) }
            track(placeholder)
            // The video is watched once it showed; closing it ends it.
            placeholder.showInDialog(activity, true, view) {
                listener?.onVideoComplete()
                listener?.onRewardVerify()
                placeholder.report(AdEvent.TYPE_CLOSE)
                listener?.onAdClose()
            }
            placeholder.report(AdEvent.TYPE_SHOW)
            listener?.onAdShow2()
        }
        // The app may ask the user first; otherwise the video plays now.
        if (placeholder.rewardListener?.postRunnable(play) != true) {
            play.run()
        }
    }

    private fun addCaption(view: View, caption: String) {
        val text = TextView(view.context)
        text.text = caption
        text.setTextColor(Color.WHITE)
        val padding = PlaceholderAd.dp(view.context, 16f)
        text.setPadding(padding, padding, padding, padding)
        (view as FrameLayout).addView(text, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
    }

    override fun bindDrawFeedAds(activity: Activity?, adContainer: FrameLayout?, ad: AdContent?, activeDown: TextView?, activeDownInfo: TextView?) {
        val placeholder = placeholderOf(ad)
        if (activity == null || adContainer == null || placeholder == null) {
            return
        }
        val view = placeholder.newImpression(activity, { placeholder.report(AdEvent.TYPE_CLICK) }, null)
        track(placeholder)
        adContainer.removeAllViews()
        adContainer.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        activeDown?.setOnClickListener { view.performClick() }
        onShown(view) { placeholder.report(AdEvent.TYPE_SHOW) }
    }

    override fun bindSplashAd(activity: Activity, container: FrameLayout, ad: AdContent?, listener: IAdHolder.SplashInteractionListener?) {
        val placeholder = placeholderOf(ad) ?: return
        var ended = false
        val timeOver = Runnable {
            if (!ended) {
                ended = true
                placeholder.report(AdEvent.TYPE_CLOSE)
                listener?.onAdTimeOver()
            }
        }
        placeholder.setOnDestroy { handler.removeCallbacks(timeOver) }
        val view = placeholder.newImpression(activity, {
            placeholder.report(AdEvent.TYPE_CLICK)
            listener?.onAdClick()
        }, {
            if (!ended) {
                ended = true
                handler.removeCallbacks(timeOver)
                placeholder.report(AdEvent.TYPE_CLOSE)
                listener?.onAdSkip()
            }
        }, PlaceholderAd.SKIP_TEXT)
        track(placeholder)
        container.removeAllViews()
        container.addView(view, placeholder.layoutParams(activity))
        onShown(view) {
            placeholder.report(AdEvent.TYPE_SHOW)
            listener?.onAdShow4()
            handler.postDelayed(timeOver, SPLASH_MS)
        }
    }

    override fun bindInteractionExpressAd(activity: Activity, ad: AdContent?, listener: IAdHolder.InteractionAdEventListener?) {
        val placeholder = placeholderOf(ad)
        if (placeholder == null || activity.isFinishing) {
            listener?.onRenderFail(null, "no ad to show", CODE_NO_AD)
            return
        }
        val view = placeholder.newImpression(activity, { v ->
            placeholder.report(AdEvent.TYPE_CLICK)
            listener?.onAdClicked(v, placeholder.type)
        }, { placeholder.dismissDialog() })
        track(placeholder)
        placeholder.showInDialog(activity, false, view) {
            placeholder.report(AdEvent.TYPE_CLOSE)
            listener?.onAdDismiss()
        }
        placeholder.report(AdEvent.TYPE_SHOW)
        listener?.onAdShow(view, placeholder.type)
    }

    override fun bindFullScreenVideoAd(activity: Activity, ad: AdContent?, listener: IAdHolder.FullScreenVideoInteractionListener?) {
        val placeholder = placeholderOf(ad)
        if (placeholder == null || activity.isFinishing) {
            return
        }
        val view = placeholder.newImpression(activity, {
            placeholder.report(AdEvent.TYPE_CLICK)
            listener?.onAdClick()
        }, { placeholder.dismissDialog() })
        track(placeholder)
        placeholder.showInDialog(activity, true, view) {
            listener?.onVideoComplete()
            placeholder.report(AdEvent.TYPE_CLOSE)
            listener?.onAdClose()
        }
        placeholder.report(AdEvent.TYPE_SHOW)
        listener?.onAdShow3()
    }

    /**
     * Takes an AdContent, a PlaceholderAd, or a collection of them (what the load listeners hand
     * back); anything else is not this holder's and is left alone.
     */
    override fun destroyAd(ad: Any?) {
        when (ad) {
            is AdContent -> destroyAd(ad.ad)
            is PlaceholderAd -> {
                ad.destroy()
                ads.remove(ad)
            }
            is Collection<*> -> ad.forEach { destroyAd(it) }
        }
    }

    override fun onResume(activity: Context) {
        // Placeholders have nothing to resume.
    }

    override fun onPause(activity: Context) {
        // Placeholders have nothing to pause.
    }

    /** Releases the ads shown on that screen. */
    override fun onDestroy(activity: Context) {
        ads.filter { it.isBoundTo(activity) }.forEach { destroyAd(it) }
    }

    /** Shows a placeholder's view again while its ad is live; hides it once released. */
    override fun check(adBanner: View) {
        val placeholder = adBanner.tag as? PlaceholderAd ?: return
        adBanner.visibility = if (placeholder.destroyed) View.GONE else View.VISIBLE
    }

    /** No back ad in audit mode, nor on the screens the app exempts (ApiManager). */
    override fun notInterceptActivityBack(activity: Activity): Boolean {
        return ApiManager.isAuditMode() || ApiManager.notInterceptActivityBack(activity)
    }

    companion object {
        /** onError's code when the slot has no ad, or no ad was asked for. */
        const val CODE_NO_FILL = 20001

        /** onRenderFail's code when the ad given to a bind is none of this holder's live ads. */
        const val CODE_NO_AD = 20002

        /** How long a splash shows before it times over. */
        const val SPLASH_MS = 5000L
    }
}
