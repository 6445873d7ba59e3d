package com.huawei.mycenter.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sets a view's start and end margins or paddings (the side spacing that list rows take from the
 * screen's column layout), keeping its top and bottom.
 */
public final class ViewSpacingUtils {
    private ViewSpacingUtils() {
    }

    public static void setMarginHorizontal(View view, int start, int end) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMarginStart(start);
        params.setMarginEnd(end);
        view.setLayoutParams(params);
    }

    public static void setPaddingHorizontal(View view, int start, int end) {
        if (view != null) {
            view.setPaddingRelative(start, view.getPaddingTop(), end, view.getPaddingBottom());
        }
    }
}
