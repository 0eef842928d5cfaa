package com.bramerel.app.old.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.galbedex.photo.base.mvvm.BaseViewModel
import com.galbedex.photo.base.mvvm.view.BaseVmActivity
import com.galbedex.photo.lib.common.view.SmToast
import com.galbedex.photo.lib.net.retrofit.ResponseData
import com.bramerel.app.old.OldModule
import com.jaldalin.app.wrather.databinding.ActivityFeedbackBinding
import com.jaldalin.app.wrather.R

/**
 * Feedback: the user describes the problem (optionally with the order id and a contact) and sends
 * it to the backend. An empty description is not sent.
 */
class FeedBackActivity : BaseVmActivity<ActivityFeedbackBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        getSmToolbar().setToolBarTitle("Feedback")
        // An order id handed over by the caller (extra or link query "void") is filled in.
        val orderId = intent.getStringExtra("void") ?: intent.data?.getQueryParameter("void")
        if (orderId != null) mBinding.etId.setText(orderId)
        mBinding.tvSubmit.setOnClickListener { submit() }
    }

    private fun submit() {
        val content = mBinding.etDescribe.text.toString().trim()
        if (content.isEmpty()) {
            SmToast.showToast(this, "Please describe the problem")
            return
        }
        mBinding.tvSubmit.isEnabled = false
        OldModule.getInstance().getModelClient()
            .submitFeedback(
                mBinding.etId.text.toString().trim(),
                "feedback",
                content,
                mBinding.etPhoto.text.toString().trim()
            )
            .observe(this, Observer<ResponseData<String>> { data ->
                mBinding.tvSubmit.isEnabled = true
                if (data.code == 1) {
                    SmToast.showToast(this, "Thank you for your feedback")
                    finish()
                } else {
                    SmToast.showToast(this, data.error?.message ?: "Sending failed, please try again")
                }
            })
    }
}
