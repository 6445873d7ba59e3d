/*
 * Drives drag-to-reorder of the images in an AddImagesAdapter grid through ItemTouchHelper, with
 * swipe disabled. Only holders whose isClickable() is true can be dragged or taken as targets, and
 * an accepted move is passed to the adapter's moveItem. Selection scales the item up to 1.1 with a
 * haptic pulse, and clearView scales it back. The DragStateListener is told of selection,
 * animation and each draw. Every holder must be an AddImagesAdapter.ImageViewHolder, as the code
 * casts to it.
 */
package com.huawei.mycenter.community.adapter;

import android.animation.ValueAnimator;
import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.commonkit.util.HapticUtils;

import java.util.List;

import unnamed.MyCenterLog;

public class PublishPostsItemTouchHelper extends ItemTouchHelper.Callback {
    private static String TAG = "PublishPostsItemTouchHelper";

    AddImagesAdapter mAdapter;
    /**
     * Callback told on selection and release, when settle animations start, and on every child
     * draw with the vertical offset.
     */
    DragStateListener mDragStateListener;

    public PublishPostsItemTouchHelper(@NonNull AddImagesAdapter adapter, DragStateListener dragStateListener) {
        mAdapter = adapter;
        mDragStateListener = dragStateListener;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        MyCenterLog.debug(TAG, "onSelectedChanged, clearView");
        super.clearView(recyclerView, viewHolder);

        // Shrinks back from 1.1 to 1.0 over 1 ms, then clears both listener flags.
        animateScale(viewHolder, 1.1f, 1.0f, 1);
        mDragStateListener.setAnimationEnabled(false);
        mDragStateListener.setSelectedState(false);
    }

    @Override
    public RecyclerView.ViewHolder chooseDropTarget(@NonNull RecyclerView.ViewHolder selected, @NonNull List<RecyclerView.ViewHolder> dropTargets, int curX, int curY) {
        // Edges of the dragged item half its size away from the point ItemTouchHelper passes; the
        // edge on the side it has moved toward from its laid-out position is used. For example,
        // width 200, curX 350 and left 300 give 450 as x, while curX 250 would give 150.
        int right = curX + (selected.itemView.getWidth() / 2);
        int left = curX - (selected.itemView.getWidth() / 2);
        int bottom = curY + (selected.itemView.getHeight() / 2);
        int top = curY - (selected.itemView.getHeight() / 2);
        right = (curX - selected.itemView.getLeft()) > 0? right: left;
        bottom = (curY - selected.itemView.getTop())> 0? bottom: top;
        return super.chooseDropTarget(selected, dropTargets, right, bottom);
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return super.getSwipeThreshold(viewHolder);
    }

    @Override
    public float getMoveThreshold(RecyclerView.ViewHolder viewHolder) {
        // Half the item must be dragged over a target before a move is considered.
        return 0.5f;
    }

    @Override
    public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        // Marks animation as on each time ItemTouchHelper asks for a duration; clearView turns it
        // off.
        mDragStateListener.setAnimationEnabled(true);

        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // 不用
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder viewHolder1) {
        int fp = viewHolder.getAdapterPosition();
        int tp = viewHolder1.getAdapterPosition();
        MyCenterLog.info(TAG, "onMove, fromPosition is " + fp + "toPosition is " + tp, false);

        // A move into or out of a non-clickable slot is refused, leaving the adapter unchanged.
        if(!((AddImagesAdapter.ImageViewHolder) viewHolder).isClickable() || !((AddImagesAdapter.ImageViewHolder) viewHolder1).isClickable()){
            return false;
        }else {
            mAdapter.moveItem(fp, tp);
            return true;
        }
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if(!((AddImagesAdapter.ImageViewHolder) viewHolder).isClickable()){
            return 0;
        }
        // Drag is allowed in all four directions; swipe flags are 0, so onSwiped never fires.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        MyCenterLog.debug(TAG, "onSelectedChanged, actionState is " + actionState);
        // Any non-idle state grows the item to 1.1 over 15 ms, marks it selected and plays the
        // long-press haptic; super is called in every case.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            animateScale(viewHolder, 1.0f, 1.1f, 15);
            mDragStateListener.setSelectedState(true);

            // 准备拖动, 添加震动
            HapticUtils.perform(200L, "haptic.common.long_press");
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        mDragStateListener.onChildDrawn(viewHolder, dY);
    }

    public interface DragStateListener {
        void setAnimationEnabled(boolean enabled);
        void setSelectedState(boolean selected);
        void onChildDrawn(@NonNull RecyclerView.ViewHolder viewHolder, float dY);
    }

    /**
     * Animates scaleX and scaleY from start to end; the last argument is the duration in
     * milliseconds, with no start delay and no repeat.
     */
    private void animateScale(@NonNull RecyclerView.ViewHolder viewHolder, float start, float end, long delay) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(delay);
        animator.setStartDelay(0);
        animator.setRepeatCount(0);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(new ScaleAnimationListener(viewHolder));

        animator.start();
    }

    private static final class ScaleAnimationListener implements ValueAnimator.AnimatorUpdateListener {
        RecyclerView.ViewHolder holder;

        public ScaleAnimationListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float scale = (float) animation.getAnimatedValue();
            holder.itemView.setScaleX(scale);
            holder.itemView.setScaleY(scale);
        }
    }
}
