/*
 * Builds one wheel for each type flag that is set, in the order year, month, day, hour, minute,
 * and on confirm maps each wheel position back to a calendar field. The year and month wheels
 * share one listener that rebuilds the day wheel, so the day list matches the length of the chosen
 * month. Both the opening selection and the confirmed time are clamped to the range from mStart to
 * mEnd. Builder.create copies its settings onto the picker before initPickerViews, which reads
 * them.
 */
package com.meltenex.qhzgyz.widght.select.picker;

import android.content.Context;

import com.meltenex.qhzgyz.widght.select.picker.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Date/time picker. The type says which wheels it has, as a sum of TYPE_YEAR, TYPE_MONTH,
 * TYPE_DAY, TYPE_HOUR and TYPE_MINUTE (7 = year, month, day; 31 = all five). Years run over the
 * range set with setRangDate, minutes in steps of the minute offset. It opens on the selected
 * date; confirm reports the chosen time, kept within the range.
 */
public class TimePicker extends BasePicker {
    public static final int TYPE_YEAR = 0x1;
    public static final int TYPE_MONTH = 0x2;
    public static final int TYPE_DAY = 0x4;
    public static final int TYPE_HOUR = 0x8;
    public static final int TYPE_MINUTE = 0x10;

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    private final int mType;
    private final OnTimeSelectListener mListener;
    private long mStart;
    private long mEnd;
    private int mMinuteOffset = 1;
    private long mSelected;
    private PickerView mYear, mMonth, mDay, mHour, mMinute;
    /**
     * Year of mStart; position i on the year wheel stands for year mStartYear + i.
     */
    private int mStartYear;

    private TimePicker(Context context, int type, OnTimeSelectListener listener) {
        super(context);
        mType = type;
        mListener = listener;
    }

    /**
     * True when the flag's bit is in mType; for type 7, TYPE_DAY (4) is set and TYPE_HOUR (8) is
     * not.
     */
    private boolean has(int type) {
        return (mType & type) != 0;
    }

    private void initPickerViews() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(mStart);
        mStartYear = cal.get(Calendar.YEAR);
        cal.setTimeInMillis(mEnd);
        int endYear = cal.get(Calendar.YEAR);
        // Opening date is the selected time clamped into the range, so a selected time before
        // mStart opens on mStart.
        cal.setTimeInMillis(Math.max(mStart, Math.min(mEnd, mSelected)));

        PickerView.OnSelectedListener dayRefresh = new PickerView.OnSelectedListener() {
            @Override
            public void onSelected(PickerView pickerView, int position) {
                refreshDays();
            }
        };
        if (has(TYPE_YEAR)) {
            mYear = createPickerView(1.5f);
            List<CharSequence> years = new ArrayList<>();
            for (int y = mStartYear; y <= endYear; y++) years.add(y + "年");
            mYear.setItems(years);
            // setSelectedPosition calls dayRefresh here, but mDay is still null, so refreshDays
            // returns at once; the day wheel is built after year and month so that its first fill
            // reads their selections.
            mYear.setSelectedPosition(cal.get(Calendar.YEAR) - mStartYear);
            mYear.setOnSelectedListener(dayRefresh);
        }
        if (has(TYPE_MONTH)) {
            mMonth = createPickerView(1);
            mMonth.setItems(numbers(1, 12, 1, "月"));
            // Calendar.MONTH is zero-based, which matches position 0 standing for the first month.
            mMonth.setSelectedPosition(cal.get(Calendar.MONTH));
            mMonth.setOnSelectedListener(dayRefresh);
        }
        if (has(TYPE_DAY)) {
            mDay = createPickerView(1);
            // On the fresh day wheel getSelectedPosition is -1, so refreshDays only fills the
            // list; the next line then moves to the opening day.
            refreshDays();
            mDay.setSelectedPosition(cal.get(Calendar.DAY_OF_MONTH) - 1);
        }
        if (has(TYPE_HOUR)) {
            mHour = createPickerView(1);
            mHour.setItems(numbers(0, 23, 1, "时"));
            mHour.setSelectedPosition(cal.get(Calendar.HOUR_OF_DAY));
        }
        if (has(TYPE_MINUTE)) {
            mMinute = createPickerView(1);
            mMinute.setItems(numbers(0, 59, mMinuteOffset, "分"));
            // Integer division rounds down to a step: with offset 15 the wheel shows 00, 15, 30,
            // 45, and minute 40 gives 40 / 15 = 2, the 30 item.
            mMinute.setSelectedPosition(cal.get(Calendar.MINUTE) / mMinuteOffset);
        }
    }

    /**
     * Lists from to to inclusive in steps of step, zero-padding values below 10 and appending
     * unit; numbers(1, 12, 1, unit) gives 12 items. step must be positive, which the minute
     * offset's clamp in the Builder keeps.
     */
    private static List<CharSequence> numbers(int from, int to, int step, String unit) {
        List<CharSequence> list = new ArrayList<>();
        for (int i = from; i <= to; i += step) list.add((i < 10 ? "0" + i : "" + i) + unit);
        return list;
    }

    /** Shows the days of the chosen month, keeping the chosen day where it still exists. */
    private void refreshDays() {
        if (mDay == null) return;
        Calendar cal = Calendar.getInstance();
        // clear() leaves the day of month at 1, so setting a shorter month cannot roll over into
        // the next month, as it could with a current day such as the 31st still set.
        cal.clear();
        cal.set(Calendar.YEAR, year());
        cal.set(Calendar.MONTH, month());
        int days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = mDay.getSelectedPosition();
        mDay.setItems(numbers(1, days, 1, "日"));
        // Keeps the old index, clamped to the new last day: index 30 (the 31st) on a 30-day month
        // becomes 29. Index 0 or -1 needs nothing, as setItems already selected the first day.
        if (day > 0) mDay.setSelectedPosition(Math.min(day, days - 1));
    }

    private int year() {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(Math.max(mStart, Math.min(mEnd, mSelected)));
        // Without a year wheel, the year of the clamped selected date is used.
        return mYear == null ? now.get(Calendar.YEAR) : mStartYear + mYear.getSelectedPosition();
    }

    private int month() {
        // Without a month wheel, month 0, the first month, is used.
        return mMonth == null ? 0 : mMonth.getSelectedPosition();
    }

    @Override
    protected void onConfirm() {
        Calendar cal = Calendar.getInstance();
        // clear() zeroes seconds and milliseconds; wheels that are not shown fall back to day 1,
        // hour 0 and minute 0.
        cal.clear();
        cal.set(year(), month(), mDay == null ? 1 : mDay.getSelectedPosition() + 1,
                mHour == null ? 0 : mHour.getSelectedPosition(),
                mMinute == null ? 0 : mMinute.getSelectedPosition() * mMinuteOffset);
        // A chosen time outside the range, such as an early day in mStart's year, is reported as
        // the nearer end of the range.
        long time = Math.max(mStart, Math.min(mEnd, cal.getTimeInMillis()));
        if (mListener != null) mListener.onTimeSelect(this, new Date(time));
    }

    public static class Builder {
        private final Context mContext;
        private final int mType;
        private final OnTimeSelectListener mListener;
        private long mStart = 0;
        private long mEnd = 4102444800000L;
        private int mMinuteOffset = 1;
        /**
         * Defaults to the time at which the Builder is made.
         */
        private long mSelected = System.currentTimeMillis();
        private Interceptor mInterceptor;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            mContext = context;
            mType = type;
            mListener = listener;
        }

        public Builder setRangDate(long start, long end) {
            mStart = start;
            mEnd = end;
            return this;
        }

        public Builder setTimeMinuteOffset(int offset) {
            // Clamped to at least 1 because the minute wheel divides by it and numbers needs a
            // positive step.
            mMinuteOffset = Math.max(1, offset);
            return this;
        }

        public Builder setSelectedDate(long date) {
            mSelected = date;
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            mInterceptor = interceptor;
            return this;
        }

        public TimePicker create() {
            TimePicker picker = new TimePicker(mContext, mType, mListener);
            // Settings are copied before initPickerViews, which reads them to build the wheels.
            picker.mStart = mStart;
            picker.mEnd = mEnd;
            picker.mMinuteOffset = mMinuteOffset;
            picker.mSelected = mSelected;
            picker.setInterceptor(mInterceptor);
            picker.initPickerViews();
            return picker;
        }
    }
}
