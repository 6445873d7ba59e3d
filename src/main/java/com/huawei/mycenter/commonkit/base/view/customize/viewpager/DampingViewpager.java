/*
 * A ViewPager that gives an elastic pull at its ends: when a drag starts on the first or last
 * page, or there is only one page, the whole pager is shifted by 30% of each finger movement and
 * snaps back to its saved bounds on up or cancel. onInterceptTouchEvent records where the gesture
 * began and on which page, and onTouchEvent reads that on each move. originalBounds holds the
 * resting position while the pager is shifted, and isRestored tells whether a shift is in effect.
 * In RTL layouts the drag direction and the end that counts as first are swapped.
 */
package com.huawei.mycenter.commonkit.base.view.customize.viewpager;

import com.huawei.mycenter.util.LanguageUtil;

import unnamed.DisplayUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;


public class DampingViewpager extends ViewPager
{
    /**
     * Empty while the pager is at rest; it is filled on the first damped shift of a gesture and
     * cleared again on restore.
     */
    private Rect originalBounds = new Rect();

    private float lastTouchX = 0f;

    /**
     * Used only to mirror x coordinates in dispatchMirroredTouchEvent.
     */
    private int screenWidth;

    private int startItem = 0;

    /**
     * False while the pager is shifted; onTouchEvent then consumes moves instead of letting
     * ViewPager scroll.
     */
    private boolean isRestored = true;

    // Accumulated horizontal drag distance of the current gesture
    private int totalOffset = 0;

    public DampingViewpager(@NonNull Context context)
    {
        super(context);
        initScreenWidth(context);
    }

    public DampingViewpager(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initScreenWidth(context);

    }

    // Shift the pager by a damped fraction of the drag distance
    private void dragLayout(float moveX)
    {
        // Bounds are captured only on the first shift, so later shifts in the same gesture don't
        // overwrite the resting position.
        if (originalBounds.isEmpty())
        {
            originalBounds.set(getLeft(), getTop(), getRight(), getBottom());
        }

        isRestored = false;
        int left = getLeft();
        // Only 30% of the movement is applied, e.g. a 20 px move shifts the pager by 6 px; the
        // cast truncates toward zero.
        int damped = (int) (moveX * 0.3F);
        layout(left + damped, getTop(), getRight() + damped, getBottom());
    }

    private int getPageCount()
    {
        return getAdapter() == null ? 0 : getAdapter().getCount();
    }

    private void initScreenWidth(@NonNull Context context)
    {
        screenWidth = DisplayUtil.getScreenWidth(context);
    }

    private void restoreIfMoved()
    {
        // Empty bounds mean nothing was shifted, so no relayout is needed.
        if (!originalBounds.isEmpty())
        {
            restoreLayout();
        }
    }

    // Move the ViewPager back to its original bounds
    private void restoreLayout()
    {
        layout(originalBounds.left, originalBounds.top, originalBounds.right, originalBounds.bottom);
        // Clearing lets the next drag capture fresh bounds in dragLayout.
        originalBounds.setEmpty();
        isRestored = true;
    }

    public boolean dispatchMirroredTouchEvent(MotionEvent event)
    {
        if (LanguageUtil.isRtlLayout())
        {
            float x = event.getX();
            // Reflects x across the screen width, e.g. width 1080 and x 100 give 980.
            float mirroredX = screenWidth - x;
            event.setLocation(mirroredX, event.getY());
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            // The down position and starting page are kept for the whole gesture: onTouchEvent
            // builds per-move deltas from lastTouchX and decides from startItem whether damping
            // applies.
            lastTouchX = event.getX();
            startItem = getCurrentItem();
        }
        return super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        float moveX;
        switch (event.getAction())
        {
            case MotionEvent.ACTION_MOVE:
                // A drag that starts on a middle page of a multi-page adapter gets no damping and
                // goes straight to ViewPager.
                if (getPageCount() != 1 &&
                        (startItem != 0 && startItem != getPageCount() - 1))
                {
                    isRestored = true;
                    break;
                }
                moveX = event.getX();
                // Delta since the previous move event, not since the down event, because
                // lastTouchX is updated on every move.
                float offset = moveX - lastTouchX;
                lastTouchX = moveX;
                boolean startIsFirst = startItem == 0;
                // Directions are reversed in RTL layouts
                if (LanguageUtil.isRtlLayout())
                {
                    startIsFirst = !startIsFirst;
                    offset = -offset;
                }

                // With a single child the pager is damped in both directions.
                if (getChildCount() == 1)
                {
                    // Moves larger than 10 px per event shift the pager; smaller ones only nudge
                    // it while it is shifted, and not when the nudge would land exactly on the
                    // original left.
                    if (offset > 10 || offset < -10)
                    {
                        dragLayout(offset);
                    }
                    else if(!isRestored && getLeft() + (int) (offset * 0.3F) != originalBounds.left)
                    {
                        layout(getLeft() + (int) (offset * 0.3F), getTop(), getRight() + (int) (offset * 0.3F),
                                getBottom());
                    }
                }
                else
                {
                    // Accumulate the drag distance
                    totalOffset += offset;
                    // first page
                    if (startIsFirst)
                    {
                        // On the first page only rightward moves shift the pager, and only while
                        // the net drag is not leftward; backward or small moves keep nudging as
                        // long as the left edge stays at or right of its resting left.
                        if (offset > 10 && totalOffset >= 0)
                        {
                            dragLayout(offset);
                        }
                        else if(!isRestored && getLeft() + (int) (offset * 0.3F) >= originalBounds.left)
                        {
                            layout(getLeft() + (int) (offset * 0.3F), getTop(), getRight() + (int) (offset * 0.3F),
                                    getBottom());
                        }
                    }
                    else if (offset < -10 && totalOffset <= 0)
                    {
                        // On the last page only leftward moves shift the pager; backward moves
                        // nudge it while the right edge stays at or left of its resting right.
                        dragLayout(offset);
                    }
                    else if(!isRestored && (getRight() + (int) (offset * 0.3F)) <= originalBounds.right)
                    {
                        layout(getLeft() + (int) (offset * 0.3F), getTop(), getRight() + (int) (offset * 0.3F),
                                getBottom());
                    }
                }
                if (!isRestored)
                {
                    // While shifted, the move is consumed so ViewPager doesn't also scroll the
                    // pages.
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Snap back to the saved bounds when the finger lifts or the gesture is cancelled.
                restoreIfMoved();
                // The compound += truncates each float offset into this int; resetting it here
                // starts the next gesture at 0.
                totalOffset = 0;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
