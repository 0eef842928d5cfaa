/*
 * Only loginbyimei reaches the network; every other ICommonMode method is answered locally by
 * leftover and failed, with no shared state, so each call builds a fresh exception and, for the
 * LiveData methods, a fresh holder. How the error reaches a caller depends on the method's shape:
 * LiveData methods hand back a ResponseData whose error is set and whose data stays unset; the
 * callback method delivers it to onError; the plain and suspend methods throw it directly to their
 * caller.
 */
package com.galbedex.photo.base.presenter

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galbedex.photo.base.model.net.SmHttpClient
import com.galbedex.photo.base.model.net.callback.SimpleSubscriber
import com.galbedex.photo.base.model.net.retrofitapi.CommonService
import com.galbedex.photo.lib.db.entity.BeautyImageItem
import com.galbedex.photo.lib.db.entity.CropsPrice
import com.galbedex.photo.lib.db.entity.HolidayDay
import com.galbedex.photo.lib.db.entity.HospitalJson
import com.galbedex.photo.lib.db.entity.MainHomeShopJson
import com.galbedex.photo.lib.db.entity.MainInfoJson
import com.galbedex.photo.lib.db.entity.MainSchedulingBean
import com.galbedex.photo.lib.db.entity.MainViewInfoTabJson
import com.galbedex.photo.lib.db.entity.NewsNode
import com.galbedex.photo.lib.db.entity.NongCheckDetail
import com.galbedex.photo.lib.db.entity.NongCheckJson
import com.galbedex.photo.lib.db.entity.ShopListJson
import com.galbedex.photo.lib.db.entity.SkyDataJson
import com.galbedex.photo.lib.db.entity.Sterilize
import com.galbedex.photo.lib.db.entity.TvJson
import com.galbedex.photo.lib.db.entity.UserSystem
import com.galbedex.photo.lib.db.entity.WxClothAndNum
import com.galbedex.photo.lib.net.retrofit.ResponseData
import com.galbedex.photo.lib.net.retrofit.RetrofitManager
import io.reactivex.Observable
import org.joda.time.LocalDate

/**
 * The common module's model (SmCommonModule, VideoShareModule) on the backend: loginbyimei goes
 * to the backend through RetrofitManager (CommonService), as GetModelImpl's calls do. The other
 * methods of ICommonMode belong to the calendar, weather, agriculture and shop apps this code came
 * from; nothing in this app calls them and the backend has nothing for them, so they answer with
 * an UnsupportedOperationException through their LiveData or callback, or throw it.
 */
class CommonModeImpl : ICommonMode {

    /**
     * The params come from SmHttpClient.getInitParamsMap(), which carries the device's uuid that
     * the backend signs in by. The returned LiveData is passed on unchanged, so the outcome
     * reaches observers only as the ResponseData built by the call adapter.
     */
    override fun loginbyimei(): LiveData<ResponseData<UserSystem>> {
        return RetrofitManager.createApi(CommonService::class.java)
            .loginbyimei(SmHttpClient.getInitParamsMap())
    }

    // ---- calendar, weather, agriculture and shop leftovers (no caller, nothing on the backend) ----

    private fun leftover(method: String): UnsupportedOperationException {
        // The method name is placed in the message so a logged error shows which call was hit; for
        // example, leftover("getTvList") gives "ICommonMode.getTvList belongs to the
        // calendar/weather/shop apps and is not served".
        return UnsupportedOperationException("ICommonMode.$method belongs to the calendar/weather/shop apps and is not served")
    }

    /**
     * T is inferred from each override's declared return type, so this single helper serves every
     * LiveData method regardless of its payload type.
     */
    private fun <T> failed(method: String): LiveData<ResponseData<T>> {
        val data = ResponseData<T>()
        data.error = leftover(method)
        // The MutableLiveData constructor that takes a value holds it from the start, so an
        // observer receives the failed ResponseData as soon as it becomes active, without any
        // later setValue.
        return MutableLiveData(data)
    }

    override fun loadBeautyImages(page: Int): LiveData<ResponseData<List<BeautyImageItem>>> =
        failed("loadBeautyImages")

    override fun loadWxCloth(time: String): LiveData<ResponseData<WxClothAndNum>> = failed("loadWxCloth")

    override fun getInfoTabsV1(fromCache: Boolean): LiveData<ResponseData<List<MainViewInfoTabJson>>> =
        failed("getInfoTabsV1")

    override fun getInfoTabsV2(fromCache: Boolean): LiveData<ResponseData<List<MainViewInfoTabJson>>> =
        failed("getInfoTabsV2")

    override fun getMoreNewsInfo(): LiveData<ResponseData<NewsNode>> = failed("getMoreNewsInfo")

    override fun getMainInfoList(
        id: Int, cache: Boolean, page: Int, uiCallback: SimpleSubscriber<List<MainInfoJson>>
    ) {
        // Observable.error with no scheduler reports the error synchronously during subscribe, so
        // uiCallback's onError runs on the caller's thread before this method returns.
        Observable.error<List<MainInfoJson>>(leftover("getMainInfoList")).subscribe(uiCallback)
    }

    override fun loadShoppingList(acid: Int): LiveData<ResponseData<ShopListJson>> = failed("loadShoppingList")

    override fun getTvList(): LiveData<ResponseData<List<TvJson>>> = failed("getTvList")

    override fun getSchedule(
        context: Context,
        start: LocalDate,
        end: LocalDate,
        kind: Int,
        reloadFromNet: Boolean
    ): List<MainSchedulingBean> {
        // The exception is thrown straight to the caller, and no empty list is returned instead; a
        // caller that does not catch it ends its own work here.
        throw leftover("getSchedule")
    }

    override suspend fun getHolidayDB(
        context: Context,
        startDate: LocalDate,
        endDate: LocalDate,
        filter: Boolean
    ): List<HolidayDay> {
        // Thrown inside the calling coroutine; when that coroutine was started with
        // BaseViewModel.launchOnIO, the exception is printed and only that block ends.
        throw leftover("getHolidayDB")
    }

    override suspend fun getSkyData(
        context: Context, start: LocalDate, end: LocalDate
    ): List<SkyDataJson> {
        throw leftover("getSkyData")
    }

    override fun searchcropsreg(
        croptype: String,
        cropname: String,
        cropcode: String,
        regyear: String,
        kind: Int
    ): LiveData<ResponseData<List<NongCheckJson>>> = failed("searchcropsreg")

    override fun carcropsreglist(kind: Int): LiveData<ResponseData<List<NongCheckJson>>> = failed("carcropsreglist")

    override fun cropsregdetail(id: Int): LiveData<ResponseData<NongCheckDetail>> = failed("cropsregdetail")

    override fun getCropspricelist(page: Int): LiveData<ResponseData<List<CropsPrice>>> = failed("getCropspricelist")

    override fun getCropshospitallist(): LiveData<ResponseData<List<HospitalJson>>> = failed("getCropshospitallist")

    override fun getCopspircedetail(key: String, page: Int): LiveData<ResponseData<List<CropsPrice>>> =
        failed("getCopspircedetail")

    override fun getSterilizelist(): LiveData<ResponseData<List<Sterilize>>> = failed("getSterilizelist")

    override fun changeShoppingProduction(): LiveData<ResponseData<List<MainHomeShopJson>>> =
        failed("changeShoppingProduction")
}
