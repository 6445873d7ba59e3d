package com.huawei.uikit.phone.hwdateandtimepicker.widget;

/*
 * Stand-in for the vendor UI kit's phone date-and-time picker dialog (under its one-letter name), which no
 * registry serves: the phone variant of com.huawei.uikit.hwdateandtimepicker.widget.a.
 */

import android.content.Context;

public class a extends com.huawei.uikit.hwdateandtimepicker.widget.a {
    public a(Context context, a_2 listener) {
        super(context, listener);
    }
}
