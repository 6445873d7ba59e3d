/*
 * Hosts the task-centre screen: a pull-to-refresh layout holding an auto-scrolling banner above a
 * sub-tab pager. The pager always has a task page, and adds feedback and reward pages only when
 * TaskUtil.isCrowdTestSupported() is true. onContentViewCreated binds the views and builds the
 * pager adapter and banner controller, then observes HomePageViewModel's config LiveData.
 * onDataLoad asks the view model for the home config, and onHomePageConfigLoaded turns the result
 * into columnItems, which feed the banner. A pull posts RefreshRunnable, which reloads this
 * fragment and every child page. Logout and user-mode changes go to all child pages, while login
 * results go only to the current page. Banner, tab and page callbacks report analytics events.
 */
package unnamed;

import com.huawei.mycenter.commonkit.adapter.BaseViewHolder;
import com.huawei.mycenter.commonkit.base.view.fragment.BaseHomeFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.adapter.StableIdSubTabAdapter;
import com.huawei.mycenter.commonkit.base.view.customize.banner.AutoBannerController;
import com.huawei.mycenter.commonkit.base.view.customize.banner.BannerDataSource;
import com.huawei.mycenter.commonkit.base.view.customize.nestedrefresh.ExpandAppBarLayout;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.SwipeRefreshLayout;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.achievement.view.MyFeedBackFragment;
import com.huawei.mycenter.crowdtest.module.achievement.view.MyRewardFragment;
import com.huawei.mycenter.crowdtest.module.achievement.view.MyTaskFragment;
import com.huawei.mycenter.crowdtest.util.TaskUtil;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.util.WeakConsumer;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.secure.android.common.intent.SafeBundle;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;
import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 任务中心
 */
public class AchievementFragment extends BaseHomeFragment implements BannerClickListener,
        BannerDataSource.BannerItemListener<HomePageCfgResponse.ColumItemInfo>, HwSubTabWidget.a,
        ViewPager.OnPageChangeListener {

    private static final String TAG = "AchievementFragment";

    // ui
    private SwipeRefreshLayout refreshLayout;
    /**
     * Shown only when the adapter holds more than one page; with a single page, singleTabView
     * takes its place (see updateSingleTabVisibility).
     */
    private com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget subTabWidget;
    private ViewPager viewPager;
    private StableIdSubTabAdapter pagerAdapter;
    /**
     * Plain header used instead of the tab widget when only the task page exists.
     */
    private View singleTabView;
    private HwTextView tabTitle;
    private View tabLeftLine;
    private View tabRightLine;
    private RelativeLayout bannerLayout;
    private ExpandAppBarLayout appBarLayout;
    /**
     * Child items of every column from the latest successful config, flattened in order.
     * onItemClick indexes into this list by banner position, so it must stay the same list that
     * was last passed to bannerController.refreshView.
     */
    private List<HomePageCfgResponse.ColumItemInfo> columnItems;
    // view model
    private HomePageViewModel viewModel;
    // rx bus
    private Disposable eventSubscription;

    /**
     * Null until onContentViewCreated runs, which is why setBannerEnabled, onConfigurationChanged
     * and the expand listener check it before use.
     */
    private AutoBannerController<HomePageCfgResponse.ColumItemInfo> bannerController;
    /**
     * One instance is reused for every pull, so each postDelayed schedules the same object.
     */
    private RefreshRunnable refreshRunnable;

    /**
     * Creates the page from its class name through the child FragmentManager's FragmentFactory,
     * adds a tab for it on subTabWidget, and registers both with the adapter under the alias key.
     * Any exception is logged and the page is left out, so the pager can end up with fewer pages
     * than the calls made.
     */
    private void addSubFragment(String key, CharSequence title, String className, boolean needDoOnce) {
        try {
            Fragment fragment = getChildFragmentManager().getFragmentFactory().instantiate(
                context.getClassLoader(), className);
            com.huawei.uikit.hwsubtab.widget.d tab = subTabWidget.V(title);
            pagerAdapter.addAliasedSubTab(key, tab, fragment, null, needDoOnce);
        } catch (Exception e) {
            MyCenterLog.errorWithMessage(TAG, "addSubFragment...Exception:", e.getMessage());
        }
    }

    /**
     * Does nothing before initBanner has created the controller.
     */
    private void setBannerEnabled(boolean enable) {
        if (bannerController != null) {
            bannerController.setAutoScroll(enable);
        }
    }

    /**
     * Returns null when the views are not bound yet, or when the page at the pager's current index
     * is not a BaseHomeFragment. Callers therefore null-check or use instanceof.
     */
    private BaseHomeFragment getCurrentPageFragment() {
        if (pagerAdapter == null || viewPager == null) {
            return null;
        }

        Fragment fragment = pagerAdapter.getItem(viewPager.getCurrentItem());
        if (fragment instanceof BaseHomeFragment) {
            return (BaseHomeFragment) fragment;
        }

        return null;
    }

    /**
     * Builds the accessibility text from the campaign name and then its description, each followed
     * by a line separator. If both are empty, the generic mc_title_select_image string is used.
     * For example, name "Spring" with an empty description gives "Spring" plus one separator.
     */
    private void setBannerDescription(View view, HomePageCfgResponse.ColumItemInfo columItemInfo) {
        String holderDescription = columItemInfo.getCamDesc();
        String holderTitle = columItemInfo.getCamName();
        StringBuilder holderContentDescription = new StringBuilder();
        if (!TextUtils.isEmpty(holderTitle)) {
            holderContentDescription.append(holderTitle).append(System.lineSeparator());
        }
        if (!TextUtils.isEmpty(holderDescription)) {
            holderContentDescription.append(holderDescription).append(System.lineSeparator());
        }
        if (holderContentDescription.length() == 0) {
            holderContentDescription.append(ResourceUtil.getString(R.string.mc_title_select_image));
        }
        view.setContentDescription(holderContentDescription);
    }

    /**
     * This fragment supplies both the click callback (onItemClick) and the item callbacks (onBind,
     * onPageChanged).
     */
    private void initBanner(View view) {
        bannerController = new AutoBannerController<>(context, view, this, this);
    }

    /**
     * Reads the preferred tab alias from arguments key "show_third_tab_index", defaulting to
     * "mytask". The page whose alias matches gets needDoOnce true. The adapter null check only
     * matters when this runs without onContentViewCreated having created the adapter first.
     */
    private void initFragments() {
        if (pagerAdapter == null) {
            pagerAdapter = new StableIdSubTabAdapter(getChildFragmentManager(), viewPager, subTabWidget);
        }

        String defaultTabKey = new SafeBundle(getArguments()).getString("show_third_tab_index", "mytask");

        // 任务
        addSubFragment("mytask", getString(R.string.mc_my_task),
            MyTaskFragment.class.getName(), "mytask".equals(defaultTabKey));

        // Without crowd-test support only the task page exists, so the single-tab header replaces
        // the widget. The early return also skips the offscreen limit.
        boolean isCrowdTestSupported = TaskUtil.isCrowdTestSupported();
        if (!isCrowdTestSupported) {
            updateSingleTabVisibility();
            MyCenterLog.info(TAG, "initFragments is Oversea Account,don't add Feedback and Reward");
            return;
        }
        // 反馈
        addSubFragment("myfeedback", getString(R.string.mc_crowdtest_my_feedback),
            MyFeedBackFragment.class.getName(), "myfeedback".equals(defaultTabKey));
        // 奖励
        addSubFragment("mygift", getString(R.string.mc_personal_my_lucky_draw),
            MyRewardFragment.class.getName(), "mygift".equals(defaultTabKey));
        // The limit equals the page count, e.g. 3 for three pages, so the pager keeps every page
        // alive when switching tabs.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
    }

    /**
     * The top margin is R.dimen.dp56 plus the activity padding from ColumnLayoutUtil. If dp56
     * resolves to 168 px and the padding is 72 px, the margin is 240 px. It is recomputed in
     * onConfigurationChanged.
     */
    private void updateTopPadding() {
        int statusHeight = ColumnLayoutUtil.getActivityPaddingWithContext(getContext(), getActivity());
        int top = ResourceUtil.getDimensionPixelSize(R.dimen.dp56) + statusHeight;
        DisplayUtil.setRelativeMargins(rootView, 0, top, 0, 0);
    }

    /**
     * Makes ll_banner the refresh content with zero padding and nested scrolling off. The
     * background is transparent in the light theme and a fixed colour resource otherwise.
     */
    private void initRefreshLayout(View rootView) {
        refreshRunnable = new RefreshRunnable();
        LinearLayout mLinearBanner = rootView.findViewById(R.id.ll_banner);
        refreshLayout.setPadding(0, 0, 0, 0);
        refreshLayout.setContentView(mLinearBanner);
        refreshLayout.setNestedScrollingEnabled(false);
        if (EmuiUtil.isLightTheme(context)) {
            refreshLayout.setBackgroundColor(Color.TRANSPARENT);
        } else {
            refreshLayout.setBackgroundResource(R.color.mc_rewords_center_fg_bg_still);
        }

        refreshLayout.setCallback(new HwSwipeRefreshLayout.a() {
            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public boolean needToWait() {
                return true;
            }

            @Override
            public void onRefreshStart() {
                MyCenterLog.info(TAG, "onRefreshStart");
                // The refreshStart flag makes repeated onRefreshStart calls during one pull post
                // the runnable only once, 500 ms later. RefreshRunnable clears the flag when it
                // finishes.
                if (!refreshLayout.getRefreshStart()) {
                    refreshLayout.setRefreshStart(true);
                    refreshLayout.postDelayed(refreshRunnable, 500L);
                }
            }

            @Override
            public void onScrollUp() {
                // need do nothing.
            }
        });
    }

    /**
     * Only offset 0 is acted on. Every page implementing OnExpandAppBarListener is then told the
     * bar is expanded (true), and all other offsets are ignored.
     */
    private void onAppBarOffsetChanged(AppBarLayout layout, int verticalOffset) {
        if (pagerAdapter == null) {
            return;
        }

        // app bar fully expanded: notify every page
        if (verticalOffset == 0) {
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                Fragment fragment = pagerAdapter.getItem(i);
                if (fragment instanceof OnExpandAppBarListener) {
                    ((OnExpandAppBarListener) fragment).onExpandAppBarChanged(appBarLayout, true);
                }
            }
        }
    }

    /**
     * A null response is ignored and leaves the banner as it was. A failed response hides the
     * banner but keeps the previous columnItems. On success the list is cleared and refilled.
     * Columns with 2 and 3 children give 5 banner items at positions 0 to 4.
     */
    private void onHomePageConfigLoaded(HomePageCfgResponse config) {
        if (config == null) {
            return;
        }

        if (config.isSuccess()) {
            columnItems.clear();
            List<HomePageCfgResponse.ColumInfo> columInfos = config.getPageClomun();
            // A null column list hides the banner, leaves columnItems empty and skips refreshView.
            if (columInfos == null) {
                bannerLayout.setVisibility(View.GONE);
                return;
            }

            for (HomePageCfgResponse.ColumInfo columInfo : columInfos) {
                // The reference comparison with the first element means only the first column's
                // stay time and slide offset configure scrolling.
                if (columInfo == columInfos.get(0)) {
                    bannerController.applyScrollConfig(columInfo.getStayTime(), columInfo.getSlideOffset());
                }
                List<HomePageCfgResponse.ColumItemInfo> columItemInfos = columInfo.getChildInfos();
                columnItems.addAll(columItemInfos);
            }
            // The banner stays hidden when every column has no children, but the controller is
            // still refreshed with the empty list.
            if (columnItems.size() == 0) {
                bannerLayout.setVisibility(View.GONE);
            } else {
                bannerLayout.setVisibility(View.VISIBLE);
            }

            bannerController.refreshView(columnItems);
            setBannerEnabled(true);
        } else {
            bannerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Passes null to loadHomePage. The result arrives through the LiveData observed in
     * observeHomeConfig, not as a return value.
     */
    private void refreshHomeData() {
        if (viewModel != null) {
            viewModel.loadHomePage(null);
        }
    }

    /**
     * Tells only the current page that the bar is not expanded (false). Used on bottom-nav
     * reselection and on a status-bar click event.
     */
    private void resetCurrentPageAppBar() {
        BaseHomeFragment currentFragment = getCurrentPageFragment();
        if (currentFragment instanceof OnExpandAppBarListener) {
            ((OnExpandAppBarListener) currentFragment).onExpandAppBarChanged(appBarLayout, false);
        }
    }

    /**
     * Observes with this fragment as lifecycle owner, so viewModel must be assigned first.
     */
    private void observeHomeConfig() {
        viewModel.getHomePageCfgLiveData().observe(this, this::onHomePageConfigLoaded);
    }

    /**
     * Can run from setArguments before the view exists, hence the adapter null check. If the alias
     * is already the current page, that page gets setUserVisibleHint(true) instead of a page
     * switch. Otherwise the pager moves only when the index lies within 0 to count-1, so an
     * unknown alias is ignored.
     */
    private void selectTabByKey(String key) {
        if (pagerAdapter == null || TextUtils.isEmpty(key)) {
            return;
        }

        int index = pagerAdapter.getIndexByAlias(key);
        if (viewPager.getCurrentItem() == index) {
            pagerAdapter.getItem(index).setUserVisibleHint(true);
        } else {
            if (index >= 0 && index < pagerAdapter.getCount()) {
                viewPager.setCurrentItem(index);
            }
        }
    }

    /**
     * Calls onLoadData on every page that is a BaseHomeFragment. Needs pagerAdapter to be set,
     * which holds when RefreshRunnable runs after onContentViewCreated.
     */
    private void updateAllFragments() {
        MyCenterLog.info(TAG, "updateAllData");
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            Fragment fragment = pagerAdapter.getItem(i);
            if (fragment instanceof BaseHomeFragment) {
                ((BaseHomeFragment) fragment).onLoadData();
            }
        }
    }

    /**
     * With exactly one page, the header shows the mc_my_task title and its width is adjusted. With
     * any other count the tab widget is shown instead.
     */
    private void updateSingleTabVisibility() {
        if (pagerAdapter.getCount() == 1) {
            ViewUtils.setVisibleOrGone(singleTabView, true);
            ViewUtils.setVisibleOrGone(subTabWidget, false);
            ViewUtils.setTextValue(tabTitle, ResourceUtil.getString(R.string.mc_my_task));
            adjustSingleTabWidth();
        } else {
            ViewUtils.setVisibleOrGone(singleTabView, false);
            ViewUtils.setVisibleOrGone(subTabWidget, true);
        }
    }

    /**
     * On large screens the header takes the six-column layout width and both lines get -1, the
     * MATCH_PARENT value. Otherwise the header is -1 and each line is R.dimen.dp56 wide. Returns
     * early when there are several pages or a view is missing.
     */
    private void adjustSingleTabWidth() {
        if (pagerAdapter.getCount() > 1 || singleTabView == null || tabLeftLine == null || tabRightLine == null) {
            return;
        }

        if (ScreenUtils.isLargeScreen(context)) { // 大屏规格
            singleTabView.getLayoutParams().width = ColumnLayoutUtil.getSixColumnLayoutWidth(context);
            tabLeftLine.getLayoutParams().width = -1;
            tabRightLine.getLayoutParams().width = -1;
        } else {
            singleTabView.getLayoutParams().width = -1;
            int lineWidth = ResourceUtil.getDimensionPixelSize(R.dimen.dp56);
            tabLeftLine.getLayoutParams().width = lineWidth;
            tabRightLine.getLayoutParams().width = lineWidth;
        }
    }

    /**
     * The light theme gives a black status-bar colour and the other theme white. The same colour
     * is passed for both colour arguments.
     */
    private void updateStatusBarStyle() {
        StatusBarUtil.setTranslucentStatusBar(getHostActivity().getWindow(), EmuiUtil.isLightTheme(getContext()));
        int statusBarColor = getActivity().getColor(EmuiUtil.isLightTheme(getContext()) ? R.color.mc_black_still : R.color.mc_white_still);
        StatusBarUtil.setStatusBarColorAdjust(getActivity(), statusBarColor, statusBarColor);
    }

    /**
     * Besides the base behaviour, resets the current page's app-bar state.
     */
    @Override
    public void onBottomNavItemReselected() {
        super.onBottomNavItemReselected();
        resetCurrentPageAppBar();
    }

    protected boolean shouldTrackPage() {
        return false;
    }

    /**
     * Visitor flag is 1 in guest mode and 0 otherwise. The sub-page id and name match those sent
     * with every analytics event in this class.
     */
    @Override
    protected PageInfo createPageTracker() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0111");
        pageInfo.setPageName("experience_pioneer_tab_page");
        pageInfo.setActivityViewName("MainActivity");
        pageInfo.addCustomParam("subPageId", "3");
        pageInfo.addCustomParam("subPageName", "experience_pioneer_achievement_page");
        pageInfo.setIsVisitor(AccountUtils.isGuestMode() ? 1 : 0);
        return pageInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_achievement;
    }

    /**
     * The background picture loads only when its URL is non-empty. It uses 16 dp corners converted
     * to pixels and the same placeholder drawable for both image slots. The accessibility text is
     * set whether or not a picture is loaded.
     */
    @Override
    public void onBind(BaseViewHolder holder, HomePageCfgResponse.ColumItemInfo columItemInfo, int position) {
        if (columItemInfo == null) {
            return;
        }

        if (!TextUtils.isEmpty(columItemInfo.getUnderLayerPic())) {
            ImageView view = holder.itemView.findViewById(R.id.parallax_banner_bg);
            String pictureUrl = columItemInfo.getUnderLayerPic();
            GlideUtil.loadStringWithRoundedCorners(context, view, pictureUrl,
                    R.drawable.mc_img_place_holder_48, R.drawable.mc_img_place_holder_48,
                        DisplayUtil.dpToPx(context, 16.0F));
        }
        // set banner description
        setBannerDescription(holder.itemView, columItemInfo);
    }

    /**
     * exposureType is "0" for a manual swipe and "1" for automatic scrolling. The related id and
     * name are added only when an item is given, with a null main title sent as "".
     */
    @Override
    public void onPageChanged(HomePageCfgResponse.ColumItemInfo columItemInfo, int position, boolean isManual) {
        LinkedHashMap<String, String> eventMap = new LinkedHashMap<>();
        eventMap.put("subPageId", "3");
        eventMap.put("subPageName", "experience_pioneer_achievement_page");
        eventMap.put("appOrder", String.valueOf(position));
        eventMap.put("exposureType", Integer.toString(isManual ? 0 : 1));
        if (columItemInfo != null) {
            eventMap.put("relatedId", columItemInfo.getRelatedId());
            eventMap.put("relatedName",
                    columItemInfo.getMainTitle() != null ? columItemInfo.getMainTitle() : "");
        }
        MyCenterAnalytics.reportExperiencePioneerTabPage("EXPERIENCE_PIONEER_PAGE_BANNER_EXPOSURE",
            eventMap);
    }

    /**
     * The tab's position is sent as both columnId and appOrder.
     */
    @Override
    public void onSubTabSelected(com.huawei.uikit.hwsubtab.widget.d tab) {
        int position = tab.c();
        MyCenterLog.info(TAG, "onSubTabSelected...getPosition:" + position);
        String columnName = tab.f().toString();
        LinkedHashMap<String, String> eventMap = new LinkedHashMap<>();
        eventMap.put("subPageId", "3");
        eventMap.put("subPageName", "experience_pioneer_achievement_page");
        eventMap.put("columnId", String.valueOf(position));
        eventMap.put("columnName", columnName);
        eventMap.put("appOrder", String.valueOf(position));
        MyCenterAnalytics.reportExperiencePioneerTabPage("CLICK_EXPERIENCE_PIONEER_PAGE_TASK_COLUMN",
            eventMap);
    }

    /**
     * Order matters here. Views are bound before updateTopPadding and the init methods use them,
     * and the adapter is created before initFragments so it is not built twice. columnItems is
     * created before observing so onHomePageConfigLoaded always finds a list.
     */
    @Override
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {
        refreshLayout = view.findViewById(R.id.refresh_layout);
        subTabWidget = view.findViewById(R.id.subTabLayout);
        viewPager = view.findViewById(R.id.pager);
        pagerAdapter = new StableIdSubTabAdapter(getChildFragmentManager(), viewPager, subTabWidget);
        viewPager.addOnPageChangeListener(this);
        singleTabView = view.findViewById(R.id.layout_single_tab);
        tabTitle = view.findViewById(R.id.tv_tab_title);
        tabLeftLine = view.findViewById(R.id.tab_left_line);
        tabRightLine = view.findViewById(R.id.tab_right_line);
        bannerLayout = view.findViewById(R.id.rl_banner);
        appBarLayout = view.findViewById(R.id.app_bar);

        updateTopPadding();
        initBanner(view);
        initFragments();
        initRefreshLayout(view);

        appBarLayout.setOffsetChangedListener(new ExpandAppBarLayout.ExpandStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, ExpandAppBarLayout.ExpandState state, int verticalOffset) {
                // Turns auto-scroll back on whenever the bar reaches the expanded state, so the
                // banner resumes once it is visible again.
                if (state == ExpandAppBarLayout.ExpandState.EXPANDED) { // banner头图显示时重置banner轮播
                    if (bannerController != null) {
                        bannerController.setAutoScroll(true);
                    }
                }
            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // do nothing
            }
        });
        // The cast fixes which listener interface the method reference targets.
        appBarLayout.addOnOffsetChangedListener(
            (AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);

        columnItems = new ArrayList<>();
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(
            HomePageViewModel.class);
        observeHomeConfig();

        subTabWidget.setOnSubTabChangeListener(this);
        // Events are delivered on the Android main thread. The subscription is released in
        // onDestroy.
        eventSubscription = RxBus.getInstance()
            .registerOn(ClickStatusBarEvent.class, new ClickStatusBarConsumer(this),
                    AndroidSchedulers.mainThread());
    }

    /**
     * The position indexes columnItems. Related type 1 marks a campaign, which sends the campaign
     * name as title and "Campaign" as page name; other types send empty strings. The jump happens
     * first, then the click is reported.
     */
    @Override
    public void onItemClick(int position) {
        HomePageCfgResponse.ColumItemInfo itemInfo = columnItems.get(position);
        if (itemInfo == null) {
            MyCenterLog.error(TAG, "onItemClick, columItemInfo is null");
            return;
        }
        AppInfo appInfo = itemInfo.getAppInfo();
        String relatedId = itemInfo.getRelatedId();
        boolean isCampaign = itemInfo.getRelatedType() == 1;
        IntentHelper deepLink = new IntentHelper.Builder()
                .setKey("0201")
                .setGroup("wellfare_list_page")
                .setTag("MainActivity")
                .setContext(context)
                .setPageStep(1)
                .setAppInfo(appInfo)
                .setModuleId(relatedId)
                .setTitle(isCampaign ? itemInfo.getCamName() : "")
                .setPageName(isCampaign ? "Campaign" : "")
                .setIntentType(3)
                .setUseDialog(true)
                .build();
        deepLink.jump();

        LinkedHashMap<String, String> eventMap = new LinkedHashMap<>();
        eventMap.put("subPageId", "3");
        eventMap.put("subPageName", "experience_pioneer_achievement_page");
        eventMap.put("relatedId", relatedId);
        eventMap.put("relatedName",
                itemInfo.getMainTitle() != null ? itemInfo.getMainTitle() : "");
        eventMap.put("appOrder", Integer.toString(position));
        MyCenterAnalytics.reportExperiencePioneerTabPage("CLICK_EXPERIENCE_PIONEER_PAGE_BANNER", eventMap);
    }

    /**
     * Forwards logout to every page that is a BaseHomeFragment, after the base handling.
     */
    @Override
    public void onAccountLogout() {
        super.onAccountLogout();
        if (pagerAdapter == null) {
            return;
        }

        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            Fragment fragment = pagerAdapter.getItem(i);
            if (fragment instanceof BaseHomeFragment) {
                ((BaseHomeFragment) fragment).onAccountLogout();
            }
        }
    }

    @Override
    public void onSubTabUnselected(com.huawei.uikit.hwsubtab.widget.d tab) {
        // do nothing
    }

    /**
     * Reloads the banner config after the base class's data load.
     */
    @Override
    protected void onDataLoad(boolean isAccountChanged) {
        super.onDataLoad(isAccountChanged);
        refreshHomeData();
    }

    /**
     * Recomputes the top margin because the activity padding can differ after a configuration
     * change.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        MyCenterLog.info(TAG, "onConfigurationChanged");
        AutoBannerController<HomePageCfgResponse.ColumItemInfo> controller = bannerController;
        if (controller != null) {
            controller.onConfigurationChanged();
        }
        updateTopPadding();
    }

    /**
     * Releases the RxBus subscription made in onContentViewCreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unregister(eventSubscription);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // do nothing
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // do nothing
    }

    /**
     * columnName is added only when the widget has a tab at that index. The position is sent as
     * both columnId and appOrder.
     */
    @Override
    public void onPageSelected(int position) {
        LinkedHashMap<String, String> eventMap = new LinkedHashMap<>();
        eventMap.put("subPageId", "3");
        eventMap
            .put("subPageName", "experience_pioneer_achievement_page");
        com.huawei.uikit.hwsubtab.widget.d tab = subTabWidget.I(position);
        if (tab != null) {
            eventMap.put("columnName", tab.f().toString());
        }
        eventMap.put("columnId", Integer.toString(position));
        eventMap.put("appOrder", Integer.toString(position));
        MyCenterAnalytics.reportExperiencePioneerTabPage("SLIDE_EXPERIENCE_PIONEER_PAGE_LIST",
            eventMap);
    }

    @Override
    public void onSubTabReselected(com.huawei.uikit.hwsubtab.widget.d tab) {
        // do nothing
    }

    /**
     * Unlike logout and user-mode changes, the login result goes only to the current page.
     */
    @Override
    public void onHmsLoginResult(boolean isLogin) {
        super.onHmsLoginResult(isLogin);
        BaseHomeFragment currentFragment = getCurrentPageFragment();
        if (currentFragment != null) {
            currentFragment.onHmsLoginResult(isLogin);
        }
    }

    /**
     * Stops banner auto-scroll while this fragment is hidden.
     */
    @Override
    public void onFragmentHidden() {
        setBannerEnabled(false);
    }

    /**
     * Always refreshes the status-bar style. In guest mode it starts the login flow and leaves the
     * banner alone; otherwise it turns auto-scroll on.
     */
    @Override
    public void onVisibilityChanged(boolean visibility) {
        updateStatusBarStyle();

        if (AccountUtils.isGuestMode()) {
            HmsServiceManager.getInstance().startLoginFlow(statusCode ->
                    MyCenterLog.info(TAG, "onUiVisible, startLoginFlow statusCode:" + statusCode));
        } else {
            setBannerEnabled(true);
            if (bannerController != null) {
                bannerController.setAutoScroll(true);
            }
        }
    }

    /**
     * Lets a later arguments bundle switch the visible tab through the same "show_third_tab_index"
     * key that initFragments reads.
     */
    @Override
    public void setArguments(@Nullable Bundle arguments) {
        super.setArguments(arguments);

        SafeBundle args = new SafeBundle(arguments);
        String tabKey = args.getString("show_third_tab_index");
        selectTabByKey(tabKey);
    }

    /**
     * Forwards the mode change to every page that is a BaseHomeFragment.
     */
    @Override
    public void onUserModeChanged(boolean isOrNotVisitorMode) {
        super.onUserModeChanged(isOrNotVisitorMode);
        if (pagerAdapter == null) {
            return;
        }

        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            Fragment fragment = pagerAdapter.getItem(i);
            if (fragment instanceof BaseHomeFragment) {
                ((BaseHomeFragment) fragment).onUserModeChanged(isOrNotVisitorMode);
            }
        }
    }

    /**
     * Static, so it holds no implicit reference to an outer instance. The fragment comes in
     * through the constructor and arrives as the first onAccept argument.
     */
    private static class ClickStatusBarConsumer extends WeakConsumer<AchievementFragment, ClickStatusBarEvent> {
        ClickStatusBarConsumer(AchievementFragment context) {
            super(context);
        }

        @Override
        public void onAccept(@NonNull AchievementFragment achievementFragment,
                @NonNull ClickStatusBarEvent clickStatusBarEvent) {
            MyCenterLog.info(TAG, "ClickStatusBarConsumer, accept");
            // 在我的tab，点击了状态栏
            achievementFragment.resetCurrentPageAppBar();
        }
    }

    /**
     * Inner class, so it uses this fragment's context and refreshLayout. With a network it reloads
     * this fragment and then every child page; without one it shows a long toast. In both cases it
     * clears refreshStart so the next pull can post again.
     */
    private class RefreshRunnable implements Runnable {
        @Override
        public void run() {
            MyCenterLog.info(TAG, "RefreshRunnable run");
            if (com.huawei.mycenter.util.NetworkUtils.isNetworkConnected()) {
                onLoadData();
                updateAllFragments();
            } else {
                // The offset is the sum of the two dimensions, truncated to int. At density 3 this
                // is 168 + 192 = 360 px.
                int distance = (int) (context.getResources().getDimension(R.dimen.dp56)
                    + context.getResources().getDimension(R.dimen.dp64));
                ToastUtils.showLongToastByIdOffset(R.string.mc_no_network_error, distance);
            }
            refreshLayout.setRefreshStart(false);
            refreshLayout.z0();
        }
    }
}
