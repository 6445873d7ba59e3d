/*
 * Keeps a HwSubTabWidget and a ViewPager in step, with each tab backed by the fragment at the same
 * index. The constructor makes this object the pager's adapter and page listener. addTab grows the
 * widget and the fragment list together. Callbacks b and c report to the optional
 * SubTabChangeListener, and c also moves the pager, while pager events drive the widget back. The
 * fragments list alone answers getCount and getItem.
 */
package com.huawei.mycenter.module.base.view.widget;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.huawei.uikit.hwsubtab.widget.d;
import com.huawei.uikit.hwsubtab.widget.e;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.util.ArrayList;

import unnamed.MyCenterLog;

/**
 * 为SubTab适配FragmentPagerAdapter，管理各页面
 */
public class SubTabFragmentPagerAdapter extends FragmentPagerAdapter implements e, ViewPager.OnPageChangeListener {
    private HwSubTabWidget subTabWidget;
    private ViewPager viewPager;
    private ArrayList<Fragment> fragments;

    private SubTabChangeListener listener;

    public SubTabFragmentPagerAdapter(FragmentManager fm, HwSubTabWidget subTabWidget, ViewPager viewPager) {
        super(fm);
        this.subTabWidget = subTabWidget;
        this.fragments = new ArrayList<>(2);
        this.viewPager = viewPager;
        // Registering here means the pager already queries getCount, which is zero, before any tab
        // exists.
        viewPager.setAdapter(this);
        viewPager.addOnPageChangeListener(this);
    }

    public void setListener(SubTabChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(d tab, FragmentTransaction fragmentTransaction) {
    }

    /**
     * Add subtab and fragment
     * @param indicatorText: 标签索引内容
     * @param fragment: 标签指定的Fragment
     * @param selected: 是否默认选中
     */
    public void addTab(String indicatorText, Fragment fragment, boolean selected) {
        // A missing widget, empty indicator text or null fragment each abort before the widget is
        // touched, so tabs and fragments stay the same length.
        if(subTabWidget == null || TextUtils.isEmpty(indicatorText) || fragment == null) {
            MyCenterLog.b("SubTabFragmentPagerAdapter", "addTab, SubTabWidget is null");
            return;
        }
        // The tab is added to the widget before its fragment is appended, so tab positions and
        // fragment indexes grow together. tab.c() relies on this when it is used as a pager index.
        d tab = subTabWidget.a(indicatorText, this, indicatorText);
        subTabWidget.a(tab, selected);
        fragments.add(fragment);
        // Without this the pager keeps its old page count and never shows the new fragment.
        notifyDataSetChanged();
    }

    // 通知监听者该Tab已取消选中
    @Override
    public void b(d tab, FragmentTransaction fragmentTransaction) {
        if(listener != null) {
            listener.onTabUnselected(tab.c());
        }
    }

    // 切换到该Tab对应的页面并通知监听者
    @Override
    public void c(d tab, FragmentTransaction fragmentTransaction) {
        // The same tab.c() value indexes the pager and is passed to the listener, so listener
        // positions match getItem positions.
        viewPager.setCurrentItem(tab.c());
        if(listener != null) {
            listener.onTabSelected(tab.c());
        }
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
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Forwards each scroll frame's page and fractional offset to the widget while the user
        // drags.
        subTabWidget.a(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        // A swipe that settles on a page selects the matching tab, so either control can drive the
        // other.
        subTabWidget.setSubTabSelected(position);
    }

    /**
     * 切换Tab时调用
     */
    public interface SubTabChangeListener {
        void onTabUnselected(int position);
        void onTabSelected(int position);
    }
}
