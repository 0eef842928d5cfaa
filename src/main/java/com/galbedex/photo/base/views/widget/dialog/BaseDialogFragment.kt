/*
 * Base dialog fragment whose dismiss prints exceptions instead of crashing, and whose show sets
 * DialogFragment's private mDismissed and mShownByMe flags by reflection. It then adds itself in
 * its own transaction.
 */
package com.galbedex.photo.base.views.widget.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class BaseDialogFragment : DialogFragment() {

    /**
     * 忽略 dismiss 时的异常，只打印而不引起崩溃
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // 通过反射设置 DialogFragment 的内部状态，再自行提交事务
        try {
            // If a field is missing or cannot be set, the stack trace is printed and showing still
            // goes on.
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        try {
            val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        // add with only a tag and no container view hosts the fragment purely as a dialog.
        // commit() queues the transaction rather than running it at once.
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commit()
    }
}
