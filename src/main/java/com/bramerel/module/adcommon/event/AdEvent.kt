package com.bramerel.module.adcommon.event

import com.bramerel.module.adcommon.bean.AdEventData

/**
 * An ad event for upload: what happened (TYPE_*) and to which impression.
 */
class AdEvent(val type: String, var adEventData: AdEventData?) {

    companion object {
        const val TYPE_SHOW = "show"
        const val TYPE_CLICK = "click"
        const val TYPE_CLOSE = "close"
    }
}
