/*
 * Shows one year as a grid of twelve month cells, three columns by four rows, and reports a tap on
 * a cell as the first day of that month. setDate builds the twelve dates from the given date's
 * year. onDraw computes a padded rectangle per cell and hands it to the adapter along with the
 * row, column and height. The gesture detector maps a tap position back to an index in the same
 * dates list. All cell drawing belongs to the adapter, so without one the view draws nothing.
 */
package com.galbedex.photo.base.views.widget.ncalendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.galbedex.photo.base.views.widget.ncalendar.listener.OnClickYearViewListener;
import com.galbedex.photo.lib.common.util.ScreenUtils;
import com.galbedex.photo.lib.common.util.SmLogger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.joda.time.LocalDate;

public class YearView extends CalendarView {
    private int mRowNum;
    private final Rect itemRect = new Rect();
    private int padding = 0;
    /**
     * Each thread gets its own formatter, created on first use on that thread, since
     * SimpleDateFormat keeps mutable state.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<>();

    public static SimpleDateFormat getDateFormat() {
        if (DateLocal.get() == null) {
            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return DateLocal.get();
    }

    private final OnClickYearViewListener mOnClickYearViewListener;

    public YearView(Context context, LocalDate initDate, OnClickYearViewListener listener) {
        super(context);
        mOnClickYearViewListener = listener;
        setDate(initDate);
        padding = ScreenUtils.dip2px(context, 10);
        mRowNum = 4;
    }

    /**
     * Logs the elapsed seconds together with the first and last shown dates; it reads dates, so
     * setDate must have run.
     */
    private void log(long startStamp, String tag) {
        float time = (System.currentTimeMillis() - startStamp) / 1000f;
        SmLogger.d(tag + "[" + dates.get(0).toString() + "-" + dates.get(dates.size() - 1)
                .toString() + "], calendar draw time ----> " + time + "s");
    }

    public int getDrawHeight(){
        // Leaves 5 dp at the bottom outside the grid.
        return getMonthHeight() - ScreenUtils.dp2px(getContext(), 5);
    }

    /**
     * @return 获取每个月的总高度，默认session的高度
     */
    public int getMonthHeight() {
        return getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long start = System.currentTimeMillis();
        super.onDraw(canvas);
        mWidth = getMeasuredWidth();
        mHeight = getDrawHeight();
        for (int i = 0; i < mRowNum; i++) {
            for (int j = 0; j < 3; j++) {
                // Outer edges get the full padding and inner edges half, so the gap between two
                // cells equals the outer margin. Example: width 300 and padding 10 give column 0
                // from 10 to 95 and column 1 from 105 to 195.
                itemRect.left = j * mWidth / 3 + (j == 0 ? padding : padding / 2);
                itemRect.top = i * mHeight / mRowNum + (i == 0 ? padding : padding / 2);
                itemRect.right = j * mWidth / 3 + mWidth / 3 - (j == 2 ? padding : padding / 2);
                itemRect.bottom = i * mHeight / mRowNum + mHeight / mRowNum - (i == mRowNum - 1 ? padding :
                        padding / 2);
                int index = i * 3 + j;
                // Guards against a dates list shorter than the grid.
                if (index >= dates.size()) {
                    break;
                }
                if (mAdapter != null) {
                    // The position fields are written just before each bind, so the adapter sees
                    // the row and column of the cell being drawn.
                    mAdapter.mRowNum = mRowNum;
                    mAdapter.currentRow = i;
                    mAdapter.currentColumn = j;
                    mAdapter.monthHeight = getMonthHeight();
                    mAdapter.onBindDateItem(canvas, this, itemRect, dates.get(index), mSelectDate, false);
                }
            }
        }

        log(start, "last");
    }

    private final GestureDetector mGestureDetector = new GestureDetector(getContext(), new GestureDetector
            .SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Claiming the down event lets the detector follow the rest of the gesture and report
            // onSingleTapUp.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // x is the 1-based column and y the 0-based row; the view size is divided as an int
            // before the float division. Example: width 300, height 400, a tap at (150, 250) gives
            // x = ceil(1.5) = 2, y = ceil(2.5) - 1 = 2, index = 2 + 6 - 1 = 7, the eighth month.
            int x = (int) Math.ceil(e.getX() / (getWidth() / 3));
            int y = (int) Math.ceil(e.getY() / (getHeight() / mRowNum)) - 1;
            int index = x + y * 3 - 1;
            // Wraps an out-of-range index back into the list; for example a tap at x 0 on the top
            // row gives index -1, which becomes 11.
            if (index >= dates.size()) index -= dates.size();
            if (index < 0) index += dates.size();
            LocalDate date = dates.get(index);
            mOnClickYearViewListener.onClickMonth(date);
            return true;
        }

    });

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    /**
     * Replaces the dates list with the first day of each month in the given date's year and marks
     * the given date as selected; the date must not be null, since its year is read. It neither
     * redraws nor asks the adapter to preload.
     */
    public void setDate(LocalDate selectDate) {
        this.mSelectDate = selectDate;
        dates = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            dates.add(new LocalDate(mSelectDate.getYear(), i + 1, 1));
        }
    }

}
