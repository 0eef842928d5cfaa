/*
 * Pages months: each position maps to the month shifted from mDate by the position's distance to
 * mTodayPosition. A MonthView is created once per position with the click listener and kept in the
 * shared cache, so later instantiations only reset its date.
 */
package com.galbedex.photo.base.views.widget.ncalendar.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.galbedex.photo.base.views.widget.ncalendar.listener.OnClickMonthViewListener;
import com.galbedex.photo.base.views.widget.ncalendar.view.MonthView;

import org.joda.time.LocalDate;

public class MonthAdapter extends CalendarAdapter {

    private final OnClickMonthViewListener mOnClickMonthViewListener;

    public MonthAdapter(Context context, int count, LocalDate date,
                        OnClickMonthViewListener onClickMonthViewListener) {
        super(context, count, date);
        this.mOnClickMonthViewListener = onClickMonthViewListener;
    }

    @Override
    protected Object instantiateCalendarItem(ViewGroup container, int position) {
        // The offset is signed. For example, position 8 with mTodayPosition 10 gives -2, which is
        // passed to mDate.plusMonths. A cached view only gets its date updated.
        MonthView monthView = (MonthView) mCalendarViews.get(position);
        int offset = position - mTodayPosition;
        LocalDate localDate = mDate.plusMonths(offset);
        if (monthView == null) {
            monthView = new MonthView(mContext, localDate, mOnClickMonthViewListener);
            mCalendarViews.put(position, monthView);
        } else {
            monthView.setDate(localDate);
        }
        // The view must be re-added on every instantiation, because destroyItem removed it from
        // the container while leaving it cached.
        container.addView(monthView);

        return monthView;
    }
}
