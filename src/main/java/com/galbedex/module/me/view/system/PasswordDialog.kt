package com.galbedex.module.me.view.system

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.EditText
import com.galbedex.module.me.R
import com.galbedex.photo.lib.common.view.SmToast

/**
 * Asks for the account's password (before a write-off). OK with a password hands it, as typed, to
 * the listener and closes; an empty one is refused.
 */
class PasswordDialog(context: Context) : Dialog(context) {

    interface OnPasswordConfirmListener {
        fun onConfirm(password: String)
    }

    private var listener: OnPasswordConfirmListener? = null

    fun setOnPasswordConfirmListener(listener: OnPasswordConfirmListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_password)
        val password = findViewById<EditText>(R.id.password_et)!!
        findViewById<android.view.View>(R.id.password_cancel)!!.setOnClickListener { dismiss() }
        findViewById<android.view.View>(R.id.password_confirm)!!.setOnClickListener {
            val text = password.text.toString()
            if (text.isEmpty()) {
                SmToast.showToast(context, context.getString(R.string.qing_shuru_mima))
            } else {
                dismiss()
                listener?.onConfirm(text)
            }
        }
    }
}
