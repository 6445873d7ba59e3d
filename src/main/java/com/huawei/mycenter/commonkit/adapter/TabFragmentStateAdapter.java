/*
 * Keeps a ViewPager of fragments and a HwSubTabWidget in step, and sends click or slide report
 * events for two known host screens. addSubTab and removeSubTab change the subTabItems list that
 * backs the pager, and the aliased variants keep a parallel alias list. A tab selection arrives
 * through c, which reports the click and moves the pager. The pager then calls onPageSelected and
 * onPageScrolled, which move the widget and report only changes that did not come from c. The
 * suppressPageSelect and ignoreScrollSync flags carry state between these callbacks and are
 * cleared once a page comes to rest.
 */
package com.huawei.mycenter.commonkit.adapter;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.MyCenterLog;
import unnamed.PreferenceManager;
import unnamed.ReportManager;

public class TabFragmentStateAdapter extends FragmentStatePagerAdapter implements com.huawei.uikit.hwsubtab.widget.e,
        ViewPager.OnPageChangeListener {

    private static final String TAG = "TabFragmentStateAdapter";

    /**
     * The order of this list is the pager order: position i is subTabItems.get(i), and getCount,
     * getItem and the report indexes all rely on that.
     */
    protected ArrayList<TabEntry> subTabItems; // 子tab

    protected HwSubTabWidget subTabWidget; // 子tab载体

    /**
     * Only addAliasedSubTab fills this list, so an alias index equals a pager position only while
     * every tab is added through the aliased method.
     */
    private final ArrayList<String> subTabAliases;

    private final ViewPager viewPager;

    /**
     * c sets this just before setCurrentItem, so the onPageSelected that follows skips its slide
     * report and a tap is reported once. It is cleared there or when a scroll settles.
     */
    private boolean suppressPageSelect; // 因子Tab逻辑触发的PageSelect

    /**
     * While this is true, onPageScrolled stops moving the widget; the next settled scroll clears
     * it.
     */
    private boolean ignoreScrollSync; // 因页面不同步逻辑触发的Scroll导致需要忽略子Tab的滚动

    private String fragmentName;

    private String currentTabName;

    /**
     * Holds the tab name from the previous home-page report, so each report carries both tabs; it
     * is null before the first report.
     */
    private String lastTabName;

    /**
     * The adapter binds itself to the pager here, so the pager is live with zero pages until
     * addSubTab is called.
     */
    public TabFragmentStateAdapter(FragmentManager fm, ViewPager viewPager, HwSubTabWidget subTabWidget, String fragmentName) {
        super(fm);
        subTabItems = new ArrayList<>();
        subTabAliases = new ArrayList<>();
        suppressPageSelect = false;
        ignoreScrollSync = false;
        this.subTabWidget = subTabWidget;
        this.viewPager = viewPager;
        this.viewPager.setAdapter(this);
        this.fragmentName = fragmentName;
        registerPageListener();
    }

    /**
     * Compares by reference, not equals, so only the exact fragment instances held in entries
     * count.
     */
    private boolean containsFragment(Object object) {

        for (TabEntry entry : subTabItems) {
            if (object == entry.fragment) {
                return true;
            }
        }
        return false;
    }

    // 首页上报
    private void reportHomePageClick(TabEntry tab, LinkedHashMap<String, String> argsMap, String eventId) {

        // Does nothing unless fragmentName is "WaterFallListFragment", so one argsMap can be
        // passed to both report methods and at most one writes to it. Afterwards lastTabName takes
        // the current name; e.g. reporting A then B sends lastTab null with currentTab A, then
        // lastTab A with currentTab B.
        if (tab == null || tab.fragment == null || !"WaterFallListFragment".equals(fragmentName)) {
            return;
        }
        argsMap.put("currentTab", currentTabName);
        argsMap.put("lastTab", lastTabName);
        ReportManager.getInstance().clickHomePageEvent(eventId, argsMap);
        lastTabName = currentTabName;
    }

    // 福利列表页上报
    private void reportWelfarePageClick(TabEntry tab, int position, LinkedHashMap<String, String> argsMap, String eventId) {

        // Runs only for fragmentName "BenefitListFragment". position is used both to read the
        // entry's layoutId and as the zero-based appOrder, so it must be a valid subTabItems
        // index; the tab name is also written synchronously to preferences.
        if (tab == null || tab.fragment == null || !"BenefitListFragment".equals(fragmentName)) {
            return;
        }
        PreferenceManager.getInstance().putStringSync("layoutName", currentTabName);
        argsMap.put("layoutId", (String) subTabItems.get(position).getArguments().get("layoutId"));
        argsMap.put("layoutName", currentTabName);
        argsMap.put("appOrder", String.valueOf(position));
        ReportManager.getInstance().clickWelFarePageEvent(eventId, argsMap);
    }

    @Override
    public void a(com.huawei.uikit.hwsubtab.widget.d tab, FragmentTransaction fragmentTransaction) {
        // Raising this flag stops onPageScrolled from driving the widget until the pager settles
        // on a page.
        ignoreScrollSync = true;
        MyCenterLog.info(TAG, "onSubTabUnselected: " + tab.c());
    }

    @Override
    public void b(com.huawei.uikit.hwsubtab.widget.d tab, FragmentTransaction fragmentTransaction) {
    }

    // 点击子Tab切换内容页
    @Override
    public void c(com.huawei.uikit.hwsubtab.widget.d tab, FragmentTransaction fragmentTransaction) {
        // The position is found by identity between the object from tab.e() and subTabItems;
        // objects that are not TabEntry, or entries no longer in the list, are ignored.
        if (tab.e() instanceof TabEntry) {
            TabEntry selectedTab = (TabEntry) tab.e();
            int length = subTabItems.size();
            for (int i = 0; i < length; i++) {
                if (subTabItems.get(i) == selectedTab) {
                    currentTabName =  subTabWidget.I(i).f().toString();
                    LinkedHashMap<String, String> argsMap = new LinkedHashMap<>();
                    // Must be raised before setCurrentItem, which reaches onPageSelected; e.g. a
                    // tap at index 2 sends the CLICK event, and the following onPageSelected(2)
                    // only updates the widget.
                    suppressPageSelect = true;
                    reportHomePageClick(selectedTab, argsMap, "CLICK_HOME_PAGE_SUGGEST_TAB");
                    reportWelfarePageClick(selectedTab, i, argsMap, "BENEFITCENTER_SUBTAB_CLICK");
                    viewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    }

    public void addSubTab(com.huawei.uikit.hwsubtab.widget.d targetTab, Fragment targetFragment, Bundle targetArguments,
            boolean isLabelView) {
        // Fragment.setArguments is rejected once state is saved, so in that case the bundle is
        // kept only in the TabEntry.
        if (!targetFragment.isStateSaved()) {
            targetFragment.setArguments(targetArguments);
        } else {
            MyCenterLog.warn(TAG, "addSubTab: Fragment is state Saved");
        }
        TabEntry tab = new TabEntry(targetFragment, targetArguments);
        // Passes the entry to targetTab.j, and passes this adapter to targetTab.i only when
        // targetTab.b() is null, keeping any value already set.
        targetTab.j(tab);
        if (targetTab.b() == null) {
            targetTab.i(this);
        }
        subTabItems.add(tab);
        // The list is updated and the pager notified first, so the pager count already includes
        // the new page when subTabWidget.n runs.
        notifyDataSetChanged();
        subTabWidget.n(targetTab, isLabelView);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        MyCenterLog.info(TAG, "destroyItem " + position + " " + getCount());
        super.destroyItem(container, position, object);
    }

    public void addAliasedSubTab(String alias, com.huawei.uikit.hwsubtab.widget.d tab, Fragment fragment, Bundle args,
            boolean isLabelView) {
        MyCenterLog.info(TAG, "addSubTab...");
        addSubTab(tab, fragment, args, isLabelView);
        // The alias is appended right after the tab, keeping it at the entry's index when all tabs
        // are added this way.
        subTabAliases.add(alias);
    }

    public final void registerPageListener() {
        // Removing first keeps the listener from being registered twice when this is called again.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public int getCount() {
        return subTabItems.size();
    }

    @Override
    public Fragment getItem(int index) {
        return subTabItems.get(index).fragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {

        // Returning POSITION_NONE for fragments no longer in subTabItems makes the
        // notifyDataSetChanged in removeSubTab drop their pages; kept fragments get the parent's
        // answer.
        if (containsFragment(object)) {
            return super.getItemPosition(object);
        }
        return POSITION_NONE;
    }

    public int getIndexByAlias(String alias) {
        MyCenterLog.info(TAG, "getIndexByAlias...");
        // Linear search that returns the first equal alias, or -1 when none matches.
        for (int i = 0; i < subTabAliases.size(); i++) {
            if (subTabAliases.get(i).equals(alias)) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        MyCenterLog.info(TAG, "instantiateItem " + position + " " + getCount());
        return super.instantiateItem(container, position);
    }

    public void removeSubTab(com.huawei.uikit.hwsubtab.widget.d subTab) {
        // Relies on subTab.e() returning the TabEntry stored by addSubTab; as in addSubTab, the
        // pager is notified before the widget call.
        TabEntry entry = (TabEntry) subTab.e();
        subTabItems.remove(entry);
        notifyDataSetChanged();
        subTabWidget.Z(subTab);
    }

    public void removeAliasedSubTab(String alias, com.huawei.uikit.hwsubtab.widget.d subTab) {
        MyCenterLog.info(TAG, "removeSubTab...");
        removeSubTab(subTab);
        // Removes the first equal alias string, independent of which entry was removed above.
        subTabAliases.remove(alias);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Skipped while ignoreScrollSync is set.
        if (!ignoreScrollSync) {
            subTabWidget.g0(position, positionOffset);
        }
        // A pixel offset of 0 means the pager rests exactly on a page, which is where both flags
        // end.
        if (positionOffsetPixels == 0) {
            ignoreScrollSync = false;
            suppressPageSelect = false;
        }
    }

    @Override
    public void onPageSelected(int position) {

        // Widget selection and the accessibility focus event happen for taps and swipes alike;
        // only reporting is skipped for taps.
        subTabWidget.setSubTabSelected(position);

        // 无障碍专有
        TextView textView =  subTabWidget.K(position);
        if (textView != null) {
            textView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }

        if (suppressPageSelect) {
            suppressPageSelect = false;
            return;
        }
        // Reaching this point means the change did not come from c, so it is reported with the
        // SLIDE and FLASH event ids.
        com.huawei.uikit.hwsubtab.widget.d tab =  subTabWidget.I(position);
        if (tab == null) {
            return;
        }
        TabEntry tabEntry = null;
        if (tab.e() instanceof TabEntry) {
            tabEntry = (TabEntry) tab.e();
        }
        currentTabName =  tab.f().toString();
        LinkedHashMap<String, String> argsMap = new LinkedHashMap<>();
        reportHomePageClick(tabEntry, argsMap, "SLIDE_HOME_PAGE_SUGGEST_TAB");
        reportWelfarePageClick(tabEntry, position, argsMap, "BENEFITCENTER_SUBTAB_FLASH");
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
