/*
 * Draws each day cell of a calendar on a Canvas, using an optional TipEntity for extra content: an
 * optional rounded background, the day number, a second text line, an optional third-line badge, a
 * holiday bitmap and small dots. onDrawToday and onDrawOtherDay paint the background and selection
 * state, then call onDrawText. onDrawText computes a vertical center line and calls the
 * second-line, third-line, holiday and point helpers in that order. Paints, rects and one
 * ContentBean are reused across cells, so helpers restore the paint alpha, size or color they
 * change. The two bitmaps are static and decoded on first use.
 */
package com.galbedex.photo.base.views.widget.ncalendar.nadapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbedex.photo.base.R;
import com.galbedex.photo.base.views.widget.ncalendar.utils.Utils;
import com.galbedex.photo.base.views.widget.ncalendar.view.CalendarView;
import com.galbedex.photo.lib.common.util.SmLogger;
import com.galbedex.photo.lib.db.entity.TipEntity;

import org.joda.time.LocalDate;

/**
 * Subclasses can override isDrawThirdLineText, isTopPoint and getSecondLineMaxLength to change the
 * layout without touching the drawing steps.
 */
public abstract class RealNCalendarAdapter extends SupportNCalendarAdapter<TipEntity> {
    /**
     * 吉日背景色,默认为0,设置此色值后显示此背景
     */
    private int fortuneBackgroundColor = 0;
    /**
     * 吉日背景圆角
     */
    private int fortuneBackgroundRadius = 0;


    /**
     * 绘制背景色
     */
    private Paint fortuneBackgroundPaint;
    /**
     * Rewritten on every drawJiBackground call, so one instance serves all cells.
     */
    private final RectF fortuneBackgroundRectF = new RectF();
    /**
     * Shared result object for getSecondedLineText and getThirdLineText; each call overwrites it,
     * so read a result before calling either method again.
     */
    private final CalendarView.NCalendarAdapter.ContentBean mTempContent = new CalendarView.NCalendarAdapter.ContentBean();
    /**
     * 是否显示农历
     */
    private boolean isShowLunar = true;
    /**
     * Recomputed on each third-line draw by measuring four reference characters.
     */
    private int thirdLineWidth = 0;
    /**
     * Text color for third-line entries whose own color is 0; setThirdLineColor replaces it.
     */
    private int thirdTextColor = Color.parseColor("#f2f2f2");
    protected Paint thirdTextPaint;
    /**
     * 0 means unset; replaced with dp7 on the first third-line draw and read only when
     * thirdTextPaint is first created.
     */
    private int mThirdTextSize = 0;
    protected Paint thirdBgPaint;
    /**
     * Cached from the first thirdTextPaint, so later size changes to that paint do not refresh it.
     */
    private Paint.FontMetrics thirdMetrics;
    private final RectF thirdBgRectF = new RectF();
    /**
     * Badge fill used unless the entry supplies a nonzero bgColor.
     */
    private int thirdLineBgColor = Color.parseColor("#cc6101");
    private final Rect thirdTextWidthRect = new Rect();

    /**
     * A value of 0 is replaced in drawPoint by #999999 and stored back here.
     */
    protected int mPointColor;
    /**
     * A value of 0 is replaced in drawPoint by dp2 and stored back here.
     */
    protected float mPointSize;
    /**
     * Cached once from mSolarPaint; the per-cell text size changes in onDrawText do not update it.
     */
    private Paint.FontMetricsInt mSolarFontMetrics;

    /**
     * Static, so all adapter instances share the decoded bitmaps; loaded lazily in drawHolidays.
     */
    protected static Bitmap xiuBitmap;
    protected static Bitmap banBitmap;
    private boolean isShowHoliday = true;
    /**
     * Metrics for the reduced today-with-background text size, cached on first use.
     */
    private Paint.FontMetricsInt mTodaySolarWithBgFm;

    /**
     * Hook; when false, onDrawText skips drawThirdLineText entirely.
     */
    public boolean isDrawThirdLineText() {
        return true;
    }

    /**
     * Hook; true places the dots near the top edge of the cell, false near the bottom.
     */
    public boolean isTopPoint() {
        return true;
    }

    private final Paint mPointPaint = new Paint();

    /**
     * Applied to the paint on every lucky-day draw; 0 is transparent ARGB.
     */
    public void setFortuneBackgroundColor(int fortuneBackgroundColor) {
        this.fortuneBackgroundColor = fortuneBackgroundColor;
    }

    /**
     * A radius of 0 is replaced with dp5 at the first lucky-day draw.
     */
    public void setFortuneBackgroundRadius(int fortuneBackgroundRadius) {
        this.fortuneBackgroundRadius = fortuneBackgroundRadius;
    }

    public void setShowLunar(boolean showLunar) {
        isShowLunar = showLunar;
    }

    /**
     * Both colors are read on each third-line draw, so a change shows on the next redraw.
     */
    public void setThirdLineColor(int textColor, int bgColor) {
        this.thirdTextColor = textColor;
        this.thirdLineBgColor = bgColor;
    }

    public void setShowHoliday(boolean showHoliday) {
        isShowHoliday = showHoliday;
    }

    /**
     * The selection rounded rect is drawn after the text, with selectOtherBgPaint colored inside
     * onDrawText, so this order is what gives it the selectTodayBgColor.
     */
    protected void onDrawOtherDay(Canvas canvas, View itemView, Rect rect, LocalDate currentDate, LocalDate choiceData, @Nullable TipEntity data) {
        drawJiBackground(canvas, currentDate, data, rect);
        onDrawText(canvas, itemView, rect, currentDate, choiceData, data);
        if (currentDate.equals(choiceData)) {
            SmLogger.i("当前月份选中时间：" + choiceData);
            canvas.drawRoundRect(mSelectedDateRectF, dp5, dp5, selectOtherBgPaint);//绘制矩形
        }

    }

    protected void onDrawToday(Canvas canvas, View itemView, Rect rect, LocalDate currentDate, LocalDate choiceData, @Nullable TipEntity data) {
        // Ensures a nonzero inset before drawJiBackground uses outsidePadding.
        if (outsidePadding == 0) {
            outsidePadding = dp3;
        }
        drawJiBackground(canvas, currentDate, data, rect);
        // With a today bitmap, the whole bitmap is scaled into a box inset dp5 from the left,
        // right and top, ending at getMainBaseLine.
        if (todayBackground != null) {
            float left = rect.left + dp5;
            float right = rect.right - dp5;
            float top = rect.top + dp5;
            todayBgPositionRectF.left = left;
            todayBgPositionRectF.right = right;
            todayBgPositionRectF.top = top;
            todayBgPositionRectF.bottom = getMainBaseLine(rect);
            selectingTodayBgPaint.setAntiAlias(true);
            todayBgRect.left = 0;
            todayBgRect.top = 0;
            todayBgRect.right = todayBackground.getWidth();
            todayBgRect.bottom = todayBackground.getHeight();
            canvas.drawBitmap(todayBackground, todayBgRect, todayBgPositionRectF, selectingTodayBgPaint);
            if (currentDate.equals(choiceData)) {
                SmLogger.i("当前月份选中时间：" + choiceData);
                canvas.drawRoundRect(mSelectedDateRectF, dp5, dp5, selectOtherBgPaint);//绘制矩形
            }
        } else {
            // Without a bitmap, today gets a filled rounded rect: the selecting paint if today is
            // the chosen date, otherwise the normal paint; the text drawn afterwards sits on top.
            selectingTodayBgPaint.setColor(selectTodayBgColor);
            canvas.drawRoundRect(mSelectedDateRectF, dp5, dp5, currentDate.equals(choiceData) ?
                    selectingTodayBgPaint : //已选 日期
                    normalTodayBgPaint);//绘制矩形
        }
        onDrawText(canvas, itemView, rect, currentDate, choiceData, data);
    }


    /**
     * 绘制具体文字
     */
    public void onDrawText(Canvas canvas, View itemView, Rect rect, LocalDate currentDate, LocalDate choiceData, @Nullable TipEntity data) {
        if (mSolarFontMetrics == null) {
            mSolarFontMetrics = mSolarPaint.getFontMetricsInt();
        }
        // Both branches give the vertical middle of the cell; for top 100 and bottom 180 the
        // result is 180 - 40 = 140.
        int mainCenterLine;
        if (mRowNum == 5) {
            mainCenterLine = rect.bottom - (rect.bottom - rect.top) / 2;
        } else {
            mainCenterLine = rect.bottom - (rect.bottom - rect.top) / 2;
        }

        selectOtherBgPaint.setColor(selectTodayBgColor);
        // Reset on every call, so the later two-thirds shrink does not accumulate; six-row months
        // use dp2 smaller text.
        mSolarPaint.setTextSize(mRowNum >= 6 ? mSolarTextSize - dp2 : mSolarTextSize);
        // Today with a background bitmap draws a smaller white number pinned to the top of the
        // cell: for rect.top 100, descent 3 and top -12, the baseline is 100 + 3 + 12 = 115.
        if (currentDate.equals(todayDate) && todayBackground != null) {
            mSolarPaint.setColor(Color.WHITE);
            mSolarPaint.setTextSize(mSolarPaint.getTextSize() / 3 * 2);
            if (mTodaySolarWithBgFm == null) {
                mTodaySolarWithBgFm = mSolarPaint.getFontMetricsInt();
            }
            int baseline = rect.top + mTodaySolarWithBgFm.descent - mTodaySolarWithBgFm.top;
            canvas.drawText(currentDate.getDayOfMonth() + "", rect.centerX(), baseline, mSolarPaint);
        } else {
            if (currentDate.equals(todayDate)) {
                mSolarPaint.setColor(Color.WHITE);
            } else {
                boolean isWeekEnd = isDateWeekend(currentDate);
                mSolarPaint.setColor(isWeekEnd ? weekendTextColor : mSolarTextColor);
            }
            // Days outside the displayed month are faded with OTHER_MONTH_ALPHA.
            mSolarPaint.setAlpha(Utils.isEqualsMonth(currentDate, monthMiddleDate) ? 255 : OTHER_MONTH_ALPHA);
            canvas.drawText(currentDate.getDayOfMonth() + "", rect.centerX(), mainCenterLine, mSolarPaint);
        }


        // The second line sits below the center by the solar font's bottom extent plus a gap; for
        // center 140, bottom 4 and a 14 px gap, it gives 158.
        int secondLineBase = (int) (mainCenterLine + Math.abs(mSolarFontMetrics.bottom) + (mRowNum >= 6 ? dp5 : dp7));
        // The third line shares this base; drawThirdLineText pushes it down by the dp3 yOffset.
        int thirdLineBase = secondLineBase;
        drawSecondedLineText(canvas, rect, currentDate, choiceData, data, secondLineBase);
        if (isDrawThirdLineText()) {
            drawThirdLineText(canvas, rect, data, currentDate, thirdLineBase, dp3);
        }
        // Holiday marks and dots come last so they draw over the text.
        drawHolidays(itemView.getContext(), canvas, rect, data, currentDate);
        drawPoint(canvas, rect, data, currentDate, mainCenterLine);
    }

    /**
     * Half a dp3 below the cell's middle; used as the bottom edge of the today bitmap.
     */
    private int getMainBaseLine(Rect rect) {
        return (int) (rect.bottom - (rect.bottom - rect.top) / 2 + dp3);
    }


    /**
     * The first item with non-empty content wins, in the order holiday, fo, dao, jieQi, tianGan.
     * The first three also recolor mLunarPaint. tianGan uses the default lunar color. Only content
     * is reset, so with no match color keeps its previous value.
     */
    private CalendarView.NCalendarAdapter.ContentBean getSecondedLineText(@Nullable TipEntity data) {
        mTempContent.content = "";
        if (data == null) {
            return mTempContent;
        }
        if (data.holidayItem != null && !TextUtils.isEmpty(data.holidayItem.holidayContent)) {
            mTempContent.content = data.holidayItem.holidayContent;
            mTempContent.color = data.holidayItem.holidayTextColor;
            mLunarPaint.setColor(mTempContent.color);
        } else if (data.foItem != null && !TextUtils.isEmpty(data.foItem.foContent)) {
            String lunarText = data.foItem.foContent;
            mLunarPaint.setColor(data.foItem.foTextColor);
            mTempContent.content = lunarText;
            mTempContent.color = data.foItem.foTextColor;
        } else if (data.daoItem != null && !TextUtils.isEmpty(data.daoItem.daoContent)) {
            String lunarText = data.daoItem.daoContent;
            mLunarPaint.setColor(data.daoItem.daoTextColor);
            mTempContent.content = lunarText;
            mTempContent.color = data.daoItem.daoTextColor;
        } else if (data.jieQiItem != null && !TextUtils.isEmpty(data.jieQiItem.jieqiContent)) {
            String lunarText = data.jieQiItem.jieqiContent;
            mTempContent.content = lunarText;
            mTempContent.color = data.jieQiItem.jieqiTextColor;
        } else if (data.tianGanItem != null && !TextUtils.isEmpty(data.tianGanItem.content)) {
            mTempContent.content = data.tianGanItem.content;
            mTempContent.color = mLunarTextColor;
        }
        return mTempContent;
    }

    /**
     * Text longer than this is cut, and text of exactly this length is drawn 2 px smaller.
     */
    public int getSecondLineMaxLength() {
        return 4;
    }

    /**
     * 绘制第二行文字
     */
    private void drawSecondedLineText(Canvas canvas, Rect rect, LocalDate currentDate, LocalDate choiceData, @NonNull TipEntity data, int secondLineBase) {
        //绘制第二行
        float mLunarTextSize_new = mLunarTextSize + 1;
        // Base size is mLunarTextSize + 1, reduced by dp2 for six-row months; step 269 restores
        // the base size.
        mLunarPaint.setTextSize(mRowNum >= 6 ? mLunarTextSize_new - dp2 : mLunarTextSize_new);
        String strSecondLine;
        int color;
        // Today always shows adContent in red, whatever the entry holds.
        if (currentDate.equals(todayDate)) {
            strSecondLine = adContent;
            color = Color.RED;
        } else {
            if (data == null) {
                strSecondLine = "";
                color = 0;
            } else {
                CalendarView.NCalendarAdapter.ContentBean secondedLineText = getSecondedLineText(data);
                strSecondLine = secondedLineText.content;
                color = secondedLineText.color;
            }
        }
        // With nothing to show, the lunar text is drawn instead and the method returns before the
        // restore steps.
        if (TextUtils.isEmpty(strSecondLine)) {
            drawLunar(canvas, rect, currentDate, choiceData, secondLineBase);
            return;
        }
        mLunarPaint.setColor(color);
        // Today without a bitmap is drawn white on its filled background; other-month days are
        // faded.
        if (currentDate.equals(todayDate) && todayBackground == null) {
            mLunarPaint.setColor(Color.WHITE);
        } else {
            if (!Utils.isEqualsMonth(currentDate, monthMiddleDate)) {
                mLunarPaint.setAlpha(OTHER_MONTH_ALPHA);
            }
        }
        // For example, "ABCDEF" becomes "ABCD", which then has exactly the maximum length and is
        // drawn 2 px smaller.
        if (!TextUtils.isEmpty(strSecondLine) && strSecondLine.length() > getSecondLineMaxLength()) {
            strSecondLine = strSecondLine.substring(0, getSecondLineMaxLength());
        }
        if (!TextUtils.isEmpty(strSecondLine)) {
            if (strSecondLine.length() == getSecondLineMaxLength()) {
                mLunarPaint.setTextSize(mLunarPaint.getTextSize() - 2);
            }
            canvas.drawText(strSecondLine, rect.centerX(), secondLineBase, mLunarPaint);
        }
        // Restores the shared lunar paint for the next cell.
        mLunarPaint.setAlpha(255);
        mLunarPaint.setTextSize(mLunarTextSize_new);
        mLunarPaint.setColor(mLunarTextColor);
    }

    /**
     * 绘制农历文字
     */
    private void drawLunar(Canvas canvas, Rect rect, LocalDate currentDate, LocalDate choiceData, int secondLineBase) {
        if (isShowLunar) {
            //绘制第二行
            String lunarText = lunarList.get(currentRow * 7 + currentColumn);
            if (todayDate.equals(currentDate)) {
                mLunarPaint.setColor(Color.WHITE);
            } else {
                mLunarPaint.setColor(mLunarTextColor);
            }
            mLunarPaint.setAlpha(Utils.isEqualsMonth(currentDate, monthMiddleDate) ? 255 : OTHER_MONTH_ALPHA);
            canvas.drawText(lunarText, rect.centerX(), secondLineBase, mLunarPaint);
        }
    }

    private void drawThirdLineText(Canvas canvas, Rect rect, @NonNull TipEntity data, LocalDate currentDate, int thirdLineBase, float yOffset) {
        // Lazy setup on first draw; the paint keeps this size afterwards.
        if (mThirdTextSize == 0) {
            mThirdTextSize = (int) dp7;
        }
        if (thirdTextPaint == null) {
            thirdTextPaint = getPaint(thirdTextColor, mThirdTextSize, false);
        }
        // The badge width is fixed by four reference characters and centered with 5 px of padding
        // on each side, so every badge has the same width whatever its text.
        thirdTextPaint.getTextBounds("是是是是", 0, 4, thirdTextWidthRect);
        thirdLineWidth = thirdTextWidthRect.width();
        thirdBgRectF.left = rect.centerX() - thirdLineWidth / 2 - 5;
        thirdBgRectF.right = rect.centerX() + thirdLineWidth / 2 + 5;
        if (thirdMetrics == null) {
            thirdMetrics = thirdTextPaint.getFontMetrics();
        }
        // The badge height is the full font extent, starting yOffset below the shared line base.
        float lineHeight = thirdMetrics.bottom - thirdMetrics.top;
        thirdBgRectF.top = thirdLineBase + yOffset;
        thirdBgRectF.bottom = thirdBgRectF.top + lineHeight;
        //今日且有背景图时，第三行显示第二行的内容
        boolean isShowTodayWithBg = currentDate.equals(todayDate) && todayBackground != null;
        // For today with a bitmap, the second-line entry text is shown here without a badge, up to
        // five characters, and the method returns. If that text is empty, the normal third-line
        // path runs.
        if (isShowTodayWithBg) {
            CalendarView.NCalendarAdapter.ContentBean secondedLineText = getSecondedLineText(data);
            if (!TextUtils.isEmpty(secondedLineText.content)) {
                thirdTextPaint.setColor(secondedLineText.color);
                // Baseline is the badge bottom minus 2.5 times the font's bottom extent, plus
                // yOffset; bottom 130 and extent 2 give 125 + 3 = 128.
                float v = thirdBgRectF.bottom - Math.abs(thirdMetrics.bottom) * 2.5f;
                String thirdText = secondedLineText.content;
                if (thirdText.length() > 4) {
                    thirdText = thirdText.substring(0, 5);
                }
                canvas.drawText(thirdText, rect.centerX(), v + yOffset, thirdTextPaint);
                return;
            }
        }

        // Nothing further to draw without an entry.
        if (data == null) {
            return;
        }
        if (thirdBgPaint == null) {
            thirdBgPaint = new Paint();
            thirdBgPaint.setAntiAlias(true);
        }
        thirdBgPaint.setColor(thirdLineBgColor);
        thirdBgPaint.setStyle(Paint.Style.FILL);
        CalendarView.NCalendarAdapter.ContentBean thirdLineText = getThirdLineText(data);
        // A bgColor of 0 keeps the configured thirdLineBgColor.
        if (thirdLineText.bgColor != 0) {
            thirdBgPaint.setColor(thirdLineText.bgColor);
        }
        String thirdStr = thirdLineText.content;
        // A color of 0 means no override, so the configured third-line color is used.
        if (thirdLineText.color != 0) {
            thirdTextPaint.setColor(thirdLineText.color);
        } else {
            thirdTextPaint.setColor(thirdTextColor);
        }
        // Badge text is limited to four characters to fit the measured width.
        if (!TextUtils.isEmpty(thirdStr) && thirdStr.length() > 4) {
            thirdStr = thirdStr.substring(0, 4);
        }
        // The badge and its text are only drawn when there is text.
        if (!TextUtils.isEmpty(thirdStr)) {
            if (!Utils.isEqualsMonth(currentDate, monthMiddleDate)) {
                thirdTextPaint.setAlpha(OTHER_MONTH_ALPHA);
            }
            canvas.drawRoundRect(thirdBgRectF, dp3, dp3, thirdBgPaint);
            float v = thirdBgRectF.bottom - Math.abs(thirdMetrics.bottom) * 2.5f;
            canvas.drawText(thirdStr, rect.centerX(), v + yOffset, thirdTextPaint);
        }
        // Restores alpha, since the paint is shared across cells.
        thirdTextPaint.setAlpha(255);
    }

    /**
     * Priority is birthday, schedule, then backlog; unlike getSecondedLineText, all three fields
     * are reset first.
     */
    private CalendarView.NCalendarAdapter.ContentBean getThirdLineText(@Nullable TipEntity data) {
        mTempContent.content = "";
        mTempContent.color = 0;
        mTempContent.bgColor = 0;
        if (data == null) {
            return mTempContent;
        }
        if (data.birthdayItem != null && !TextUtils.isEmpty(data.birthdayItem.content)) {
            mTempContent.content = data.birthdayItem.content;
            mTempContent.color = data.birthdayItem.textColor;
            mTempContent.bgColor = data.birthdayItem.bgColor;
        } else if (data.scheduleItem != null && !TextUtils.isEmpty(data.scheduleItem.content)) {
            mTempContent.content = data.scheduleItem.content;
            mTempContent.color = data.scheduleItem.textColor;
            mTempContent.bgColor = data.scheduleItem.bgColor;
        } else if (data.backlogItem != null && !TextUtils.isEmpty(data.backlogItem.backlogContent)) {
            mTempContent.content = data.backlogItem.backlogContent;
            mTempContent.color = data.backlogItem.backlogTextColor;
            mTempContent.bgColor = data.backlogItem.backlogBgColor;
        }

        return mTempContent;
    }

    public void drawPoint(Canvas canvas, Rect rect, @Nullable TipEntity data, LocalDate currentDate, int mainCenterLine) {
        if (data == null) {
            return;
        }
        // Defaults are written back into the fields, so they apply from then on.
        if (mPointColor == 0) {
            mPointColor = Color.parseColor("#999999");
        }
        if (mPointSize == 0) {
            mPointSize = dp2;
        }

        mPointPaint.setColor(mPointColor);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setAntiAlias(true);
        int y;
        // Six-row months use the smaller dp3 inset from the chosen edge.
        if (isTopPoint()) {
            y = (int) (rect.top + (mRowNum >= 6 ? dp3 : dp5));
        } else {
            y = (int) (rect.bottom - (mRowNum >= 6 ? dp3 : dp5));
        }
        int centerX = rect.centerX();
        // The schedule dot is drawn at the horizontal center in the entry's own color.
        if (data.scheduleItem != null && data.scheduleItem.schedulePoint) {
            mPointPaint.setColor(data.scheduleItem.pointColor);
            mPointPaint.setAlpha(Utils.isEqualsMonth(currentDate, monthMiddleDate) ? 255 : OTHER_MONTH_ALPHA);
            canvas.drawCircle(centerX, y, mPointSize, mPointPaint);
        }
        if (data.xingItem != null && data.xingItem.skyPoint) {
            // The second dot is shifted 20 px right when a schedule dot occupies the center; on
            // today it is drawn white.
            int newCenterX = (data.scheduleItem != null && data.scheduleItem.schedulePoint) ? centerX + 20 : centerX;
            mPointPaint.setColor(currentDate.equals(todayDate) ? Color.WHITE : data.xingItem.skyPointColor);
            mPointPaint.setAlpha(Utils.isEqualsMonth(currentDate, monthMiddleDate) ? 255 : OTHER_MONTH_ALPHA);
            canvas.drawCircle(newCenterX, y, mPointSize, mPointPaint);
        }
    }

    private void drawHolidays(Context context, Canvas canvas, Rect rect, @Nullable TipEntity data, LocalDate currentDate) {
        // Also skipped when setShowHoliday(false) was called.
        if (data == null || data.vacationItem == null || TextUtils.isEmpty(data.vacationItem.vacationContent) || !isShowHoliday) {
            return;
        }
        // The bitmap is drawn with mLunarPaint, so its alpha fades other-month marks.
        if (!Utils.isEqualsMonth(currentDate, monthMiddleDate)) {
            mLunarPaint.setAlpha(OTHER_MONTH_ALPHA);
        }
        Bitmap bitmap = null;
        // Only the two contents "休" and "班" pick a bitmap; any other content draws nothing.
        if ("休".equals(data.vacationItem.vacationContent)) {
            if (xiuBitmap == null) {
                xiuBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_calendar_xiu);
            }
            bitmap = xiuBitmap;
        } else if ("班".equals(data.vacationItem.vacationContent)) {
            if (banBitmap == null) {
                banBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_calendar_ban);
            }
            bitmap = banBitmap;
        }
        if (bitmap != null) {
            // Placed in the top-right corner, inset dp2 from the right and top edges.
            canvas.drawBitmap(bitmap, rect.right - dp2 - bitmap.getWidth(), rect.top + dp2, mLunarPaint);
        }
    }


    /**
     * 绘制吉日背景
     */
    public void drawJiBackground(Canvas canvas, LocalDate currentDate, @Nullable TipEntity data, Rect mRect) {
        // Only entries flagged isJiDay get the rounded background.
        if (data == null || data.jiriItem == null || !data.jiriItem.isJiDay) {
            return;
        }
        initFortuneDateBackgroundPaint();
        if (!Utils.isEqualsMonth(currentDate, monthMiddleDate)) {
            // Alpha is set after initFortuneDateBackgroundPaint, whose setColor would otherwise
            // overwrite it; step 461 restores it.
            fortuneBackgroundPaint.setAlpha(OTHER_MONTH_ALPHA);
        }
        if (fortuneBackgroundRadius == 0) {
            fortuneBackgroundRadius = (int) dp5;
        }
        // Six-row months halve the inset: outsidePadding 6 gives 3 on each side.
        float padding = mRowNum == 6 ? outsidePadding / 2 : outsidePadding;
        fortuneBackgroundRectF.left = mRect.left + padding;
        fortuneBackgroundRectF.right = mRect.right - padding;
        fortuneBackgroundRectF.top = mRect.top + padding;
        fortuneBackgroundRectF.bottom = mRect.bottom - padding;
        //绘制矩形
        canvas.drawRoundRect(fortuneBackgroundRectF, fortuneBackgroundRadius, fortuneBackgroundRadius, fortuneBackgroundPaint);
        fortuneBackgroundPaint.setAlpha(255);
    }

    /**
     * Reapplies the color on every call, so setFortuneBackgroundColor takes effect on the next
     * draw.
     */
    private void initFortuneDateBackgroundPaint() {
        if (fortuneBackgroundPaint == null) {
            fortuneBackgroundPaint = new Paint();
        }
        fortuneBackgroundPaint.setAntiAlias(true);
        fortuneBackgroundPaint.setStrokeWidth(dp2px);
        fortuneBackgroundPaint.setColor(fortuneBackgroundColor);
        fortuneBackgroundPaint.setStyle(Paint.Style.FILL);
    }

}
