/*
 * Keeps an HwSubTabWidget tab strip and a ViewPager in step, and supplies the pager's pages from a
 * list of fragments. The constructor sets itself as both the pager's adapter and its page-change
 * listener, so the pager is wired before any tab exists. addTab then creates a tab on the widget
 * and appends the matching fragment, which keeps tab order and fragment order aligned by index.
 * Tab callbacks move the pager and notify an optional SubTabChangeListener, and pager scroll and
 * selection events are passed back to the widget.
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

public class SubTabPagerAdapter extends FragmentPagerAdapter implements e, ViewPager.OnPageChangeListener {
    private static final String TAG = "SubTabFragmentPagerAdapter";

    private HwSubTabWidget subTabWidget;

    private ViewPager viewPager;

    private ArrayList<Fragment> fragments;

    private SubTabChangeListener listener;

    public SubTabPagerAdapter(FragmentManager fm, HwSubTabWidget subTabWidget, ViewPager viewPager) {
        super(fm);
        this.subTabWidget = subTabWidget;
        // The list starts with room for two fragments and grows as tabs are added.
        fragments = new ArrayList<>(2);
        this.viewPager = viewPager;
        // Once this adapter is registered, getCount returns zero until the first addTab call.
        this.viewPager.setAdapter(this);
        this.viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void a(d subTab, FragmentTransaction fragmentTransaction) {
    }

    @Override
    public void b(d subTab, FragmentTransaction fragmentTransaction) {
        // A reselected tab only reaches the listener; the pager stays on its current page.
        if (listener != null) {
            listener.onPositionReselected(subTab.c());
        }
    }

    @Override
    public void c(d subTab, FragmentTransaction fragmentTransaction) {
        // Moving the pager triggers onPageSelected, which sets the widget's selection back to the
        // same index.
        viewPager.setCurrentItem(subTab.c());
        if (listener != null) {
            listener.onPositionSelected(subTab.c());
        }
    }

    public void addTab(String text, Fragment fragment, boolean isSelected) {
        // A blank title or a null fragment is rejected just like a missing widget, so a tab is
        // never created without a page.
        if (subTabWidget == null || TextUtils.isEmpty(text) || fragment == null) {
            MyCenterLog.error(TAG, "addTab, SubTabWidget is null");
            return;
        }

        // The tab is created before the fragment is appended, so both share one index; for
        // example, the third addTab call puts its fragment at index 2.
        d tab = subTabWidget.W(text, this, text);
        subTabWidget.n(tab, isSelected);
        fragments.add(fragment);
        // Tells the pager that getCount has grown, so it can create the new page.
        notifyDataSetChanged();
    }

    /**
     * set tab listeners
     *
     * @param listener tab change listener
     */
    public void setTabListener(SubTabChangeListener listener) {
        this.listener = listener;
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
        // Passes the page index and the fraction of the swipe to the widget on every scroll frame;
        // for example, position 1 with offset 0.5 is halfway from page 1 to page 2.
        subTabWidget.g0(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        subTabWidget.setSubTabSelected(position);
    }

    public interface SubTabChangeListener {
        /**
         * called when page selected successfully.
         *
         * @param currentPosition index of the selected page.
         */
        void onPositionSelected(int currentPosition);

        /**
         * called when page reselected.
         *
         * @param currentPosition index of the reselected page.
         */
        void onPositionReselected(int currentPosition);
    }
}
