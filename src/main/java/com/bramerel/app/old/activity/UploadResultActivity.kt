package com.bramerel.app.old.activity

import android.content.Intent
import android.os.Bundle
import com.galbedex.photo.base.mvvm.BaseViewModel
import com.galbedex.photo.base.mvvm.view.BaseVmActivity
import com.galbedex.photo.lib.db.entity.SmContextWrap
import com.galbedex.photo.lib.net.loader.ImageLoader
import com.jaldalin.app.wrather.R
import com.jaldalin.app.wrather.databinding.ActivityUploadResultBinding

/**
 * The picked photo before it is sent (route ACTIVITY_UPLOAD_RESULT, extra or query "url"): the
 * user may agree to share the video publicly, then confirms. The answer goes back with
 * RESULT_OK and the extras "url" and "isshare" (true or false); close returns RESULT_CANCELED.
 */
class UploadResultActivity : BaseVmActivity<ActivityUploadResultBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_upload_result
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        getSmToolbar().setToolBarTitle(getString(R.string.upload_result_title))
        val url = intent.getStringExtra("url") ?: intent.data?.getQueryParameter("url")
        ImageLoader.getInstance().load(SmContextWrap.obtain(this), url, mBinding.ivPreview,
            R.drawable.icon_default_vertical)
        mBinding.ivClose.setOnClickListener { finish() }
        mBinding.tvResultAction.setOnClickListener {
            setResult(RESULT_OK, Intent()
                .putExtra("url", url)
                .putExtra("isshare", mBinding.switchAgree.isChecked))
            finish()
        }
    }
}
