/*
 * Turns each remote call of the old-photo feature into a Retrofit request and hands its LiveData
 * back to the caller. Every method starts from SmHttpClient.getInitParamsMap(), adds its own keys,
 * and passes the map to the matching Api method created through RetrofitManager. Many methods read
 * the current user id from UserDataManager at call time, so each request carries whatever id is
 * set at that moment. Only fetchTools goes through CacheProviderManager, where ExitAdCacheStrategy
 * routes the raw string response through ICommonRxCache before it becomes LiveData.
 */
package com.bramerel.app.old.remote

import androidx.lifecycle.LiveData

import com.google.gson.reflect.TypeToken
import com.galbedex.photo.base.UserDataManager
import com.galbedex.photo.base.cache.CacheProviderManager
import com.galbedex.photo.base.model.net.SmHttpClient
import com.galbedex.photo.common.cache.ICommonRxCache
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
import com.galbedex.photo.lib.net.retrofit.RetrofitManager

import io.reactivex.Observable
import io.rx_cache2.DynamicKey
import io.rx_cache2.EvictDynamicKey

/**
 * Implements ModelApi with no state of its own. Each call reads shared singletons for the base
 * params, the user data and Retrofit, then returns the Api method's LiveData without handling the
 * response any further.
 */
class OldPhotoRepository : ModelApi {

    /**
     * Wraps the tools request in the cache layer with caching switched on, and the strategy
     * receives the response as a string Observable. The TypeToken keeps the full generic type
     * List<SmHxMeTool>, which erasure would otherwise drop, so the string can be parsed back into
     * the list.
     */
    override fun fetchTools(): LiveData<ResponseData<List<SmHxMeTool>>> {
        val paramsMap = SmHttpClient.getInitParamsMap()
        return CacheProviderManager.Builder(ICommonRxCache::class.java)
                .useCache(true)
                .liveData(
                        RetrofitManager.createApi(Api::class.java).getTools(paramsMap)
                        , ExitAdCacheStrategy
                )
                .buildLiveData(object : TypeToken<List<SmHxMeTool>>() {}.type)
    }

    override fun fetchNotifications(page: Int): LiveData<ResponseData<List<OldPhotoNotificationBean>>> {
        val paramsMap = SmHttpClient.getInitParamsMap()
        // uid is sent on every call, so a user id of 0 goes out as "0".
        paramsMap["uid"] = UserDataManager.getInstance().userId.toString()
        paramsMap["page"] = page.toString()
        return RetrofitManager.createApi(Api::class.java).getNotifications(paramsMap)
    }

    override fun fetchScrollVideos(kind: Int, page: Int): LiveData<ResponseData<ScrollVideoBean>> {
        val paramsMap = SmHttpClient.getInitParamsMap()
        paramsMap["kind"] = kind.toString()
        paramsMap["page"] = page.toString()
        return RetrofitManager.createApi(Api::class.java).getScrollVideos(paramsMap)
    }

    override fun fetchByUrl(url: String): LiveData<ResponseData<String>> {
        val paramsMap = SmHttpClient.getInitParamsMap()
        paramsMap["url"] = url
        return RetrofitManager.createApi(Api::class.java).getByUrl(paramsMap)
    }

    override fun shareImage(vid: Int, url: String, isShare: Boolean?): LiveData<ResponseData<AddOrderBean>> {
        val paramsMap = SmHttpClient.getInitParamsMap()
        paramsMap["uid"] = UserDataManager.getInstance().userId.toString()
        paramsMap["vid"] = vid.toString()
        paramsMap["imgurl"] = url
        // A null isShare is treated like false: null or false gives "0", and only true gives "1".
        paramsMap["isshare"] = if (isShare == true) "1" else "0"
        return RetrofitManager.createApi(Api::class.java).addOrder(paramsMap)
    }

    override fun fetchOldPhotos(kind: Int, page: Int): LiveData<ResponseData<OldPhotoBean>> {
        val paramsMap = SmHttpClient.getInitParamsMap()
        paramsMap["kind"] = kind.toString()
        paramsMap["page"] = page.toString()
        return RetrofitManager.createApi(Api::class.java).getOldPhotos(paramsMap)
    }

    override fun fetchPhotoDetail(vid: String): LiveData<ResponseData<PhotoDetail>> {
        val paramsMap = SmHttpClient.getInitParamsMap()
        paramsMap["vid"] = vid
        return RetrofitManager.createApi(Api::class.java).getPhotoDetail(paramsMap)
    }

    override fun fetchShow(pssid: String): LiveData<ResponseData<ShowJson>> {
        val paramsMap = SmHttpClient.getInitParamsMap()
        paramsMap["pssid"] = pssid
        paramsMap["uid"] = UserDataManager.getInstance().userId.toString()
        return RetrofitManager.createApi(Api::class.java).getShow(paramsMap)
    }

    override fun fetchById(id: Int): LiveData<ResponseData<String>> {
        val paramsMap = SmHttpClient.getInitParamsMap()
        paramsMap["id"] = id.toString()
        return RetrofitManager.createApi(Api::class.java).getById(paramsMap)
    }

    override fun fetchPssidStatus(pssid: String): LiveData<ResponseData<String>> {
        val paramsMap = SmHttpClient.getInitParamsMap()
        paramsMap["pssid"] = pssid
        return RetrofitManager.createApi(Api::class.java).getPssidStatus(paramsMap)
    }

    override fun fetchOrder(orderId: String): LiveData<ResponseData<OrderBean>> {
        val paramsMap = SmHttpClient.getInitParamsMap()
        // The order id travels under the key "void", the same key that fetchOrderDetail,
        // submitFeedback and paySuccess use for their order ids.
        paramsMap["void"] = orderId
        return RetrofitManager.createApi(Api::class.java).getOrder(paramsMap)
    }

    override fun fetchVideoTypes(): LiveData<ResponseData<List<VideoTypeJson>>> {
        val paramsMap = SmHttpClient.getInitParamsMap()
        return RetrofitManager.createApi(Api::class.java).getVideoTypes(paramsMap)
    }

    override fun fetchOrderDetail(void: String): LiveData<ResponseData<String>> {
        val paramsMap = SmHttpClient.getInitParamsMap()
        paramsMap["void"] = void
        val userId = UserDataManager.getInstance().userId
        // uid is left out entirely when the user id is 0. For an id of 0 the map holds only the
        // base params and void, while an id such as 42 adds uid=42.
        if (UserDataManager.getInstance().userId != 0L) {
            paramsMap["uid"] = userId.toString()
        }
        return RetrofitManager.createApi(Api::class.java).getOrderDetail(paramsMap)
    }

    override fun fetchOrders(page: Int, status: Int): LiveData<ResponseData<List<OrderBean>>> {
        val paramsMap = SmHttpClient.getInitParamsMap()
        paramsMap["uid"] = UserDataManager.getInstance().userId.toString()
        paramsMap["status"] = status.toString()
        paramsMap["page"] = page.toString()
        return RetrofitManager.createApi(Api::class.java).getOrders(paramsMap)
    }

    /**
     * Unlike fetchPssidStatus, this status query for a pssid also carries uid, and it sends uid
     * even when the id is 0.
     */
    override fun fetchShowState(pssid: String): LiveData<ResponseData<String>> {
        val paramsMap = SmHttpClient.getInitParamsMap()
        paramsMap["pssid"] = pssid
        paramsMap["uid"] = UserDataManager.getInstance().userId.toString()
        return RetrofitManager.createApi(Api::class.java).getShowState(paramsMap)
    }

    override fun fetchPhotoNotification(): LiveData<ResponseData<PhotoNotificationJson>> {
        val paramsMap = SmHttpClient.getInitParamsMap()
        paramsMap["uid"] = UserDataManager.getInstance().userId.toString()
        return RetrofitManager.createApi(Api::class.java).getPhotoNotification(paramsMap)
    }

    override fun fetchShows(page: Int): LiveData<ResponseData<List<ShowJson>>> {
        val paramsMap = SmHttpClient.getInitParamsMap()
        paramsMap["page"] = page.toString()
        // Same rule as fetchOrderDetail: guests with id 0 get the page of shows without a uid key.
        if (UserDataManager.getInstance().userId != 0L) {
            paramsMap["uid"] = UserDataManager.getInstance().userId.toString()
        }
        return RetrofitManager.createApi(Api::class.java).getShows(paramsMap)
    }

    /**
     * All four fields are sent as given, with no trimming or empty check, so an empty phonenum is
     * still posted as an empty value.
     */
    override fun submitFeedback(orderId: String, title: String, content: String, phonenum: String): LiveData<ResponseData<String>> {
        val paramsMap = SmHttpClient.getInitParamsMap()
        paramsMap["uid"] = UserDataManager.getInstance().userId.toString()
        paramsMap["title"] = title
        paramsMap["content"] = content
        paramsMap["phonenum"] = phonenum
        paramsMap["void"] = orderId
        return RetrofitManager.createApi(Api::class.java).submitFeedback(paramsMap)
    }

    override fun applyTemplate(vid: String, templatename: String): LiveData<ResponseData<String>> {
        val paramsMap = SmHttpClient.getInitParamsMap()
        // The vid argument is sent under "void", not under "vid" as fetchPhotoDetail and
        // shareImage send it.
        paramsMap["void"] = vid
        paramsMap["templatename"] = templatename
        return RetrofitManager.createApi(Api::class.java).applyTemplate(paramsMap)
    }

    override fun checkUrl(url: String): LiveData<ResponseData<String>> {
        val paramsMap = SmHttpClient.getInitParamsMap()
        paramsMap["url"] = url
        return RetrofitManager.createApi(Api::class.java).checkUrl(paramsMap)
    }

    override fun paySuccess(void: String): LiveData<ResponseData<String>> {
        val paramsMap = SmHttpClient.getInitParamsMap()
        paramsMap["uid"] = UserDataManager.getInstance().userId.toString()
        paramsMap["void"] = void
        return RetrofitManager.createApi(Api::class.java).paySuccess(paramsMap)
    }


    /**
     * Caches the tools response under a fixed dynamic key.
     */
    private object ExitAdCacheStrategy : CacheProviderManager.ICacheObservable<ICommonRxCache?> {
        /**
         * The cache layer calls this with the request's string Observable, and save decides
         * whether the stored entry is evicted first.
         */
        override fun cacheStrategy(
            cache: ICommonRxCache?,
            source: Observable<String>?,
            save: Boolean
        ): Observable<String> {
            // A fixed DynamicKey means every tools response shares one cache slot, so each new
            // response replaces the last one. With EvictDynamicKey(true) RxCache drops that slot
            // and takes fresh data from source, while with false it may answer from the slot.
            // cache must be non-null here, since !! throws NullPointerException otherwise.
            return cache!!.loadMainExitAd(
                source,
                DynamicKey("111"),
                EvictDynamicKey(save)
            )
        }
    }

}
