package com.bramerel.app.old.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bramerel.app.old.viewmodel.PayViewModel
import com.bramerel.app.old.viewmodel.PhotoDetailViewModel
import com.galbedex.photo.base.mvvm.view.BaseVmActivity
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
 * Make a video (route ACTIVITY_UPLOAD_MAKE, extra or query "vid"): shows the template, lets the
 * user pick a photo, uploads it and creates an order for it (PayViewModel), then pays through the
 * billing provider or H5 pay and shows the order's state as the backend reports it.
 */
class UploadAndMakeActivity : BaseVmActivity<ActivityUploadAndMakeBinding, PayViewModel>() {
    private var detail: PhotoDetail? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_upload_and_make
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        val vid = intent.getStringExtra("vid") ?: intent.data?.getQueryParameter("vid")
        if (vid == null) {
            SmToast.showToast(this, "No template")
            finish()
            return
        }
        val detailModel = ViewModelProviders.of(this).get(PhotoDetailViewModel::class.java)
        detailModel.getDate().observe(this, Observer<ResponseData<PhotoDetail>?> { data ->
            val d = data?.data
            if (data == null || data.code != 1 || d == null) {
                mBinding.tvTip.text = data?.error?.message ?: "The template cannot be loaded"
                return@Observer
            }
            detail = d
            mBinding.tvTampleTitle.text = d.title
            mBinding.tvTip.text = d.pricetip ?: ""
            ImageLoader.getInstance().load(SmContextWrap.obtain(this), d.imgurl, mBinding.videoCover,
                R.drawable.icon_default_vertical)
        })
        mBinding.tvUpLoad.setOnClickListener {
            if (detail == null) {
                SmToast.showToast(this, "The template is still loading")
            } else {
                startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK)
            }
        }
        observeOrder()
        detailModel.loadPhotoDetail(vid)
    }

    private fun observeOrder() {
        val vm = mViewModel ?: return
        vm.upLoadResult.observe(this, Observer<Boolean> { ok ->
            mBinding.loadingBar.visibility = View.GONE
            if (!ok) SmToast.showToast(this, "Upload failed, please try again")
        })
        vm.hasFace.observe(this, Observer<Boolean> { face ->
            mBinding.loadingBar.visibility = View.GONE
            if (!face) SmToast.showToast(this, "This photo cannot be used")
        })
        vm.payResult.observe(this, Observer<ResponseData<AddOrderBean>> { data ->
            val order = data.data
            mBinding.tvTip.text = if (data.code == 1 && order != null) {
                "Order " + order.extVoid + ": " + getString(R.string.wei_fukuan)
            } else {
                data.error?.message ?: "The order was not created"
            }
        })
        vm.mGooglePayResult.observe(this, Observer<ResponseData<String>> { data ->
            if (data.code == 1) {
                vm.queryOrder()
            } else {
                // The order stays unpaid; the screen says so together with the provider's reason.
                mBinding.tvTip.text = getString(R.string.wei_fukuan) + ": " + (data.data ?: getString(R.string.pay_err))
            }
        })
        vm.mOrderResult.observe(this, Observer<ResponseData<OrderBean>> { data ->
            val order = data.data ?: return@Observer
            mBinding.tvTip.text = when (order.status) {
                0 -> getString(R.string.wei_fukuan)
                1 -> getString(R.string.zhizuo_zhong)
                2 -> getString(R.string.yi_wancheng)
                else -> getString(R.string.yi_tuikuan)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_H5_PAY) {
            // Back from H5 pay: the backend's word on the order decides what is shown.
            mViewModel?.queryOrder()
            return
        }
        val uri = data?.data
        val template = detail
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || uri == null || template == null) return
        val path = copyToCache(uri)
        if (path == null) {
            SmToast.showToast(this, "The photo cannot be read")
            return
        }
        mBinding.loadingBar.visibility = View.VISIBLE
        mViewModel?.uploadAndCreateOrder(this, template, path)
    }

    /** Copies the picked content to a file of its own, since the upload takes a file path. */
    private fun copyToCache(uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        return try {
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
        const val REQUEST_PICK = 1001

        /** The request code PayViewModel opens H5 pay with. */
        const val REQUEST_H5_PAY = 1010
    }
}
