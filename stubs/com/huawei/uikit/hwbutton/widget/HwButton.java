package com.huawei.uikit.hwbutton.widget;

/*
 * Stand-in for the vendor UI kit's button, which no registry serves: the framework Button under the kit's
 * name.
 */

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class HwButton extends Button {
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
