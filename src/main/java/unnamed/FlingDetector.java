/*
 * Turns one pointer's touch events into drag and fling callbacks on a PathCallback. onTouch passes
 * each event to onTouchEvent. A down records the start point and opens a velocity tracker, and
 * moves report deltas through moveTo once the pointer is past the touch slop. An up after a drag
 * reports a fast enough release through quadTo. Position, drag flag and tracker carry across
 * events, so a gesture must begin with a down.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Drag/Fling detector
 *
 */
public class FlingDetector {
    private final float minFlingVelocity;
    /**
     * Distance in pixels the pointer must travel from the down point before any move is reported.
     */
    private final float touchSlop;
    private int activePointerId = -1;
    private PathCallback listener;
    /**
     * Recomputed at the end of each event, so every event is read at the index found on the
     * previous one.
     */
    private int activePointerIndex = 0;
    private float lastX;
    private float lastY;
    private boolean dragging;
    private VelocityTracker velocityTracker;

    FlingDetector(Context context, PathCallback listener) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;
    }

    private float getPointerX(MotionEvent event) {
        try {
            return event.getX(activePointerIndex);
        } catch (Exception ignore) {
            return event.getX();
        }
    }

    private float getPointerY(MotionEvent event) {
        try {
            return event.getY(activePointerIndex);
        } catch (Exception ignore) {
            return event.getY();
        }
    }

    /**
     * Always returns true; masking strips the pointer index bits, so pointer down and up actions
     * of extra pointers fall to the default branch.
     */
    private boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                velocityTracker = VelocityTracker.obtain();
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                lastX = getPointerX(event);
                lastY = getPointerY(event);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float x = getPointerX(event);
                float y = getPointerY(event);
                float dx = x - lastX;
                float dy = y - lastY;
                // Until the drag starts, lastX and lastY stay at the down point, so the slop is
                // measured from there. Example with a slop of 16 and a down at (100,100): a move
                // to (110,112) gives 15.6, so no drag starts. A move to (110,113) gives 16.4,
                // starts the drag and reports moveTo(10,13).
                if (!dragging) {
                    dragging = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
                }

                if (dragging) {
                    listener.moveTo(dx, dy);
                    lastX = x;
                    lastY = y;

                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                activePointerId = -1;
                if (dragging && velocityTracker != null) {
                    lastX = getPointerX(event);
                    lastY = getPointerY(event);
                    velocityTracker.addMovement(event);
                    // A unit of 1000 gives pixels per second, the unit of minFlingVelocity.
                    // Example: vx -300, vy 1200 and a minimum of 150 pass the check and report
                    // quadTo(lastX, lastY, 300, -1200).
                    velocityTracker.computeCurrentVelocity(1000);
                    float vx = velocityTracker.getXVelocity();
                    float vy = velocityTracker.getYVelocity();
                    if (Math.max(Math.abs(vx), Math.abs(vy)) >= minFlingVelocity) {
                        listener.quadTo(lastX, lastY, -vx, -vy);
                    }
                }

                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            // Cancel frees the tracker without reporting a fling; dragging keeps its value until
            // the next down.
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            default:
                // nothing to do
                break;
        }

        // With no pointer tracked this looks up id 0; an absent id yields -1, and the getters then
        // fall back to the first pointer when the indexed read throws.
        activePointerIndex = event.findPointerIndex(activePointerId != -1 ? activePointerId : 0);

        return true;
    }

    public boolean isDragging() {
        return dragging;
    }

    /**
     * Returns true even when MotionEvent throws IllegalArgumentException, in which case that event
     * is dropped.
     */
    public boolean onTouch(MotionEvent event) {
        try {
            return onTouchEvent(event);
        } catch (IllegalArgumentException ignore) {
            return true;
        }
    }
}
