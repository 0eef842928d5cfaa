/*
 * Binds home-page shop items into rows inflated through FragmentHomeShopIitemBinding, showing
 * title, image, a current price with a smaller yuan sign, and a struck-through "原价:" old price
 * whose amount is coloured text_red. Each row click first reports an event to SmClickAgent with
 * the item id and title, then passes the view and item to onItemClickListener if one is set. bgRes
 * is applied to the content layout on every bind, so it should be set before rows are bound.
 */
package com.galbedex.photo.base.adapter

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RvComboAdapter
import com.galbedex.photo.base.R
import com.galbedex.photo.base.databinding.FragmentHomeShopIitemBinding
import com.galbedex.photo.lib.db.entity.MainHomeShopJson
import com.galbedex.photo.lib.db.entity.SmContextWrap
import com.galbedex.photo.lib.net.analyze.SmClickAgent
import com.galbedex.photo.lib.net.loader.ImageLoader

/**
 * 首页商品列表
 */
class HomeShopItemAdapter(private val smContextWrap: SmContextWrap) : MultilItemAdapter<MainHomeShopJson>() {

    /**
     * Default 0 makes setBackgroundResource clear the content background.
     */
    var bgRes = 0
    var onItemClickListener: OnItemClickListener? = null

    override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
        val json = data[position]
        val binding = holder.binding as FragmentHomeShopIitemBinding
        binding.titleTv.text = json.title
        binding.contentLayout.setBackgroundResource(bgRes)
        ImageLoader.getInstance().load(smContextWrap, json.imgurl, binding.imgIv)
        binding.priceTip.paint.isAntiAlias = true
        val priceStr = "¥" + json.pricestr
        //需要改变的文字
        val priceSpanStr = SpannableString(priceStr)
        //需要改变的文字大小
        val yuanSign = "¥"
        // priceStr always starts with the sign, so the span covers [0, 1); for pricestr "9.9" only
        // the "¥" of "¥9.9" gets 13dp (the true flag means dip units).
        val yuanSignIndex = 0
        priceSpanStr.setSpan(
            AbsoluteSizeSpan(13, true), yuanSignIndex, yuanSignIndex
                + yuanSign.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.priceTv.text = priceSpanStr


        val oldPriceStr = "¥" + json.oldpricestr
        //需要改变的文字
        val oldPriceSpanStrPrice = SpannableString("原价:" + oldPriceStr)
        //需要改变的文字颜色
        val oldTextColorStr = oldPriceStr
        // For oldpricestr "19" the text is "原价:¥19", indexOf gives 3, and the red span covers
        // indices 3 to 6, i.e. "¥19".
        val oldTextColorIndex = oldPriceSpanStrPrice.indexOf(oldTextColorStr, 0)
        // The wrapped context must be non-null at bind time, or the !! throws.
        val color = ContextCompat.getColor(smContextWrap.context!!, R.color.text_red)
        oldPriceSpanStrPrice.setSpan(
            ForegroundColorSpan(color), oldTextColorIndex, oldTextColorIndex
                + oldTextColorStr.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.oldPriceTip.text = oldPriceSpanStrPrice

        // Assigning paintFlags replaces every flag, so anti-aliasing has to be turned on again on
        // the next line.
        binding.oldPriceTip.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.oldPriceTip.paint.isAntiAlias = true
        // The listener is set again on each bind, so a recycled row reports the item now bound to
        // it.
        holder.itemView.setOnClickListener {
            SmClickAgent.onEvent(it.context, "home_shop_item_" + json.id, "首页-商品-" + json.title)
            onItemClickListener?.onClick(it, json)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvComboAdapter.ViewHolder {
        val binding = FragmentHomeShopIitemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RvComboAdapter.ViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // Every row uses the same view type, 11.
        return 11
    }

    /**
     * The row layout is inflated through the binding in onCreateViewHolder instead of by layout
     * id.
     */
    override fun getItemLayoutIds(viewType: Int): Int {
        return 0
    }

    fun interface OnItemClickListener {
        fun onClick(v: View, data: MainHomeShopJson)
    }
}
