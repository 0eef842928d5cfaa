package com.bramerel.app.old.remote

import androidx.lifecycle.LiveData
import com.galbedex.photo.lib.db.entity.AddOrderBean
import com.galbedex.photo.lib.db.entity.OldPhotoBean
import com.galbedex.photo.lib.db.entity.OldPhotoNotificationBean
import com.galbedex.photo.lib.db.entity.OrderBean
import com.galbedex.photo.lib.db.entity.PhotoDetail
import com.galbedex.photo.lib.db.entity.PhotoNotificationJson
import com.galbedex.photo.lib.db.entity.ScrollVideoBean
import com.galbedex.photo.lib.db.entity.ShowJson
import com.galbedex.photo.lib.db.entity.SmHxMeTool
import com.galbedex.photo.lib.db.entity.VideoTypeJson
import com.galbedex.photo.lib.net.retrofit.ResponseData

/**
 * The old module's model (OldModule's modelClient), implemented by OldPhotoRepository. Every call
 * answers in the backend's envelope, errors included.
 */
interface ModelApi {
    /** The exit dialog's tools/ad list, served from the Rx cache when present. */
    fun fetchTools(): LiveData<ResponseData<List<SmHxMeTool>>>

    fun fetchNotifications(page: Int): LiveData<ResponseData<List<OldPhotoNotificationBean>>>

    fun fetchScrollVideos(kind: Int, page: Int): LiveData<ResponseData<ScrollVideoBean>>

    fun fetchByUrl(url: String): LiveData<ResponseData<String>>

    /** Creates an unpaid order of template vid for the photo at url. */
    fun shareImage(vid: Int, url: String, isShare: Boolean?): LiveData<ResponseData<AddOrderBean>>

    fun fetchOldPhotos(kind: Int, page: Int): LiveData<ResponseData<OldPhotoBean>>

    fun fetchPhotoDetail(vid: String): LiveData<ResponseData<PhotoDetail>>

    fun fetchShow(pssid: String): LiveData<ResponseData<ShowJson>>

    fun fetchById(id: Int): LiveData<ResponseData<String>>

    fun fetchPssidStatus(pssid: String): LiveData<ResponseData<String>>

    fun fetchOrder(orderId: String): LiveData<ResponseData<OrderBean>>

    fun fetchVideoTypes(): LiveData<ResponseData<List<VideoTypeJson>>>

    fun fetchOrderDetail(void: String): LiveData<ResponseData<String>>

    fun fetchOrders(page: Int, status: Int): LiveData<ResponseData<List<OrderBean>>>

    fun fetchShowState(pssid: String): LiveData<ResponseData<String>>

    fun fetchPhotoNotification(): LiveData<ResponseData<PhotoNotificationJson>>

    fun fetchShows(page: Int): LiveData<ResponseData<List<ShowJson>>>

    fun submitFeedback(orderId: String, title: String, content: String, phonenum: String): LiveData<ResponseData<String>>

    fun applyTemplate(vid: String, templatename: String): LiveData<ResponseData<String>>

    /** Checks that the image at url can be used (code 1) before an order is made from it. */
    fun checkUrl(url: String): LiveData<ResponseData<String>>

    /** Reports order void paid after the billing provider's success; data: the order id. */
    fun paySuccess(void: String): LiveData<ResponseData<String>>
}
