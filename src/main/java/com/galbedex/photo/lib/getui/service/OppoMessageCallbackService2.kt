/*
 * Receives Oppo push data messages and passes each one unchanged to the SDK's base callback
 * service.
 */
package com.galbedex.photo.lib.getui.service

import android.content.Context
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.DataMessageCallbackService

/**
 * Oppo 推送消息回调
 */
class OppoMessageCallbackService2 : DataMessageCallbackService() {
    /**
     * Both arguments may be null and go to the superclass unchecked.
     */
    override fun processMessage(context: Context?, message: DataMessage?) {
        super.processMessage(context, message)
    }
}
