/*
 * A ViewFlipper that cycles through any number of adapter items while holding at most two child
 * views, rebinding the incoming child on each flip. FlipperAdapter owns the holders, keyed by
 * their item view's hashCode, and calls back into the view through notifyDataChanged. setAdapter
 * must run first so that callback has a view to reach. Flipping starts and stops on draw and
 * visibility changes, depending on whether the view is actually on screen. Accessibility focus on
 * the outgoing child is carried to the incoming one.
 */
package com.huawei.mycenter.module.main.view.flipper;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import unnamed.MyCenterLog;

public class ServiceReminderView extends ViewFlipper {
    /**
     * Kept in a field so the same listener instance can be removed again in onVisibilityChanged.
     */
    ViewTreeObserver.OnDrawListener drawListener = this::onGlobalDraw;
    private FlipperAdapter<?, ?> adapter;
    /**
     * Adapter index of the item in the displayed child, independent of which child view is shown.
     */
    private int currentIndex;
    private boolean wasAccessibilityFocused;

    public ServiceReminderView(Context context) {
        super(context);
    }

    public ServiceReminderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void refreshChildren(boolean resetIndexToZero) {
        if (adapter == null) {
            return;
        }

        // One item needs one child; two or more items share two children, so with 5 items both
        // views are rebound as currentIndex goes from 0 to 4 and wraps.
        if (adapter.getCount() > 0) {
            int targeCount;

            if (adapter.getCount() == 1) {
                targeCount = 1;
            } else {
                targeCount = 2; // 最多2个小项
            }

            while (getChildCount() > targeCount) {
                View viewToRemove = getChildAt(getChildCount() - 1);
                // The holder entry goes with its view, because the map is keyed by the view's
                // hashCode.
                if (viewToRemove != null) {
                    adapter.removeHolder(viewToRemove.hashCode());
                    removeView(viewToRemove);
                }
            }

            while (getChildCount() < targeCount) {
                View view = adapter.createItemView();
                addView(view);
            }

            // setAdapter resets to the first item; notifyDataChanged(false) keeps the position
            // unless it now lies past the end.
            if (resetIndexToZero) {
                currentIndex = 0;
            }

            int count = adapter.getCount();
            setAutoStart(true);

            if (count > 1) {
                setInAnimation(getContext(), R.anim.slide_in_from_bottom);
                setOutAnimation(getContext(), R.anim.slide_out_to_top);
            } else {
                setInAnimation(null);
                setOutAnimation(null);
            }

            setFlipInterval(5000);

            View view = getChildAt(getDisplayedChild());
            if (view != null) {
                // Clamps after a shrink: with currentIndex 3 and only 2 items left, display
                // restarts at 0.
                if (currentIndex >= adapter.getCount()) {
                    currentIndex = 0;
                }

                adapter.setAccessibilityFocus(wasAccessibilityFocused);
                adapter.bindHolder(view.hashCode(), currentIndex);
            }
        } else {
            // With no items, all children are removed, leaving an empty flipper.
            if (getChildCount() > 0) {
                removeAllViews();
            }
        }
    }

    private void onGlobalDraw() {
        updateFlipping();
    }

    private void updateFlipping() {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }

        Rect rect = new Rect();
        // getGlobalVisibleRect returns false when the view is scrolled fully off screen, so
        // flipping also stops without any visibility change.
        if (isShown() && getGlobalVisibleRect(rect)) {
            if (!isFlipping()) {
                MyCenterLog.info("ServiceReminderView", "setFlippingState startFlipping");
                // Animations are cleared while starting so the start itself plays no slide. They
                // are restored only when there is more than one item to flip between.
                setInAnimation(null);
                setOutAnimation(null);
                startFlipping();
                if (adapter.getCount() > 1) {
                    setInAnimation(getContext(), R.anim.slide_in_from_bottom);
                    setOutAnimation(getContext(), R.anim.slide_out_to_top);
                }
            }
        } else {
            if (isFlipping()) {
                MyCenterLog.info("ServiceReminderView", "setFlippingState stopFlipping");
                stopFlipping();
            }
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateFlipping();

        ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        // Draw callbacks are registered only while the view is visible, and each drawn frame
        // rechecks whether it is on screen.
        if (visibility == VISIBLE) {
            viewTreeObserver.addOnDrawListener(drawListener);
        } else {
            viewTreeObserver.removeOnDrawListener(drawListener);
        }
    }

    public void setAdapter(FlipperAdapter<?, ?> adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attachView(this);
            refreshChildren(true);
        }
    }

    @Override
    public void showNext() {
        // Focus is read from the outgoing child before super.showNext switches the displayed
        // child.
        View view = getChildAt(getDisplayedChild());
        if (view != null && view.isAccessibilityFocused()) {
            wasAccessibilityFocused = true;
        } else {
            wasAccessibilityFocused = false;
        }

        super.showNext();
        if (adapter != null) {
            // Example: with 3 items, index 2 advances to 3 and wraps to 0.
            currentIndex++;
            if (currentIndex >= adapter.getCount()) {
                currentIndex = 0;
            }

            MyCenterLog.info("ServiceReminderView", "showNext = " + currentIndex);

            View childAt = getChildAt(getDisplayedChild());
            if (childAt != null) {
                adapter.setAccessibilityFocus(wasAccessibilityFocused);
                adapter.bindHolder(childAt.hashCode(), currentIndex);
            }
        }
    }

    public static abstract class FlipperAdapter<T, VH extends BaseViewHolder<T>> {
        /**
         * One holder per created item view, found again by the hashCode of the child the flipper
         * passes back.
         */
        private final HashMap<Integer, VH> holders = new HashMap<>();
        /**
         * Weak, so the adapter does not keep the flipper reachable; notifyDataChanged does nothing
         * before attachView or once the reference is cleared.
         */
        private WeakReference<ServiceReminderView> viewRef;
        /**
         * Copied into the next bound holder so it can announce focus after a flip.
         */
        private boolean accessibilityFocus;

        private View createItemView() {
            VH holder = createHolder();
            holders.put(holder.getItemView().hashCode(), holder);
            return holder.getItemView();
        }

        private void removeHolder(int hashCode) {
            holders.remove(hashCode);
        }

        private void attachView(ServiceReminderView viewRef) {
            this.viewRef = new WeakReference<>(viewRef);
        }

        private void bindHolder(int hashCode, int index) {
            VH holder = holders.get(hashCode);
            if (holder != null) {
                holder.setNotifyAccessibility(accessibilityFocus);
                holder.bind(index, getItem(index));
            }
        }

        public abstract VH createHolder();

        public abstract int getCount();

        public abstract T getItem(int index);

        public void notifyDataChanged(boolean resetIndexToZero) {
            if (viewRef != null) {
                ServiceReminderView view = viewRef.get();
                if (view != null) {
                    view.refreshChildren(resetIndexToZero);
                }
            }
        }

        /**
         * 传递waitAccessibility
         */
        public void setAccessibilityFocus(boolean waitAccessibility) {
            this.accessibilityFocus = waitAccessibility;
        }
    }

    public static abstract class BaseViewHolder<T> {

        private final View itemView;
        private T data;
        private int position;
        private boolean notifyAccessibility;

        public BaseViewHolder(@NonNull View itemView) {
            this.itemView = itemView;
        }

        @Nullable
        public T getData() {
            return data;
        }

        public int getPosition() {
            return position;
        }

        @NonNull
        public View getItemView() {
            return itemView;
        }

        /**
         * 传递waitAccessibility
         */
        public void setNotifyAccessibility(boolean waitAccessibility) {
            this.notifyAccessibility = waitAccessibility;
        }

        public void bind(int position, T data) {
            this.position = position;
            this.data = data;
            onBindData();

            if (notifyAccessibility) {
                itemView.sendAccessibilityEvent(8); // TYPE_VIEW_FOCUSED
            }
        }

        protected abstract void onBindData();

    }
}
