package com.huawei.mycenter.commonkit.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.huawei.uikit.hwsubtab.widget.d;
import com.huawei.uikit.hwsubtab.widget.e;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyCenterLog;

/**
 * A page's sub tabs and the fragments that they show in a ViewPager: a tab tap moves the pager, a
 * swipe moves the tab indicator.
 */
public class SubTabPagerAdapter extends FragmentPagerAdapter implements e, ViewPager.OnPageChangeListener {
    private static final String TAG = "SubTabPagerAdapter";

    private final HwSubTabWidget subTabWidget;

    private final ViewPager viewPager;

    private final List<Fragment> fragments = new ArrayList<>(2);

    public SubTabPagerAdapter(FragmentManager fm, ViewPager viewPager, HwSubTabWidget subTabWidget) {
        super(fm);
        this.viewPager = viewPager;
        this.subTabWidget = subTabWidget;
        viewPager.setAdapter(this);
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Adds a tab (made by the widget) and its fragment, which gets the arguments where they are given.
     */
    public void addTab(String tag, d tab, Fragment fragment, Bundle args, boolean selected) {
        if (subTabWidget == null || tab == null || fragment == null) {
            MyCenterLog.error(TAG, "addTab, no widget, tab or fragment: " + tag);
            return;
        }
        if (args != null) {
            fragment.setArguments(args);
        }
        tab.a((Object) tag);
        tab.a((e) this);
        subTabWidget.n(tab, selected);
        fragments.add(fragment);
        notifyDataSetChanged();
        if (selected) {
            viewPager.setCurrentItem(fragments.size() - 1, false);
        }
    }

    @Override
    public void a(d subTab, FragmentTransaction fragmentTransaction) {
    }

    @Override
    public void b(d subTab, FragmentTransaction fragmentTransaction) {
    }

    @Override
    public void c(d subTab, FragmentTransaction fragmentTransaction) {
        viewPager.setCurrentItem(subTab.c());
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        subTabWidget.g0(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        subTabWidget.setSubTabSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
