package com.tmall.wireless.tangram.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for Tangram's gallery snap helper, which the served Tangram package does not hold: a
 * horizontal list comes to rest with the nearest item's left edge (gravity 1) or right edge
 * (gravity 2) on the list's padding edge, moved in by offset pixels.
 */
public class GallerySnapHelper extends LinearSnapHelper {
    private final int gravity;

    private final int offset;

    public GallerySnapHelper(int gravity, int offset) {
        this.gravity = gravity;
        this.offset = offset;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
            @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distance(OrientationHelper.createHorizontalHelper(layoutManager), targetView);
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager == null || !layoutManager.canScrollHorizontally()) {
            return null;
        }
        OrientationHelper helper = OrientationHelper.createHorizontalHelper(layoutManager);
        View nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int childDistance = Math.abs(distance(helper, child));
            if (childDistance < nearestDistance) {
                nearestDistance = childDistance;
                nearest = child;
            }
        }
        return nearest;
    }

    private int distance(OrientationHelper helper, View view) {
        if (gravity == 2) {
            return helper.getDecoratedEnd(view) - (helper.getEndAfterPadding() - offset);
        }
        return helper.getDecoratedStart(view) - (helper.getStartAfterPadding() + offset);
    }
}
