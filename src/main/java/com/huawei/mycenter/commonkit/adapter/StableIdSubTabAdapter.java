/*
 * Sub-tab pager adapter whose item ids are offset by the time of the first id request, which
 * shifts them away from the ids of an instance created earlier.
 */
package com.huawei.mycenter.commonkit.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

public class StableIdSubTabAdapter extends SyncSubTabAdapter {
    private long stableIdBase;
    public StableIdSubTabAdapter(FragmentManager fm, ViewPager viewPager, HwSubTabWidget tabWidget) {
        super(fm, viewPager, tabWidget);
    }

    @Override
    public long getItemId(int position) {
        // Zero marks the base as unset; it is fixed on the first call and kept for this instance's
        // lifetime. Example: with base 1000 and position 2, the id is 1002 if the parent returns
        // the position.
        if (stableIdBase == 0) {
            stableIdBase = System.currentTimeMillis();
        }
        return super.getItemId(position) + stableIdBase;
    }
}
