package com.huawei.mycenter.community.util;

import android.animation.ValueAnimator;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.huawei.mycenter.community.view.VideoRelativeLayout;

/**
 * Lets the user drag a portrait video's area taller or shorter on the post detail page: the video
 * area takes the dragged height, between its first height and the largest the page allows, and the
 * content below moves with it. resizeVideo gives the area the height the video's shape asks for.
 */
public class DragSizeHelper implements VideoRelativeLayout.DragListener, VideoRelativeLayout.SkipCheckOffsetProvider {
    private static final long ANIMATION_MILLIS = 300L;

    private final FrameLayout surfaceLayout;

    private final TextureView surfaceView;

    private final LinearLayout exceptVideoLayout;

    private final NestedScrollView scrollView;

    private boolean dragEnabled;

    private int maxDragHeight;

    private int minHeight;

    private int videoWidth;

    private int videoHeight;

    private boolean sizeChangedByDrag;

    public DragSizeHelper(VideoRelativeLayout dragView, FrameLayout surfaceLayout, TextureView surfaceView,
            LinearLayout exceptVideoLayout, NestedScrollView scrollView) {
        this.surfaceLayout = surfaceLayout;
        this.surfaceView = surfaceView;
        this.exceptVideoLayout = exceptVideoLayout;
        this.scrollView = scrollView;
        dragView.setOnDragListener(this);
        dragView.setSkipCheckOffsetProvider(this);
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setMaxDragHeight(int maxDragHeight) {
        this.maxDragHeight = maxDragHeight;
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    /**
     * Takes the video area's present height as the smallest it may be dragged to.
     */
    public void initDragLayout() {
        minHeight = surfaceLayout.getHeight();
    }

    /**
     * Gives the video area the height that shows the whole video at the area's width, within the
     * drag limits.
     */
    public void resizeVideo(boolean animate) {
        if (videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        int target = (int) ((long) surfaceLayout.getWidth() * videoHeight / videoWidth);
        applyHeight(clamp(target), animate);
    }

    public boolean isSizeChangedByDrag() {
        return sizeChangedByDrag;
    }

    public void resetSize(boolean animate) {
        sizeChangedByDrag = false;
        if (minHeight > 0) {
            applyHeight(minHeight, animate);
        }
    }

    @Override
    public void onDragStart() {
    }

    @Override
    public void onDrag(float offsetX, float offsetY, int deltaY) {
        if (!dragEnabled || scrollView.getScrollY() != 0) {
            return;
        }
        int height = clamp(surfaceLayout.getHeight() + deltaY);
        if (height != surfaceLayout.getHeight()) {
            sizeChangedByDrag = true;
            applyHeight(height, false);
        }
    }

    @Override
    public void onDragEnd() {
    }

    @Override
    public boolean canSkipOffsetCheck() {
        return !dragEnabled;
    }

    private int clamp(int height) {
        int max = maxDragHeight > 0 ? maxDragHeight : height;
        return Math.max(minHeight, Math.min(height, max));
    }

    private void applyHeight(int height, boolean animate) {
        if (!animate) {
            setHeight(height);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(surfaceLayout.getHeight(), height);
        animator.setDuration(ANIMATION_MILLIS);
        animator.addUpdateListener(animation -> setHeight((int) animation.getAnimatedValue()));
        animator.start();
    }

    private void setHeight(int height) {
        ViewGroup.LayoutParams params = surfaceLayout.getLayoutParams();
        params.height = height;
        surfaceLayout.setLayoutParams(params);
        ViewGroup.LayoutParams surfaceParams = surfaceView.getLayoutParams();
        surfaceParams.height = height;
        surfaceView.setLayoutParams(surfaceParams);
        if (exceptVideoLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams below = (ViewGroup.MarginLayoutParams) exceptVideoLayout.getLayoutParams();
            below.topMargin = height;
            exceptVideoLayout.setLayoutParams(below);
        }
    }
}
