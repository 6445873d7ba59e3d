/*
 * Builds a home page with a pull-to-refresh column area (a banner and an optional one-key task
 * view) above a sub-tab bar whose pages are child fragments, one per task category. Data comes
 * from SquareHomeViewModel LiveData: banner items go to the banner view, and category lists go
 * through initFragments, which builds the tab adapter on first arrival and later either rebuilds
 * the tabs or reloads every page. The needRefresh flag is shared by the load, error and data
 * callbacks and decides whether a non-forced load requests data again.
 */
package unnamed;

import com.huawei.mycenter.commonkit.base.view.fragment.BaseHomeFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.adapter.TabEntry;
import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.commonkit.adapter.RtlSubTabAdapter;
import com.huawei.mycenter.commonkit.base.view.customize.nestedrefresh.ExpandAppBarLayout;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.SwipeRefreshLayout;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.home.view.SquareHomeBannerColumnView;
import com.huawei.mycenter.crowdtest.module.home.view.SubTabClipClient;
import com.huawei.mycenter.crowdtest.util.TaskUtil;
import com.huawei.mycenter.lifecycle.Bus;
import com.huawei.mycenter.lifecycle.Subscriber;
import com.huawei.mycenter.networkapikit.bean.response.CrowdTestHomeConfigResponse;
import com.huawei.mycenter.networkapikit.bean.response.CrowdTestTaskCategoryResponse.TaskCategory;
import com.huawei.mycenter.task.export.view.TaskViewCallback;
import com.huawei.mycenter.util.CastUtils;
import unnamed.CollectionUtils;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.ListUtils;
import com.huawei.mycenter.util.WeakConsumer;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;
import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 开拓者页面
 */
public class SquareFragment extends BaseHomeFragment implements HwSubTabWidget.a, ViewPager.OnPageChangeListener {
    private static final String TAG = "SquareFragment";
    /**
     * Delay in milliseconds between a pull-to-refresh gesture and the reload; onRefreshStart posts
     * refreshRunnable with it.
     */
    private static final int REFRESH_DELAY_MILLIS = 500;
    private ExpandAppBarLayout appBarLayout;
    private SwipeRefreshLayout refreshLayout;
    private LinearLayout container;
    private com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget subTabWidget;
    private ViewPager viewPager;

    private SquareHomeBannerColumnView bannerView;
    private TaskViewCallback oneKeyTaskView;
    private RtlSubTabAdapter adapter;

    private SquareHomeViewModel viewModel;

    /**
     * Categories currently shown as tabs, in tab order, including the prepended recommend entry
     * when that tab is on; updateFragments, findSelectedPosition and setArguments index into it by
     * tab position.
     */
    private List<TaskCategory> taskCategories;
    /**
     * Starts true so the first load requests data; set true again on network error, on a null
     * category list or when banner data arrives before the banner view exists, and false once a
     * non-null category list arrives.
     */
    private boolean needRefresh = true;
    /**
     * Status-bar click subscription created in bindViews and released in onDestroy.
     */
    private Disposable eventSubscription;
    /**
     * Top edge in pixels handed to the banner visibility check: status bar height plus the 56dp
     * dimension, recomputed by updateTopOffset.
     */
    private int bannerTopOffset;

    private RefreshRunnable refreshRunnable;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_square_home;
    }

    @Override
    protected PageInfo createPageTracker() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0111");
        pageInfo.setPageName("experience_pioneer_tab_page");
        pageInfo.setActivityViewName("MainActivity");
        pageInfo.addCustomParam("subPageId", "1");
        pageInfo.addCustomParam("subPageName", "experience_pioneer_square_page");
        pageInfo.setIsVisitor(AccountUtils.isGuestMode() ? 1 : 0);
        return pageInfo;
    }

    protected boolean enableLoadingView() {
        return false;
    }

    @Override
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // bindViews must run first because every later step uses the bound views; observeViewModel
        // runs last, and until it has run viewModel is null, so loadAllData issues no requests.
        super.onContentViewCreated(view, savedInstanceState);
        bindViews(view);
        updateTopOffset();
        setupRefreshLayout();
        addColumnViews();
        observeViewModel();
    }

    protected int getEmptyTextResId() {
        return R.string.mc_crowdtest_no_task;
    }

    @Override
    protected void onGuestDataLoad(boolean refreshNetwork) {
        super.onGuestDataLoad(refreshNetwork);
        loadAllData(refreshNetwork);
        if (oneKeyTaskView != null) {
            oneKeyTaskView.refresh();
        }
    }

    @Override
    protected void onDataLoad(boolean reloadData) {
        super.onDataLoad(reloadData);
        loadAllData(reloadData);
        if (oneKeyTaskView != null) {
            oneKeyTaskView.refresh();
        }
    }

    private void loadAllData(boolean reloadData) {
        // Example: after a non-null category list has arrived needRefresh is false, so
        // onDataLoad(false) requests nothing and only a forced load goes to the network again.
        MyCenterLog.debug(TAG, "loadAllData, onDataLoad needRefresh: " + needRefresh);
        if (reloadData || needRefresh) {
            if (viewModel != null) {
                viewModel.requestBannerData();
            }
            if (viewModel != null) {
                viewModel.requestTaskCategories();
            }
        }
    }

    private void observeViewModel() {
        // The fragment is the lifecycle owner for every observer below, so updates stop when it is
        // destroyed.
        viewModel = ViewModelFactory.get(this, SquareHomeViewModel.class);
        // The map collects failures; only the case of exactly three entries is logged, and nothing
        // else reacts to it here.
        viewModel.getCacheLiveData().observe(this, errorMap -> {
            // 三个请求全部失败
            if (errorMap != null && errorMap.size() == 3) {
                MyCenterLog.error(TAG, "getErrorMapMutableLiveData , all request fail");
            }
        });
        viewModel.getBannerData().observe(this, item -> onHomePageItemChanged(item));
        viewModel.getTaskCategoryData().observe(this, list -> onTaskCategoriesChanged(list));
        // Reward reports from the task view are written back into the view model's cache through a
        // weak reference.
        if (oneKeyTaskView != null) {
            oneKeyTaskView.bindTaskData(new TaskRewardCallback(this));
        }
    }

    private void initFragments(List<TaskCategory> taskCategories) {
        MyCenterLog.debug(TAG, "initFragments");
        // The incoming list is filtered and may gain a recommend entry at index 0 before anything
        // is shown.
        List<TaskCategory> taskCategoryList = prepareCategories(taskCategories);
        // After preparation the list is empty only when the incoming list was null or empty, or
        // lost its only entry, and the recommend tab is off; then content is not shown and a
        // reload or network error follows instead.
        if (CollectionUtils.isEmpty(taskCategoryList)) {
            if (NetworkUtils.isNetworkAvailable()) {
                onLoadData();
            } else {
                showNetworkError();
            }
            return;
        }

        if (adapter == null) {
            MyCenterLog.debug(TAG, "initFragments, mAdapter is null");
            this.taskCategories = taskCategoryList;
            // First non-empty list: findSelectedIndex also adds each tab, so it must run after the
            // adapter exists and before setOffscreenPageLimit reads the page count.
            adapter = new RtlSubTabAdapter(getChildFragmentManager(), viewPager, subTabWidget, "");
            int selectTabIndex = findSelectedIndex(taskCategoryList);
            // A limit equal to the page count keeps every tab page alive, which is what lets
            // refreshFragments and notifyAppBarIdle reach each page.
            viewPager.setOffscreenPageLimit(adapter.getCount());
            viewPager.addOnPageChangeListener(this);
            selectTab(selectTabIndex);
        } else {
            // Later lists are compared with the shown one: a change rebuilds the tabs, otherwise
            // each page just reloads.
            if (ListUtils.isChanged(this.taskCategories, taskCategoryList)) {
                MyCenterLog.debug(TAG, "initFragments, taskCategoryList changed, update fragments");
                updateFragments(taskCategoryList);
            } else {
                MyCenterLog.debug(TAG, "initFragments, taskCategoryList not changed, refresh fragments");
                refreshFragments();
            }
        }
        showContent();
    }

    /**
     * 刷新子TAB对应的fragment
     */
    private void refreshFragments() {
        // Only pages that are BaseHomeFragment instances are reloaded; other fragment types are
        // skipped.
        if (adapter != null && viewPager != null) {
            int itemCount = adapter.getCount();
            Fragment fragment;
            for (int i = 0; i < itemCount; ++i) {
                fragment = adapter.getItem(i);
                if (fragment instanceof BaseHomeFragment) {
                    ((BaseHomeFragment) fragment).onLoadData();
                }
            }
        }
    }

    /**
     * 保留第一个子Fragment，移除其余子Fragment
     */
    private void removeExtraFragments() {
        // Works on every child fragment the manager holds, keeping index 0 and removing the rest
        // from the end; commitAllowingStateLoss lets this commit even after state has been saved.
        FragmentManager fragmentManager = getChildFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        int size = fragments.size();
        if (size > 1) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (int i = size - 1; i > 0; --i) {
                transaction.remove(fragments.get(i));
            }
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Rebuilds the tabs for a changed category list while trying to keep the same category
     * selected, then reloads every page.
     */
    @SuppressLint("WrongConstant")
    private void updateFragments(List<TaskCategory> taskCategoryList) {
        MyCenterLog.debug(TAG, "updateFragments...");
        // Must run before any tab is removed, since it reads the widget's current selection and
        // the old taskCategories.
        int tabIndex = findSelectedPosition(taskCategoryList);
        removeExtraFragments();

        // With the recommend tab on, position 0 is kept and only tabs from 1 on are replaced.
        // Example: four tabs with recommend removes positions 3, 2, 1, then adds new list entries
        // from index 1.
        int firstPostion = isSquareTabRecommended() ? 1 : 0;
        int itemCount = adapter.getCount();
        // Removing from the last position down keeps the lower positions valid while tabs are
        // dropped.
        for (int i = itemCount - 1; i >= firstPostion; --i) {
            adapter.removeAliasedSubTab(taskCategories.get(i).getId(), subTabWidget.I(i));
        }
        adapter.notifyDataSetChanged();
        // The field is replaced only after the removal loop, which looks up ids in the old list.
        taskCategories = taskCategoryList;
        for (int i = firstPostion; i < taskCategoryList.size(); ++i) {
            TaskCategory category = taskCategoryList.get(i);
            if (category != null) {
                addCategoryTab(category);
            }
        }
        // Page count changed, so the offscreen limit is reset to keep all pages alive.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        selectTab(tabIndex);
        adapter.notifyDataSetChanged();
        refreshFragments();
    }

    /**
     * 过滤并补充标签列表
     *
     * @param taskCategoryList 类别列表
     * @return 处理后的标签列表
     */
    private List<TaskCategory> prepareCategories(List<TaskCategory> taskCategoryList) {
        // Null or empty input becomes a new empty list so the recommend entry can still be added.
        if (CollectionUtils.isEmpty(taskCategoryList)) {
            taskCategoryList = new ArrayList<>();
        } else if (!TaskUtil.isPlayTabSupported() || !HuaweiDeviceChecker.isHuaweiDevice()) {
            // 不支持该分类或不是华为设备时，从列表中移除
            for (int i = 0; i < taskCategoryList.size(); ++i) {
                TaskCategory taskCategory = taskCategoryList.get(i);
                if (taskCategory != null && "3".equals(taskCategory.getId())) {
                    taskCategoryList.remove(i);
                    break;
                }
            }
        }
        // The recommend entry has id "default", which addCategoryTab maps to
        // SquareResourceFragment, and always sits at index 0.
        if (isSquareTabRecommended()) {
            TaskCategory recommend = new TaskCategory();
            recommend.setId("default");
            recommend.setCategoryName(ResourceUtil.getString(R.string.mc_crowdtest_square_recommend));
            taskCategoryList.add(0, recommend);
        }
        return taskCategoryList;
    }

    private void addCategoryTab(TaskCategory taskCategory) {
        // A null or empty id adds no tab. "default" maps to SquareResourceFragment, "3" to
        // SquarePlayFragment only when play tabs are supported and the device check passes
        // (otherwise no tab), and every other id to SquareTaskFragment.
        String taskCategoryId = taskCategory.getId();
        if (!TextUtils.isEmpty(taskCategoryId)) {
            Class<?> clazz;
            String taskName = taskCategory.getCategoryName();
            switch (taskCategoryId) {
                case "default":
                    clazz = SquareResourceFragment.class;
                    break;
                case "3":
                    if (TaskUtil.isPlayTabSupported() && HuaweiDeviceChecker.isHuaweiDevice()) {
                        clazz = SquarePlayFragment.class;
                        break;
                    }
                    return;
                default:
                    clazz = SquareTaskFragment.class;
                    break;
            }
            addSubFragment(taskName, taskCategoryId, clazz.getName());
        }
    }

    private void addSubFragment(String taskName, String taskCategory, String className) {
        // The page is created by class name through the child fragment factory; any exception is
        // logged and that tab is skipped, so tab positions can then differ from category indexes.
        try {
            Fragment fragment = getChildFragmentManager().getFragmentFactory().instantiate(context.getClassLoader(), className);
            setTaskArguments(taskName, taskCategory, fragment);
            com.huawei.uikit.hwsubtab.widget.d hwSubTab = subTabWidget.V(taskName);
            adapter.addAliasedSubTab(taskCategory, hwSubTab, fragment, fragment.getArguments(), false);
        } catch (Exception e) {
            MyCenterLog.error(TAG, "addSubFragment...Exception:");
        }
    }

    private void setTaskArguments(String taskName, String taskCategory, Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("taskName", taskName);
        bundle.putString("taskCategory", taskCategory);
        // Arguments can only be set before the fragment's state is saved; after that the same
        // bundle is passed through each page type's own method.
        if (!fragment.isStateSaved()) {
            fragment.setArguments(bundle);
        } else {
            MyCenterLog.warn(TAG, "setSquareTaskArguments, Fragment already added and state has been saved.");
            if (fragment instanceof SquareTaskFragment) {
                ((SquareTaskFragment) fragment).readArguments(bundle);
            }
            if (fragment instanceof SquarePlayFragment) {
                ((SquarePlayFragment) fragment).updateColumnInfo(bundle);
            }
            if (fragment instanceof SquareResourceFragment) {
                ((SquareResourceFragment) fragment).readTaskArguments(bundle);
            }
        }
    }

    private void selectTab(int index) {
        // Widget and pager are both set so the highlighted tab and shown page agree; false jumps
        // without a smooth scroll.
        subTabWidget.setSubTabSelected(index);
        viewPager.setCurrentItem(index, false);
    }

    /**
     * Reports a tab click; appOrder is the tab position, and column id and name are read back from
     * the tab's arguments when present.
     */
    @Override
    public void onSubTabSelected(com.huawei.uikit.hwsubtab.widget.d tab) {
        int position = tab.c();
        MyCenterLog.debug(TAG, "onSubTabSelected, getPosition: " + position);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("subPageId", "1");
        params.put("subPageName", "experience_pioneer_square_page");
        TabEntry columnEntry = CastUtils.castTo(tab.e(), TabEntry.class);
        if (columnEntry != null && columnEntry.getArguments() != null) {
            params.put("columnId", columnEntry.getArguments().getString("taskCategory"));
            params.put("columnName", columnEntry.getArguments().getString("taskName"));
        }
        params.put("appOrder", String.valueOf(position));
        MyCenterAnalytics.reportEvent("CLICK_EXPERIENCE_PIONEER_PAGE_TASK_COLUMN", params);
    }

    @Override
    public void onSubTabUnselected(com.huawei.uikit.hwsubtab.widget.d tab) {
    }

    @Override
    public void onSubTabReselected(com.huawei.uikit.hwsubtab.widget.d tab) {
    }

    /**
     * When the new arguments carry a value under show_third_tab_index that matches a shown
     * category id, that tab is selected; the first match wins. Before categories have loaded
     * taskCategories is null and nothing is selected.
     */
    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        com.huawei.secure.android.common.intent.b safeBundle = new com.huawei.secure.android.common.intent.b(args);
        int index;
        String tabIndex = safeBundle.a("show_third_tab_index", "");
        if (!TextUtils.isEmpty(tabIndex) && CollectionUtils.isNotEmpty(taskCategories)) {
            for (index = 0; index < taskCategories.size(); ++index) {
                TaskCategory taskCategory = taskCategories.get(index);
                if (taskCategory != null && TextUtils.equals(tabIndex, taskCategory.getId())) {
                    selectTab(index);
                    return;
                }
            }
        }
    }

    /**
     * 根据TAB获取要选择的index
     *
     * @param taskCategoryList 标签列表
     * @return 要选择的TAB index
     */
    private int findSelectedIndex(List<TaskCategory> taskCategoryList) {
        // Besides choosing the index this adds a tab for every non-null category. The last
        // matching id wins and the default is 0. Example: [default, 1, 3] with requested "3"
        // returns 2.
        int tabIndex;
        int index = 0;
        Bundle args = getArguments();
        com.huawei.secure.android.common.intent.b safeBundle = new com.huawei.secure.android.common.intent.b(args);
        String pagerIndex = safeBundle.a("show_third_tab_index", "");
        for (tabIndex = 0; tabIndex < taskCategoryList.size(); ++tabIndex) {
            TaskCategory taskCategory = taskCategoryList.get(tabIndex);
            if (taskCategory != null) {
                if (!TextUtils.isEmpty(pagerIndex) && TextUtils.equals(taskCategory.getId(), pagerIndex)) {
                    index = tabIndex;
                }
                addCategoryTab(taskCategory);
            }
        }
        return index;
    }

    private int findSelectedPosition(List<TaskCategory> taskCategoryList) {
        // Maps the currently selected tab to its id in the old list, then finds that id in the new
        // list. Example: tab 2 of [default, 1, 2] has id "2"; new list [default, 2] gives 1. No
        // selection or no match gives 0.
        int tabIndex = subTabWidget.getSelectedSubTabPostion();
        String taskId = CollectionUtils.isNotEmpty(taskCategories) && tabIndex >= 0 && tabIndex < taskCategories.size() ? taskCategories.get(tabIndex).getId() : null;
        if (CollectionUtils.isNotEmpty(taskCategoryList)) {
            int itemCount = taskCategoryList.size();
            for (int i = 0; i < itemCount; ++i) {
                TaskCategory taskCategory = taskCategoryList.get(i);
                if (taskCategory != null && TextUtils.equals(taskId, taskCategory.getId())) {
                    return i;
                }
            }
        }
        return 0;
    }

    private boolean isSquareTabRecommended() {
        // The recommend tab appears only when the region check reports China and the client config
        // flag squareTabRecommended is true, which is its default.
        return RegionHelper.getInstance().isChina() && ClientCfgService.getClientCfgData("squareTabRecommended", true);
    }

    /**
     * Login results are forwarded only to the page currently shown.
     */
    @Override
    public void onHmsLoginResult(boolean loginSuccess) {
        super.onHmsLoginResult(loginSuccess);
        BaseHomeFragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.onHmsLoginResult(loginSuccess);
        }
    }

    @Override
    public void onUserModeChanged(boolean carefree) {
        super.onUserModeChanged(carefree);
        loadAllData(true);
        BaseHomeFragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.onUserModeChanged(carefree);
        }
    }

    @Override
    public void showNetworkError() {
        super.showNetworkError();
        // Besides the base error view, bottom padding is set and needRefresh is raised so the next
        // load retries.
        updateBottomPadding();
        needRefresh = true;
    }

    @Override
    public void refreshLayout() {
        // Start margin is 16dp and end margin the column horizontal margin, each reduced by the
        // middle card padding.
        int horizontalMargin = ColumnLayoutUtil.getHorizontalMargin(getActivity());
        int startMargin = ResourceUtil.getDimensionPixelSize(R.dimen.dp16);
        int cardPadding = ResourceUtil.getDimensionPixelSize(R.dimen.emui_dimens_card_middle);
        DisplayUtil.setMarginStartEnd(container, startMargin - cardPadding, horizontalMargin - cardPadding);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (bannerView != null) {
            bannerView.onConfigurationChanged(newConfig);
        }
        if (oneKeyTaskView != null) {
            oneKeyTaskView.onConfigChanged(newConfig);
        }
        updateTopOffset();
    }

    protected void onPageLayoutChanged() {
        updateBannerPosition();
    }

    protected void updateStatusBar(boolean closeGuest) {
        // Light status bar icons outside dark mode; status and navigation bars get the still black
        // color in dark mode and still white otherwise.
        boolean isLightMode = !DarkModeUtil.isDarkMode(context);
        StatusBarUtil.setStatusBarStyle(getHostActivity().getWindow(), isLightMode);
        int color = context.getColor(DarkModeUtil.isDarkMode(getContext()) ? R.color.mc_black_still : R.color.mc_white_still);
        StatusBarUtil.setStatusBarColor(getActivity(), color);
        StatusBarUtil.setNavigationBarColor(getActivity(), color);
        updateBannerPosition();
    }

    protected boolean enableImmersive() {
        return false;
    }

    private void updateBannerPosition() {
        // Rechecks the banner against the band from bannerTopOffset to the refresh layout's
        // bottom; called on scroll, page layout changes and status bar updates.
        if (bannerView != null && refreshLayout != null) {
            bannerView.checkVisible(bannerTopOffset, refreshLayout.getBottom(), isPageVisible());
        }
    }

    private void updateBottomPadding() {
        // Bottom padding is the padding_l and dp50 dimensions added together.
        int bottomPadding = (int) (ResourceUtil.getDimension(R.dimen.padding_l) + ResourceUtil.getDimension(R.dimen.dp50));
        if (rootView != null) {
            rootView.setPadding(0, 0, 0, bottomPadding);
        }
    }

    private void updateTopOffset() {
        // Without an attached activity nothing is updated, so bannerTopOffset keeps its last
        // value, 0 before the first successful call.
        if (null == getActivity()) {
            return;
        }
        // The container's top margin is status bar height plus 56dp; bannerTopOffset uses the same
        // sum with the height read through ScreenUtils.
        int horizontalPadding = DisplayUtil.getStatusBarHeight(getActivity());
        horizontalPadding += ResourceUtil.getDimensionPixelSize(R.dimen.dp56);
        DisplayUtil.setRelativeMargins(fragmentContainer, 0, horizontalPadding, 0, 0);
        bannerTopOffset = ScreenUtils.getStatusBarHeight(context) + ResourceUtil.getDimensionPixelSize(R.dimen.dp56);
    }

    private void setupRefreshLayout() {
        // The runnable holds the fragment weakly and is removed from the refresh layout in
        // onDestroy.
        refreshRunnable = new RefreshRunnable(this);
        refreshLayout.setPadding(0, 0, 0, 0);
        refreshLayout.setContentView(container);
        refreshLayout.setNestedScrollingEnabled(true);
        if (DarkModeUtil.isDarkMode(context)) {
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
                MyCenterLog.debug(TAG, "onRefreshStart...");
                // 防止连续快速拉动触发多次刷新
                if (!refreshLayout.getRefreshStart()) {
                    refreshLayout.setRefreshStart(true);
                    refreshLayout.postDelayed(refreshRunnable, REFRESH_DELAY_MILLIS);
                }
            }

            @Override
            public void onScrollUp() {
            }
        });
        // Every scroll rechecks the banner's visibility.
        refreshLayout.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    /**
     * 构建栏目View并添加到容器中
     */
    private void addColumnViews() {
        // The banner is always the first column; the one-key task view is added only when the
        // system config supports "task", the device check passes and the task service is found.
        bannerView = new SquareHomeBannerColumnView(context);
        container.addView(bannerView.getView());

        MyCenterLog.debug(TAG, "addColumnViews, isHuaweiDevice: " + HuaweiDeviceChecker.isHuaweiDevice());
        if (SysCfgManager.getInstance().isSupport("task") && HuaweiDeviceChecker.isHuaweiDevice()) {
            TaskService factory = ServiceRouter.getService(TaskService.class, "TaskService");
            if (factory != null) {
                oneKeyTaskView = factory.createOneKeyTaskView(getActivity(), this);
                container.addView(oneKeyTaskView.getView());
            }
        }

        // 一键任务视图首次展示时，通知AppBar状态
        Subscriber.Builder builder = Bus.newSubscriber();
        builder.addChannel(EventTopic.EXPERIENCE);
        builder.addKeys("one_key_task_view_first_show");
        builder.bindBasic(this, (PrimitiveConsumers.Action) this::notifyAppBarIdle);
    }

    private void bindViews(View contentView) {
        appBarLayout = contentView.findViewById(R.id.frg_square_home_appbar);
        refreshLayout = contentView.findViewById(R.id.frg_square_home_swipeRefreshLayout);
        container = contentView.findViewById(R.id.frg_square_home_container);
        subTabWidget = contentView.findViewById(R.id.frg_square_home_sub_tab_widget);
        viewPager = contentView.findViewById(R.id.frg_square_home_pager);

        // Tab changes go to onSubTabSelected and its siblings below.
        subTabWidget.setOnSubTabChangeListener(this);
        // Status bar clicks are delivered on the main thread through a consumer that holds the
        // fragment weakly.
        eventSubscription = RxBus.getInstance().registerOn(ClickStatusBarEvent.class,
            new StatusBarClickConsumer(SquareFragment.this), AndroidSchedulers.mainThread());
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
        if (subTabWidget.getSubTabViewContainer() != null) {
            subTabWidget.getSubTabViewContainer().setChildPaddingClient(new SubTabClipClient(getContext()).new TabPaddingItem());
        }
    }

    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        updateBannerPosition();
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means the app bar is fully expanded, at which point every page is told it
        // is idle.
        if (verticalOffset == 0) {
            notifyAppBarIdle();
        }
    }

    private void onHomePageItemChanged(CrowdTestHomeConfigResponse.CrowdHomePageItem item) {
        MyCenterLog.debug(TAG, "getCrowdHomePageItemMutableLiveData...");
        // Banner data arriving before the banner view exists is dropped and needRefresh raised so
        // the next load asks again.
        if (bannerView == null) {
            needRefresh = true;
            return;
        }
        bannerView.setData(item);
    }

    private void onTaskCategoriesChanged(List<TaskCategory> taskCategoryList) {
        MyCenterLog.debug(TAG, "getCrowdTaskCategoryMutableLiveData...");
        // Only a null list keeps needRefresh set; an empty but non-null list clears it even though
        // initFragments then reloads or shows an error.
        needRefresh = taskCategoryList == null;
        initFragments(taskCategoryList);
    }

    @Override
    public void onBottomNavItemReselected() {
        super.onBottomNavItemReselected();
        notifyCurrentAppBar();
    }

    private void notifyCurrentAppBar() {
        // Only the current page is told, with false, unlike notifyAppBarIdle, which tells every
        // page true.
        BaseHomeFragment fragment = getCurrentFragment();
        if (fragment instanceof OnExpandAppBarListener) {
            ((OnExpandAppBarListener) fragment).onExpandAppBarChanged(appBarLayout, false);
        }
    }

    /**
     * 通知每个fragment，AppBarLayout已停止滚动，可以更改子元素的滚动状态
     */
    private void notifyAppBarIdle() {
        // Nothing happens before the first category list has created the adapter.
        if (adapter == null) {
            return;
        }
        Fragment fragment;
        for (int i = 0; i < adapter.getCount(); ++i) {
            fragment = adapter.getItem(i);
            if (fragment instanceof OnExpandAppBarListener) {
                ((OnExpandAppBarListener) fragment).onExpandAppBarChanged(appBarLayout, true);
            }
        }
    }

    private BaseHomeFragment getCurrentFragment() {
        // Returns null before the adapter exists or when the current page is not a
        // BaseHomeFragment.
        if (adapter != null && viewPager != null) {
            Fragment fragment = adapter.getItem(viewPager.getCurrentItem());
            if (fragment instanceof BaseHomeFragment) {
                return (BaseHomeFragment) fragment;
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (oneKeyTaskView != null) {
            oneKeyTaskView.destroy();
        }
        // A pending refresh is removed so it cannot run after destruction.
        if (refreshRunnable != null && refreshLayout != null) {
            refreshLayout.removeCallbacks(refreshRunnable);
        }
        RxBus.getInstance().unregister(eventSubscription);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Reports a swipe to a page with the same parameters as a tab click, under a different
        // event; a null tab just leaves out the column fields.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("subPageId", "1");
        params.put("subPageName", "experience_pioneer_square_page");
        com.huawei.uikit.hwsubtab.widget.d tab = subTabWidget.I(position);
        if (tab != null) {
            TabEntry columnEntry = CastUtils.castTo(tab.e(), TabEntry.class);
            if (columnEntry != null && columnEntry.getArguments() != null) {
                params.put("columnId", columnEntry.getArguments().getString("taskCategory"));
                params.put("columnName", columnEntry.getArguments().getString("taskName"));
            }
        }
        params.put("appOrder", Integer.toString(position));
        MyCenterAnalytics.reportEvent("SLIDE_EXPERIENCE_PIONEER_PAGE_LIST", params);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 刷新Runnable，防止内存泄漏
     */
    private static class RefreshRunnable implements Runnable {
        /**
         * Held weakly so a posted refresh does not keep a destroyed fragment in memory. Runs a
         * reload when the network is available, otherwise shows a toast offset by 56dp plus 64dp,
         * and on both paths clears the refresh-start flag so the next pull can post again.
         */
        private final WeakReference<SquareFragment> weakReference;

        public RefreshRunnable(SquareFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            MyCenterLog.debug(TAG, "run");
            SquareFragment fragment = weakReference.get();
            if (fragment == null) {
                return;
            }
            if (NetworkUtils.isNetworkAvailable()) {
                fragment.onLoadData();
            } else {
                int marginTop = (int) (fragment.getResources().getDimension(R.dimen.dp56) +
                    fragment.getResources().getDimension(R.dimen.dp64));
                ToastUtils.showToast(R.string.mc_no_network_error, marginTop);
            }
            fragment.refreshLayout.setRefreshStart(false);
            fragment.refreshLayout.z0();
        }
    }

    /**
     * Reports for url "tasks/v2/rewardList" update the view model cache: code "0" removes the
     * url's entry, any other code is stored under the url. Other urls are ignored.
     */
    private static class TaskRewardCallback implements EventListener {
        private final WeakReference<SquareFragment> fragmentRef;

        public TaskRewardCallback(SquareFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onReport(String url, String code) {
            SquareFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            if (TextUtils.equals("tasks/v2/rewardList", url)) {
                if ("0".equals(code)) {
                    fragment.viewModel.removeCache(url);
                } else {
                    // other error code
                    fragment.viewModel.putCache(url, code);
                }
            }
        }
    }

    /**
     * A status bar click tells the current page its app bar changed, the same path as reselecting
     * the bottom navigation item.
     */
    private static class StatusBarClickConsumer extends WeakConsumer<SquareFragment, ClickStatusBarEvent> {
        StatusBarClickConsumer(SquareFragment target) {
            super(target);
        }

        @Override
        public void onAccept(@NonNull SquareFragment target, @NonNull ClickStatusBarEvent clickStatusBarEvent) {
            MyCenterLog.debug(TAG, "ClickStatusBarConsumer, accept");
            target.notifyCurrentAppBar();
        }
    }
}
