/*
 * Base view for one calendar page that holds a list of dates and a selected date, and hands the
 * drawing of each date cell to a pluggable adapter. Subclasses fill the dates list and lay out
 * cells. setAdapter links an adapter to the view through a private observer, asks it to preload
 * data from the first to the last shown date, and schedules a redraw. When the adapter calls
 * notifyDataChanged, each registered observer is told, and this view's observer batches those
 * calls into at most one redraw per 16 ms.
 */
package com.galbedex.photo.base.views.widget.ncalendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public abstract class CalendarView extends View {

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Size of the drawable area; subclasses set these at draw time before laying out cells.
     */
    protected int mWidth;
    protected int mHeight;

    protected NCalendarAdapter mAdapter;
    /**
     * Stays null until getInitialDate fills it.
     */
    protected LocalDate mMiddleDate;
    protected LocalDate mSelectDate;


    /**
     * Dates shown by this view, in cell order; a subclass must fill this before setAdapter runs or
     * setSelectedDate runs with preload, as both read its first and last entries.
     */
    protected List<LocalDate> dates;

    /**
     * clear the already set selectedDate.
     */
    public void clear(){
        mSelectDate = null;
        invalidate();
    }

    /**
     * Falls back to today the first time it is asked while no middle date is set, and keeps that
     * value afterwards.
     */
    public LocalDate getInitialDate() {
        if (mMiddleDate == null) {
            mMiddleDate = LocalDate.now();
        }
        return mMiddleDate;
    }

    public void setAdapter(NCalendarAdapter adapter){
        // Setting the same adapter again does nothing, so the observer is never registered twice
        // and no extra preload runs.
        if (adapter == this.mAdapter) return;
        if (this.mAdapter != null) {
            this.mAdapter.unregisterDataObserver(mObserver);
        }
        this.mAdapter = adapter;
        if (this.mAdapter != null) {
            this.mAdapter.registerDataObserver(mObserver);
        }
        // The preload covers the first through the last shown date, so the adapter has its data
        // before onBindDateItem runs for any cell.
        if (this.mAdapter != null && !dates.isEmpty()) {
            this.mAdapter.preLoad(dates.get(0), dates.get(dates.size() - 1));
        }
        // postInvalidate rather than invalidate lets this be called from a thread other than the
        // UI thread.
        postInvalidate();
    }

    /**
     * With preLoad false this only redraws with the new selection; with true it also asks the
     * adapter to refill data for the shown range. A null date clears the selection, as clear does.
     */
    public void setSelectedDate(LocalDate date, boolean preLoad) {
        this.mSelectDate = date;
        if (preLoad && mAdapter != null && !dates.isEmpty())
            mAdapter.preLoad(dates.get(0), dates.get(dates.size() - 1));
        invalidate();
    }

    public static abstract class AdapterDataObserver {
        public abstract void onChanged();
    }

    /**
     * A single observer object per view, so the same instance is the one unregistered when the
     * adapter changes.
     */
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {

        // The Handler binds to the looper of the thread that constructs the view.
        private final Handler mHandler = new Handler();

        private boolean isWaitingLayout = false;

        @Override
        public void onChanged() {
            // Calls that arrive while a redraw is already queued are dropped, so a burst of
            // notifyDataChanged calls within 16 ms causes one redraw.
            if (isWaitingLayout) return;
            isWaitingLayout = true;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isWaitingLayout = false;
                    postInvalidate();
                }
            }, 16);

        }
    };

    public static abstract class NCalendarAdapter<T> {

        public static class ContentBean {
            public int color;
            public int bgColor;
            public boolean isJieQi;
            public String content;
        }


        protected final int OTHER_MONTH_ALPHA = 80;

        public abstract void onBindDateItem(Canvas canvas, View parent, Rect rect, LocalDate date, LocalDate select, boolean isForceDraw);

        /**
         * the result of the method should be set into map this adapter hold.
         *
         * @param date this is first date of current view
         */
        public abstract void preLoad(@NonNull LocalDate date, @NonNull LocalDate endDate);

        /**
         * note: the data must be prepared before getData is called
         *
         * @return the data set of the selected date.
         */
        public abstract T getData(@NonNull LocalDate date);

        /**
         * 重载
         */
        public abstract T getData(int year,int month,int day);

        /**
         * the lunar calendar dates of current view
         */
        protected List<String> lunarList;


        /**
         * Layout context that the view writes before each onBindDateItem call, so the adapter
         * knows which grid cell it is drawing and the height of the view.
         */
        protected int mRowNum;
        //月视图用的
        //当前的行列信息
        protected int currentRow;
        protected int currentColumn;
        protected LocalDate monthMiddleDate;
        protected int monthHeight;


        private final List<AdapterDataObserver> mObservers = new ArrayList<>();

        /**
         * Notifies in registration order; each observer defers its own redraw rather than drawing
         * here.
         */
        public void notifyDataChanged() {
            for (AdapterDataObserver observer : mObservers) {
                observer.onChanged();
            }
        }

        protected void registerDataObserver(AdapterDataObserver observer) {
            // The contains check keeps one entry per observer, so repeated registration does not
            // multiply redraws.
            if (!mObservers.contains(observer)) {
                mObservers.add(observer);
            }
        }

        protected void unregisterDataObserver(AdapterDataObserver observer) {
            mObservers.remove(observer);
        }
    }
}
