/*
 * Shows a vertical ViewPager2 of ShowJson entries, where showtype 2 pages hold ads and all other
 * pages play a video. Only the page at currentIndex plays, through one ISmMediaPlayer shared by
 * the whole adapter. Each rebind of the current page builds a fresh player and calls
 * preparePlayer, then attachTextureView; the surface callback calls playVideo, which calls
 * startPlayback. onPrepared calls playVideo again, which starts playback, and onFirstFrameStart
 * hides the cover. Page changes pause or stop the player while scrolling, then rebind the settled
 * page after 300 ms. The activity lifecycle pauses, resumes and releases the player through the
 * adapter.
 */
package com.bramerel.app.old.activity

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2

import com.google.gson.reflect.TypeToken
import com.galbedex.down.dialog.DownloadFailedDialog
import com.galbedex.photo.base.UserDataManager
import com.galbedex.photo.base.model.net.SmFileDownloadManager
import com.galbedex.photo.base.model.net.callback.SimpleSubscriber
import com.galbedex.photo.base.mvvm.view.BaseVmActivity
import com.galbedex.photo.base.router.ActivityRouter
import com.galbedex.photo.base.router.RouterUrl
import com.galbedex.photo.base.util.getStringExt
import com.galbedex.photo.base.views.widget.rv.BaseRVAdapter
import com.galbedex.photo.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.photo.common.GsonSingleton
import com.galbedex.photo.common.ISmMediaPlayer
import com.galbedex.photo.common.apis.IAdHolder
import com.galbedex.photo.common.apis.SmApisManager
import com.galbedex.photo.common.entity.AdContent
import com.galbedex.photo.lib.common.util.ScreenUtils
import com.galbedex.photo.lib.common.util.SmLogger
import com.galbedex.photo.lib.common.view.SmToast
import com.galbedex.photo.lib.db.entity.ReturnJson
import com.galbedex.photo.lib.db.entity.ShowJson
import com.galbedex.photo.lib.db.entity.SmContextWrap
import com.galbedex.photo.lib.net.analyze.SmClickAgent
import com.galbedex.photo.lib.net.loader.ImageLoader
import com.galbedex.photo.lib.net.loader.file.file.OnSmFileDownloadListener
import com.galbedex.photo.lib.net.loader.file.file.SmNetProgressDialog
import com.bramerel.app.old.dialog.ShareDialog
import com.bramerel.app.old.viewmodel.WorkViewModel
import com.jaldalin.app.wrather.R
import com.jaldalin.app.wrather.databinding.ShowScrollVideoBinding
import com.jaldalin.media.player.SimpleMediaListener
import com.jaldalin.media.player.SmIjkMediaPlayer
import com.jaldalin.media.player.widget.SmVcResizeTextureView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class ShowScrollVideoActivity : BaseVmActivity<ShowScrollVideoBinding, WorkViewModel>() {
    /**
     * Read only when a download succeeds; when non-null, it receives onDownloadSuccess.
     */
    var dialogShowShare: ShareDialog? = null
    /**
     * Set when the delayed post-scroll rebind fires while the activity is not resumed, so onResume
     * can perform that rebind instead.
     */
    private var rebindPending = false
    lateinit var adapter: ScrollAdapter
    val smContextWrap = SmContextWrap.obtain(this)
    override fun getLayoutId(): Int {
        return R.layout.activity_show_scroll_video
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter?.releasePlayer()

    }

    override fun onPause() {
        super.onPause()

        adapter?.pausePlayback()
    }

    override fun onPreSetContentView() {
        super.onPreSetContentView()
        setShowLoadingView(true)
    }

    override fun onResume() {
        super.onResume()
        adapter?.resumePlayback()
        if (rebindPending) {
            rebindPending = false
            // Rebinding the current page runs bindVideoItem with currentIndex == position, which
            // prepares a new player for it.
            adapter.notifyItemChanged(adapter.currentIndex)
        }
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        setStatusBar(true,false)
        // A missing extra falls back to "0"; a non-numeric extra makes parseInt throw
        // NumberFormatException.
        val stringExt = getStringExt("position")
        val position =  Integer.parseInt(stringExt ?: "0")
        adapter= ScrollAdapter(SmContextWrap.obtain(this))
        mBinding.vp2.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            adapter = this@ShowScrollVideoActivity.adapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // IDLE means the pager has settled on the page that onPageSelected has already
                // written into currentIndex; every other state means a drag or settle is in
                // progress.
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (state==ViewPager2.SCROLL_STATE_IDLE){
                        // Ad pages start no playback; bindAdItem stops the shared player when that
                        // page is bound as current.
                        if (this@ShowScrollVideoActivity.adapter.data.get(this@ShowScrollVideoActivity.adapter.currentIndex).showtype==2){
                           return
                        }
                        // interval plus take(1) gives a single tick 300 ms later. Only onComplete
                        // is handled, on the main thread, to rebind the settled page.
                        Observable.interval(300, java.util.concurrent.TimeUnit.MILLISECONDS)
                            .take(1)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : SimpleSubscriber<Long>() {
                                override fun onComplete() {
                                    super.onComplete()
                                    // Starting a player while the activity is paused or stopped is
                                    // skipped; the flag defers the rebind to onResume.
                                    if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                                        rebindPending = true
                                        return
                                    }
                                    this@ShowScrollVideoActivity.adapter.notifyItemChanged(this@ShowScrollVideoActivity.adapter.currentIndex)
                                }
                            })
                    }else{
                        // A player still preparing is stopped rather than paused, so it does not
                        // start once preparation finishes on a page being scrolled away from.
                        if (this@ShowScrollVideoActivity.adapter.currentPlayer?.playerState== ISmMediaPlayer.PlayerState.PREPARING){
                            this@ShowScrollVideoActivity.adapter.currentPlayer?.stop()

                        }else{
                            this@ShowScrollVideoActivity.adapter.currentPlayer?.pause()
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Only the index is recorded here; playback for the new page waits for the
                    // IDLE branch above.
                    this@ShowScrollVideoActivity.adapter.currentIndex=position
                }
            })

        }
        // The TypeToken keeps the generic element type, so Gson builds ShowJson objects rather
        // than maps.
        val json = GsonSingleton.getInstance()
            .fromJson<ArrayList<ShowJson>>(
                getStringExt("json"),
                object : TypeToken<ArrayList<ShowJson>>() {}.type
            )
        //手动编辑数据，将点击的数据移动到第一位，我们从头部往下加载
        json.removeAt(position).apply {
            // The tapped entry moves to the front and the rest keep their order. For example, [A,
            // B, C, D] with position 2 becomes [C, A, B, D].
            json.add(0,this)
        }
        // With currentIndex 0 and the pager on page 0, binding the first row prepares its player,
        // so the tapped video plays without a scroll.
        adapter.currentIndex=0
        adapter.setData(json)
        mBinding.ivBack.setOnClickListener { finish() }
        mViewModel?.praiseData?.observe(this, PraiseCountObserver(mBinding.vp2, adapter))


    }



    /**
     * Holds the page data and the single shared player. currentIndex decides which page may play,
     * and played records whether the current player has rendered a frame.
     */
    inner class ScrollAdapter(val smContextWrap: SmContextWrap) :
        BaseRVAdapter<ShowJson>() {
        var isNotWifi = false
        /**
         * False from each preparePlayer until onFirstFrameStart. The tap handler uses it to choose
         * between re-preparing and toggling pause.
         */
        var played: Boolean = false
        /**
         * Only one player exists at a time; preparePlayer stops and releases the previous one
         * before replacing it.
         */
        var currentPlayer: ISmMediaPlayer? = null
        /**
         * Starts at -1, meaning no page is current yet; pausePlayback does nothing in that state.
         */
        var currentIndex: Int = -1
        init {
            isShowFooter=false
        }
        /**
         * Stores the inverted flag and rebinds the current page.
         */
        fun updateWifiState(isWifi: Boolean) {
            this.isNotWifi = !isWifi
            notifyItemChanged(currentIndex)
        }

        /**
         * Any view type other than TYPE_NORMAL, including TYPE_AD, gets the ad layout.
         */
        override fun getItemLayoutIds(viewType: Int): Int {
            return when (viewType) {
                TYPE_NORMAL -> {
                    R.layout.item_show_scroll_video
                }
                else->{
                    R.layout.item_show_scroll_video_ad
                }
            }
        }

        /**
         * Positions at or beyond data.size take the base class view type instead of the data-based
         * choice.
         */
        override fun getItemViewType(position: Int): Int {
            return if(position<data.size){
                if(data.get(position).showtype==2){
                    TYPE_AD
                }else{
                    TYPE_NORMAL
                }
            }else{
                super.getItemViewType(position)
            }
        }

        override fun onBindItemViewHolder(
            holder: SparseArrayViewHolder,
            position: Int,
            viewType: Int,
        ) {
            if(viewType==TYPE_NORMAL) {
                bindVideoItem(holder, position, viewType)
            }else{
                bindAdItem(holder,position)
            }
        }

        private fun bindAdItem(holder: SparseArrayViewHolder, position: Int) {
            val data = data.get(position) ?: return
            // When an ad page becomes current, the shared player still belongs to the previous
            // video. Stopping it keeps that video from playing behind the ad.
            if (currentIndex == position) {
                currentPlayer?.stop()
            }
            val container = holder.getView<FrameLayout>(R.id.container)
            //初始化广告
            if (data.extAd == null) {
                loadAd(container.context, ScreenUtils.getWidth(container.context), position)
            } else {
                container.visibility = View.VISIBLE
                // The ad listener is bound only while extIsShowAd is not true; both null and false
                // count as not shown.
                if (data.extIsShowAd != true) {
                    SmApisManager.getInstance().getApi(
                        this@ShowScrollVideoActivity,
                        IAdHolder::class.java
                    ).bindAdListener(
                        this@ShowScrollVideoActivity,
                        data.extAd,
                        AdItemBindListener(container, data)
                    )
                }
            }
        }

        fun bindVideoItem(holder: SparseArrayViewHolder, position: Int, viewType: Int) {

            // Holders are recycled, so every view state is reset here before deciding whether to
            // play.
            val item = data.get(position) ?: return

            // 重置视频尺寸
            updateVideoSize(holder, 0, 0)

            // 设置文本信息
            bindNormalItem(holder, item, position)

            // 加载封面
            loadCover(holder, item)

            // 设置其他UI状态
            holder.setVisible(R.id.loadingBar, false)
            // INVISIBLE rather than GONE keeps the button's space when vid is null or 0.
            holder.getView<TextView>(R.id.tvDo).visibility =
                if (item.vid == null || item.vid == 0) View.INVISIBLE else View.VISIBLE

            // 自动播放逻辑
            if (currentIndex == position) {
                // The event is logged on each bind of the current page, which includes every
                // rebind after a scroll settles.
                SmClickAgent.onEvent(this@ShowScrollVideoActivity, "video_show_play", "作品秀播放")
                preparePlayer(holder, item,position)
            }
            holder.setVisible(R.id.ivPlay,false)
            // 设置点击监听
            holder.setOnClickListener(R.id.videoContainer) {
                // Three cases: the current page with no rendered frame or no player prepares
                // again; the current page that is playing shows the play icon and pauses; a
                // different page becomes current and prepares.
                if (currentIndex == position) {
                    if (!played||currentPlayer==null) {
                        holder.setVisible(R.id.ivPlay,false)
                        preparePlayer(holder, item,position)
                    }else{
                        if (currentPlayer?.isPlaying == true) {
                            holder.setVisible(R.id.ivPlay,true)
                            currentPlayer?.pause()
                        } else {
                            holder.setVisible(R.id.ivPlay,false)
                            currentPlayer?.start()
                        }
                    }
                } else {
                    holder.setVisible(R.id.ivPlay,false)
                    currentIndex = position
                    preparePlayer(holder, item,position)
                }
            }

            holder.setOnClickListener(R.id.tvShare, ShareClickListener(this, item))


        }

        /**
         * Fills the title, counts, author and praise toggle for one video page. The up-arrow and
         * the scroll hint depend on whether this is the last entry.
         */
        private fun bindNormalItem(holder: SparseArrayViewHolder, item: ShowJson, position: Int) {
            holder
                .setText(R.id.tvTitle, item.templatename + item.templatenamesuffix)
                .setText(R.id.tvZan, item.czcount.toString())
                .setText(R.id.tvShare, item.sharecount.toString())
                .setVisible(R.id.ivUp, position != data.lastIndex)
                .setText(
                    R.id.tvScrollTip, if (position ==
                        data.lastIndex
                    )
                        "暂无更多视频，看看其他分类吧"
                    else
                        "上滑查看更多视频"
                )

            ImageLoader.getInstance().loadCircle(
                smContextWrap,
                item.headurl,
                holder.getView(R.id.ivHead),
                R.drawable.icon_default_vertical
            )
            holder.setText(R.id.tvName, "@" + item.username)
                .setOnClickListener(
                    R.id.tvDo,
                    DoClickListener(item)
                )

            val textView = holder.getView<TextView>(R.id.tvZan)

            // Selected state mirrors czstatus: only the value 1 counts as praised, and null counts
            // as not praised.
            textView.isSelected = item.czstatus != null && item.czstatus == 1
            holder.setOnClickListener(R.id.tvZan) {
                SmClickAgent.onEvent(
                    it!!.context,
                    "video_show_zan",
                    "作品秀点赞"
                )
                // A repeated tap, as reported by checkDoubleClick, only shows a toast and changes
                // nothing.
                if (checkDoubleClick()) {
                    SmToast.showToast(this@ShowScrollVideoActivity, "请勿点击太快")
                    return@setOnClickListener
                }
                // A missing userSystem sends the user to login, and the praise state stays
                // unchanged.
                if (UserDataManager.getInstance().userSystem == null) {
                    ActivityRouter.goToLoginActivityAndBack(this@ShowScrollVideoActivity)
                    return@setOnClickListener
                }
                // null or any value other than 1 becomes 1, and 1 becomes 0. The local state and
                // selection flip before the view model call.
                item.czstatus = if (item.czstatus == null || item.czstatus != 1) {
                    1
                } else {
                    0
                }
                textView.isSelected = !textView.isSelected
                mViewModel?.changePraiseStatus(
                    item.pssid.toString(),
                    item.czstatus ?: 0
                )
            }
        }


        /**
         * The listener is attached before the TextureView because the surface callback can call
         * playVideo, and so prepare, before onPrepared would otherwise have a listener.
         */
        private fun preparePlayer(holder: SparseArrayViewHolder, json: ShowJson,position: Int) {
            played = false

            // 停止并释放旧播放器
            currentPlayer?.stop()
            currentPlayer?.release()

            // 创建新播放器
            currentPlayer = SmIjkMediaPlayer(holder.itemView.context)

            // 配置播放器监听
            setupPlayerListener(holder, currentPlayer!!, json,position)


            // 创建并添加TextureView
            attachTextureView(holder, currentPlayer!!, json,position)

            // 显示加载状态
            holder.setVisible(R.id.loadingBar, true)
        }

        private fun setupPlayerListener(
            holder: SparseArrayViewHolder,
            player: ISmMediaPlayer,
            json: ShowJson,position: Int) {
            // Only the current page gets a listener; onPrepared and onFirstFrameStart are never
            // delivered for other positions.
            if (currentIndex != position){
                return
            }
            player.stop()
            // Looping keeps the current page replaying until the user scrolls or taps.
            player.isLoop = true
            player.setMediaListener(object : SimpleMediaListener() {
                override fun onError(errorCode: Int): Boolean {
                    holder.setVisible(R.id.loadingBar, false)
                    // Errors hide both loading indicators; the cover stays visible because only
                    // onFirstFrameStart hides it.
                    loadingViewManager?.dismiss()
                    return true
                }


                override fun onPrepared(sm: ISmMediaPlayer?) {
                    // Missing dimensions become 0.
                    updateVideoSize(holder, sm?.videoWidth?:0, sm?.videoHeight?:0)
                    // The page may have been scrolled away while preparing, so playback starts
                    // only if this position is still current and the player reports PREPARED.
                    if (currentIndex==position&&sm?.playerState== ISmMediaPlayer.PlayerState.PREPARED){
                        playVideo(sm, holder, json)
                    }
                }

                override fun onFirstFrameStart() {
                    loadingViewManager?.dismiss()
                    // From here the tap handler treats the player as live and toggles pause
                    // instead of re-preparing.
                    played = true
                    val ivCover = holder.getView<ImageView>(R.id.videoCover)
                    // The cover stays up until a real frame renders, which hides the black texture
                    // during preparation.
                    ivCover.visibility = View.GONE
                    holder.setVisible(R.id.loadingBar, false)
                }

                override fun onBufferingUpdate(percent: Int) {
                }
            })
        }

        /**
         * Each call discards the previous texture view of a recycled holder and adds a new
         * full-size, centered one that feeds the given player.
         */
        private fun attachTextureView(
            holder: SparseArrayViewHolder,
            player: ISmMediaPlayer,
            json: ShowJson,position: Int
        ) {
            val container = holder.getView<FrameLayout>(R.id.videoContainer)
            container?.removeAllViews()

            val textureView = SmVcResizeTextureView(holder.itemView.context).apply {
                surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                    private var videoSurface: Surface? = null

                    override fun onSurfaceTextureAvailable(
                        surface: SurfaceTexture,
                        width: Int,
                        height: Int
                    ) {
                        // The new surface is handed to the player before the old one is released,
                        // so the player never holds a released surface.
                        val newSurface = Surface(surface)
                        player.setSurface(newSurface)
                        videoSurface?.release()
                        videoSurface = newSurface

                        // A surface arriving for a page that is no longer current only attaches;
                        // it does not start loading.
                        if (currentIndex==position){
                            playVideo(player, holder,json)
                        }

                    }

                    override fun onSurfaceTextureSizeChanged(
                        surface: SurfaceTexture,
                        width: Int,
                        height: Int,
                    ) {
                    }

                    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                        // 显示封面
                        val ivCover = holder.getView<ImageView>(R.id.videoCover)
                        // The texture is gone, so the cover is shown again in its place.
                        ivCover?.visibility = View.VISIBLE
                        videoSurface?.release()
                        videoSurface = null

                        // Per TextureView's contract, returning true lets the view release the
                        // SurfaceTexture itself.
                        return true
                    }

                    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                    }
                }
            }

            // 设置布局参数并添加到容器
            container.addView(
                textureView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    gravity = Gravity.CENTER
                }
            )
        }


        /**
         * 播放视频：状态或地址不符时重新加载
         */
        fun playVideo(
            player: ISmMediaPlayer?,
            holder: SparseArrayViewHolder,
            json: ShowJson,
        ) {
            // Null is ignored. PAUSED or PREPARED with a matching url resumes in place; any other
            // state stops and loads json.videourl from the start.
            if (player==null) return
            when (player.playerState) {
                ISmMediaPlayer.PlayerState.PAUSED, ISmMediaPlayer.PlayerState.PREPARED -> {
                    val url = player.url
                    // A missing url, or one that differs from this page's videourl, means the
                    // player holds another source. After stop(), the recursive call ends only once
                    // the state has left PAUSED and PREPARED.
                    if (TextUtils.isEmpty(url) || !TextUtils.equals(url, json.videourl)) {
                        player.stop()
                        playVideo(player, holder, json)
                    } else {
                        player.start()
                        SmLogger.d("开始播放视频：" + json.videourl + "\n" + holder)
                    }
                }



                else -> {
                    // 重新开始播放
                    player.stop()

                    // Loading from scratch; onPrepared calls playVideo again, and that call finds
                    // PREPARED with a matching url and starts.
                    startPlayback(player, holder, json)
                }
            }
        }
        /**
         * 设置数据源并准备播放
         */
        private fun startPlayback(player: ISmMediaPlayer?, holder: SparseArrayViewHolder, json: ShowJson) {
            // The url is stored on the item view's tag before prepare.
            holder.itemView.tag=json.videourl
            player?.setDataSource(json.videourl)
            player?.prepare()
        }

        /**
         * Only acts when the container's first child is the resize texture view. bindVideoItem
         * passes 0 and 0 to clear the size left on a recycled holder.
         */
        private fun updateVideoSize(holder: SparseArrayViewHolder, width: Int, height: Int) {
            val container = holder.getView<FrameLayout>(
                R.id.videoContainer
            )
            if (container.childCount > 0 && container.getChildAt(0) is SmVcResizeTextureView) {
                val textureView = container.getChildAt(0) as SmVcResizeTextureView

                textureView.setVideoSize(Point(width, height))
            }
        }

        /**
         * The cover goes visible before the image loads, so a recycled holder never shows a
         * previous video's last state.
         */
        private fun loadCover(holder: SparseArrayViewHolder, json: ShowJson) {
            val ivCover = holder.getView<ImageView>(R.id.videoCover)
            ivCover?.visibility = View.VISIBLE
            ImageLoader.getInstance().load(
                smContextWrap, json.imgurl,
                ivCover, R.drawable.icon_default_vertical
            )
            holder.setVisible(R.id.loadingBar, false)
        }


        /**
         * 下载视频
         */
        fun downloadVideo(item: ShowJson) {
            // With a null url, no download starts and only the failure dialog is shown.
            if (null == item.videourl) {
                val dialogDownloadFailed = DownloadFailedDialog()
                dialogDownloadFailed.show(
                    supportFragmentManager,
                    "DialogFailed"
                )
                return
            }
            // The progress dialog cannot be cancelled, so it stays until the download manager it
            // is handed to finishes.
            val downloadFrameDialog = SmNetProgressDialog.Builder(
                this@ShowScrollVideoActivity
            ).setMessage("正在下载...").setCancelable(false).show()
            // The file is written under DCIM/Camera in external storage and named after the
            // current epoch milliseconds plus ".mp4".
            val absoluteDir = Environment.getExternalStorageDirectory()
                .absolutePath + "/DCIM/Camera"
            val fileAbsolutePath = absoluteDir +
                    "/" + System.currentTimeMillis().toString() +
                    ".mp4"
            SmFileDownloadManager.Build(this@ShowScrollVideoActivity)
                .setUrl(item.videourl, fileAbsolutePath)
                .setProgressDialog(downloadFrameDialog)
                .setOnFileDownloadListener(object : OnSmFileDownloadListener {
                    override fun onProgress(name: String, current: Long, total: Long) {
                        if (null == downloadFrameDialog) return
                        // The multiply by 100 happens in Long before the divide. For example,
                        // current 512 and total 2048 give 51200 / 2048 = 25, shown as "25%".
                        val percent = (current * 100 / total).toInt()
                        downloadFrameDialog.setText(
                            getString(
                                R.string.msg_waiting_progress_format,
                                "$percent%"
                            )
                        )
                    }

                    // The media-scanner broadcast lets the gallery pick up the new file; the share
                    // dialog is notified only when it exists.
                    override fun onSuccess(result: ReturnJson) {
                        // 把文件插入到系统图库
                        val intent = Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(
                                File(fileAbsolutePath)
                            )
                        )
                        sendBroadcast(intent)
                        dialogShowShare?.onDownloadSuccess()
                    }

                    override fun onError(json: ReturnJson) {
                        val dialogDownloadFailed = DownloadFailedDialog()
                        dialogDownloadFailed.show(
                            supportFragmentManager,
                            "DialogFailed"
                        )
                    }
                }).execute()
        }

        /**
         * Stops and releases the shared player.
         */
        fun releasePlayer() {
            currentPlayer?.stop()
            currentPlayer?.release()
        }

        fun resumePlayback() {
            currentPlayer?.resume()
        }

        fun pausePlayback() {
            // Below 0 no page has ever been current, so there is nothing to pause.
            if (currentIndex < 0) return
            currentPlayer?.pause()
        }

        /**
         * Requests one express ad at the given width and a height of 0 for the ad page at
         * position, using an ad id looked up by route and keys.
         */
        fun loadAd(context: Context, adWidth: Int, position: Int) {
            val api = SmApisManager.getInstance().getApi(
                context,
                IAdHolder::class.java
            )
            val config = api.getAdId(
                RouterUrl.get().ACTIVITY_MAIN_FRAGMENT, "1",
                "express_scroll_video_1_78"
            )
            api.loadExpressAd(
                context, config, adWidth, 0f,
                1, object : IAdHolder.AdLoadListener2 {
                    override fun onError(code: Int, message: String?) {
                        SmLogger.i("作品秀滑动视频信息流广告加载失败" + config.getAdvertcode() + ":" + message)
                    }

                    // Each returned object is wrapped in an AdContent with the config it came
                    // from. Only the first is kept for the page, which is then rebound so
                    // bindAdItem shows it.
                    override fun onAdLoaded(ads: List<*>?) {
                        SmLogger.i("作品秀滑动视频信息流广告加载成功" + ads?.size)
                        val list: MutableList<AdContent> = arrayListOf()
                        ads?.forEach {
                            val ad = AdContent()
                            ad.ad = it
                            ad.adConfig = config
                            list.add(ad)
                        }
                        if (list.isNotEmpty()) {
                            this@ScrollAdapter.data.get(position).extAd = list.get(0)
                            this@ScrollAdapter.notifyItemChanged(position)
                        }
                    }

                })
        }

    }

    companion object {
        /**
         * View type values used by getItemViewType and getItemLayoutIds. Any value other than
         * TYPE_NORMAL gets the ad layout.
         */
        val TYPE_NORMAL: Int = 100
        /**
         * getItemViewType returns this for entries with showtype 2.
         */
        val TYPE_AD: Int = 200
    }
}
