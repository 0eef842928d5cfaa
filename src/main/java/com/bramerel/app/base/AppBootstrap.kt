package com.bramerel.app.base

import android.app.Activity
import android.net.Uri
import com.chenenyu.router.Router
import com.galbedex.photo.base.UserDataManager
import com.galbedex.photo.base.router.ActivityRouter
import com.galbedex.photo.base.router.RouterUrl
import com.galbedex.photo.lib.common.util.SmLogger

/**
 * Leads the app from its first screen to the main screen. On the first run (the privacy terms not
 * read yet, kept in the user settings) it shows the privacy and permission screen first; that
 * screen calls launch() once the user agrees.
 */
class AppBootstrap(private val activity: Activity) {
    interface StartCallback {
        fun onLoaded(fragment: Any?)
        fun onFinished(success: Boolean)
    }

    private var callback: StartCallback? = null
    private var fromPermission = false
    private var uri: Uri? = null
    private var firstRun = false

    /** fromPermission: called by the privacy and permission screen; uri: a deep link to hand on. */
    fun init(fromPermission: Boolean, uri: Uri?) {
        this.fromPermission = fromPermission
        this.uri = uri
    }

    fun setCallback(callback: StartCallback) {
        this.callback = callback
    }

    /** Decides whether this is the first run. */
    fun prepare() {
        firstRun = !UserDataManager.getInstance().getUserSetting(activity).isReadPrivacy()
    }

    /**
     * Starts what the main screen needs from the backend: the signed-in user's fresh data. At a
     * cold start the stored user is read first, so that there is a user to refresh.
     */
    fun start() {
        UserDataManager.getInstance().userSystem
        UserDataManager.getInstance().refreshUser()
    }

    /** Loads ahead, then reports to the callback. */
    fun preload() {
        start()
        callback?.onLoaded(null)
        callback?.onFinished(true)
    }

    /**
     * goOn: go on now (the splash's time is up) rather than wait for the user (the permission
     * screen waits for its button, which calls launch()). On the first run the permission screen
     * comes before the main screen.
     */
    fun proceed(goOn: Boolean) {
        if (!goOn || fromPermission) return
        if (firstRun) {
            Router.build(RouterUrl.get().ACTIVITY_PERMISSION_READ).go(activity)
            activity.finish()
        } else {
            ActivityRouter.startMainActivity(activity, false)
        }
    }

    /** The user agreed to the privacy terms: they are kept as read, and the main screen opens. */
    fun launch() {
        UserDataManager.getInstance().getUserSetting(activity).setReadPrivacy(true)
        ActivityRouter.startMainActivity(activity, false)
    }

    companion object {
        private var startTime = 0L

        @JvmStatic
        fun setStartTime(time: Long) {
            startTime = time
        }

        /** The main screen is up: logs the start-up time. */
        @JvmStatic
        fun init(activity: Activity) {
            SmLogger.log(activity.javaClass.simpleName + " reached after ", startTime)
        }
    }
}
