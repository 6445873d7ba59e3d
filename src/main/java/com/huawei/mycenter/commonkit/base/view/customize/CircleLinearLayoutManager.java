package com.huawei.mycenter.commonkit.base.view.customize;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Linear layout manager on top of BaseLinearLayoutManager that only forwards its constructors.
 */
public class CircleLinearLayoutManager extends BaseLinearLayoutManager {
    public CircleLinearLayoutManager(Context context) {
        super(context);
    }

    public CircleLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * constructor, need call super
     *
     * @param context parameter pass to super
     * @param attrs parameter pass to super
     * @param defStyleAttr parameter pass to super
     * @param defStyleRes parameter pass to super
     */
    public CircleLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns the parent's value unchanged, so auto-measure behaves exactly as in the base class.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return super.isAutoMeasureEnabled();
    }
}
