/*
 * Loads one order by the "void" extra or, failing that, the link query, and fills the screen from
 * OrderViewModel's order result. The observer is attached before loadOrder runs. show keeps each
 * loaded order in the order field, so the three buttons act on the latest order and ignore taps
 * until one has loaded. downloadVideo saves a finished order's video under DCIM/Camera behind a
 * progress dialog that cannot be cancelled, then asks the media scanner to index the file.
 */
package com.bramerel.app.old.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.lifecycle.Observer
import com.galbedex.down.dialog.DownloadFailedDialog
import com.galbedex.photo.base.model.net.SmFileDownloadManager
import com.galbedex.photo.base.mvvm.view.BaseVmActivity
import com.galbedex.photo.base.router.ActivityRouter
import com.galbedex.photo.base.router.RouterUrl
import com.galbedex.photo.lib.common.view.SmToast
import com.galbedex.photo.lib.db.entity.OrderBean
import com.galbedex.photo.lib.db.entity.ReturnJson
import com.galbedex.photo.lib.db.entity.SmContextWrap
import com.galbedex.photo.lib.net.loader.ImageLoader
import com.galbedex.photo.lib.net.loader.file.file.OnSmFileDownloadListener
import com.galbedex.photo.lib.net.loader.file.file.SmNetProgressDialog
import com.galbedex.photo.lib.net.retrofit.ResponseData
import com.bramerel.app.old.viewmodel.OrderViewModel
import com.jaldalin.app.wrather.R
import com.jaldalin.app.wrather.databinding.ActivityOrderDetailBinding
import java.io.File

/**
 * One order, fetched by its id (extra or link query "void"): cover, status, id and time, with
 * download (finished orders), make again and contact (feedback about this order).
 */
class OrderDetailActivity : BaseVmActivity<ActivityOrderDetailBinding, OrderViewModel>() {
    /**
     * Null until a load succeeds; every click handler checks it before acting.
     */
    private var order: OrderBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_order_detail
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        getSmToolbar().setToolBarTitle("Order")
        val orderId = intent.getStringExtra("void") ?: intent.data?.getQueryParameter("void")
        // A result without data keeps the previous screen and order, and only toasts the error
        // message or a fixed text.
        mViewModel?.getOrderResult()?.observe(this, Observer<ResponseData<OrderBean>?> { data ->
            val loaded: OrderBean? = data?.data
            if (loaded == null) {
                SmToast.showToast(this, data?.error?.message ?: "The order cannot be loaded")
            } else {
                show(loaded)
            }
        })
        mBinding.textD.setOnClickListener { order?.let { downloadVideo(it) } }
        mBinding.textE.setOnClickListener {
            // Make again opens the upload-and-make route with this order's vid in the query.
            order?.let { ActivityRouter.startActivity(this, RouterUrl.get().ACTIVITY_UPLOAD_MAKE + "?vid=" + it.vid) }
        }
        mBinding.textF.setOnClickListener {
            // Feedback gets this order's void in the query.
            order?.let { ActivityRouter.startActivity(this, RouterUrl.get().ACTIVITY_FEEDBACK + "?void=" + it.void) }
        }
        mViewModel?.loadOrder(orderId)
    }

    private fun show(data: OrderBean) {
        order = data
        ImageLoader.getInstance().load(
            SmContextWrap.obtain(this), data.imgurl, mBinding.imageTop, R.drawable.icon_default_vertical)
        // Status codes 0 to 3 pick the four status strings; any other value leaves the text empty.
        mBinding.textA.text = when (data.status) {
            0 -> getString(R.string.wei_fukuan)
            1 -> getString(R.string.zhizuo_zhong)
            2 -> getString(R.string.yi_wancheng)
            3 -> getString(R.string.yi_tuikuan)
            else -> ""
        }
        mBinding.textB.text = data.void
        mBinding.textC.text = data.extCreateTime
        // Only a finished order can be downloaded.
        mBinding.textD.visibility = if (data.status == 2) View.VISIBLE else View.GONE
    }

    private fun downloadVideo(data: OrderBean) {
        // Without a video url no file is written and the failure dialog shows instead.
        if (data.videourl == null) {
            DownloadFailedDialog().show(supportFragmentManager, "DialogFailed")
            return
        }
        val pgdialog = SmNetProgressDialog.Builder(this)
            .setMessage(getString(R.string.zhengzai_xiazai)).setCancelable(false).show()
        // The file is named by the current time in milliseconds, so downloads started in different
        // milliseconds get different files.
        val photoPath = Environment.getExternalStorageDirectory().absolutePath + "/DCIM/Camera/" +
                System.currentTimeMillis() + ".mp4"
        SmFileDownloadManager.Build(this)
            .setUrl(data.videourl, photoPath)
            .setProgressDialog(pgdialog)
            .setOnFileDownloadListener(object : OnSmFileDownloadListener {
                override fun onSuccess(result: ReturnJson) {
                    // Asks the media scanner to index the new file so the gallery lists it.
                    sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(photoPath))))
                    SmToast.showToast(this@OrderDetailActivity, "Saved to the gallery")
                }

                override fun onError(json: ReturnJson) {
                    DownloadFailedDialog().show(supportFragmentManager, "DialogFailed")
                }

                override fun onProgress(name: String, progress: Long, total: Long) {
                    // Integer percent: 512 of 2048 bytes gives 51200 / 2048 = 25, shown through
                    // msg_waiting_progress_format with "25%".
                    val percent = (progress * 100 / total).toInt()
                    pgdialog?.setText(getString(R.string.msg_waiting_progress_format, "$percent%"))
                }
            })
            .execute()
    }
}
