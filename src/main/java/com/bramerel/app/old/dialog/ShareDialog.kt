package com.bramerel.app.old.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galbedex.photo.lib.common.view.SmToast
import com.galbedex.photo.lib.db.entity.ShowJson
import com.jaldalin.app.wrather.R
import com.jaldalin.app.wrather.databinding.DialogShowShareBinding

/**
 * Sharing a work from the works show: the video is saved to the gallery first (onDownload, which
 * the caller runs), and the caller reports the saved file back through onDownloadSuccess.
 */
class ShareDialog(val item: ShowJson? = null, val onDownload: (() -> Unit)? = null) : DialogFragment() {

    var binding: DialogShowShareBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The work and callback live only in this instance; a restored copy has neither, so it closes.
        if (savedInstanceState != null && onDownload == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogShowShareBinding.inflate(inflater, container, false)
        val root = binding!!.root as ViewGroup
        val context = root.context
        val panel = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(Color.WHITE)
        }
        val tvSave = TextView(context).apply {
            text = "保存视频并分享"
            textSize = 16f
            gravity = Gravity.CENTER
            setPadding(0, 40, 0, 40)
            setOnClickListener { onDownload?.invoke() }
        }
        val tvCancel = TextView(context).apply {
            text = "取消"
            textSize = 16f
            gravity = Gravity.CENTER
            setPadding(0, 40, 0, 40)
            setOnClickListener { dismiss() }
        }
        panel.addView(tvSave)
        panel.addView(tvCancel)
        root.addView(panel, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return root
    }

    /** A sheet across the bottom of the screen. */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    /** The video is in the gallery now: tells the user and closes. */
    fun onDownloadSuccess() {
        context?.let { SmToast.showToast(it, "视频已保存到相册") }
        if (isAdded) dismissAllowingStateLoss()
    }
}
