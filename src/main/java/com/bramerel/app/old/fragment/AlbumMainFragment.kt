/*
 * Shows a banner and a scrolling list of videos, with at most one video playing inline at a time.
 * The fragment first loads the native player library. Only if that succeeds does it wire up the
 * RecyclerView and ask the view model for data. The data observer hands the video list to
 * VideoAdapter and the banner images to the banner. VideoAdapter keeps one shared player and the
 * index of the row that owns it. A tap builds a player and a TextureView, and the surface and
 * prepare callbacks then start playback. Scrolling that row away, pausing the fragment or
 * destroying it stops or releases the player.
 */
package com.bramerel.app.old.fragment

import android.graphics.Point
import android.graphics.SurfaceTexture
import android.text.TextUtils
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galbedex.photo.base.UserDataManager
import com.galbedex.photo.base.mvvm.view.BaseVmFragment
import com.galbedex.photo.base.router.ActivityRouter
import com.galbedex.photo.base.router.RouterUrl
import com.galbedex.photo.base.views.utils.BannerClickListener
import com.galbedex.photo.base.views.utils.CommonUISetUtil
import com.galbedex.photo.base.views.widget.rv.BaseRVAdapter
import com.galbedex.photo.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.photo.common.ISmMediaPlayer
import com.galbedex.photo.common.apis.AdApi
import com.galbedex.photo.lib.common.util.SmLogger
import com.galbedex.photo.lib.common.view.SmToast
import com.galbedex.photo.lib.db.entity.OldPhotoVideo
import com.galbedex.photo.lib.db.entity.SmContextWrap
import com.galbedex.photo.lib.db.entity.Smmaintip
import com.galbedex.photo.lib.net.analyze.SmClickAgent
import com.galbedex.photo.lib.net.error.ExceptionHandler
import com.galbedex.photo.lib.net.loader.ImageLoader
import com.bramerel.app.old.viewmodel.OldPhotoViewModel
import com.jaldalin.app.wrather.R
import com.jaldalin.app.wrather.databinding.FragmentAlbumMainBinding
import com.jaldalin.media.player.SimpleMediaListener
import com.jaldalin.media.player.SmIjkMediaPlayer
import com.jaldalin.media.player.VideoSoFileUtil
import com.jaldalin.media.player.widget.SmVcResizeTextureView

class AlbumMainFragment :
    BaseVmFragment<FragmentAlbumMainBinding, OldPhotoViewModel>() {
    /**
     * Set once the interaction ad has been requested, so onUserVisible asks for it at most once
     * per fragment instance.
     */
    private var isMainDialogAdShow = false
    /**
     * Created with the fragment but attached to the RecyclerView only after the player library
     * loads.
     */
    val adapter = VideoAdapter()
    override fun getLayoutId(): Int = R.layout.fragment_album_main

    override fun onPause() {
        super.onPause()
        // Stops playback and clears the playing row but keeps the player object; only onDestroy
        // releases it.
        adapter.stopCurrent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release follows stop, and the field is cleared so nothing touches a released player
        // afterwards.
        adapter.currentPlayer?.stop()
        adapter.currentPlayer?.release()
        adapter.currentPlayer = null
    }

    override fun onPreSetContentView() {
        super.onPreSetContentView()
        // The loading view stays up until the data observer fires or the library load fails; both
        // paths dismiss it.
        setShowLoadingView(true)
    }


    override fun onSmViewCreated(view: View) {
        UserDataManager.getInstance().userSystem
        // Falls back to kind 1 when there is no arguments bundle or it lacks "id".
        mViewModel?.kind = arguments?.getInt("id", 1) ?: 1
        // Everything that needs the player, including the data request, waits for onSuccess, so a
        // failed load leaves an empty list and an error toast.
        VideoSoFileUtil.checkAndLoadVideoPlayLibrary(activity,
            VideoSoFileUtil.LibraryType.PLAY, object : VideoSoFileUtil.LoadLibraryCallback {
                override fun onSuccess() {
                    mBinding.rv.layoutManager = LinearLayoutManager(context)
                    mBinding.rv.adapter = adapter
                    mBinding.rv.addOnScrollListener(object :
                        RecyclerView.OnScrollListener() {
                        override fun onScrolled(
                            recyclerView: RecyclerView,
                            dx: Int,
                            dy: Int
                        ) {
                            super.onScrolled(recyclerView, dx, dy)
                            val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
                            val firstVisible = layoutManager.findFirstVisibleItemPosition()
                            val lastVisible =
                                layoutManager.findLastVisibleItemPosition()
                            // For example, with row 5 playing and rows 0 to 3 visible, 5 > 3, so
                            // playback stops. With no row playing, currentIndex is -1 and
                            // stopCurrent returns at once.
                            if (adapter.currentIndex < firstVisible || adapter.currentIndex > lastVisible) {
                                adapter.stopCurrent()
                            }
                        }
                    })
                    mViewModel?.loadMainData()
                }

                override fun onError(t: Throwable?) {
                    loadingViewManager?.dismiss()
                    SmToast.showToast(context, ExceptionHandler.catchTheError(context, t))
                }
            })

        // Registered at once, even though loadMainData is only called after the library loads.
        mViewModel?.getMainData()?.observe(this, { data ->
            loadingViewManager?.dismiss()
            // adapter.setData runs before the banner is built, so the list fills even when there
            // are no banners.
            data.data?.let {
                adapter.setData(it.videolist)
                val smContextWrap = SmContextWrap.obtain(this);
                var list = ArrayList<String>();
                var bannerClicks = ArrayList<Smmaintip>();
                // Image i and click target i are added together, so each banner image lines up
                // with its own URL; only weburi is filled in.
                data.data.banner?.let {
                    for (b in it){
                        list.add(b.img)
                        var smmaintip=Smmaintip()
                        smmaintip.weburi=b.url
                        bannerClicks.add(smmaintip)
                    }
                };
                CommonUISetUtil.initBanner(
                    smContextWrap,
                    mBinding.banner,
                    1,
                    list,
                    6,
                    BannerClickListener(smContextWrap, bannerClicks))
            } ?: let {
                // Reached when data.data is null, or when the let block itself yields null; shows
                // the text derived from the response's error.
                SmToast.showToast(
                    context, ExceptionHandler.catchTheError(
                        context, data.error
                    )
                )
            }
        })
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Both conditions must hold; the flag is set before the request, so later visibility
        // changes never request the ad again.
        if (!isMainDialogAdShow && AdApi.adHelper
                .isEnabled(context)
        ) {
            isMainDialogAdShow = true
            mViewModel?.loadInteractionAd(activity, true)
        }
    }

    /**
     * An inner class, so its isVisible, isUserVisibleHint and context checks read the enclosing
     * fragment's state.
     */
    inner class VideoAdapter : BaseRVAdapter<OldPhotoVideo>() {
        /**
         * Written only by updateWifiState.
         */
        var isNotWifi = false
        /**
         * True once the current player has rendered its first frame; reset when a new player is
         * built or playback stops. Until then a tap rebuilds the player instead of toggling pause.
         */
        var played = false
        /**
         * The single player shared by all rows; initPlayer releases any previous one before
         * creating the next.
         */
        var currentPlayer: ISmMediaPlayer? = null
        /**
         * Adapter position of the row that owns currentPlayer, or -1 when no row does.
         */
        var currentIndex = -1

        init {
            isShowFooter = false
        }

        /**
         * Replaces the player and the row's video view. Playback then runs surface available,
         * playOrResume, prepareSource, onPrepared, playOrResume and start.
         */
        private fun initPlayer(
            holder: SparseArrayViewHolder,
            video: OldPhotoVideo,
            position: Int
        ) {
            // The old player is stopped and released before being replaced, so only one player
            // exists at a time.
            played = false
            currentPlayer?.stop()
            currentPlayer?.release()
            currentPlayer = SmIjkMediaPlayer(holder.itemView.context)
            attachListener(holder, currentPlayer!!, video, position)
            addVideoView(holder, currentPlayer!!, video, position)
            // The spinner stays until the first frame arrives or the player reports an error.
            holder.setVisible(R.id.loadingBar, true)
        }

        private fun attachListener(
            holder: SparseArrayViewHolder,
            player: ISmMediaPlayer,
            video: OldPhotoVideo,
            position: Int
        ) {
            // The listener is attached only for the row that currently owns playback; callers set
            // currentIndex before calling initPlayer.
            if (currentIndex != position) {
                return
            }
            player.stop()
            player.setLoop(true)
            player.setMediaListener(object : SimpleMediaListener() {
                override fun onPrepared(mp: ISmMediaPlayer?) {
                    // Resizes the texture to the video's dimensions before starting; a null player
                    // gives 0 × 0.
                    updateTextureSize(holder, mp?.videoWidth ?: 0, mp?.videoHeight ?: 0)
                    // Checked again because the user may have tapped another row, or the fragment
                    // may have been hidden, while preparation was running.
                    if (currentIndex == position && isUserVisibleHint) {
                        if (mp?.getPlayerState() == ISmMediaPlayer.PlayerState.PREPARED) {
                            playOrResume(
                                mp, holder, video
                            )
                        }
                    }
                }

                override fun onFirstFrameStart() {
                    // Marks the row as truly playing, so later taps toggle pause and play instead
                    // of rebuilding.
                    played = true
                    val imageView = holder.getView<ImageView>(
                        R.id.videoCover
                    )
                    imageView.visibility = View.GONE
                    holder.setVisible(R.id.loadingBar, false)
                }

                override fun onError(what: Int): Boolean {
                    // Only hides the spinner; the cover stays visible and played stays false, so
                    // the next tap rebuilds the player.
                    holder.setVisible(R.id.loadingBar, false)
                    return true
                }

                override fun onBufferingUpdate(percent: Int) {

                }
            })
        }

        /**
         * Shows the cover image and hides the spinner; the cover stays until onFirstFrameStart
         * hides it.
         */
        private fun bindCover(
            holder: SparseArrayViewHolder,
            video: OldPhotoVideo
        ) {
            val imageView =
                holder.getView<ImageView>(R.id.videoCover)

            imageView?.visibility = View.VISIBLE
            ImageLoader.getInstance().load(
                SmContextWrap.obtain(this@AlbumMainFragment),
                video.imgurl, imageView, R.drawable.icon_default_vertical
            )
            holder.setVisible(R.id.loadingBar, false)
        }

        /**
         * The title and the Make button do the same thing: log two click events, then open the
         * upload screen with the video's vid.
         */
        private fun bindClickEvents(
            holder: SparseArrayViewHolder,
            video: OldPhotoVideo,
            position: Int
        ) {
            holder.setText(R.id.tvTitle, video.title)
            holder.setOnClickListener(R.id.tvTitle, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The event id carries the row position, e.g. "main_video_2_click" for the
                    // third row; the second event counts all clicks.
                    SmClickAgent.onEvent(context, "main_video_${position}_click", "首页-视频-点击-${video.title}")
                    SmClickAgent.onEvent(context, "main_video_click_num", "首页视频点击总数")
                    val params: MutableMap<String, String> =
                        LinkedHashMap()
                    params["vid"] = video.vid.toString()
                    ActivityRouter.startActivity(
                        context, RouterUrl.get().ACTIVITY_UPLOAD_MAKE,
                        params
                    )
                }
            })
            holder.setOnClickListener(R.id.tvMake, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    SmClickAgent.onEvent(context, "main_video_${position}_click", "首页-视频-点击-${video.title}")
                    SmClickAgent.onEvent(context, "main_video_click_num", "首页视频点击总数")
                    val params: MutableMap<String, String> =
                        LinkedHashMap()
                    params["vid"] = video.vid.toString()
                    ActivityRouter.startActivity(
                        context, RouterUrl.get().ACTIVITY_UPLOAD_MAKE,
                        params
                    )
                }
            })
        }

        private fun addVideoView(
            holder: SparseArrayViewHolder,
            player: ISmMediaPlayer,
            video: OldPhotoVideo,
            position: Int
        ) {
            // 在视频布局中添加一个TextureView用于做播放视频
            val videoContainer =
                holder.getView<FrameLayout>(R.id.videoContainer)
            // Clears any TextureView left from an earlier player, so updateTextureSize finds only
            // the new view at child 0.
            videoContainer?.removeAllViews()
            val videoView = SmVcResizeTextureView(holder.itemView.context)

            videoView.setSurfaceTextureListener(object :
                TextureView.SurfaceTextureListener {
                // Kept so the previous Surface can be released when a new texture arrives or this
                // one is destroyed.
                private var videoSurface: Surface? = null

                override fun onSurfaceTextureAvailable(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {

                    // The new Surface is handed to the player before the old one is released, so
                    // the player never holds a released surface.
                    val newSurface = Surface(surface)
                    player.setSurface(newSurface)
                    videoSurface?.release()
                    videoSurface = newSurface
                    // Playback starts here only if this row still owns the player and the fragment
                    // is visible.
                    if (currentIndex == position && isVisible) {
                        playOrResume(
                            player, holder, video
                        )
                    }
                }

                override fun onSurfaceTextureSizeChanged(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {

                }

                // Shows the cover again over the empty container and frees the Surface. Returning
                // true lets the TextureView release the SurfaceTexture itself.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    val imageView =
                        holder.getView<ImageView>(R.id.videoCover)

                    imageView?.visibility = View.VISIBLE
                    videoSurface?.release()
                    videoSurface = null
                    return true
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                }
            })
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutParams.gravity = Gravity.CENTER
            // Fills the container and is centred; SmVcResizeTextureView sizes its content from
            // setVideoSize.
            videoContainer!!.addView(videoView, layoutParams)
        }

        /**
         * The row's itemView is tagged with the URL being loaded; the onPrepared listener
         * continues playback.
         */
        private fun prepareSource(
            player: ISmMediaPlayer?,
            holder: SparseArrayViewHolder,
            video: OldPhotoVideo
        ) {
            holder.itemView.tag = video.videourl
            player?.setDataSource(video.videourl)
            player?.prepare()
        }

        private fun updateTextureSize(
            holder: SparseArrayViewHolder,
            videoWidth: Int,
            videoHeight: Int
        ) {
            val videoContainer = holder.getView<FrameLayout>(R.id.videoContainer)
            // Acts only when child 0 is the resizing texture view, so a row without a video view
            // is left unchanged.
            if (videoContainer.childCount > 0 && videoContainer.getChildAt(0) is SmVcResizeTextureView) {
                val surfaceView = videoContainer.getChildAt(0)
                (surfaceView as SmVcResizeTextureView).setVideoSize(
                    Point(
                        videoWidth, videoHeight
                    )
                )
            }
        }

        override fun getItemLayoutIds(viewType: Int): Int {
            return R.layout.item_album_main_list
        }

        fun updateWifiState(currentIsWifi: Boolean) {
            // Rebinds the playing row so it reflects the new state; a -1 index is passed straight
            // to notifyItemChanged.
            isNotWifi = !currentIsWifi
            notifyItemChanged(currentIndex)
        }

        fun stopCurrent() {
            // With no playing row there is nothing to stop or rebind.
            if (currentIndex < 0) return
            currentPlayer?.stop()
            played = false
            // The rebind runs later, after currentIndex is set to -1 below, so the row binds as
            // not current and shows the play icon and cover.
            notifyItemChanged(currentIndex)
            currentIndex = -1
        }

        fun resumePlayer() {
            currentPlayer?.resume()
        }

        /**
         * Starts playback if the player is PAUSED or PREPARED and already has this video's URL.
         * Otherwise it stops the player and loads the source.
         */
        fun playOrResume(
            player: ISmMediaPlayer?, holder: SparseArrayViewHolder,
            video: OldPhotoVideo
        ) {
            if (player == null) return
            val playerState = player.getPlayerState()
            if (playerState == ISmMediaPlayer.PlayerState.PAUSED
                || playerState == ISmMediaPlayer.PlayerState.PREPARED
            ) {
                val url = player.getUrl()
                if (!TextUtils.isEmpty(url) && TextUtils.equals(url, video.videourl)) {
                    player.start()
                    SmLogger.d("开始播放视频：" + video.videourl + "\n" + holder);
                } else {
                    // The loaded URL is a different video. The recursion reaches prepareSource
                    // only if stop() leaves a state other than PAUSED or PREPARED.
                    player.stop()
                    playOrResume(player, holder, video)
                }

            } else {
                player.stop()
                // Any other state, such as a fresh player, is reset and prepared with this row's
                // URL; onPrepared calls back here with PREPARED.
                prepareSource(player, holder, video)
            }
        }

        override fun onBindItemViewHolder(
            holder: SparseArrayViewHolder, position: Int, viewType: Int
        ) {
            // Rows whose data entry is null are left unbound.
            val video = data[position] ?: return
            // A recycled row may still hold a texture view sized for another video, so its size is
            // reset to 0 × 0.
            updateTextureSize(holder, 0, 0)
            bindClickEvents(holder, video, position)
            bindCover(holder, video)
            holder.setVisible(R.id.topHeight, position == 0) //顶部的占位

            // The play icon shows on every row except the one that owns the player.
            holder.setVisible(R.id.ivPlay, currentIndex != position)
            holder.setVisible(R.id.loadingBar, false)
            holder.setOnClickListener(R.id.cvVideo, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    SmLogger.d("test",
                        "currentPlayer:" + currentPlayer?.isPlaying + ",played:" + played
                    )
                    SmLogger.d(
                        "test",
                        "currentIndex:" + currentIndex + ",dataPosition:" + position
                    )
                    // On the playing row, a tap before the first frame, or with no player,
                    // rebuilds the player; after the first frame it toggles pause and start.
                    if (currentIndex == position) {
                        if (!played || currentPlayer == null) {
                            initPlayer(holder, video, position)
                            holder.setVisible(R.id.ivPlay, false)
                            return
                        }
                        if (currentPlayer?.isPlaying == true) {
                            currentPlayer?.pause()
                            holder.setVisible(R.id.ivPlay, true)
                        } else {
                            currentPlayer?.start()
                            holder.setVisible(R.id.ivPlay, false)
                        }
                    } else {
                        // Rebinds the previously playing row, which then shows its play icon
                        // because currentIndex changes before binding runs. For example, tapping
                        // row 3 while row 1 plays sets currentIndex to 3, releases row 1's player
                        // and builds one for row 3.
                        notifyItemChanged(currentIndex)
                        currentIndex = position
                        initPlayer(holder, video, position)
                        holder.setVisible(R.id.ivPlay, false)
                    }
                }
            })
        }
    }

    companion object {
        /** A page of the home tab for the video category id (its title is the tab's). */
        fun newInstance(id: Int, title: String): AlbumMainFragment {
            // onSmViewCreated reads the "id" key into the view model's kind, falling back to 1.
            val fragment = AlbumMainFragment()
            fragment.arguments = android.os.Bundle().apply { putInt("id", id); putString("title", title) }
            return fragment
        }
    }
}
