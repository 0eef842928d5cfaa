package com.bramerel.app.old.activity

import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.galbedex.photo.lib.common.view.SmToast
import com.galbedex.photo.lib.db.entity.ShowJson
import com.galbedex.photo.lib.net.retrofit.ResponseData
import com.jaldalin.app.wrather.R

/**
 * The backend's answer to a like on the works player: the work's like count and state as the
 * backend has them go into its item and, when its page is on screen, its like button.
 */
class PraiseCountObserver(
    private val pages: ViewPager2,
    private val adapter: ShowScrollVideoActivity.ScrollAdapter
) : Observer<ResponseData<ShowJson>> {
    override fun onChanged(value: ResponseData<ShowJson>) {
        val show = value.data
        if (value.code != 1 || show == null) {
            SmToast.showToast(pages.context, "点赞失败，请稍后再试")
            return
        }
        val position = adapter.data.indexOfFirst { it.pssid == show.pssid }
        if (position < 0) return
        val item = adapter.data[position]
        item.czcount = show.czcount
        item.czstatus = show.czstatus
        val holder = (pages.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(position) ?: return
        val tvZan = holder.itemView.findViewById<TextView>(R.id.tvZan) ?: return
        tvZan.text = show.czcount.toString()
        tvZan.isSelected = show.czstatus == 1
    }
}
