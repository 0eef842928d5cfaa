/*
 * Loads the order named by the "void" extra through WorkViewModel and enables tvShare only once
 * that order has a video url. It then plays the video over the cover, with ivPlay marking the
 * paused state. Sharing needs a signed-in user. The button is disabled while shareToShow runs and
 * re-enabled by its answer, which closes the screen on success.
 */
package com.bramerel.app.old.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.bramerel.app.old.viewmodel.WorkViewModel
import com.galbedex.photo.base.UserDataManager
import com.galbedex.photo.base.mvvm.view.BaseVmActivity
import com.galbedex.photo.base.router.ActivityRouter
import com.galbedex.photo.base.util.getStringExt
import com.galbedex.photo.lib.common.view.SmToast
import com.galbedex.photo.lib.db.entity.OrderBean
import com.galbedex.photo.lib.db.entity.ShowJson
import com.galbedex.photo.lib.db.entity.SmContextWrap
import com.galbedex.photo.lib.net.loader.ImageLoader
import com.galbedex.photo.lib.net.retrofit.ResponseData
import com.jaldalin.app.wrather.R
import com.jaldalin.app.wrather.databinding.ActivityShareZuopingshowBinding

/**
 * Shares the video of one of the user's finished orders (extra void, as the download share dialog
 * opens it) to the works show with the words typed into etMiaosu; the video plays in a loop
 * meanwhile, a tap pausing and resuming it.
 */
class ZuoPingShowShareActivity : BaseVmActivity<ActivityShareZuopingshowBinding, WorkViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_share_zuopingshow
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        setStatusBar(true, false)
        // A missing extra becomes an empty id, which is still sent to loadOrder and shareToShow.
        val void = getStringExt("void") ?: ""
        mBinding.ivBack.setOnClickListener { finish() }
        // Disabled until a playable order arrives, so an order without video cannot be shared.
        mBinding.tvShare.isEnabled = false
        mViewModel?.orderData?.observe(this, Observer<ResponseData<OrderBean>> { data ->
            val order = data.data
            // A failure code, a missing order or an empty url keeps sharing disabled and only
            // toasts.
            if (data.code != 1 || order == null || order.videourl.isNullOrEmpty()) {
                SmToast.showToast(this, "视频还未制作完成，暂不能分享")
                return@Observer
            }
            mBinding.tvTitle.text = order.title
            ImageLoader.getInstance().load(
                SmContextWrap.obtain(this), order.imgurl, mBinding.videoCover, R.drawable.icon_default_vertical
            )
            // The isNullOrEmpty check above guarantees a non-null url here.
            attachPlayer(order.videourl!!)
            mBinding.tvShare.isEnabled = true
        })
        mViewModel?.shareData?.observe(this, Observer<ResponseData<ShowJson>> { data ->
            mBinding.tvShare.isEnabled = true
            if (data.code == 1 && data.data != null) {
                SmToast.showToast(this, "已分享到作品秀")
                finish()
            } else {
                SmToast.showToast(this, "分享失败，请稍后再试")
            }
        })
        mBinding.tvShare.setOnClickListener {
            // Without a signed-in user the tap goes to login and back, and nothing is sent.
            if (UserDataManager.getInstance().userSystem == null) {
                ActivityRouter.goToLoginActivityAndBack(this)
                return@setOnClickListener
            }
            // Disabled before the request, so repeated taps cannot send the share twice.
            mBinding.tvShare.isEnabled = false
            // The description is trimmed and may be empty.
            mViewModel?.shareToShow(void, mBinding.etMiaosu.text.toString().trim())
        }
        mViewModel?.loadOrder(void)
    }

    private fun attachPlayer(videourl: String) {
        // ivPlay starts hidden; the callback shows it while paused and hides it while playing.
        mBinding.ivPlay.visibility = View.GONE
        playOverCover(this, mBinding.videoContainer, mBinding.videoCover, mBinding.loadingBar, videourl) { paused ->
            mBinding.ivPlay.visibility = if (paused) View.VISIBLE else View.GONE
        }
    }
}
