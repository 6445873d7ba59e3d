/*
 * Snaps RecyclerView items to a spot shifted by a fixed pixel offset from one edge. The
 * orientation argument only picks the rule: VERTICAL aligns a view's start to the start padding
 * plus offset, and any other value aligns its end to the end padding minus offset. The scroll axis
 * itself comes from the layout manager. findSnapView picks the view, calculateDistanceToFinalSnap
 * turns it into an x/y distance, and findTargetSnapPosition caps a horizontal fling at one
 * RecyclerView width of items. Position 0 never gets the offset.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class OffsetSnapHelper extends LinearSnapHelper {

  /**
   * Created lazily and then kept, so they stay bound to the first layout manager they were built
   * from.
   */
  private OrientationHelper verticalHelper;
  private OrientationHelper horizontalHelper;

  private final int orientation;
  private final int offset;
  /**
   * Positions to advance past a first view that is less than half shown; it stays 1.
   */
  private int stepSize = 1;

  public OffsetSnapHelper(int orientation, int offset) {
    this.orientation = orientation;
    this.offset = offset;
  }

  @Override
  public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
      @NonNull View targetView) {
    // Returns {dx, dy}; an axis the layout manager cannot scroll stays 0.
    return (orientation == LinearLayoutManager.VERTICAL) ?
        calculateStartDistances(layoutManager, targetView)
        :
        calculateEndDistances(layoutManager, targetView);
  }

  @Override
  public View findSnapView(RecyclerView.LayoutManager layoutManager) {
    if (layoutManager instanceof LinearLayoutManager) {
      if (orientation == LinearLayoutManager.VERTICAL) {
        // The helper follows the layout manager's scroll axis, not the orientation field, so a
        // horizontally scrolling list built with VERTICAL still measures along x.
        OrientationHelper verticalHelper =
            (layoutManager.canScrollHorizontally()) ? getHorizontalHelper(layoutManager) :
                getVerticalHelper(layoutManager);
        return findStartSnapView(layoutManager, verticalHelper);
      } else {
        OrientationHelper horizontalHelper =
            (layoutManager.canScrollHorizontally()) ? getHorizontalHelper(layoutManager) :
                getVerticalHelper(layoutManager);
        return findEndSnapView(layoutManager, horizontalHelper);
      }
    }
    // Other layout managers fall back to LinearSnapHelper's centre-based choice.
    return super.findSnapView(layoutManager);
  }

  @Override
  public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX,
      int velocityY) {
    // Returning -1 (RecyclerView.NO_POSITION) tells SnapHelper there is no target, so it does not
    // take over the fling. This happens for empty lists, a missing snap view, and every fling on a
    // layout that cannot scroll horizontally.
    if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
      return -1;
    }

    int itemCount = layoutManager.getItemCount();
    if (itemCount == 0) {
      return -1;
    }

    final View currentView = findSnapView(layoutManager);
    if (currentView == null) {
      return -1;
    }

    final int currentPosition = layoutManager.getPosition(currentView);
    if (currentPosition == RecyclerView.NO_POSITION) {
      return -1;
    }

    RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider =
        (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;

    // A negative x toward the last item means a reversed layout, so the jump sign is flipped
    // below.
    PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
    if (vectorForEnd == null) {
      return -1;
    }

    int hDeltaJump;
    if (layoutManager.canScrollHorizontally()) {
      hDeltaJump =
          estimateNextPositionDiffForFling(layoutManager, getHorizontalHelper(layoutManager),
              velocityX, 0);
      // Caps the jump at how many current-view widths fit in the RecyclerView: width 1080 and item
      // width 300 give 3, so an estimate of 5 becomes 3 and -5 becomes -3.
      int maxJumpSteps = (int) layoutManager.getWidth() / getHorizontalHelper(layoutManager)
          .getDecoratedMeasurement(currentView);
      if (hDeltaJump > maxJumpSteps) {
        hDeltaJump = maxJumpSteps;
      }
      if (hDeltaJump < -maxJumpSteps) {
        hDeltaJump = -maxJumpSteps;
      }
      if (vectorForEnd.x < 0) {
        hDeltaJump = -hDeltaJump;
      }
    } else {
      hDeltaJump = 0;
    }
    // A fling estimated at under half an item rounds to 0 and gets no target.
    if (hDeltaJump == 0) {
      return -1;
    }

    int deltaJump = hDeltaJump;
    int targetPos = currentPosition + deltaJump;
    // Clamped to valid positions: position 8 plus 3 with 10 items gives 9.
    if (targetPos < 0) {
      targetPos = 0;
    }
    if (targetPos >= itemCount) {
      targetPos = itemCount - 1;
    }
    return targetPos;
  }

  // 判断点击item到当前RecyclerView的距离
  private int[] calculateEndDistances(@NonNull RecyclerView.LayoutManager layoutManager,
      @NonNull View targetView) {
    int[] out = new int[2];
    if (layoutManager.canScrollHorizontally()) {
      out[0] = distanceToEnd(layoutManager,
          targetView,
          getHorizontalHelper(layoutManager)
      );
    }
    if (layoutManager.canScrollVertically()) {
      out[1] = distanceToEnd(layoutManager,
          targetView,
          getVerticalHelper(layoutManager)
      );
    }
    return out;
  }

  // 计算点击item到RecyclerView(结束位置)的距离
  private int distanceToEnd(RecyclerView.LayoutManager layoutManager, View targetView,
      OrientationHelper orientationHelper) {

    // 如果点击的view是第一个item则不加偏移
    if (layoutManager.getPosition(targetView) == 0) {
      // Scrolling by this puts the view's end on the end padding. With end 1200 and
      // end-after-padding 1080, position 0 gets 120; other items with offset 40 get 160, so their
      // end stops at 1040.
      return orientationHelper.getDecoratedEnd(targetView) - orientationHelper.getEndAfterPadding();
    }
    // 其余item再加上偏移
    return orientationHelper.getDecoratedEnd(targetView) - orientationHelper.getEndAfterPadding() + offset;
  }

  // 计算每个view的大小为了预估下一个view要循环的次数
  private float computeDistancePerChild(RecyclerView.LayoutManager manager,
      OrientationHelper orientationHelper) {

    int childCount = manager.getChildCount();
    // 1f is a fallback that keeps the divisor in estimateNextPositionDiffForFling non-zero.
    if (childCount == 0) return 1f;

    View firstChild = null;
    View lastChild = null;
    int firstPosition = Integer.MAX_VALUE;
    int lastPosition = Integer.MIN_VALUE;

    // 找到最前与最后的view
    for (int i = 0; i < childCount; i++) {
      View child = manager.getChildAt(i);
      if (child == null) continue;
      int position = manager.getPosition(child);
      if (position == RecyclerView.NO_POSITION) continue;
      if (position < firstPosition) {
        firstPosition = position;
        firstChild = child;
      }
      if (position > lastPosition) {
        lastPosition = position;
        lastChild = child;
      }
    }
    if (firstChild == null || lastChild == null) {
      return 1f;
    }

    // Takes the outer edges of the lowest- and highest-position children, so a reversed layout
    // still spans the full range.
    int minStart = Math.min(
        orientationHelper.getDecoratedStart(firstChild),
        orientationHelper.getDecoratedStart(lastChild)
    );
    int maxEnd = Math.max(
        orientationHelper.getDecoratedEnd(firstChild),
        orientationHelper.getDecoratedEnd(lastChild)
    );

    // 最前与最后view之间的总长度
    int distance = maxEnd - minStart;
    // Averages over every position in the range, laid out or not: positions 2 to 5 covering 0 to
    // 1200 px give 1200 / 4 = 300.
    if (distance == 0) return 1f;

    // 每个item的大小
    return (float) distance / (float) (lastPosition - firstPosition + 1);
  }

  // 预估下一个view要循环的次数
  private int estimateNextPositionDiffForFling(RecyclerView.LayoutManager layoutManager,
      OrientationHelper orientationHelper, int velocityX, int velocityY) {
    // calculateScrollDistance turns the fling velocity into scroller travel; the larger-magnitude
    // axis wins, and callers pass velocityY 0.
    int[] distances = calculateScrollDistance(velocityX, velocityY);
    float distancePerChild = computeDistancePerChild(layoutManager, orientationHelper);
    if (distancePerChild <= 0) {
      return 0;
    }
    int distance = Math.abs(distances[0]) > Math.abs(distances[1]) ? distances[0] : distances[1];
    // 900 px at 300 px per child gives 3; a negative distance keeps the fling direction.
    return Math.round(distance / distancePerChild);
  }

  // 以RecyclerView的宽度为基准查找需要对齐的view
  private View findEndSnapView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
    if (layoutManager instanceof LinearLayoutManager) {
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

      // 第一个可见的view的下标
      int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
      // 最后一个item是否已经完全可见
      final boolean isLastItem =
          linearLayoutManager.findLastCompletelyVisibleItemPosition() == (layoutManager
              .getItemCount() - 1);
      // No snap view once the last item is fully visible, so the list can rest at its end without
      // being pulled back.
      if (firstVisiblePosition == RecyclerView.NO_POSITION || isLastItem) {
        return null;
      }
      // 获取第一个View
      View firstChild = layoutManager.findViewByPosition(firstVisiblePosition);
      int rvWidth = layoutManager.getWidth();
      // 第一个可见view的结束位置与RecyclerView宽度相差不超过其一半时选择第一个view
      if (Math.abs(helper.getDecoratedEnd(firstChild) - rvWidth) <= (helper.getDecoratedMeasurement(
          firstChild) / 2)) {
        // Width 1080 with a 300 px first view ending at 1000 gives |1000 - 1080| = 80 ≤ 150, so
        // the first view is chosen.
        return firstChild;
      } else {
        // 若最后完全显示的view的position不是最后的一个item,那么返回firstVisiblePosition + stepSize,即下一个view 否则返回null，即无需处理
        return (linearLayoutManager.findLastCompletelyVisibleItemPosition()
            != layoutManager.getItemCount() - 1) ? layoutManager.findViewByPosition(
            firstVisiblePosition + stepSize) : null;
      }
    }
    return super.findSnapView(layoutManager);
  }

  // 以view的开始位置为基准查找需要对齐的view
  private View findStartSnapView(RecyclerView.LayoutManager layoutManager,
      OrientationHelper orientationHelper) {
    if (layoutManager instanceof LinearLayoutManager) {
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
      int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
      final boolean isLastItem =
          linearLayoutManager.findLastCompletelyVisibleItemPosition() == (layoutManager
              .getItemCount() - 1);
      if (firstVisiblePosition == RecyclerView.NO_POSITION || isLastItem) {
        return null;
      }
      View firstChild = layoutManager.findViewByPosition(firstVisiblePosition);
      // Half the size uses integer division: a 300 px view ending at 120 has 120 < 150, so the
      // next view is chosen.
      int decoratedEnd = orientationHelper.getDecoratedEnd(firstChild);
      // 第一个view的结束位置不小于其一半大小时选择第一个view,否则选择下一个view
      if (decoratedEnd >= orientationHelper.getDecoratedMeasurement(firstChild) / 2) {
        return firstChild;
      } else {
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager
            .getItemCount() - 1) {
          return null;
        } else {
          return layoutManager.findViewByPosition(firstVisiblePosition + stepSize);
        }
      }
    }
    return super.findSnapView(layoutManager);
  }



  private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
    if (horizontalHelper == null) {
      horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
    }
    return horizontalHelper;
  }

  private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
    if (verticalHelper == null) {
      verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
    }
    return verticalHelper;
  }

  private int[] calculateStartDistances(@NonNull RecyclerView.LayoutManager layoutManager,
      @NonNull View targetView) {
    int[] out = new int[2];
    if (layoutManager.canScrollHorizontally()) {
      out[0] = distanceToStart(layoutManager, targetView, getHorizontalHelper(layoutManager));
    }
    if (layoutManager.canScrollVertically()) {
      out[1] = distanceToStart(layoutManager, targetView, getVerticalHelper(layoutManager));
    }
    return out;
  }

  /**
   * Scrolling by this leaves the view's start offset px past the start padding: start 250, start
   * padding 0 and offset 40 give 210, while position 0 gets 250 and sits flush.
   */
  private int distanceToStart(RecyclerView.LayoutManager layoutManager, View targetView,
      OrientationHelper helper) {

    if (layoutManager.getPosition(targetView) == 0) {
      return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding() - offset;
  }
}
