package com.bramerel.app.old.dialog

import android.app.Dialog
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

class UploadSuccessDialog(val listener: OnWatchListener? = null) : DialogFragment() {

    var binding: DialogUploadSuccessBinding? = null;
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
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

            val weCharStr = "客服（微信号：${"example_wx"}）"
            val s = "订单已提交成功，视频制作有任何问题或者定制化需求，请联系${weCharStr}，我们将为您一对一在线服务！"
            val spStr = SpannableStringBuilder(s)
            val color1 = ContextCompat.getColor(context!!, R.color.text_44a1ff)
            // indexOf returns -1 if the phrase is missing from s, and setSpan then throws, so each
            // highlighted phrase must stay word-for-word inside s.
            spStr.setSpan(
                ForegroundColorSpan(color1),
                spStr.indexOf("任何问题或者定制化需求"),
                spStr.indexOf("任何问题或者定制化需求") + "任何问题或者定制化需求".length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            val color = ContextCompat.getColor(context!!, R.color.text_44a1ff)
            // The second span colours the whole weCharStr, parentheses included, in the same
            // colour as the first.
            spStr.setSpan(
                ForegroundColorSpan(color),
                spStr.indexOf(weCharStr),
                spStr.indexOf(weCharStr) + weCharStr.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tvContext.text = spStr

            ivClose.setOnClickListener {
                dismiss()
            }
            // context is used for the copy, toast and WeChat launch before dismiss(), while the
            // fragment is still attached.
            btnOk.setOnClickListener {
                SmClickAgent.onEvent(context, "order_success_weixin", "下单成功-加微信");
                "example_wx".copy(context!!)
                SmToast.showToast(context, "微信号：${"example_wx"} 已复制")
                ActivityRouter.openWeChat(context)
                dismiss()
            }
            // With no listener, as when built with no argument, this button only dismisses.
            bot.setOnClickListener {
                listener?.onWatch()
                dismiss()
            }
        }
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // The window exists once super.onStart() has run, so size and gravity are set here.
        val dialog = dialog
        if (null != dialog) {
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true);
            dialog.window!!.setGravity(Gravity.CENTER)
            dialog.window!!
                .setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                );

        }
    }

    fun interface OnWatchListener {
        fun onWatch()
    }

    /**
     * Exceptions from super.dismiss(), such as one thrown after state is saved, are printed
     * instead of thrown.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
