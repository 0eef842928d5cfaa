package com.galbedex.photo.base.views.widget.simplelistener;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager.OnPageChangeListener with empty bodies, so a caller overrides only the callbacks it
 * needs.
 */
public abstract class SimpleOnPagerChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
