package com.huawei.uikit.phone.hwcheckbox.widget;

/*
 * Stand-in for the vendor UI kit's check box, which no registry serves: the framework CheckBox under the
 * kit's name.
 */

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class HwCheckBox extends CheckBox {
    public HwCheckBox(Context context) {
        super(context);
    }

    public HwCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
