package com.huawei.mycenter.commonkit.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stops the scrolling under way in a scrolling layout, so that a following expand or jump starts
 * from rest.
 */
public final class NestedScrollHelper {
    private NestedScrollHelper() {
    }

    /**
     * Stops every list's fling and the nested scroll of every view in the given layout.
     */
    public static void stopScroll(View view) {
        if (view == null) {
            return;
        }
        view.stopNestedScroll();
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).stopScroll();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                stopScroll(group.getChildAt(i));
            }
        }
    }
}
