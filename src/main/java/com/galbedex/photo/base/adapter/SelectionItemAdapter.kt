/*
 * Binds Smmaintip entries into vertical rows of item_well_selection_selection, each with a rounded
 * image, a title that falls back to name, and content text. The button and the whole row share one
 * SmClickAgentListener built from weburi. Its key and tagTitle are prefixed with this adapter's
 * key and tagTitle, so set those before binding.
 */
package com.galbedex.photo.base.adapter

import android.text.TextUtils
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RvComboAdapter
import com.galbedex.photo.base.R
import com.galbedex.photo.base.util.HttpStringUtil
import com.galbedex.photo.base.views.base.SmClickAgentListener
import com.galbedex.photo.lib.common.util.ScreenUtils
import com.galbedex.photo.lib.db.entity.SmContextWrap
import com.galbedex.photo.lib.db.entity.Smmaintip
import com.galbedex.photo.lib.net.loader.ImageLoader

open class SelectionItemAdapter(val contextWrap: SmContextWrap) : MultilItemAdapter<Smmaintip>() {
    var tagTitle: String = ""
    var key = ""
    /**
     * Lets a fragment build the adapter by wrapping it with SmContextWrap.obtain.
     */
    constructor(mFragment: Fragment) : this(SmContextWrap.obtain(mFragment))

    override fun getItemLayoutIds(viewType: Int): Int = R.layout.item_well_selection_selection

    override fun getItemMatchType(): Int = RecyclerView.VERTICAL

    override fun getItemViewType(position: Int): Int = 51

    override fun onBindViewHolder(sHolder: RvComboAdapter.ViewHolder, position: Int) {
        // An empty list ends binding early.
        if (data.isEmpty()) return

        val maintip = data[position]
        val imgView = sHolder.getView(R.id.well_selection_hot_item_icon) as ImageView
       // The URL goes through HttpStringUtil first, and the 3dp corner radius is converted to
       // pixels for the current screen.
       ImageLoader.getInstance().loadRound(
            contextWrap,
            HttpStringUtil.getImageRealUrl(maintip.imgurl),
            imgView, ScreenUtils.dp2px(contextWrap.context, 3F), R.drawable.icon_default_vertical
        )

        // TextUtils.isEmpty counts null and "" as empty; either one makes name the title.
        val title = if (!TextUtils.isEmpty(maintip.title)) maintip.title else maintip.name
        sHolder.setText(R.id.well_selection_hot_item_tv, title)
                .setText(R.id.well_selection_hot_item_content, maintip.content)
        var listener =  SmClickAgentListener(maintip.weburi)
        listener.key = key+"_"+maintip.id
        listener.title = title
        // With key "sel", id 5 and tagTitle "热门", the listener gets "sel_5" and "热门-" plus the raw
        // title, even if name was shown instead.
        listener.tagTitle = tagTitle+"-"+maintip.title
        // Sharing one listener makes the button and the row report the same event and open the
        // same weburi.
        sHolder.getView(R.id.well_selection_hot_item_btn).setOnClickListener(listener)
        sHolder.itemView.setOnClickListener(listener)
    }

}
