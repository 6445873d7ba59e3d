/*
 * Finds which adapter positions of a RecyclerView count as exposed. getVisibleRange asks the
 * layout manager for the first and last visible positions. It keeps an edge item only if
 * isItemVisibleEnough finds at least two thirds of it showing along the scroll axis; otherwise it
 * steps one span inward. Unsupported layout managers, exceptions and empty results all yield {-1,
 * -1}.
 */
package unnamed;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 列表item上报工具类
 */

public class ListExposureUtil {
    @NonNull
    public static int[] getVisibleRange(RecyclerView recyclerView) {
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int[] startPositions;
            int[] endPositions;
            int spanCount;
            try {
                // Grid must be tested before Linear because GridLayoutManager is a
                // LinearLayoutManager; reversing the order would give grids a spanCount of 1.
                if (layoutManager instanceof GridLayoutManager) {
                    GridLayoutManager helper = (GridLayoutManager) layoutManager;
                    startPositions = new int[]{helper.findFirstVisibleItemPosition()};
                    endPositions = new int[]{helper.findLastVisibleItemPosition()};
                    spanCount = helper.getSpanCount();
                } else if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager helper = (LinearLayoutManager) layoutManager;
                    startPositions = new int[]{helper.findFirstVisibleItemPosition()};
                    endPositions = new int[]{helper.findLastVisibleItemPosition()};
                    spanCount = 1;
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager helper = (StaggeredGridLayoutManager) layoutManager;
                    // Passing null lets StaggeredGridLayoutManager allocate the arrays itself, one
                    // position per span.
                    startPositions = helper.findFirstVisibleItemPositions(null);
                    endPositions = helper.findLastVisibleItemPositions(null);
                    spanCount = helper.getSpanCount();
                } else {
                    MyCenterLog.error("ListItemExposureEventUtil", "This " + layoutManager + " is not supported.");
                    return new int[]{-1, -1};
                }
            } catch (Exception e) {
                MyCenterLog.error("ListItemExposureEventUtil", "findVisibleItemPositions: " + e.getMessage());
                return new int[]{-1, -1};
            }
            // With span 3 and first visible position 6 mostly hidden, start becomes 6 + 3 = 9, the
            // next row. Staggered grids step from the array's last entry.
            int start = isItemVisibleEnough(startPositions[0], recyclerView)
                    ? startPositions[0] : startPositions[startPositions.length - 1] + spanCount;
            int end = isItemVisibleEnough(endPositions[0], recyclerView)
                    ? endPositions[0] : endPositions[endPositions.length - 1] - spanCount;
            // If trimming both edges makes them cross, for example start 9 and end 5, nothing
            // counts as exposed.
            if (end >= start) {
                return new int[]{start, end};
            }
        }
        return new int[]{-1, -1};
    }

    /**
     * 判断item可见的宽或高是否超过自身宽或高的三分之二
     *
     * @param position     item 位置
     * @param recyclerView 要判断的视图
     */
    public static boolean isItemVisibleEnough(int position, RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        // Returns null for positions with no laid-out holder, such as -1 from an empty list, which
        // makes the item not visible.
        RecyclerView.ViewHolder holder = recyclerView
                .findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return false;
        }
        Rect rect = new Rect();
        Rect recyclerRect = new Rect();
        holder.itemView.getLocalVisibleRect(rect);
        recyclerView.getLocalVisibleRect(recyclerRect);
        float area;
        float whole;
        boolean hasBegin;
        if (recyclerView.getLayoutManager() != null
                && recyclerView.getLayoutManager().canScrollHorizontally()) {
            hasBegin = rect.left <= recyclerRect.right;
            area = (float) rect.right - rect.left;
            whole = holder.itemView.getWidth();
        } else {
            hasBegin = rect.top <= recyclerRect.bottom;
            area = (float) rect.bottom - rect.top;
            whole = holder.itemView.getHeight();
        }
        // An item with no visible extent, or a zero-sized view, never counts, which also avoids
        // dividing by zero.
        if (!hasBegin || area <= 0 || whole <= 0) {
            return false;
        }
        float rw = area / whole;
        // For an item 300 high with 200 showing, 200/300 equals 2f/3f and passes; with 199 showing
        // it fails.
        return rw >= 2f / 3f;
    }
}
