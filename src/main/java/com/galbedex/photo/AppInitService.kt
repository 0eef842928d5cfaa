/*
 * Runs app startup work when the service is started: it initializes module clients, sets up
 * statistics once the OAID arrives, registers the ad parameter provider and push handler, starts
 * push with the current user id, and puts the service in the foreground. All of this happens in
 * onStartCommand on the main thread. The worker-thread step, onHandleIntent, does nothing.
 */
package com.galbedex.photo

import android.app.IntentService
import android.content.Intent
import android.os.Build
import android.os.Handler

import com.galbedex.photo.base.UserDataManager
import com.galbedex.photo.base.util.SmNotificationManager
import com.galbedex.photo.common.apis.ApiManager
import com.galbedex.photo.common.apis.IStatisticsHolder
import com.galbedex.photo.common.apis.IdsCallback
import com.galbedex.photo.common.modules.ModuleClientManager
import com.galbedex.photo.lib.common.util.SmLogger
import com.galbedex.photo.lib.getui.SmPushManager
import com.bramerel.module.adcommon.AdCommonModule

class AppInitService : IntentService("app_init") {
    companion object {
    }

    val NOTIFICATION_ID = 1210
    val mHandler = Handler()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        SmLogger.i("app_init")
        ModuleClientManager.getInstance().initModules(SmApp.getInstance())
        val statisticsHolder=ApiManager.getInstance().getApi(applicationContext,IStatisticsHolder::class.java)
        // Statistics start only inside this callback, after the OAID is received, and the uid and
        // OAID are both set before start is called.
        statisticsHolder.getOaid(this.applicationContext,object :IdsCallback{
            override fun onIdsReceived(ids: String) {
                statisticsHolder.setUid(applicationContext,UserDataManager.getInstance().userId.toString())
                statisticsHolder.setOaid(applicationContext,ids)
                statisticsHolder.start(applicationContext)
            }
        })
        AdCommonModule.getInstance().registerIAdParamsListener(AdParamsProvider())
        SmPushManager.setPushHandler(AppPushHandler())
        SmPushManager.startService(applicationContext, UserDataManager.getInstance().userId.toString(), SmNotificationManager.CHANNEL_ID,
            SmNotificationManager.CHANNEL_NAME, R.mipmap.ic_launcher, false, PhotoBuildConfig.DEBUG)
        startForegroundNotification()
        // Calling super queues the intent for IntentService's worker thread, which runs the empty
        // onHandleIntent and then stops the service once the queue is empty.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onHandleIntent(intent: Intent?) {
    }

    private fun startForegroundNotification() {
        // From API 26 a notification needs a channel, so the channel is created before the
        // foreground notification is built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SmNotificationManager.createChannel(baseContext)
        }
        val notificationBuilder = SmNotificationManager.createForegroundNotification(baseContext, R.mipmap.ic_launcher)
        // startForeground rejects a notification id of 0.
        startForeground(NOTIFICATION_ID, notificationBuilder.build())
    }
}
