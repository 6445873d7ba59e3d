package com.huawei.uikit.phone.hwprogressbar.widget;

/*
 * Stand-in for the vendor UI kit's progress bar, which no registry serves: the framework ProgressBar under
 * the kit's name.
 */

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class HwProgressBar extends ProgressBar {
    public HwProgressBar(Context context) {
        super(context);
    }

    public HwProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
