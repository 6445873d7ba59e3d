/*
 * Turns raw app bar offsets into three states, expanded, collapsed and in between, and relays them
 * to one listener. The bar registers itself for offset changes while attached to a window and
 * unregisters on detach, so no callbacks arrive while detached. The listener gets a state callback
 * only on a transition and an offset callback only when the offset differs from the last one
 * stored.
 */
package com.huawei.mycenter.commonkit.base.view.customize.nestedrefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Custom AppBarLayout with expand listener.
 */
public class ExpandAppBarLayout extends AppBarLayout implements AppBarLayout.OnOffsetChangedListener {
    private ExpandStateListener offsetListener;
    /**
     * Starts IDLE, so a first in-between offset raises no state callback.
     */
    private ExpandState currentState = ExpandState.IDLE;

    /**
     * Starts at 0, so an initial offset of 0 does not reach onOffsetChanged; setting it from
     * outside likewise suppresses the next callback for that value.
     */
    private int verticalOffset;

    public ExpandAppBarLayout(Context context) {
        super(context);
    }

    public ExpandAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void notifyStateChanged(AppBarLayout appBarLayout, ExpandState state, int offset) {
        if (offsetListener != null) {
            offsetListener.onStateChanged(appBarLayout, state, offset);
        }
    }

    public boolean isCollapsed() {
        return currentState == ExpandState.COLLAPSED;
    }

    public boolean isIdle() { return currentState == ExpandState.IDLE; }

    public boolean isExpanded() {
        return currentState == ExpandState.EXPANDED;
    }

    public int getVerticalOffset() {
        return verticalOffset;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        addOnOffsetChangedListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        ExpandState expandState;
        // With a total scroll range of 300, offset 0 is expanded, -300 or beyond is collapsed, and
        // -120 is idle.
        if (offset == 0) {
            expandState = ExpandState.EXPANDED;
            if (currentState != expandState) {
                notifyStateChanged(appBarLayout, expandState, offset);
            }
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            expandState = ExpandState.COLLAPSED;
            if (currentState != expandState) {
                notifyStateChanged(appBarLayout, expandState, offset);
            }
        } else {
            expandState = ExpandState.IDLE;
            if (currentState != expandState) {
                notifyStateChanged(appBarLayout, expandState, offset);
            }
        }
        currentState = expandState;
        if (offsetListener != null && getVerticalOffset() != offset) {
            offsetListener.onOffsetChanged(appBarLayout, offset);
        }
        setVerticalOffset(offset);
    }

    public void setOffsetChangedListener(ExpandStateListener listener) {
        this.offsetListener = listener;
    }

    public void setVerticalOffset(int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    public enum ExpandState{
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Extends the offset listener so one object gets both relayed callbacks; it is set through
     * setOffsetChangedListener, not added to the bar directly.
     */
    public interface ExpandStateListener extends AppBarLayout.OnOffsetChangedListener {
        void onStateChanged(AppBarLayout appBarLayout, ExpandState state, int verticalOffset);
    }
}
