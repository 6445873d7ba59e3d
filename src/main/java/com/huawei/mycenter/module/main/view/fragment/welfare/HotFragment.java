/*
 * Hosts a ViewPager of HotSubTabFragment pages driven by a sub-tab widget, plus a location header
 * that shows the selected area and opens the area page when tapped. onInitView sets up the
 * presenter and RxBus subscriptions, and onContentViewCreated binds the views and builds the
 * adapter. refreshFragments runs from onResume, the data-load callbacks and user-mode changes: the
 * first call adds the tabs, and later calls ask each existing child to reload. switchTab can
 * arrive before the views exist, so it parks the request in pendingTab until the tabs are added.
 * onDestroyView releases the presenter, both subscriptions and the child references.
 */
package com.huawei.mycenter.module.main.view.fragment.welfare;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.R;
import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.AreaCacheManager;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.commonkit.adapter.StableIdSubTabAdapter;
import com.huawei.mycenter.module.main.view.HomeActivity;
import com.huawei.mycenter.util.WeakConsumer;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.HotView;
import unnamed.MyCenterAnalytics;
import unnamed.ClickStatusBarEvent;
import unnamed.NetworkStateEvent;
import unnamed.SwitchConfig;
import unnamed.HotPresenter;
import unnamed.EmuiUtil;
import unnamed.BaseHomeLocationFragment;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.BottomNavReselectListener;

/**
 * 优惠专区，显示营销活动列表
 */
public class HotFragment extends BaseHomeLocationFragment implements HotView, BottomNavReselectListener,
        View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * fragment名称
     */
    private static final String TAG = "HotFragment";

    /**
     * Read once from SwitchConfig in onInitView; it decides whether a third, info tab is added.
     */
    private boolean hasInfoTab;

    /**
     * Tab name requested by switchTab before the tab widget or pager was bound; addSubFragments
     * replays it once and clears it.
     */
    private String pendingTab;

    private ViewPager viewPager;

    private HwTextView areaTextView;

    private HwSubTabWidget subTabWidget;

    private StableIdSubTabAdapter pagerAdapter;

    private RelativeLayout topContainer;

    private HotPresenter areaPresenter;

    private HotSubTabFragment activitiesFragment;

    private HotSubTabFragment rewardFragment;

    private HotSubTabFragment infoFragment;

    private Disposable networkSubscription;

    private Disposable statusBarSubscription;

    private LinearLayout layoutLocation;

    /**
     * Becomes true once the tabs have been added, so they are built only once per view.
     * onContentViewCreated resets it so a recreated view builds its tabs again.
     */
    private boolean urlLoaded = false;

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected PageInfo createPageTracker() {
        PageInfo pageInfo = new PageInfo();
        // The same page id and page name are passed to the tab-switch report in onPageSelected.
        pageInfo.setPageId("0104");
        pageInfo.setActivityViewName("MainActivity");
        pageInfo.setPageName("reward_page");
        pageInfo.setPageStep(1);
        return pageInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot;
    }

    @Override
    public void onAreaVisibility(int visibility) {
        MyCenterLog.debug(TAG, "onAreaVisibility:" + visibility);
        // When the host is HomeActivity, the location row is hidden whatever visibility the
        // presenter asks for.
        boolean inMainActivity = getActivity() instanceof HomeActivity;
        if (inMainActivity) {
            visibility = View.GONE;
        }
        layoutLocation.setVisibility(visibility);
    }

    @Override
    public void onInitView() {
        super.onInitView();
        areaPresenter = new HotPresenter();
        areaPresenter.attachView(this);
        hasInfoTab = SwitchConfig.isInfoTabEnabled();
        networkSubscription = RxBus.getInstance().registerOn(NetworkStateEvent.class,
                new NetworkStateConsumer(this), AndroidSchedulers.mainThread());
        statusBarSubscription = RxBus.getInstance().registerOn(ClickStatusBarEvent.class,
                new StatusBarClickConsumer(this), AndroidSchedulers.mainThread());
        // updateAreaText dereferences areaTextView without a null check, so this relies on
        // onContentViewCreated having already bound that view.
        updateAreaText();
    }

    @Override
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onContentViewCreated(view, savedInstanceState);
        RelativeLayout mToolBar = view.findViewById(R.id.rl_toolbar);
        areaTextView = view.findViewById(R.id.frg_hot_txt_title);
        layoutLocation = view.findViewById(R.id.layout_location);
        topContainer = view.findViewById(R.id.relativeLayout);
        ImageView ivLocation = view.findViewById(R.id.iv_location);
        layoutLocation.setOnClickListener(this);
        subTabWidget = view.findViewById(R.id.sub_tab_hot);
        viewPager = view.findViewById(R.id.pager_hot);
        // The adapter links the pager and the tab widget; tabs are added to it later by
        // addSubFragment, not here.
        pagerAdapter = new StableIdSubTabAdapter(getChildFragmentManager(), viewPager, subTabWidget);
        urlLoaded = false;
        // A limit of 3 covers the largest number of tabs added, so pages stay alive while the user
        // switches between them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(this);
        updateTopMargin();
        mToolBar.setPadding(0, 0, (int) context.getResources().getDimension(R.dimen.page_margin_right_left), 0);

        if (EmuiUtil.isLightTheme(context)) {
            ivLocation.setColorFilter(Color.parseColor("#99FFFFFF"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshFragments();
        if (areaPresenter != null) {
            areaPresenter.updateLocationSupport();
        }
    }

    @Override
    protected void onDataLoad(boolean cached) {
        super.onDataLoad(cached);
        refreshFragments();
    }

    @Override
    protected void onGuestDataLoad(boolean cached) {
        super.onGuestDataLoad(cached);
        refreshFragments();
    }

    @Override
    public void onClick(View view) {
        // Taps that come too soon after an earlier one are ignored, so the area page is not opened
        // twice.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }
        if (view.getId() == R.id.layout_location && areaPresenter != null) {
            MyCenterAnalytics.reportCampaignPageClick(TAG, "MYCENTER_CLICK_CAMPAIGN_AERA_ENTRY");
            areaPresenter.openAreaPage();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (pagerAdapter == null) {
            return;
        }
        // The cast holds because addSubFragments only ever puts HotSubTabFragment pages in the
        // adapter. For example, position 0 is the reward page of sub-type 5, which is reported as
        // "welfare".
        HotSubTabFragment subFragment = (HotSubTabFragment) pagerAdapter.getItem(position);
        int subType = subFragment.getSubType();
        String subFragmentName;
        switch (subType) {
            case 0:
                subFragmentName = "events";
                break;

            case 5:
                subFragmentName = "welfare";
                break;

            case 4:
                subFragmentName = "info";
                break;

            // Any sub-type other than 0, 4 and 5 returns without sending a report.
            default:
                return;
        }
        MyCenterAnalytics.reportHotTabSwitchClick("0104", "reward_page", subFragmentName);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onStart() {
        super.onStart();
        MyCenterLog.info(TAG, "onStart, mUrlLoaded:" + urlLoaded);
    }

    @Override
    public void onDestroyView() {
        MyCenterLog.info(TAG, "onDestroyView");
        super.onDestroyView();
        if (areaPresenter != null) {
            areaPresenter.onDestroy();
        }
        RxBus.getInstance().unregister(networkSubscription);
        RxBus.getInstance().unregister(statusBarSubscription);
        // The child references are cleared so that a later refreshFragments call does not touch
        // pages that belonged to the destroyed view.
        activitiesFragment = null;
        rewardFragment = null;
        infoFragment = null;
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        updateTopMargin();
    }

    @Override
    public void onBottomNavItemReselected() {
        // The tab lookup in scrollCurrentTabToTop needs a live view hierarchy, so nothing happens
        // when the fragment is detached from its activity.
        if (getActivity() == null) {
            return;
        }
        scrollCurrentTabToTop();
        MyCenterLog.info(TAG, "onBottomNavItemReselected");
    }

    @Override
    public void showNetworkError() {
        super.showNetworkError();
    }

    /**
     * 切换tab
     *
     * @param showTabIndex 切换的tab标志
     */
    public void switchTab(String showTabIndex) {
        MyCenterLog.print(TAG, "switch tab", false);
        // If the views are not bound yet, the name is kept in pendingTab and applied after the
        // tabs are built.
        if (subTabWidget == null || viewPager == null) {
            pendingTab = showTabIndex;
            MyCenterLog.error(TAG, "switchH5Tab() tabWidget or mViewPager is null");
            return;
        }
        // The indexes follow the order used in addSubFragments: 0 is reward ("welfare"), 1 is
        // activities ("campaign") and 2 is info ("information"). Any other name changes nothing.
        switch(showTabIndex){
            case "welfare": {
                com.huawei.uikit.hwsubtab.widget.d subTab = subTabWidget.I(0);
                if (subTab != null) {
                    subTab.g();
                }
                viewPager.setCurrentItem(0);
                break;
            }
            case "campaign": {
                com.huawei.uikit.hwsubtab.widget.d subTab = subTabWidget.I(1);
                if (subTab != null) {
                    subTab.g();
                }
                viewPager.setCurrentItem(1);
                break;
            }
            case "information":
                // A count above 2 means the info tab was added. With only two tabs, the call falls
                // back to the welfare tab through a single recursive call.
                if (pagerAdapter.getCount() > 2) {
                    com.huawei.uikit.hwsubtab.widget.d subTab = subTabWidget.I(2);
                    if (subTab != null) {
                        subTab.g();
                    }
                    viewPager.setCurrentItem(2);
                } else {
                    // 如果没有开启看点tab，就兜底到福利tab
                    switchTab("welfare");
                }
                break;
            default:
                break;
        }
    }

    private void addSubFragment(int subType, Fragment subFragment, int titleResId, boolean isSelectedTab) {
        Bundle bundle = new Bundle();
        // The sub-type is stored under "hot_sub_type" in the child's arguments, and the same
        // bundle is also passed to the adapter.
        bundle.putInt("hot_sub_type", subType);
        subFragment.setArguments(bundle);
        CharSequence tabTitle;
        try {
            // Fragment.getText throws IllegalStateException when the fragment is not attached. In
            // that case this tab is skipped, and later tabs then take lower indexes.
            tabTitle = getText(titleResId);
        } catch (IllegalStateException e) {
            MyCenterLog.error(TAG, "addSubFragment getText IllegalStateException");
            return;
        }
        com.huawei.uikit.hwsubtab.widget.d subTab = subTabWidget.V(tabTitle);
        pagerAdapter.addAliasedSubTab(tabTitle.toString(), subTab, subFragment, bundle, isSelectedTab);
        // Only the reward tab (sub-type 5) gets the extra g() call on its tab.
        if (5 == subType) {
            subTab.g();
        }
    }

    private void addSubFragments() {
        // showContent is called here because this path returns early in refreshFragments, which
        // would otherwise skip it.
        showContent();
        activitiesFragment = new HotSubTabFragment();
        rewardFragment = new HotSubTabFragment();
        // Reward is added first and marked as selected, so it opens at index 0. Activities comes
        // next, and info, when enabled, comes last. switchTab and scrollCurrentTabToTop depend on
        // this order.
        addSubFragment(5, rewardFragment, R.string.mc_reward, true);
        addSubFragment(0, activitiesFragment, R.string.hot_activities, false);
        if (hasInfoTab) {
            infoFragment = new HotSubTabFragment();
            addSubFragment(4, infoFragment, R.string.mc_info_news_title, false);
        }

        if (!TextUtils.isEmpty(pendingTab)) {
            switchTab(pendingTab);
            pendingTab = null;
        }
    }

    private void refreshFragments() {
        // The isAdded check keeps getText in addSubFragment from failing on a detached fragment.
        // If the fragment is not attached, urlLoaded stays false and the next call tries again.
        if (!urlLoaded && isAdded()) {
            addSubFragments();
            urlLoaded = true;
        } else if (infoFragment != null || activitiesFragment != null || rewardFragment != null) {
            showContent();
            // 手动触发各子页面刷新
            if (infoFragment != null) {
                infoFragment.showLoading();
                infoFragment.loadAreaInfo();
                infoFragment.refreshAdapter();
            }
            if (activitiesFragment != null) {
                activitiesFragment.showLoading();
                activitiesFragment.loadAreaInfo();
            }
            if (rewardFragment != null) {
                rewardFragment.showLoading();
                rewardFragment.loadAreaInfo();
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible && getArguments() != null) {
            // The argument is never cleared, so every time the page becomes visible it switches
            // back to the tab named there.
            String tabName = getArguments().getString("show_tab_index");
            if (!TextUtils.isEmpty(tabName)) {
                switchTab(tabName);
            }
        }
        updateStatusBarColor();
        if (areaPresenter != null) {
            areaPresenter.updateLocationSupport();
        }
    }

    @Override
    protected void onLocationChanged() {
        super.onLocationChanged();
        if (areaTextView != null) {
            // The header text follows the area that AreaCacheManager currently holds as selected.
            AreaJson areaJson = AreaCacheManager.getSelectedArea(TAG);
            areaTextView.setText(areaJson.getAreaName());
        }
    }

    protected void initView() {
        /*
        空实现
         */
    }

    @Override
    public void onUserModeChanged(boolean ageAdaptMode) {
        super.onUserModeChanged(ageAdaptMode);
        refreshFragments();
    }

    /**
     * 当前显示的是本页面时，按主题刷新状态栏样式
     */
    private void updateStatusBarColor() {
        // The status bar style is set only when HomeActivity shows this fragment. This avoids
        // overriding the style of another page that is on screen.
        if (getActivity() instanceof HomeActivity
                && ((HomeActivity) getActivity()).getCurrentFragment() instanceof HotFragment) {
            StatusBarUtil.setStatusBarStyle(getActivity().getWindow(), EmuiUtil.isLightTheme(getContext()));
        }
    }

    private void updateNetworkErrorPadding() {
        View rootView = getView();
        if (rootView == null || context == null) {
            return;
        }
        // The error view's bottom padding becomes padding_l plus dp50. Its top padding is kept,
        // and the other two sides are taken from its existing start and right padding.
        View curErr = rootView.findViewById(R.id.view_network_not_connected);
        float padding = context.getResources().getDimension(R.dimen.padding_l);
        int actualPadding = (int) (padding + context.getResources().getDimension(R.dimen.dp50));
        if (curErr != null) {
            curErr.setPadding(curErr.getPaddingStart(), curErr.getPaddingTop(),
                    curErr.getPaddingRight(), actualPadding);
        }
    }

    private void scrollCurrentTabToTop() {
        // The selected tab position is matched to a page using the same order as addSubFragments.
        // A position with no matching page, such as 2 when the info tab is off, scrolls nothing.
        int fragmentPosition = subTabWidget.getSelectedSubTabPostion();
        MyCenterLog.info(TAG, "ClickStatusBarConsumer, accept fragmentPosition" + fragmentPosition);
        HotSubTabFragment currentFragment = null;
        if (rewardFragment != null && fragmentPosition == 0) {
            currentFragment = rewardFragment;
        } else if (activitiesFragment != null && fragmentPosition == 1) {
            currentFragment = activitiesFragment;
        } else if (infoFragment != null && fragmentPosition == 2) {
            currentFragment = infoFragment;
        }
        if (currentFragment != null) {
            currentFragment.scrollRecyclerToTop();
        }
    }

    private void updateAreaText() {
        AreaJson areaJson = AreaCacheManager.getSelectedArea(TAG);
        areaTextView.setText(areaJson.getAreaName());
    }

    private void updateTopMargin() {
        if (getActivity() == null) {
            MyCenterLog.info(TAG, "activity is null");
            return;
        }
        // The top margin of the header container comes from ColumnLayoutUtil. It is recomputed
        // when the view is created and again when multi-window mode changes.
        int marginTop = ColumnLayoutUtil.getActivityPaddingWithContext(getContext(), getActivity());
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) topContainer.getLayoutParams();
        layoutParams.topMargin = marginTop;
    }

    /**
     * 弱引用NetworkStateEvent监听
     */
    private static class NetworkStateConsumer extends WeakConsumer<HotFragment, NetworkStateEvent> {

        /**
         * WeakConsumer is given the fragment here and hands it back to onAccept when a network
         * state event arrives. Each network event only recomputes the padding of the error view.
         */
        NetworkStateConsumer(HotFragment hotFragment) {
            super(hotFragment);
        }

        @Override
        public void onAccept(@NonNull HotFragment hotFragment, @NonNull NetworkStateEvent event) {
            hotFragment.updateNetworkErrorPadding();
        }
    }


    /**
     * 监听点击消费
     */
    private static class StatusBarClickConsumer extends WeakConsumer<HotFragment, ClickStatusBarEvent> {

        StatusBarClickConsumer(HotFragment hotFragment) {
            super(hotFragment);
        }

        @Override
        public void onAccept(@NonNull HotFragment hotFragment, @NonNull ClickStatusBarEvent event) {
            // Scrolling to the top happens only when pageState equals 1 and the fragment is still
            // attached. Otherwise the status bar tap is ignored.
            if (hotFragment.pageState == 1 && hotFragment.isAdded()) {
                hotFragment.scrollCurrentTabToTop();
            }
        }
    }

}
