/*
 * A home tab fragment that returns layout id 0 and a null page tracker, and overrides nothing else
 * from BaseHomeFragment.
 */
package com.huawei.mycenter.module.main.view.fragment.overseas;

import com.huawei.mycenter.commonkit.base.view.fragment.BaseHomeFragment;

import unnamed.PageInfo;

public class OverseasCommunityFragment extends BaseHomeFragment {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected PageInfo createPageTracker() {
        return null;
    }
}
