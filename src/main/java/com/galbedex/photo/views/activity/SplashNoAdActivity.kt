/*
 * Shows an ad-free splash screen and then hands control to AppBootstrap. onCreate lets the window
 * draw into the display cutout and under a translucent status bar. onSmViewCreated sizes a spacer
 * view to the status area, hides both step buttons, loads the background image and runs prepare()
 * then start() on the bootstrap. A single two-second timer then calls proceed(true). The timer's
 * Disposable is kept so onDestroy can cancel a pending proceed; the bootstrap is lazy, so the
 * timer callback reuses the same instance that prepare() and start() set up.
 */
package com.galbedex.photo.views.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.galbedex.photo.R
import com.galbedex.photo.ad.AdViewModel
import com.galbedex.photo.base.SmApplication
import com.galbedex.photo.base.model.net.callback.SimpleSubscriber
import com.galbedex.photo.base.mvvm.view.BaseVmActivity
import com.galbedex.photo.base.router.ActivityRouter
import com.galbedex.photo.base.util.cutout.CutoutManager
import com.galbedex.photo.databinding.ActivityAdSplashBinding
import com.galbedex.photo.lib.common.util.SmLogger
import com.galbedex.photo.lib.net.loader.ImageLoader
import com.bramerel.app.base.AppBootstrap
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SplashNoAdActivity : BaseVmActivity<ActivityAdSplashBinding, AdViewModel>() {
    private val mAppStart: Lazy<AppBootstrap> = lazy { AppBootstrap(this@SplashNoAdActivity) }
    private var mDelayDisposable: Disposable? = null

    override fun getLayoutId(): Int = R.layout.activity_ad_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        // layoutInDisplayCutoutMode only exists from API 28, hence the version check; it is
        // written back to window.attributes before super.onCreate runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        SmLogger.log("ADSplashActivity onSmViewCreated:+", SmApplication.startTime)
        setStatusBar(true, false)
        // The spacer's height comes from CutoutManager, so the content below it starts after the
        // status and cutout area; requestLayout makes the changed height take effect.
        val statusBarHeight: Int = CutoutManager.getCutOutAndStatusMaxHeight(this)
        val layoutParams: ViewGroup.LayoutParams = mBinding.statusView.getLayoutParams()
        layoutParams.height = statusBarHeight
        mBinding.statusView.requestLayout()
        mBinding.welcomeStepBtn.setVisibility(View.GONE)
        mBinding.welcomeStepBtn1.setVisibility(View.GONE)
        ImageLoader.getInstance().loadResource(this, mBinding.ivBg, R.drawable.ic_splash_img, 0)
        // Reading mAppStart.value here creates the bootstrap, and the timer callback later calls
        // proceed(true) on that same instance.
        mAppStart.value.prepare()
        mAppStart.value.start()
        // Open the main page after a two-second delay
        Observable.interval(2, TimeUnit.SECONDS)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mDelayDisposable = it }
                .subscribe(object : SimpleSubscriber<Long>() {
                    // interval emits its first tick after two seconds, and take(1) then completes
                    // the stream, so onComplete runs once, on the main thread.
                    override fun onComplete() {
                        super.onComplete()
                        mAppStart.value.proceed(true)
                    }
                })
    }

    override fun onDestroy() {
        // Disposing cancels the timer if the activity is destroyed within the two seconds, so
        // proceed(true) is not called afterwards.
        mDelayDisposable?.dispose()
        mDelayDisposable = null
        super.onDestroy()
    }


}
