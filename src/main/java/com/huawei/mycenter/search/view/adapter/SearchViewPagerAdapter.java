/*
 * Ties a HwSubTabWidget to a ViewPager of fragments. The constructor installs this object as both
 * the pager's adapter and its page change listener. addTab wraps each fragment in a FragmentEntry,
 * passes it to tab.a and to subTabWidget.a, and appends it, so pager positions follow the order
 * tabs were added. Callback c maps the entry from a tab back to its index and moves the pager.
 * Page scroll and selection events are forwarded to the widget.
 */
package com.huawei.mycenter.search.view.adapter;

import android.view.accessibility.AccessibilityEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.commonkit.base.view.adapter.RTLHotFragmentAdapter;
import com.huawei.uikit.hwsubtab.widget.d;
import com.huawei.uikit.hwsubtab.widget.e;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyCenterLog;

/**
 * 搜索结果页ViewPager 数据适配器
 */
public class SearchViewPagerAdapter extends RTLHotFragmentAdapter
    implements e, ViewPager.OnPageChangeListener {
    /**
     * Index i here is pager position i; getItem returns the fragment of entries[i].
     */
    private List<FragmentEntry> entries = new ArrayList<>();
    private HwSubTabWidget subTabWidget;
    private ViewPager viewPager;

    private static class FragmentEntry {
        private Fragment fragment;

        public FragmentEntry(Fragment fragment) {
            this.fragment = fragment;
        }

        public Fragment getFragment() {
            return fragment;
        }
    }

    public SearchViewPagerAdapter(FragmentManager fm, HwSubTabWidget subTabWidget, ViewPager viewPager) {
        super(fm);
        this.subTabWidget = subTabWidget;
        this.viewPager = viewPager;
        this.viewPager.setAdapter(this);
        this.viewPager.addOnPageChangeListener(this);
    }

    /**
     * addTab must be called after construction, since it relies on the pager already using this
     * adapter.
     */
    public void addTab(d tab, Fragment fragment, boolean isSelected) {
        FragmentEntry entry = new FragmentEntry(fragment);
        tab.a(entry);
        // this is passed to tab.a only when tab.a() returns null, so a value set earlier is kept.
        if (tab.a() == null) {
            tab.a(this);
        }
        subTabWidget.a(tab, isSelected);
        entries.add(entry);
        // Notifying after the append lets the pager pick up the new count from getCount.
        notifyDataSetChanged();
    }

    /**
     * Clears only the pager entries; the shown code leaves subTabWidget unchanged.
     */
    public void removeAllTabs() {
        entries.clear();
        notifyDataSetChanged();
    }

    /**
     * Left empty; no action is taken.
     */
    @Override
    public void a(d tab, FragmentTransaction fragmentTransaction) {

    }

    /**
     * Left empty; no action is taken.
     */
    @Override
    public void b(d tab, FragmentTransaction fragmentTransaction) {

    }

    /**
     * Logs "onSubTabSelected" and acts only when tab.d() returns a FragmentEntry; any other object
     * is ignored.
     */
    @Override
    public void c(d tab, FragmentTransaction fragmentTransaction) {
        MyCenterLog.d("SearchViewPagerAdapter", "onSubTabSelected");
        Object object = tab.d();
        if (object instanceof FragmentEntry) {
            FragmentEntry entry = (FragmentEntry) tab.d();
            for (int i = 0; i < entries.size(); i++) {
                // Entries are matched by identity rather than equals, so only the exact object
                // created in addTab is found.
                if (entries.get(i) == entry) {
                    viewPager.setCurrentItem(i);
                }
            }
        }
    }

    @Override
    public int getCount() {
        return entries != null ? entries.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return entries.get(position).getFragment();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Forwards the scroll position and fraction to subTabWidget.a while the pager moves.
        subTabWidget.a(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        subTabWidget.setSubTabSelected(position);
        // Sends a focused accessibility event from the view that subTabWidget.b returns for the
        // new position.
        subTabWidget.b(position).sendAccessibilityEvent(
            AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
