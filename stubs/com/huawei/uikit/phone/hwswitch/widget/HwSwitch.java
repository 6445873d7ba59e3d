package com.huawei.uikit.phone.hwswitch.widget;

/*
 * Stand-in for the vendor UI kit's switch, which no registry serves: the framework Switch under the kit's
 * name.
 */

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class HwSwitch extends Switch {
    public HwSwitch(Context context) {
        super(context);
    }

    public HwSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
