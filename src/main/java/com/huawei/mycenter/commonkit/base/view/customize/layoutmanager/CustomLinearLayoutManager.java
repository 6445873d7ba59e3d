/*
 * Linear layout manager that allows vertical scrolling only while setScrollEnabled has set the
 * flag, which starts false; horizontal scrolling is left to the base class.
 */
package com.huawei.mycenter.commonkit.base.view.customize.layoutmanager;

import android.content.Context;

import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;

public class CustomLinearLayoutManager extends BaseLinearLayoutManager {
    private boolean scrollEnabled;

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled;
    }

    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }
}
