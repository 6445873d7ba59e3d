/*
 * Turns the base behavior's scroll-direction decisions into listener callbacks and draws nothing
 * itself: a downward scroll calls actionDown and an upward one calls actionUp, passing the button
 * along. With no listener set, scrolling has no effect.
 */
package com.huawei.mycenter.community.behaivor;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PerceptionDirectionBehavior extends PublishAndTopBaseBehavior {
    private ActionListener listener;

    public PerceptionDirectionBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void hideFab(FloatingActionButton child) {
        if (listener != null) {
            listener.actionDown(child);
        }
    }

    @Override
    protected void showFab(FloatingActionButton child) {
        if (listener != null) {
            listener.actionUp(child);
        }
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public interface ActionListener {
        void actionDown(FloatingActionButton fab);
        void actionUp(FloatingActionButton fab);
    }
}
