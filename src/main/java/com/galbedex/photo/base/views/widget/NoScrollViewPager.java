/*
 * Turns off swipe paging by default: while noScroll is true, touches are never taken from child
 * views and those that reach the pager are eaten without paging. setNoScroll(false) brings back
 * the normal ViewPager behaviour.
 */
package com.galbedex.photo.base.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    private boolean noScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(ev);

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true consumes the gesture here, so it is not passed on to parents either.
        if (noScroll)
            return true;
        else
            return super.onTouchEvent(ev);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}
