package com.huawei.uikit.hwdateandtimepicker.widget;

/*
 * Stand-in for the vendor UI kit's date-and-time picker dialog (under its one-letter name), which no registry
 * serves: an alert dialog around HwDateAndTimePicker whose confirm and cancel buttons tell the listener.
 */

import android.app.AlertDialog;
import android.content.Context;

import java.util.GregorianCalendar;

public class a {
    private final Context context;

    private final a_2 listener;

    private final HwDateAndTimePicker picker;

    public a(Context context, a_2 listener) {
        this.context = context;
        this.listener = listener;
        this.picker = new HwDateAndTimePicker(context);
    }

    /** Sets the earliest selectable time. */
    public void N(GregorianCalendar min) {
        picker.setMinTime(min);
    }

    /** Sets the time the picker opens at. */
    public void O(int year, int month, int day, int hour, int minute) {
        picker.setTime(year, month, day, hour, minute);
    }

    public void show() {
        new AlertDialog.Builder(context)
            .setView(picker)
            .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                if (listener != null) {
                    listener.a(picker);
                }
            })
            .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                if (listener != null) {
                    listener.b(picker);
                }
            })
            .show();
    }

    /** Hears the confirm (a) and cancel (b) buttons. */
    public interface a_2 {
        void a(HwDateAndTimePicker picker);

        void b(HwDateAndTimePicker picker);
    }
}
