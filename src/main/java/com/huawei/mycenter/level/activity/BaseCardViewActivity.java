/*
 * Base activity that pads a card page so its content reaches the bottom of a scroll view. Two
 * layout listeners share the height fields. One records the scroll view's viewport height, and the
 * other tracks the largest content height seen. Whichever listener finds both values known sets
 * the filler view's height to their difference. The filler is resized only when the content is
 * shorter than the viewport.
 */
package com.huawei.mycenter.level.activity;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.level.R;

public abstract class BaseCardViewActivity extends BaseActivity {

    /**
     * Scroll view height from its first non-zero layout; it stays zero until then.
     */
    private int viewportHeight;

    private int contentViewHeight;

    /**
     * Largest content height seen so far; the filler is sized against this value, not against the
     * latest height.
     */
    private int maxContentHeight;

    // Stretches the filler view so that the content fills the whole height of the scroll view.
    public void fitStuffToScroll(final ScrollView scrollView) {
        final View contentView = findViewById(R.id.contentView);
        final View stuff = findViewById(R.id.contentStuff);

        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A zero height means layout has not happened yet, so the listener stays
                // registered and waits for a later pass.
                if (scrollView.getHeight() != 0) {
                    viewportHeight = scrollView.getHeight();
                    // If the content height is still unknown, only the viewport is recorded and
                    // the content listener pads later. Example: viewport 1600 and max content 1200
                    // give a 400 filler.
                    if (maxContentHeight != 0 && viewportHeight > maxContentHeight) {
                        stuff.getLayoutParams().height = viewportHeight - maxContentHeight;
                        stuff.requestLayout();
                    }
                    scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (contentView.getHeight() != 0) {
                    contentViewHeight = contentView.getHeight();
                    // A taller height raises the maximum and keeps the listener alive, so padding
                    // waits until the height stops growing.
                    if (contentViewHeight > maxContentHeight) {
                        maxContentHeight = contentViewHeight;
                    } else if (viewportHeight != 0 && maxContentHeight < viewportHeight) {
                        stuff.getLayoutParams().height = viewportHeight - maxContentHeight;
                        stuff.requestLayout();
                        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            }
        });
    }
}
