/*
 * Shows a paged list of notifications backed by NotificationViewModel. Loads start from the first
 * refresh at the end of setup, from pull-to-refresh, and from more requests made while scrolling.
 * Each result reaches the single LiveData observer. That observer either replaces the adapter's
 * data (first page), shows the empty group, or appends the page. Tapping a row marks it read in
 * the view model and then hands the row's path to ActivityRouter.
 */
package com.bramerel.app.old.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.galbedex.photo.base.mvvm.view.BaseVmActivity
import com.galbedex.photo.base.router.ActivityRouter
import com.galbedex.photo.base.views.utils.CommonUISetUtil
import com.galbedex.photo.base.views.widget.rv.BaseRVAdapter
import com.galbedex.photo.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.photo.lib.db.entity.OldPhotoNotificationBean
import com.galbedex.photo.lib.db.entity.SmContextWrap
import com.galbedex.photo.lib.net.loader.ImageLoader
import com.galbedex.photo.lib.net.retrofit.ResponseData
import com.bramerel.app.old.viewmodel.NotificationViewModel
import com.jaldalin.app.wrather.R
import com.jaldalin.app.wrather.databinding.ActivityNotificationBinding

class NotificationActivity : BaseVmActivity<ActivityNotificationBinding, NotificationViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_notification
    }

    /**
     * Turns the loading view on before the layout is set; the observer dismisses it on every
     * result, whether it is an error, an empty page or data.
     */
    override fun onPreSetContentView() {
        super.onPreSetContentView()
        setShowLoadingView(true)
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        getSmToolbar().setToolBarTitle(getString(R.string.activity_notification_title))
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = itemAdapter
        // Pull-to-refresh calls the same refresh the screen issues at the end of setup, so both
        // land in the observer below.
        CommonUISetUtil.initPtrFrameLayout(
            mBinding.refreshLayout,
            Runnable {
                mViewModel?.refresh()
            })
        mBinding.recyclerView.addOnScrollListener(listAutoLoadMore)
        // Every emission first clears the indicators (loading view, pull-to-refresh spinner, empty
        // group) and only then looks at the data, so none of them stays stuck on an error.
        mViewModel?.getNotificationData()?.observe(this, object : Observer<ResponseData<List<OldPhotoNotificationBean>>> {
            override fun onChanged(data: ResponseData<List<OldPhotoNotificationBean>>) {
                loadingViewManager?.dismiss()
                mBinding.refreshLayout.refreshComplete()
                mBinding.gpEmpty.visibility = View.GONE
                // The page is used only when handlerError2 returns false for this result.
                if (!handlerError2(itemAdapter, data)) {
                    // A result counts as the first page when currentPage equals defaultPage, and
                    // then it replaces the list; any other page is appended, so page 2 after 20
                    // rows gives the adapter 20 plus that page's size.
                    if (mViewModel?.currentPage == mViewModel?.defaultPage) {
                        // A null or empty first page only shows the empty group; setData is not
                        // called for it.
                        if(data.data.isNullOrEmpty()){
                            mBinding.gpEmpty.visibility = View.VISIBLE
                        }else{
                            itemAdapter.setData(data?.data)
                            // a first page that does not fill the list cannot be scrolled on: ask for the next now
                            mBinding.recyclerView.post { if (!mBinding.recyclerView.canScrollVertically(1)) mViewModel?.loadMore() }
                        }

                    } else {
                        itemAdapter.addDataList(data?.data)
                    }
                }
            }
        })
        // Issues the first load once the layout manager, adapter, scroll listener and observer are
        // all in place.
        mViewModel?.refresh()
    }

    /**
     * Created with the activity, before onSmViewCreated runs, so both the RecyclerView and the
     * observer use this one instance.
     */
    var itemAdapter: ItemAdapter = ItemAdapter();

    inner class ItemAdapter : BaseRVAdapter<OldPhotoNotificationBean>() {
        override fun getItemLayoutIds(viewType: Int): Int {
            return R.layout.item_notification
        }

        override fun onBindItemViewHolder(
            holder: SparseArrayViewHolder,
            dataPosition: Int,
            viewType: Int
        ) {

            // dataPosition indexes straight into the adapter's data list, the same list that
            // setData and addDataList fill.
            val bean = getData()[dataPosition]
            // Loads the image with 5f rounded corners and icon_default_vertical as the default
            // drawable.
            ImageLoader.getInstance().loadRound(
                SmContextWrap.obtain(this@NotificationActivity),
                bean.imgurl,
                holder.getView(R.id.iv),
                5f,
                R.drawable.icon_default_vertical
            )
            holder.setText(R.id.tvTitle, bean.title)
            holder.setText(R.id.tvSubTitle, bean.content)
            holder.setText(R.id.tvTime, bean.extCreateTime)
            // The listener is set again on every bind, so a recycled row always acts on the bean
            // it currently shows.
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mViewModel?.markRead(bean.id)
                    ActivityRouter.handleUrl(bean.path)
                }
            })
        }
    }
}
