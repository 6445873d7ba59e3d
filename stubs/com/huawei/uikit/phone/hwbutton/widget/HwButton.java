package com.huawei.uikit.phone.hwbutton.widget;

/*
 * Stand-in for the vendor UI kit's phone button, which no registry serves: the phone variant of
 * com.huawei.uikit.hwbutton.widget.HwButton.
 */

import android.content.Context;
import android.util.AttributeSet;

public class HwButton extends com.huawei.uikit.hwbutton.widget.HwButton {
    public HwButton(Context context) {
        super(context);
    }

    public HwButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
