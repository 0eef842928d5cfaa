package com.bramerel.app.old.activity

import android.os.Bundle
import com.galbedex.photo.base.mvvm.BaseViewModel
import com.galbedex.photo.base.mvvm.view.BaseVmActivity
import com.jaldalin.app.wrather.R
import com.jaldalin.app.wrather.databinding.ActivityUploadHelpBinding

/**
 * What a photo for a video needs (route ACTIVITY_UPLOAD_HELP). "Upload" returns RESULT_OK so the
 * caller goes on to pick a photo; back returns RESULT_CANCELED.
 */
class UploadHelpActivity : BaseVmActivity<ActivityUploadHelpBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_upload_help
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        getSmToolbar().setToolBarTitle(getString(R.string.upload_help_title))
        mBinding.tvUpLoad.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
    }
}
