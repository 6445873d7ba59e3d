/*
 * Builds the task tab page. The header uses a search view restyled as a plain title bar and holds
 * a task-entrance column view. Below it sits a TaskGuideFragment child inside contentContainer.
 * The child is added on the first foreground, so every guide call checks first that the child
 * exists. onInitView subscribes to four RxBus events: bottom padding, badge nodes, status-bar
 * clicks and logout. onDestroyView releases them. A logout reaches this page by two paths. The
 * inherited subscription clears the entrance view at once, while this class's own consumer only
 * sets pendingReload. The next onUiVisible then reloads the page. Permission, account, tab and
 * user-mode events are passed on to the guide.
 */
package com.huawei.mycenter.module.main.view.fragment;

import unnamed.DisplayUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.mycenter.R;
import com.huawei.mycenter.accountkit.bean.AccountInfoWrapper;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.module.main.view.columview.TaskEntranceColumnView;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.module.main.view.HomeActivity;
import com.huawei.mycenter.task.fragment.TaskGuideFragment;
import unnamed.ViewUtils;
import com.huawei.mycenter.util.WeakFragmentListener;
import com.huawei.uikit.hwsearchview.widget.HwSearchView;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.PageInfo;
import unnamed.BadgeUtil;
import unnamed.BottomPaddingEvent;
import unnamed.ClickStatusBarEvent;
import unnamed.ColumnViewCreatorProvider;
import unnamed.DarkModeUtil;
import unnamed.MyCenterLog;
import unnamed.HmsLogoutEvent;
import unnamed.HomeCfgCacheManager;
import unnamed.MainPageRefreshInfo;
import unnamed.NodeEvent;
import unnamed.PageKeys;
import unnamed.ScrollToTopListener;
import unnamed.TabClickListener;
import unnamed.TabVisibilityListener;

/**
 * 任务主页面
 */
public class TaskFragment extends BaseHomeAccountFragment implements TabClickListener, ScrollToTopListener {

    private static final String TAG = "TaskFragment";

    /**
     * These four handles are filled in onInitView and passed to RxBus.unregister in onDestroyView.
     */
    private Disposable bottomPaddingDisposable;

    private Disposable badgeDisposable;

    private Disposable scrollToTopDisposable;

    /**
     * This is separate from the base class's logout subscription. A single HmsLogoutEvent
     * therefore triggers both onHmsLogout and the pendingReload flag.
     */
    private Disposable logoutDisposable;

    private ScrollView scrollView;

    private FrameLayout contentContainer;

    private TaskGuideFragment guideFragment;

    private RelativeLayout headerLayout;

    private TabVisibilityListener tabListener;

    private TaskEntranceColumnView taskEntranceView;

    /**
     * Set by a logout event and consumed once by the next onUiVisible(), which defers the reload
     * until the page is shown again.
     */
    private boolean pendingReload = false;

    /**
     * The consumer classes are static nested classes, so they hold no implicit reference to the
     * fragment. Each one gets the fragment as an argument to onEvent.
     */
    private static class PaddingConsumer extends WeakFragmentListener<TaskFragment, BottomPaddingEvent> {
        PaddingConsumer(TaskFragment fragment) {
            super(fragment);
        }

        @Override
        public void onEvent(@NonNull TaskFragment fragment, @NonNull BottomPaddingEvent event) {
            // An ignored event leaves the current padding unchanged.
            if (event.isIgnored()) {
                return;
            }
            int paddingBottom = event.getPadding();
            // Only the bottom padding comes from the event. The left, top and right padding are
            // reset to zero.
            fragment.contentContainer.setPadding(0, 0, 0, paddingBottom);
        }
    }

    private static class BadgeEventConsumer extends WeakFragmentListener<TaskFragment, NodeEvent> {
        public BadgeEventConsumer(TaskFragment fragment) {
            super(fragment);
        }

        @Override
        public void onEvent(@NonNull TaskFragment fragment, @NonNull NodeEvent event) {
            fragment.onBadgeEvent(event);
        }
    }

    private static class ScrollToTopConsumer extends WeakFragmentListener<TaskFragment, ClickStatusBarEvent> {

        ScrollToTopConsumer(TaskFragment fragment) {
            super(fragment);
        }

        @Override
        public void onEvent(@NonNull TaskFragment fragment, @NonNull ClickStatusBarEvent scrollToTopEvent) {
            // A status-bar click scrolls this page only while it is visible, so clicks made while
            // another tab is shown leave it in place.
            if (fragment.isVisibleToUser() && fragment.scrollView != null) {
                fragment.scrollView.smoothScrollTo(0, 0);
            }
        }
    }

    private static class HmsLogoutConsumer extends WeakFragmentListener<TaskFragment, HmsLogoutEvent> {
        HmsLogoutConsumer(TaskFragment fragment) {
            super(fragment);
        }

        @Override
        public void onEvent(@NonNull TaskFragment fragment, @NonNull HmsLogoutEvent hmsLogoutEvent) {
            MyCenterLog.debug(TAG, "HMSLogoutConsumer, hms log out");
            // This only sets a flag. The reload waits until the page next becomes visible.
            fragment.pendingReload = true;
        }
    }

    private void updateStatusBar() {
        // The status bar is restyled only when the host is a HomeActivity whose current fragment
        // is a TaskFragment. In every other case it is left alone.
        if (getActivity() instanceof HomeActivity && ((HomeActivity) getActivity()).getCurrentFragment() instanceof TaskFragment) {
            // 设置状态栏深浅色模式
            StatusBarUtil.setStatusBarStyle(getHostActivity().getWindow(), !DarkModeUtil.isDarkMode(getContext()));
            // 设置状态栏背景颜色
            int bgColor = getActivity().getColor(DarkModeUtil.isDarkMode(getContext()) ?
                    R.color.emui_color_gray_2 : R.color.emui_appbar);
            // The same color is passed for both arguments: gray_2 in dark mode, the app bar color
            // otherwise.
            StatusBarUtil.setStatusBarColorAdjust(getActivity(), bgColor, bgColor);
        }
    }

    private void addGuideFragment() {
        FragmentActivity activity = getHostActivity();
        if (activity == null) {
            return;
        }
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        String tag = TaskGuideFragment.class.getName();
        // Looking the child up by its class-name tag reuses a guide the child manager already has,
        // for example after recreation. This avoids adding a second one. If a guide is found, the
        // transaction that was begun is never committed.
        guideFragment = (TaskGuideFragment) fm.findFragmentByTag(tag);
        if (guideFragment == null) {
            guideFragment = (TaskGuideFragment) Fragment.instantiate(activity, tag);
            transaction.add(R.id.contentContainer, guideFragment, tag);
            // This commit is allowed even after state has been saved, but the add is carried out
            // later rather than immediately.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 重新设置底部撑起页面的空间
     */
    private void updateBottomPadding() {
        // The padding is padding_l plus padding_bottom_height, summed as floats and truncated only
        // once. For example, 16.5 + 56.5 gives 73.
        int paddingBottom = (int) (context.getResources().getDimension(R.dimen.padding_l)
                + context.getResources().getDimension(R.dimen.padding_bottom_height));
        // networkErrorView comes from the base class and may not exist yet. In that case nothing
        // changes.
        if (networkErrorView != null) {
            networkErrorView.setPadding(0, 0, 0,  paddingBottom);
        }
    }

    private void onBadgeEvent(@NonNull NodeEvent event) {
        // Only the node IDs "allEvent" and taskPageList clear the guide's daily tasks. The badge
        // report below is sent for every NodeEvent.
        if ("allEvent".equals(event.getNodeId()) || PageKeys.taskPageList.equals(event.getNodeId())){
            if (guideFragment != null) {
                guideFragment.clearDailyTask();
            }
        }
        BadgeUtil.reportEvent("TaskFragment refreshBadge", "BadgeEvent nodeId" + event.getNodeId());
    }

    private void initTaskEntrance(View view) {
        // The entrance view is created under the column ID "taskEntrance" and cast. It starts
        // hidden (GONE), and nothing in this class makes it visible.
        taskEntranceView = (TaskEntranceColumnView) ColumnViewCreatorProvider.getCreator()
                .createColumView(getContext(), "taskEntrance");
        ViewGroup viewGroup = view.findViewById(R.id.taskHeaderContainer);
        viewGroup.addView(taskEntranceView.getView());
        taskEntranceView.getView().setVisibility(View.GONE);
        viewGroup.setPadding(0, 0, 0, 0);
    }

    @Override
    public void refreshLayout() {
        // Shifts the header's top margin down by the actual status bar height.
        int statusBarHeight = DisplayUtil.getStatusBarHeight(getContext());
        ViewUtils.setTopMarginOffset(headerLayout, statusBarHeight, false);
    }

    @Override
    protected void onUiVisible(boolean isFirst) {
        // The flag is cleared before the reload runs, so one logout causes one reload. When the
        // page comes back, the refresh post below can follow in the same call.
        if (pendingReload) {
            pendingReload = false;
            onFragmentReload();
        }

        // A refresh event is posted only when the guide exists and the page is shown again.
        if (guideFragment != null && !isFirst) {
            MyCenterLog.debug(TAG, "onBringToForeground, refresh task data");
            RxBus.getInstance().post(MainPageRefreshInfo.create(1));
        }

        // The superclass runs only after the reload and the refresh post.
        super.onUiVisible(isFirst);
    }

    @Override
    protected void onFirstForeground() {
        super.onFirstForeground();
        // Until this runs, guideFragment is null, and every method that forwards to the guide does
        // nothing.
        addGuideFragment();
    }

    @Override
    public void onFragmentReload() {
        super.onFragmentReload();
        MyCenterLog.debug(TAG, "onFragmentReload...");
        if (guideFragment != null) {
            MyCenterLog.debug(TAG, "onFragmentReload, mGuideFragment clearData and loadData");
            guideFragment.updateTitle();
            guideFragment.loadData();
        }
    }

    @Override
    protected void onHmsLogout() {
        // The base implementation is empty. The entrance view is cleared at once, while the page
        // data waits for pendingReload.
        super.onHmsLogout();
        if (taskEntranceView != null) {
            taskEntranceView.clear();
        }
    }

    public void refreshHeaderView() {
        // If the column list or the entrance view is missing, the method logs and returns. Every
        // column with the ID "taskEntrance" is applied in order, so with duplicates the last one
        // wins.
        List<HomePageCfgResponse.ColumInfo> list = HomeCfgCacheManager.getInstance().getPageClomuns();
        if (list == null || taskEntranceView == null) {
            MyCenterLog.error(TAG, "refreshHeaderView() list is null");
            return;
        }
        for (HomePageCfgResponse.ColumInfo bean : list) {
            if ("taskEntrance".equals(bean.getColumnId())) {
                taskEntranceView.updateChildInfos(bean.getChildInfos());
            }
        }
    }

    @Override
    public void onContentViewCreated(View view, Bundle savedInstanceState) {
        MyCenterLog.debug(TAG, "initView...");
        updateStatusBar();
        scrollView = view.findViewById(R.id.scrollview);
        contentContainer = view.findViewById(R.id.contentContainer);
        headerLayout = view.findViewById(R.id.header);
        headerLayout.setPadding(headerLayout.getPaddingLeft(), 0, headerLayout.getPaddingRight(), 0);
        int statusBarHeight = (int) getResources().getDimension(R.dimen.top_bar_height);
        // The header keeps its left and right padding. Its top padding becomes the top_bar_height
        // dimension.
        headerLayout.setPadding(headerLayout.getPaddingLeft(), statusBarHeight, headerLayout.getPaddingRight(), 0);
        HwSearchView searchView = view.findViewById(R.id.searchView);
        // The search plate and the input field are hidden, so the search view shows only its start
        // title, set below to the page name.
        searchView.findViewById(R.id.hwsearchview_search_plate_container).setVisibility(View.GONE);
        searchView.findViewById(R.id.search_src_text).setVisibility(View.GONE);
        ((TextView) (searchView.findViewById(R.id.hwsearchview_start_title)))
                .setText(R.string.task_home_page);
        View searchPlate = searchView.findViewById(R.id.hwsearchview_search_bar);
        if (searchPlate != null) {
            searchPlate.setPadding(0, searchPlate.getPaddingTop(), 0, searchPlate.getPaddingBottom());
        }
        // The entrance view has to exist before refreshHeaderView, which otherwise returns early.
        initTaskEntrance(view);
        refreshHeaderView();
    }

    @Override
    public void onHmsLoginResult(boolean isLogin) {
        MyCenterLog.log(TAG, "onHmsLoginResult", false);
        // The error page shows only for a failed login in pageState 2, but the guide is told in
        // every case.
        if (!isLogin && 2 == pageState) {
            MyCenterLog.debug(TAG, "onHmsLoginResult, login failed and cur show loading change show error ui. ");
            showErrorPage("60001", "0");
        }
        if (guideFragment != null) {
            guideFragment.onAccountChanged(isLogin);
        }
    }

    @Override
    public void onLazyInit() {
        super.onLazyInit();
        // tabListener exists only if the context given to onAttach implements
        // TabVisibilityListener.
        if (tabListener != null) {
            tabListener.onTabVisible();
        }
        MyCenterLog.debug(TAG, "onFragmentFirstVisible...");
    }

    @Override
    public void scrollToTop() {
        if (scrollView != null) {
            scrollView.smoothScrollTo(0, 0);
        }
    }

    @Override
    protected PageInfo createPageTracker() {
        PageInfo biInfo = new PageInfo();
        // The analytics page identity is fixed: page ID "0478", step 1.
        biInfo.setPageId("0478");
        biInfo.setActivityViewName("MainActivity");
        biInfo.setPageName("task_first_page");
        biInfo.setPageStep(1);
        return biInfo;
    }

    public void onUserModeChanged(boolean isGuestMode) {
        MyCenterLog.debug(TAG, "userModeChanged...isGuestMode:" + isGuestMode);
        // The page reloads first, and only then is the guide told about the new guest mode.
        onFragmentReload();
        if (guideFragment != null) {
            guideFragment.refresh(isGuestMode);
        }
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    public void onFragmentShown() {
        super.onFragmentShown();
        updateBottomPadding();
    }

    @Override
    public void onTabClick() {
        refreshHeaderView();
        AnalyticsReporter.report("CLICK_TAB_TASK", (LinkedHashMap) null);
        // Applies the same status bar style and color as updateStatusBar, but without checking
        // which fragment HomeActivity is showing.
        if (getActivity() != null) {
            // 设置状态栏深浅色模式
            StatusBarUtil.setStatusBarStyle(getHostActivity().getWindow(), !DarkModeUtil.isDarkMode(getContext()));
            // 设置状态栏背景颜色
            int bgColor = getActivity().getColor(DarkModeUtil.isDarkMode(getContext()) ?
                    R.color.emui_color_gray_2 : R.color.emui_appbar);
            StatusBarUtil.setStatusBarColorAdjust(getActivity(), bgColor, bgColor);
        }
        if (guideFragment != null) {
            // Each tab click asks the guide to request the location again.
            guideFragment.requestLocation();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        MyCenterLog.debug(TAG, "onAttach...");
        if (context instanceof TabVisibilityListener) {
            tabListener = (TabVisibilityListener) context;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (taskEntranceView != null) {
            taskEntranceView.onConfigChanged(newConfig);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MyCenterLog.debug(TAG, "onDestroyView...");
        // These subscriptions are released together with the view. onInitView registers them
        // again. The handles are not set to null.
        RxBus.getInstance().unregister(bottomPaddingDisposable);
        RxBus.getInstance().unregister(badgeDisposable);
        RxBus.getInstance().unregister(scrollToTopDisposable);
        RxBus.getInstance().unregister(logoutDisposable);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener drops the reference to the host taken in onAttach.
        tabListener = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results reach this fragment first and are then passed on to the child guide.
        if (guideFragment != null) {
            guideFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateStatusBar();
    }

    @Override
    public void loadData() {
        // The loading state is shown even when there is no guide yet to load data.
        showLoading();
        if (guideFragment != null) {
            guideFragment.loadData();
        }
    }

    @Override
    public void onInitView() {
        MyCenterLog.debug(TAG, "initData...");
        // Lets HomeActivity set the bottom padding of the content container.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).setContentPaddingBottom(contentContainer);
        }

        bottomPaddingDisposable = RxBus.getInstance().registerOn(BottomPaddingEvent.class, new PaddingConsumer(this),
                AndroidSchedulers.mainThread());
        badgeDisposable = RxBus.getInstance().registerOn(NodeEvent.class, new BadgeEventConsumer(this),
                AndroidSchedulers.mainThread());
        scrollToTopDisposable = RxBus.getInstance().registerOn(ClickStatusBarEvent.class, new ScrollToTopConsumer(this),
                AndroidSchedulers.mainThread());
        // Each consumer delivers on the main thread, so the fields it touches are changed only on
        // the UI thread.
        logoutDisposable = RxBus.getInstance().registerOn(HmsLogoutEvent.class, new HmsLogoutConsumer(this),
                AndroidSchedulers.mainThread());
    }
}
