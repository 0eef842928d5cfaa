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
import com.galbedex.photo.lib.db.entity.VideoTypeJson
import com.galbedex.photo.lib.net.retrofit.ResponseData
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The old module's requests, relative to the backend's base URL (NetConfig.GET_URL_NEW), each with
 * SmHttpClient's init parameters plus the keys named here, answered in the backend's envelope.
 */
interface Api {
    /** data: the tools list (SmHxMeTool) as raw JSON, for the Rx cache */
    @GET("gettools/")
    fun getTools(@QueryMap params: Map<String, String>): LiveData<ResponseData<String>>

    /** uid, page */
    @GET("getnotifications/")
    fun getNotifications(@QueryMap params: Map<String, String>): LiveData<ResponseData<List<OldPhotoNotificationBean>>>

    /** kind, page */
    @GET("getscrollvideos/")
    fun getScrollVideos(@QueryMap params: Map<String, String>): LiveData<ResponseData<ScrollVideoBean>>

    /** url */
    @GET("getbyurl/")
    fun getByUrl(@QueryMap params: Map<String, String>): LiveData<ResponseData<String>>

    /** uid, vid, imgurl, isshare; data: the new unpaid order's id */
    @GET("addorder/")
    fun addOrder(@QueryMap params: Map<String, String>): LiveData<ResponseData<AddOrderBean>>

    /** kind, page */
    @GET("getoldphotos/")
    fun getOldPhotos(@QueryMap params: Map<String, String>): LiveData<ResponseData<OldPhotoBean>>

    /** vid */
    @GET("getphotodetail/")
    fun getPhotoDetail(@QueryMap params: Map<String, String>): LiveData<ResponseData<PhotoDetail>>

    /** pssid, uid */
    @GET("getshow/")
    fun getShow(@QueryMap params: Map<String, String>): LiveData<ResponseData<ShowJson>>

    /** id */
    @GET("getbyid/")
    fun getById(@QueryMap params: Map<String, String>): LiveData<ResponseData<String>>

    /** pssid */
    @GET("getpssidstatus/")
    fun getPssidStatus(@QueryMap params: Map<String, String>): LiveData<ResponseData<String>>

    /** void */
    @GET("getorder/")
    fun getOrder(@QueryMap params: Map<String, String>): LiveData<ResponseData<OrderBean>>

    @GET("getvideotypes/")
    fun getVideoTypes(@QueryMap params: Map<String, String>): LiveData<ResponseData<List<VideoTypeJson>>>

    /** void, uid */
    @GET("getorderdetail/")
    fun getOrderDetail(@QueryMap params: Map<String, String>): LiveData<ResponseData<String>>

    /** uid, status, page */
    @GET("getorders/")
    fun getOrders(@QueryMap params: Map<String, String>): LiveData<ResponseData<List<OrderBean>>>

    /** pssid, uid */
    @GET("getshowstate/")
    fun getShowState(@QueryMap params: Map<String, String>): LiveData<ResponseData<String>>

    /** uid */
    @GET("getphotonotification/")
    fun getPhotoNotification(@QueryMap params: Map<String, String>): LiveData<ResponseData<PhotoNotificationJson>>

    /** page, uid */
    @GET("getshows/")
    fun getShows(@QueryMap params: Map<String, String>): LiveData<ResponseData<List<ShowJson>>>

    /** uid, title, content, phonenum, void */
    @GET("submitfeedback/")
    fun submitFeedback(@QueryMap params: Map<String, String>): LiveData<ResponseData<String>>

    /** void, templatename */
    @GET("applytemplate/")
    fun applyTemplate(@QueryMap params: Map<String, String>): LiveData<ResponseData<String>>

    /** url */
    @GET("checkurl/")
    fun checkUrl(@QueryMap params: Map<String, String>): LiveData<ResponseData<String>>

    /** uid, void */
    @GET("paysuccess/")
    fun paySuccess(@QueryMap params: Map<String, String>): LiveData<ResponseData<String>>
}
