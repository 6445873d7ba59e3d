/*
 * Tab adapter for the rewards area, built on RTLTabFragmentStateAdapter. Both overridden methods
 * look for the TabInfo that the tab object wg returns from d(), searching the tabs list by
 * identity. If found, they read its badgeCountId argument, defaulting to 0, and call c(i).b with
 * that count on the sub tab widget at the same index. b skips the superclass call, while c runs
 * the superclass first.
 */
package com.huawei.mycenter.module.main.view.fragment.welfare.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.commonkit.adapter.RTLTabFragmentStateAdapter;
import com.huawei.mycenter.commonkit.adapter.TabInfo;
import com.huawei.uikit.hwsubtab.widget.d;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import unnamed.MyCenterLog;

public class RewardsTabAdapter extends RTLTabFragmentStateAdapter {

    private static final String TAG2 = RewardsTabAdapter.class.getName();

    public RewardsTabAdapter(final FragmentManager fm,
                                final ViewPager viewPager, HwSubTabWidget subTabWidget) {
        super(fm, viewPager, subTabWidget);
    }

    /**
     * Does not call the superclass version. When wg is null, holds no TabInfo or matches no tab,
     * only a log line is written.
     */
    @Override
    public void b(d wg, FragmentTransaction ft) {
        if ((wg != null) && (wg.d() instanceof TabInfo)) {
            TabInfo tabInfo = (TabInfo) wg.d();
            for (int i = 0; i < tabs.size(); i++) {
                // Reference equality: only the same TabInfo instance stored in tabs matches, not
                // an equal copy.
                if (tabs.get(i) == tabInfo) {
                    int count = tabInfo.getArgs().getInt("badgeCountId", 0);
                    MyCenterLog.info(TAG2, "enter onSubTabReselected count=" + count);
                    subTabWidget.c(i).b(count);
                    return;
                }
            }
        }
        MyCenterLog.info(TAG2, "enter onSubTabReselected ");

    }


    @Override
    public void c(d wg, FragmentTransaction ft) {
        // The superclass handling runs first, then the badge count is applied the same way as in
        // b.
        super.c(wg, ft);
        if ((wg != null) && (wg.d() instanceof TabInfo)) {
            TabInfo tabInfo = (TabInfo) wg.d();
            int length = tabs.size();
            for (int i = 0; i < length; i++) {
                if (tabs.get(i) == tabInfo) {
                    int count = tabInfo.getArgs().getInt("badgeCountId", 0);
                    subTabWidget.c(i).b(count);
                    return;
                }
            }
        }
        MyCenterLog.info(TAG2, "enter onSubTabReselected ");
    }

}
