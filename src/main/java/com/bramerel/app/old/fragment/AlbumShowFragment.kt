/*
 * The grid is fed from ScrollVideoViewModel's showsData. The first page is requested when the view
 * is created, on pull to refresh and through the MainViewCallback refresh hook; later pages come
 * from the auto load-more scroll listener. Each response replaces the list when the view model's
 * currentPage equals its defaultPage and is appended otherwise, so currentPage must already name
 * the page that a response belongs to when it arrives. An ad row's ad is loaded the first time the
 * row is bound and is then stored on its ShowJson item, so scrolling the row away and back reuses
 * it.
 */
package com.bramerel.app.old.fragment

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.bramerel.app.old.activity.AdItemBindListener
import com.bramerel.app.old.viewmodel.ScrollVideoViewModel
import com.galbedex.photo.base.mvvm.view.BaseVmFragment
import com.galbedex.photo.base.router.ActivityRouter
import com.galbedex.photo.base.router.RouterUrl
import com.galbedex.photo.base.views.callback.MainViewCallback
import com.galbedex.photo.base.views.utils.CommonUISetUtil
import com.galbedex.photo.base.views.widget.rv.BaseRVAdapter
import com.galbedex.photo.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.photo.common.GsonSingleton
import com.galbedex.photo.common.apis.IAdHolder
import com.galbedex.photo.common.apis.SmApisManager
import com.galbedex.photo.common.entity.AdContent
import com.galbedex.photo.lib.db.entity.ShowJson
import com.galbedex.photo.lib.db.entity.SmContextWrap
import com.galbedex.photo.lib.net.loader.ImageLoader
import com.galbedex.photo.lib.net.retrofit.ResponseData
import com.jaldalin.app.wrather.R
import com.jaldalin.app.wrather.databinding.FragmentShowBinding

/**
 * The works show tab: the works in two columns, page by page, with pull to refresh; a row the
 * backend marks as an ad (showtype 2) spans both columns and holds a feed ad. A tap on a work opens
 * the vertical player on the loaded list at that position.
 */
class AlbumShowFragment : BaseVmFragment<FragmentShowBinding, ScrollVideoViewModel>(), MainViewCallback {
    /**
     * The span lookup, the observer and the scroll hooks all use this single adapter for the
     * fragment's whole lifetime.
     */
    val adapter = ShowAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_show

    override fun onSmViewCreated(view: View) {
        val grid = GridLayoutManager(context, 2)
        grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Type 0 (a work) takes one of the two columns. Type 2 (an ad) and any other type the
            // base adapter returns take the full width.
            override fun getSpanSize(position: Int): Int = if (adapter.getItemViewType(position) == 0) 1 else 2
        }
        mBinding.rv.layoutManager = grid
        mBinding.rv.adapter = adapter
        mBinding.rv.addOnScrollListener(getListAutoLoadMore())
        CommonUISetUtil.initPtrFrameLayout(mBinding.refreshLayout) { mViewModel?.refresh() }
        // The spinner is stopped before the error check, so it also stops when a request fails.
        mViewModel?.showsData?.observe(this, Observer<ResponseData<List<ShowJson>>> { data ->
            mBinding.refreshLayout.refreshComplete()
            // When handlerError2 reports an error, the current rows are left unchanged.
            if (!handlerError2(adapter, data)) {
                // For example, a refresh returns to defaultPage and its rows replace the list,
                // while the page after it appends its rows below.
                if (mViewModel?.currentPage == mViewModel?.defaultPage) adapter.setData(data.data) else adapter.addDataList(data.data)
            }
            // The empty text is re-evaluated after every response, including failed ones, so a
            // failure on an empty list shows it.
            mBinding.tvEmpty.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
        })
        mViewModel?.refresh()
    }

    /**
     * The list counts as at the top when it cannot scroll up any further.
     */
    override fun isAtTop(): Boolean = !mBinding.rv.canScrollVertically(-1)

    override fun backToTop() = mBinding.rv.scrollToPosition(0)

    override fun refreshData() {
        mViewModel?.refresh()
    }

    override fun onRvScroll(scrollat: Int) {}

    inner class ShowAdapter : BaseRVAdapter<ShowJson>() {
        /**
         * The footer position is checked first because it has no entry in data.
         */
        override fun getItemViewType(position: Int): Int =
            if (!isFooter(position) && data[position].showtype == 2) 2 else super.getItemViewType(position)

        override fun getItemLayoutIds(viewType: Int): Int =
            if (viewType == 2) R.layout.item_album_show_ad else R.layout.item_album_show

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
            val item = data[dataPosition]
            if (viewType == 2) {
                bindAd(holder.getView(R.id.container), item)
                return
            }
            val wrap = SmContextWrap.obtain(this@AlbumShowFragment)
            ImageLoader.getInstance().load(wrap, item.imgurl, holder.getView(R.id.ivPhoto), R.drawable.icon_default_vertical)
            ImageLoader.getInstance().loadCircle(wrap, item.headurl, holder.getView(R.id.ivHead), R.drawable.icon_head_circle_default)
            // A missing part of the name becomes an empty string, so "Birthday" with a null suffix
            // shows as "Birthday".
            holder.setText(R.id.tvTitle, (item.templatename ?: "") + (item.templatenamesuffix ?: ""))
                .setText(R.id.tvHead, item.username)
                .setText(R.id.tvLike, item.czcount.toString())
            holder.itemView.setOnClickListener {
                val params: MutableMap<String, String> = LinkedHashMap()
                // The player receives the whole loaded list as JSON and the tapped row's data
                // index, so it opens on that work with its neighbours around it.
                params["json"] = GsonSingleton.getInstance().toJson(data)
                params["position"] = dataPosition.toString()
                ActivityRouter.startActivity(context, RouterUrl.get().ACTIVITY_SHOW_SCROLL_VIDEO, params)
            }
        }

        /** Loads the row's ad once, then binds it; a shown ad is not bound again. */
        private fun bindAd(container: FrameLayout, item: ShowJson) {
            val holder = SmApisManager.getInstance().getApi(context, IAdHolder::class.java)
            val ad = item.extAd
            if (ad != null) {
                // The return stops a row that already holds an ad from requesting another one.
                if (item.extIsShowAd != true) holder.bindAdListener(activity, ad, AdItemBindListener(container, item))
                return
            }
            // The request asks for a single express ad as wide as the screen in pixels.
            val config = holder.getAdId(RouterUrl.get().ACTIVITY_MAIN_FRAGMENT, "1", IAdHolder.EXPRESS_SHOW_1_52)
            holder.loadExpressAd(context, config, container.resources.displayMetrics.widthPixels, 0f, 1,
                object : IAdHolder.AdLoadListener2 {
                    // A failed load stores nothing, so the next bind of this row requests again
                    // because extAd is still null.
                    override fun onError(code: Int, message: String?) {}

                    override fun onAdLoaded(ads: List<*>?) {
                        if (ads.isNullOrEmpty()) return
                        item.extAd = AdContent().also { it.ad = ads[0]; it.adConfig = config }
                        // The row's current index is looked up again because rows may have moved
                        // while the ad loaded. The rebind then takes the extAd branch above.
                        notifyItemChanged(data.indexOf(item))
                    }
                })
        }
    }
}
