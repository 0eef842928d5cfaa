/*
 * Requests one photo's details by vid through OldModule's model client and forwards every emitted
 * response into mDetail, which callers observe through getDetail.
 */
package com.bramerel.app.old.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.galbedex.photo.base.mvvm.BaseViewModel
import com.galbedex.photo.lib.db.entity.PhotoDetail
import com.galbedex.photo.lib.net.retrofit.ResponseData
import com.bramerel.app.old.OldModule

class PhotoDetailViewModel : BaseViewModel() {
    private val mDetail = MutableLiveData<ResponseData<PhotoDetail>?>()
    fun getDetail(): MutableLiveData<ResponseData<PhotoDetail>?> {
        return mDetail
    }

    fun loadPhotoDetail(vid: String) {
        OldModule.getInstance()
            .getModelClient()
            .fetchPhotoDetail(vid)
            .observeForever(object : Observer<ResponseData<PhotoDetail>> {
                // Each emission overwrites the previous detail. A repeated loadPhotoDetail adds
                // another observer, and earlier ones keep writing into the same mDetail.
                override fun onChanged(photoDetailResponseData: ResponseData<PhotoDetail>) {
                    getDetail().setValue(photoDetailResponseData)
                }
            })
    }
}
