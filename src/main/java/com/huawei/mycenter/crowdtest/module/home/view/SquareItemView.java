/*
 * A vertical LinearLayout card that fills in default padding and margins whenever its layout
 * params are set. setLayoutParams passes the incoming params through applyMargins, which first
 * calls applyPadding and then edits the same params object before handing it to the superclass.
 */
package com.huawei.mycenter.crowdtest.module.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.crowdtest.R;

import unnamed.MyCenterLog;

/**
 * 卡片通用布局
 */
public class SquareItemView extends LinearLayout {
    private static final int marginStartRes = R.dimen.page_margin_right_left;

    /**
     * The same dimension as the start margin, so cards get symmetric horizontal margins.
     */
    private static final int marginEndRes = marginStartRes;

    private static final int bottomMarginRes = R.dimen.dp12;

    private static final int paddingRes = R.dimen.emui_dimens_default_start;

    public SquareItemView(Context context) {
        this(context, null);
    }

    public SquareItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SquareItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * 初始化卡片padding
     */
    private void applyPadding() {
        // Existing padding is kept only when all four sides are positive. For example, padding of
        // 0 on top and 8 on the other sides is replaced by the default on all four.
        if (getPaddingBottom() > 0 && getPaddingTop() > 0 && getPaddingStart() > 0 && getPaddingEnd() > 0) {
            return;
        }

        int outerSize = ResourceUtil.getDimensionPixelSize(paddingRes);
        setPadding(outerSize, outerSize, outerSize, outerSize);
    }

    private void applyMargins(ViewGroup.LayoutParams params) {
        // Null params get neither padding nor margins.
        if (params == null) {
            return;
        }
        applyPadding();

        // Only MarginLayoutParams carry margins to fill in.
        if (!(params instanceof MarginLayoutParams)) {
            return;
        }
        MarginLayoutParams marginParams = (MarginLayoutParams) params;
        // leftMargin 与 marginStart 均大于 0 时沿用已有值
        if (marginParams.leftMargin <= 0 || marginParams.getMarginStart() <= 0) {
            // Replaced if either the left margin or the start margin is not positive, so both must
            // be set for a caller's value to survive.
            marginParams.setMarginStart(ResourceUtil.getDimensionPixelSize(marginStartRes));
        }
        if (marginParams.rightMargin <= 0 || marginParams.getMarginEnd() <= 0) {
            marginParams.setMarginEnd(ResourceUtil.getDimensionPixelSize(marginEndRes));
        }
        if (marginParams.bottomMargin <= 0) {
            marginParams.bottomMargin = ResourceUtil.getDimensionPixelSize(bottomMarginRes);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        MyCenterLog.info("CommonItemView", "setLayoutParams...params: " + params);
        // The passed params object is changed in place before the superclass stores it.
        applyMargins(params);
        super.setLayoutParams(params);
    }
}
