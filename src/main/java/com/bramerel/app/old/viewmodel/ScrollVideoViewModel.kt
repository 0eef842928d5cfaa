/*
 * Asks the old module's model for one page of the works show per loadData call and republishes
 * each answer in showsData, updating whether more pages may be loaded.
 */
package com.bramerel.app.old.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bramerel.app.old.OldModule
import com.galbedex.photo.base.mvvm.BaseViewModel
import com.galbedex.photo.lib.db.entity.ShowJson
import com.galbedex.photo.lib.net.retrofit.ResponseData

/**
 * The works show from the backend, page by page.
 */
class ScrollVideoViewModel : BaseViewModel() {
    /**
     * Holds only the latest page's full envelope, errors included; each answer replaces the
     * previous value instead of adding to it.
     */
    val showsData = MutableLiveData<ResponseData<List<ShowJson>>>()

    override fun loadData(page: Int) {
        super.loadData(page)
        OldModule.getInstance().getModelClient().fetchShows(page)
            .observeForever(object : Observer<ResponseData<List<ShowJson>>> {
                override fun onChanged(data: ResponseData<List<ShowJson>>) {
                    // An empty page ends paging.
                    setCanLoadMore(!data.data.isNullOrEmpty())
                    showsData.value = data
                }
            })
    }
}
