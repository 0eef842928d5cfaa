package com.galbedex.photo.common.apis

/**
 * 接收 ids 的回调
 */
interface IdsCallback {
    /**
     * ids arrives as one non-null String rather than a list.
     */
    fun onIdsReceived(ids: String)
}
