/*
 * Acts as the IVideoShareHolder provider: onCreate registers VideoShareHolderFactory with
 * ApiManager, and that factory hands back the client from getInstance. Share requests are
 * forwarded to the WxModule instance looked up by class name. When WxModule cannot be loaded, the
 * dependency list is empty and share reports failure to its callback instead of throwing.
 */
package com.galbedex.photo

import android.app.Activity
import android.content.Context

import com.galbedex.photo.base.presenter.CommonModeImpl
import com.galbedex.photo.base.presenter.ICommonMode
import com.galbedex.photo.common.apis.ApiManager
import com.galbedex.photo.common.apis.IVideoShareHolder
import com.galbedex.photo.common.entity.SmShare
import com.galbedex.photo.common.entity.VideoShareMedia
import com.galbedex.photo.common.modules.BaseClient
import com.galbedex.photo.common.modules.IJaldalinInitializer
import com.galbedex.photo.common.modules.ModuleClientManager

class VideoShareModule:BaseClient<ICommonMode>(),IVideoShareHolder {
    override fun getI() {
    }

    override fun initApi(context: Context) {
    }

    override fun injectPageRouter(map: MutableMap<String, Class<*>>) {
    }

    override fun getDependencies(): List<Class<out IJaldalinInitializer>> {
        val list = mutableListOf<Class<out IJaldalinInitializer>>()
        // A missing WxModule is only logged, so module setup goes on with an empty dependency
        // list.
        try {
            list.add(Class.forName("com.galbedex.photo.WxModule") as Class<IJaldalinInitializer>)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    override fun getModelIMPLClass(): Class<out ICommonMode> {
        return CommonModeImpl::class.java
    }

    // The share implementation lives in an optional module that is loaded by reflection
    private fun getCurrentHolder(kind:String?):IVideoShareHolder?{
        // getInstance is invoked as a static method with a null receiver. Any lookup, invocation
        // or cast failure is caught and turns into a null result.
        try {
            val shareHolderClass = Class.forName("com.galbedex.photo.WxModule") as Class<IJaldalinInitializer>
            val instanceMethod = shareHolderClass.getDeclaredMethod("getInstance")
            return instanceMethod.invoke(null) as IVideoShareHolder
        }catch (e:Exception){
            e.printStackTrace()
        }
        return null
    }
    override fun onCreate(context: Context) {
        super.onCreate(context)
        ApiManager.getInstance().registerCreator(IVideoShareHolder::class.java,VideoShareHolderFactory)
    }

    override fun share(
        activity: Activity,
        smShare: SmShare,
        url: String,
        platform: VideoShareMedia,
        callback: IVideoShareHolder.ShareListener
    ) {
        // The holder's share returns Unit, which is non-null, so the elvis branch runs only when
        // no holder was found. It then reports code -1 to the callback.
        getCurrentHolder(platform.kind)?.share(activity, smShare, url, platform, callback) ?: callback.onShareFailed(-1, "没有这个分享")

    }

    companion object {
        /**
         * Throws if ModuleClientManager holds no VideoShareModule client.
         */
        fun getInstance(): VideoShareModule {
            return ModuleClientManager.getInstance().getClient(VideoShareModule::class.java)
        }
    }
}
