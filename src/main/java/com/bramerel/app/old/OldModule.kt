/*
 * Plugs the old-photo features into the module system as a client typed by ModelApi. The companion
 * returns the instance that ModuleClientManager holds for this class, and getModelIMPLClass names
 * OldPhotoRepository as the ModelApi implementation. injectPageRouter fills the router table that
 * maps RouterUrl keys to activity classes. A one-slot cache holds a single shared Bitmap, so
 * setBitMapCache must run before getBitMapCache returns anything but null.
 */
package com.bramerel.app.old

import android.graphics.Bitmap
import android.util.LruCache
import com.galbedex.photo.base.router.RouterUrl
import com.galbedex.photo.common.modules.BaseClient
import com.galbedex.photo.common.modules.ModuleClientManager
import com.bramerel.app.old.activity.CameraActivity
import com.bramerel.app.old.activity.FeedBackActivity
import com.bramerel.app.old.activity.IDPhotoEditActivity
import com.bramerel.app.old.activity.IDPhotoEditBgActivity
import com.bramerel.app.old.activity.IDPhotoOutputActivity
import com.bramerel.app.old.activity.MainActivity
import com.bramerel.app.old.activity.MyPhotoActivity
import com.bramerel.app.old.activity.NotificationActivity
import com.bramerel.app.old.activity.OrderDetailActivity
import com.bramerel.app.old.activity.ScrollVideoActivity
import com.bramerel.app.old.activity.SelectPhotoActivity
import com.bramerel.app.old.activity.ShowScrollVideoActivity
import com.bramerel.app.old.activity.UploadAndMakeActivity
import com.bramerel.app.old.activity.UploadHelpActivity
import com.bramerel.app.old.activity.UploadResultActivity
import com.bramerel.app.old.activity.ZuoPingShowShareActivity
import com.bramerel.app.old.activity.ZuopingzhanshiActivity
import com.bramerel.app.old.remote.ModelApi
import com.bramerel.app.old.remote.OldPhotoRepository

class OldModule : BaseClient<ModelApi>() {

    companion object ModuleCompanion {
        /**
         * 取出当前module的所提供的相关数据[OldModule]
         */
        @JvmStatic
        fun getInstance(): OldModule {
            // The lookup is keyed by the class object, so callers get whichever OldModule the
            // manager has registered.
            return ModuleClientManager.getInstance().getClient(OldModule::class.java)
        }
    }

    /**
     * With maxSize 1 and the default per-entry size of 1, the cache holds at most one entry, so
     * each put evicts whatever was there before.
     */
    private var bitMapCache= LruCache<String, Bitmap>(1)
    fun  getBitMapCache():Bitmap?{
        // Returns null if no bitmap has been stored yet.
        return bitMapCache.get("bitmap")
    }
    fun  setBitMapCache(bitmap: Bitmap){
       // The fixed key means each call replaces the previous bitmap, which stays referenced until
       // then.
       bitMapCache.put("bitmap",bitmap)
    }
    /**
     * 接口实现类
     */
    override fun getModelIMPLClass(): Class<out ModelApi> {
        // Only the class is handed back here, not an instance.
        return OldPhotoRepository::class.java
    }

    /**
     * Keys are RouterUrl string constants, and a repeated key overwrites the earlier entry because
     * each put replaces it.
     */
    override fun injectPageRouter(map: MutableMap<String, Class<*>>) {
//        初始化activity
        map.put(RouterUrl.get().ACTIVITY_MAIN_FRAGMENT,
                MainActivity::class.java)
        map.put(RouterUrl.get().ACTIVITY_UPLOAD_MAKE,
                UploadAndMakeActivity::class.java)
        map.put(RouterUrl.get().ACTIVITY_SCROLL_VIDEO,
                ScrollVideoActivity::class.java)
        map.put(RouterUrl.get().ACTIVITY_UPLOAD_RESULT,
                UploadResultActivity::class.java)
        map.put(RouterUrl.get().ACTIVITY_FEEDBACK,
                FeedBackActivity::class.java)
        map.put(RouterUrl.get().ACTIVITY_ORDER_NOTIFICATION,
                NotificationActivity::class.java)
        map.put(RouterUrl.get().ACTIVITY_ORDER_DETAIL,
                OrderDetailActivity::class.java)
        map.put(RouterUrl.get().ACTIVITY_MY_PHOTO,
                MyPhotoActivity::class.java)
        map.put(RouterUrl.get().ACTIVITY_ZUOPING,
                ZuopingzhanshiActivity::class.java)
        map.put(RouterUrl.get().ACTIVITY_SHOW_SCROLL_VIDEO, ShowScrollVideoActivity::class.java)
//        证件照相关activity
        map.put(RouterUrl.get().ACTIVITY_SELECT_PHOTO,
                SelectPhotoActivity::class.java)
        map.put(RouterUrl.get().ACTIVITY_CAMERA,
                CameraActivity::class.java)
        map.put(RouterUrl.get().ACTIVITY_ID_PHOTO_EDIT,
                IDPhotoEditActivity::class.java)
        map.put(RouterUrl.get().ACTIVITY_ID_PHOTO_EDIT_BG,
                IDPhotoEditBgActivity::class.java)
        map.put(RouterUrl.get().ACTIVITY_ID_PHOTO_OUTPUT,
                IDPhotoOutputActivity::class.java)
        map.put(RouterUrl.get().ACTIVITY_UPLOAD_HELP,
                UploadHelpActivity::class.java)
        map.put(RouterUrl.get().ACTIVITY_ZUOPINGSHOW_SHARE,
                ZuoPingShowShareActivity::class.java)
        // This is a second key that routes to the same share activity as the entry above.
        map.put(RouterUrl.get().ACTIVITY_RRRRR,
                ZuoPingShowShareActivity::class.java)

    }

}
