package com.huawei.mycenter.module.main.view.fragment.welfare;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.mycenter.R;
import com.huawei.mycenter.commonkit.adapter.TabFragmentStateAdapter;
import com.huawei.mycenter.tangram.fragment.BenefitListFragment;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The tabs under the rewards centre's cards: one benefit list (BenefitListFragment) per item of the
 * page's "container-tab-pager" card. An item gives the tab's "tabName" and the list's "viewID",
 * "loadParams", "areaId" and "layoutId". The tabs stay hidden (collapsed) until they have items.
 */
public class WelfareTabPager {
    private static final String[] TAB_ARGS = {"viewID", "loadParams", "areaId", "tabName", "layoutId"};

    private final HwSubTabWidget subTabWidget;

    private final ViewPager viewPager;

    private final TabFragmentStateAdapter adapter;

    private String boundData;

    public WelfareTabPager(Context context, View root, FragmentManager fragmentManager) {
        subTabWidget = root.findViewById(R.id.welfare_sub_tab);
        viewPager = root.findViewById(R.id.welfare_pager);
        adapter = new TabFragmentStateAdapter(fragmentManager, viewPager, subTabWidget, "BenefitListFragment");
    }

    /**
     * Makes one tab per item; the same items again change nothing.
     */
    public void bindData(JSONArray data, String hasMore) {
        if (data == null || data.toString().equals(boundData)) {
            return;
        }
        reset();
        boundData = data.toString();
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.optJSONObject(i);
            if (item == null) {
                continue;
            }
            Bundle args = new Bundle();
            for (String key : TAB_ARGS) {
                args.putString(key, item.optString(key));
            }
            adapter.addSubTab(subTabWidget.V(item.optString("tabName")), new BenefitListFragment(), args, i == 0);
        }
        setExpanded(adapter.getCount() > 0);
    }

    /**
     * Drops all tabs.
     */
    public void reset() {
        boundData = null;
        while (adapter.getCount() > 0) {
            adapter.removeSubTab(subTabWidget.I(0));
        }
    }

    public void setExpanded(boolean expanded) {
        int visibility = expanded ? View.VISIBLE : View.GONE;
        subTabWidget.setVisibility(visibility);
        viewPager.setVisibility(visibility);
    }

    public boolean isHeaderVisible() {
        return subTabWidget.getVisibility() == View.VISIBLE && adapter.getCount() > 0;
    }

    /**
     * Folds the app bar so that the tabs come to the top of the page.
     */
    public void expandHeader(AppBarLayout appBarLayout) {
        if (appBarLayout != null) {
            appBarLayout.setExpanded(false);
        }
    }

    /**
     * Where the tabs start in the page.
     */
    public int getTabOffset() {
        return subTabWidget.getTop();
    }

    /**
     * The pager of the tabs' lists, which the page's title behavior follows.
     */
    public ViewPager getTabLayout() {
        return viewPager;
    }

    /**
     * With the app bar open again, the list shown goes back to its first item.
     */
    public void onAppBarScrolled() {
        if (adapter.getCount() > 0 && adapter.getItem(viewPager.getCurrentItem()) instanceof BenefitListFragment) {
            ((BenefitListFragment) adapter.getItem(viewPager.getCurrentItem())).initEmptyShow();
        }
    }

    /**
     * The tabs show no badge: the UI kit stand-in draws none, so there is nothing to refresh.
     */
    public void refreshBadge() {
    }
}
