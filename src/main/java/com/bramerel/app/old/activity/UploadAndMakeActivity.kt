/*
 * Keeps the loaded template in detail, which gates the upload button and every activity result
 * except H5 pay, so nothing proceeds until the template has arrived. Each step hands over to the
 * next: REQUEST_HELP opens the system content picker, REQUEST_PICK copies and uploads the picture,
 * PayViewModel's imgUrl opens the result screen with REQUEST_RESULT, and that result starts
 * checkUrlThenOrder. loadingBar is shown before each upload or check and hidden by whichever of
 * upLoadResult, imgUrl or hasFace answers. All observers are attached before loadPhotoDetail runs.
 */
package com.bramerel.app.old.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bramerel.app.old.dialog.UploadSuccessDialog
import com.bramerel.app.old.viewmodel.PayViewModel
import com.bramerel.app.old.viewmodel.PhotoDetailViewModel
import com.galbedex.photo.base.mvvm.view.BaseVmActivity
import com.galbedex.photo.base.router.ActivityRouter
import com.galbedex.photo.base.router.RouterUrl
import com.galbedex.photo.common.ISmMediaPlayer
import com.galbedex.photo.lib.common.view.SmToast
import com.galbedex.photo.lib.db.entity.AddOrderBean
import com.galbedex.photo.lib.db.entity.OrderBean
import com.galbedex.photo.lib.db.entity.PhotoDetail
import com.galbedex.photo.lib.db.entity.SmContextWrap
import com.galbedex.photo.lib.net.loader.ImageLoader
import com.galbedex.photo.lib.net.retrofit.ResponseData
import com.jaldalin.app.wrather.R
import com.jaldalin.app.wrather.databinding.ActivityUploadAndMakeBinding
import java.io.File

/**
 * Make a video (route ACTIVITY_UPLOAD_MAKE, extra or query "vid"): shows the template with its
 * video playing over the cover, and support's WeChat id. Upload goes through the help screen to the
 * photo picker; the picked photo is uploaded (PayViewModel) and shown on the result screen, whose
 * confirm has the backend check the photo and, when it is fit, create the order with the share
 * choice; then pays through the billing provider or H5 pay and shows the order's state as the
 * backend reports it, a paid one with the order-success dialog.
 */
class UploadAndMakeActivity : BaseVmActivity<ActivityUploadAndMakeBinding, PayViewModel>() {
    /**
     * Set only by a successful detail load; null means the template is not ready yet.
     */
    private var detail: PhotoDetail? = null
    /**
     * Kept for the volume toggle; it stays null when the template has no video url.
     */
    private var player: ISmMediaPlayer? = null
    /**
     * Toggled by ivVolume; it reaches the player only when one exists.
     */
    private var muted = false

    override fun getLayoutId(): Int {
        return R.layout.activity_upload_and_make
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        getSmToolbar().setToolBarTitle(getString(R.string.make_title))
        val vid = intent.getStringExtra("vid") ?: intent.data?.getQueryParameter("vid")
        if (vid == null) {
            SmToast.showToast(this, getString(R.string.make_no_template))
            finish()
            return
        }
        val detailModel = ViewModelProviders.of(this).get(PhotoDetailViewModel::class.java)
        detailModel.getDetail().observe(this, Observer<ResponseData<PhotoDetail>?> { data ->
            val loaded = data?.data
            // Any failure leaves detail null, so the upload button keeps showing the loading
            // toast.
            if (data == null || data.code != 1 || loaded == null) {
                mBinding.tvTip.text = data?.error?.message ?: getString(R.string.make_template_failed)
                return@Observer
            }
            detail = loaded
            mBinding.tvTampleTitle.text = loaded.title
            mBinding.tvTip.text = loaded.pricetip ?: ""
            ImageLoader.getInstance().load(SmContextWrap.obtain(this), loaded.imgurl, mBinding.videoCover,
                R.drawable.icon_default_vertical)
            // Playback starts only when the template has a video url.
            loaded.videourl?.let { player = playOverCover(this, mBinding.videoContainer, mBinding.videoCover, mBinding.loadingBar, it) }
        })
        mBinding.ivVolume.setOnClickListener {
            muted = !muted
            // Volume 0 mutes and 1 restores full volume; the icon follows the same flag.
            player?.setVolume(if (muted) 0f else 1f)
            mBinding.ivVolume.setImageResource(
                if (muted) android.R.drawable.ic_lock_silent_mode else android.R.drawable.ic_lock_silent_mode_off)
        }
        mBinding.tvWeiXin.text = getString(R.string.make_weixin_format, getString(R.string.kefu_weixin_id))
        mBinding.tvCopy.setOnClickListener { UploadSuccessDialog.copyWeChat(this) }
        mBinding.tvKefu.setOnClickListener {
            // Once an order has been created, feedback gets its void in the query; otherwise the
            // route opens without one.
            val void = mViewModel?.payResult?.value?.data?.extVoid
            ActivityRouter.startActivity(this, RouterUrl.get().ACTIVITY_FEEDBACK + (void?.let { "?void=$it" } ?: ""))
        }
        mBinding.tvUpLoad.setOnClickListener {
            if (detail == null) {
                SmToast.showToast(this, getString(R.string.make_template_loading))
            } else {
                // Opened for a result so that onActivityResult can go on to the picker when help
                // returns OK.
                ActivityRouter.startActivity(this, RouterUrl.get().ACTIVITY_UPLOAD_HELP, REQUEST_HELP)
            }
        }
        observeOrder()
        detailModel.loadPhotoDetail(vid)
    }

    private fun observeOrder() {
        val vm = mViewModel ?: return
        vm.upLoadResult.observe(this, Observer<Boolean> { ok ->
            mBinding.loadingBar.visibility = View.GONE
            if (!ok) SmToast.showToast(this, getString(R.string.make_upload_failed))
        })
        vm.imgUrl.observe(this, Observer<String> { url ->
            mBinding.loadingBar.visibility = View.GONE
            // The uploaded image url goes to the result screen, whose answer comes back in
            // onActivityResult under REQUEST_RESULT.
            ActivityRouter.startActivity(this, RouterUrl.get().ACTIVITY_UPLOAD_RESULT, mapOf("url" to url), false, REQUEST_RESULT)
        })
        vm.hasFace.observe(this, Observer<Boolean> { face ->
            mBinding.loadingBar.visibility = View.GONE
            // A false answer only shows the refusal toast; nothing here moves the flow on.
            if (!face) SmToast.showToast(this, getString(R.string.make_photo_refused))
        })
        vm.payResult.observe(this, Observer<ResponseData<AddOrderBean>> { data ->
            val order = data.data
            // Only code 1 with data counts as an order; the tip then shows its extVoid with the
            // wei_fukuan string.
            mBinding.tvTip.text = if (data.code == 1 && order != null) {
                getString(R.string.make_order_format, order.extVoid, getString(R.string.wei_fukuan))
            } else {
                data.error?.message ?: getString(R.string.make_order_failed)
            }
        })
        vm.mGooglePayResult.observe(this, Observer<ResponseData<String>> { data ->
            if (data.code == 1) {
                // Success from the billing provider is not shown directly; the order is queried,
                // and mOrderResult decides what appears.
                vm.queryOrder()
            } else {
                // The order stays unpaid; the screen says so together with the provider's reason.
                mBinding.tvTip.text = getString(R.string.wei_fukuan) + ": " + (data.data ?: getString(R.string.pay_err))
            }
        })
        vm.mOrderResult.observe(this, Observer<ResponseData<OrderBean>> { data ->
            val order = data.data ?: return@Observer
            // Unlike the order detail screen, any status other than 0, 1 and 2 shows yi_tuikuan.
            mBinding.tvTip.text = when (order.status) {
                0 -> getString(R.string.wei_fukuan)
                1 -> getString(R.string.zhizuo_zhong)
                2 -> getString(R.string.yi_wancheng)
                else -> getString(R.string.yi_tuikuan)
            }
            // Statuses 1 and 2 open the success dialog, whose action opens the my photo route.
            if (order.status == 1 || order.status == 2) {
                UploadSuccessDialog {
                    ActivityRouter.startActivity(this, RouterUrl.get().ACTIVITY_MY_PHOTO)
                }.show(supportFragmentManager, "upload_success")
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Checked before resultCode and detail, so the order is queried whatever result code H5
        // pay returns with.
        if (requestCode == REQUEST_H5_PAY) {
            // Back from H5 pay: the backend's word on the order decides what is shown.
            mViewModel?.queryOrder()
            return
        }
        val template = detail
        // A cancelled step or a missing template ends the flow quietly.
        if (resultCode != RESULT_OK || template == null) return
        when (requestCode) {
            REQUEST_HELP -> startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK)
            REQUEST_PICK -> {
                val uri = data?.data ?: return
                // The picked uri is turned into a file path first, since upload takes a path.
                val path = copyToCache(uri)
                if (path == null) {
                    SmToast.showToast(this, getString(R.string.make_photo_unreadable))
                    return
                }
                mBinding.loadingBar.visibility = View.VISIBLE
                mViewModel?.upload(this, path)
            }
            REQUEST_RESULT -> {
                val url = data?.getStringExtra("url") ?: return
                mBinding.loadingBar.visibility = View.VISIBLE
                // isshare counts as false when the result screen did not set it.
                mViewModel?.checkUrlThenOrder(this, template, url, data.getBooleanExtra("isshare", false))
            }
        }
    }

    /** Copies the picked content to a file of its own, since the upload takes a file path. */
    private fun copyToCache(uri: Uri): String? {
        // A file uri is used in place, without a copy.
        if (uri.scheme == "file") return uri.path
        return try {
            // The cache file is named by the current time in milliseconds and gets a .jpg suffix,
            // whatever the picked type.
            val file = File(cacheDir, "upload_" + System.currentTimeMillis() + ".jpg")
            contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return null
            file.path
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        /**
         * These codes must differ from each other and from REQUEST_H5_PAY, since onActivityResult
         * tells the steps apart by them alone.
         */
        const val REQUEST_PICK = 1001
        const val REQUEST_HELP = 1002
        const val REQUEST_RESULT = 1003

        /** The request code PayViewModel opens H5 pay with. */
        const val REQUEST_H5_PAY = 1010
    }
}
