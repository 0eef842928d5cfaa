/*
 * Loads one works-show item by the "pssid" extra through WorkViewModel and binds it once showData
 * arrives without error. bindShow fills each view by id through the view helper, wires the
 * make-same and like buttons, and restarts the player on the item's video. Likes are updated at
 * once on tap: the item and the button flip first, then praiseData overwrites the count and state
 * with the backend's values.
 */
package com.bramerel.app.old.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bramerel.app.old.viewmodel.WorkViewModel
import com.galbedex.photo.base.UserDataManager
import com.galbedex.photo.base.mvvm.view.BaseVmActivity
import com.galbedex.photo.base.router.ActivityRouter
import com.galbedex.photo.base.util.getStringExt
import com.galbedex.photo.common.ISmMediaPlayer
import com.galbedex.photo.lib.db.entity.ShowJson
import com.galbedex.photo.lib.db.entity.SmContextWrap
import com.galbedex.photo.lib.net.loader.ImageLoader
import com.galbedex.photo.lib.net.retrofit.ResponseData
import com.jaldalin.app.wrather.R
import com.jaldalin.app.wrather.databinding.ActivityWorkDisplayBinding

/**
 * One work of the works show (extra pssid): its video playing in a loop, its maker, its likes
 * (tap to like or undo, signed in) and "make the same". The layout's views are found by id, as the
 * mapped binding class does not declare them.
 */
class ZuopingzhanshiActivity : BaseVmActivity<ActivityWorkDisplayBinding, WorkViewModel>() {
    /**
     * bindShow releases this before starting a new one, so a second showData result does not leave
     * two players running.
     */
    private var player: ISmMediaPlayer? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_zuopingzhansshi
    }

    override fun onPreSetContentView() {
        super.onPreSetContentView()
        // The loading view is asked for before content is set and dismissed by the first showData
        // result, whether it is an error or not.
        setShowLoadingView(true)
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty id, which is passed on to loadShow.
        val pssid = getStringExt("pssid") ?: ""
        mViewModel?.showData?.observe(this, Observer<ResponseData<ShowJson>> { data ->
            loadingViewManager?.dismiss()
            // Binds only when handlerError2 reports no error and data is present; no adapter is
            // passed, since the screen has no list.
            if (!handlerError2(null, data) && data.data != null) {
                bindShow(data.data)
            }
        })
        mViewModel?.praiseData?.observe(this, Observer<ResponseData<ShowJson>> { data ->
            val show = data.data ?: return@Observer
            val tvZan = view<TextView>(R.id.tvZan)
            tvZan.text = show.czcount.toString()
            tvZan.isSelected = show.czstatus == 1
        })
        mViewModel?.loadShow(pssid)
    }

    private fun bindShow(item: ShowJson) {
        view<TextView>(R.id.tvTop).text = (item.templatename ?: "") + (item.templatenamesuffix ?: "")
        view<TextView>(R.id.tvName).text = "@" + (item.username ?: "")
        val wrap = SmContextWrap.obtain(this)
        ImageLoader.getInstance().loadCircle(wrap, item.headurl, view<ImageView>(R.id.ivHead), R.drawable.icon_default_vertical)
        ImageLoader.getInstance().load(wrap, item.imgurl, view<ImageView>(R.id.videoCover), R.drawable.icon_default_vertical)
        val tvDo = view<TextView>(R.id.tvDo)
        // Make-same is hidden but keeps its space when the item has no template id (null or 0).
        tvDo.visibility = if (item.vid == null || item.vid == 0) View.INVISIBLE else View.VISIBLE
        tvDo.setOnClickListener(DoClickListener(item))
        val tvZan = view<TextView>(R.id.tvZan)
        tvZan.text = item.czcount.toString()
        tvZan.isSelected = item.czstatus == 1
        tvZan.setOnClickListener {
            // checkDoubleClick drops rapid repeat taps.
            if (checkDoubleClick()) return@setOnClickListener
            if (UserDataManager.getInstance().userSystem == null) {
                ActivityRouter.goToLoginActivityAndBack(this)
                return@setOnClickListener
            }
            // The state flips locally first: 1 becomes 0 and anything else, null included, becomes
            // 1; the new state is what gets sent.
            item.czstatus = if (item.czstatus == 1) 0 else 1
            tvZan.isSelected = item.czstatus == 1
            mViewModel?.changePraiseStatus(item.pssid.toString(), item.czstatus ?: 0)
        }
        // A missing url passes an empty string to the player.
        attachPlayer(item.videourl ?: "")
    }

    private fun attachPlayer(videourl: String) {
        player?.release()
        player = playOverCover(this, view(R.id.videoContainer), view(R.id.videoCover), view(R.id.loadingBar), videourl)
    }

    /**
     * Throws when the id is not in the layout, instead of returning null.
     */
    private fun <T : View> view(id: Int): T = mBinding.root.findViewById<T>(id)!!
}
