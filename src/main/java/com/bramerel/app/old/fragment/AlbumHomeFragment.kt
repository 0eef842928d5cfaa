/*
 * Shows a tab strip of video types over a pager of matching pages. When the view is created, it
 * observes the view model's video-type LiveData and then asks the view model to load the types.
 * Each result with non-null data is handed to bindTabs, which builds the tab titles and the pager
 * pages from the same list. Index i in the strip therefore always maps to page i, and that page's
 * fragment is built from the entry's id and title. Separately, an interaction ad may be requested
 * through the view model when the page becomes visible.
 */
package com.bramerel.app.old.fragment

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galbedex.photo.base.UserDataManager
import com.galbedex.photo.base.mvvm.view.BaseVmFragment
import com.galbedex.photo.base.util.bindVp2
import com.galbedex.photo.base.views.widget.SmColorTransitionPagerTitleView
import com.galbedex.photo.common.apis.AdApi
import com.galbedex.photo.lib.common.util.ScreenUtils
import com.galbedex.photo.lib.db.entity.VideoTypeJson
import com.galbedex.photo.lib.net.analyze.SmClickAgent
import com.galbedex.photo.lib.net.retrofit.ResponseData
import com.bramerel.app.old.viewmodel.OldPhotoViewModel
import com.jaldalin.app.wrather.R
import com.jaldalin.app.wrather.databinding.FragmentAlbumMainPicBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class AlbumHomeFragment : BaseVmFragment<FragmentAlbumMainPicBinding, OldPhotoViewModel>() {
    /**
     * Set on the first ad request so later visibility callbacks skip it; it lasts as long as this
     * fragment instance.
     */
    private var isMainDialogAdShow = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_album_main_pic
    }

    override fun onSmViewCreated(view: View) {
        UserDataManager.getInstance().userSystem
        // Observing starts before loadVideoTypes is triggered; a response whose data is null is
        // ignored and leaves the tabs unbound, while every non-null emission runs bindTabs again.
        mViewModel?.getVideoType()?.observe(this, object: Observer<ResponseData<List<VideoTypeJson>>> {
            override fun onChanged(t: ResponseData<List<VideoTypeJson>>?) {
                if (t?.data != null) {
                    bindTabs(t.data!!)
                }
            }
        })
        mViewModel?.loadVideoTypes()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // The main dialog ad is requested only once, the first time the page becomes visible
        if (!isMainDialogAdShow && AdApi.isMainDialogAdEnabled(context)) {
            isMainDialogAdShow = true
            mViewModel?.loadInteractionAd(activity, true)
        }
    }

    /**
     * Each call creates a fresh navigator and a fresh pager adapter from the given list, then
     * calls bindVp2 to tie the tab strip to the pager.
     */
    fun bindTabs(list: List<VideoTypeJson>) {
        val commonNavigator = CommonNavigator(context)
        // With adjust mode off, titles keep their own widths instead of being stretched to share
        // the strip's width.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object: CommonNavigatorAdapter() {
            // A value of 0 marks a color as not yet resolved; both colors are read from resources
            // on the first getTitleView call and reused for later titles.
            private var normalColor = 0;
            private var selectedColor = 0;

            override fun getCount(): Int {
                return list.size;
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context);
                indicator.roundRadius = ScreenUtils.dp2px(context, 10f).toFloat();
                indicator.xOffset = ScreenUtils.dp2px(context, 6f).toFloat();
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT;
                indicator.setColors(ContextCompat.getColor(context, R.color.color_61b9fc));
                return indicator;
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                if (normalColor == 0) {
                    normalColor = ContextCompat.getColor(context, R.color.text_89)
                }
                if (selectedColor == 0) {
                    selectedColor = ContextCompat.getColor(context, R.color.text_21)
                }
                val colorTransitionPagerTitleView = SmColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.normalTextSize = 15f
                colorTransitionPagerTitleView.selectedTextSize = 16f
                colorTransitionPagerTitleView.isBoldSelected = true
                // Only the bottom padding is changed, to 2px; the other three sides keep their
                // current values.
                colorTransitionPagerTitleView.setPadding(colorTransitionPagerTitleView.paddingLeft, colorTransitionPagerTitleView.paddingTop, colorTransitionPagerTitleView.paddingRight, 2)
                colorTransitionPagerTitleView.normalColor = normalColor
                colorTransitionPagerTitleView.selectedColor = selectedColor
                colorTransitionPagerTitleView.text = list[index]?.title
                // A tap logs a click event whose id carries the index, e.g. index 2 gives
                // "main_video_tab_2", then moves the pager to that same index.
                colorTransitionPagerTitleView.setOnClickListener {
                    SmClickAgent.onEvent(context, "main_video_tab_${index}", "首页-视频类型-${list[index]?.title}")
                    mBinding.vp.currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            fun getNormalColor(): Int {
                return normalColor
            }

            fun getSelectedColor(): Int {
                return selectedColor
            }

            fun setNormalColor(normalColor: Int) {
                this.normalColor = normalColor
            }

            fun setSelectedColor(selectedColor: Int) {
                this.selectedColor = selectedColor
            }
        };

        mBinding.tabLayout.navigator = commonNavigator;
        // Keeps up to three pages on each side of the current one attached instead of recreating
        // them when swiping back.
        mBinding.vp.offscreenPageLimit = 3
        // Passing this fragment makes the page fragments children of it, tied to its fragment
        // manager and lifecycle.
        mBinding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun createFragment(position: Int): Fragment {
                // Position here matches the tab index used in getTitleView, so each page gets the
                // id and title of the tab that selects it.
                return AlbumMainFragment.newInstance(list[position].id, list[position].title)
            }
        }

        mBinding.tabLayout.bindVp2(mBinding.vp)
    }
}
