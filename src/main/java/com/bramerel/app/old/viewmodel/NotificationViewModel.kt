package com.bramerel.app.old.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.galbedex.photo.base.mvvm.BaseViewModel
import com.galbedex.photo.lib.db.entity.OldPhotoNotificationBean
import com.galbedex.photo.lib.net.retrofit.ResponseData
import com.bramerel.app.old.OldModule

/**
 * The user's notifications from the backend, page by page, and marking one read.
 */
class NotificationViewModel : BaseViewModel() {
    private val mNotificationData = MutableLiveData<ResponseData<List<OldPhotoNotificationBean>>>()

    fun getNotificationData(): MutableLiveData<ResponseData<List<OldPhotoNotificationBean>>> {
        return mNotificationData
    }

    override fun loadData(page: Int) {
        super.loadData(page)
        OldModule.getInstance().getModelClient().fetchNotifications(page)
            .observeForever(object : Observer<ResponseData<List<OldPhotoNotificationBean>>> {
                override fun onChanged(data: ResponseData<List<OldPhotoNotificationBean>>) {
                    // An empty page ends paging.
                    setCanLoadMore(!data.data.isNullOrEmpty())
                    mNotificationData.value = data
                }
            })
    }

    /** Marks the notification read on the backend; the answer is not waited for. */
    fun markRead(id: Int) {
        OldModule.getInstance().getModelClient().fetchById(id)
            .observeForever(object : Observer<ResponseData<String>> {
                override fun onChanged(data: ResponseData<String>) {}
            })
    }
}
