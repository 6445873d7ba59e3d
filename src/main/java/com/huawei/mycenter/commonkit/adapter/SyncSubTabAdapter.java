/*
 * Extends SubTabAdapter so the sub-tab widget follows the pager while it scrolls. allowPagerSync
 * and selectedTabIndex form a small state machine. A tab selection under appearance 1 turns
 * following off and records the target index, and onPageScrolled turns following back on once the
 * pager rests exactly on that index.
 */
package com.huawei.mycenter.commonkit.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.huawei.uikit.hwsubtab.widget.d;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

/**
 * 监听ViewPager与SubTab的联动.
 */
public class SyncSubTabAdapter extends SubTabAdapter {
    /**
     * Index of the tab last chosen under appearance 1; following resumes when the pager rests on
     * it.
     */
    private int selectedTabIndex = 0;
    private boolean allowPagerSync = true;

    public SyncSubTabAdapter(FragmentManager fm, ViewPager viewPager, HwSubTabWidget tabWidget) {
        super(fm, viewPager, tabWidget);
    }

    private void selectTabByEntry(d tab) {
        Object entryObject = tab.e();
        if (!(entryObject instanceof TabEntry)) {
            return;
        }
        TabEntry tabEntry = (TabEntry) entryObject;
        int count = tabs.size();
        // Finds the entry by identity to get its page index, then refreshes the adapter before
        // moving the pager.
        for (int i = 0; i < count; i++) {
            TabEntry entryItem = tabs.get(i);
            if (entryItem == tabEntry) {
                notifyDataSetChanged();
                viewPager.setCurrentItem(i);
                break;
            }
        }
    }

    @Override
    public void c(d tab, FragmentTransaction ft) {
        // Only under appearance 1 is scroll following paused during the jump; otherwise the widget
        // tracks the pager as it scrolls.
        if (tabWidget.getSubTabAppearance() == 1) {
            allowPagerSync = false;
            selectedTabIndex = tab.c();
        }
        selectTabByEntry(tab);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // When scrolling stops, the widget is told that the pager is no longer scrolling.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            tabWidget.setIsViewPagerScroll(false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (allowPagerSync) {
            tabWidget.setIsViewPagerScroll(true);
            tabWidget.g0(position, positionOffset);
        }
        // Example: tab 3 is picked from page 0, so the intermediate scroll callbacks skip updating
        // the widget, and once the offset is 0 on page 3, following resumes.
        if (positionOffset == 0.0F && selectedTabIndex == viewPager.getCurrentItem()) {
            allowPagerSync = true;
            tabWidget.setIsViewPagerScroll(false);
        }
    }
}
