package com.huawei.mycenter.badgekit.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A red dot or count drawn over the corner of a target view. A count below zero shows a plain
 * dot, zero hides the view, a positive count shows the number.
 */
public class RedPointView extends AppCompatTextView {
    private static final int DOT_SIZE_DP = 8;

    private final GradientDrawable background = new GradientDrawable();

    private int badgeGravity = Gravity.END | Gravity.TOP;

    private int badgeCount;

    public RedPointView(Context context) {
        super(context);
        background.setShape(GradientDrawable.OVAL);
        background.setColor(0xFFFA2A2D);
        setBackground(background);
        setTextColor(0xFFFFFFFF);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setVisibility(View.GONE);
    }

    public void setBadgeColor(int color) {
        background.setColor(color);
    }

    public void setBadgeGravity(int gravity) {
        badgeGravity = gravity;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
            setLayoutParams(params);
        }
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int count) {
        badgeCount = count;
        int dot = dp(DOT_SIZE_DP);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (count == 0) {
            setVisibility(View.GONE);
            return;
        }
        if (count < 0) {
            setText("");
            if (params != null) {
                params.width = dot;
                params.height = dot;
                setLayoutParams(params);
            }
        } else {
            setText(count > 99 ? "99+" : String.valueOf(count));
            setPadding(dot / 2, 0, dot / 2, 0);
            if (params != null) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = dp(DOT_SIZE_DP * 2);
                setLayoutParams(params);
            }
        }
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    /**
     * Puts this badge over the target: into the target's own FrameLayout parent, or into a new
     * FrameLayout that takes the target's place and layout parameters.
     */
    public void setTargetView(View target) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null || !(target.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(dp(DOT_SIZE_DP), dp(DOT_SIZE_DP),
            badgeGravity);
        if (parent instanceof FrameLayout) {
            parent.addView(this, badgeParams);
            return;
        }
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(getContext());
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this, badgeParams);
        parent.addView(container, index, targetParams);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
