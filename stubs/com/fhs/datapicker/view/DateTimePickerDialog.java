/*
 * Stand-in for com.fhs.datapicker's DateTimePickerDialog, which no registry serves. Written from
 * the app's callers: a plain Dialog with the builder's content layout on top and three
 * NumberPickers (year, month, day) under it, in solar (YANGLI) or lunar (YINLI) mode. Lunar months
 * include the year's leap month. The chosen date is held as a solar date (with the hour and minute
 * of setSelectedTime), so switching modes keeps the day.
 * Callbacks: OnDateChangedListener on every picker change and OnDateSelectListener / OnTimeSelectListener
 * on onSubmitClick() (which then dismisses): in solar mode (solar, null, text), in lunar mode
 * (null, lunar, text). OnTimeSelectListener gets {year, month, day, hour, minute, leap} where leap
 * is the month number when a lunar leap month was chosen and 0 otherwise, and isSolar.
 * Styling: NumberPicker applies the text colour and size and hides the divider on API 29+; the
 * other styling values are kept but a NumberPicker has no way to show them.
 */
package com.fhs.datapicker.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateTimePickerDialog extends Dialog {

    public enum DATA_TYPE {
        /** Solar (Gregorian) dates. */
        YANGLI,
        /** Lunar (Chinese) dates. */
        YINLI
    }

    public interface OnDateSelectListener {
        void onDate(CalendarTransform.Solar solar, CalendarTransform.Lunar lunar, String text);
    }

    public interface OnDateChangedListener {
        void onDate(CalendarTransform.Solar solar, CalendarTransform.Lunar lunar, String text);
    }

    public interface OnTimeSelectListener {
        void onTime(int[] time, String timeStr, boolean isSolar);
    }

    public interface OnContentLayoutCreatedListener {
        void onCreated(DateTimePickerDialog dialog);
    }

    /** What the Builder set; also reachable from the dialog through getBuildParams(). */
    public static class BuildParams {
        int contentLayout;
        boolean showSelectedDivider = true;
        int startYear = 1901;
        int endYear = 2049;
        int showItemCount = 3;
        int itemHeightPadding;
        int selectedItemBgColor;
        int selectedTextColor;
        float itemTextSize;
        float selectedTextSize;
        CalendarTransform.Solar selectedTime;
        int dialogAnimStyle;
        int gravity = Gravity.CENTER;
        boolean showSolar = true;
        boolean showSolarButton = true;
        boolean showLunarButton = true;
        OnContentLayoutCreatedListener onContentLayoutCreatedListener;
        OnDateSelectListener onDateSelectListener;
        OnTimeSelectListener onTimeSelectListener;
        OnDateChangedListener onDateChangedListener;

        /** Whether the dialog opens in solar mode. */
        public boolean isShowSolar() {
            return showSolar;
        }

        public boolean isShowSolarButton() {
            return showSolarButton;
        }

        public boolean isShowLunarButton() {
            return showLunarButton;
        }

        /** Window gravity, applied when the dialog starts. */
        public BuildParams setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public BuildParams setOnDateChangedListener(OnDateChangedListener listener) {
            this.onDateChangedListener = listener;
            return this;
        }
    }

    public static class Builder {
        private final Context context;
        private final BuildParams params = new BuildParams();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentLayout(int layoutRes) {
            params.contentLayout = layoutRes;
            return this;
        }

        public Builder setShowSelectedDivider(boolean show) {
            params.showSelectedDivider = show;
            return this;
        }

        public Builder setStarTime(int startYear) {
            params.startYear = startYear;
            return this;
        }

        public Builder setEndTime(int endYear) {
            params.endYear = endYear;
            return this;
        }

        public Builder setShowItemCount(int count) {
            params.showItemCount = count;
            return this;
        }

        public Builder setItemHeightPadding(int padding) {
            params.itemHeightPadding = padding;
            return this;
        }

        public Builder setSelectedItemBgColor(int color) {
            params.selectedItemBgColor = color;
            return this;
        }

        public Builder setSelectedTextColor(int color) {
            params.selectedTextColor = color;
            return this;
        }

        /** In sp. */
        public Builder setItemTextSize(float size) {
            params.itemTextSize = size;
            return this;
        }

        /** In sp. */
        public Builder setSelectedTextSize(float size) {
            params.selectedTextSize = size;
            return this;
        }

        public Builder setSelectedTime(CalendarTransform.Solar solar) {
            params.selectedTime = solar;
            return this;
        }

        public Builder setDialogAnimStyle(int style) {
            params.dialogAnimStyle = style;
            return this;
        }

        public Builder setOnContentLayoutCreatedListener(OnContentLayoutCreatedListener listener) {
            params.onContentLayoutCreatedListener = listener;
            return this;
        }

        public Builder setOnDateSelectedListener(OnDateSelectListener listener) {
            params.onDateSelectListener = listener;
            return this;
        }

        public Builder setOnTimeListener(OnTimeSelectListener listener) {
            params.onTimeSelectListener = listener;
            return this;
        }

        public DateTimePickerDialog create() {
            return new DateTimePickerDialog(context, params);
        }
    }

    private final BuildParams params;
    private DATA_TYPE mode;
    private final CalendarTransform.Solar selected = new CalendarTransform.Solar();
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    /** In lunar mode, the months the month picker shows: {month, leap ? 1 : 0}. */
    private final List<int[]> lunarMonths = new ArrayList<>();

    protected DateTimePickerDialog(Context context, BuildParams params) {
        super(context);
        this.params = params;
        this.mode = params.showSolar ? DATA_TYPE.YANGLI : DATA_TYPE.YINLI;
        if (params.selectedTime != null) {
            copy(params.selectedTime, selected);
        } else {
            Calendar now = Calendar.getInstance();
            selected.solarYear = now.get(Calendar.YEAR);
            selected.solarMonth = now.get(Calendar.MONTH) + 1;
            selected.solarDay = now.get(Calendar.DAY_OF_MONTH);
            selected.hour = now.get(Calendar.HOUR_OF_DAY);
            selected.mins = now.get(Calendar.MINUTE);
        }
    }

    public BuildParams getBuildParams() {
        return params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (params.contentLayout != 0) {
            root.addView(LayoutInflater.from(context).inflate(params.contentLayout, root, false));
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(0, params.itemHeightPadding, 0, params.itemHeightPadding);
        yearPicker = newPicker(row);
        monthPicker = newPicker(row);
        dayPicker = newPicker(row);
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        if (params.dialogAnimStyle != 0 && getWindow() != null) {
            getWindow().setWindowAnimations(params.dialogAnimStyle);
        }
        refreshPickers();
        if (params.onContentLayoutCreatedListener != null) {
            params.onContentLayoutCreatedListener.onCreated(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(params.gravity);
            if ((params.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /** Switches the pickers to solar or lunar dates, keeping the chosen day. */
    public void show(DATA_TYPE type) {
        mode = type;
        refreshPickers();
    }

    public void setSelectedTime(CalendarTransform.Solar solar) {
        if (solar == null) {
            return;
        }
        copy(solar, selected);
        refreshPickers();
    }

    /** Reports the chosen date to the select listeners and dismisses the dialog. */
    public void onSubmitClick() {
        boolean solarMode = mode == DATA_TYPE.YANGLI;
        CalendarTransform.Solar solar = copy(selected, new CalendarTransform.Solar());
        CalendarTransform.Lunar lunar = CalendarTransform.solarToLunar(selected);
        String text = text();
        if (params.onDateSelectListener != null) {
            params.onDateSelectListener.onDate(solarMode ? solar : null, solarMode ? null : lunar, text);
        }
        if (params.onTimeSelectListener != null) {
            int[] time = solarMode
                    ? new int[]{solar.solarYear, solar.solarMonth, solar.solarDay, solar.hour, solar.mins, 0}
                    : new int[]{lunar.lunarYear, lunar.lunarMonth, lunar.lunarDay, solar.hour, solar.mins,
                    lunar.isleap ? lunar.lunarMonth : 0};
            params.onTimeSelectListener.onTime(time, text, solarMode);
        }
        dismiss();
    }

    private NumberPicker newPicker(LinearLayout row) {
        NumberPicker p = new NumberPicker(getContext());
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        p.setWrapSelectorWheel(false);
        if (Build.VERSION.SDK_INT >= 29) {
            if (params.selectedTextColor != 0) {
                p.setTextColor(params.selectedTextColor);
            }
            float sp = params.itemTextSize > 0 ? params.itemTextSize : params.selectedTextSize;
            if (sp > 0) {
                p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                        getContext().getResources().getDisplayMetrics()));
            }
            if (!params.showSelectedDivider) {
                p.setSelectionDividerHeight(0);
            }
        }
        p.setOnValueChangedListener((picker, oldVal, newVal) -> onPickerChanged());
        row.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return p;
    }

    private void onPickerChanged() {
        int year = yearPicker.getValue();
        if (mode == DATA_TYPE.YANGLI) {
            int month = monthPicker.getValue();
            selected.solarYear = year;
            selected.solarMonth = month;
            selected.solarDay = Math.min(dayPicker.getValue(), solarMonthLength(year, month));
        } else {
            int[] m = lunarMonths.get(monthPicker.getValue());
            boolean leap = m[1] == 1 && CalendarTransform.leapMonth(year) == m[0];
            CalendarTransform.Lunar lunar = new CalendarTransform.Lunar();
            lunar.lunarYear = year;
            lunar.lunarMonth = m[0];
            lunar.isleap = leap;
            lunar.lunarDay = Math.min(dayPicker.getValue(), CalendarTransform.monthLength(year, m[0], leap));
            CalendarTransform.Solar s = CalendarTransform.lunarToSolar(lunar);
            if (s != null) {
                selected.solarYear = s.solarYear;
                selected.solarMonth = s.solarMonth;
                selected.solarDay = s.solarDay;
            }
        }
        refreshPickers();
        if (params.onDateChangedListener != null) {
            boolean solarMode = mode == DATA_TYPE.YANGLI;
            params.onDateChangedListener.onDate(
                    solarMode ? copy(selected, new CalendarTransform.Solar()) : null,
                    solarMode ? null : CalendarTransform.solarToLunar(selected), text());
        }
    }

    /** Sets the pickers' ranges and values from the chosen date in the current mode. */
    private void refreshPickers() {
        if (yearPicker == null) {
            return;
        }
        clampSelected();
        if (mode == DATA_TYPE.YANGLI) {
            setRange(yearPicker, params.startYear, params.endYear, selected.solarYear, null);
            String[] months = new String[12];
            for (int i = 0; i < 12; i++) {
                months[i] = (i + 1) + "月";
            }
            setRange(monthPicker, 1, 12, selected.solarMonth, months);
            int days = solarMonthLength(selected.solarYear, selected.solarMonth);
            String[] dayNames = new String[days];
            for (int i = 0; i < days; i++) {
                dayNames[i] = (i + 1) + "日";
            }
            setRange(dayPicker, 1, days, selected.solarDay, dayNames);
        } else {
            CalendarTransform.Lunar lunar = CalendarTransform.solarToLunar(selected);
            setRange(yearPicker, params.startYear, params.endYear, lunar.lunarYear, null);
            lunarMonths.clear();
            int leap = CalendarTransform.leapMonth(lunar.lunarYear);
            int index = 0;
            for (int m = 1; m <= 12; m++) {
                lunarMonths.add(new int[]{m, 0});
                if (m == lunar.lunarMonth && !lunar.isleap) index = lunarMonths.size() - 1;
                if (m == leap) {
                    lunarMonths.add(new int[]{m, 1});
                    if (m == lunar.lunarMonth && lunar.isleap) index = lunarMonths.size() - 1;
                }
            }
            String[] monthNames = new String[lunarMonths.size()];
            for (int i = 0; i < monthNames.length; i++) {
                monthNames[i] = CalendarTransform.getLunarMonthByNumber(lunarMonths.get(i)[0], lunarMonths.get(i)[1] == 1);
            }
            setRange(monthPicker, 0, monthNames.length - 1, index, monthNames);
            int days = CalendarTransform.monthLength(lunar.lunarYear, lunar.lunarMonth, lunar.isleap);
            String[] dayNames = new String[days];
            for (int i = 0; i < days; i++) {
                dayNames[i] = CalendarTransform.getLunarDayByNumber(i + 1);
            }
            setRange(dayPicker, 1, days, lunar.lunarDay, dayNames);
        }
    }

    /** Keeps the chosen date inside the builder's years (in both calendars). */
    private void clampSelected() {
        if (selected.solarMonth < 1 || selected.solarMonth > 12) selected.solarMonth = 1;
        if (selected.solarDay < 1) selected.solarDay = 1;
        if (selected.solarYear < params.startYear) {
            selected.solarYear = params.startYear;
            selected.solarMonth = 1;
            selected.solarDay = 1;
        } else if (selected.solarYear > params.endYear) {
            selected.solarYear = params.endYear;
            selected.solarMonth = 12;
            selected.solarDay = 31;
        }
        selected.solarDay = Math.min(selected.solarDay, solarMonthLength(selected.solarYear, selected.solarMonth));
        if (mode == DATA_TYPE.YINLI) {
            CalendarTransform.Lunar lunar = CalendarTransform.solarToLunar(selected);
            if (lunar.lunarYear < params.startYear || lunar.lunarYear > params.endYear) {
                CalendarTransform.Lunar edge = new CalendarTransform.Lunar();
                edge.lunarYear = lunar.lunarYear < params.startYear ? params.startYear : params.endYear;
                edge.lunarMonth = lunar.lunarYear < params.startYear ? 1 : 12;
                edge.lunarDay = 1;
                CalendarTransform.Solar s = CalendarTransform.lunarToSolar(edge);
                if (s != null) {
                    selected.solarYear = s.solarYear;
                    selected.solarMonth = s.solarMonth;
                    selected.solarDay = s.solarDay;
                }
            }
        }
    }

    private static void setRange(NumberPicker p, int min, int max, int value, String[] names) {
        p.setDisplayedValues(null);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setDisplayedValues(names);
        p.setValue(Math.max(min, Math.min(max, value)));
    }

    private String text() {
        if (mode == DATA_TYPE.YANGLI) {
            return selected.solarYear + "年" + selected.solarMonth + "月" + selected.solarDay + "日";
        }
        CalendarTransform.Lunar lunar = CalendarTransform.solarToLunar(selected);
        return "农历" + lunar.lunarYear + "年" + CalendarTransform.getLunarMonthByNumber(lunar.lunarMonth, lunar.isleap)
                + CalendarTransform.getLunarDayByNumber(lunar.lunarDay);
    }

    private static int solarMonthLength(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static CalendarTransform.Solar copy(CalendarTransform.Solar from, CalendarTransform.Solar to) {
        to.solarYear = from.solarYear;
        to.solarMonth = from.solarMonth;
        to.solarDay = from.solarDay;
        to.hour = from.hour;
        to.mins = from.mins;
        return to;
    }
}
