/*
 * Gives a SurfaceView drag handling: each touch event goes to a DragDismissHelper first and then
 * to the SurfaceView as usual. Click listeners are handed to the helper instead of the view. The
 * drag listener is stored here and forwarded to the helper each time it is set. The helper's
 * dismiss threshold follows the view height.
 */
package com.huawei.mycenter.player.dragview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import unnamed.DragDismissHelper;
import unnamed.ViewTransformer;

/**
 * drag surfaceView
 *
 */
public class DragSurfaceView extends SurfaceView {
    private ViewTransformer dragListener;

    private DragDismissHelper dragHelper;

    public DragSurfaceView(Context context) {
        super(context);
        // dragListener is still null at this point, so the helper starts with no listener until
        // setOnDragListener runs.
        dragHelper = new DragDismissHelper(this, dragListener);
    }

    public DragSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = new DragDismissHelper(this, dragListener);
    }

    public DragSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dragHelper = new DragDismissHelper(this, dragListener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (dragHelper != null) {
            dragHelper.onTouchEvent(event);
        }
        // The event reaches super whether or not a drag is in progress, and super's result is what
        // gets returned.
        return super.dispatchTouchEvent(event);
    }

    public ViewTransformer getOnDragListener() {
        return dragListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animate().cancel();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (dragHelper != null) {
            // 12% of the current height; a 1250 px tall view gives 150.
            dragHelper.setDismissThreshold(getHeight() * 0.12F);
        }
    }

    /**
     * super.setOnClickListener is not called, so the view's own click handling gets no listener
     * and clicks arrive only through the helper.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        if (dragHelper != null) {
            dragHelper.setClickListener(l);
        }
    }

    public void setOnDragListener(ViewTransformer dragListener) {
        this.dragListener = dragListener;
        if (dragHelper != null) {
            dragHelper.setListener(dragListener);
        }
    }
}
