/*
 * Holds the LiveData behind an old-photo screen: a paged photo response, the video list split out
 * of it, video categories, and the result of an IMEI login. Each load asks OldModule's model
 * client for a LiveData and attaches its own observeForever observer, which copies every emitted
 * response into the matching MutableLiveData. loadData also updates canLoadMore from each page and
 * derives the video-list response; loadMainData only refreshes page 1. loadInteractionAd shows a
 * held dialog ad if there is one; otherwise, when asked to, it loads the main-screen dialog ad and
 * binds the first result once it arrives.
 */
package com.bramerel.app.old.viewmodel

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.galbedex.photo.base.SmCommonModule
import com.galbedex.photo.base.UserDataManager
import com.galbedex.photo.base.mvvm.BaseViewModel
import com.galbedex.photo.base.presenter.ICommonMode
import com.galbedex.photo.base.router.RouterUrl
import com.galbedex.photo.common.apis.AdApi
import com.galbedex.photo.common.apis.ApiManager
import com.galbedex.photo.common.apis.IAdHolder
import com.galbedex.photo.common.entity.AdConfig
import com.galbedex.photo.common.entity.AdContent
import com.galbedex.photo.lib.common.util.SmLogger
import com.galbedex.photo.lib.db.entity.OldPhotoBean
import com.galbedex.photo.lib.db.entity.OldPhotoVideo
import com.galbedex.photo.lib.db.entity.UserSystem
import com.galbedex.photo.lib.db.entity.VideoTypeJson
import com.galbedex.photo.lib.net.retrofit.ResponseData
import com.bramerel.app.old.OldModule

class OldPhotoViewModel : BaseViewModel() {
    private val mMainData = MutableLiveData<ResponseData<OldPhotoBean>>()
    /**
     * Written only by loadData, never by loadMainData.
     */
    private val mVideoData = MutableLiveData<ResponseData<List<OldPhotoVideo>>>()
    /**
     * Written only by loadVideoTypes.
     */
    private val mVideoType = MutableLiveData<ResponseData<List<VideoTypeJson>>>()
    // Interaction ad that was loaded but not shown yet
    private var mDialogAd: AdContent? = null
    fun getMainData(): MutableLiveData<ResponseData<OldPhotoBean>> {
        return mMainData
    }

    fun getVideoData(): MutableLiveData<ResponseData<List<OldPhotoVideo>>> {
        return mVideoData
    }

    fun getVideoType(): MutableLiveData<ResponseData<List<VideoTypeJson>>> {
        return mVideoType
    }

    /**
     * Category passed to getOldPhotos by loadData and loadMainData (page 1).
     */
    var kind = 1

    /**
     * Returns silently when the ad object inside the AdContent is null. Of the listener callbacks,
     * only onAdShow does anything: it reports the show to AdApi.
     */
    private fun bindInteractionAd(activity: Activity, ad: AdContent) {
        if (ad.ad == null) return
        val holder =
            ApiManager.getInstance().getApi(activity, IAdHolder::class.java)
        // Binding is posted to the UI thread, since this method is also reached from the ad-load
        // callback in loadInteractionAd.
        activity.runOnUiThread(Runnable {

            holder.bindInteractionExpressAd(activity, ad, object :
                IAdHolder.InteractionAdEventListener {
                override fun onAdClicked(view: View?, type: Int) {}

                override fun onAdShow(view: View?, type: Int) {
                    AdApi.instance.onAdShown(activity)
                }

                override fun onRenderFail(
                    view: View?,
                    msg: String?,
                    code: Int
                ) {
                }

                override fun onAdDismiss() {}
            })
        })
    }

    /**
     * Does nothing in audit mode. A held ad is always shown and cleared first, even when
     * showImmediately is false. With no held ad and showImmediately false, nothing is loaded.
     */
    fun loadInteractionAd(activity: Activity?, showImmediately: Boolean) {
        if (activity == null || ApiManager.isAuditMode()) return
        if (mDialogAd != null) {
            bindInteractionAd(activity, mDialogAd!!)
            mDialogAd = null
            loadInteractionAd(activity, false)
            return
        }
        if (!showImmediately) return
        val holder =
            ApiManager.getInstance().getApi(activity, IAdHolder::class.java)
        // The slot is chosen by the main-fragment route plus the "dialog" and "dialog_main_1_1"
        // keys. The returned config is also attached to the AdContent and supplies the advert code
        // in the error log.
        val adConfig: AdConfig = holder.getAdId(
            RouterUrl.get()
                .ACTIVITY_MAIN_FRAGMENT, "dialog", "dialog_main_1_1"
        )
        holder.loadInteractionExpressAd(
            activity, adConfig, true, 0f, 0f,
            object : IAdHolder.AdLoadListener3 {
                override fun onError(code: Int, msg: String?) {
                    SmLogger.i("首页插屏广告加载失败" + adConfig.getAdvertcode() + ":" + msg)
                }

                override fun onAdLoaded(ads: List<Any?>?) {
                    SmLogger.i("首页插屏广告加载成功")
                    // A null or empty result stops here; when there are several ads, only the
                    // first one is used.
                    if (ads == null || ads.isEmpty()) return
                    val adContent = AdContent()
                    adContent.ad = ads[0]
                    adContent.adConfig = adConfig
                    if (showImmediately) {
                        // A null first ad is not bound; bindInteractionAd would skip it anyway.
                        if (ads[0] != null) {
                            bindInteractionAd(activity, adContent)
                            loadInteractionAd(activity, false)
                        }
                    } else {
                        mDialogAd = adContent
                    }
                }
            })
    }

    /**
     * Always requests page 1 of the current kind, and leaves canLoadMore and mVideoData unchanged.
     */
    fun loadMainData() {
        OldModule.getInstance()
            .getModelClient()
            .fetchOldPhotos(kind, 1)
            .observeForever(object : Observer<ResponseData<OldPhotoBean>> {
                override fun onChanged(oldPhotoBean: ResponseData<OldPhotoBean>) {
                    getMainData().value = oldPhotoBean
                }
            })
    }

    fun loadVideoTypes() {
        OldModule.getInstance()
            .getModelClient()
            .fetchVideoTypes()
            .observeForever(object : Observer<ResponseData<List<VideoTypeJson>>> {
                override fun onChanged(videoTypeJsonResponseData: ResponseData<List<VideoTypeJson>>) {
                    getVideoType().value = videoTypeJsonResponseData
                }
            })
    }

    /**
     * Each emission for the requested page updates canLoadMore, publishes the raw page to
     * mMainData, and then publishes a derived video-list response to mVideoData.
     */
    override fun loadData(page: Int) {
        super.loadData(page)
        OldModule.getInstance()
            .getModelClient()
            .fetchOldPhotos(kind, page)
            .observeForever(object : Observer<ResponseData<OldPhotoBean>> {
                override fun onChanged(oldPhotoBean: ResponseData<OldPhotoBean>) {
                    // Paging stops on the first page with no videos. For example, a page whose
                    // data is null, or whose videolist is empty, sets canLoadMore to false.
                    canLoadMore =
                        !oldPhotoBean.data?.videolist.isNullOrEmpty()
                    getMainData().value = oldPhotoBean
                    // Example: a response with code 0 and an empty list becomes code 102 with
                    // empty data. A non-empty list keeps the server code. The error is copied in
                    // both cases.
                    val data = ResponseData<List<OldPhotoVideo>>()
                    data.data = oldPhotoBean.data?.videolist
                    // An empty video list is reported with code 102
                    data.code = if (oldPhotoBean.data?.videolist.isNullOrEmpty()
                    ) 102 else oldPhotoBean.code
                    data.error = oldPhotoBean.error
                    getVideoData().value = data
                }
            })
    }

    /**
     * The cast assumes SmCommonModule's model client implements ICommonMode; otherwise it throws
     * ClassCastException. Every call adds the same shared observer to the login LiveData.
     */
    fun loginbyimei() {
        (SmCommonModule.getInstance()
            .getModelClient() as ICommonMode).loginbyimei().observeForever(UserSystemObserver)
    }

    private object UserSystemObserver : Observer<ResponseData<UserSystem>> {
        /**
         * A response without data is ignored. Otherwise the user system is stored first and then
         * refreshUser runs, so the refresh sees the new value.
         */
        override fun onChanged(userSystemResponseData: ResponseData<UserSystem>) {
            val userSystem = userSystemResponseData.data
            if (userSystem != null) {
                UserDataManager.getInstance().setUserSystem(userSystem)
                UserDataManager.getInstance().refreshUser()
            }
        }
    }
}
