package com.bramerel.app.old.activity

import android.graphics.Point
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bramerel.app.old.viewmodel.ScrollVideoViewModel2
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
import com.jaldalin.media.player.SimpleMediaListener
import com.jaldalin.media.player.SmIjkMediaPlayer
import com.jaldalin.media.player.widget.SmVcResizeTextureView

/**
 * One work of the works show (extra pssid): its video playing in a loop, its maker, its likes
 * (tap to like or undo, signed in) and "make the same". The layout's views are found by id, as the
 * mapped binding class does not declare them.
 */
class ZuopingzhanshiActivity : BaseVmActivity<ActivityWorkDisplayBinding, ScrollVideoViewModel2>() {
    private var player: ISmMediaPlayer? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_zuopingzhansshi
    }

    override fun onPreSetContentView() {
        super.onPreSetContentView()
        setShowLoadingView(true)
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        val pssid = getStringExt("pssid") ?: ""
        mViewModel?.showData?.observe(this, Observer<ResponseData<ShowJson>> { data ->
            loadingViewManager?.dismiss()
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
        tvDo.visibility = if (item.vid == null || item.vid == 0) View.INVISIBLE else View.VISIBLE
        tvDo.setOnClickListener(DoClickListener(item))
        val tvZan = view<TextView>(R.id.tvZan)
        tvZan.text = item.czcount.toString()
        tvZan.isSelected = item.czstatus == 1
        tvZan.setOnClickListener {
            if (checkDoubleClick()) return@setOnClickListener
            if (UserDataManager.getInstance().userSystem == null) {
                ActivityRouter.goToLoginActivityAndBack(this)
                return@setOnClickListener
            }
            item.czstatus = if (item.czstatus == 1) 0 else 1
            tvZan.isSelected = item.czstatus == 1
            mViewModel?.changePraiseStatus(item.pssid.toString(), item.czstatus ?: 0)
        }
        attachPlayer(item.videourl ?: "")
    }

    private fun attachPlayer(videourl: String) {
        player?.release()
        val player = SmIjkMediaPlayer(this)
        this.player = player
        player.isLoop = true
        val loadingBar = view<ProgressBar>(R.id.loadingBar)
        val cover = view<ImageView>(R.id.videoCover)
        loadingBar.visibility = View.VISIBLE
        val textureView = SmVcResizeTextureView(this)
        player.setMediaListener(object : SimpleMediaListener() {
            override fun onPrepared(sm: ISmMediaPlayer?) {
                textureView.setVideoSize(Point(sm?.videoWidth ?: 0, sm?.videoHeight ?: 0))
                sm?.start()
            }

            override fun onFirstFrameStart() {
                loadingBar.visibility = View.GONE
                cover.visibility = View.GONE
            }

            override fun onError(errorCode: Int): Boolean {
                loadingBar.visibility = View.GONE
                return true
            }
        })
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                player.setSurface(Surface(surface))
                if (player.playerState == ISmMediaPlayer.PlayerState.IDLE) {
                    player.setDataSource(videourl)
                    player.prepare()
                }
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                cover.visibility = View.VISIBLE
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }
        val container = view<FrameLayout>(R.id.videoContainer)
        container.removeAllViews()
        container.addView(
            textureView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                .apply { gravity = Gravity.CENTER }
        )
        container.setOnClickListener {
            if (player.isPlaying) player.pause() else player.resume()
        }
    }

    private fun <T : View> view(id: Int): T = mBinding.root.findViewById<T>(id)!!

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.stop()
        player?.release()
    }
}
