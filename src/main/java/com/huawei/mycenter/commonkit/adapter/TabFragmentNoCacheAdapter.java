/*
 * Variant of the tab adapter whose page ids are offset by a time-based base, so the pager treats
 * its pages as new.
 */
package com.huawei.mycenter.commonkit.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

public class TabFragmentNoCacheAdapter extends TabFragmentAdapter {
    private long baseItemId;

    @Override
    public long getItemId(int position) {
        // The base is set from the clock on the first call and then reused, so ids stay stable
        // within this instance.
        if (baseItemId == 0) {
            baseItemId = System.currentTimeMillis();
        }
        return super.getItemId(position) + baseItemId;
    }

    protected TabFragmentNoCacheAdapter(FragmentManager fm, ViewPager pager, HwSubTabWidget tabWidget){
        super(fm, pager, tabWidget);
    }
}
