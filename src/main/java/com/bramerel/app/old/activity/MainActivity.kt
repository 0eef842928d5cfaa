/*
 * Hosts the main tab screen: six tab views in the binding switch one fragment container among
 * fragments, each cached by position through a soft reference and tagged "main_view_<position>" so
 * it can be found again after recreation. showFragment is the central path: tab clicks, back
 * presses, the tab-switch event, onResume, state restore and login intents all reach it. In one
 * transaction it hides every fragment in the manager, then shows and resumes the chosen one. Tab
 * listeners and the first display wait one second after view creation in startTask. An exit banner
 * ad is preloaded into preExitAd for the dialog shown on back at the default tab, and reloaded
 * after that dialog closes or the app goes to the background.
 */
package com.bramerel.app.old.activity

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle

import com.kwai.auth.KwaiAuthAPI
import com.galbedex.photo.base.SmApplication
import com.galbedex.photo.base.mvvm.BaseViewModel
import com.galbedex.photo.base.mvvm.view.BaseVmActivity
import com.galbedex.photo.base.router.RouterParams
import com.galbedex.photo.base.router.RouterUrl
import com.galbedex.photo.base.views.callback.MainViewCallback
import com.galbedex.photo.base.views.impl.IFragmentLifecycleListener
import com.galbedex.photo.common.apis.IAdHolder
import com.galbedex.photo.common.apis.IRouterHandler
import com.galbedex.photo.common.apis.SmApisManager
import com.galbedex.photo.common.entity.AdConfig
import com.galbedex.photo.common.entity.AdContent
import com.galbedex.photo.lib.common.util.ActivityManagerUtil
import com.galbedex.photo.lib.common.util.ScreenUtils
import com.galbedex.photo.lib.common.util.SmLogger
import com.galbedex.photo.lib.net.analyze.SmClickAgent
import com.galbedex.photo.event.TabSwitchEvent
import com.bramerel.app.base.AppBootstrap
import com.bramerel.app.old.dialog.AdDialog
import com.bramerel.app.old.fragment.AlbumShowFragment
import com.bramerel.app.old.fragment.AlbumHomeFragment
import com.bramerel.app.old.fragment.ProfileTabFragment
import com.bramerel.app.old.fragment.AlbumIDPhotoFragment
import com.jaldalin.app.wrather.R
import com.jaldalin.app.wrather.databinding.ActivityMainBinding
import com.jaldalin.media.player.SmIjkMediaPlayer

import java.lang.ref.SoftReference

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the click listener for all six tab views, but the listeners are attached only once
 * startTask runs.
 */
class MainActivity :
        BaseVmActivity<ActivityMainBinding, BaseViewModel>(),
        View.OnClickListener {

    /**
     * Tab position to fragment. A soft reference can be cleared by the garbage collector;
     * showFragment then treats the slot as empty and looks the fragment up again by tag or creates
     * a new one.
     */
    private val fragmentList: MutableMap<Int, SoftReference<Fragment?>> = ArrayMap()

    /**
     * Saved under "tab_index" in the instance state and shown again by onResume and
     * onRestoreInstanceState.
     */
    var currentIndex: Int = 0
    /**
     * 0 normally and 2 in audit mode, set by setTabsByAuditMode; it is the tab that back presses,
     * firstTimeIn and login intents return to.
     */
    private var DEFAULT_INDEX: Int = 0

    /**
     * Read by checkClick to decide whether a repeated tap should scroll the shown fragment back to
     * the top.
     */
    var currentFragment: Fragment? = null
    override fun getEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    // Forces a default configuration, e.g. so the system font scale is not applied
    override fun getResources(): Resources {
        // The reset runs on every getResources call, so the whole configuration, not only the font
        // scale, is replaced by defaults each time resources are read.
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(
                configuration,
                resources.getDisplayMetrics()
        )
        return resources
    }

    private fun firstTimeIn() {
        showFragment(DEFAULT_INDEX)
    }

    /**
     * Order matters: a non-default tab first returns to the default tab, audit mode then sends the
     * task to the background, and only otherwise is the exit dialog shown with the preloaded ad,
     * which may be null, at width wDp.
     */
    override fun onBackPressed() {
        if (currentIndex != DEFAULT_INDEX) {
            showFragment(DEFAULT_INDEX)
            return
        }

        if (SmApisManager.isAuditMode()){
            appBackground()
            return
        }

        val dialog = AdDialog(this@MainActivity,preExitAd,wDp,
                object : AdDialog.ExitCallback {
                    override fun onConfirm() {
                        // After a 200 ms delay audit mode is checked again: in audit mode the
                        // activity finishes, otherwise the task only moves to the background.
                        mBinding.mainViewRg0
                                .postDelayed(object : Runnable {
                                    override fun run() {
                                        if (SmApisManager.isAuditMode()){
                                            finish()
                                        }else{
                                            appBackground()
                                        }
                                    }
                                }, 200)
                    }

                    override fun dismiss() {
                        // Reloads only if preExitAd is null and no load is running, because
                        // preLoadExitAd returns early otherwise.
                        preLoadExitAd()
                    }
                })
        dialog.show()
    }

    /**
     * moveTaskToBack(true) works even when this activity is not the task root. destroyExitAd sets
     * preExitAd to null, so the following preload passes its guard unless a load is already
     * running.
     */
    private fun appBackground() {
        this@MainActivity.moveTaskToBack(true)
        destroyExitAd()
        preLoadExitAd()
    }




    /**
     * A view that matches none of the six tabs keeps position 0. The analytics event id is
     * "sm_tool_tab_<position>", and its label is read from the clicked view as a TextView.
     */
    override fun onClick(v: View) {
        var position: Int
        position = 0
        if (v == mBinding.mainViewRg0) {
            position = 0
        } else if (v == mBinding.mainViewRg1) {
            position = 1
        } else if (v == mBinding.mainViewRg2) {
            position = 2
        }else if (v == mBinding.mainViewRg3) {
            position = 3
        }else if (v == mBinding.mainViewRg4) {
            position = 4
        }else if (v == mBinding.mainViewRg5) {
            position = 5
        }

        SmClickAgent.onEvent(
            this,
            "sm_tool_tab_" + position,
            "首页-tab-" + (v as TextView).getText()
        )
        // checkClick runs before showFragment because showFragment overwrites currentIndex; for
        // example, tapping tab 1 while tab 1 is shown scrolls it back to the top if it is not
        // already there.
        checkClick(position)
        showFragment(position)
    }

    private fun checkClick(index: Int) {
        if (index == currentIndex && currentFragment is MainViewCallback) {
            if (!(currentFragment as MainViewCallback).isAtTop
            ) {
                (currentFragment as MainViewCallback).backToTop()
            }
        }
    }

    /**
     * Clears the selected state on all six tabs, then selects one; a position outside 0..5 leaves
     * no tab selected.
     */
    private fun changeButtonImage(position: Int) {
        mBinding.mainViewRg0.isSelected = false

        mBinding.mainViewRg1.isSelected = false

        mBinding.mainViewRg2.isSelected = false
        mBinding.mainViewRg3.isSelected = false
        mBinding.mainViewRg4.isSelected = false
        mBinding.mainViewRg5.isSelected = false

        when (position) {
            0 -> mBinding.mainViewRg0.isSelected = true

            1 -> mBinding.mainViewRg1.isSelected = true

            2 -> mBinding.mainViewRg2.isSelected = true
            3 -> mBinding.mainViewRg3.isSelected = true
            4 -> mBinding.mainViewRg4.isSelected = true
            5 -> mBinding.mainViewRg5.isSelected = true
        }
    }

    private fun showFragment(position: Int) {
        changeButtonImage(position)
        // Tab 2 gets its own status bar mode; every other tab gets a white status bar.
        if (position == 2) {
            setStatusBar(true, true)
        } else {
            setStatusBar(false, ContextCompat.getColor(this, R.color.white), false)
        }
        var nextFragment: FragmentHolder

        val prefFragment = fragmentList[position]

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        var shownFragment: Fragment? = null
        // A cached fragment that is still reachable is reused and, if it implements
        // IFragmentLifecycleListener, told through onReshow that it is shown again.
        if (prefFragment != null && prefFragment.get() != null) {
            shownFragment = prefFragment.get()
            if (shownFragment is IFragmentLifecycleListener) {
                shownFragment.onReshow()
            }
        }
        // Hiding everything before the show below lets the later show of the chosen fragment win
        // inside the same transaction, because its operations run in order.
        this.hiddenAllFragment(
            fragmentTransaction,
            false
        )

        // isByTag is always false from getSubFragments, so only isAdded decides whether the
        // fragment is added.
        if (shownFragment == null) {
            nextFragment = getSubFragments(
                position
            )
            shownFragment = nextFragment.fragment
            fragmentList[position] = SoftReference(nextFragment.fragment)
            if (!nextFragment.isByTag) {
                // A fragment found by tag, for example one restored by the system, is already
                // added, and adding it again is skipped.
                if (!(shownFragment!!.isAdded)) {
                    fragmentTransaction.add(
                        R.id.main_fragment_container,
                        nextFragment.fragment!!,
                        "main_view_" + position
                    )
                }
            }
        }
        fragmentTransaction.show(
            shownFragment!!
        )

        // A failure to set the lifecycle limit is only logged; the show is still committed below.
        try {
            fragmentTransaction.setMaxLifecycle(
                shownFragment,
                Lifecycle.State.RESUMED
            )
        } catch (e: Exception) {

            SmLogger.e(e.message)
        }

        fragmentTransaction.commit()

        // Both fields change only after the commit is scheduled, so checkClick compares the next
        // tap against this tab.
        this.currentFragment = shownFragment
        this.currentIndex = position

    }

    /**
     * A position outside 0..5 yields whatever the tag lookup found, possibly null.
     */
    private fun getSubFragments(position: Int): FragmentHolder {
        var result = FragmentHolder()
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag("main_view_" + position)
        when (position) {
            // Every tab reuses a fragment found by tag, for example one restored by the system,
            // and otherwise gets a new instance. Tabs 0/3 and 1/4 share classes but are
            // separate instances with separate tags.
            0 -> result.fragment = fragment ?: AlbumHomeFragment()
            1 -> result.fragment = fragment ?: AlbumShowFragment()
            2 -> result.fragment = fragment ?: ProfileTabFragment()
            3 -> result.fragment = fragment ?: AlbumHomeFragment()
            4 -> result.fragment = fragment ?: AlbumShowFragment()
            5 -> result.fragment = fragment ?: AlbumIDPhotoFragment()
            else -> result.fragment = fragment
        }
        result.isByTag = false
        return result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this activity with the screen manager, initializes the auth SDK and the media
        // player library, and attaches this activity to SmApisManager.
        ActivityManagerUtil.getScreenManager().pushActivity(this, true)
        KwaiAuthAPI.init(application)
        SmIjkMediaPlayer.load(null)

        SmApisManager.getInstance().attach(this@MainActivity)
    }

    override fun onDestroy() {
        // Removes the pending delayed startTask so it cannot touch the binding after destruction,
        // then releases any held exit ad.
        mBinding.root.removeCallbacks(startTask)
        destroyExitAd()
        super.onDestroy()
    }

    /**
     * Runs 1000 ms after onSmViewCreated. It wires the tab listeners, runs AppBootstrap, routes
     * any URI in the launching intent and finally shows the default tab.
     */
    private val startTask = Runnable {
        mBinding.mainViewRg0.setOnClickListener(this@MainActivity)

        mBinding.mainViewRg1.setOnClickListener(this@MainActivity)

        mBinding.mainViewRg2.setOnClickListener(this@MainActivity)
        mBinding.mainViewRg3.setOnClickListener(this@MainActivity)
        mBinding.mainViewRg4.setOnClickListener(this@MainActivity)
        mBinding.mainViewRg5.setOnClickListener(this@MainActivity)
        AppBootstrap.init(this@MainActivity)

        SmLogger.i("开始handlerUri")
        SmLogger.log("启动到MainActivity onResume:+", SmApplication.startTime)
        handlerUri(intent)
        firstTimeIn()
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        // Runs before startTask is posted, so DEFAULT_INDEX is already set when startTask calls
        // firstTimeIn.
        setTabsByAuditMode()
        mBinding.root.postDelayed(startTask, 1000)
    }

    // Switches the visible tabs and the default tab depending on the audit mode
    fun setTabsByAuditMode() {
        // Only tabs 0, 1, 3 and 4 change visibility; tabs 2 and 5 keep their layout visibility.
        // Audit mode shows tab 2 at once. Otherwise no fragment is shown here, and onResume shows
        // currentIndex, which starts at 0.
        if (SmApisManager.isAuditMode()){
            mBinding.mainViewRg0.visibility = View.GONE
            mBinding.mainViewRg1.visibility = View.GONE
            mBinding.mainViewRg3.visibility = View.VISIBLE
            mBinding.mainViewRg4.visibility = View.VISIBLE
            DEFAULT_INDEX = 2
            showFragment(2)
        }else{
            mBinding.mainViewRg0.visibility = View.VISIBLE
            mBinding.mainViewRg1.visibility = View.VISIBLE
            mBinding.mainViewRg3.visibility = View.GONE
            mBinding.mainViewRg4.visibility = View.GONE
            DEFAULT_INDEX = 0

        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // After recreation fragmentList is empty, so showFragment finds the restored fragments by
        // their tags instead of adding duplicates.
        currentIndex = savedInstanceState.getInt("tab_index")

        showFragment(currentIndex)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("tab_index", currentIndex)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // On a login intent, each distinct back stack entry name is collected first, and each is
        // then popped inclusively, which clears every fragment pushed above the tabs.
        if (intent.getBooleanExtra(RouterParams.MainView.LOGIN, false)) {
            val fragmentTags: MutableList<String?> = ArrayList()

            val fm = this@MainActivity.supportFragmentManager
            val size = fm.backStackEntryCount
            for (i in 0 until size) {
                val entry = fm.getBackStackEntryAt(i)
                val tag = entry.name
                if (!fragmentTags.contains(tag)) {
                    fragmentTags.add(tag)
                }
            }
            for (fragmentTag in fragmentTags) {
                fm.popBackStack(fragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }

            // Clearing the cache makes every tab be found again by its tag. performClick then goes
            // through onClick and ends on the DEFAULT_INDEX tab, but only once startTask has set
            // the listeners.
            fragmentList.clear()
            firstTimeIn()
            (if (DEFAULT_INDEX == 2) mBinding.mainViewRg2 else mBinding.mainViewRg0).performClick()
        } else {
            handlerUri(intent)
        }
    }

    /**
     * A notification id of 0 or less, including the -1 default, cancels nothing. The intent data
     * is rebuilt with the router scheme; no data gives an empty string and nothing is routed. A
     * URL pointing at the main fragment route is ignored, and any other URL goes to the
     * IRouterHandler with the transition animation turned off.
     */
    private fun handlerUri(intent: Intent) {
        val data = intent.data
        val notificationId = intent.getIntExtra(
            RouterParams.MainView.NOTIFICATION_ID,
            -1
        )
        if (notificationId > 0) {
            val nm = this@MainActivity.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            nm.cancel(notificationId)
        }
        val url = if ((data != null))
            data.buildUpon()
                .scheme(RouterUrl.get().getSmScheme())
                .build()
                .toString()
        else
            ""
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains(RouterUrl.get().ACTIVITY_MAIN_FRAGMENT)
                && !TextUtils.isEmpty(url)
            ) {
                val api =
                    SmApisManager.getInstance().getApi(this, IRouterHandler::class.java)
                if (api != null) {
                    api.handlerUrl(url)
                }
                overridePendingTransition(0, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Preloading here means the exit dialog usually already holds an ad; showFragment then
        // reapplies the tab state and lifecycle limits.
        preLoadExitAd()

        showFragment(currentIndex)
        ActivityManagerUtil.getScreenManager()
                .popAllActivityExceptOne(MainActivity::class.java)
    }

    /**
     * Set while a banner request is in flight so repeated resumes or dismissals do not start
     * parallel loads.
     */
    private var isAdLoading = false
    /**
     * Holds the loaded ad with its config; non-null means preLoadExitAd does nothing.
     */
    private var preExitAd: AdContent? = null

    fun getPreExitAd(): AdContent? {
        return preExitAd
    }

    fun setPreExitAd(ad: AdContent?) {
        preExitAd = ad
    }

    /**
     * Releases the ad through IAdHolder and clears the field so a later preload can run.
     */
    private fun destroyExitAd() {
        if (preExitAd != null) {
            val iAdHolder =
                SmApisManager.getInstance().getApi(this, IAdHolder::class.java)
            iAdHolder.destroyAd(preExitAd!!.ad)
            preExitAd = null
        }
    }

    /**
     * Requests the main-exit banner config for the main fragment route, loads it at wDp converted
     * to pixels with height 0f, and reports back through the listener.
     */
    private fun preLoadExitAd() {
        if (isAdLoading || preExitAd != null) {
            return
        }
        destroyExitAd()
        isAdLoading = true
        val iAdHolder =
            SmApisManager.getInstance().getApi(this, IAdHolder::class.java)
        val adConfig: AdConfig? = iAdHolder.getAdId(
                RouterUrl.get().ACTIVITY_MAIN_FRAGMENT, "2",
                "banner_main_exit"
        )
        iAdHolder.loadBannerAd(
                this, adConfig, ScreenUtils.dp2px(
                this@MainActivity,
                wDp
        ), 0f, object : IAdHolder.AdLoadListener2 {
            override fun onAdLoaded(ads: List<*>?) {
                isAdLoading = false
                // Only the first ad of the list is kept, and any held ad is released first. An
                // empty or null list leaves preExitAd null, so the next preload tries again.
                if (!ads.isNullOrEmpty()) {
                    destroyExitAd()
                    preExitAd = AdContent()
                    preExitAd!!.ad = ads[0]
                    preExitAd!!.adConfig = adConfig
                }
                SmLogger.i("退出广告加载成功")
            }

            override fun onError(code: Int, error: String?) {
                // Clearing the flag lets the next resume or dialog dismissal retry the load.
                isAdLoading = false
                SmLogger.i("退出广告加载失败" + adConfig?.advertcode + ":" + error)
            }
        })
    }

    /**
     * Delivered on the main thread; it closes the other activities tracked by the screen manager,
     * then shows the requested tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabSwitch(event: TabSwitchEvent) {
        ActivityManagerUtil.getScreenManager()
                .popAllActivityExceptOne(MainActivity::class.java)
        showFragment(event.index)
    }

    /**
     * Every fragment in the manager is hidden and capped at STARTED, so only the fragment that
     * showFragment shows next reaches RESUMED. A failure for one fragment is logged and the loop
     * goes on. showFragment passes false, so it commits the combined transaction itself.
     */
    private fun hiddenAllFragment(
        ft: FragmentTransaction,
        commit: Boolean
    ) {
        val fm = this@MainActivity.supportFragmentManager
        val fragments =
            fm.fragments
        for (fragment in fragments) {
            try {
                ft.hide(fragment)
                ft.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            } catch (e: Exception) {
                SmLogger.e(e.message)
            }
        }
        if (commit) {
            ft.commit()
        }
    }

    /**
     * Width in dp shared by the exit dialog and the banner request; 300 dp is converted to pixels
     * with dp2px before loading.
     */
    var wDp: Int = 300

    /**
     * Pairs the fragment from getSubFragments with isByTag, which showFragment checks before
     * adding; getSubFragments always sets it to false.
     */
    class FragmentHolder {
        var fragment: Fragment? = null

        var isByTag: Boolean = false
    }
}
