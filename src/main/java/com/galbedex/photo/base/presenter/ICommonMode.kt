/*
 * Declares the data operations the presenters call, most of which (16 of 20) return LiveData
 * wrapping a ResponseData, so callers observe results rather than receive them directly.
 * getMainInfoList is the exception that returns nothing and reports through a SimpleSubscriber
 * callback. getSchedule returns its list synchronously, while getHolidayDB and getSkyData are
 * suspend functions that can only be called from a coroutine or another suspend function.
 */
package com.galbedex.photo.base.presenter

import android.content.Context
import androidx.lifecycle.LiveData
import com.galbedex.photo.base.model.net.callback.SimpleSubscriber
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
import org.joda.time.LocalDate

/**
 * 经常用到的，与网络服务交互的接口在这里定义
 */
interface ICommonMode {

    fun loadBeautyImages(page: Int): LiveData<ResponseData<List<BeautyImageItem>>>

    fun loadWxCloth(time: String): LiveData<ResponseData<WxClothAndNum>>

    /**
     * getInfoTabsV1 and getInfoTabsV2 share the same parameter and return type, so a caller can
     * switch between them without other changes.
     */
    fun getInfoTabsV1(fromCache: Boolean): LiveData<ResponseData<List<MainViewInfoTabJson>>>

    fun getInfoTabsV2(fromCache: Boolean): LiveData<ResponseData<List<MainViewInfoTabJson>>>

    fun getMoreNewsInfo(): LiveData<ResponseData<NewsNode>>

    /**
     * Because this returns Unit, the list arrives only through uiCallback, so a caller that passes
     * no working subscriber gets no result.
     */
    fun getMainInfoList(
        id: Int, cache: Boolean, page: Int, uiCallback: SimpleSubscriber<List<MainInfoJson>>
    )

    fun loadShoppingList(acid: Int): LiveData<ResponseData<ShopListJson>>

    fun getTvList(): LiveData<ResponseData<List<TvJson>>>

    //首页日程
    fun getSchedule(
        context: Context,
        start: LocalDate,
        end: LocalDate,
        kind: Int,
        reloadFromNet: Boolean
    ): List<MainSchedulingBean>

    /**
     * 获取手机的imei号，请求网络登录系统， 获得userId
     */
    fun loginbyimei(): LiveData<ResponseData<UserSystem>>

    /**
     * Being suspend, this must run inside a coroutine, and its result comes back directly as a
     * list rather than through LiveData.
     */
    suspend fun getHolidayDB(
        context: Context,
        startDate: LocalDate,
        endDate: LocalDate,
        filter: Boolean
    ): List<HolidayDay>

    suspend fun getSkyData(
        context: Context, start: LocalDate, end: LocalDate
    ): List<SkyDataJson>

    fun searchcropsreg(
        croptype: String,
        cropname: String,
        cropcode: String,
        regyear: String,
        kind: Int
    ): LiveData<ResponseData<List<NongCheckJson>>>

    fun carcropsreglist(kind: Int): LiveData<ResponseData<List<NongCheckJson>>>

    fun cropsregdetail(id: Int): LiveData<ResponseData<NongCheckDetail>>

    fun getCropspricelist(page: Int): LiveData<ResponseData<List<CropsPrice>>>

    fun getCropshospitallist(): LiveData<ResponseData<List<HospitalJson>>>

    /**
     * This takes a key as well as a page but yields the same ResponseData<List<CropsPrice>> type
     * as getCropspricelist.
     */
    fun getCopspircedetail(key: String, page: Int): LiveData<ResponseData<List<CropsPrice>>>

    fun getSterilizelist(): LiveData<ResponseData<List<Sterilize>>>

    fun changeShoppingProduction(): LiveData<ResponseData<List<MainHomeShopJson>>>

}
