/*
 * Pages years: each position maps to mDate shifted by whole years for its distance from
 * mTodayPosition. One YearView is built per position with the click listener and reused from the
 * shared cache.
 */
package com.galbedex.photo.base.views.widget.ncalendar.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.galbedex.photo.base.views.widget.ncalendar.listener.OnClickYearViewListener;
import com.galbedex.photo.base.views.widget.ncalendar.view.YearView;

import org.joda.time.LocalDate;

public class YearAdapter extends CalendarAdapter {

    private final OnClickYearViewListener mOnClickYearViewListener;

    public YearAdapter(Context context, int count, LocalDate date,
                       OnClickYearViewListener onClickYearViewListener) {
        super(context, count, date);
        this.mOnClickYearViewListener = onClickYearViewListener;
    }

    @Override
    protected Object instantiateCalendarItem(ViewGroup container, int position) {
        YearView yearView = (YearView) mCalendarViews.get(position);
        // The offset is signed. For example, position 3 with mTodayPosition 5 gives -2, which is
        // passed to mDate.plusYears. A cached view only gets its date updated.
        int offset = position - mTodayPosition;
        LocalDate localDate = mDate.plusYears(offset);
        if (yearView == null) {
            yearView = new YearView(mContext, localDate, mOnClickYearViewListener);
            mCalendarViews.put(position, yearView);
        } else {
            yearView.setDate(localDate);
        }
        // Re-adding is needed on each call, since destroyItem detaches the view but keeps it
        // cached; the view itself is returned as the page object.
        container.addView(yearView);
        return yearView;
    }

}
