/*
 * Shrinks a portrait FrameLayout and slides it up into the toolbar as an AppBarLayout collapses,
 * ending at targetWidth × targetHeight (from attributes, default dp36) beside the toolbar's first
 * child and vertically centred in the toolbar. It moves and resizes through translation and scale
 * with a top-left pivot, so the layout itself is never changed. layoutDependsOn finds the toolbar
 * and anchor through the Activity, and the child's starting geometry is captured once, on the
 * first usable onDependentViewChanged.
 */
package com.huawei.mycenter.community.view.behavior;

import com.huawei.mycenter.util.LanguageUtil;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.community.R;

import unnamed.MyCenterLog;

public class CommunityPersonalPortraitBehavior extends CoordinatorLayout.Behavior<FrameLayout> {
    private static final String TAG = "CommunityPersonalPortraitBehavior";

    private int targetWidth;
    private int targetHeight;

    private View anchorView;
    private Context context;
    private RelativeLayout toolbar;

    /**
     * Set once by captureInitialState and never cleared, so later size or position changes of the
     * child are not picked up.
     */
    boolean initialized;
    private int initialWidth;
    private int initialHeight;
    private float initialX;
    private float initialY;
    private int targetX;
    private int targetY;

    public CommunityPersonalPortraitBehavior(Context context, AttributeSet attrs) {
        super();
        this.context = context;
        // Without attributes targetWidth and targetHeight stay 0.
        if (attrs != null) {
            final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.communityPersonalPortraitBehavior);
            targetWidth = array.getDimensionPixelSize(R.styleable.communityPersonalPortraitBehavior_targetWidth, ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen.dp36));
            targetHeight = array.getDimensionPixelSize(R.styleable.communityPersonalPortraitBehavior_targetHeight, ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen.dp36));
            array.recycle();
        }
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull FrameLayout child, @NonNull View dependency) {
        findToolbar();
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull FrameLayout child, @NonNull View dependency) {
        // anchorView stays null when the toolbar has no children.
        if (anchorView == null || toolbar == null) {
            MyCenterLog.warn(TAG, "onDependentViewChanged..."
                    + "toolbar == null  || toolbar == null");
            return super.onDependentViewChanged(parent, child, dependency);
        }
        if (!(dependency instanceof AppBarLayout)) {
            MyCenterLog.warn(TAG, "onDependentViewChanged..."
                    + "dependency not instanceof AppBarLayout");
            return super.onDependentViewChanged(parent, child, dependency);
        }

        AppBarLayout appBarLayout = (AppBarLayout) dependency;

        //计算最大的偏移量，总滚动范围
        final int totalScrollRange = appBarLayout.getTotalScrollRange();
        if (totalScrollRange == 0) {
            MyCenterLog.warn(TAG, "onDependentViewChanged..."
                    + "totalScrollRange == 0");
            return super.onDependentViewChanged(parent, child, appBarLayout);
        }

        // Must run before the interpolation, which reads the initial and target values.
        captureInitialState(child);

        float currentOffset = Math.abs(appBarLayout.getY());
        if (currentOffset > totalScrollRange) {
            //超出范围了不做处理了
            return super.onDependentViewChanged(parent, child, appBarLayout);
        }

        float percent = currentOffset / totalScrollRange;
        // E.g. initial width 80, target 36, percent 0.5 gives 58, a scale of 0.725.
        float currentWidth = initialWidth - (initialWidth - targetWidth) * percent;
        float currentHeight = initialHeight - (initialHeight - targetHeight) * percent;
        // Translations are relative to the laid-out position, so at percent 1 the top-left reaches
        // (targetX, targetY); at 0 the child is unmoved.
        child.setTranslationX((targetX - initialX) * percent);
        child.setTranslationY(-(initialY - targetY) * percent);
        // A top-left pivot keeps the scaled child's top-left at the translated point, matching how
        // targetX and targetY are measured.
        child.setPivotX(0);
        child.setPivotY(0);
        child.setScaleX(currentWidth / initialWidth);
        child.setScaleY(currentHeight / initialHeight);
        return true;
    }

    private void captureInitialState(View child) {
        if (child == null) {
            return;
        }
        if (initialized) {
            return;
        }
        initialized = true;
        initialWidth = child.getWidth();
        initialHeight = child.getHeight();
        initialX = child.getX();
        initialY = child.getY();
        // LTR puts the portrait just right of the anchor; RTL puts its right edge on the anchor's
        // left by subtracting targetWidth.
        targetX = LanguageUtil.isRtlLayout()
                ? anchorView.getLeft() - targetWidth : anchorView.getRight();
        // Centres the target height in the toolbar, e.g. top 0, height 56, target 36 gives 10.
        targetY = toolbar.getTop() + (toolbar.getHeight() - targetHeight) / 2;
    }

    private void findToolbar() {
        if (toolbar != null) {
            return;
        }
        // Unwraps the context up to two ContextWrapper layers to reach the Activity; otherwise the
        // toolbar stays null and this is tried again next time.
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else if (context instanceof ContextWrapper
                && ((ContextWrapper) context).getBaseContext() instanceof Activity) {
            activity = (Activity) ((ContextWrapper) context).getBaseContext();
        } else if (context instanceof ContextWrapper
                && ((ContextWrapper) context).getBaseContext() instanceof ContextWrapper
                && ((ContextWrapper) ((ContextWrapper) context).getBaseContext()).getBaseContext()
                instanceof Activity) {
            activity =
                    (Activity)
                            ((ContextWrapper) ((ContextWrapper) context).getBaseContext())
                                    .getBaseContext();
        }
        if (activity != null) {
            toolbar = activity.findViewById(R.id.rl_toolbar);
            // The anchor is the toolbar's first child; with no children it stays null and
            // onDependentViewChanged keeps returning early.
            if (toolbar != null && toolbar.getChildCount() > 0) {
                anchorView = toolbar.getChildAt(0);
                MyCenterLog.info(TAG, "findToolbar..."
                        + "anchorView: " + anchorView);
            }
        }
    }
}
