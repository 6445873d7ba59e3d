package com.huawei.uikit.hwbutton.widget;

/*
 * Stand-in for the vendor UI kit's button, which no registry serves: the framework Button under the kit's
 * name.
 */

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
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

    /**
     * Lets the text shrink to fit its width, from the set text size down to minSize, in steps of
     * stepGranularity, sizes in the given TypedValue unit.
     */
    public void setAutoTextInfo(int minSize, int stepGranularity, int unit) {
        int max = Math.round(getTextSize());
        float min = TypedValue.applyDimension(unit, minSize, getResources().getDisplayMetrics());
        float step = TypedValue.applyDimension(unit, Math.max(1, stepGranularity), getResources().getDisplayMetrics());
        if (minSize <= 0 || min >= max) {
            setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_NONE);
            return;
        }
        setAutoSizeTextTypeUniformWithConfiguration(Math.round(min), max, Math.max(1, Math.round(step)),
            TypedValue.COMPLEX_UNIT_PX);
    }
}
