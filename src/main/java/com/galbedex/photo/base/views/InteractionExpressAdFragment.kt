package com.galbedex.photo.base.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galbedex.photo.base.databinding.FragmentIntercationAdBinding
import com.galbedex.photo.common.apis.ApiManager
import com.galbedex.photo.common.apis.IAdHolder
import com.galbedex.photo.common.entity.AdContent

/**
 * The back ad: laid over a screen that is leaving (SmActivity.finish adds it on
 * android.R.id.content), it dims the screen, takes its touches and shows the interstitial ad it
 * was made with. When the ad is closed or cannot be shown the fragment removes itself and, unless
 * it was made with stayOnClose, finishes the screen.
 */
class InteractionExpressAdFragment : Fragment() {

    private var binding: FragmentIntercationAdBinding? = null
    private var ad: AdContent? = null
    private var stayOnClose = false
    private var closed = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentIntercationAdBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.root.setBackgroundColor(Color.parseColor("#99000000"))
        // The screen below must not be touched while its back ad shows.
        binding.root.isClickable = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        val content = ad
        // Recreated by the system, the fragment has lost its ad.
        if (content?.ad == null) {
            close()
            return
        }
        ApiManager.getInstance().getApi(activity, IAdHolder::class.java)
            .bindInteractionExpressAd(activity, content, object : IAdHolder.InteractionAdEventListener {
                override fun onAdShow(view: View?, type: Int) {
                }

                override fun onAdDismiss() {
                    close()
                }

                override fun onAdClicked(view: View?, code: Int) {
                }

                override fun onRenderFail(view: View?, msg: String?, code: Int) {
                    close()
                }
            })
    }

    private fun close() {
        if (closed) return
        closed = true
        val activity = activity ?: return
        if (isAdded && !activity.supportFragmentManager.isStateSaved) {
            activity.supportFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
        if (!stayOnClose) {
            activity.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.let { ApiManager.getInstance().getApi(it, IAdHolder::class.java).destroyAd(ad) }
    }

    companion object {
        /**
         * @param stayOnClose true to leave the screen open when the ad closes; false for the back
         * ad, whose closing finishes the screen.
         */
        fun getInstance(stayOnClose: Boolean, ad: AdContent): InteractionExpressAdFragment {
            val fragment = InteractionExpressAdFragment()
            fragment.stayOnClose = stayOnClose
            fragment.ad = ad
            return fragment
        }
    }
}
