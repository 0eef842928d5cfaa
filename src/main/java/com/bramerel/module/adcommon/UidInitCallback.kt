/*
 * Handles the uid reply by parsing its JSON content into a string map and storing the numeric uid
 * on AdCommonModule. It then re-uploads the show events that the module queued earlier. Each show
 * response gives its id to the first queued click with the same event key, and that click is then
 * uploaded. On success both queues are cleared. On error they are kept, and in both cases
 * isInitUid is reset.
 */
package com.bramerel.module.adcommon

import com.galbedex.photo.base.model.net.callback.ResultUICallback
import com.galbedex.photo.common.GsonSingleton
import com.galbedex.photo.lib.common.util.SmLogger
import com.galbedex.photo.lib.db.entity.ReturnJson

class UidInitCallback(val module: AdCommonModule) : ResultUICallback<ReturnJson>() {

    override fun onNext(t: ReturnJson) {
        super.onNext(t)
        val map: Map<String, String>? = GsonSingleton.getInstance().fromJson(t.content, StringMapTypeToken().type)
        var uid = map?.get("uid") ?: ""
        // This removes every ".0". For example, "12345.0" becomes "12345", which toLongOrNull can
        // then parse.
        uid = uid.replace(".0", "")
        // A missing or unparseable uid is stored as 0.
        AdCommonModule.mSdkUid = uid.toLongOrNull() ?: 0L
        // 处理 未上报的点击、曝光 事件
        SmLogger.i("【前】检索完未上报needPostClickEvents.size:${module.needPostClickEvents.size},needPostShowEvents.size:${module.needPostShowEvents.size}")
        // The observers fire later, after the queues are cleared below, so they match against this
        // copy. A click is removed once it is paired, so it is uploaded only once.
        val pendingClickEvents = module.needPostClickEvents.toMutableList()
        module.needPostShowEvents.forEach { showEvent ->
            // 曝光事件上报返回后，查找同 key 的点击事件并写入返回的 id
            module.modelClient.loadAds(showEvent).observeForever { response ->
                val showEventKey = showEvent.adEventData?.eventKey
                // Show events without a key are never paired with a click.
                if (showEventKey.isNullOrEmpty().not()) {
                    val filterList = pendingClickEvents.filter {
                        val clickEventKey = it.adEventData?.eventKey
                        showEventKey == clickEventKey
                    }
                    if (filterList.isNotEmpty()) {
                        pendingClickEvents.remove(filterList[0])
                        filterList[0].adEventData?.run {
                            id = response.data?.id ?: ""
                        }
                        module.modelClient.loadAds(filterList[0]).observeForever(UploadLogObserver)
                    }
                }
            }
        }
        SmLogger.i("【后】检索完未上报needPostClickEvents.size:${module.needPostClickEvents.size},needPostShowEvents.size:${module.needPostShowEvents.size}")
        // Clicks that no show response has paired are discarded here without being uploaded.
        module.needPostClickEvents.clear()
        module.needPostShowEvents.clear()
        module.isInitUid = false
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        module.isInitUid = false
        SmLogger.d("test", "onError")
    }
}
