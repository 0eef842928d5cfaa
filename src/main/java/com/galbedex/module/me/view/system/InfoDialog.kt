/*
 * Builds its message and its single OK button in init, when the dialog is constructed.
 */
package com.galbedex.module.me.view.system

import android.app.AlertDialog
import android.content.Context
import com.galbedex.module.me.R
import com.galbedex.photo.base.model.net.SmHttpClient
import com.galbedex.photo.lib.common.util.AppUtil

/** The about screen's app information: version and channel. */
class InfoDialog(context: Context) : AlertDialog(context) {
    init {
        // The version name and the channel fill the string's first and second format arguments.
        setMessage(context.getString(R.string.guanyu_banben, AppUtil.getAppVersionName(context), SmHttpClient.getChannel(context)))
        setButton(BUTTON_POSITIVE, context.getString(R.string.me_ok)) { dialog, _ -> dialog.dismiss() }
    }
}
