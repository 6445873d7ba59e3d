/*
 * Runs the newest and hottest post-list tabs of a circle page in a ViewPager, driven by the
 * sub-tab widget that the parent BaseCircleFragment owns. onContentViewCreated builds a
 * SubTabPagerAdapter and adds one CircleFragment per tab, with arguments taken from the parent's
 * intent and circle id. It picks the start tab from the parent's stored default post type. Page
 * changes go to the parent when the parent is a page-change listener, and each tab's refresh
 * results go back to it through a weakly held listener. The remaining protected methods let the
 * parent push profile, owner state, refresh and scroll requests into both tabs.
 */
package com.huawei.mycenter.community.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.commonkit.adapter.SubTabPagerAdapter;
import com.huawei.mycenter.commonkit.base.view.customize.nestedrefresh.ExpandAppBarLayout;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Optional;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.commonkit.base.view.fragment.BaseFragment;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.RefreshSuccessListener;

public class CircleRecommendFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    public static final String FRAGMENT_TAG = CircleRecommendFragment.class.getSimpleName();

    private static final String TAG = "CircleContainerFragment";

    private ViewPager mViewPager;

    /**
     * Tab whose post_type argument is 1; it is added first and is selected through pager index 0.
     */
    protected CircleFragment mNewPostsFragment;

    /**
     * Tab whose post_type argument is 0; it is added second and is selected through pager index 1.
     */
    protected CircleFragment mHotPostsFragment;

    public static CircleRecommendFragment newInstance() {
        return new CircleRecommendFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_rec;
    }

    @Override
    protected PageInfo createPageTracker() {
        return null;
    }

    @Override
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onContentViewCreated(view, savedInstanceState);
        mViewPager = view.findViewById(R.id.community_pager);
        com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget hw = getHwSubTabWidget();

        SubTabPagerAdapter subTabPagerAdapter = new SubTabPagerAdapter(getChildFragmentManager(), mViewPager, hw);

        View layoutTab = getLayoutPostsTab();
        ViewGroup.LayoutParams layoutParams = layoutTab.getLayoutParams();
        // The tab row's start and end margins are cleared only when its params are AppBarLayout
        // params, and the params are set again so the change takes effect.
        if (layoutParams instanceof AppBarLayout.LayoutParams) {
            AppBarLayout.LayoutParams appLp = (AppBarLayout.LayoutParams) layoutParams;
            appLp.setMarginStart(0);
            appLp.setMarginEnd(0);
            layoutTab.setLayoutParams(appLp);
        }

        // Read once here; both lambdas below capture this reference, so they report the state of
        // the app bar present at view creation, and false when there was none.
        ExpandAppBarLayout appBarLayout = getAppBarLayout();
        // Stored default post type from the parent, 0 when there is no parent; only the value 1
        // opens the newest tab, and any other value opens the hottest.
        int currentItem = getLocalDefaultPostTypeSp();

        // Each view gets a new adapter, so the tab fragments are created again for every view.
        mNewPostsFragment = addTabFragment(subTabPagerAdapter, R.string.mc_spiner_newest,
                1, currentItem == 1);
        mNewPostsFragment.setAppBarStateListener(() -> appBarLayout != null && appBarLayout.isExpanded());

        mHotPostsFragment = addTabFragment(subTabPagerAdapter, R.string.mc_spiner_hottest,
                0, currentItem == 0);
        mHotPostsFragment.setAppBarStateListener(() -> appBarLayout != null && appBarLayout.isExpanded());

        // Dividers are drawn only between tabs and are inset by the dp22 dimension.
        LinearLayout linearLayout = hw.getSubTabContentView();
        linearLayout.setDividerDrawable(ResourceUtil.getDrawable(R.drawable.tablayout_divider_vertical));
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(
                ResourceUtil.getDimensionPixelSize(com.huawei.mycenter.common.R.dimen.dp22));

        // With the limit equal to the page count (two here), the pager keeps the inactive tab's
        // page alive while the other is shown.
        mViewPager.setOffscreenPageLimit(subTabPagerAdapter.getCount());
        mViewPager.setAdapter(subTabPagerAdapter);
        // tab 0 holds the newest posts, tab 1 the hottest
        if (currentItem == 1) {
            // Post type 1 maps to pager index 0: a stored 1 opens the newest tab here, while 0
            // falls to the else branch and opens index 1.
            hw.setSubTabSelected(0);
            mViewPager.setCurrentItem(0);
        } else {
            hw.setSubTabSelected(1);
            mViewPager.setCurrentItem(1);
        }
        // Both listeners are attached after the start tab is set, so that first selection is
        // neither forwarded to the parent nor reported to analytics.
        mViewPager.addOnPageChangeListener(this);
        hw.setOnSubTabChangeListener(new SubTabChangeListener());
    }

    /**
     * Reports each tab click to analytics with fixed page fields and a tab name; a position other
     * than 0 or 1 sends an empty tab name. Being static, it keeps no reference to the fragment.
     */
    private static class SubTabChangeListener implements HwSubTabWidget.a {
        @Override
        public void onSubTabSelected(com.huawei.uikit.hwsubtab.widget.d d) {
            int position = d.c();
            MyCenterLog.i(TAG, "onSubTabSelected...getPosition:" + position);
            String tab = "";
            if (position == 0) {
                tab = "newest";
            } else if (position == 1) {
                tab = "hotest";
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("pageId", "0242");
            map.put("tab", tab);
            map.put("pageName", "circle_page");
            AnalyticsReporter.reportEvent("", "CLICK_COMMUNITY_CIRCLE_DETAIL_SUBTAB", map);
        }

        /**
         * Unselecting or reselecting a tab reports nothing.
         */
        @Override
        public void onSubTabUnselected(com.huawei.uikit.hwsubtab.widget.d d) {
        }

        @Override
        public void onSubTabReselected(com.huawei.uikit.hwsubtab.widget.d d) {
        }
    }

    /**
     * Acts only while the newest tab is showing, and then asks the hottest tab to prepare its
     * refresh; with the hottest tab showing, or before the view exists, nothing happens.
     */
    protected void refreshPostFragment() {
        if (mViewPager == null) {
            return;
        }
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter instanceof SubTabPagerAdapter) {
            Object item = ((SubTabPagerAdapter) adapter).getItem(mViewPager.getCurrentItem());
            if (item == mNewPostsFragment) {
                MyCenterLog.i(TAG, "refreshPostFragment...");
                mHotPostsFragment.prepareToRefresh();
            }
        }
    }

    /**
     * Returns the fragment at the pager's current index, or null before the view exists or when
     * the adapter is of another type.
     */
    protected CircleFragment getCurrentPage() {
        if (mViewPager == null) {
            return null;
        }
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter instanceof SubTabPagerAdapter) {
            int currentItem = mViewPager.getCurrentItem();
            return (CircleFragment) ((SubTabPagerAdapter) adapter).getItem(currentItem);
        }
        return null;
    }

    /**
     * Builds one tab: the new CircleFragment reports refresh results through a RefreshListener,
     * and its arguments carry the parent's circle id, the circleType and lastpage extras of the
     * parent's activity intent, and the tab's post type. requireParentFragment throws without a
     * parent, so this must run while attached to a BaseCircleFragment.
     */
    private CircleFragment addTabFragment(SubTabPagerAdapter subTabPagerAdapter, int titleId,
                                          int position, boolean isSelect) {
        CircleFragment circleFragment = new CircleFragment();
        HwSubTabWidget hwSubTabWidget = getHwSubTabWidget();
        BaseCircleFragment fragment = (BaseCircleFragment) requireParentFragment();
        circleFragment.setFrgInterface(new RefreshListener(this));

        Bundle bundle = new Bundle();
        bundle.putString("circleType",
                IntentUtil.getStringExtra(fragment.getActivityIntent(), "circleType"));
        bundle.putString("circle_id", fragment.getCircleId());
        bundle.putInt("post_type", position);
        bundle.putString("lastpage",
                IntentUtil.getStringExtra(fragment.getActivityIntent(), "lastpage"));

        circleFragment.setCurrentPostType(position);
        subTabPagerAdapter.addTab("circleDetailTabTop",
                hwSubTabWidget.W(getString(titleId)), circleFragment, bundle, isSelect);
        return circleFragment;
    }

    /**
     * Each parent lookup casts getParentFragment to BaseCircleFragment and yields null, or 0 for
     * the post type, when there is no parent; a parent of another type makes the cast throw.
     */
    private com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget getHwSubTabWidget() {
        return Optional.ofNullable((BaseCircleFragment) getParentFragment())
                .map(BaseCircleFragment::getHwSubTabWidget)
                .orElse(null);
    }

    private int getLocalDefaultPostTypeSp() {
        return Optional.ofNullable((BaseCircleFragment) getParentFragment())
                .map(BaseCircleFragment::getLocalDefaultPostTypeSp)
                .orElse(0);
    }

    /**
     * Unlike the null-checked accessors, these two need onContentViewCreated to have set
     * mViewPager first.
     */
    protected void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item);
    }

    protected int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    /**
     * Index 0 names the newest page and any other index the hottest; the name is empty before the
     * view exists.
     */
    protected String getCurrentPageName() {
        return mViewPager != null ? mViewPager.getCurrentItem() == 0 ?
                "CircleActivityNewest" : "CircleActivityHotest" : "";
    }

    /**
     * Both tabs get the request, and a tab not yet created is skipped; the setters and onRefresh
     * below follow the same pattern.
     */
    protected void scrollToPosition() {
        if (mHotPostsFragment != null) {
            mHotPostsFragment.scrollToPosition();
        }
        if (mNewPostsFragment != null) {
            mNewPostsFragment.scrollToPosition();
        }
    }

    protected void setCircleProfile(CircleProfile circleProfile) {
        if (mNewPostsFragment != null) {
            mNewPostsFragment.setCircleProfile(circleProfile);
        }
        if (mHotPostsFragment != null) {
            mHotPostsFragment.setCircleProfile(circleProfile);
        }
    }

    protected void setOwner(boolean isOwner) {
        if (mNewPostsFragment != null) {
            mNewPostsFragment.setIsOwner(isOwner);
        }
        if (mHotPostsFragment != null) {
            mHotPostsFragment.setIsOwner(isOwner);
        }
    }

    protected void onRefresh() {
        if (mHotPostsFragment != null) {
            mHotPostsFragment.onRefresh();
        }
        if (mNewPostsFragment != null) {
            mNewPostsFragment.onRefresh();
        }
    }

    /**
     * Returns the parent only if it implements OnPageChangeListener, else null, and the three page
     * callbacks below drop the event in that case. It throws when the fragment is detached,
     * because requireParentFragment does.
     */
    private ViewPager.OnPageChangeListener requireParent() {
        return (ViewPager.OnPageChangeListener) Optional.of(requireParentFragment())
                .filter(f -> f instanceof ViewPager.OnPageChangeListener)
                .orElse(null);
    }

    private ExpandAppBarLayout getAppBarLayout() {
        return Optional.ofNullable((BaseCircleFragment) getParentFragment())
                .map(BaseCircleFragment::getAppBarLayout)
                .orElse(null);
    }

    private View getLayoutPostsTab() {
        return Optional.ofNullable((BaseCircleFragment) getParentFragment())
                .map(BaseCircleFragment::getLayoutPostsTab)
                .orElse(null);
    }

    /**
     * The map result is ignored; the call runs only when a parent exists.
     */
    private void refreshData() {
        Optional.ofNullable((BaseCircleFragment) getParentFragment())
                .map(f -> {
                    f.refreshData();
                    return null;
                });
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Optional.ofNullable(requireParent())
                .ifPresent(op -> op.onPageScrollStateChanged(state));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Optional.ofNullable(requireParent())
                .ifPresent(op -> op.onPageScrolled(position, positionOffset, positionOffsetPixels));
    }

    @Override
    public void onPageSelected(int position) {
        Optional.ofNullable(requireParent())
                .ifPresent(op -> op.onPageSelected(position));
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    /**
     * Switches to the newest tab at index 0, reloads through the parent, scrolls that tab and
     * expands the app bar with animation; nothing happens when the sub-tab widget or parent is
     * missing.
     */
    protected void refreshNewPost() {
        HwSubTabWidget hwSubTabWidget = getHwSubTabWidget();
        if (hwSubTabWidget == null) {
            return;
        }
        hwSubTabWidget.setSubTabSelected(0);
        hwSubTabWidget.I(0).g();
        setCurrentItem(0);
        refreshData();
        if (mNewPostsFragment != null) {
            mNewPostsFragment.scrollToPosition();
        }
        AppBarLayout appBarLayout = getAppBarLayout();
        if (appBarLayout != null) {
            appBarLayout.setExpanded(true, true);
        }
    }

    @Override
    public void loadData() {

    }

    /**
     * Holds the recommend fragment weakly so a tab keeping this listener does not keep it alive;
     * once it is collected, results are dropped.
     */
    private static class RefreshListener implements RefreshSuccessListener {
        WeakReference<CircleRecommendFragment> mReference;

        RefreshListener(CircleRecommendFragment recommendFragment) {
            this.mReference = new WeakReference<>(recommendFragment);
        }

        private BaseCircleFragment getFragment() {
            CircleRecommendFragment fragment = this.mReference.get();

            if (fragment != null) {
                // Throws if the fragment is still alive but no longer has a parent fragment.
                return (BaseCircleFragment) fragment.requireParentFragment();
            } else {
                return null;
            }
        }

        @Override
        public void onRefreshSuccess() {
            Optional.ofNullable(getFragment())
                    .ifPresent(BaseCircleFragment::onRefreshSuccess);
        }

        /**
         * The error code and message pass unchanged to the parent's failure UI.
         */
        public void onRefreshFailed(String errorCode, String errorMessage) {
            Optional.ofNullable(getFragment())
                    .ifPresent((fg) -> {
                        fg.setRefreshFailedUI(errorCode, errorMessage);
                    });
        }
    }

}
