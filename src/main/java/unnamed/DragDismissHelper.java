/*
 * Turns single-finger moves on a view into a drag that shrinks and shifts the view, then on
 * release either takes the dismiss path or animates the view back. onTouchEvent sends moves to
 * applyDragDownScale or applyDragTranslate and hands ACTION_UP and ACTION_CANCEL to resetDrag.
 * resetDrag clears the gesture state that the fields keep between events. An optional
 * ViewTransformer gets the drag ratio at each step and at the end, and a click listener fires for
 * a touch that never became a drag.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.mycenter.player.dragview.view.DragPhotoView;

/**
 * Drag Listener.
 */
public class DragDismissHelper {
    /**
     * Vertical translation in pixels that must be exceeded on release to take the dismiss path;
     * with the default of 0, any downward offset does.
     */
    private float dismissThreshold = 0f;
    /**
     * Raw screen coordinates of the first move; 0 means not yet recorded, and resetDrag sets them
     * back to 0.
     */
    private float startX = 0f;
    private float startY = 0f;
    private boolean dragDownStarted = false;
    private View view;
    private float dragRatio;
    private boolean singleTouch = true;
    private boolean dragging = false;
    private ViewTransformer listener;
    private View.OnClickListener clickListener;

    public DragDismissHelper(View view, ViewTransformer listener) {
        this.view = view;
        this.listener = listener;
    }

    private void applyDragDownScale(Float deltaX, Float deltaY) {
        // Parent edge intercepting is switched off for a DragPhotoView while dragging; resetDrag
        // switches it back on.
        if (view instanceof DragPhotoView) {
            ((DragPhotoView) view).setAllowParentInterceptOnEdge(false);
        }
        dragRatio = Math.min(1f, deltaY / view.getHeight());
        // Example: height 1000 and deltaY 250 give ratio 0.25 and scale 0.75; deltaY 600 gives
        // ratio 0.6 and scale 0.6, the floor set by the 0.4 cap.
        float scaleRatio = 1 - Math.min(0.4f, dragRatio);
        view.setScaleX(scaleRatio);
        view.setScaleY(scaleRatio);
        view.setTranslationY(deltaY);
        view.setTranslationX(deltaX / 2);
        if (listener != null) {
            listener.transformPage(view, dragRatio);
        }
    }

    private void applyDragTranslate(Float deltaX, Float deltaY) {
        if (view instanceof DragPhotoView) {
            ((DragPhotoView) view).setAllowParentInterceptOnEdge(false);
        }
        // Reached only with deltaY at or below zero, so the ratio is zero or negative here and the
        // view stays at full size.
        dragRatio = Math.min(1f, deltaY / view.getHeight());
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setTranslationY(deltaY);
        view.setTranslationX(deltaX / 2);
        if (listener != null) {
            listener.transformPage(view, dragRatio);
        }
    }

    private void resetDrag() {
        if (view instanceof DragPhotoView) {
            ((DragPhotoView) view).setAllowParentInterceptOnEdge(true);
        }
        dragDownStarted = false;
        dragging = false;
        singleTouch = true;
        startX = 0f;
        startY = 0f;

        // Dismiss path; without a listener the view just animates back, as in the other branch.
        if (view.getTranslationY() > dismissThreshold) {
            if (listener != null) {
                listener.transformPageOut(view, dragRatio);
            } else {
                view.animate()
                        .translationX(0f)
                        .translationY(0f)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(200)
                        .start();
            }
            dragRatio = 0;
        } else {
            view.animate()
                    .translationX(0f)
                    .translationY(0f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(200)
                    .setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            // Recomputes the ratio from the animated translation, so the listener
                            // sees it fall towards 0 as the view returns.
                            dragRatio = Math.min(1f, view.getTranslationY() / view.getHeight());
                            if (listener != null) {
                                listener.transformPageIn(view, dragRatio);
                            }
                        }
                    })
                    .start();
        }
    }

    public void onTouchEvent(MotionEvent ev) {
        // Recomputed on every event, so moves are ignored while a second pointer is down.
        singleTouch = ev.getPointerCount() == 1;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!singleTouch) {
                    return;
                }

                // There is no ACTION_DOWN case, so the start point comes from the first move.
                if (startX == 0) {
                    startX = ev.getRawX();
                }
                if (startY == 0) {
                    startY = ev.getRawY();
                }
                float deltaX = ev.getRawX() - startX;
                float deltaY = ev.getRawY() - startY;
                // Until a drag has begun, a move must be at least 10 pixels more vertical than
                // horizontal; deltaX 3 with deltaY 12 gives 9 and is ignored, deltaY 14 gives 11
                // and passes.
                if (!dragging && Float.compare(Math.abs(deltaY) - Math.abs(deltaX), 10f) < 0) {
                    return;
                }

                if (deltaY > 0) {
                    dragDownStarted = true;
                    dragging = true;
                    applyDragDownScale(deltaX, deltaY);
                    return;
                }

                // Once a downward drag has started, moving back above the start point only
                // translates the view at full size.
                if (dragDownStarted) {
                    dragging = true;
                    applyDragTranslate(deltaX, deltaY);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A touch that ends without a drag is a click.
                if (!dragging && clickListener != null) {
                    clickListener.onClick(view);
                }
                // Runs after the click check because it clears the dragging flag.
                resetDrag();
                break;
            case MotionEvent.ACTION_CANCEL:
                resetDrag();
                break;
            default:
                break;
        }
    }

    public boolean isDragging() {
        return dragging;
    }

    public void setDismissThreshold(float dismissThreshold) {
        this.dismissThreshold = dismissThreshold;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setListener(ViewTransformer listener) {
        this.listener = listener;
    }
}
