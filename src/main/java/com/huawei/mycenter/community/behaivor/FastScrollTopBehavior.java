/*
 * Fades a floating action button in on upward scrolls and out on downward ones, as signalled by
 * the base behavior. Each fade is a 200 ms linear one that reports to this behavior as its
 * animator listener. Each show also posts hideTask, so the button fades out again 1500 ms after
 * the last upward scroll.
 */
package com.huawei.mycenter.community.behaivor;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FastScrollTopBehavior extends PublishAndTopBaseBehavior {
    private FloatingActionButton fab;

    public FastScrollTopBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            hideButton();
        }
    };

    private void hideButton() {
        if (fab != null) {
            fab.animate()
                    .alpha(0)
                    .setInterpolator(new LinearInterpolator())
                    .setListener(FastScrollTopBehavior.this)
                    .setDuration(200)
                    .start();
            // Clickability drops at once, not at animation end, so a fading button cannot be
            // tapped.
            fab.setClickable(false);
        }
    }

    @Override
    protected void hideFab(FloatingActionButton child) {
        child.removeCallbacks(hideTask);
        setFab(child);
        hideButton();
    }

    @Override
    protected void showFab(FloatingActionButton child) {
        setFab(child);
        child.animate()
                .alpha(1)
                .setInterpolator(new LinearInterpolator())
                .setListener(FastScrollTopBehavior.this)
                .setDuration(200)
                .start();
        child.setClickable(true);
        // Removing before posting keeps a single pending hide, so repeated upward scrolls push it
        // back to 1500 ms after the latest one.
        child.removeCallbacks(hideTask);
        child.postDelayed(hideTask, 1500);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }

    public void setFab(FloatingActionButton fab) {
        this.fab = fab;
    }
}
