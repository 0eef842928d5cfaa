/*
 * Shows the dialog_down_failed layout inside a plain Dialog and dismisses itself when the
 * tvDownFailedOk view is clicked.
 */
package com.galbedex.down.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.galbedex.down.R
import com.galbedex.down.databinding.DialogDownFailedBinding

/** Tells the user that a video download failed; OK closes it. */
class DownloadFailedDialog : DialogFragment() {
    var binding: DialogDownFailedBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because DialogFragment installs the returned view as the dialog's
        // content itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_down_failed, container, false)
        val root: View = binding!!.root!!
        // If the layout has no view with this id, the ?. skips the listener.
        // dismissAllowingStateLoss still works after the fragment's state has been saved.
        root.findViewById<View>(R.id.tvDownFailedOk)?.setOnClickListener { dismissAllowingStateLoss() }
        return root
    }
}
