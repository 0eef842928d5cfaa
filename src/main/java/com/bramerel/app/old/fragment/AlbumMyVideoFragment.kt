/*
 * Shows the user's orders as a pull-to-refresh list, with more pages loaded on scroll, and lets
 * them download a finished video and share it. The view model, keyed by the type taken from the
 * arguments, fetches the pages, and one observer turns each result into an empty state, a replaced
 * list or appended rows. Row clicks open detail or feedback screens through the router or start a
 * download. A finished download is announced to the media scanner and then leads to a share
 * dialog. Any EventMarker on the event bus reloads the list.
 */
package com.bramerel.app.old.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.galbedex.down.dialog.DownloadFailedDialog
import com.galbedex.down.dialog.ShareDialog
import com.galbedex.photo.base.model.net.SmFileDownloadManager
import com.galbedex.photo.base.mvvm.view.BaseVmFragment
import com.galbedex.photo.base.views.utils.CommonUISetUtil
import com.galbedex.photo.base.views.widget.rv.BaseRVAdapter
import com.galbedex.photo.base.views.widget.rv.PtrSmLoadingHeader
import com.galbedex.photo.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.photo.event.EventMarker
import com.galbedex.photo.lib.db.entity.OrderBean
import com.galbedex.photo.lib.db.entity.ReturnJson
import com.galbedex.photo.lib.db.entity.SmContextWrap
import com.galbedex.photo.lib.net.analyze.SmClickAgent
import com.galbedex.photo.lib.net.loader.ImageLoader
import com.galbedex.photo.lib.net.loader.file.file.OnSmFileDownloadListener
import com.galbedex.photo.lib.net.loader.file.file.SmNetProgressDialog
import com.galbedex.photo.lib.net.retrofit.ResponseData
import com.bramerel.app.old.viewmodel.OrderListViewModel
import com.jaldalin.app.wrather.R
import com.jaldalin.app.wrather.databinding.FragmentAlbumMeListBinding
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import com.galbedex.photo.base.router.ActivityRouter
import com.galbedex.photo.base.router.RouterUrl
import com.galbedex.photo.event.TabSwitchEvent
import org.greenrobot.eventbus.ThreadMode

class AlbumMyVideoFragment : BaseVmFragment<FragmentAlbumMeListBinding, OrderListViewModel>() {
    /**
     * Built lazily on the first read of value, which happens in onSmViewCreated when the adapter
     * is attached to the RecyclerView.
     */
    val itemAdapter = lazy { ItemAdapter() }
    /**
     * Read from the arguments each time it is used, so it falls back to 0 when the fragment was
     * made without newInstance or without a type key.
     */
    val mType get() = arguments?.getInt("type") ?: 0
    override fun getLayoutId(): Int {
        return R.layout.fragment_album_me_list
    }

    override fun onPreSetContentView() {
        super.onPreSetContentView()
        setShowLoadingView(true)
    }

    override fun onSmViewCreated(view: View) {
        // The type must reach the view model before the first refresh, so that the first request
        // is made for the right order type.
        mViewModel?.mType = mType
        CommonUISetUtil.initPtrFrameLayout(mBinding.refresh) {
            mViewModel?.refresh()
        }
        val ptr = mBinding.refresh
        // The loading texts are set only when the layout uses this header type; any other header
        // keeps its own texts.
        if (ptr.headerView is PtrSmLoadingHeader) {
            (ptr.headerView as PtrSmLoadingHeader).let {
                it.setDownMessage(getString(R.string.loading_down_msg))
                it.setPreLoadMessage(getString(R.string.loading_pre_load_msg))
                it.setLoadingMessage(getString(R.string.loading_loading_msg))
                it.setLoadedMessage(getString(R.string.loading_loaded_msg))
            }
        }
        mBinding.rv.adapter = itemAdapter.value
        mBinding.rv.layoutManager = LinearLayoutManager(context)
        mBinding.rv.addOnScrollListener(getListAutoLoadMore())

        // This first load fills the list. Later pages come through the scroll listener, and
        // refreshes come from the pull gesture or the event bus.
        mViewModel?.refresh()

        //绑定数据变化
        mViewModel?.mResult?.observe(this, object : Observer<ResponseData<List<OrderBean>>> {
            override fun onChanged(data: ResponseData<List<OrderBean>>) {
                // Both the loading view and the pull-to-refresh spinner are closed on every
                // result, the failed ones included, so neither stays on screen.
                loadingViewManager?.dismiss()
                mBinding.refresh.refreshComplete()
                // Only a result that handlerError2 answers with false goes on to fill the list.
                if (!handlerError2(itemAdapter.value, data)) {
                    mBinding.gpEmpty.visibility = View.GONE
                    // On the default page the rows are replaced, or the empty group is shown when
                    // there are none. On any later page the rows are only appended, so an empty
                    // later page leaves the list as it was.
                    if (mViewModel?.currentPage == mViewModel?.defaultPage) {
                        if (data.data.isEmpty()) {
                            mBinding.gpEmpty.visibility = View.VISIBLE
                            mBinding.rv.visibility = View.GONE
                        } else {
                            mBinding.rv.visibility = View.VISIBLE
                            itemAdapter.value.setData(data.data)
                            // Posted so that the check runs after the RecyclerView has laid out
                            // the new rows and can tell whether they fill the screen.
                            mBinding.rv.post { checkNextPage(mBinding.rv) }
                        }
                    } else {
                        itemAdapter.value.addDataList(data.data)
                    }

                }
            }
        })
        mBinding.btnAction.setOnClickListener {
            // Switches to tab 0 through the event bus, the action offered from the empty state.
            EventBus.getDefault().post(TabSwitchEvent(0))
        }
    }


    /**
     * Returning true registers this fragment with the event bus so reloadOnEvent receives events.
     */
    override fun getEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reloadOnEvent(event: EventMarker?) {
        // Runs on the main thread. It reloads from the view model whatever the event holds,
        // including a null event.
        mViewModel?.refresh()
    }

    inner class ItemAdapter : BaseRVAdapter<OrderBean>() {

        init {
            // Keeps a footer row below the data rows, which is why rows are fetched by
            // dataPosition.
            isShowFooter = true
        }

        override fun getItemLayoutIds(viewType: Int): Int {
            return R.layout.item_album_me_list
        }

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
            val data = getData()[dataPosition]
            holder.setOnClickListener(R.id.tvTitle, View.OnClickListener {
            })
            holder.setOnClickListener(R.id.cvVideo, View.OnClickListener {
                SmClickAgent.onEvent(it.context, "my_vidoe_click", "我的视频点击")
                ActivityRouter.startActivity(it.context, RouterUrl.get().ACTIVITY_ORDER_DETAIL + "?void=" + data.void)
            })
            holder.setOnClickListener(R.id.tvKefu, View.OnClickListener {
                SmClickAgent.onEvent(it.context, "my_vidoe_kefu", "我的视频客服")
                ActivityRouter.startActivity(it.context, RouterUrl.get().ACTIVITY_FEEDBACK + "?void=" + data.void)
            })
            holder.setOnClickListener(R.id.tvDownLoad, View.OnClickListener {
                SmClickAgent.onEvent(context, "my_vidoe_download", "我的视频点击下载")
                downloadVideo(data)
            })
            holder.setText(R.id.tvTitle, data.title)
            holder.setText(R.id.tvTime, data.extCreateTime)
            // Order status codes: 0, 1, 2 and 3 each map to a string resource, and any other code
            // shows an empty status text.
            holder.setText(R.id.tvStatus, when (data.status) {
                0 -> {
                    getString(R.string.wei_fukuan)
                }
                1 -> {
                    getString(R.string.zhizuo_zhong)
                }
                2 -> {
                    getString(R.string.yi_wancheng)
                }
                3 -> {
                    getString(R.string.yi_tuikuan)
                }
                else -> ""
            })
            ImageLoader.getInstance().load(
                    SmContextWrap.obtain(context),
                    data.imgurl,
                    holder.getView<ImageView>(R.id.videoCover),
                    R.drawable.icon_default_vertical)
            // Status 2 is the only finished state. It shows the download button and hides the
            // unfinished label and the customer service button, and every other status does the
            // reverse.
            holder.setVisible(R.id.tvUnFinsh, data.status != 2)
            holder.setVisible(R.id.tvDownLoad, data.status == 2)
            holder.setVisible(R.id.tvKefu, data.status != 2)

        }
    }

    fun downloadVideo(data: OrderBean) {
        // Without a video address, the failure dialog is shown and no progress dialog or download
        // is started.
        if (data.videourl == null) {
            DownloadFailedDialog().show(childFragmentManager, "DialogFailed")
            return
        }
        // The application context is kept for the callbacks, because they may run after the
        // fragment has left its activity.
        val appContext = requireContext().applicationContext
        val pgdialog = SmNetProgressDialog.Builder(activity)
                .setMessage(getString(R.string.zhengzai_xiazai)).setCancelable(false).show()
        val parent = Environment.getExternalStorageDirectory().absolutePath
        val photoDir = "$parent/DCIM/Camera"
        // The name is the current time in milliseconds plus .mp4, so a time of 1234 gives
        // DCIM/Camera/1234.mp4 under the external storage root.
        val photoName = System.currentTimeMillis().toString() + ".mp4"
        val photoPath = "$photoDir/$photoName"
        SmFileDownloadManager.Build(activity)
                .setUrl(data.videourl, photoPath)
                .setProgressDialog(pgdialog)
                .setOnFileDownloadListener(object : OnSmFileDownloadListener {
                    override fun onSuccess(result: ReturnJson) {
                        // 通知媒体库扫描新下载的视频，使其出现在相册中
                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(photoPath)))
                        appContext.sendBroadcast(intent)
                        // The screen may have been left while the video downloaded.
                        if (isAdded) showShareDialog(data, photoPath)
                    }

                    override fun onError(json: ReturnJson) {
                        // The failure dialog uses the child fragment manager, so it is shown only
                        // while the fragment is still added.
                        if (isAdded) DownloadFailedDialog().show(childFragmentManager, "DialogFailed")
                    }

                    override fun onProgress(name: String, progress: Long, total: Long) {
                        if (null == pgdialog) return
                        // Progress is turned into a whole percent by integer division. For
                        // example, 512 bytes of 2048 gives 51200 / 2048 = 25.
                        val percent = (progress * 100 / total).toInt()
                        pgdialog.setText(appContext.getString(R.string.msg_waiting_progress_format, "$percent%"))
                    }
                })
                .execute()
    }

    fun showShareDialog(data: OrderBean, localuri: String) {
        // Each listener callback here only records a click event under its own key.
        val dialog = ShareDialog(data, localuri, object : ShareDialog.ShareListener {
            override fun onWatch() {
                SmClickAgent.onEvent(context, "my_share_watch", "我的界面下载成功查看视频")
            }

            override fun onKuaishouShare() {
                SmClickAgent.onEvent(context, "my_share_ks", "我的界面快手分享")
            }

            override fun onWechatShare() {
                SmClickAgent.onEvent(context, "my_share_wx", "我的界面微信分享")
            }

            override fun onDouyinShare() {
                SmClickAgent.onEvent(context, "my_share_dy", "我的界面抖音分享")
            }

            override fun onWorksShowShare() {
                SmClickAgent.onEvent(context, "my_share_zpx", "我的界面作品秀分享")
            }
        })
        dialog.show(childFragmentManager, "DialogDownShare")
    }

    companion object {
        /**
         * The type goes into the arguments, which the system keeps when it recreates the fragment,
         * because onSmViewCreated passes mType to the view model.
         */
        fun newInstance(type: Int): AlbumMyVideoFragment {
            val fragment = AlbumMyVideoFragment()
            fragment.arguments = Bundle().apply { putInt("type", type) }
            return fragment
        }
    }
}
