/*
 * Card container that lays out its children vertically and fills in a default background, padding
 * and margins where none are set. The background is chosen in the constructor; padding and margins
 * are filled in each time layout params are assigned, before the parent gets them.
 */
package com.huawei.mycenter.community.view.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.R;

import unnamed.MyCenterLog;

public class CommonItemView extends LinearLayout {

    private static final int marginStartRes = R.dimen.page_margin_right_left;

    private static final int marginEndRes = marginStartRes;

    private static final int backgroundRes = com.huawei.mycenter.community.R.drawable.shape_community_card_bg;

    private static final int bottomMarginRes = R.dimen.dp12;

    private static final int paddingRes = R.dimen.emui_dimens_default_start;

    public CommonItemView(Context context) {
        this(context, null);
    }

    public CommonItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CommonItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(VERTICAL);
        // A background set from XML attributes or a style is kept; the card drawable is used only
        // when none was set.
        if (getBackground() == null) {
            setBackgroundResource(backgroundRes);
        }
    }

    private void applyPadding() {
        // Returns only when all four sides are already positive; if any side is 0, all four are
        // overwritten, e.g. top 0 with the others at 8 gives the resource value on every side.
        if (getPaddingBottom() > 0
                && getPaddingTop() > 0
                && getPaddingStart() > 0
                && getPaddingEnd() > 0) {
            return;
        }
        int padding = ResourceUtil.getDimensionPixelSize(paddingRes);
        setPadding(padding, padding, padding, padding);
    }

    private void applyMargins(ViewGroup.LayoutParams params) {
        if (params == null) {
            return;
        }
        // Padding is applied for any non-null params, even those that carry no margins.
        applyPadding();
        // Only MarginLayoutParams carry margins to fill in.
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        // The start margin is replaced when either the left or the start margin is not positive;
        // the end margin below follows the same rule with right and end.
        if (margins.leftMargin <= 0 || margins.getMarginStart() <= 0) {
            margins.setMarginStart(ResourceUtil.getDimensionPixelSize(marginStartRes));
        }
        if (margins.rightMargin <= 0 || margins.getMarginEnd() <= 0) {
            margins.setMarginEnd(ResourceUtil.getDimensionPixelSize(marginEndRes));
        }
        // Only the bottom margin gets a default; the top margin is left as given.
        if (margins.bottomMargin <= 0) {
            margins.bottomMargin = ResourceUtil.getDimensionPixelSize(bottomMarginRes);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        MyCenterLog.q("CommonItemView", "setLayoutParams...params: " + params);
        // Defaults are written into params before super stores them, so the parent lays the card
        // out with them.
        applyMargins(params);
        super.setLayoutParams(params);
    }
}
