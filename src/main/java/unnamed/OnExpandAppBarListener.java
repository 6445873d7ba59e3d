/*
 * Callback told whenever an expandable app bar layout expands or collapses, with its new state.
 */
package unnamed;

import com.huawei.mycenter.commonkit.base.view.customize.nestedrefresh.ExpandAppBarLayout;

public interface OnExpandAppBarListener {
    void onExpandAppBarChanged(ExpandAppBarLayout expandAppBarLayout, boolean isExpand);
}
