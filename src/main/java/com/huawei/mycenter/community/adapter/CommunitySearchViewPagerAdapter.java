/*
 * Connects a search result ViewPager to a HwSubTabWidget. addTab passes a fragment to the tab,
 * adds the tab to the widget, and appends the fragment as a page. The fragments list keeps pages
 * in the order addTab was called, and that index is the pager position used by getItem and by c.
 * Pager scrolls and selections are forwarded to the tab widget, and c moves the pager to the tab's
 * fragment. updateTitles rewrites tab labels according to each sub fragment's search type.
 */
package com.huawei.mycenter.community.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.commonkit.base.view.adapter.RTLHotFragmentAdapter;
import com.huawei.mycenter.community.fragment.CommunitySearchResultSubFragment;
import com.huawei.uikit.hwsubtab.widget.d;
import com.huawei.uikit.hwsubtab.widget.e;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果模块头部布局的viewpager的适配器
 */
public class CommunitySearchViewPagerAdapter extends RTLHotFragmentAdapter
        implements e, ViewPager.OnPageChangeListener {
    // 集合，用来保存子Fragment对象
    private List<Fragment> fragments = new ArrayList<>();

    // Tab控件
    private HwSubTabWidget tabWidget;
    private ViewPager viewPager;

    /**
     * Registers itself as the pager's adapter and page change listener, so constructing it is
     * enough to connect the pager.
     */
    public CommunitySearchViewPagerAdapter(FragmentManager fm, HwSubTabWidget tabWidget, ViewPager viewPager) {
        super(fm);
        this.tabWidget = tabWidget;
        this.viewPager = viewPager;
        this.viewPager.setAdapter(this);
        this.viewPager.addOnPageChangeListener(this);
    }

    /**
     * 根据标题的空格数来设置tab
     */
    private void applyTabTitle(d tab, String fullTitle) {
        // fullTitle must not be null. The split is on single spaces: "Posts 12" gives two parts
        // and both go to the two-argument call, while "Hot posts 12" gives three parts and only
        // "Hot" is passed.
        String[] titles = fullTitle.split(" ");
        if (titles.length == 2) {
            tab.a(titles[0], titles[1]);
        } else {
            tab.a(titles[0]);
        }
    }

    /**
     * 添加tab和要跳转的fragment
     */
    public void addTab(d tab, Fragment fragment, boolean demand) {
        tab.a(fragment);
        // This adapter is passed to tab.a only when tab.a() returns null, so a value set earlier
        // is kept.
        if (tab.a() == null) {
            tab.a(this);
        }
        tabWidget.a(tab, demand);
        // The order of fragments here is the page order; notifyDataSetChanged tells the pager its
        // count grew.
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    @Override
    public void a(d tab, FragmentTransaction ft) {
    }

    public void updateTitles(String postContent, String topicContent, String circleContent, String userContent) {
        // Only tabs whose d() is a CommunitySearchResultSubFragment are retitled. Search types 0,
        // 2, 3 and 4 take the post, topic, circle and user titles. Other types keep their titles.
        for (int i = 0; i < tabWidget.getSubTabCount(); i++) {
            d tab = tabWidget.a(i);
            if (tab.d() != null && tab.d() instanceof CommunitySearchResultSubFragment) {
                int pos = ((CommunitySearchResultSubFragment) tab.d()).getSearchType();
                switch (pos) {
                    case 0:
                        applyTabTitle(tab, postContent);
                        break;
                    case 2:
                        applyTabTitle(tab, topicContent);
                        break;
                    case 3:
                        applyTabTitle(tab, circleContent);
                        break;
                    case 4:
                        applyTabTitle(tab, userContent);
                        break;
                    default:
                        break;
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void b(d tab, FragmentTransaction ft) {
    }

    @Override
    public void c(d tab, FragmentTransaction ft) {
        // Finds the tab's fragment by identity and moves the pager there; with fragments A, B, C,
        // a tab holding B selects page 1. The loop does not stop at a match, so if one fragment
        // was added twice, the last index wins.
        if (tab.d() instanceof Fragment) {
            Fragment fg = (Fragment) tab.d();
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) == fg) {
                    viewPager.setCurrentItem(i);
                }
            }
        }
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * 滚动状态改变时触发
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 滚动事件
     */
    @Override
    public void onPageScrolled(int pos, float offset, int offsetPixels) {
        // Passes the scroll position and offset to the tab widget on every scroll frame.
        tabWidget.a(pos, offset);
    }

    /**
     * viewPager页签切换时触发
     */
    @Override
    public void onPageSelected(int pos) {
        // Keeps the selected tab in step with the page, then sends an accessibility event from
        // that tab's view.
        tabWidget.setSubTabSelected(pos);
        tabWidget.b(pos).sendAccessibilityEvent(8);
    }
}
