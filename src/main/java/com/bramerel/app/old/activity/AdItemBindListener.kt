/*
 * Handles an ad holder's callbacks for one feed item. A successful render moves the ad view into
 * container, centred at full width, and sets the item's ad-shown flag. A failed render, or a
 * closed ad, clears and hides container. Clicks and impressions are ignored.
 */
package com.bramerel.app.old.activity

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.galbedex.photo.common.apis.IAdHolder
import com.galbedex.photo.lib.common.util.SmLogger
import com.galbedex.photo.lib.db.entity.ShowJson

/**
 * Puts an ad page's rendered ad into its container and marks the page's ad as shown; a closed or
 * failed ad empties the container.
 */
class AdItemBindListener(private val container: FrameLayout, private val data: ShowJson) :
    IAdHolder.AdInteractionListener {

    override fun onRenderSuccess(view: View?, width: Float, heigh: Float) {
        if (view == null) return
        (view.parent as? ViewGroup)?.removeView(view)
        // Clearing first keeps a single ad in the container when a render succeeds again.
        container.removeAllViews()
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        container.addView(view, params)
        container.visibility = View.VISIBLE
        // The flag is set on the ShowJson itself, so any other code holding the same item sees its
        // ad as shown.
        data.extIsShowAd = true
    }

    override fun onAdClosed() {
        container.removeAllViews()
        container.visibility = View.GONE
    }

    override fun onAdClicked(view: View?, code: Int) {
    }

    override fun onAdShow(view: View?, code: Int) {
    }

    override fun onRenderFail(view: View?, msg: String, code: Int) {
        SmLogger.i("作品秀滑动视频广告渲染失败:$code $msg")
        container.removeAllViews()
        container.visibility = View.GONE
    }
}
