package com.bramerel.module.adcommon

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.bramerel.module.adcommon.bean.AdEventData
import com.bramerel.module.adcommon.event.AdEvent
import com.galbedex.photo.common.apis.IAdHolder
import com.galbedex.photo.common.entity.AdConfig
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * STAND-IN: the ad object StandInAdHolder's loads hand back. Its view is a solid placeholder with
 * the word "Ad"; a close mark (tag CLOSE_TAG) closes it and a tap on it is a click. Each bind is
 * one impression, whose show, clicks and close go to AdCommonModule as ad events.
 */
class PlaceholderAd(val type: Int, val config: AdConfig, val width: Int, val height: Float) {

    /** For a rewarded video: its load listener, which decides when the video plays. */
    var rewardListener: IAdHolder.RewardVideoListener? = null

    /** For a rewarded video: what watching it earns. */
    var reward: String? = null

    var destroyed = false
        private set

    /** The impression being shown (one bind). */
    private var eventKey: String? = null
    private var view: WeakReference<View>? = null
    private var dialog: Dialog? = null
    private var activity: WeakReference<Context>? = null
    private var onDestroy: Runnable? = null

    fun isBoundTo(context: Context): Boolean = activity?.get() === context

    /** True when no screen shows it (never bound, or its screen is gone). */
    fun isUnbound(): Boolean = activity?.get() == null

    /**
     * Starts an impression in context; the placeholder's view. onClick runs on a tap, onClose on
     * the close mark (none when null), which reads closeText.
     */
    fun newImpression(context: Context, onClick: (View) -> Unit, onClose: ((View) -> Unit)?, closeText: String = CLOSE_TEXT): View {
        eventKey = UUID.randomUUID().toString()
        activity = WeakReference(context)
        val root = FrameLayout(context)
        root.tag = this
        root.setBackgroundColor(COLOR)
        root.contentDescription = TEXT
        val text = TextView(context)
        text.text = TEXT
        text.setTextColor(Color.WHITE)
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
        root.addView(text, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        root.setOnClickListener { onClick(it) }
        if (onClose != null) {
            val close = TextView(context)
            close.text = closeText
            close.tag = CLOSE_TAG
            close.setTextColor(Color.WHITE)
            close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            val padding = dp(context, 8f)
            close.setPadding(padding, padding / 2, padding, padding / 2)
            close.setOnClickListener { onClose(root) }
            root.addView(close, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        }
        view = WeakReference(root)
        return root
    }

    /** The placeholder's size in a container: the width asked for (else the container's), its height by the ad's shape. */
    fun layoutParams(context: Context): FrameLayout.LayoutParams {
        val w = if (width > 0) width else context.resources.displayMetrics.widthPixels
        val h = when {
            height > 0f -> dp(context, height)
            type == TYPE_BANNER -> w * 150 / 600
            type == TYPE_SPLASH -> ViewGroup.LayoutParams.MATCH_PARENT
            else -> w * 9 / 16
        }
        return FrameLayout.LayoutParams(w, h, Gravity.CENTER)
    }

    /** Shows the placeholder in a dialog of its own (interstitials and videos). */
    fun showInDialog(activity: Activity, fullScreen: Boolean, content: View, onDismiss: () -> Unit): Dialog {
        val dialog = if (fullScreen) Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) else Dialog(activity)
        val size = if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else dp(activity, 300f)
        dialog.setContentView(content, ViewGroup.LayoutParams(size, size))
        dialog.setOnDismissListener { onDismiss() }
        this.dialog = dialog
        dialog.show()
        return dialog
    }

    /** Closes the placeholder's dialog, if it has one. */
    fun dismissDialog() {
        dialog?.let { if (it.isShowing) it.dismiss() }
        dialog = null
    }

    fun setOnDestroy(runnable: Runnable?) {
        onDestroy = runnable
    }

    /** Reports an event of the impression being shown. */
    fun report(type: String) {
        val data = AdEventData(
            eventKey = eventKey,
            adkey = config.adkey,
            advertcode = config.advertcode,
            kind = config.kind,
            time = System.currentTimeMillis(),
        )
        AdCommonModule.onAdEvent(AdEvent(type, data))
    }

    /** Releases the ad: its dialog closes and its view leaves its container. */
    fun destroy() {
        if (destroyed) return
        destroyed = true
        onDestroy?.run()
        onDestroy = null
        // Released, not closed by the user: no close is reported.
        dialog?.setOnDismissListener(null)
        dismissDialog()
        view?.get()?.let { (it.parent as? ViewGroup)?.removeView(it) }
        view = null
        activity = null
        rewardListener = null
    }

    companion object {
        const val TYPE_BANNER = 1
        const val TYPE_EXPRESS = 2
        const val TYPE_FEED = 3
        const val TYPE_INTERACTION = 4
        const val TYPE_SPLASH = 5
        const val TYPE_FULL_SCREEN_VIDEO = 6
        const val TYPE_REWARD_VIDEO = 7
        const val TYPE_DRAW_FEED = 8

        const val TEXT = "Ad"
        const val CLOSE_TEXT = "×"
        const val CLOSE_TAG = "ad_close"
        const val SKIP_TEXT = "Skip"
        private val COLOR = Color.parseColor("#9E9E9E")

        fun dp(context: Context, dp: Float): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }
}
