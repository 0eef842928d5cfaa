/*
 * Plugs the photo-editing module into the module client framework. getModelIMPLClass tells
 * BaseClient that PhotoEditModelImpl implements PhotoEditApi. injectPageRouter fills a route table
 * passed in by the caller, mapping eleven RouterUrl keys to editing activities so pages can be
 * opened by key. getInstance fetches the registered PhotoEditModule from ModuleClientManager
 * rather than building one.
 */
package com.galbedex.photoedit

import com.galbedex.photo.base.router.RouterUrl
import com.galbedex.photo.common.modules.BaseClient
import com.galbedex.photo.common.modules.ModuleClientManager
import com.galbedex.photoedit.model.PhotoEditApi
import com.galbedex.photoedit.model.PhotoEditModelImpl
import com.galbedex.photoedit.view.AddTextActivity
import com.galbedex.photoedit.view.AddWatermarkActivity
import com.galbedex.photoedit.view.DrawBaseActivity
import com.galbedex.photoedit.view.EnhanceActivity
import com.galbedex.photoedit.view.ImageCropActivity
import com.galbedex.photoedit.view.ImageFilterActivity
import com.galbedex.photoedit.view.MosaicActivity
import com.galbedex.photoedit.view.PhotoEditActivity
import com.galbedex.photoedit.view.PhotoFrameActivity
import com.galbedex.photoedit.view.RevolveActivity
import com.galbedex.photoedit.view.WarpActivity

class PhotoEditModule: BaseClient<PhotoEditApi>() {
    /**
     * The lookup is keyed by this class; the return type is nullable, so callers must handle a
     * null result.
     */
    fun getInstance(): PhotoEditModule? = ModuleClientManager.getInstance().getClient(PhotoEditModule::class.java)
    override fun getModelIMPLClass(): Class<out PhotoEditApi> {
        return PhotoEditModelImpl::class.java
    }

    /**
     * Each assignment replaces any existing entry with the same key, so if two RouterUrl constants
     * held the same string, the later activity in this list would be the one routed to.
     */
    override fun injectPageRouter(map: MutableMap<String, Class<*>>) {
        map[RouterUrl.get().ACTIVITY_EDIT_PHOTO] = PhotoEditActivity::class.java
        map[RouterUrl.get().ACTIVITY_EDIT_PHOTO_LUJING] = ImageFilterActivity::class.java
        map[RouterUrl.get().ACTIVITY_EDIT_PHOTO_RENTIBIANSHEN] = WarpActivity::class.java
        map[RouterUrl.get().ACTIVITY_EDIT_PHOTO_BIANKUANG] = PhotoFrameActivity::class.java
        map[RouterUrl.get().ACTIVITY_EDIT_PHOTO_TUYA] = DrawBaseActivity::class.java
        map[RouterUrl.get().ACTIVITY_EDIT_PHOTO_MASAIKE] = MosaicActivity::class.java
        map[RouterUrl.get().ACTIVITY_EDIT_PHOTO_SHUIYIN] = AddWatermarkActivity::class.java
        map[RouterUrl.get().ACTIVITY_EDIT_PHOTO_ZENGQIANG] = EnhanceActivity::class.java
        map[RouterUrl.get().ACTIVITY_EDIT_PHOTO_XUANZHUAN] = RevolveActivity::class.java
        map[RouterUrl.get().ACTIVITY_EDIT_PHOTO_WENZI] = AddTextActivity::class.java
        map[RouterUrl.get().ACTIVITY_EDIT_PHOTO_JIANQIE] = ImageCropActivity::class.java
    }

}
