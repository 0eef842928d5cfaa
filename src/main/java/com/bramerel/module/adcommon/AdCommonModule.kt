package com.bramerel.module.adcommon

import android.content.Context
import com.bramerel.module.adcommon.event.AdEvent
import com.bramerel.module.adcommon.listener.IAdParamsListener
import com.bramerel.module.adcommon.mode.AdRepository
import com.bramerel.module.adcommon.mode.AdRepositoryImpl
import com.galbedex.photo.base.model.net.SmHttpClient
import com.galbedex.photo.base.views.wb.WebViewDelegate
import com.galbedex.photo.common.apis.ApiManager
import com.galbedex.photo.common.apis.IAdHolder
import com.galbedex.photo.common.modules.BaseClient
import com.galbedex.photo.common.modules.ModuleClientManager
import com.galbedex.photo.lib.common.util.SmLogger

/**
 * The ad module (listed in the manifest's meta-data). It provides IAdHolder (AdHolderFactory,
 * registered with ApiManager when the module is created), gives web pages their ad bridge
 * (AdJavaScrip, under JS_NAME) and uploads the holder's ad events through its model
 * (AdRepository). Events are uploaded with this device's ad user id (mSdkUid); until the backend
 * has given it, they wait in needPostShowEvents / needPostClickEvents and UidInitCallback uploads
 * them. The app starts it with registerIAdParamsListener (AppInitService).
 */
class AdCommonModule : BaseClient<AdRepository>() {

    /** Show events waiting for the ad user id. */
    val needPostShowEvents: MutableList<AdEvent> = ArrayList()

    /** Click and close events waiting for the ad user id. */
    val needPostClickEvents: MutableList<AdEvent> = ArrayList()

    /** True while the ad user id is being asked for. */
    var isInitUid = false

    private var paramsListener: IAdParamsListener? = null

    /** The backend's ids of this run's shows, by eventKey. */
    private val showIds = HashMap<String, String>()

    override fun getModelIMPLClass(): Class<out AdRepository> {
        return AdRepositoryImpl::class.java
    }

    override fun injectPageRouter(pageRouter: MutableMap<String, Class<*>>) {
        // The module has no screens.
    }

    override fun onCreate(context: Context) {
        super.onCreate(context)
        ApiManager.getInstance().registerCreator(IAdHolder::class.java, AdHolderFactory)
        WebViewDelegate.addWebViewJavaScriptObject(JS_NAME, AdJavaScrip())
    }

    /**
     * Starts the ad provider with the app's parameters, then loads the ad slots' settings into the
     * holder and asks for this device's ad user id.
     */
    fun registerIAdParamsListener(listener: IAdParamsListener) {
        paramsListener = listener
        val context = applicationContext
        val params = listener.buildSDKParams(context)
        val holder = getApi()
        holder.setConfig(params.appId, context.applicationInfo.loadLabel(context.packageManager).toString(), IAdHolder.AD_KIND_CSJ)
        modelClient.loadAdConfigs().observeForever { response ->
            val configs = response.data
            if (configs != null) {
                holder.setAdConfigs(configs.toMutableList())
            } else {
                SmLogger.i("ad configs not loaded: " + response.error)
            }
        }
        initUid()
    }

    private fun initUid() {
        if (isInitUid || mSdkUid != 0L) {
            return
        }
        isInitUid = true
        modelClient.registerUiCallback(UidInitCallback(this))
    }

    /**
     * Uploads an ad event, or keeps it until the ad user id is known. A click or close carries the
     * id the backend gave its impression's show.
     */
    fun postAdEvent(event: AdEvent) {
        val data = event.adEventData
        if (mSdkUid == 0L) {
            if (event.type == AdEvent.TYPE_SHOW) needPostShowEvents.add(event) else needPostClickEvents.add(event)
            initUid()
            return
        }
        val key = data?.eventKey
        if (event.type == AdEvent.TYPE_SHOW) {
            modelClient.loadAds(event).observeForever { response ->
                val id = response.data?.id
                if (key != null && id != null) {
                    showIds[key] = id
                }
                SmLogger.i("ad show uploaded: id=" + id + (response.error?.let { ", error=$it" } ?: ""))
            }
        } else {
            if (data != null && key != null && data.id.isNullOrEmpty()) {
                data.id = showIds[key] ?: ""
            }
            modelClient.loadAds(event).observeForever(UploadLogObserver)
        }
    }

    companion object {
        /** The name web pages reach AdJavaScrip by. */
        const val JS_NAME = "androidAd"

        /** This device's ad user id; 0 until the backend has given it. */
        @JvmStatic
        var mSdkUid: Long = 0L

        private val holder: IAdHolder by lazy { StandInAdHolder() }

        /**
         * The module as installed from the manifest.
         */
        @JvmStatic
        fun getInstance(): AdCommonModule {
            return ModuleClientManager.getInstance().getClient(AdCommonModule::class.java)
        }

        /** The ad holder (one for the process). */
        @JvmStatic
        fun getApi(): IAdHolder = holder

        /**
         * Hands an event of the holder to the module, if it is installed.
         */
        @JvmStatic
        fun onAdEvent(event: AdEvent) {
            ModuleClientManager.getInstance().getClient(AdCommonModule::class.java)?.postAdEvent(event)
        }

        /**
         * What every request of the module carries: the app's init parameters (from the params
         * listener, else the common ones) and the provider's app id.
         */
        @JvmStatic
        fun requestParams(): MutableMap<String, String> {
            val module = ModuleClientManager.getInstance().getClient(AdCommonModule::class.java)
            val listener = module?.paramsListener
            val params = HashMap(listener?.getInitParams() ?: SmHttpClient.getInitParamsMap())
            if (listener != null && module != null) {
                val sdk = listener.buildSDKParams(module.applicationContext)
                params["appid"] = sdk.appId ?: ""
                params["channel"] = sdk.channel ?: ""
                params["uuid"] = sdk.uuid ?: ""
            }
            return params
        }
    }
}
