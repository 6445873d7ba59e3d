/*
 * Gives a vertical RecyclerView a pixel scroll offset by adding the recorded heights of the items
 * above the first visible one. After each layout pass, onLayoutCompleted stores the height of the
 * current first visible item in heightMap, and computeVerticalScrollOffset later adds those stored
 * heights. The result is only as exact as the recorded heights.
 */
package com.huawei.mycenter.commonkit.base.view.customize.layoutmanager;

import unnamed.MyCenterLog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;

import java.util.TreeMap;


public class OffsetLinearLayoutManager extends BaseLinearLayoutManager {

    /**
     * Maps adapter position to item height in pixels; a position that was never first visible at
     * the end of a layout has no entry and counts as 0.
     */
    private TreeMap<Integer, Integer> heightMap = new TreeMap<>();

    public OffsetLinearLayoutManager(final Context context) {
        super(context);
    }

    public OffsetLinearLayoutManager(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        int firstVisibleView = findFirstVisibleItemPosition();
        // With no visible item, findFirstVisibleItemPosition gives RecyclerView.NO_POSITION (-1),
        // no view is found at that position, and the method returns 0.
        View view = findViewByPosition(firstVisibleView);
        if (null == view) {
            return 0;
        }
        // Offset inside the first visible item plus the recorded heights of all items above it
        int y = -(int) view.getY();
        // Example: if item 0 was recorded at 200px and item 1 is first visible with getY() = -30,
        // the offset is 30 + 200 = 230.
        for (int i = 0; i < firstVisibleView; i++) {
            Integer height = heightMap.get(i);
            y += height == null ? 0 : height;
        }
        MyCenterLog.info("OffsetLinearLayoutManager", "offsetY:" + y + ",heightMap:" + heightMap.toString());
        return y;
    }

    @Override
    public void onLayoutCompleted(final RecyclerView.State state) {
        super.onLayoutCompleted(state);
        int firstVisibleView = findFirstVisibleItemPosition();
        View view = findViewByPosition(firstVisibleView);
        if (null != view) {
            // Each completed layout overwrites the entry for whichever position is first visible
            // at that moment, so entries stay even after the data changes.
            heightMap.put(firstVisibleView, view.getHeight());
        }
    }
}
