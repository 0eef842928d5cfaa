/*
 * Forwards the app's statistics calls to Umeng. Device ids go to and from OAIDHelper, and the
 * signed-in user goes to MobclickAgent's profile. Pages and sessions also go to MobclickAgent.
 * start switches page collection to manual, so pages are recorded only through onPageStart and
 * onPageEnd.
 */
package com.bramerel.module.umeng

import android.content.Context
import com.galbedex.photo.common.apis.IStatisticsHolder
import com.galbedex.photo.common.apis.IdsCallback
import com.umeng.analytics.MobclickAgent

/**
 * Usage statistics on Umeng's analytics (the served com.umeng.umsdk:common, initialised by
 * UmengModule): device ids through OAIDHelper, pages and sessions through MobclickAgent.
 */
class UmengStatisticsHolder : IStatisticsHolder {
    override fun initApi(context: Context) {
    }

    override fun getOaid(context: Context, callback: IdsCallback) {
        // The ids reach callback from OAIDHelper rather than as a return value.
        OAIDHelper.instance.getDeviceIds(context, callback)
    }

    override fun setUid(context: Context, uid: String) {
        MobclickAgent.onProfileSignIn(uid)
    }

    override fun setOaid(context: Context, oaid: String) {
        // The oaid is kept on OAIDHelper, not on this holder.
        OAIDHelper.deviceIds = oaid
    }

    override fun start(context: Context) {
        // In manual mode a page is counted only between an onPageStart and an onPageEnd with the
        // same name.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
    }

    override fun onPageStart(context: Context, pageName: String) {
        MobclickAgent.onPageStart(pageName)
    }

    override fun onPageEnd(context: Context, pageName: String) {
        MobclickAgent.onPageEnd(pageName)
    }

    override fun onResume(context: Context) {
        MobclickAgent.onResume(context)
    }

    override fun onPause(context: Context) {
        MobclickAgent.onPause(context)
    }

    /**
     * Lets MobclickAgent save its data before the process is killed.
     */
    override fun onKillProcess(context: Context) {
        MobclickAgent.onKillProcess(context)
    }
}
