package com.huawei.uikit.hwdateandtimepicker.widget;

/*
 * Stand-in for the vendor UI kit's date-and-time picker, which no registry serves: the framework's date
 * picker above its 24-hour time picker, with an earliest selectable time.
 */

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class HwDateAndTimePicker extends LinearLayout {
    private final DatePicker datePicker;

    private final TimePicker timePicker;

    private GregorianCalendar minTime;

    public HwDateAndTimePicker(Context context) {
        this(context, null);
    }

    public HwDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        datePicker = new DatePicker(context);
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        addView(datePicker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(timePicker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sets the earliest time; a picked time before it moves up to it. */
    public void setMinTime(GregorianCalendar min) {
        this.minTime = min;
        if (min != null) {
            datePicker.setMinDate(min.getTimeInMillis());
            Calendar now = Calendar.getInstance();
            now.set(getYear(), getMonth(), getDayOfMonth(), getHour(), getMinute());
            if (now.before(min)) {
                setTime(min.get(Calendar.YEAR), min.get(Calendar.MONTH), min.get(Calendar.DAY_OF_MONTH),
                    min.get(Calendar.HOUR_OF_DAY), min.get(Calendar.MINUTE));
            }
        }
    }

    /** Shows this time, or the earliest time when this one is before it. */
    public void setTime(int year, int month, int day, int hour, int minute) {
        GregorianCalendar time = new GregorianCalendar(year, month, day, hour, minute);
        if (minTime != null && time.before(minTime)) {
            time = (GregorianCalendar) minTime.clone();
        }
        datePicker.updateDate(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
        timePicker.setHour(time.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(time.get(Calendar.MINUTE));
    }

    public int getYear() {
        return datePicker.getYear();
    }

    public int getMonth() {
        return datePicker.getMonth();
    }

    public int getDayOfMonth() {
        return datePicker.getDayOfMonth();
    }

    public int getHour() {
        return timePicker.getHour();
    }

    public int getMinute() {
        return timePicker.getMinute();
    }
}
