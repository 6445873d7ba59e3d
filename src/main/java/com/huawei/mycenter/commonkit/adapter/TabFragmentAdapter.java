/*
 * Links a ViewPager to a sub-tab widget. Each added tab gets a TabInfo holding its fragment and
 * arguments, and its place in tabs is its page position. Selecting a tab moves the pager to the
 * matching index. Pager scroll is forwarded to the widget, and page selection marks the tab and
 * raises an accessibility focus event. The constructors register this adapter as the pager's
 * page-change listener, and by default as its adapter too.
 */
package com.huawei.mycenter.commonkit.adapter;

import android.os.Bundle;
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

import unnamed.MyCenterLog;

public class TabFragmentAdapter extends RTLHotFragmentAdapter implements e, ViewPager.OnPageChangeListener {
    private static final String TAG = TabFragmentAdapter.class.getCanonicalName();

    protected HwSubTabWidget subTabWidget;

    protected ViewPager viewPager;

    /**
     * List order is page order; getCount and getItem read it, and lookups compare entries by
     * identity.
     */
    protected ArrayList<TabInfo> tabs = new ArrayList<>();

    /**
     * Filled only by addNamedSubTab, so it can be shorter than tabs when addSubTab is called
     * directly.
     */
    private ArrayList<String> subTabNames = new ArrayList<>();

    public TabFragmentAdapter(FragmentManager fm,
            ViewPager pager, HwSubTabWidget tabWidget) {
        super(fm);
        this.subTabWidget = tabWidget;
        this.viewPager = pager;
        this.viewPager.setAdapter(this);
        this.viewPager.addOnPageChangeListener(this);
    }

    public TabFragmentAdapter(FragmentManager fm,
            ViewPager pager, HwSubTabWidget tabWidget, boolean instantiateItemEnabled) {
        super(fm);
        this.subTabWidget = tabWidget;
        this.viewPager = pager;
        // When false the pager is not given this adapter, and the caller must set one; the page
        // listener is still added.
        if (instantiateItemEnabled) {
            this.viewPager.setAdapter(this);
        }
        this.viewPager.addOnPageChangeListener(this);
    }

    /**
     * 添加子标签
     *
     * @param tab tab
     * @param fragment fragment
     * @param arguments 参数
     * @param tabInit tabInit
     */
    public void addSubTab(d tab, Fragment fragment, Bundle arguments, boolean tabInit) {
        // Arguments are applied only to a fragment that is neither added nor detached; TabInfo
        // still stores them either way.
        if (!fragment.isAdded() && !fragment.isDetached()) {
            fragment.setArguments(arguments);
        }
        TabInfo tabInfo = new TabInfo(fragment, arguments);

        // 给tab绑定标签信息
        tab.a(tabInfo);
        // A listener already set on the tab is kept; this adapter is used only when there is none.
        if (tab.a() == null) {
            tab.a(this);
        }
        tabs.add(tabInfo);
        // The count is refreshed before the tab reaches the widget, so the pager already has the
        // new page.
        notifyDataSetChanged();
        subTabWidget.a(tab, tabInit);
    }

    @Override
    public void a(d tab, FragmentTransaction ft) {
        // do nothing
    }

    /**
     * addNamedSubTab
     *
     * @param tabTitle      : tabTitle
     * @param tab           : tab
     * @param fragment      : fragment
     * @param arguments     arguments
     * @param tabInit tabInit
     */
    public void addNamedSubTab(String tabTitle, d tab, Fragment fragment, Bundle arguments, boolean tabInit) {
        MyCenterLog.debug(TAG, "addSubTab...");
        addSubTab(tab, fragment, arguments, tabInit);
        subTabNames.add(tabTitle);
    }

    @Override
    public void b(d tab, FragmentTransaction ft) {
        // do nothing
    }

    /**
     * Moves the pager to the page whose TabInfo is the selected tab's tag; tags of any other type
     * are ignored.
     */
    @Override
    public void c(d tab, FragmentTransaction ft) {
        if (tab.d() instanceof TabInfo) {
            TabInfo tagInfo = (TabInfo) tab.d();
            for (int i = 0; i < tabs.size(); i++) {
                if (tabs.get(i) == tagInfo) {
                    viewPager.setCurrentItem(i);
                }
            }
        }
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0..size-1 throw IndexOutOfBoundsException.
        return tabs.get(position).fragment;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        subTabWidget.a(arg0, arg1);
    }

    @Override
    public void onPageSelected(int arg0) {
        subTabWidget.setSubTabSelected(arg0);
        // The focus event lets accessibility services announce the newly selected tab.
        subTabWidget.b(arg0).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
}
