/*
 * Extends the tab adapter so that, when the sub-tab widget's appearance is 1, tapping a tab stops
 * the widget from following the pager's scroll until the pager settles on the chosen page. c
 * records the target in tabPos and clears canScroll, and onPageScrolled turns syncing back on once
 * the pager rests on that position.
 */
package com.huawei.mycenter.commonkit.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.huawei.uikit.hwsubtab.widget.d;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

public class HotTabFragmentAdapter extends TabFragmentAdapter {
    /**
     * Page the pager must come to rest on before scroll syncing resumes; it starts at 0.
     */
    private int tabPos = 0;
    /**
     * While false, pager scrolling is not passed to the widget.
     */
    private boolean canScroll = true;

    public HotTabFragmentAdapter(FragmentManager fm, ViewPager pager, HwSubTabWidget tabWidget) {
        super(fm, pager, tabWidget);
    }

    @Override
    public void c(d tab, FragmentTransaction ft) {
        /* 外观模式为1时，先暂停滑动联动，直到页面滑到所选tab */
        if (subTabWidget.getSubTabAppearance() == 1) {
            canScroll = false;
            tabPos = tab.c();
        }
        selectTab(tab);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            subTabWidget.setIsViewPagerScroll(false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (canScroll) {
            subTabWidget.setIsViewPagerScroll(true);
            subTabWidget.a(position, positionOffset);
        }
        // Example: tapping tab 3 from tab 0 passes over pages 1 and 2 without updating the widget;
        // when the offset reaches 0 with item 3 current, syncing resumes.
        if (positionOffset == 0 && tabPos == viewPager.getCurrentItem()) {
            canScroll = true;
            subTabWidget.setIsViewPagerScroll(false);
        }
    }

    /**
     * Only tags that are TabInfo are handled, and they are matched by identity, so an equal but
     * distinct TabInfo selects nothing.
     */
    private void selectTab(d tab) {
        Object tag = tab.d();
        if (!(tag instanceof TabInfo)) {
            return;
        }
        TabInfo tagInfo = (TabInfo) tag;
        int size = tabs.size();
        for (int i = 0; i < size; i++) {
            if (tabs.get(i) == tagInfo) {
                // 先刷新数据，再切换到对应页面
                notifyDataSetChanged();
                viewPager.setCurrentItem(i);
                break;
            }
        }
    }
}
