/*
 * Lets a MagicIndicator follow a ViewPager2 by registering a page-change callback. The callback
 * forwards scroll state, scroll offset and page selection to the indicator with the same
 * arguments, each after the default handling.
 */
package com.galbedex.photo.base.util

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * vp2 和MagicIndicator结合使用
 */
fun MagicIndicator.bindVp2(viewPager: ViewPager2) {

    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // this@bindVp2 refers to the receiver indicator, because a plain this here would be
            // the callback object.
            this@bindVp2.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindVp2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindVp2.onPageSelected(position)
        }
    })
}
