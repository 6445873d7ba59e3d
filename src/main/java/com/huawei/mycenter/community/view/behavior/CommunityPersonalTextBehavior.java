/*
 * Moves a profile header text view, such as the name or the follow button, as the app bar scrolls
 * inside a CoordinatorLayout. layoutDependsOn looks up the toolbar and the follow button, and it
 * accepts only an app bar tagged with an Integer offset. onDependentViewChanged then turns the app
 * bar's scrolled distance into a fraction from 0 to 1. That fraction moves the child's Y toward
 * the toolbar's vertical centre, shifts the follow button's X by the offset, and shrinks the
 * name's width toward a collapsed width. A scroll host can push new X offsets, which are taken
 * only at either end of the scroll.
 */
package com.huawei.mycenter.community.view.behavior;

import com.huawei.mycenter.util.LanguageUtil;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.community.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.MyCenterLog;

public class CommunityPersonalTextBehavior extends CoordinatorLayout.Behavior<HwTextView> implements PersonalNameScrollHost.ScrollOffsetListener {

    private Context context;
    private RelativeLayout toolbar;
    private HwTextView followView;
    /**
     * Last seen visibility of the follow button; when it changes, updateLayoutBounds recomputes
     * the collapse targets.
     */
    private int followVisibility = View.INVISIBLE;
    private PersonalNameScrollHost callbacks;
    private boolean appBarTagged;
    /**
     * Last scroll fraction, 0 when expanded and 1 when collapsed; onScrollOffsetChanged reads it
     * to decide whether a pushed offset may be applied.
     */
    private float scrollPercent = 0.0f;

    /**
     * initialized is cleared when the follow button's visibility changes, so the bounds are
     * recomputed; originCaptured stays set, so the start position and full width are read only
     * once.
     */
    private boolean initialized;
    private boolean originCaptured;
    private float originX;
    private float originY;
    private int fullWidth;
    private int minWidth;
    private int targetY;
    /**
     * Horizontal shift applied over the full scroll: first read from the app bar's tag, later
     * replaced by values pushed through onScrollOffsetChanged.
     */
    private int offsetX;

    public CommunityPersonalTextBehavior(Context context, AttributeSet attrs) {
        this.context = context;
    }

    /**
     * The first tagged app bar caches its tag as offsetX and registers this behavior for offset
     * updates; later calls return early, so callbacks set after that first match are never
     * registered.
     */
    private boolean isAppBarTagged(@NonNull View view) {
        if (view instanceof AppBarLayout) {
            if (appBarTagged) {
                return true;
            }
            Object tag = view.getTag(R.id.community_personal_appbar_layout);
            if (tag instanceof Integer) {
                appBarTagged = true;
                offsetX = (int) tag;
                if (callbacks != null) {
                    callbacks.setScrollOffsetListener(this);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the first tv_follow_others sibling seen while dependencies are checked, together with
     * its visibility at that moment.
     */
    private void captureFollowView(View view) {
        if (followView == null && view instanceof HwTextView && view.getId() == R.id.tv_follow_others) {
            followView = (HwTextView) view;
            followVisibility = followView.getVisibility();
        }
    }

    /**
     * Resolves the host activity by unwrapping at most two ContextWrapper layers, then looks up
     * rl_toolbar; if no activity is found the toolbar stays null and onDependentViewChanged does
     * nothing.
     */
    private void findToolbar() {
        if (toolbar == null) {
            Activity hostActivity = null;
            if (context instanceof Activity) {
                hostActivity = (Activity) context;
            } else if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() instanceof Activity) {
                hostActivity = (Activity) ((ContextWrapper) context).getBaseContext();
            } else if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() instanceof ContextWrapper && ((ContextWrapper) ((ContextWrapper) context).getBaseContext()).getBaseContext() instanceof Activity) {
                hostActivity = (Activity) ((ContextWrapper) ((ContextWrapper) context).getBaseContext()).getBaseContext();
            }

            if (hostActivity != null) {
                toolbar = hostActivity.findViewById(R.id.rl_toolbar);
                MyCenterLog.info("CommunityPersonalTextBehavior", "findToolbar...toolbar: " + toolbar);
            }
        }
    }

    /**
     * Computes the collapse targets; it runs fully once, then again only after the follow button's
     * visibility changes.
     */
    private void updateLayoutBounds(TextView textView) {
        if (textView == null || toolbar == null) {
            return;
        }

        if (followView != null && followView.getVisibility() != followVisibility) {
            followVisibility = followView.getVisibility();
            initialized = false;
        }

        if (initialized) {
            return;
        }

        initialized = true;
        if (!originCaptured) {
            originCaptured = true;
            originY = textView.getY();
            originX = textView.getX();
            fullWidth = textView.getWidth();
        }
        // Centres the child in the toolbar: the toolbar top plus half of the toolbar's spare
        // height.
        targetY = toolbar.getTop() + (toolbar.getHeight() - textView.getHeight()) / 2;
        // The collapsed width defaults to the full width, which is kept when there is no follow
        // button, when the child is the follow button itself, or when the message icon is missing.
        minWidth = fullWidth;

        if (followView == null || textView == followView) {
            return;
        }
        // The collapsed width ends just before the follow button, or before the message icon when it is hidden
        if (followView.getVisibility() == View.VISIBLE) {
            if (!LanguageUtil.isRtlLayout()) {
                // Example: with the follow button's left at 700, dp10 resolving to 30 px and the
                // name's left at 100, the collapsed width is 570.
                minWidth = followView.getLeft() - ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen.dp10) - textView.getLeft();
            } else {
                minWidth = textView.getRight() - followView.getRight() - ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen.dp10);
            }
        } else {
            View ivMore = toolbar.findViewById(R.id.frag_community_personal_msg);
            MyCenterLog.debug("CommunityPersonalTextBehavior", "onDependentViewChanged...ivMore: " + ivMore);
            if (ivMore == null) {
                return;
            }
            if (!LanguageUtil.isRtlLayout()) {
                minWidth = ivMore.getLeft() - ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen.dp10) - textView.getLeft();
            } else {
                minWidth = textView.getRight() - ivMore.getRight() - ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.commonkit.R.dimen.dp10);
            }
        }
        // A negative width is clamped to 0, and onDependentViewChanged skips any width change when
        // minWidth is 0.
        minWidth = Math.max(0, minWidth);
    }

    /**
     * Called for each sibling; the toolbar lookup and follow-button capture happen as side
     * effects, and only the tagged app bar becomes a dependency.
     */
    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull HwTextView child, @NonNull View dependency) {
        findToolbar();
        captureFollowView(dependency);
        return isAppBarTagged(dependency);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull HwTextView child, @NonNull View dependency) {
        if (toolbar == null) {
            MyCenterLog.warn("CommunityPersonalTextBehavior", "onDependentViewChanged...toolbar == null");
            return super.onDependentViewChanged(parent, child, dependency);
        }

        if (!(dependency instanceof AppBarLayout)) {
            MyCenterLog.warn("CommunityPersonalTextBehavior", "onDependentViewChanged...dependency not instanceof AppBarLayout");
            return super.onDependentViewChanged(parent, child, dependency);
        }

        AppBarLayout appBarLayout = (AppBarLayout) dependency;
        int totalRange = appBarLayout.getTotalScrollRange();
        // A zero range means nothing can scroll, and it would also divide by zero below.
        if (totalRange == 0) {
            MyCenterLog.warn("CommunityPersonalTextBehavior", "onDependentViewChanged...totalScrollRange == 0");
            return super.onDependentViewChanged(parent, child, dependency);
        }

        updateLayoutBounds(child);

        // The app bar's Y goes negative as it collapses, so its absolute value is the scrolled
        // distance; positions past the range are ignored.
        float scrolledDistance = Math.abs(appBarLayout.getY());
        if (scrolledDistance > totalRange) {
            return super.onDependentViewChanged(parent, child, dependency);
        }
        // Example: a Y of -150 with a range of 300 gives 0.5.
        float percent = scrolledDistance / totalRange;
        MyCenterLog.debug("CommunityPersonalTextBehavior", "onDependentViewChanged...percent: " + percent);
        scrollPercent = percent;

        float translationY = (originY - targetY) * 1.0f;
        // Linear move from originY to targetY: with originY 300 and targetY 40, halfway gives 300
        // - 260 * 0.5 = 170.
        float currentY = originY - translationY * percent;
        child.setY(currentY);

        if (child.getId() == R.id.tv_follow_others) {
            float translationX = offsetX * 1.0f;
            float currentX = originX + translationX * percent;
            child.setX(currentX);
        }

        // The width shrinks from fullWidth to minWidth plus the size of offsetX: with fullWidth
        // 600, minWidth 400 and offsetX -50, the shrink is 150, so the width reaches 450 at full
        // collapse.
        if (child.getId() == R.id.tv_name && minWidth != 0) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            float translationWidth = (fullWidth - minWidth - Math.abs(offsetX)) * 1.0f;
            layoutParams.width = (int) (fullWidth - translationWidth * percent);
            child.setLayoutParams(layoutParams);
        }

        return true;
    }

    /**
     * The exact comparisons mean pushed offsets are taken only when fully expanded or fully
     * collapsed, and are dropped in between; when collapsed, the target view is also placed at its
     * end X at once.
     */
    @Override
    public void onScrollOffsetChanged(@NonNull PersonalNameScrollHost.ScrollOffsetInfo scrollOffsetInfo) {
        if (scrollPercent == 0.0f) {
            offsetX = scrollOffsetInfo.getOffsetX();
            originX = scrollOffsetInfo.getOriginX();
        } else if (scrollPercent == 1.0f) {
            offsetX = scrollOffsetInfo.getOffsetX();
            originX = scrollOffsetInfo.getOriginX();
            View followView = scrollOffsetInfo.getTargetView();
            if (followView != null) {
                followView.setX(originX + offsetX);
            }
        }
    }

    /**
     * Must be called before layoutDependsOn first matches the app bar, or the offset listener is
     * never registered.
     */
    public void setCallbacks(PersonalNameScrollHost callbacks) {
        this.callbacks = callbacks;
    }
}
