/*
 * Loads splash ads for two slots (index 0 and 1) and falls back to feed ads when a splash fails or
 * times out. Each slot's splash is either posted at once to mAdResult or kept in mAdCache, so a
 * later call with postResult true can hand it over. Feed ads go into one shared queue, feedAds,
 * and are handed out one at a time through mFeedAdResult. Response codes carry the slot: index +
 * 200 on success, and 300 + index or 400 on failure.
 */
package com.galbedex.photo.ad

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.galbedex.photo.base.mvvm.BaseViewModel
import com.galbedex.photo.common.apis.ApiManager
import com.galbedex.photo.common.apis.IAdHolder
import com.galbedex.photo.common.entity.AdConfig
import com.galbedex.photo.common.entity.AdContent
import com.galbedex.photo.lib.common.util.ScreenUtils
import com.galbedex.photo.lib.common.util.SmLogger
import com.galbedex.photo.lib.net.retrofit.ResponseData

class AdViewModel : BaseViewModel() {
    /**
     * Shared queue of feed ads for both slots; ads are taken from the front, so the oldest one is
     * handed out first.
     */
    private val feedAds: MutableList<AdContent> = mutableListOf()
    /**
     * Set while a feed request is in flight, so only one feed request runs at a time.
     */
    private var isFeedAdLoading = false
    private var splashAdLoadState = mutableMapOf<Int, Int>()//1加载中，2加载成功，3加载失败
    val mAdResult = MutableLiveData<ResponseData<AdContent>>()
    /**
     * At most one preloaded splash per slot; the entry is set to null once it is delivered.
     */
    private val mAdCache = mutableMapOf<Int, AdContent?>()
    val mFeedAdResult = MutableLiveData<ResponseData<AdContent>>()

    fun loadSplashAd(activity: Activity, index: Int = 0, postResult: Boolean) {
        // Only slots 0 and 1 exist; index 2 or above posts code 400 with no data.
        if (index >= 2) {
            val response = ResponseData<AdContent>()
            response.code = 400
            mAdResult.postValue(response)
            return
        }
        if (mAdCache[index] != null) {
            if (postResult) {
                SmLogger.i("开屏广告${index}加载，取缓存")
                val response = ResponseData<AdContent>()
                response.code = index + 200
                response.data = mAdCache[index]
                // Clearing the entry means each cached ad is delivered only once; the next call
                // for this slot loads again.
                mAdCache[index] = null
                mAdResult.postValue(response)
            }
            return
        }

        // While loading or after a failure the splash is not requested again; after a failure a feed ad is handed out.
        if (splashAdLoadState[index] == 1 || splashAdLoadState[index] == 3) {
            if (splashAdLoadState[index] == 3) {
                fetchFeedAd(activity, index, false)
            }
            return
        } else {
            // The state is null (never requested) or 2 (loaded and already taken), so feed ads are
            // preloaded alongside the new splash request.
            fetchFeedAd(activity, index, true)
        }
        SmLogger.i("开屏广告${index}加载中")
        splashAdLoadState[index] = 1
        val data = AdConfig()

        val holder = ApiManager.build().getApi(activity, IAdHolder::class.java)
        // Slot 0 uses kind 1 and slot 1 uses kind 3, both when looking up the ad id and when
        // stored in the config.
        val advertcode = holder.getAdId("key_splash", if (index == 0) 1 else 3)
        data.advertcode = advertcode
        data.kind = if (index == 0) 1 else 3
        holder.loadSplashAd(activity, data, ScreenUtils.getWidth(activity), 0f, object : IAdHolder.SplashLoadListener {
            override fun onError(code: Int, message: String?) {
                SmLogger.i("开屏广告${index}加载失败，message：$message")
                splashAdLoadState[index] = 3
                // With postResult true a feed ad is handed out in place of the splash; with
                // postResult false feed ads are only preloaded.
                fetchFeedAd(activity, index, !postResult)
            }

            override fun onAdLoaded6(ad: Any?) {
                splashAdLoadState[index] = 2
                ad?.let {
                    if (postResult) {
                        val response = ResponseData<AdContent>()
                        response.code = index + 200
                        response.data = AdContent(it, data)
                        SmLogger.i("开屏广告${index}加载成功，回调")
                        mAdResult.postValue(response)
                    } else {
                        SmLogger.i("开屏广告${index}加载成功，缓存")
                        mAdCache[index] = AdContent(it, data)
                    }
                } ?: run {
                    splashAdLoadState[index] = 3
                    fetchFeedAd(activity, index, !postResult)
                }
            }

            override fun onTimeout() {
                SmLogger.i("开屏广告${index}加载超时")
                splashAdLoadState[index] = 3
                fetchFeedAd(activity, index, !postResult)
            }
        })
    }

    private fun fetchFeedAd(activity: Activity, index: Int, isPreLoad: Boolean) {
        // Handing out: for slot 1 the response code is 201.
        if (!isPreLoad && feedAds.isNotEmpty()) {
            val content = feedAds[0]
            feedAds.removeAt(0)
            SmLogger.i("开屏广告补充自渲染$index")
            val response = ResponseData<AdContent>()
            response.code = index + 200
            response.data = content
            mFeedAdResult.postValue(response)
            return
        }
        // No request is made while ads are queued, while one is already loading, or once the
        // activity is destroyed.
        if (feedAds.isEmpty() && !isFeedAdLoading && !activity.isDestroyed) {
            SmLogger.i("开屏广告请求自渲染")
            isFeedAdLoading = true
            val holder = ApiManager.build().getApi(activity, IAdHolder::class.java)
            val advertcode = holder.getAdId("FEED_IMAGE_16_9", 3)
            val data = AdConfig(advertcode = advertcode, kind = 3)
            // The requested width is 300 dp converted to pixels.
            holder.loadFeedAd(activity, data, ScreenUtils.dp2px(activity, 300f), 0f, 2, object : IAdHolder.AdLoadListener2 {
                override fun onAdLoaded(list: List<*>?) {
                    list?.let {
                        for (content in it) {
                            feedAds.add(AdContent(content, data))
                        }
                    }
                    isFeedAdLoading = false
                    // Runs again once the queue is filled, so a caller that was waiting for an ad
                    // now receives the first queued one.
                    fetchFeedAd(activity, index, isPreLoad)
                }

                override fun onError(code: Int, message: String?) {
                    isFeedAdLoading = false
                    SmLogger.i("开屏广告自渲染加载失败，message：$message")
                    if (!isPreLoad) {
                        val response = ResponseData<AdContent>()
                        // Slot 0 gets code 300 and slot 1 gets 400.
                        response.code = if (index >= 1) 400 else 300 + index
                        mFeedAdResult.postValue(response)
                    }
                }
            })
        }
    }
}
