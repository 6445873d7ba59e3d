/*
 * Keeps a ViewPager of fragments and a HwSubTabWidget row of sub-tabs in step. Each added tab gets
 * a TabEntry holding its fragment and arguments, appended to tabs, so a tab's index in tabs is its
 * page index. The constructor installs this adapter on the pager and listens for page changes.
 * When a page is selected, the matching sub-tab is marked selected; in the other direction, c
 * moves the pager to the index that tab.c() returns. Optional aliases, added alongside tabs, let
 * callers look up a page index by name.
 */
package com.huawei.mycenter.commonkit.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.huawei.uikit.hwsubtab.widget.d;
import com.huawei.uikit.hwsubtab.widget.e;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.util.ArrayList;

import unnamed.BasePagerAdapter;
import unnamed.MyCenterLog;

public class SubTabAdapter extends BasePagerAdapter implements e, ViewPager.OnPageChangeListener {
    private static final String TAG = "com.huawei.mycenter.commonkit.adapter.i";

    protected HwSubTabWidget tabWidget;
    protected ArrayList<TabEntry> tabs;
    protected ViewPager viewPager;
    /**
     * Aliases in the order they were added through addAliasedSubTab; index i matches tabs[i] only
     * if every tab was added through that method.
     */
    private ArrayList<String> aliases;

    public SubTabAdapter(FragmentManager fm, ViewPager viewPager, HwSubTabWidget tabWidget) {
        super(fm);
        tabs = new ArrayList<>();
        aliases = new ArrayList<>();
        this.tabWidget = tabWidget;
        this.viewPager = viewPager;
        // The adapter is installed at construction, so the pager starts with zero pages until tabs
        // are added.
        viewPager.setAdapter(this);
        this.viewPager.addOnPageChangeListener(this);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).fragment;
    }

    public void addTab(d tab, Fragment fm, Bundle args, boolean flag) {
        // Arguments are applied only to a fragment that is neither added nor detached; the
        // TabEntry keeps args either way.
        if (!fm.isAdded() && !fm.isDetached()){
            fm.setArguments(args);
        }

        TabEntry info = new TabEntry(fm, args);
        tab.j(info);
        if (tab.b() == null){
            tab.i(this);
        }

        // The entry is appended before notifying, so getCount already includes the new page when
        // the pager refreshes.
        tabs.add(info);
        notifyDataSetChanged();
        tabWidget.n(tab, flag);
    }

    /**
     * 添加带别名的subTab
     * @param alias
     * @param subTab
     * @param newFragment
     * @param args
     * @param force
     */
    public void addAliasedSubTab(String alias, d subTab, Fragment newFragment, Bundle args, boolean force) {
        MyCenterLog.info(TAG, "addSubTab...");

        addTab(subTab, newFragment, args, force);
        // The alias is appended after the tab, so it shares the tab's index only if aliases and
        // tabs have grown together.
        aliases.add(alias);
    }

    /**
     * 获取别名对应的Index
     * @param alias
     * @return
     */
    public int getIndexByAlias(String alias){
        MyCenterLog.info(TAG, "getIndexByAlias...");

        // Linear search with equals; the first match wins, and -1 means the alias was not found.
        for (int i = 0; i < aliases.size(); i++){
            if (aliases.get(i).equals(alias)){
                return i;
            }
        }
        return -1;
    }

    public void removeTab(d tab) {
        // TabEntry does not override equals, so remove matches this exact object.
        TabEntry info = (TabEntry) tab.e();
        tabs.remove(info);
        notifyDataSetChanged();
        tabWidget.Z(tab);
    }

    @Override
    public void a(d tab, FragmentTransaction ft) {

    }

    @Override
    public void b(d tab, FragmentTransaction ft) {

    }

    @Override
    public void c(d tab, FragmentTransaction ft) {
        viewPager.setCurrentItem(tab.c());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the sub-tab row in step with swipes as well as programmatic page changes.
        tabWidget.setSubTabSelected(position);
        tabWidget.K(position).sendAccessibilityEvent(8);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
