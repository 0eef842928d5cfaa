/*
 * Shows a dialog that explains what each requested permission is used for, building its text each
 * time show() is called, so callers set permissions and onSubmitListener first. The text and
 * listeners are set up only after super.show(), since findViewById needs the content view. One
 * permission gives "name,info". Several give numbered "【name】info" entries. Submit calls the
 * listener and then closes the dialog, and exit just closes it.
 */
package com.galbedex.photo.base.views.widget

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.galbedex.photo.base.R
import com.galbedex.photo.lib.common.permission.PermissionUtil

/**
 * 申请权限时向用户展示 权限的使用说明
 */
class PermissionUseReadDialog(activity: Activity) : Dialog(activity, R.style.dialog) {

    var permissions: List<String>? = null

    var onSubmitListener: OnSubmitListener? = null

    init {
        setContentView(R.layout.dialog_permission_use_info)
    }

    override fun show() {

        super.show()

        // Because super.show() has already run, an empty or null list makes the dialog appear and
        // then close at once.
        if (permissions.isNullOrEmpty()) {
            dismiss()
            return
        }

        val tv = findViewById<TextView>(R.id.permission_tv)!!
        var msg = ""
        if (permissions != null && permissions!!.size == 1) {
            msg = PermissionUtil.getPermissionSingleName(
                context,
                permissions!![0])+","+PermissionUtil.getPermissionSingleInfo(
                context,
                permissions!![0])
        } else {
            // The counter numbers entries from 1 and leaves out the separator after the last one,
            // so two permissions give "1.【A】a;\n\n2.【B】b".
            var i = 0
            permissions?.forEach {
                msg += """${i + 1}.【${PermissionUtil.getPermissionSingleName(
                    context,
                    permissions!![i]
                )}】${PermissionUtil.getPermissionSingleInfo(context,
                    permissions!![i])}"""
                if (i != permissions!!.size - 1) {
                    msg += ";\n\n"
                }
                i++
            }
        }
        tv.text = msg

        findViewById<View>(R.id.submit_btn)?.setOnClickListener {
            onSubmitListener?.onSubmit()
            dismiss()
        }

        findViewById<View>(R.id.exit)?.setOnClickListener {
            dismiss()
        }

    }

    interface OnSubmitListener {
        fun onSubmit()
    }
}
