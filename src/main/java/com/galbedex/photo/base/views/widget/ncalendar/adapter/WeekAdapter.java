/*
 * Pages weeks: a page's date is mDate moved by whole weeks for its distance from mTodayPosition,
 * so every page keeps mDate's weekday. A WeekView is built once per position with the click
 * listener and cached, so later instantiations only reset its date.
 */
package com.galbedex.photo.base.views.widget.ncalendar.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.galbedex.photo.base.views.widget.ncalendar.listener.OnClickWeekViewListener;
import com.galbedex.photo.base.views.widget.ncalendar.view.WeekView;

import org.joda.time.LocalDate;

public class WeekAdapter extends CalendarAdapter {

    private OnClickWeekViewListener mOnClickWeekViewListener;

    public WeekAdapter(Context context, int count, LocalDate date,
                       OnClickWeekViewListener onClickWeekViewListener) {
        super(context, count, date);
        this.mOnClickWeekViewListener = onClickWeekViewListener;
    }

    @Override
    protected Object instantiateCalendarItem(ViewGroup container, int position) {
        WeekView weekView = (WeekView) mCalendarViews.get(position);
        // The page offset is multiplied by 7 before being passed to mDate.plusDays. For example,
        // position 12 with mTodayPosition 10 gives 14. A cached view only gets its date updated.
        LocalDate localDate = mDate.plusDays((position - mTodayPosition) * 7);
        if (weekView == null) {
            weekView = new WeekView(mContext, localDate, mOnClickWeekViewListener);
            mCalendarViews.put(position, weekView);
        } else {
            weekView.setDate(localDate);
        }
        // The cache lookup returns the same view stored or updated above, so the added view and
        // the returned object match, as isViewFromObject requires.
        container.addView(mCalendarViews.get(position));
        return mCalendarViews.get(position);
    }

}
