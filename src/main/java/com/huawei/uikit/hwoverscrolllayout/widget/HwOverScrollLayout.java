/*
 * Adds elastic over-scroll and over-fling to one scrollable body child by moving this layout's own
 * scroll offset once the child reports it can go no further in the drag direction.
 * `dispatchTouchEvent` routes each gesture: a down resolves the orientation and may take over an
 * offset that is still moving, and moves pass through the
 * `startVerticalDrag`/`startHorizontalDrag` checks and then `moveVertical`/`moveHorizontal`, which
 * add a damped delta and call `scrollTo`. An up or cancel starts a spring back on `edgeScroller`.
 * A `GestureDetector` feeds flings to `FlingRunnable`, which follows its own `OverScroller` frame
 * by frame and, at an edge, offers the motion to a nested scrolling parent before converting the
 * remaining velocity into an over-fling. `computeScroll` advances whichever scroller is running,
 * and the four `is*OverScrolling` flags, shared by every path, record which edge is being pulled.
 */
package com.huawei.uikit.hwoverscrolllayout.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.OverScroller;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.huawei.uikit.hwrecyclerview.widget.HwLinearLayoutManager;

import unnamed.SpringScroller;

/**
 * Layout that adds elastic over-scroll and over-fling effects to its body child.
 */
public class HwOverScrollLayout extends FrameLayout implements NestedScrollingChild2 {
    /**
     * Multiplies the display density in `initFlingCurves`; in `updateTouchArea` it is multiplied
     * in and divided out again, so insets end up scaled by density alone.
     */
    private static final float NORMALIZE_DENSITY = 160.0f;
    /**
     * One factor of `physicalCoefficient`, together with density, `NORMALIZE_DENSITY` and 0.84.
     */
    private static final float GRAVITY = 386.0878f;
    /**
     * Turns the per-millisecond slope in `velocityCurve` into a per-second value, because
     * `flingDuration` is in milliseconds.
     */
    private static final float MAX_DURATION = 1000.0f;

    /**
     * Source of the scaled touch slop used by `checkDragSlop` and of the minimum fling velocity
     * that ends `FlingRunnable`.
     */
    private ViewConfiguration viewConfiguration;
    /**
     * Last Y used for a drag delta; 0 means there is no baseline yet, so the next move only
     * records its Y and scrolls nothing.
     */
    private float lastTouchY;
    /**
     * Y at which the synthetic down was sent to the child; `updateEdgeState` compares the release
     * position against it.
     */
    private int lastEventY;
    /**
     * Drives `smoothScrollBy` animations and supplies the offset on touch down when `edgeScroller`
     * has finished; `computeScroll` reads it only while `edgeScroller` is idle.
     */
    private OverScroller scroller;
    private float lastTouchX;
    private float touchDownX;
    private int lastEventX;
    /**
     * Set once by `initOrientation`; both orientation flags stay false when a check listener
     * reports neither orientation, and then drags, settles and flings do nothing.
     */
    private boolean isVertical;
    private boolean horizontal;
    /**
     * Spring scroller used for spring-back and over-fling; `computeScroll` gives it priority over
     * `scroller`.
     */
    private SpringScroller edgeScroller;

    /**
     * Natural height from `measure(0, 0)` in `setHeadChild`; the head counts as collapsed when its
     * current height equals this value.
     */
    private int headChildHeight;
    /**
     * Set when a touch takes over a moving offset, so that the next idle `computeScroll` returns
     * without clearing the over-scroll flags.
     */
    private boolean ignoreNextScroll;
    private boolean isScrollAborted;
    private float touchDownY;
    /**
     * True from `startSettle` until `computeScroll` finds both scrollers idle; at that point all
     * four edge flags are cleared.
     */
    private boolean isReleasing;
    private OverScrollListener onOverScrollListener;
    private OverScrollCheckListener overScrollCheckListener;
    private BounceRunnable bounceRunnable;
    /**
     * False while the child holds a synthetic gesture started by `dispatchVerticalCancel` or
     * `dispatchHorizontalCancel`; a release in that state is rewritten to `ACTION_CANCEL`.
     */
    private boolean isMotionCanceled = true;
    private LinkageViewInfoCallBack linkageViewInfoCallBack;

    /**
     * The currently used Direction.
     */
    public enum Direction {
        /**
         * VERTICAL scroll Direction.
         */
        TOP,

        /**
         * VERTICAL scroll Direction.
         */
        BOTTOM,

        /**
         * Horizontal scroll Direction.
         */
        LEFT,

        /**
         * Horizontal scroll Direction.
         */
        RIGHT
    }

    /**
     * Picked in `onFling` from the fling's sign; `performOverFling` acts only when the body is at
     * the edge that matches it.
     */
    private Direction overScrollDirection;
    private boolean isTopOverScrolling;
    private boolean isBottomOverScrolling;
    private boolean isRightOverScrolling;
    private boolean isLeftOverScrolling;
    /**
     * Makes `notifyOverScrollStart` report zeros to the listener once per over-scroll; cleared
     * when a drag returns to offset 0.
     */
    private boolean isListenerReset;
    /**
     * Orientation is resolved on the first qualifying down and never again, so later changes to
     * the body child or check listener do not change it.
     */
    private boolean isOrientationInitialized;
    /**
     * Offset the current drag builds up; positive means content pulled up (bottom edge), negative
     * means pulled down (top edge), and it is applied through `scrollBodyTo`.
     */
    private int currentScrollY;
    private int currentScrollX;
    private int scrollBarWide;

    /**
     * When true, `dispatchTouchEvent` bypasses all over-scroll handling, including fling
     * detection.
     */
    private boolean disallowInterceptTouchEvent;
    /**
     * Computed on every down by `updateTouchArea`; moves that start outside the inset body
     * rectangle go straight to the children, and flings that start there are ignored.
     */
    private boolean isTouchInsideBody;
    private boolean headChildScrollWithBodyChildEnable;
    /**
     * Over-scroll mode saved by `setBodyChild`, restored whenever head scrolling with the body is
     * turned off.
     */
    private int bodyChildOverScrollMode;
    /**
     * Set once a vertical move passes the touch slop; reset on down only when the offset is 0, so
     * a taken-over over-scroll continues without a new slop.
     */
    private boolean isVerticalDragStarted;
    private boolean isHorizontalDragStarted;

    /**
     * Edge the bounce animation pushes toward; it picks the sign of the `smoothScrollBy` step.
     */
    private enum BounceEdge {
        TOP, BOTTOM, LEFT, RIGHT
    }

    /**
     * Animates an int from 0 to a tenth of `maxOffset` and turns each increase into a
     * `smoothScrollBy` toward `edge`, then returns `scroller` to 0. For example, `maxOffset` 500
     * and `velocity` 2000 animate 0..50 over 200 ms with a `DecelerateInterpolator` factor of
     * 2000/500 + 1 = 5.
     */
    private class BounceRunnable implements Runnable {
        private BounceEdge edge;
        private float velocity;
        private float maxOffset;
        private boolean isCanceled;

        /**
         * Only mutes later update steps; the end listener still calls `smoothScrollTo(0, 0)`.
         */
        public void cancel() {
            isCanceled = true;
        }

        @Override
        public void run() {
            // The upper bound is truncated, so a `maxOffset` below 10 gives an animation from 0 to
            // 0 that scrolls nothing.
            final ValueAnimator animator = ValueAnimator.ofInt(0, (int) (maxOffset * 0.1f));
            // Higher velocity relative to the offset gives a larger factor, so the deceleration is
            // sharper.
            animator.setInterpolator(new DecelerateInterpolator(velocity / maxOffset + 1));
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                // Previous animated value, kept so that only the increase since the last frame is
                // applied.
                int lastAnimatedValue = 0;

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (animation == null) {
                        Log.w("HwOverScrollLayout", "onAnimationUpdate: animation is null");
                        return;
                    }
                    Object animationAnimatedValue = animation.getAnimatedValue();
                    if (animationAnimatedValue != null) {
                        int value = (int) animationAnimatedValue;
                        int diff = value - lastAnimatedValue;
                        lastAnimatedValue = value;
                        // Frames that repeat a value give a diff of 0 and are skipped; because the
                        // animation only rises, diff is never negative.
                        if (diff > 0) {
                            applyOverScrollDelta(diff);
                        }
                    }
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Runs on every end, canceled or not, and brings `scroller` back to offset 0.
                    smoothScrollTo(0, 0);
                }
            });
            // Duration in milliseconds is a tenth of `velocity`, truncated to long.
            animator.setDuration((long) (velocity * 0.1f));
            animator.start();
        }

        /**
         * TOP and LEFT move the scroll negative (content shifts down or right), BOTTOM and RIGHT
         * move it positive, and each step is queued after the previous target.
         */
        private void applyOverScrollDelta(int diff) {
            if (isCanceled) {
                return;
            }

            switch (edge) {
                case TOP:
                    smoothScrollBy(0, -diff);
                    break;
                case BOTTOM:
                    smoothScrollBy(0, diff);
                    break;
                case LEFT:
                    smoothScrollBy(-diff, 0);
                    break;
                case RIGHT:
                    smoothScrollBy(diff, 0);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs the fling-tracking loop; it is stopped on every down.
     */
    private FlingRunnable flingRunnable;
    /**
     * Tracks a fling from position 0 with unbounded limits, so its position is just the distance
     * travelled; it never moves the view itself.
     */
    private OverScroller flingScroller;
    private GestureDetector gestureDetector;
    /**
     * Most recent event seen by `dispatchTouchEvent`; `onVisibilityChanged` reuses it to finish a
     * release.
     */
    private MotionEvent lastMotionEvent;
    /**
     * Set by an up or cancel and cleared by every other event, so it holds only while the last
     * event was a release.
     */
    private boolean isPendingRestore;
    private boolean topOverScrollEnable = true;
    private boolean bottomOverScrollEnable = true;
    private boolean leftOverScrollEnable = true;
    private boolean rightOverScrollEnable = true;
    private boolean topOverFlingEnable = true;
    private boolean bottomOverFlingEnable = true;
    private boolean leftOverFlingEnable = true;
    private boolean rightOverFlingEnable = true;

    /**
     * Gates the head checks in `onTouchMove`, `dispatchHeadTouch` and `startVerticalDrag`.
     */
    private boolean headScrollEnabled = true;
    /**
     * When true, top over-fling is turned back on at each down and may be turned off at release,
     * depending on the linkage callback.
     */
    private boolean linkageWithSwipeRefreshLayoutEnable = false;
    /**
     * Main-axis velocity of the first fling in the gesture; reset to 0 on down, and `onFling` only
     * fills it while it is 0.
     */
    private float flingVelocity = 0;
    /**
     * Static spline tables and fling figures shared by every instance; each `initFlingCurves` call
     * overwrites the duration, distance and curves.
     */
    private static class FlingCurve {
        /**
         * ln(0.78)/ln(0.9), about 2.358; `computeFlingDistance` and `computeFlingDuration` use it
         * as an exponent.
         */
        private static final float DECELERATION_RATE = (float) (Math.log(0.78f) / Math.log(0.9f));
        private static final float INFLEXION = 0.35f;
        private static final float START_TENSION = 0.5f;
        private static final float END_TENSION = 1.0f;
        /**
         * P1 = 0.35 × 0.5 = 0.175 and P2 = 1 − 1 × 0.65 = 0.35, the inner control points of the
         * cubic used in the static block.
         */
        private static final float P1 = INFLEXION * START_TENSION;
        private static final float P2 = 1.0f - END_TENSION * (1.0f - INFLEXION);
        private static final int NB_SAMPLES = 100;
        /**
         * 101 entries: 100 bisected samples plus the endpoint that the static block sets to 1.
         */
        private static final float[] position = new float[NB_SAMPLES + 1];
        private static final float[] velocity = new float[NB_SAMPLES + 1];
        private static final float[] distanceCurve = new float[NB_SAMPLES + 1];
        private static final float[] velocityCurve = new float[NB_SAMPLES + 1];
        /**
         * Depends on display density, so it is recomputed on every `initFlingCurves` call instead
         * of in the static block.
         */
        private static float physicalCoefficient;
        private static int flingDuration;
        private static int flingDistance;
        private static float scrollFriction = ViewConfiguration.getScrollFriction();
        static {
            // `x_min` and `y_min` are shared across samples, so each bisection starts from the
            // previous sample's answer; this holds because `alpha` only grows with `i`.
            float x_min = 0.0f;
            float y_min = 0.0f;
            for (int i = 0; i < NB_SAMPLES; i++) {
                final float alpha = (float) i / NB_SAMPLES;
                float x_max = 1.0f;
                float x, tx, coef;
                while (true) {
                    // Bisects x until the cubic with control points P1/P2 comes within 1e-5 of
                    // `alpha`; the found x then evaluates the START_TENSION cubic.
                    x = x_min + (x_max - x_min) / 2.0f;
                    coef = 3.0f * x * (1.0f - x);
                    tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x;
                    if (Math.abs(tx - alpha) < 1E-5f) {
                        break;
                    }
                    // The cubic rises on [0, 1], so an overshoot moves the upper bound down and an
                    // undershoot moves the lower bound up.
                    if (tx > alpha) {
                        x_max = x;
                    } else {
                        x_min = x;
                    }
                }
                position[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x;
                float y, dy, yCoef;
                float y_max = 1.0f;
                while (true) {
                    // The inverse pairing: bisects on the START_TENSION cubic and then evaluates
                    // the P1/P2 cubic at the root.
                    y = y_min + (y_max - y_min) / 2.0f;
                    yCoef = 3.0f * y * (1.0f - y);
                    dy = yCoef * ((1.0f - y) * START_TENSION + y) + y * y * y;
                    if (Math.abs(dy - alpha) < 1E-5f) {
                        break;
                    }
                    if (dy > alpha) {
                        y_max = y;
                    } else {
                        y_min = y;
                    }
                }
                velocity[i] = yCoef * ((1.0f - y) * P1 + y * P2) + y * y * y;
            }
            // Both curves end exactly at 1 instead of at a bisected value.
            position[NB_SAMPLES] = velocity[NB_SAMPLES] = 1.0f;
        }

        /**
         * With density 3, `physicalCoefficient` = 3 × 160 × 386.0878 × 0.84 ≈ 155,671; the
         * duration and distance for the fling velocity follow, and then both curves are filled.
         */
        private static void initFlingCurves(Context context, int velocity) {
            physicalCoefficient = context.getResources().getDisplayMetrics().density * NORMALIZE_DENSITY * GRAVITY * 0.84f;
            flingDuration = computeFlingDuration(velocity);
            flingDistance = computeFlingDistance(velocity);
            float t, y, slope, xRight, yLeft, yRight;
            for (int i = 0; i < NB_SAMPLES; ++i) {
                t = i / (float) NB_SAMPLES;
                xRight = (i + 1) / (float) NB_SAMPLES;
                yLeft = position[i];
                yRight = position[i + 1];
                // Slope of the position curve between neighbouring samples 0.01 apart.
                slope = (yRight - yLeft) / (xRight - t);
                y = yLeft + (i / NB_SAMPLES - t) * slope;
                distanceCurve[i] = y * flingDistance;
                // Distance per millisecond scaled to per second: slope × `flingDistance` /
                // `flingDuration` × 1000.
                velocityCurve[i] = slope * flingDistance / flingDuration * MAX_DURATION;
            }
        }

        private static double computeDecelerationLog(int velocity) {
            // Only the magnitude of `velocity` matters; the result is ln(0.35 × |v| / (friction ×
            // `physicalCoefficient`)).
            return Math.log(INFLEXION * Math.abs(velocity) / (scrollFriction * physicalCoefficient));
        }

        /**
         * Distance is F × e^(2.358/1.358 × l), where F is friction × coefficient; with l = 1 it is
         * about F × 5.68 pixels.
         */
        private static int computeFlingDistance(int velocity) {
            double l = computeDecelerationLog(velocity);
            double decelMinusOne = DECELERATION_RATE - 1.0;
            return (int) (scrollFriction * physicalCoefficient * Math.exp(DECELERATION_RATE / decelMinusOne * l));
        }

        /**
         * Duration in milliseconds is 1000 × e^(l/1.358); with l = 1 it is about 2088 ms.
         */
        private static int computeFlingDuration(int velocity) {
            double l = computeDecelerationLog(velocity);
            return (int) (1000.0 * Math.exp(l / (DECELERATION_RATE - 1.0)));
        }
    }

    /**
     * Each frame checks whether the body is at an edge on the main axis. Away from an edge it
     * keeps posting itself; at an edge it offers the motion to a nested parent, and if the parent
     * does not take it the loop stops and the current velocity becomes an over-fling.
     */
    private class FlingRunnable implements Runnable {
        private boolean isStopped;
        /**
         * Fling position at the previous frame; the difference to the new position is the nested
         * scroll delta.
         */
        private int lastFlingY;
        /**
         * -1 until the first recorded frame; `elapsedTime` is then set once, on the second frame,
         * and stays fixed, so it holds the gap between the first two frames, or -1 if an edge is
         * reached on the first.
         */
        private long startTime = -1;
        private long elapsedTime = -1;
        /**
         * Set only for vertical flings, so the nested scroll is started once, on the first edge
         * frame.
         */
        private boolean isNestedFling;
        /**
         * Velocity of the latest fling; `dispatchOverFling` uses only its sign.
         */
        private float flingVelocity;

        /**
         * A pending frame with `isStopped` set takes the else branch of `run` and does not repost.
         */
        private void stop() {
            isStopped = true;
            resetFling();
            stopNestedScroll(ViewCompat.TYPE_TOUCH);
        }

        /**
         * Vertical flings pass Y velocity and horizontal flings pass X; the position range is
         * unbounded, so the scroller never clamps.
         */
        private void fling(float velocityX, float velocityY) {
            isStopped = false;
            if (isVertical) {
                isNestedFling = true;
                flingVelocity = velocityY;
                lastFlingY = 0;
                flingScroller.fling(0, 0, 0, (int) velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
            }
            if (horizontal) {
                flingVelocity = velocityX;
                flingScroller.fling(0, 0, (int) velocityX, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
            }
            postOnAnimation(this);
        }

        /**
         * Over-fling happens only with no head child or with head scrolling enabled. The magnitude
         * comes from the scroller now and the sign from the fling, so a fling of -3000 now at 1200
         * gives -1200.
         */
        private void dispatchOverFling(float velocity, long time) {
            final boolean isHeadCollapsed = headChild == null || headChildScrollWithBodyChildEnable;
            final float calculatedFlingVelocity = Math.abs(velocity) * Math.signum(flingVelocity);
            if (isHeadCollapsed) {
                performOverFling(calculatedFlingVelocity, time);
            }
        }

        /**
         * Returns whether the fling loop should keep running at an edge. Horizontal flings and
         * disabled nested scrolling return false at once, so they go straight to the over-fling.
         */
        private boolean consumeNestedScroll(int currentY) {
            if (horizontal) {
                return false;
            }

            if (!isNestedScrollingEnabled()) {
                return false;
            }

            if (isNestedFling) {
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
                isNestedFling = false;
            }

            // With positive `velocityY` the fling position grows, so `dy` is negative and is
            // offered as unconsumed scroll; a positive `dy` is offered first as pre-scroll.
            int dy = lastFlingY - currentY;
            if (dy > 0) {
                // The shared buffer is cleared before each pre-scroll so that the previous frame's
                // consumption is not reported again.
                nestedConsumed[0] = 0;
                nestedConsumed[1] = 0;
                return dispatchNestedPreScroll(0, dy, nestedConsumed, nestedOffset, ViewCompat.TYPE_TOUCH);
            } else if (dy < 0) {
                // In linkage mode at position 0, a downward motion is not offered to the parent
                // and turns straight into an over-fling.
                if (linkageViewInfoCallBack != null && linkageViewInfoCallBack.getScrollPosition() == 0) {
                    return false;
                }
                return dispatchNestedScroll(0, 0, 0, dy, null, ViewCompat.TYPE_TOUCH);
            } else {
                // With no movement this frame, the loop keeps going only while a nested parent is
                // attached.
                return hasNestedScrollingParent(ViewCompat.TYPE_TOUCH);
            }
        }

        private void recordTime() {
            if (startTime == -1) {
                startTime = System.currentTimeMillis();
            } else if (elapsedTime == -1) {
                elapsedTime = System.currentTimeMillis() - startTime;
            }
        }

        private void resetFling() {
            isNestedFling = false;
            startTime = -1;
            elapsedTime = -1;
        }

        @Override
        public void run() {
            // A stopped or finished fling clears the timing state and ends the nested scroll.
            if (!isStopped && flingScroller.computeScrollOffset()) {
                boolean isAtEdge;
                if (isVertical) {
                    isAtEdge = isAtBottom() || isAtTop();
                } else if (horizontal) {
                    isAtEdge = isAtLeft() || isAtRight();
                } else {
                    isAtEdge = false;
                    Log.e("HwOverScrollLayout", "invalid scroll");
                }

                final float currVelocity = flingScroller.getCurrVelocity();
                // Below the system minimum fling velocity the loop stops without an over-fling.
                if (currVelocity <= viewConfiguration.getScaledMinimumFlingVelocity()) {
                    stopNestedScroll(ViewCompat.TYPE_TOUCH);
                    return;
                }

                recordTime();
                if (isAtEdge) {
                    final int currY = flingScroller.getCurrY();
                    boolean consumedNestedScroll = consumeNestedScroll(currY);
                    // Stored before the branch so that the next frame's delta starts from here
                    // whether or not the parent consumed.
                    lastFlingY = currY;
                    if (consumedNestedScroll) {
                        postOnAnimation(this);
                    } else {
                        stopNestedScroll(ViewCompat.TYPE_TOUCH);
                        dispatchOverFling(currVelocity, elapsedTime);
                    }
                } else {
                    lastFlingY = flingScroller.getCurrY();
                    postOnAnimation(this);
                }
            } else {
                resetFling();
                stopNestedScroll(ViewCompat.TYPE_TOUCH);
            }
        }
    }

    /**
     * Always returns false, so the detector never consumes events; flings only start when no edge
     * is being pulled.
     */
    private class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (e1 == null || e2 == null) {
                Log.w("HwOverScrollLayout", "onFling: event first or event second is null");
                return false;
            }
            if (flingVelocity == 0) {
                flingVelocity = isVertical ? velocityY : velocityX;
            }
            boolean isXOverScrolling = isLeftOverScrolling || isRightOverScrolling;
            boolean isYOverScrolling = isTopOverScrolling || isBottomOverScrolling;
            if (!isYOverScrolling && !isXOverScrolling) {
                // A `ViewPager` body handles its own horizontal flings, so no tracking is started.
                if (bodyChild instanceof ViewPager) {
                    return false;
                }
                // A fling is horizontal only if both the travel and the velocity are larger in X.
                // For example, travel from (100, 200) to (400, 220) at 2500/300 px/s is
                // horizontal, and positive X velocity targets the left edge.
                boolean isHorizontal = Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY());
                boolean isFlingHorizontal = Math.abs(velocityX) > Math.abs(velocityY);
                if (isHorizontal && isFlingHorizontal) {
                    if (velocityX > 0) {
                        overScrollDirection = Direction.LEFT;
                    } else {
                        overScrollDirection = Direction.RIGHT;
                    }
                } else {
                    if (velocityY > 0) {
                        overScrollDirection = Direction.TOP;
                    } else {
                        overScrollDirection = Direction.BOTTOM;
                    }
                }
                // Flings that began outside the inset body area are not tracked.
                if (isTouchInsideBody) {
                    flingRunnable.fling(velocityX, velocityY);
                    FlingCurve.initFlingCurves(getContext(), isVertical ? (int) velocityY : (int) velocityX);
                }
            }
            return false;
        }
    }

    /**
     * Under linkage mode each down re-enables top over-fling; `disableTopOverFling` may turn it
     * off again on release.
     */
    private void enableTopOverFling() {
        if (!linkageWithSwipeRefreshLayoutEnable) {
            return;
        }
        setTopOverFlingEnable(true);
    }

    private void disableTopOverFling() {
        if (!linkageWithSwipeRefreshLayoutEnable) {
            return;
        }
        // Top over-fling is turned off at release only when the callback asks for it.
        if ((linkageViewInfoCallBack != null && linkageViewInfoCallBack.shouldDisableTopOverFling())) {
            setTopOverFlingEnable(false);
        }
    }

    private View bodyChild;
    private View headChild;
    /**
     * Inset values are multiplied by display density in `updateTouchArea`, so 10 on a density 3
     * screen trims 30 px.
     */
    private Rect bodyChildTouchInsets = new Rect(0, 0, 0, 0);

    /**
     * Constructor
     *
     * @param context context
     */
    public HwOverScrollLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Constructor
     *
     * @param context context
     * @param attrs attrs
     */
    public HwOverScrollLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Constructor
     *
     * @param context context
     * @param attrs attrs
     * @param defStyleAttr defStyleAttr
     */
    public HwOverScrollLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Created on attach, so before the first attach `dispatchTouchEvent` skips fling
        // detection.
        gestureDetector = new GestureDetector(getContext(), new FlingGestureListener());
    }

    /**
     * Hands a gesture back to the child after an over-scroll returns to zero. It sends a synthetic
     * down at the current point so the child starts fresh, then turns the caller's event into a
     * move for the caller to dispatch.
     */
    private MotionEvent dispatchVerticalCancel(MotionEvent event) {
        lastTouchY = 0;
        currentScrollY = 0;

        if (onOverScrollListener != null) {
            notifyOverScrollStart();
        }

        // Raw coordinates build the event and `setLocation` then gives it the local coordinates
        // the child expects; down time and event time are both the current event's time.
        MotionEvent newEvent = MotionEvent.obtain(event.getEventTime(), event.getEventTime(),
                MotionEvent.ACTION_DOWN, event.getRawX(), event.getRawY(), event.getMetaState());
        newEvent.setLocation(event.getX(), event.getY());
        // Marks that the child now holds a synthetic gesture, so a later release is rewritten to
        // `ACTION_CANCEL` unless `updateEdgeState` clears it.
        isMotionCanceled = false;
        super.dispatchTouchEvent(newEvent);
        // The obtained event is returned to the pool once the child has seen it.
        newEvent.recycle();
        event.setAction(MotionEvent.ACTION_MOVE);
        lastEventY = (int) event.getY();
        return event;
    }

    /**
     * Horizontal counterpart of `dispatchVerticalCancel`; it resets the X offset and records
     * `lastEventX` for `updateEdgeState`.
     */
    private MotionEvent dispatchHorizontalCancel(MotionEvent event) {
        lastTouchX = 0;
        currentScrollX = 0;

        if (onOverScrollListener != null) {
            notifyOverScrollStart();
        }

        MotionEvent newEvent = MotionEvent.obtain(event.getEventTime(), event.getEventTime(),
                MotionEvent.ACTION_DOWN, event.getRawX(), event.getRawY(), event.getMetaState());
        newEvent.setLocation(event.getX(), event.getY());
        isMotionCanceled = false;
        super.dispatchTouchEvent(newEvent);
        newEvent.recycle();
        event.setAction(MotionEvent.ACTION_MOVE);
        lastEventX = (int) event.getX();
        return event;
    }

    /**
     * Callers check the listener first; all four edges are reported as 0 once, until a drag back
     * to zero clears `isListenerReset`.
     */
    private void notifyOverScrollStart() {
        if (!isListenerReset) {
            isListenerReset = true;
            onOverScrollListener.onLeftOverScroll(0);
            onOverScrollListener.onRightOverScroll(0);
            onOverScrollListener.onTopOverScroll(0);
            onOverScrollListener.onBottomOverScroll(0);
        }
    }

    private void onTouchReset() {
    }

    /**
     * An over-fling needs the edge's fling switch, the body actually at that edge, and the fling
     * direction aimed at it; `invalidate` makes `computeScroll` run the spring scroller.
     */
    private void performOverFling(float velocity, long duration) {
        if (isVertical) {
            final boolean enableTopOverFling = topOverFlingEnable && isAtTop()
                    && (overScrollDirection == Direction.TOP);
            final boolean enableBottomOverFling = bottomOverFlingEnable && isAtBottom()
                    && (overScrollDirection == Direction.BOTTOM);
            if (enableTopOverFling || enableBottomOverFling) {
                edgeScroller.flingVertically(this, 0, velocity, duration);
            }
        } else {
            final boolean enableLeftOverFling = leftOverFlingEnable && isAtLeft()
                    && (overScrollDirection == Direction.LEFT);
            final boolean enableRightOverFling = rightOverFlingEnable && isAtRight()
                    && (overScrollDirection == Direction.RIGHT);
            if (enableLeftOverFling || enableRightOverFling) {
                edgeScroller.flingHorizontally(this, 0, velocity, duration);
            }
        }
        invalidate();
    }

    private void init() {
        viewConfiguration = ViewConfiguration.get(getContext());
        edgeScroller = new SpringScroller();
        scroller = new OverScroller(getContext());
        flingRunnable = new FlingRunnable();
        bounceRunnable = new BounceRunnable();
        flingScroller = new OverScroller(getContext());
        // `setNestedScrollingEnabled` also creates the helper on demand, so it may already exist
        // when `init` runs.
        if (nestedScrollingHelper == null) {
            nestedScrollingHelper = new NestedScrollingChildHelper(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        // The last child of a supported scrollable type becomes the body; any other child is only
        // logged.
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child instanceof AbsListView || child instanceof ScrollView || child instanceof RecyclerView
                    || child instanceof ViewPager || child instanceof HorizontalScrollView) {
                bodyChild = child;
            } else {
                Log.e("HwOverScrollLayout", "invalid view");
            }
        }

        if (bodyChild != null) {
            // The child's own edge effect is switched off so it does not show alongside the
            // layout's elastic offset.
            bodyChild.setOverScrollMode(View.OVER_SCROLL_NEVER);
        } else {
            Log.w("HwOverScrollLayout",
                    "onFinishInflate: can't find bodyChild, if you need a bodyChild, please add one with method");
        }
        if (headChild == null) {
            Log.w("HwOverScrollLayout",
                    "onFinishInflate: if you need a subChild, please add one with method");
        }
        super.onFinishInflate();
    }

    /**
     * Builds the body's on-screen rectangle shrunk by density-scaled insets and tests the raw
     * touch point against it. For example, a child at (0, 200) sized 1080×1600 with density 3 and
     * insets left 10, top 20 gives left 30 and top 260.
     */
    private void updateTouchArea(View child, MotionEvent event) {
        int[] location = new int[2];
        child.getLocationOnScreen(location);
        float density = getContext().getResources().getDisplayMetrics().density * NORMALIZE_DENSITY;
        RectF touchArea = new RectF(location[0] + bodyChildTouchInsets.left * density / NORMALIZE_DENSITY,
                                    location[1] + bodyChildTouchInsets.top * density / NORMALIZE_DENSITY,
                                    location[0] + child.getWidth() - bodyChildTouchInsets.right * density / NORMALIZE_DENSITY,
                                    location[1] + child.getHeight() - bodyChildTouchInsets.bottom * density / NORMALIZE_DENSITY);

        // In right-to-left layouts the left and right insets swap sides.
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            touchArea.set(location[0] + bodyChildTouchInsets.right * density / NORMALIZE_DENSITY,
                                    location[1] + bodyChildTouchInsets.top * density / NORMALIZE_DENSITY,
                                    location[0] + child.getWidth() - bodyChildTouchInsets.left * density / NORMALIZE_DENSITY,
                                    location[1] + child.getHeight() - bodyChildTouchInsets.bottom * density / NORMALIZE_DENSITY);
        }
        isTouchInsideBody = touchArea.contains(event.getRawX(), event.getRawY());
    }

    /**
     * Set the HeadChild
     *
     * @param headChild headView
     */
    public void setHeadChild(View headChild) {
        if (headChild != null) {
            this.headChild = headChild;
            // Measuring with 0, 0 uses unspecified specs for both dimensions, so the stored height
            // is the head's natural height.
            headChild.measure(0, 0);
            headChildHeight = this.headChild.getMeasuredHeight();
        } else {
            Log.w("HwOverScrollLayout", "setHeadChild: you add a null view");
        }
    }

    /**
     * Set the BodyChild
     *
     * @param bodyChild body view
     */
    public void setBodyChild(View bodyChild) {
        if (bodyChild != null) {
            this.bodyChild = bodyChild;
            // Saved before the mode is forced to never, so `applyBodyOverScrollMode` can restore
            // it later.
            bodyChildOverScrollMode = this.bodyChild.getOverScrollMode();
            this.bodyChild.setOverScrollMode(View.OVER_SCROLL_NEVER);
        } else {
            Log.w("HwOverScrollLayout", "setBodyChild: you add a null view");
        }
    }

    /**
     * Enable or disable headChild content scrolling while bodyChild scrolling, default false
     *
     * @param enable true or false
     */
    public void setHeadChildScrollWithBodyChildEnable(boolean enable) {
        // Turning the feature on requires a body child, because the body's over-scroll mode
        // changes at once.
        if (enable && bodyChild == null) {
            Log.e("HwOverScrollLayout", "please add a bodyView first!");
            return;
        }
        headChildScrollWithBodyChildEnable = enable;
        if (enable) {
            bodyChild.setOverScrollMode(View.OVER_SCROLL_NEVER);
        } else {
            bodyChild.setOverScrollMode(bodyChildOverScrollMode);
        }
    }

    /**
     * Get the bodyChild touch insets
     *
     * @return rect touch insets
     */
    public Rect getBodyChildTouchInsets() {
        return bodyChildTouchInsets;
    }

    /**
     * Set the bodyChild touch insets
     *
     * @param bodyChildTouchInsets rect touch insets
     */
    public void setBodyChildTouchInsets(Rect bodyChildTouchInsets) {
        if (bodyChildTouchInsets != null) {
            // A null argument keeps the current insets; the stored `Rect` is the caller's object,
            // so later edits to it apply at the next down.
            this.bodyChildTouchInsets = bodyChildTouchInsets;
        }
    }

    /**
     * Get the headChild
     *
     * @return headChild
     */
    public View getHeadChild() {
        return headChild;
    }

    /**
     * Get the headChild scroll with bodyChild switch status configured by user
     *
     * @return true or false
     */
    public boolean getHeadChildScrollWithBodyChildEnable() {
        return headChildScrollWithBodyChildEnable;
    }

    /**
     * Get the bodyChild
     *
     * @return bodyChild
     */
    public View getBodyChild() {
        return bodyChild;
    }

    private boolean isAtBottom() {
        // A check listener replaces the scroll-capability test for every edge; otherwise the body
        // is at the bottom when it cannot scroll down any further.
        if (overScrollCheckListener != null) {
            return overScrollCheckListener.isAtBottom();
        }
        return !bodyChild.canScrollVertically(1);
    }

    private boolean isAtTop() {
        if (overScrollCheckListener != null) {
            return overScrollCheckListener.isAtTop();
        }
        return !bodyChild.canScrollVertically(-1);
    }

    private boolean isAtLeft() {
        if (overScrollCheckListener != null) {
            return overScrollCheckListener.isAtLeft();
        }
        return !bodyChild.canScrollHorizontally(-1);
    }

    private boolean isAtRight() {
        if (overScrollCheckListener != null) {
            return overScrollCheckListener.isAtRight();
        }
        return !bodyChild.canScrollHorizontally(1);
    }

    /**
     * Returns true when an over-scroll is already in progress, so the down is kept from the
     * children and the finger takes hold of the elastic content.
     */
    private boolean onTouchDown(MotionEvent event) {
        isMotionCanceled = true;
        // Any bounce or fling in flight is stopped so it cannot move the offset under the new
        // touch.
        bounceRunnable.cancel();
        flingRunnable.stop();
        flingVelocity = 0;
        touchDownY = event.getY();
        lastTouchY = 0;
        touchDownX = event.getX();
        lastTouchX = 0;
        // Reads the offset from whichever scroller is still moving, `edgeScroller` first, so a
        // touch during a spring-back starts from the visible position.
        currentScrollY = edgeScroller.isFinished() ? scroller.getCurrY() : edgeScroller.getCurrY();
        currentScrollX = edgeScroller.isFinished() ? scroller.getCurrX() : edgeScroller.getCurrX();
        updateTouchArea(bodyChild, event);

        // Slop state resets only at rest; a takeover keeps the drag marked as started.
        if (currentScrollY == 0) {
            isVerticalDragStarted = false;
        }
        if (currentScrollX == 0) {
            isHorizontalDragStarted = false;
        }

        // Take over an over-scroll that is still in progress
        if (currentScrollX != 0 || currentScrollY != 0) {
            // A nonzero offset on down means an animation is still running; its direction flags
            // are restored from the sign of the offset before both scrollers are stopped.
            isScrollAborted = true;
            ignoreNextScroll = true;
            isReleasing = false;
            onTouchReset();
            markOverScrollEdges();
            edgeScroller.abortAnimation();
            scroller.abortAnimation();
        }
        // Applied on every down, including takeovers, so that linkage flags the callback no longer
        // allows are dropped.
        resetOverScrollOnRest();

        boolean isOverScrolling = isTopOverScrolling || isBottomOverScrolling;
        boolean isOverScrollingX = isLeftOverScrolling || isRightOverScrolling;
        if (isOverScrolling || isOverScrollingX) {
            return true;
        }
        // Orientation is resolved only on a down that does not take over an offset.
        initOrientation();
        return false;
    }

    /**
     * Positive scrollY means content pulled up, so it marks the bottom edge; negative marks the
     * top, and likewise for X.
     */
    private void markOverScrollEdges() {
        if (currentScrollY > 0 && !isBottomOverScrolling) {
            isBottomOverScrolling = true;
        } else if (currentScrollY < 0 && !isTopOverScrolling) {
            isTopOverScrolling = true;
        } else {
            Log.e("HwOverScrollLayout", "scroll failed");
        }
        if (currentScrollX > 0 && !isRightOverScrolling) {
            isRightOverScrolling = true;
        } else if (currentScrollX < 0 && !isLeftOverScrolling) {
            isLeftOverScrolling = true;
        } else {
            Log.e("HwOverScrollLayout", "invalid scroll");
        }
    }

    private void clearScrollAborted() {
        if (isScrollAborted) {
            isScrollAborted = false;
        }
    }

    /**
     * Marks a release in progress so that `computeScroll` clears the edge flags once motion stops.
     */
    private void startSettle() {
        isReleasing = true;
        startSpringBack();
    }

    /**
     * Springs the current scroll offset back to 0 along the resolved axis; with neither axis
     * resolved it returns without invalidating.
     */
    private void startSpringBack() {
        if (isVertical) {
            edgeScroller.springBack(getScrollY(), 0, 2);
        } else if (horizontal) {
            edgeScroller.springBack(getScrollX(), 0, 1);
        } else {
            return;
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        // The spring scroller takes priority; `postInvalidate` keeps frames coming until it
        // reports finished.
        if (edgeScroller.computeScrollOffset()) {
            scrollTo(edgeScroller.getCurrX(), edgeScroller.getCurrY());
            postInvalidate();
            if (onOverScrollListener != null) {
                notifyOverScrollFromEdge();
            }
        } else if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            if (onOverScrollListener != null) {
                notifyOverScrollProgress();
            }
        } else {
            // Skips one idle pass after a takeover so the flags restored on down are not cleared
            // by a settle that has just been aborted.
            if (ignoreNextScroll) {
                ignoreNextScroll = false;
                return;
            }
            if (isReleasing) {
                isTopOverScrolling = false;
                isBottomOverScrolling = false;
                isLeftOverScrolling = false;
                isRightOverScrolling = false;
                isReleasing = false;
            }
        }
    }

    /**
     * Picks a route for the move: with no head child, the plain or linkage vertical handler; with
     * a head child, the head or linkage handler, but only when the head scrolls with the body.
     * Moves outside the body go straight to the children. Returns true if either this layout or a
     * child used the move.
     */
    private boolean onTouchMove(MotionEvent event) {
        boolean ret = false;
        if (isTouchInsideBody && bodyChild != null) {
            if (headChild == null) {
                if (linkageViewInfoCallBack == null || !linkageViewInfoCallBack.isLinkageEnabled()) {
                    if (dispatchOverScrollTouch(event) || super.dispatchTouchEvent(event)) {
                        ret = true;
                    }
                } else {
                    if (dispatchVerticalTouch(event) || super.dispatchTouchEvent(event)) {
                        ret = true;
                    }
                }
            } else {
                // With head scrolling off, the body's own mode is restored and the child handles
                // every move alone.
                if (!applyBodyOverScrollMode()) {
                    return super.dispatchTouchEvent(event);
                }
                if (linkageViewInfoCallBack == null || !linkageViewInfoCallBack.isLinkageEnabled()) {
                    if (dispatchHeadTouch(event) || super.dispatchTouchEvent(event)) {
                        ret = true;
                    }
                } else {
                    boolean headCollapsed = headChild.getHeight() == headChildHeight;
                    // In linkage mode, when linkage position is 0 and the head is not at its
                    // measured height, a vertical move goes only to the children.
                    if (isVertical && headScrollEnabled && linkageViewInfoCallBack.getScrollPosition() == 0
                            && !headCollapsed) {
                        return super.dispatchTouchEvent(event);
                    } else if (dispatchVerticalTouch(event) || super.dispatchTouchEvent(event)) {
                        ret = true;
                    }
                }
            }
        } else {
            ret = super.dispatchTouchEvent(event);
        }
        return ret;
    }

    /**
     * && binds tighter than ||: this is true unless the body fits at both edges without linkage.
     * For example, a short list with no linkage is at both edges, so the layout keeps the gesture.
     */
    private boolean isVerticalDispatchFinished() {
        boolean isLinkage = linkageViewInfoCallBack != null && linkageViewInfoCallBack.isLinkageEnabled();
        return isLinkage && isAtBottom() && isAtTop() || isOverScrollBoundary();
    }

    /**
     * Returns false when the gesture should go back to the child. The delta is positive when the
     * finger moves up; a damped result of -7.2 is rounded to -8 and added to the offset.
     */
    private boolean moveVertical(MotionEvent event) {
        clearScrollAborted();

        // With no baseline, the first move only records its Y, so the offset never jumps by the
        // distance since the down.
        if (lastTouchY == 0) {
            lastTouchY = event.getY();
            return true;
        }

        float delta = lastTouchY - event.getY();
        int calculatedDelta = computeOverScrollDelta(delta, currentScrollY);
        currentScrollY += calculatedDelta;
        lastTouchY = event.getY();
        // In linkage mode, drop over-scroll flags that no longer apply
        updateLinkageOverScrollState();

        //Should not be overscrolled after beyond the the boundaries
        if (isTopOverScrolling && currentScrollY > 0) {
            // A top pull cannot cross into positive offset when the finger reverses; the offset
            // stops at 0.
            currentScrollY = 0;
        }
        if (isBottomOverScrolling && currentScrollY < 0) {
            currentScrollY = 0;
        }
        scrollBodyTo(currentScrollX, currentScrollY);

        //When switching over the scroll mode from up-down, reset the initial position
        boolean shouldResetTop = isTopOverScrolling && !isBottomOverScrolling && currentScrollY == 0;
        // Only a single-edge pull that has returned exactly to 0 ends; the flags and baseline are
        // cleared so that a later move starts afresh.
        boolean shouldResetBottom = isBottomOverScrolling && !isTopOverScrolling && currentScrollY == 0;
        if (shouldResetTop || shouldResetBottom) {
            lastTouchY = 0;
            isTopOverScrolling = false;
            isBottomOverScrolling = false;
            if (onOverScrollListener != null && isListenerReset) {
                isListenerReset = false;
            }
            // When this is false the layout keeps the gesture with both flags cleared, so the next
            // move goes through `startVerticalDrag` again.
            if (isVerticalDispatchFinished()) {
                // Cancel the current gesture for the child before handing it back
                event.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(event);
                return false;
            }
        }

        return true;
    }

    /**
     * Horizontal counterpart of `moveVertical`; after returning to 0 it hands the gesture back
     * whenever the body can still scroll toward either side.
     */
    private boolean moveHorizontal(MotionEvent event) {
        clearScrollAborted();

        if (lastTouchX == 0) {
            lastTouchX = event.getX();
            return true;
        }

        float delta = lastTouchX - event.getX();
        int calculatedDelta = computeOverScrollDelta(delta, currentScrollX);
        currentScrollX += calculatedDelta;
        lastTouchX = event.getX();

        //When beyond the boundary, don't be over scrolled
        if (isLeftOverScrolling && currentScrollX > 0) {
            // Mirrors the vertical clamp: a left pull cannot move into positive X offset, and a
            // right pull cannot move into negative.
            currentScrollX = 0;
        }
        if (isRightOverScrolling && currentScrollX < 0) {
            currentScrollX = 0;
        }
        scrollBodyTo(currentScrollX, currentScrollY);

        //When switching over the scroll mode from left-right, reset the initial position
        boolean shouldResetLeft = isLeftOverScrolling && !isRightOverScrolling && currentScrollX == 0;
        boolean shouldResetRight = isRightOverScrolling && !isLeftOverScrolling && currentScrollX == 0;
        if (shouldResetLeft || shouldResetRight) {
            lastTouchX = 0;
            isRightOverScrolling = false;
            isLeftOverScrolling = false;
            if (onOverScrollListener != null && isListenerReset) {
                isListenerReset = false;
            }
            return !isOverScrollBlocked();
        }

        return true;
    }

    /**
     * True when the body can still scroll toward the left or toward the right.
     */
    private boolean isOverScrollBlocked() {
        return (!isAtLeft() || !isAtRight());
    }

    private boolean isOverScrollBoundary() {
        // True unless the body child is at both the top and the bottom
        return !isAtBottom() || !isAtTop();
    }

    // Handles a move when there is no head child and no linkage callback
    private boolean dispatchOverScrollTouch(MotionEvent event) {
        // Continues an over-scroll that is already flagged; otherwise it tests whether a new one
        // may start.
        if (isVertical) {
            if (isTopOverScrolling || isBottomOverScrolling) {
                if (!moveVertical(event)) {
                    // The returned event is now a move that follows the synthetic down; if the
                    // child refuses it, the move counts as unhandled.
                    MotionEvent newEvent = dispatchVerticalCancel(event);
                    if (!super.dispatchTouchEvent(newEvent)) {
                        return false;
                    }
                }
                return true;
            } else {
                return startVerticalDrag(event);
            }
        } else if (horizontal) {
            if (isLeftOverScrolling || isRightOverScrolling) {
                if (!moveHorizontal(event)) {
                    MotionEvent newEvent = dispatchHorizontalCancel(event);
                    if (!super.dispatchTouchEvent(newEvent)) {
                        return false;
                    }
                }
                return true;
            } else {
                return startHorizontalDrag(event);
            }
        }
        return false;
    }

    // Consumes every touch event that reaches this layout.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claiming every event keeps this layout as the touch target even when no child took the
        // down.
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Null events are refused and logged instead of passed to the superclass.
        if (event == null) {
            Log.w("HwOverScrollLayout", "dispatchTouchEvent: event is null");
            return false;
        }
        if (disallowInterceptTouchEvent) {
            return super.dispatchTouchEvent(event);
        }
        // The detector sees every event before routing, so flings are detected even from moves
        // this layout consumes.
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        if (bodyChild == null) {
            return super.dispatchTouchEvent(event);
        }

        // The mask strips the pointer index, so pointer-down and pointer-up match their plain
        // constants.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        lastMotionEvent = event;
        // Cleared by every event so that only a release as the last event allows the retry in
        // `onVisibilityChanged`.
        isPendingRestore = false;

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                enableTopOverFling();
                if (onTouchDown(event)) {
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                return onTouchMove(event);
            }
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // A second finger or a lifted finger resets the baselines, so the next move
                // re-baselines instead of jumping by the distance between pointers.
                resetDragOffsets();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isPendingRestore = true;
                disableTopOverFling();
                // Every release springs the offset back, whether or not an over-scroll was active.
                startSettle();
                // Has to run before the check below, because it may decide the child has resumed
                // scrolling and needs no cancel.
                updateEdgeState(event);
                if (!isMotionCanceled) {
                    // The child still holds a synthetic gesture, so end it with a cancel
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    // Prevents a second rewrite if this path runs again through
                    // `onVisibilityChanged`.
                    isMotionCanceled = true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * If the finger moved up since the synthetic down and the body has left the top, or moved down
     * and has left the bottom, the child's gesture is treated as genuine and the release passes
     * through unchanged.
     */
    private void updateEdgeState(MotionEvent event) {
        if (isVertical) {
            if (event.getY() - lastEventY < 0) {
                if (!isMotionCanceled && !isAtTop()) {
                    isMotionCanceled = true;
                }
            } else if (event.getY() - lastEventY > 0) {
                if (!isMotionCanceled && !isAtBottom()) {
                    isMotionCanceled = true;
                }
            } else {
                Log.w("HwOverScrollLayout", "invalid event");
            }
        }
        if (horizontal) {
            if (event.getX() - lastEventX < 0) {
                if (!isMotionCanceled && !isAtLeft()) {
                    isMotionCanceled = true;
                }
            } else if (event.getX() - lastEventX > 0) {
                if (!isMotionCanceled && !isAtRight()) {
                    isMotionCanceled = true;
                }
            } else {
                Log.e("HwOverScrollLayout", "invalid event");
            }
        }
    }

    private boolean isHeadChildCollapsed() {
        // True with no head child, or when the head has its measured height.
        return headChild == null || headChild.getHeight() == headChildHeight;
    }

    private boolean isHeadChildInactive() {
        // True with no head, when the body is not at the bottom, or when the head has shrunk to
        // zero height.
        return headChild == null || !isAtBottom() || headChild.getHeight() <= 0;
    }

    private int computeOverScrollDelta(float actualDelta, float currentOverScrolled) {
        // The spring scroller damps the raw finger delta using the layout height and the current
        // offset.
        final float finalDelta = edgeScroller.computeDampedDelta(getHeight(), actualDelta,
                currentOverScrolled);
        // Rounds away from zero, so any nonzero damped delta moves at least one pixel: 0.3 gives
        // 1, -0.3 gives -1, and 0 stays 0.
        return (int) (Float.compare(finalDelta, 0.0f) >= 0 ? Math.ceil(finalDelta)
                : -Math.ceil(Math.abs(finalDelta)));
    }

    private boolean isScrolledY() {
        return getScrollY() != 0;
    }

    /**
     * Linkage-mode handler; callers use it only when the callback is set and linkage is enabled. A
     * top pull continues only at linkage position 0 or while the layout is already offset, and a
     * bottom pull only at position 2 or while offset.
     */
    private boolean dispatchVerticalTouch(MotionEvent event) {
        if (isVertical) {
            if ((linkageViewInfoCallBack.getScrollPosition() == 0 || isScrolledY()) && isTopOverScrolling) {
                if (!moveVertical(event)) {
                    MotionEvent newEvent = dispatchVerticalCancel(event);
                    if (!super.dispatchTouchEvent(newEvent)) {
                        return false;
                    }
                }
                return true;
            } else if ((linkageViewInfoCallBack.getScrollPosition() == 2 || isScrolledY())
                    && isBottomOverScrolling) {
                if (!moveVertical(event)) {
                    MotionEvent newEvent = dispatchVerticalCancel(event);
                    if (!super.dispatchTouchEvent(newEvent)) {
                        return false;
                    }
                }
                return true;
            } else {
                return startVerticalDrag(event);
            }
        } else if (horizontal) {
            if (isLeftOverScrolling || isRightOverScrolling) {
                if (!moveHorizontal(event)) {
                    MotionEvent newEvent = dispatchHorizontalCancel(event);
                    if (!super.dispatchTouchEvent(newEvent)) {
                        return false;
                    }
                }
                return true;
            } else {
                return startHorizontalDrag(event);
            }
        }
        return false;
    }

    private boolean canStartTopOverScroll(float newTouch) {
        // An active pull always continues. A new top pull needs the switch on, the slop passed,
        // the finger moving down, and the body at its top.
        if (isTopOverScrolling) {
            return true;
        }
        if (!topOverScrollEnable || !isVerticalDragStarted) {
            return false;
        }
        if (lastTouchY - newTouch < 0 && isAtTop()) {
            return true;
        }
        return false;
    }

    private boolean canStartBottomOverScroll(float newTouch) {
        // A new bottom pull needs the switch on, the slop passed, the finger moving up, and the
        // body at its bottom.
        if (isBottomOverScrolling) {
            return true;
        }
        if (!bottomOverScrollEnable || !isVerticalDragStarted) {
            return false;
        }
        if (lastTouchY - newTouch > 0 && isAtBottom()) {
            return true;
        }
        return false;
    }

    private boolean canStartLeftOverScroll(float newTouch) {
        // A new left pull needs the switch on, the slop passed, the finger moving right, and the
        // body at its left edge.
        if (isLeftOverScrolling) {
            return true;
        }
        if (!leftOverScrollEnable || !isHorizontalDragStarted) {
            return false;
        }
        if (lastTouchX - newTouch < 0 && isAtLeft()) {
            return true;
        }
        return false;
    }

    private boolean canStartRightOverScroll(float newTouch) {
        // A new right pull needs the switch on, the slop passed, the finger moving left, and the
        // body at its right edge.
        if (isRightOverScrolling) {
            return true;
        }
        if (!rightOverScrollEnable || !isHorizontalDragStarted) {
            return false;
        }
        if (lastTouchX - newTouch > 0 && isAtRight()) {
            return true;
        }
        return false;
    }

    /**
     * Starts a pull only after a baseline exists. The starting move is sent to the child as
     * `ACTION_CANCEL` so the child ends its own scroll, and the offset starts growing on the next
     * move through `moveVertical`.
     */
    private boolean startVerticalDrag(MotionEvent event) {
        checkDragSlop(event.getX(), event.getY());
        if (lastTouchY != 0) {
            boolean isStartTopOverScroll = canStartTopOverScroll(event.getY());
            // A layout already pulled toward the bottom cannot start a top pull on the same move.
            if (getScrollY() > 0) {
                isStartTopOverScroll = false;
            }
            if (!isTopOverScrolling && isStartTopOverScroll) {
                lastTouchY = event.getY();
                isTopOverScrolling = isStartTopOverScroll;
                event.setAction(MotionEvent.ACTION_CANCEL);
                // In linkage mode, only over-scroll at the top when the linked position is 0
                if (linkageViewInfoCallBack != null && linkageViewInfoCallBack.isLinkageEnabled()
                        && linkageViewInfoCallBack.getScrollPosition() != 0) {
                    // Under linkage away from position 0, the start is refused and the event goes
                    // back to being a move, so the child keeps scrolling.
                    isTopOverScrolling = false;
                    event.setAction(MotionEvent.ACTION_MOVE);
                }
                if (!isHeadChildCollapsed()) {
                    isTopOverScrolling = false;
                    // A head that is not at its measured height also refuses the top pull.
                    event.setAction(MotionEvent.ACTION_MOVE);
                }
                super.dispatchTouchEvent(event);
                return true;
            } else {
                isTopOverScrolling = isStartTopOverScroll;
            }
            boolean isStartBottomOverScroll = canStartBottomOverScroll(event.getY());
            if (!isBottomOverScrolling && isStartBottomOverScroll) {
                lastTouchY = event.getY();
                isBottomOverScrolling = isStartBottomOverScroll;
                event.setAction(MotionEvent.ACTION_CANCEL);
                if (linkageViewInfoCallBack != null && linkageViewInfoCallBack.isLinkageEnabled()
                        && linkageViewInfoCallBack.getScrollPosition() != 2) {
                    // Under linkage a bottom pull may start only at position 2; elsewhere the
                    // child keeps the move.
                    isBottomOverScrolling = false;
                    event.setAction(MotionEvent.ACTION_MOVE);
                }
                // The bottom pull is refused while the head is still active, meaning present, at
                // the bottom and with nonzero height.
                if (headScrollEnabled && !isHeadChildInactive()) {
                    isBottomOverScrolling = false;
                    event.setAction(MotionEvent.ACTION_MOVE);
                }

                super.dispatchTouchEvent(event);
                return true;
            } else {
                isBottomOverScrolling = isStartBottomOverScroll;
            }
        }
        // No pull started; the Y is recorded as the baseline for the next check.
        lastTouchY = event.getY();
        return false;
    }

    /**
     * At rest, drops flags the linkage position no longer allows: top needs position 0 and bottom
     * needs position 2.
     */
    private void resetOverScrollOnRest() {
        if (linkageViewInfoCallBack != null && linkageViewInfoCallBack.isLinkageEnabled()) {
            if (linkageViewInfoCallBack.getScrollPosition() != 0
                    && getScrollY() == 0 && isTopOverScrolling) {
                isTopOverScrolling = false;
            }
            if (linkageViewInfoCallBack.getScrollPosition() != 2
                    && getScrollY() == 0 && isBottomOverScrolling) {
                isBottomOverScrolling = false;
            }
        }
    }

    private void updateLinkageOverScrollState() {
        if (linkageViewInfoCallBack != null && linkageViewInfoCallBack.isLinkageEnabled()) {
            // During a drag the top flag is dropped away from position 0 once the offset is zero
            // or positive, that is, no longer pulling the top.
            if (linkageViewInfoCallBack.getScrollPosition() != 0
                    && getScrollY() >= 0) {
              isTopOverScrolling = false;
            }

            // The bottom flag is dropped away from position 2 once the offset is zero or negative.
            if (linkageViewInfoCallBack.getScrollPosition() != 2
                    && getScrollY() <= 0) {
              isBottomOverScrolling = false;
            }
        }
    }

    /**
     * Horizontal counterpart of `startVerticalDrag`, with no linkage or head vetoes; the starting
     * move is sent to the child as a cancel.
     */
    private boolean startHorizontalDrag(MotionEvent event) {
        checkDragSlop(event.getX(), event.getY());
        if (lastTouchX != 0) {
            boolean isStartLeftOverScroll = canStartLeftOverScroll(event.getX());
            if (!isLeftOverScrolling && isStartLeftOverScroll) {
                lastTouchX = event.getX();
                isLeftOverScrolling = isStartLeftOverScroll;
                event.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(event);
                return true;
            } else {
                isLeftOverScrolling = isStartLeftOverScroll;
            }
            boolean isStartRightOverScroll = canStartRightOverScroll(event.getX());
            if (!isRightOverScrolling && isStartRightOverScroll) {
                lastTouchX = event.getX();
                isRightOverScrolling = isStartRightOverScroll;
                event.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(event);
                return true;
            } else {
                isRightOverScrolling = isStartRightOverScroll;
            }
        }
        lastTouchX = event.getX();
        return false;
    }

    /**
     * Only the resolved axis is measured from the down point, and once either axis has started no
     * further checks run. For example, with a slop of 24 px, a finger 30 px below the down point
     * starts a vertical drag.
     */
    private void checkDragSlop(float curTouch, float newTouch) {
        if (isVerticalDragStarted || isHorizontalDragStarted) {
            return;
        }
        if (isVertical) {
            isVerticalDragStarted = Math.abs(newTouch - touchDownY) >= this.viewConfiguration.getScaledTouchSlop();
        } else if (horizontal) {
            isHorizontalDragStarted = Math.abs(curTouch - touchDownX) >= this.viewConfiguration.getScaledTouchSlop();
        } else {
            Log.w("HwOverScrollLayout", "can not scroll");
        }
    }

    /**
     * Head-child handler: a top pull continues only while the head has its measured height or head
     * scrolling is off, and a bottom pull always continues.
     */
    private boolean dispatchHeadTouch(MotionEvent event) {
        if (isVertical) {
            boolean headCollapsed = headChild.getHeight() == headChildHeight;
            if ((headCollapsed || !headScrollEnabled) && isTopOverScrolling) {
                if (!moveVertical(event)) {
                    MotionEvent newEvent =  dispatchVerticalCancel(event);
                    if (!super.dispatchTouchEvent(newEvent)) {
                        return false;
                    }
                }
                return true;
            } else if (isBottomOverScrolling) {
                if (!moveVertical(event)) {
                    MotionEvent newEvent = dispatchVerticalCancel(event);
                    if (!super.dispatchTouchEvent(newEvent)) {
                        return false;
                    }
                }
                return true;
            } else {
                return startVerticalDrag(event);
            }
        } else if (horizontal) {
            if (isLeftOverScrolling || isRightOverScrolling) {
                if (!moveHorizontal(event)) {
                    MotionEvent newEvent =  dispatchHorizontalCancel(event);
                    if (!super.dispatchTouchEvent(newEvent)) {
                        return false;
                    }
                }
                return true;
            } else {
                return startHorizontalDrag(event);
            }
        }
        return false;
    }

    /**
     * Scrolling the layout moves every child together; listeners are told using the body's edge
     * state.
     */
    private void scrollBodyTo(int x, int y) {
        scrollTo(x, y);
        notifyOverScrollFromScroll();
    }

    private void resetDragOffsets() {
        this.lastTouchY = 0;
        this.lastTouchX = 0;
    }

    /**
     * Targets the scroller's final position, so this chains onto an unfinished animation. For
     * example, final Y -40 and target 0 start a scroll of +40 from -40.
     */
    private void smoothScrollTo(int x, int y) {
        smoothScrollBy(x - scroller.getFinalX(), y - scroller.getFinalY());
    }

    private void smoothScrollBy(int x, int y) {
        // Starting from the final position rather than the current one lets successive bounce
        // steps add up.
        scroller.startScroll(scroller.getFinalX(), scroller.getFinalY(), x, y);
        invalidate();
    }

    /**
     * Reports the `scroller` offsets for the edges currently flagged.
     */
    private void notifyOverScrollProgress() {
        if (onOverScrollListener != null) {
            if (isLeftOverScrolling) {
                onOverScrollListener.onLeftOverScroll(Math.abs(scroller.getCurrX()));
            }
            if (isRightOverScrolling) {
                onOverScrollListener.onRightOverScroll(Math.abs(scroller.getCurrX()));
            }
            if (isTopOverScrolling) {
                onOverScrollListener.onTopOverScroll(Math.abs(scroller.getCurrY()));
            }
            if (isBottomOverScrolling) {
                onOverScrollListener.onBottomOverScroll(Math.abs(scroller.getCurrY()));
            }
        }
    }

    /**
     * Decides the edges from the body's scroll capability, not from the flags, so a body that fits
     * at both edges reports the same value for top and bottom.
     */
    private void notifyOverScrollFromScroll() {
        if (onOverScrollListener != null) {
            if (isAtLeft()) {
                onOverScrollListener.onLeftOverScroll(Math.abs(getScrollX()));
            }
            if (isAtRight()) {
                onOverScrollListener.onRightOverScroll(Math.abs(getScrollX()));
            }
            if (isAtTop()) {
                onOverScrollListener.onTopOverScroll(Math.abs(getScrollY()));
            }
            if (isAtBottom()) {
                onOverScrollListener.onBottomOverScroll(Math.abs(getScrollY()));
            }
        }
    }

    /**
     * Same edge-capability rule, using the spring scroller's current position during spring-back
     * and over-fling.
     */
    private void notifyOverScrollFromEdge() {
        if (onOverScrollListener != null && edgeScroller != null) {
            if (isAtLeft()) {
                onOverScrollListener.onLeftOverScroll(Math.abs(edgeScroller.getCurrX()));
            }
            if (isAtRight()) {
                onOverScrollListener.onRightOverScroll(Math.abs(edgeScroller.getCurrX()));
            }
            if (isAtTop()) {
                onOverScrollListener.onTopOverScroll(Math.abs(edgeScroller.getCurrY()));
            }
            if (isAtBottom()) {
                onOverScrollListener.onBottomOverScroll(Math.abs(edgeScroller.getCurrY()));
            }
        }
    }

    private void initOrientation() {
        if (!isOrientationInitialized) {
            // The array holds horizontal first and vertical second, matching `resolveOrientation`.
            boolean[] orientations = resolveOrientation();
            horizontal = orientations[0];
            isVertical = orientations[1];
            isOrientationInitialized = true;

            if (isVertical) {
                getHeight();
            } else {
                getWidth();
            }
        }
    }

    private boolean[] resolveOrientation() {
        // The orientation reported by the check listener takes priority
        boolean horizontal;
        boolean isVertical;
        // Without a check listener the body's type decides; list-like and plain views are
        // vertical, and horizontal scroll views and pagers are horizontal.
        if (overScrollCheckListener == null) {
            //When the subView is ListView, ScrollView, WebView, the default direction is followed
            if (bodyChild instanceof AbsListView || bodyChild instanceof ScrollView
                    || bodyChild instanceof WebView) {
                horizontal = false;
                isVertical = true;
            } else if (bodyChild instanceof RecyclerView) {
                // The orientation is read from the layout manager; a missing or unknown manager
                // falls back to vertical.
                final RecyclerView.LayoutManager layoutManager = ((RecyclerView) bodyChild).getLayoutManager();
                int orientation = -1;
                if (layoutManager instanceof StaggeredGridLayoutManager) {
                    orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
                } else if (layoutManager instanceof LinearLayoutManager) {
                    orientation = ((LinearLayoutManager) layoutManager).getOrientation();
                } else if (layoutManager instanceof HwLinearLayoutManager) {
                    HwLinearLayoutManager hwlayoutManager = (HwLinearLayoutManager) layoutManager;
                    orientation = hwlayoutManager.getOrientation();
                } else {
                    orientation = RecyclerView.VERTICAL;
                }
                // Any value other than the two constants leaves both flags false, which disables
                // over-scroll on both axes.
                horizontal = (orientation == RecyclerView.HORIZONTAL);
                isVertical = (orientation == RecyclerView.VERTICAL);
            } else if (bodyChild instanceof HorizontalScrollView || bodyChild instanceof ViewPager) {
                horizontal = true;
                isVertical = false;
            } else {
                horizontal = false;
                isVertical = true;
            }
        } else {
            // The listener's orientation is compared with the `RecyclerView` constants, so it has
            // to return one of them.
            int scrollType = overScrollCheckListener.getOrientation();
            horizontal = scrollType == RecyclerView.HORIZONTAL;
            isVertical = (scrollType == RecyclerView.VERTICAL);
        }
        return new boolean[]{horizontal, isVertical};
    }

    /**
     * Returns whether the layout should handle the move itself, and keeps the body's over-scroll
     * mode in step with the setting on each move.
     */
    private boolean applyBodyOverScrollMode() {
        if (headChildScrollWithBodyChildEnable) {
            if (bodyChild.getOverScrollMode() != View.OVER_SCROLL_NEVER) {
                bodyChild.setOverScrollMode(View.OVER_SCROLL_NEVER);
            }
            return true;
        } else {
            if (bodyChild.getOverScrollMode() == View.OVER_SCROLL_NEVER) {
                bodyChild.setOverScrollMode(bodyChildOverScrollMode);
            }
            return false;
        }
    }

    /**
     * Set the top overscroll switch. The default value is open. When closed, there is no elastic effect
     *
     * @param topOverScrollEnable is enable
     */
    public void setTopOverScrollEnable(final boolean topOverScrollEnable) {
        // Checked only when a new top pull would start; a pull already in progress continues.
        this.topOverScrollEnable = topOverScrollEnable;
    }

    /**
     * Set the bottom overscroll switch. The default value is open. When closed, there is no elastic effect
     *
     * @param bottomOverScrollEnable is enable
     */
    public void setBottomOverScrollEnable(final boolean bottomOverScrollEnable) {
        this.bottomOverScrollEnable = bottomOverScrollEnable;
    }

    /**
     * Set the left overscroll switch. The default value is open. When closed, there is no elastic effect
     *
     * @param leftOverScrollEnable is enable
     */
    public void setLeftOverScrollEnable(final boolean leftOverScrollEnable) {
        this.leftOverScrollEnable = leftOverScrollEnable;
    }

    /**
     * Sets the right overscroll switch. The default value is open. If this is off, there is no elastic effect
     *
     * @param rightOverScrollEnable true for rightOverScroll enable
     */
    public void setRightOverScrollEnable(final boolean rightOverScrollEnable) {
        this.rightOverScrollEnable = rightOverScrollEnable;
    }

    /**
     * Set the top over-fling switch, default is open.
     * This method does not affect the results of overscroll.
     *
     * @param topOverFlingEnable is enable
     */
    public void setTopOverFlingEnable(final boolean topOverFlingEnable) {
        // Read by `performOverFling` when a fling reaches the edge; under swipe-refresh linkage it
        // is rewritten at each down and release.
        this.topOverFlingEnable = topOverFlingEnable;
    }

    /**
     * Sets the bottom over-fling switch, default is open.
     * This method does not affect the results of overscroll.
     *
     * @param bottomOverFlingEnable is enable
     */
    public void setBottomOverFlingEnable(final boolean bottomOverFlingEnable) {
        this.bottomOverFlingEnable = bottomOverFlingEnable;
    }

    /**
     * Sets the left over-fling switch, default is open.
     * This method does not affect the results of overscroll.
     *
     * @param leftOverFlingEnable is enable
     */
    public void setLeftOverFlingEnable(final boolean leftOverFlingEnable) {
        this.leftOverFlingEnable = leftOverFlingEnable;
    }

    /**
     * Sets the right over-fling switch, default is open.
     * This method does not affect the results of overscroll.
     *
     * @param rightOverFlingEnable is enable
     */
    public void setRightOverFlingEnable(final boolean rightOverFlingEnable) {
        this.rightOverFlingEnable = rightOverFlingEnable;
    }

    /**
     * Set the OverScroll listener
     *
     * @param listener A listener that receives the over-scroll distances
     */
    public void setOnHwOverScrollListener(OverScrollListener listener) {
        // Each callback receives the absolute offset in pixels for one edge; with a null listener
        // no notifications are sent.
        this.onOverScrollListener = listener;
    }

    /**
     * Set the OverScroll check listener
     *
     * @param listener A listener that reports the edges and orientation of the body child
     */
    public void setHwOverScrollCheckListener(OverScrollCheckListener listener) {
        // Overrides the scroll-capability edge tests and, on the first down, the orientation.
        this.overScrollCheckListener = listener;
    }

    /**
     * Get the OverScroll listener
     *
     * @return Listener
     */
    public OverScrollListener getOnHwOverScrollListener() {
        return this.onOverScrollListener;
    }

    /**
     * Get the OverScroll check listener
     *
     * @return hwOverScrollCheckListener
     */
    public OverScrollCheckListener getOverScrollCheckListener() {
        return this.overScrollCheckListener;
    }

    /**
     * Gets the linkage view info callback object
     *
     * @return callBack object
     */
    public LinkageViewInfoCallBack getLinkageViewInfoCallBack() {
        return linkageViewInfoCallBack;
    }

    /**
     * Set the linkage view info callback object
     *
     * @param linkageViewInfoCallBack linkageViewInfoCallBack callBack object
     */
    public void setLinkageViewInfoCallBack(LinkageViewInfoCallBack linkageViewInfoCallBack) {
        // Consulted on moves and on downs for linkage position and enablement whenever non-null.
        this.linkageViewInfoCallBack = linkageViewInfoCallBack;
    }

    /**
     * Gets the width of the scrollbar
     *
     * @return width width of the scrollbar
     * @deprecated the value is no longer used by this layout
     */
    @Deprecated
    public int getScrollBarWide() {
        return scrollBarWide;
    }

    /**
     * Sets the width of the scroll bar
     *
     * @param wide The width of the scroller
     * @deprecated the value is no longer used by this layout
     */
    @Deprecated
    public void setScrollBarWide(int wide) {
        scrollBarWide = wide;
    }

    /**
     * Set whether this layout skips its own over-scroll handling of touch events
     *
     * @param disallow whether to disallow
     */
    public void setDisallowInterceptTouchEvent(boolean disallow) {
        // Also bypasses fling detection, so no over-fling happens while it is set.
        disallowInterceptTouchEvent = disallow;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Becoming visible while still offset, just after a release, repeats the release handling
        // so the offset springs back and the child's gesture ends.
        if (visibility == View.VISIBLE &&
                (getScrollX() != 0 || getScrollY() != 0) &&
                isPendingRestore) {
            disableTopOverFling();
            startSettle();
            updateEdgeState(lastMotionEvent);
            if (!isMotionCanceled) {
                lastMotionEvent.setAction(MotionEvent.ACTION_CANCEL);
                isMotionCanceled = true;
            }
            isPendingRestore = false;
        }
    }

    /**
     * Enable or disable linkage with a swipe refresh layout; enabling it turns off top overscroll
     *
     * @param linkageWithSwipeRefreshLayoutEnable true or false
     */
    public void setLinkageWithSwipeRefreshLayoutEnable(boolean linkageWithSwipeRefreshLayoutEnable) {
        // Enabling also turns top over-scroll off; disabling leaves the top switch as it is.
        this.linkageWithSwipeRefreshLayoutEnable = linkageWithSwipeRefreshLayoutEnable;
        if (linkageWithSwipeRefreshLayoutEnable) {
            setTopOverScrollEnable(false);
        }
    }

    private NestedScrollingChildHelper nestedScrollingHelper;

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // Created on demand, since this may be called before `init`.
        if (nestedScrollingHelper == null) {
            nestedScrollingHelper = new NestedScrollingChildHelper(this);
        }
        nestedScrollingHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        // Each delegate returns false or does nothing while the helper is missing.
        if (nestedScrollingHelper != null) {
            return nestedScrollingHelper.startNestedScroll(axes, type);
        } else {
            return false;
        }
    }

    @Override
    public void stopNestedScroll(int type) {
        if (nestedScrollingHelper != null) {
            nestedScrollingHelper.stopNestedScroll(type);
        }
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        if (nestedScrollingHelper != null) {
            return nestedScrollingHelper.hasNestedScrollingParent(type);
        } else {
            return false;
        }
    }

    /**
     * Forwards the fling's unconsumed delta to the nested parent through the helper.
     */
    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        @Nullable int[] offsetInWindow, int type) {
        if (nestedScrollingHelper != null) {
            return nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
                    offsetInWindow, type);
        } else {
            return false;
        }
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed,
                                           @Nullable int[] offsetInWindow, int type) {
        if (nestedScrollingHelper != null) {
            return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
        } else {
            return false;
        }
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        if (nestedScrollingHelper != null) {
            return nestedScrollingHelper.isNestedScrollingEnabled();
        } else {
            return false;
        }
    }

    /**
     * Buffers reused on every fling frame; `consumeNestedScroll` zeroes the consumed pair before
     * each pre-scroll.
     */
    private final int[] nestedConsumed = new int[2];
    private final int[] nestedOffset = new int[2];
}
