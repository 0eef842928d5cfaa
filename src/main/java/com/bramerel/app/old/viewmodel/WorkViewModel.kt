package com.bramerel.app.old.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bramerel.app.old.OldModule
import com.bramerel.app.old.remote.ShowApi
import com.galbedex.photo.base.UserDataManager
import com.galbedex.photo.base.model.net.SmHttpClient
import com.galbedex.photo.base.mvvm.BaseViewModel
import com.galbedex.photo.lib.db.entity.OrderBean
import com.galbedex.photo.lib.db.entity.ShowJson
import com.galbedex.photo.lib.net.retrofit.ResponseData
import com.galbedex.photo.lib.net.retrofit.RetrofitManager

/**
 * The works screens' model: liking and unliking a work for the signed-in user, one work, and
 * sharing an order's video to the works show.
 */
class WorkViewModel : BaseViewModel() {
    /** The work as the backend has it after each like change (czstatus, czcount). */
    val praiseData = MutableLiveData<ResponseData<ShowJson>>()

    /** status 1 likes the work pssid, 0 takes the like back. */
    fun changePraiseStatus(pssid: String, status: Int) {
        val paramsMap = SmHttpClient.getInitParamsMap()
        paramsMap["uid"] = UserDataManager.getInstance().userId.toString()
        paramsMap["pssid"] = pssid
        paramsMap["status"] = status.toString()
        RetrofitManager.createApi(ShowApi::class.java).changePraise(paramsMap)
            .observeForever(object : Observer<ResponseData<ShowJson>> {
                override fun onChanged(data: ResponseData<ShowJson>) {
                    praiseData.value = data
                }
            })
    }

    /** The works show's answer to the last shareToShow: the new work. */
    val shareData = MutableLiveData<ResponseData<ShowJson>>()

    /** Puts the video of the user's order void on the works show, with content as its words. */
    fun shareToShow(void: String, content: String) {
        val paramsMap = SmHttpClient.getInitParamsMap()
        paramsMap["uid"] = UserDataManager.getInstance().userId.toString()
        paramsMap["void"] = void
        paramsMap["content"] = content
        RetrofitManager.createApi(ShowApi::class.java).shareToShow(paramsMap)
            .observeForever(object : Observer<ResponseData<ShowJson>> {
                override fun onChanged(data: ResponseData<ShowJson>) {
                    shareData.value = data
                }
            })
    }

    /** The order whose video is to be shared, as the backend has it. */
    val orderData = MutableLiveData<ResponseData<OrderBean>>()

    fun loadOrder(void: String) {
        OldModule.getInstance().getModelClient().fetchOrder(void)
            .observeForever(object : Observer<ResponseData<OrderBean>> {
                override fun onChanged(data: ResponseData<OrderBean>) {
                    orderData.value = data
                }
            })
    }

    /** One work as the backend has it for the signed-in user. */
    val showData = MutableLiveData<ResponseData<ShowJson>>()

    fun loadShow(pssid: String) {
        OldModule.getInstance().getModelClient().fetchShow(pssid)
            .observeForever(object : Observer<ResponseData<ShowJson>> {
                override fun onChanged(data: ResponseData<ShowJson>) {
                    showData.value = data
                }
            })
    }
}
