/*
 * Shows the works from ScrollVideoViewModel's showsData in a two-column grid built in code and
 * added to the root FrameLayout. refresh starts the first load, and the scroll listener
 * listAutoLoadMore asks for further pages. Each result either replaces the list, when currentPage
 * equals defaultPage, or is appended to it. A tap serialises the whole loaded list to JSON and
 * opens the show scroll video route with that list and the tapped position.
 */
package com.bramerel.app.old.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.app.old.viewmodel.ScrollVideoViewModel
import com.galbedex.photo.base.mvvm.view.BaseVmActivity
import com.galbedex.photo.base.router.ActivityRouter
import com.galbedex.photo.base.router.RouterUrl
import com.galbedex.photo.base.views.widget.rv.BaseRVAdapter
import com.galbedex.photo.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.photo.common.GsonSingleton
import com.galbedex.photo.lib.db.entity.ShowJson
import com.galbedex.photo.lib.db.entity.SmContextWrap
import com.galbedex.photo.lib.net.loader.ImageLoader
import com.galbedex.photo.lib.net.retrofit.ResponseData
import com.jaldalin.app.wrather.R
import com.jaldalin.app.wrather.databinding.ActivityScrollVideoBinding

/**
 * The works show's works as a grid, page by page; a tap opens the vertical player on the loaded works at
 * that position.
 */
class ScrollVideoActivity : BaseVmActivity<ActivityScrollVideoBinding, ScrollVideoViewModel>() {
    /**
     * Created with the activity, so it already exists when the span lookup and the recycler first
     * use it.
     */
    val itemAdapter = ItemAdapter()

    override fun getLayoutId(): Int {
        return R.layout.activity_scroll_video
    }

    override fun onPreSetContentView() {
        super.onPreSetContentView()
        // The loading view is asked for before content is set; the first showsData result
        // dismisses it, whether it is an error or not.
        setShowLoadingView(true)
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        // The list is built here, not in the layout, and added to the root, which must be a
        // FrameLayout for the cast below.
        val recyclerView = RecyclerView(this)
        val grid = GridLayoutManager(this, 2)
        // the list's footer (loading more, no more) spans both columns
        grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Footer rows take both of the 2 spans, item rows one each.
            override fun getSpanSize(position: Int): Int = if (itemAdapter.isFooter(position)) 2 else 1
        }
        recyclerView.layoutManager = grid
        recyclerView.adapter = itemAdapter
        recyclerView.addOnScrollListener(listAutoLoadMore)
        (mBinding.root as FrameLayout).addView(
            recyclerView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        mViewModel?.showsData?.observe(this, Observer<ResponseData<List<ShowJson>>> { data ->
            loadingViewManager?.dismiss()
            // On error handlerError2 is given the adapter, and the list is not changed here.
            if (!handlerError2(itemAdapter, data)) {
                // this grid lists works only: the ad slots (showtype 2) are left out
                val works = data.data?.filter { it.showtype != 2 } ?: emptyList()
                // The page check picks replace or append: the default page restarts the list,
                // later pages extend it.
                if (mViewModel?.currentPage == mViewModel?.defaultPage) {
                    itemAdapter.setData(works)
                } else {
                    itemAdapter.addDataList(works)
                }
            }
        })
        mViewModel?.refresh()
    }

    inner class ItemAdapter : BaseRVAdapter<ShowJson>() {
        override fun getItemLayoutIds(viewType: Int): Int {
            return R.layout.item_album_show
        }

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
            val item = data[dataPosition]
            val wrap = SmContextWrap.obtain(this@ScrollVideoActivity)
            ImageLoader.getInstance().load(wrap, item.imgurl, holder.getView(R.id.ivPhoto), R.drawable.icon_default_vertical)
            ImageLoader.getInstance().loadCircle(wrap, item.headurl, holder.getView(R.id.ivHead), R.drawable.icon_default_vertical)
            // The title joins the two name parts, a missing part counting as empty.
            holder.setText(R.id.tvTitle, (item.templatename ?: "") + (item.templatenamesuffix ?: ""))
                .setText(R.id.tvHead, item.username)
                .setText(R.id.tvLike, item.czcount.toString())
            holder.itemView.setOnClickListener(View.OnClickListener {
                val params: MutableMap<String, String> = LinkedHashMap()
                // The player gets the whole loaded list, not only this item, so it can scroll
                // through all of them from the tapped position.
                params["json"] = GsonSingleton.getInstance().toJson(data)
                params["position"] = dataPosition.toString()
                ActivityRouter.startActivity(this@ScrollVideoActivity, RouterUrl.get().ACTIVITY_SHOW_SCROLL_VIDEO, params)
            })
        }
    }
}
