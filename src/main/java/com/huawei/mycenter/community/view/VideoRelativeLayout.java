/*
 * Watches every touch passing through the layout to detect a mostly vertical single-finger drag
 * and report its start, progress and end to a DragListener, while also feeding an optional
 * GestureDetector. DragHelper keeps the start and last raw coordinates between events, zeroes them
 * on up or cancel, and treats 0 as "not yet recorded". Once a drag is active,
 * setNeedDispatchTouchEvent(false) keeps further events from reaching child views. An optional
 * SkipCheckOffsetProvider can zero out the offsets of each move.
 */
package com.huawei.mycenter.community.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 重写dispatchTouchEvent来管理拖动监听
 */
public class VideoRelativeLayout extends RelativeLayout {

    private DragHelper dragHelper;

    private GestureDetector.SimpleOnGestureListener gestureListener;
    private GestureDetector gestureDetector;

    /**
     * Receives onDragStart on every down, onDrag for each move that counts as dragging, and
     * onDragEnd on up or cancel.
     */
    private DragListener dragListener;

    private SkipCheckOffsetProvider skipCheckOffsetProvider;

    public interface DragListener {
        void onDragStart();

        void onDrag(float offsetX, float offsetY, int deltaY);

        void onDragEnd();
    }

    public interface SkipCheckOffsetProvider {
        boolean canSkipOffsetCheck();
    }

    /**
     * Inner class so it can reach the outer listener and offset provider; its fields persist
     * across all events of a gesture.
     */
    class DragHelper {

        /**
         * A value of 0 means not yet recorded, so a touch whose raw x or y is exactly 0 is
         * recorded again on the next move.
         */
        private float startX = 0;
        private float startY = 0;

        private float lastX = 0;
        private float lastY = 0;

        private boolean singlePointer = true;
        private boolean dragging = false;

        private void notifyDrag(float offsetX, float offsetY, int deltaY) {
            if (dragListener != null) {
                dragListener.onDrag(offsetX, offsetY, deltaY);
            }
        }

        private void notifyDragStart() {
            if (dragListener != null) {
                dragListener.onDragStart();
            }
        }

        private void notifyDragEnd() {
            if (dragListener != null) {
                dragListener.onDragEnd();
            }
        }


        /**
         * Returns whether a drag is in progress; dispatchTouchEvent uses the result to decide
         * whether children still receive the event.
         */
        boolean handleTouchEvent(MotionEvent ev) {
            // Moves made with two or more pointers are ignored entirely.
            singlePointer = ev.getPointerCount() == 1;

            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // onDragStart fires on each down, before any movement shows whether a drag
                    // will follow.
                    dragging = false;
                    notifyDragStart();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (singlePointer) {
                        if (isSkipOffsetCheck()) {
                            //忽略计算滑动前测量
                            startX = 0;
                            startY = 0;
                        } else {
                            //只有在first touch 时记录一下起点
                            if (startX == 0) {
                                startX = ev.getRawX();
                            }
                            if (startY == 0) {
                                startY = ev.getRawY();
                            }
                        }
                        // Computed before lastY is updated, so it is the vertical step since the
                        // previous move; on the first move after a reset lastY is 0, so the step
                        // equals the raw Y.
                        int realScrollY = (int) (ev.getRawY() - lastY);
                        lastX = ev.getRawX();
                        lastY = ev.getRawY();
                        // In skip mode both offsets are 0, which fails the threshold below when
                        // not yet dragging and blocks onDrag calls while dragging.
                        float offsetX = isSkipOffsetCheck() ? 0f : (lastX - startX);
                        float offsetY = isSkipOffsetCheck() ? 0f : (lastY - startY);

                        //非拖动中必须先满足距离要求
                        if (!dragging && Float.compare(Math.abs(offsetY) - Math.abs(offsetX), 10.0F) < 0) {
                            // Reached when vertical travel exceeds horizontal by less than 10 px:
                            // start (100, 200) and now (108, 209) give 9 - 8 = 1 and stop here,
                            // while now (103, 215) gives 12 and goes on.
                            return dragging;
                        }
                        //判断是否出现至少一次位移
                        if (offsetY != 0 && realScrollY != 0) {
                            // Stays true until the next down, since up and cancel do not clear it.
                            dragging = true;
                            notifyDrag(offsetX, offsetY, realScrollY);
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Coordinates are cleared but dragging is not, so the up event itself is still
                    // reported as part of the drag.
                    startX = 0;
                    startY = 0;
                    lastX = 0;
                    lastY = 0;
                    notifyDragEnd();
                    break;
                default:
                    break;
            }
            return dragging;
        }

    }

    private boolean isSkipOffsetCheck() {
        return skipCheckOffsetProvider != null && skipCheckOffsetProvider.canSkipOffsetCheck();
    }

    /**
     * When false, events arriving while dragging are not passed to children and dispatch returns
     * false for them.
     */
    private boolean needDispatchTouchEvent = true;


    public VideoRelativeLayout(Context context) {
        super(context);
        initDragHelper();
    }

    public VideoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDragHelper();
    }

    public VideoRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDragHelper();
    }

    private void initDragHelper() {
        dragHelper = new DragHelper();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // gestureDetector exists only after setGestureListener was called with a non-null
        // listener; until then touches bypass it.
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(ev);
        }
        if (dragHelper.handleTouchEvent(ev)) {
            return needDispatchTouchEvent ? super.dispatchTouchEvent(ev) : false;
        }
        return super.dispatchTouchEvent(ev);
    }


    public GestureDetector.SimpleOnGestureListener getGestureListener() {
        return gestureListener;
    }

    public DragListener getOnDragListener() {
        return dragListener;
    }

    /**
     * A null listener clears the stored field but keeps any detector created earlier.
     */
    public void setGestureListener(GestureDetector.SimpleOnGestureListener listener) {
        this.gestureListener = listener;
        if (listener != null) {
            gestureDetector = new GestureDetector(getContext(), gestureListener);
        }
    }

    public void setNeedDispatchTouchEvent(boolean dispatch) {
        this.needDispatchTouchEvent = dispatch;
    }


    public void setOnDragListener(VideoRelativeLayout.DragListener onDragListener) {
        this.dragListener = onDragListener;
    }

    public void setSkipCheckOffsetProvider(SkipCheckOffsetProvider offsetProvider) {
        this.skipCheckOffsetProvider = offsetProvider;
    }
}
