/*
 * Shows an upload-success message as a centred, cancelable dialog, with two phrases inside the
 * message coloured. Close dismisses the dialog. The OK button logs a click event, copies the
 * support WeChat id with a toast, opens WeChat, then dismisses. The third view calls the optional
 * listener before dismissing. The copy helper lives in the companion object and needs no dialog
 * instance.
 */
package com.bramerel.app.old.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.galbedex.photo.base.router.ActivityRouter
import com.galbedex.photo.base.util.copy
import com.galbedex.photo.lib.common.view.SmToast
import com.galbedex.photo.lib.net.analyze.SmClickAgent
import com.jaldalin.app.wrather.R
import com.jaldalin.app.wrather.databinding.DialogUploadSuccessBinding

/**
 * listener may be null, in which case tapping bot only dismisses.
 */
class UploadSuccessDialog(val listener: OnWatchListener? = null) : DialogFragment() {

    /**
     * Null until onCreateView inflates the layout.
     */
    var binding: DialogUploadSuccessBinding? = null;
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment is not attached when the dialog is built.
        return Dialog(context!!, R.style.dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_upload_success, container, false)
        binding?.run {

            val weChatText = getString(R.string.upload_success_kefu, getString(R.string.kefu_weixin_id))
            val need = getString(R.string.upload_success_need)
            // The format inserts need and then weChatText into one string, so both can be located
            // afterwards for colouring.
            val text = getString(R.string.upload_success_text, need, weChatText)
            val spStr = SpannableStringBuilder(text)
            val color1 = ContextCompat.getColor(context!!, R.color.text_44a1ff)
            // Both highlighted phrases are put into text by its format, so indexOf finds them.
            spStr.setSpan(
                ForegroundColorSpan(color1),
                spStr.indexOf(need),
                spStr.indexOf(need) + need.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            val color = ContextCompat.getColor(context!!, R.color.text_44a1ff)
            // The second span colours the whole weChatText, parentheses included, in the same
            // colour as the first.
            spStr.setSpan(
                ForegroundColorSpan(color),
                spStr.indexOf(weChatText),
                spStr.indexOf(weChatText) + weChatText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tvContext.text = spStr

            ivClose.setOnClickListener {
                dismiss()
            }
            // The event is logged before the copy and the WeChat launch, and the dialog closes
            // last.
            btnOk.setOnClickListener {
                SmClickAgent.onEvent(context, "order_success_weixin", "下单成功-加微信");
                copyWeChat(context!!)
                ActivityRouter.openWeChat(context)
                dismiss()
            }
            bot.setOnClickListener {
                listener?.onWatch()
                dismiss()
            }
        }
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // The fragment's dialog is null when it is not shown as a dialog, so the window setup is
        // skipped then.
        val dialog = dialog
        if (null != dialog) {
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true);
            dialog.window!!.setGravity(Gravity.CENTER)
            // Wrap-content sizing lets the layout decide the dialog's width and height.
            dialog.window!!
                .setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                );

        }
    }

    /**
     * As a fun interface, it can be passed as a Kotlin lambda.
     */
    fun interface OnWatchListener {
        fun onWatch()
    }

    companion object {
        /** Copies the support WeChat id and says so. */
        fun copyWeChat(context: Context) {
            val id = context.getString(R.string.kefu_weixin_id)
            id.copy(context)
            SmToast.showToast(context, context.getString(R.string.weixin_copied_format, id))
        }
    }

    override fun dismiss() {
        // Exceptions from dismissing, such as committing after state is saved, are printed and
        // ignored, so the dialog may stay open.
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
