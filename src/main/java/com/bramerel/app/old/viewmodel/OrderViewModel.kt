/*
 * Requests a single order by id through OldModule's model client and republishes every response
 * for that request in mOrderResult, which callers read through getOrderResult.
 */
package com.bramerel.app.old.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.galbedex.photo.base.mvvm.BaseViewModel
import com.galbedex.photo.lib.db.entity.OrderBean
import com.galbedex.photo.lib.net.retrofit.ResponseData
import com.bramerel.app.old.OldModule

class OrderViewModel : BaseViewModel() {
    private val mOrderResult = MutableLiveData<ResponseData<OrderBean>?>()
    fun getOrderResult(): MutableLiveData<ResponseData<OrderBean>?> {
        return mOrderResult
    }

    fun loadOrder(orderId: String?) {
        // A null id makes no request, so mOrderResult keeps its previous value and observers get
        // no update.
        if (orderId == null) return
        OldModule.getInstance()
            .getModelClient()
            .fetchOrder(orderId)
            .observeForever(object : Observer<ResponseData<OrderBean>> {
                // Each emission replaces the last result. Calling loadOrder again adds another
                // observer, and both keep writing here.
                override fun onChanged(orderBeanResponseData: ResponseData<OrderBean>) {
                    getOrderResult().value = orderBeanResponseData
                }
            })
    }
}
