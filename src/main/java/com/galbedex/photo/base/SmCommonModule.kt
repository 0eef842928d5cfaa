/*
 * Module client that serves as the common dialog API and pulls share links out of pasted text.
 * During onCreate it registers itself with ApiManager as the ICommonDialogHolder, so lookups of
 * that API get this same instance. Its two loading dialog builders differ only in what they
 * attach: a Disposable, or LiveData with an owner and observer. getUrlFromShare stores each URL it
 * finds in copyUrl, and that value carries over between calls.
 */
package com.galbedex.photo.base

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.galbedex.photo.base.presenter.CommonModeImpl
import com.galbedex.photo.base.presenter.ICommonMode
import com.galbedex.photo.base.router.RouterUrl
import com.galbedex.photo.base.util.ForegroundBackgroundManager
import com.galbedex.photo.base.views.wb.H5PayActivity
import com.galbedex.photo.common.apis.ApiManager
import com.galbedex.photo.common.apis.IApi
import com.galbedex.photo.common.apis.ICommonDialogHolder
import com.galbedex.photo.common.modules.BaseClient
import com.galbedex.photo.common.modules.ModuleClientManager
import com.galbedex.photo.lib.net.loader.file.file.SmNetProgressDialog
import io.reactivex.disposables.Disposable

/**
 *
 * 对外接口
 *
 */

class SmCommonModule : BaseClient<ICommonMode>(), ICommonDialogHolder {


    /**
     * Last URL found by getUrlFromShare; it stays empty until one is found.
     */
    var copyUrl = ""


    /**
     * The message is set only when it is non-empty; the disposable is handed to the builder as its
     * subscription.
     */
    override fun getLoadingDialog(context: Context, message: String?, canCancel: Boolean, disposable: Disposable?): Dialog {
        val dialogBuilder = SmNetProgressDialog.Builder(context)
        if (!TextUtils.isEmpty(message)) {
            dialogBuilder.setMessage(message)
        }
        return dialogBuilder
            .setCancelable(canCancel)
            .setSubscription(disposable).create()


    }


    companion object {
        @JvmStatic
        fun getInstance(): SmCommonModule {
            // Returns the module instance held by ModuleClientManager rather than creating one.
            return ModuleClientManager.getInstance().getClient<SmCommonModule>(
                SmCommonModule::class.java
            )
        }

    }

    override fun getModelIMPLClass(): Class<out ICommonMode> {
        return CommonModeImpl::class.java
    }

    fun getUrlFromShare(clipStr: String): String {
        val tempCopy = StringBuilder(clipStr)
        var lastIndex = if (clipStr.contains("douyin") or clipStr.contains("huoshan")) {
            tempCopy.lastIndexOf("/") + 1
        } else if (clipStr.contains("kuaishou")) {
            tempCopy.indexOf(" 复制")
        } else if (clipStr.contains("weishi")) {
            tempCopy.length
        } else if (clipStr.contains("xigua")) {
            tempCopy.length
        } else if (clipStr.contains("pipix")) {
            tempCopy.length
        } else if (clipStr.contains("toutiao")) {
            tempCopy.indexOf("/?=")
        } else {
            tempCopy.length

        }
        // A missing marker gives -1, and for douyin or huoshan a missing "/" gives 0, so in both
        // cases the URL runs to the end of the text.
        if (lastIndex <= 0) {
            lastIndex = tempCopy.length
        }
        val beginHttp = tempCopy.indexOf("http")
        // If there is no "http", or the cut point falls before it, copyUrl keeps its previous
        // value, which is then returned.
        if (beginHttp >= 0 && lastIndex >= beginHttp) {
            copyUrl = tempCopy.substring(beginHttp, lastIndex)

        }

        return copyUrl

    }

    override fun initApi(context: Context) {

    }


    override fun injectPageRouter(map: MutableMap<String, Class<*>>) {
        // Makes the H5 pay route resolve to H5PayActivity.
        map[RouterUrl.get().ACTIVITY_H5_PAY] = H5PayActivity::class.java

    }

    override fun onCreate(context: Context) {
        super.onCreate(context)
        // Foreground and background tracking is registered only when the context is the
        // Application.
        if (context is Application) {
            ForegroundBackgroundManager.getInstance().register(context)
        }

        ApiManager.getInstance().registerCreator(
            ICommonDialogHolder::class.java,
            object : ApiManager.ApiCreator<IApi> {
                // Ignores the context and returns this module, so every caller gets the same
                // dialog holder.
                override fun onCreate(context: Context?): IApi {
                    return this@SmCommonModule

                }

            })
    }

    override fun getLoadingDialog(
        context: Context,
        message: String?,
        canCancel: Boolean,
        liveData: LiveData<*>?,
        owner: LifecycleOwner?,
        observer: Observer<*>?
    ): Dialog {
        // Same as the Disposable version, except the builder is given the owner, LiveData and
        // observer instead.
        val dialogBuilder = SmNetProgressDialog.Builder(context)
        if (!TextUtils.isEmpty(message)) {
            dialogBuilder.setMessage(message)
        }
        return dialogBuilder
            .setCancelable(canCancel)
            .addLiveData(owner, liveData, observer).create()

    }
}
