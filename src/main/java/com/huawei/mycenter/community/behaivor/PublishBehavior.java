/*
 * Drives a floating button opposite to the scroll direction its hooks are named for. hideFab runs
 * on downward scrolls: it cancels any pending showTask and fades the button in. showFab runs on
 * upward scrolls: it fades the button out and posts showTask to fade it back in 1500 ms later.
 * Fades last 200 ms and report to the base as animator listener.
 */
package com.huawei.mycenter.community.behaivor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PublishBehavior extends PublishAndTopBaseBehavior {
    private FloatingActionButton fab;

    public PublishBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    Runnable showTask = new Runnable() {
        @Override
        public void run() {
            showButton();
        }
    };

    private void showButton() {
        if (fab != null) {
            fab.animate()
                    .alpha(1)
                    .setInterpolator(new LinearInterpolator())
                    .setListener(PublishBehavior.this)
                    .setDuration(200)
                    .start();
            fab.setClickable(true);
        }
    }

    @Override
    protected void hideFab(FloatingActionButton child) {
        child.removeCallbacks(showTask);
        setFab(child);
        showButton();
    }

    @Override
    protected void showFab(FloatingActionButton child) {
        setFab(child);
        child.animate()
                .alpha(0)
                .setInterpolator(new LinearInterpolator())
                .setListener(PublishBehavior.this)
                .setDuration(200)
                .start();
        child.setClickable(false);
        child.removeCallbacks(showTask);
        // Re-posting after removal keeps one pending show, timed from the latest upward scroll.
        child.postDelayed(showTask, 1500);
    }

    public void setFab(FloatingActionButton fab) {
        this.fab = fab;
    }
}
