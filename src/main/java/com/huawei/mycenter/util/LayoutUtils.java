package com.huawei.mycenter.util;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes page content to the screen.
 */
public class LayoutUtils {
    private LayoutUtils() {
    }

    /**
     * Gives the view the width for the screen's current orientation (in pixels).
     */
    public static void setContentWidth(View view, int portraitWidth, int landscapeWidth) {
        ViewGroup.LayoutParams params = view == null ? null : view.getLayoutParams();
        if (params == null) {
            return;
        }
        boolean landscape = view.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        params.width = landscape ? landscapeWidth : portraitWidth;
        view.setLayoutParams(params);
    }
}
