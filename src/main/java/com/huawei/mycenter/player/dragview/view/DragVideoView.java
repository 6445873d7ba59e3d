/*
 * Adds drag handling to a VideoView by handing each touch event to a DragDismissHelper before the
 * VideoView's own dispatch. Click listeners are sent to the helper instead of the view, and the
 * drag listener is stored and forwarded to the helper on every set. The threshold is kept at 12%
 * of the height.
 */
package com.huawei.mycenter.player.dragview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import unnamed.DragDismissHelper;
import unnamed.ViewTransformer;

/**
 * drag videoView
 *
 */
public class DragVideoView extends VideoView {
    private DragDismissHelper dragHelper;

    private ViewTransformer dragListener;

    public DragVideoView(Context context) {
        super(context);
        initDragHelper();
    }

    public DragVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDragHelper();
    }

    public DragVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDragHelper();
    }

    private void initDragHelper() {
        // Created from every constructor; every later member dereferences
        // dragHelper without a check.
        dragHelper = new DragDismissHelper(this, dragListener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        dragHelper.onTouchEvent(event);
        // super always gets the event and supplies the return value, whatever state the helper is
        // in.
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
        // For a 600 px tall view this gives a threshold of 72.
        dragHelper.setDismissThreshold(getHeight() * 0.12F);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // super.setOnClickListener is not called, so click handling goes through the helper only.
        dragHelper.setClickListener(l);
    }

    public void setOnDragListener(ViewTransformer dragListener) {
        this.dragListener = dragListener;
        // Needed because the helper was created while dragListener was still null.
        dragHelper.setListener(dragListener);
    }
}
