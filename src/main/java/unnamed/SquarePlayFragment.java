/*
 * Fragment showing a paged task list loaded through a ViewModel, with analytics for item exposure
 * and clicks. onInitView reads the column arguments and observes the ViewModel's data, and
 * onContentViewCreated picks one of two list layouts from the need_margin_top argument and wires
 * up the adapter, paging and exposure tracking. Loads start from onDataLoad or onGuestDataLoad
 * through scrollToTopAndReload, and further pages come from onLoadMore. Every response goes to
 * handleResponse, which updates the paging state and the adapter. The scrolledToTop and
 * needsRefresh flags decide whether a reload is skipped.
 */
package unnamed;

import com.huawei.mycenter.commonkit.base.view.fragment.BaseHomeFragment;
import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.commonkit.util.AppBarScrollHelper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.nestedrefresh.ExpandAppBarLayout;
import com.huawei.mycenter.commonkit.base.view.customize.refreshlayout.SwipeRefreshLayout;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.home.model.bean.SquarePlayResponse;
import com.huawei.mycenter.crowdtest.util.TaskUtil;
import com.huawei.mycenter.lifecycle.Bus;
import com.huawei.mycenter.lifecycle.Subscriber;
import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;
import com.huawei.mycenter.task.export.view.TaskViewCallback;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.secure.android.common.intent.SafeBundle;
import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 体验先锋广场任务列表页
 */
public class SquarePlayFragment extends BaseHomeFragment implements OnLoadMoreListener, SquarePlayAdapter.TaskClickListener,
        OnExpandAppBarListener {
    private static final String TAG = "SquarePlayFragment";
    /**
     * Set once a first-page load is requested; while true, later unforced loads are skipped.
     * Cleared by the task_state_update event, logout and user mode changes.
     */
    private volatile boolean scrolledToTop = false;
    /**
     * True until a response carries a non-null list, and set again when the page becomes visible
     * while offline; it forces a reload even when scrolledToTop is set.
     */
    private boolean needsRefresh = true;
    private XRecyclerView recyclerView;
    private SquarePlayAdapter adapter;
    private SquarePlayViewModel viewModel;
    /**
     * columnId and columnName come from the arguments or from updateColumnInfo and go into every
     * analytics report.
     */
    private String columnId;
    private String columnName;
    private RecyclerExposureHelper<TaskInfo> exposureHelper;
    /**
     * Bottom edge in pixels of the region where items count as exposed.
     */
    private int listHeight;

    private SwipeRefreshLayout refreshLayout;
    private LinearLayout homeContainer;
    /**
     * Set by the first response, after which becoming visible no longer shows the loading view.
     */
    private boolean responseReceived;
    /**
     * Chooses the layout variant; refreshLayout, homeContainer and the one-key task view are set
     * up only when it is true.
     */
    private boolean needMarginTop = false;
    /**
     * Created only in the margin-top variant; posted on pull-to-refresh and removed in onDestroy.
     */
    private RefreshTask refreshTask;
    private TaskViewCallback oneKeyTaskView;

    /**
     * Adds the view only when the task feature is supported, the device check passes and the
     * router returns a service. It then goes into homeContainer with an 8dp bottom margin, so
     * homeContainer must already be found.
     */
    private void addColumnViews() {
        MyCenterLog.info(TAG, "addColumnViews, isAcmeDevice: " + HuaweiDeviceChecker.isHuaweiDevice());
        if (SysCfgManager.getInstance().isSupport("task") && HuaweiDeviceChecker.isHuaweiDevice()) {
            TaskService response = ServiceRouter.getService(TaskService.class, "TaskService");
            if (response != null) {
                oneKeyTaskView = response.createOneKeyTaskView(getActivity(), this);
                int dp8 = ResourceUtil.getDimensionPixelSize(R.dimen.dp8);
                homeContainer.addView(oneKeyTaskView.getView());
                DisplayUtil.setRelativeMargins(oneKeyTaskView.getView(), 0, 0, 0, dp8);
            }
        }
    }

    /**
     * Skipped only when scrolledToTop is set and neither requestRequired nor needsRefresh is true;
     * any other case reloads page 0 with no last task id. The flag is set only when a ViewModel
     * exists.
     */
    private void scrollToTopAndReload(boolean requestRequired) {
        if (scrolledToTop && !requestRequired && !needsRefresh) {
            return;
        }
        if (null != viewModel) {
            if (recyclerView != null) {
                // Widens the page range again, since a last page of an earlier load pins it
                // through setPageRange(page, page).
                recyclerView.setPageRange(0, Integer.MAX_VALUE);
            }
            viewModel.loadSquarePlayList(null, 0);
            scrolledToTop = true;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_square_play;
    }

    @Override
    public void onInitView() {
        Bundle arguments = getArguments();
        if (null != arguments) {
            columnId = arguments.getString("taskCategory");
            columnName = arguments.getString("taskName");
        }
        // The ViewModel is scoped to this fragment and built with the application's
        // AndroidViewModelFactory; the observer follows the fragment's own lifecycle.
        viewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory
                        .getInstance(ApplicationManager.getInstance().getApplication()))
                .get(SquarePlayViewModel.class);
        viewModel.getPlayData().observe(this, response -> handleResponse(response));
    }

    /**
     * Both values change only when the bundle has taskCategory; taskName is read anyway and may
     * come back null.
     */
    public void updateColumnInfo(Bundle bundle) {
        SafeBundle safeBundle = new SafeBundle(bundle);
        if (safeBundle.containsKey("taskCategory")) {
            columnId = safeBundle.getString("taskCategory");
            columnName = safeBundle.getString("taskName");
        }
    }

    private void handleResponse(SquarePlayResponse response) {
        // The response is read without a null check, so the observed data must deliver non-null
        // responses.
        List<TaskInfo> taskList = response.getTaskInfos();
        MyCenterLog.info(TAG, "thread:" + Thread.currentThread());
        responseReceived = true;
        // A null list marks the page for reloading and is replaced by an empty list so the code
        // below can run.
        needsRefresh = taskList == null;

        if (null == taskList) {
            MyCenterLog.error(TAG, "response data is null.");
            taskList = new ArrayList<>();
        }

        showContent();
        if (recyclerView != null) {
            // Example: hasMore 0 on page 3 pins the range to page 3 and ends paging. Page 2 with
            // hasMore 1 and no tasks reports a load-more failure. Page 0 with hasMore 1 and no
            // tasks completes with more allowed.
            int hasMore = response.getHasMore();
            // 0-无更多
            // 非首页且返回数据为空
            if (hasMore == 0) {
                recyclerView.setPageRange(response.getPage(), response.getPage());
                recyclerView.loadMoreComplete(false);
            } else if (taskList.size() == 0 && response.getPage() > 0) {
                recyclerView.loadMoreFailed();
            } else {
                recyclerView.loadMoreComplete(true);
            }
        }

        if (null != adapter) {
            // The second argument is true for every page except 0.
            adapter.updateTasks(taskList, response.getPage() != 0);
        }
    }

    @Override
    protected PageInfo createPageTracker() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0111");
        pageInfo.setPageName("experience_pioneer_tab_page");
        pageInfo.setActivityViewName("MainActivity");
        pageInfo.addCustomParam("subPageId", "1");
        pageInfo.addCustomParam("subPageName", "experience_pioneer_square_page");
        // The visitor flag is 1 in guest mode and 0 otherwise.
        pageInfo.setIsVisitor(AccountUtils.isGuestMode() ? 1 : 0);
        return pageInfo;
    }

    protected boolean needShowLoading() {
        return false;
    }

    protected int getEmptyTextRes() {
        return R.string.mc_crowdtest_no_task;
    }

    /**
     * The margin-top branch uses the alternate list, shows the refresh layout and hides the plain
     * list. It then runs adjustTopMargin, initRefreshLayout and addColumnViews after homeContainer
     * is found, because the last two use it. The other branch hides the refresh layout and leaves
     * refreshLayout and homeContainer null.
     */
    @Override
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {
        SafeBundle safeBundle = new SafeBundle(getArguments());
        needMarginTop = safeBundle.getBoolean("need_margin_top", false);
        if (needMarginTop) {
            recyclerView = view.findViewById(R.id.rv_playList_foreign);
            refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.frg_square_play_swipeRefreshLayout);
            refreshLayout.setVisibility(View.VISIBLE);
            homeContainer = view.findViewById(R.id.frg_square_home_container);
            view.findViewById(R.id.rv_playList).setVisibility(View.GONE);
            adjustTopMargin();
            initRefreshLayout();
            addColumnViews();
        }else{
            view.findViewById(R.id.frg_square_play_swipeRefreshLayout).setVisibility(View.GONE);
            recyclerView = view.findViewById(R.id.rv_playList);
        }
        BaseLinearLayoutManager layoutManager = new BaseLinearLayoutManager(getContext(), RecyclerView.VERTICAL,
                false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SquarePlayAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
        recyclerView.init(getContext());
        // 设置属性
        recyclerView.setLoadingListener(this);
        recyclerView.setShowNoMoreView(true);

        // Example: a 2400 px screen at density 3 on a non-large screen gives 2400 - 168 = 2232.
        listHeight = DisplayUtil.getScreenHeight(context);
        // 非大屏时减去 56dp
        if (!ScreenUtils.isLargeScreen(context)) {
            listHeight -= ResourceUtil.getDimensionPixelSize(R.dimen.dp56);
        }
        TaskUtil.updateBottomPadding(getActivity(), recyclerView);

        // 任务状态更新时重置滚动标记
        Subscriber.Builder subscriber = Bus.newSubscriber();
        subscriber.addKeys("task_state_update");
        subscriber.addChannel(EventTopic.EXPERIENCE);
        subscriber.bindBasic(this, (PrimitiveConsumers.Action) () -> clearScrolledToTop());

        // Runs last because it needs recyclerView to be assigned.
        initItemsExposure();
    }

    private void clearScrolledToTop() {
        scrolledToTop = false;
    }

    /**
     * The provider reads the adapter's current list on each query. It counts items between the top
     * bar height and listHeight and adds the column values current at exposure time.
     */
    private void initItemsExposure() {
        if (null == recyclerView) {
            MyCenterLog.error(TAG, "initItemsExposure, recyclerView is null.");
            return;
        }

        exposureHelper = new RecyclerExposureHelper<>(TAG);
        exposureHelper.attachRecyclerView(recyclerView,
                new RecyclerExposureHelper.ExposureProvider<TaskInfo>() {
                    @Override
                    protected List<TaskInfo> getListData() {
                        if (null == adapter) {
                            return Collections.emptyList();
                        }
                        return adapter.getTaskList();
                    }

                    @Override
                    protected int getPageTop() {
                        return ScreenUtils.getTopBarHeight();
                    }

                    @Override
                    protected int getPageBottom() {
                        return listHeight;
                    }

                    @NonNull
                    @Override
                    protected String getExposureKey() {
                        return "EXPERIENCE_PIONEER_PAGE_LIST_ITEM_EXPOSURE";
                    }

                    @Override
                    protected void addExtraParams(@NonNull LinkedHashMap<String, String> args) {
                        args.put("from", "MainActivity");
                        args.put("pageid", "0111");
                        args.put("pagename", "experience_pioneer_tab_page");
                        args.put("columnName", columnName);
                        args.put("columnId", columnId);
                        args.put("subPageId", "1");
                        args.put("subPageName", "experience_pioneer_square_page");
                    }

                    @Override
                    protected void onItemExposed(@NonNull TaskInfo task, int position) {
                        appendWords(task.getTaskId(), task.getMainTitle(), position);
                    }
                });
    }

    /**
     * 适配沉浸式状态栏
     */
    private void adjustTopMargin() {
        // Example: an activity padding of 24 px plus 56dp at density 3 (168 px) gives a top margin
        // of 192 px; it is recomputed on configuration changes.
        int topHeight = ColumnLayoutUtil.getActivityPaddingWithContext(getContext(), getActivity());
        topHeight += ResourceUtil.getDimensionPixelSize(R.dimen.dp56);
        DisplayUtil.setRelativeMargins(fragmentContainer, 0, topHeight, 0, 0);
    }

    protected boolean isLazyLoad() {
        return true;
    }

    protected boolean hasCustomHeight() {
        return true;
    }

    /**
     * Expanding jumps the list to the top; collapsing syncs the app bar with the list only while
     * the page is visible.
     */
    @Override
    public void onExpandAppBarChanged(ExpandAppBarLayout appBarLayout, boolean expand) {
        if (expand) {
            recyclerView.scrollToPosition(0);
        } else {
            if (!isPageVisible()) {
                return;
            }
            AppBarScrollHelper linker = new AppBarScrollHelper(recyclerView);
            linker.syncAppBar(appBarLayout);
        }
    }

    @Override
    public void refreshLayout() {
        // Start padding is 16dp minus the gutter and end padding is the outer padding minus the
        // gutter. Example: 48 px, outer padding 24 and gutter 12 give a start of 36 and an end of
        // 12.
        int margin = ColumnLayoutUtil.getOuterPadding(getActivity());
        int paddingMajor = ResourceUtil.getDimensionPixelSize(R.dimen.dp16);
        int paddingMajorOfGarden = ColumnLayoutUtil.getGutter(context);
        int paddingMinor = margin - paddingMajorOfGarden;
        paddingMajor = paddingMajor - paddingMajorOfGarden;
        DisplayUtil.setPaddingStartEnd(homeContainer, paddingMajor, paddingMinor);
    }

    private void updateExposure(boolean visible) {
        if (null != exposureHelper) {
            exposureHelper.setPageVisibility(visible);
        }
    }

    @Override
    public void onAccountLogout() {
        super.onAccountLogout();
        scrolledToTop = false;
    }

    @Override
    protected void onDataLoad(boolean requestRequired) {
        super.onDataLoad(requestRequired);
        scrollToTopAndReload(requestRequired);
        if (oneKeyTaskView != null) {
            oneKeyTaskView.onStatusChanged(2);
        }
    }

    @Override
    protected void onGuestDataLoad(boolean requestRequired) {
        super.onGuestDataLoad(requestRequired);
        scrollToTopAndReload(requestRequired);
        if (oneKeyTaskView != null) {
            oneKeyTaskView.onStatusChanged(2);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        // Bottom padding and the one-key view are updated in both variants, but the top margin
        // only in the margin-top variant.
        super.onConfigurationChanged(configuration);

        TaskUtil.updateBottomPadding(getActivity(), recyclerView);
        if (needMarginTop) {
            adjustTopMargin();
        }
        if (oneKeyTaskView != null) {
            oneKeyTaskView.onConfigChanged(configuration);
        }
    }

    @Override
    public void onLoadMore(int requestPage) {
        if (null != viewModel) {
            String lastTaskId = adapter != null ? adapter.getLastTaskId() : null;
            viewModel.loadSquarePlayList(lastTaskId, requestPage);
        }
    }

    @Override
    public void onDestroy() {
        // Removing the pending refresh task keeps it from running on a destroyed fragment.
        super.onDestroy();
        if (oneKeyTaskView != null) {
            oneKeyTaskView.refresh();
        }
        if (refreshTask != null && refreshLayout != null) {
            refreshLayout.removeCallbacks(refreshTask);
        }
    }

    @Override
    public void onUserModeChanged(boolean devMode) {
        super.onUserModeChanged(devMode);
        scrolledToTop = false;
    }

    @Override
    public void onTaskClick(TaskInfo task, int position) {
        LinkedHashMap<String, String> args = new LinkedHashMap<>();
        args.put("subPageId", "1");
        args.put("subPageName", "experience_pioneer_square_page");
        args.put("columnId", columnId);
        args.put("columnName", columnName);
        args.put("taskid", task.getTaskId());
        args.put("taskName", task.getMainTitle());
        // appOrder is the item's position as a decimal string.
        args.put("appOrder", Integer.toString(position));
        MyCenterAnalytics.reportExperiencePioneerTabPage("CLICK_EXPERIENCE_PIONEER_PAGE_LIST_ITEM", args);
    }

    @Override
    public void onTaskTypeClick(String relatedName) {
        LinkedHashMap<String, String> args = new LinkedHashMap<>();
        args.put("subPageId", "1");
        args.put("subPageName", "experience_pioneer_square_page");
        args.put("columnId", columnId);
        args.put("columnName", columnName);
        args.put("relatedName", relatedName);
        MyCenterAnalytics.reportExperiencePioneerTabPage(
                "CLICK_EXPERIENCE_PIONEER_PAGE_LIST_TASK_ENTRY", args);
    }

    @Override
    public void onFragmentHidden() {
        updateExposure(false);
    }

    @Override
    public void onTaskButtonClick(TaskInfo task, final int position, final String buttonName) {
        LinkedHashMap<String, String> args = new LinkedHashMap<>();
        // 页面信息
        args.put("pagename", "experience_pioneer_tab_page");
        args.put("pageid", "0111");
        // 子页信息
        args.put("subPageId", "1");
        args.put("subPageName", "experience_pioneer_square_page");
        args.put("columnName", columnName);
        args.put("columnId", columnId);
        // 点击的按钮名称
        args.put("buttonName", buttonName);
        // task 相关
        if (null != task) {
            // task id
            args.put("taskid", task.getTaskId());
            // task name
            args.put("taskName", task.getMainTitle());
            // appOrder ： 按钮所在的序号
            args.put("appOrder", position + "");
        }
        MyCenterAnalytics.reportEventWithParams("", "CLICK_EXPERIENCE_PIONEER_PAGE_LIST_BUTTON", args);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        StatusBarUtil.setTranslucentStatusBar(getHostActivity().getWindow(),
                EmuiUtil.isLightTheme(getContext()));
        int statusBarColor = getActivity().getColor(
                EmuiUtil.isLightTheme(getContext()) ? R.color.mc_black_still : R.color.mc_white_still);
        StatusBarUtil.setStatusBarColorAdjust(getActivity(), statusBarColor, statusBarColor);
        if (visible) {
            if (NetworkUtils.isDisconnected()) {
                showNetworkError();
                needsRefresh = true;
                return;
            }

            // After any response the loading view is skipped.
            if (!responseReceived) {
                showLoading();
            }
        }
        updateExposure(visible);
    }

    /**
     * homeContainer becomes the refresh content, and the background depends on the theme.
     */
    private void initRefreshLayout() {
        refreshTask = new RefreshTask(this);
        refreshLayout.setPadding(0, 0, 0, 0);
        refreshLayout.setContentView(homeContainer);
        refreshLayout.setNestedScrollingEnabled(true);
        if (EmuiUtil.isLightTheme(context)) {
            refreshLayout.setBackgroundColor(Color.TRANSPARENT);
        } else {
            refreshLayout.setBackgroundResource(R.color.mc_rewords_center_fg_bg_still);
        }
        refreshLayout.setCallback(new HwSwipeRefreshLayout.Callback() {

            @Override
            public boolean needToWait() {
                return true;
            }

            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public void onScrollUp() {
            }

            @Override
            public void onRefreshStart() {
                MyCenterLog.info(TAG, "onRefreshStart");
                if (!refreshLayout.getRefreshStart()) {
                    refreshLayout.setRefreshStart(true);
                    refreshLayout.postDelayed(refreshTask, 500);
                }
            }
        });
    }

    /**
     * Holds the fragment weakly, so a queued task does not keep it reachable, and does nothing
     * once it has been collected.
     */
    private static class RefreshTask implements Runnable {

        private final WeakReference<SquarePlayFragment> fragmentRef;

        public RefreshTask(SquarePlayFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            MyCenterLog.info(TAG, "run");
            SquarePlayFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }

            // Reloads when online; otherwise a toast is raised by 56dp plus 64dp, for example 168
            // + 192 = 360 px at density 3.
            if (NetworkUtils.isNetworkConnected()) {
                fragment.onLoadData();
            } else {
                int totalBottomHeight = (int) (fragment.getResources().getDimension(R.dimen.dp56)
                        + fragment.getResources().getDimension(R.dimen.dp64));
                ToastUtils.showLongToastByIdOffset(R.string.mc_no_network_error, totalBottomHeight);
            }

            // Cleared in both cases so the next pull can post a new task.
            fragment.refreshLayout.setRefreshStart(false);
            fragment.refreshLayout.z0();
        }
    }
}
