/*
 * Provides an abstract data-binding fragment that creates its view model from the second type
 * argument and drives visibility callbacks, page statistics, image-loader pausing and an optional
 * photo handler from the fragment lifecycle. A subclass sets its flags in onPreSetContentView,
 * which onCreateView runs once before inflating, and builds its UI in onSmViewCreated. Paged lists
 * share one lazy auto-load-more listener with the view model: the listener and checkNextPage call
 * loadMore. The two error handlers read a ResponseData code and turn it into an adapter loading
 * state and the listener's "loaded over" flag.
 */
package com.galbedex.photo.base.mvvm.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fhs.rvlib.RvComboAdapter
import com.google.android.material.appbar.AppBarLayout
import com.galbedex.photo.base.UserDataManager
import com.galbedex.photo.base.mvvm.BaseViewModel
import com.galbedex.photo.base.util.cutout.CutoutManager
import com.galbedex.photo.base.views.base.TakePhotoHandler
import com.galbedex.photo.base.views.widget.loading.DefaultLoadingViewManager
import com.galbedex.photo.base.views.widget.loading.ILoadingView
import com.galbedex.photo.base.views.widget.rv.BaseRVAdapter
import com.galbedex.photo.base.views.widget.simplelistener.AutoLoadMoreScrollListener
import com.galbedex.photo.common.apis.ApiManager
import com.galbedex.photo.common.apis.IStatisticsHolder
import com.galbedex.photo.lib.common.view.SmToast
import com.galbedex.photo.lib.db.entity.SmContextWrap
import com.galbedex.photo.lib.db.entity.UserSystem
import com.galbedex.photo.lib.net.error.ExceptionHandler
import com.galbedex.photo.lib.net.error.SmError
import com.galbedex.photo.lib.net.loader.ImageLoader
import com.galbedex.photo.lib.net.loader.file.file.SmNetProgressDialog
import com.galbedex.photo.lib.net.retrofit.ResponseData
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus

/**
 * M must be the second type argument, because instanceViewModel reads index 1 of the superclass's
 * type arguments.
 */
abstract class BaseVmFragment<T : ViewDataBinding, M : BaseViewModel> : Fragment(),
    ITakePhotoView {
    // 是否在setContentView前面执行
    private var isRunBeforeSetContentView = false
    /**
     * Read only in onViewCreated, so it must be set before then, for example in
     * onPreSetContentView.
     */
    private var showLoadingView = false
    fun setShowLoadingView(show: Boolean) { showLoadingView = show }
    /**
     * True until the first lazyLoad, which then calls onFirstUserVisible instead of onUserVisible.
     */
    private var isFragmentFirstTimeIn = true
    var mViewModel: M? = null
    /**
     * Mirrors isFragmentFirstTimeIn for onPause: false until the first pause calls
     * onFirstUserInvisible.
     */
    private var isFragmentFirstTimeInVisible = false
    /**
     * Kept across onDestroyView, so a later onCreateView returns the same view and mBinding is
     * never re-inflated.
     */
    protected var rootView: View? = null
    lateinit var mBinding: T
    private var isNeedTakePhoto = false
    var mAppbarLayout: AppBarLayout? = null
    private var analyze = true
    private var iLoadingView: ILoadingView? = null
    /**
     * Built on first access, but getTakePhotoHandler throws unless isNeedTakePhoto was set first.
     */
    @get:JvmName("lazyTakePhotoHandler")
    private val takePhotoHandler: TakePhotoHandler by lazy {
        TakePhotoHandler(this)
    }

    /**
     * A refresh click asks the view model to refresh and switches the loading view back to its
     * loading state.
     */
    private fun initLoadingView(rootView: ViewGroup?) {
        if (rootView == null) return
        iLoadingView = DefaultLoadingViewManager(rootView, false)
        if (iLoadingView != null) {
            iLoadingView!!.setOnRefreshClickListener(View.OnClickListener { v ->
                mViewModel?.refresh()
                loadingViewManager?.loading()
            })
        }
    }

    /**
     * Works only when the direct superclass is the parameterized BaseVmFragment. For a deeper
     * subclass, genericSuperclass is not a ParameterizedType, so mViewModel stays null. The
     * provider returns the fragment's existing instance when onCreateView runs again.
     */
    private fun instanceViewModel() {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val clazz = type.actualTypeArguments.get(1)
            if (clazz is Class<*>) {
                mViewModel = ViewModelProviders.of(this).get(clazz as Class<M>)
            }
        }
    }

    abstract fun onSmViewCreated(view: View)
    open fun onPreSetContentView() = Unit
    abstract fun getLayoutId(): Int

    /**
     * 是否需要使用eventbus
     */
    open fun getEventBus(): Boolean {
        return false
    }

    open fun onFirstUserVisible() = Unit

    open fun onFirstUserInvisible() = Unit

    open fun onUserVisible() = Unit

    open fun onUserInvisible() = Unit

    @RequiresApi(Build.VERSION_CODES.M)
    fun getCutOutAndStatusMaxHeight(): Int {
        return CutoutManager.getCutOutAndStatusMaxHeight(activity)
    }


    override fun onGetPhoto(photos: List<String>?) {

    }

    override fun onModifyPhoto(photos: ArrayList<String>?) {

    }

    /**
     * 视图可见的时候进行懒加载
     */
    private fun lazyLoad() {
        // Only the first call after creation takes the first-visible branch. Every later resume
        // goes to onUserVisible.
        if (isFragmentFirstTimeIn) {
            isFragmentFirstTimeIn = false
            onFirstUserVisible()
        } else {
            onUserVisible()
        }
    }

    /**
     * The flag limits onPreSetContentView to one call per fragment instance, even when the view is
     * recreated.
     */
    private fun runSmBeforeOnCreateView() {
        if (!isRunBeforeSetContentView) {
            onPreSetContentView()
            isRunBeforeSetContentView = true
        }
    }

    /**
     * The order matters: subclass flags from onPreSetContentView must exist before isNeedTakePhoto
     * is checked, and the view model exists before any binding code runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        runSmBeforeOnCreateView()
        instanceViewModel()
        if (isNeedTakePhoto) {
            getTakePhotoHandler().onCreate(savedInstanceState)
        }
        // Inflation happens only for the first view; later calls reuse the cached rootView and
        // binding, whose lifecycle owner stays this fragment.
        if (rootView == null) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            mBinding.setLifecycleOwner(this)
            rootView = mBinding.root
        }
        return rootView
    }

    /**
     * Reading loadingDialog here builds it if it was never used. Unregistering mirrors the
     * register call in onViewCreated, so both depend on getEventBus returning the same value.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        loadingDialog.dismiss()
        if (getEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    val isUserVisibleHint: Boolean
        get() = userVisibleHint


    override fun onPause() {
        super.onPause()

        if (isAdded) {
            ImageLoader.getInstance().pause(SmContextWrap.obtain(this))
        }
        // Unlike onResume, this runs even when the fragment is hidden, so the first pause always
        // reports onFirstUserInvisible.
        if (!isFragmentFirstTimeInVisible) {
            isFragmentFirstTimeInVisible = true
            onFirstUserInvisible()
        } else {
            onUserInvisible()
        }
        // Page-end is keyed by the class's simple name, matching the page-start call in onResume.
        if (analyze && context != null) {
            ApiManager.getInstance().getApi(
                context,
                IStatisticsHolder::class.java
            )
                .onPageEnd(context as Context, javaClass.simpleName)

        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment gets no visibility callback, and the first-visible call is deferred
        // until a resume while shown.
        if (!isHidden) {
            lazyLoad()
        }
        if (analyze && context != null) {
            ApiManager.getInstance().getApi(
                context,
                IStatisticsHolder::class.java
            )
                .onPageStart(context as Context, javaClass.simpleName)
        }
        if (isAdded) {
            ImageLoader.getInstance().resume(SmContextWrap.obtain(this))
        }
    }

    fun isCutoutScreen(): Boolean {
        return CutoutManager.isCutoutScreen(activity)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (isNeedTakePhoto) {
            getTakePhotoHandler().onSaveInstanceState(outState, null)
        }
    }

    /**
     * The loading view wraps rootView, so rootView must be a ViewGroup when showLoadingView is
     * true. EventBus registration comes after onSmViewCreated, so events arrive only once the
     * subclass view is set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (showLoadingView) initLoadingView(rootView as ViewGroup)
        onSmViewCreated(view)
        if (getEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Does nothing below API 23 or when the view has no layout params yet. Otherwise it sets the
     * view height to the larger cutout or status-bar height.
     */
    fun setCutOutAndStatusMaxHeightToView(view: View?) {
        if (view != null && view.layoutParams != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val maxHeight = getCutOutAndStatusMaxHeight()
            val lp = view.layoutParams
            lp.height = maxHeight
            view.layoutParams = lp
            view.requestLayout()
        }
    }


    fun getLoadingDialog(): Dialog {
        return loadingDialog
    }

    fun setAppbarLayout(mAppbarLayout: AppBarLayout) {
        this.mAppbarLayout = mAppbarLayout
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (isNeedTakePhoto) {
            getTakePhotoHandler().onActivityResult(
                requestCode,
                resultCode, data
            )
        }
    }

    fun setAnalyze(analyze: Boolean) {
        this.analyze = analyze
    }

    /**
     * Returns the same listener instance as the other overload, without changing its live data.
     */
    protected fun getListAutoLoadMore(): RecyclerView.OnScrollListener {
        return autoLoadMoreListener
    }

    /**
     * Both overloads share one listener, so the live data set here applies to every list that uses
     * it.
     */
    protected fun getListAutoLoadMore(liveData: LiveData<*>? = null): AutoLoadMoreScrollListener {
        autoLoadMoreListener.setLiveData(liveData)
        return autoLoadMoreListener
    }

    /**
     * This must be called only after setNeedTakePhoto(true), which is why onCreateView,
     * onSaveInstanceState and onActivityResult check the flag first.
     */
    override fun getTakePhotoHandler(): TakePhotoHandler {
        if (!isNeedTakePhoto) throw NullPointerException("Please set isNeedTakePhoto=true on onPreSetContentView()")
        return takePhotoHandler
    }
    fun getLoginUser(): UserSystem? {
        return UserDataManager.getInstance().userSystem
    }

    /**
     * Fills a short list: if the last visible item ends above the RecyclerView's bottom edge, the
     * page does not fill the screen, so the next page is requested. Example: with a height of 1000
     * and a last item bottom of 600, loadMore runs.
     */
    protected fun checkNextPage(rvLink: RecyclerView?) {
        if (rvLink != null) {
            if (rvLink.layoutManager is LinearLayoutManager) {
                val layoutManager = rvLink.layoutManager
                layoutManager as LinearLayoutManager
                val lastItemPosition = layoutManager.findLastVisibleItemPosition()
                if (lastItemPosition >= 0) {
                    val viewByPosition = layoutManager.findViewByPosition(lastItemPosition)
                    viewByPosition?.let {
                        if (it.bottom < rvLink.height) {
                            mViewModel?.loadMore()
                        }
                    }

                }
            }
        }
    }


    fun setNeedTakePhoto(needTakePhoto: Boolean) {
        this.isNeedTakePhoto = needTakePhoto
    }

    fun isNeedTakePhoto(): Boolean {
        return isNeedTakePhoto
    }


    fun loadData(page: Int) {
        mViewModel?.loadData(page)
    }

    fun loadMore() {
        mViewModel?.loadMore()
    }

    /**
     * A single lazy listener per fragment, whose loading and loaded-over flags are reset by the
     * error handlers and onLoadMoreComplete.
     */
    private val autoLoadMoreListener: AutoLoadMoreScrollListener by lazy {
        object : AutoLoadMoreScrollListener() {
            override fun loadMoreData() {
                mViewModel?.loadMore()
            }
        }
    }

    /**
     * @return true if error
     */
    protected fun handlerError(clvAdapter: RvComboAdapter?, data: ResponseData<*>?): Boolean {
        // Clears the listener's loading flag first, so a further scroll can trigger the next load
        // whatever the outcome.
        autoLoadMoreListener.setLoadingData(false)
        // Elvis binds tighter than ==, so null data counts as code 0. Only code 1 with non-null
        // data counts as success.
        if (data?.code ?: 0 == 1 && data?.data != null) {
            autoLoadMoreListener.setDataHasBeanLoadOver(false)
            return false
        }
        // Null data and code 0 both go here. Code 1 with null data goes to the final else branch.
        if (data?.code ?: 0 == 0) {
            clvAdapter?.notifyLoadingStateChanged(
                ExceptionHandler.catchTheError(
                    context,
                    data?.error ?: null
                ), 3
            )
        } else if (data?.code
            ?: 0 == SmError.ERROR_NO_MORE.errorCode
        ) {
            // A "no more" response for the default page has nothing to show, so it reports the
            // error state. On later pages it reports the plain end state.
            if (data?.page == mViewModel?.defaultPage) {
                clvAdapter?.notifyLoadingStateChanged(
                    ExceptionHandler.catchTheError(
                        context,
                        data?.error ?: null
                    ), 3
                )
            } else {
                clvAdapter?.notifyLoadingStateChanged(1)
            }

        } else {
            clvAdapter?.notifyLoadingStateChanged(
                ExceptionHandler.catchTheError(
                    context,
                    data?.error ?: null
                ), 2
            )
        }
        return true
    }

    /**
     * @return true if error
     */
    fun handlerError2(rvAdapter: BaseRVAdapter<*>?, data: ResponseData<*>?): Boolean {
        // Same success test as handlerError. The difference is that every failure path also sets
        // whether auto-load-more should stop.
        autoLoadMoreListener.setLoadingData(false)
        if (data?.code ?: 0 == 1 && data?.data != null) {
            autoLoadMoreListener.setDataHasBeanLoadOver(false)
            return false
        }
        // Null data gives code 0, which maps to STATUS_NO_DATA and stops auto-loading. A failed
        // request keeps auto-loading enabled so scrolling can retry.
        val loadState: Int
        if (data?.code ?: 0 == 0) {
            loadState = BaseRVAdapter.STATUS_NO_DATA
            autoLoadMoreListener.setDataHasBeanLoadOver(true)
        } else if (data != null && data.code == SmError.ERROR_NO_MORE.errorCode) {
            loadState = BaseRVAdapter.STATUS_NO_MORE
            autoLoadMoreListener.setDataHasBeanLoadOver(true)
        } else {
            loadState = BaseRVAdapter.STATUS_FAILED
            autoLoadMoreListener.setDataHasBeanLoadOver(false)
        }
        // The second argument is false only for STATUS_NO_MORE. The click listener retries the
        // view model's current page.
        rvAdapter?.notifyLoadingViewItemViewStateChanged(
            loadState,
            loadState != BaseRVAdapter.STATUS_NO_MORE,
            View.OnClickListener {
                // A retry click puts the item back into state 101 before requesting the page again.
                rvAdapter.notifyLoadingViewItemViewStateChanged(BaseRVAdapter.STATUS_LOADING)
                mViewModel?.let { it.loadData(it.currentPage) }
            },
            ExceptionHandler.catchTheError(
                context,
                data?.error
            )
        )
        // When the list already shows items and the failed response is for the default page, such
        // as a refresh, the error is also shown as a toast.
        if (rvAdapter != null && rvAdapter.data != null && !rvAdapter.data.isEmpty()) {
            if (data?.page == mViewModel?.defaultPage) {
                SmToast.showToast(
                    getContext(),
                    ExceptionHandler.catchTheError(
                        getContext(),
                        data?.error ?: null
                    )
                )
            }
        }
        return true
    }

    /**
     * Null unless showLoadingView was set and onViewCreated built the view.
     */
    val loadingViewManager: ILoadingView? get() {
        return iLoadingView
    }

    /**
     * Built on first use from the fragment's context and cannot be cancelled by the user.
     */
    internal val loadingDialog: SmNetProgressDialog by lazy {
        SmNetProgressDialog.Builder(context).setCancelable(false).build()
    }

    /**
     * Lets a subclass release the listener's loading flag when it handles a load-more result
     * without calling either error handler.
     */
    fun onLoadMoreComplete() {
        autoLoadMoreListener.setLoadingData(false)
    }

}
