/*
 * Base ViewPager adapter for calendar pages. It caches one CalendarView per page position in
 * mCalendarViews, so a page scrolled back into range reuses its view. Subclasses build or reuse
 * the view in instantiateCalendarItem, deriving its date from mDate and the page's distance to
 * mTodayPosition. instantiateItem then hands each CalendarView the shared data adapter. Because
 * the page object is the view itself, isViewFromObject compares by identity, and destroyItem only
 * detaches the view, leaving it cached.
 */
package com.galbedex.photo.base.views.widget.ncalendar.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.galbedex.photo.base.views.widget.ncalendar.view.CalendarView;

import org.joda.time.LocalDate;

public abstract class CalendarAdapter extends PagerAdapter {

    /**
     * Keyed by pager position. This class never removes entries, so getCalendarViews exposes every
     * page built so far.
     */
    protected SparseArray<CalendarView> mCalendarViews;
    /**
     * The position that shows mDate itself. Pages built before setCurrentPage is called measure
     * their offset from the default 0.
     */
    protected int mTodayPosition;
    protected LocalDate mDate;
    protected int mCount;
    protected Context mContext;
    private CalendarView.NCalendarAdapter mDataAdapter;

    public CalendarAdapter(Context context, int count, LocalDate date) {
        mContext = context;
        mDate = date;
        mCount = count;
        mCalendarViews = new SparseArray<>();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public SparseArray<CalendarView> getCalendarViews() {
        return mCalendarViews;
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The data adapter is reapplied on every instantiation, so a change made through
        // setDataAdapter reaches a cached view the next time its page is instantiated.
        Object item = instantiateCalendarItem(container, position);
        if (item instanceof CalendarView) {
            ((CalendarView) item).setAdapter(mDataAdapter);
        }
        return item;
    }

    protected abstract Object instantiateCalendarItem(ViewGroup container, int position);

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    /**
     * 设置当前显示第几个分页
     *
     * @param position 位置
     */
    public void setCurrentPage(int position) {
        mTodayPosition = position;
    }

    public void setDataAdapter(CalendarView.NCalendarAdapter calendarAdapter) {
        mDataAdapter = calendarAdapter;
    }
}
