package com.galbedex.photo.base.mvvm

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The ViewModel of the MVVM screens (BaseVmActivity, BaseVmFragment): paging of a list, and work
 * off the main thread that ends with the ViewModel.
 *
 * Paging: loadData(page) loads one page and remembers it as currentPage; refresh() loads
 * defaultPage again, loadMore() the page after currentPage while canLoadMore. A subclass
 * overrides loadData (calling super first) and sets canLoadMore from what the page brought.
 */
open class BaseViewModel : ViewModel() {
    /**
     * The first page of the list.
     */
    var defaultPage: Int = 1

    /**
     * The page requested last.
     */
    var currentPage: Int = defaultPage

    /**
     * Whether a page after currentPage can be asked for. Also settable as setCanLoadMore(..).
     */
    var canLoadMore: Boolean = true
        @JvmName("canLoadMoreSet") set

    fun setCanLoadMore(canLoadMore: Boolean) {
        this.canLoadMore = canLoadMore
    }

    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    open fun loadData(page: Int) {
        currentPage = page
    }

    /**
     * Loads the first page again; paging starts over.
     */
    open fun refresh() {
        canLoadMore = true
        loadData(defaultPage)
    }

    /**
     * Loads the page after currentPage, unless the last page has come.
     */
    open fun loadMore() {
        if (canLoadMore) {
            loadData(currentPage + 1)
        }
    }

    /**
     * Runs block on an IO thread. It is cancelled when the ViewModel is cleared; an exception it
     * throws ends only that block.
     */
    fun launchOnIO(block: suspend CoroutineScope.() -> Unit): Job {
        return ioScope.launch {
            try {
                block()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        ioScope.cancel()
    }
}
