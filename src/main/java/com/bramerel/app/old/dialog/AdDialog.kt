/*
 * Shows an ad in a dialog that cannot be cancelled, and sends taps on its title, image or action
 * text to an ExitCallback. The companion keeps a shared adList, filled by observing fetchTools.
 * show() uses that list and the ad field to decide whether to open the dialog or go straight to
 * onConfirm. Once shown, the dialog asks the IAdHolder API to render the ad into adContainer and
 * closes itself on ad click, close or render failure.
 */
package com.bramerel.app.old.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.galbedex.photo.common.apis.IAdHolder
import com.galbedex.photo.common.apis.SmApisManager
import com.galbedex.photo.common.entity.AdContent
import com.galbedex.photo.lib.common.util.ScreenUtils
import com.galbedex.photo.lib.db.entity.SmHxMeTool
import com.bramerel.app.base.R
import com.bramerel.app.old.OldModule
import com.jaldalin.app.wrather.databinding.DialogMainExitAdBinding

class AdDialog(private val activity: Activity, var ad: AdContent? = null, var widthDp: Int = 0, val callback: ExitCallback) : Dialog(activity, R.style.dialog) {

    private var binding: DialogMainExitAdBinding?


    private fun loadAd() {
        // Removes views left from an earlier show so that repeated shows do not stack ad views.
        binding?.adContainer?.removeAllViews()
        val adHolder = SmApisManager.getInstance().getApi(context, IAdHolder::class.java)
        adHolder.bindAdListener(activity, ad, object : IAdHolder.AdInteractionListener {
            override fun onRenderSuccess(adView: View?, width: Float, height: Float) {
                val params = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                params.gravity = Gravity.CENTER
                binding?.adContainer?.addView(adView, params)
            }

            override fun onAdShow(adView: View?, type: Int) {

            }

            override fun onAdClicked(adView: View?, type: Int) {
                dismiss()
            }

            override fun onAdClosed() {
                // Clearing ad means a later show() calls onConfirm without opening the dialog
                // unless adList has entries.
                ad = null
                dismiss()
            }

            override fun onRenderFail(adView: View?, msg: String, code: Int) {
                dismiss()
            }
        })
    }


    init {
        binding = DialogMainExitAdBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding!!.root)
        // Back presses and outside taps do nothing, so only the buttons or ad events close the
        // dialog.
        setCancelable(false)
        binding?.adTitleText?.setOnClickListener {
            callback.dismiss()
            dismiss()
        }
        binding?.adImage?.setOnClickListener {
            callback.dismiss()
            dismiss()
        }

        binding?.adActionText?.setOnClickListener {
            callback.onConfirm()
            dismiss()
        }
    }

    companion object {
        var adList: List<SmHxMeTool>? = null

        /**
         * Each call adds another observer that is never removed, and a null data value keeps the
         * previous list.
         */
        fun observeAdList() {
            OldModule.getInstance().modelClient.fetchTools().observeForever(Observer {
                if (it.data != null) {
                    adList = it.data
                }
            })
        }
    }
    override fun show() {


        if (adList.isNullOrEmpty() && ad == null) {
            callback.onConfirm()
            return
        }
        super.show()
        loadAd()
        window?.let {
            val params = it.attributes.apply {
                gravity = Gravity.CENTER
                // Centred, so the dialog leaves an equal margin on each side, together 40dp.
                width = ScreenUtils.getWidth(context) - ScreenUtils.dp2px(context, 40f)
            }
            it.attributes = params
        }
    }

    interface ExitCallback {
        fun onConfirm()
        fun dismiss()
    }
}
