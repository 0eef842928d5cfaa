/*
 * Loads pages of orders for the type in mType and publishes each response through mResult. Each
 * page's contents decide whether load-more stays enabled.
 */
package com.bramerel.app.old.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.galbedex.photo.base.mvvm.BaseViewModel
import com.galbedex.photo.lib.db.entity.OrderBean
import com.galbedex.photo.lib.net.retrofit.ResponseData
import com.bramerel.app.old.OldModule

class OrderListViewModel : BaseViewModel() {
    val mResult = MutableLiveData<ResponseData<List<OrderBean>>>()

    var mType: Int = 0

    override fun loadData(page: Int) {
        super.loadData(page)
        OldModule.getInstance().getModelClient().fetchOrders(page, mType).observeForever(object : Observer<ResponseData<List<OrderBean>>> {
            override fun onChanged(data: ResponseData<List<OrderBean>>) {
                // A null or empty page turns load-more off; a page with any orders keeps it on.
                setCanLoadMore(!(data.data == null || data.data?.isEmpty() == true))
                mResult.value = data
            }
        })
    }
}
