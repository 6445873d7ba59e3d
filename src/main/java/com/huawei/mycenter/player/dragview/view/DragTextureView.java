/*
 * Gives a TextureView drag handling: each touch event goes to a DragDismissHelper and then on to
 * the TextureView. Click listeners go to the helper rather than to the view, and the drag listener
 * is kept in a field and pushed to the helper. The helper's dismiss threshold is recomputed from
 * the height each time the size changes.
 */
package com.huawei.mycenter.player.dragview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;

import unnamed.DragDismissHelper;
import unnamed.ViewTransformer;

/**
 * drag textureView
 *
 */
public class DragTextureView extends TextureView {
    /**
     * Fraction of the height used as the dismiss threshold; an 800 px tall view gives 96.
     */
    private static final Float DRAG_RATIO = 0.12f;

    private DragDismissHelper dragHelper;

    private ViewTransformer dragListener;

    public DragTextureView(Context context) {
        super(context);
        initDragHelper();
    }

    public DragTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDragHelper();
    }

    public DragTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDragHelper();
    }

    /**
     * Every constructor calls this, and the other members use dragHelper without a
     * null check, so they rely on it having run.
     */
    private void initDragHelper() {
        dragHelper = new DragDismissHelper(this, dragListener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The helper sees each event first, but the return value is always super's, so a drag
        // never blocks the TextureView's own handling.
        dragHelper.onTouchEvent(event);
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
        dragHelper.setDismissThreshold(getHeight() * DRAG_RATIO);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // The listener is not passed to super, so clicks arrive only through the helper.
        dragHelper.setClickListener(l);
    }

    public void setOnDragListener(ViewTransformer dragListener) {
        // The helper was built with a null listener, so this call is what connects it; the field
        // keeps the value for getOnDragListener.
        this.dragListener = dragListener;
        dragHelper.setListener(dragListener);
    }
}
