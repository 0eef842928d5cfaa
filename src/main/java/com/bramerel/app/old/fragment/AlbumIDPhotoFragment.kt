/*
 * Lets the user pick an ID-photo size from two lists filled with fixed names: a two-column "hot"
 * grid and a vertical list. Tapping an item in either list records the name through
 * IDPhotoSize.select and only then opens the photo-selection screen via the router, so the choice
 * is stored before that screen starts. A listener on the app bar switches the toolbar between
 * hidden and shown according to how far the bar has scrolled.
 */
package com.bramerel.app.old.fragment

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.galbedex.photo.base.mvvm.BaseViewModel
import com.bramerel.app.old.idphoto.IDPhotoSize
import com.galbedex.photo.base.mvvm.view.BaseVmFragment
import com.galbedex.photo.base.router.ActivityRouter
import com.galbedex.photo.base.router.RouterUrl
import com.galbedex.photo.base.views.widget.rv.BaseRVAdapter
import com.galbedex.photo.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.photo.lib.common.util.SmLogger
import com.jaldalin.app.wrather.R
import com.jaldalin.app.wrather.databinding.FragmentAlbumIdPhotoBinding
import kotlin.math.abs

class AlbumIDPhotoFragment : BaseVmFragment<FragmentAlbumIdPhotoBinding, BaseViewModel>() {

    /**
     * Rows show a rank number whose color depends on position: the first three positions each get
     * their own color, and every later row shares a grey.
     */
    inner class HotSizeAdapter : BaseRVAdapter<String>() {
        override fun getItemLayoutIds(viewType: Int): Int {
            return R.layout.item_idphoto_size_hot
        }

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPos: Int, viewType: Int) {
            val text = data[dataPos]
            val tvIndex = R.id.tvIndex
            // The rank is "0" followed by the 1-based position, so position 4 shows "05".
            holder.setText(tvIndex, "0${dataPos + 1}")
            holder.setText(R.id.tvText, text)
            holder.setTextColor(tvIndex, Color.parseColor(when (dataPos) {
                0 -> "#EC1A1A"
                1 -> "#F8552E"
                2 -> "#FFA53D"
                else -> "#989898"
            }))
            holder.itemView.setOnClickListener {
                IDPhotoSize.select(text)
                openPhotoSelect()
            }
        }
    }
    /**
     * The adapter is not created until onSmViewCreated first reads value; that same instance is
     * reused afterwards.
     */
    val hotAdapter:Lazy<HotSizeAdapter> = lazy { HotSizeAdapter() }

    inner class NormalSizeAdapter : BaseRVAdapter<String>() {
        override fun getItemLayoutIds(viewType: Int): Int {
            return R.layout.item_idphoto_size_normal
        }

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPos: Int, viewType: Int) {
            val text = data[dataPos]
            holder.setText(R.id.tvSize, text)
            // The second line is the mmLabel that IDPhotoSize.of returns for this row's name.
            holder.setText(R.id.tvMm, IDPhotoSize.of(text).mmLabel)
            holder.itemView.setOnClickListener {
                IDPhotoSize.select(text)
                openPhotoSelect()
            }
        }
    }
    val adapter:Lazy<NormalSizeAdapter> = lazy { NormalSizeAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_album_id_photo
    }

    fun openPhotoSelect() {
        ActivityRouter.startActivity(context, RouterUrl.get().ACTIVITY_SELECT_PHOTO)
    }

    override fun onSmViewCreated(view: View) {
        mBinding.hotRecyclerView.adapter = hotAdapter.value
        mBinding.hotRecyclerView.layoutManager = GridLayoutManager(context, 2)

        mBinding.recyclerView.adapter = adapter.value
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)

        hotAdapter.value.setData(getSizeTitles())
        adapter.value.setData(getPhotoSizes())
        hotAdapter.value.unShowFooterView()
        adapter.value.unShowFooterView()

        // Registration is posted to the toolbar, so it runs on the main thread after the current
        // view setup has finished.
        mBinding.toolbar.post(object : Runnable {
            override fun run() {
                mBinding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                        SmLogger.d("test", "verticalOffset:$verticalOffset")
                        // The toolbar only shows once the app bar has scrolled past 300px
                        if (abs(verticalOffset) <= 300) {
                            mBinding.toolbar.alpha = 0f
                        } else {
                            mBinding.toolbar.alpha = 1f
                        }
                    }
                })
            }
        })
    }

    /**
     * These are the hot-grid names in rank order; the first three get the highlight colors in
     * HotSizeAdapter.
     */
    fun getSizeTitles(): List<String> {
        return listOf("小一寸", "小二寸", "国家司法考试", "驾驶证", "学生证", "成人自考(电子照)")
    }

    /**
     * These names fill the vertical list, and each is also passed to IDPhotoSize.of for its label
     * and to select when tapped.
     */
    fun getPhotoSizes(): List<String> {
        return listOf("一寸照", "二寸照", "小一寸", "小二寸", "大一寸", "大二寸", "三寸照", "四寸照")
    }
}
