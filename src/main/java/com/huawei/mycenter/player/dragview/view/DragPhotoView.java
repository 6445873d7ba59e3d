/*
 * Adds drag handling to a PhotoView by giving touch events to a DragDismissHelper that every
 * constructor creates, and lets the helper keep the gesture while it reports a drag. The helper is
 * built while mDragListener is still null, so a listener reaches it only through setDragListener.
 * Its dismiss threshold is set again from the view height on each size change.
 */
package com.huawei.mycenter.player.dragview.view;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.chrisbanes.photoview.PhotoView;

import unnamed.DragDismissHelper;
import unnamed.ViewTransformer;

/**
 * drag photoView
 *
 */
public class DragPhotoView extends PhotoView {
    /**
     * Fraction of the view height passed to setDismissThreshold; for a 1000 px tall view that is
     * 120.
     */
    private static final Float DRAG_RATIO = 0.12f;

    private DragDismissHelper mDragDelegate;

    private ViewTransformer mDragListener;

    public DragPhotoView(Context context) {
        super(context);
        initDragDelegate();
    }

    public DragPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDragDelegate();
    }

    public DragPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDragDelegate();
    }

    private void initDragDelegate() {
        mDragDelegate = new DragDismissHelper(this, mDragListener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        RectF rectF = getDisplayRect();
        // The helper gets events only while the displayed image's top edge is at or below the
        // view's top; once a zoomed image is panned up and top turns negative, events go straight
        // to PhotoView.
        if (rectF != null && rectF.top >= 0) {
            mDragDelegate.onTouchEvent(ev);
            // Returning true during a drag keeps the event from PhotoView's own zoom and pan
            // handling.
            if (mDragDelegate.isDragging()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public DragDismissHelper getDragDelegate() {
        return mDragDelegate;
    }

    public ViewTransformer getDragListener() {
        return mDragListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any property animation still running on this view once it has left the window.
        animate().cancel();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mDragDelegate.setDismissThreshold(getHeight() * DRAG_RATIO);
    }

    public void setDragListener(ViewTransformer dragListener) {
        mDragListener = dragListener;
        mDragDelegate.setListener(dragListener);
    }
}
