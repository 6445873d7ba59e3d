/*
 * Lists tasks a page at a time, optionally limited to one category, and lets category pages filter
 * by status through a popup menu. onPreInit reads category and status from the launch bundle.
 * initPageContent builds the controller, recycler view, award subscription, LiveData observers and
 * location subscriber, and the first onResume triggers loadNetworkData. Each request uses the
 * controller's last task id as its page key. onTaskListResponse appends the results, decides from
 * the page size whether more pages remain, and switches between content, empty and error views.
 * Award events, status changes, guest-mode changes and new locations each either edit the
 * accumulated taskList or request the list again.
 */
package com.huawei.mycenter.task.activity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.mycenter.common.bean.AreaJson;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.location.LocationObservers;
import com.huawei.mycenter.location.LocationSubscriber;
import com.huawei.mycenter.networkapikit.bean.response.UserTaskDetailResponse;
import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;
import com.huawei.mycenter.networkapikit.bean.task.TaskListResponse;
import com.huawei.mycenter.task.R;
import com.huawei.mycenter.util.IntentUtil;
import com.huawei.mycenter.util.WeakConsumer;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.TaskAwardEvent;
import unnamed.LocationUtil;
import unnamed.MyCenterAnalytics;
import unnamed.TaskListViewModelImpl;
import unnamed.DisplayUtil;
import unnamed.EmuiUtil;
import unnamed.MyCenterLog;
import unnamed.PageInfo;
import unnamed.PopupMenuHelper;
import unnamed.TaskUpdateCallback;
import unnamed.TaskListController;
import unnamed.LocationListener;

/**
 * 任务列表
 */
public class TaskListActivity extends BaseActivity
        implements OnLoadMoreListener, TaskUpdateCallback, LocationListener,
        PopupMenuHelper.OnMenuItemClickListener {
    private static final String TAG = "TaskListActivity";
    /**
     * Parallel to STATUS_NAMES and to the menu item positions: position 0 queries status 0 named
     * START, and position 3 queries -1 named ALL.
     */
    private static final int[] STATUS_VALUES = new int[]{0, 1, 3, -1};
    private static final String[] STATUS_NAMES = new String[] {"START", "CONTINUE", "OVER", "ALL"};

    private XRecyclerView recyclerView;
    private TaskListController taskAdapter;
    private TaskListViewModelImpl taskRepository;
    private String areaId;
    /**
     * True from initPageContent until the first onResume has started the initial load.
     */
    private boolean pendingLoad = false;
    /**
     * Read by onDataEmpty; onTaskListResponse computes a local of the same name and copies it here
     * on success.
     */
    boolean hasMore = false;
    /**
     * Page key for the next request, taken from the controller's last task id. A null or empty key
     * makes a response count as a first page, and any other key makes it an appended page.
     */
    private String nextPageKey;
    private LocationSubscriber locationHelper;
    private Disposable awardSubscription;
    private String selectedTaskId;
    private int pageSize;
    private String categoryId;
    private String categoryName;
    /**
     * Every task received since the last reset, across all pages; it is cleared on a status or
     * guest-mode change and loses one entry when an award event matches a task.
     */
    private List<TaskInfo> taskList = new ArrayList<>();
    /**
     * getTitleResId sets this false for status 2, after which user task detail responses are
     * ignored.
     */
    private boolean compareUserTaskInfo = true;

    private int currentStatus;
    private HwTextView mTextView;
    private PopupMenuHelper mMenuHelper;

    private void initMenu() {
        mMenuHelper = new PopupMenuHelper(menuLayout, R.menu.pop_menu_task_status);
        mMenuHelper.setOnMenuItemClickListener(this);
        menuLayout.setOnClickListener(v -> {
            showStatusMenu(v);
        });
        // Category pages always start on ALL (-1), overriding the status read from the launch
        // bundle.
        currentStatus = -1;
        // Inflating with a non-null root attaches the menu to menuLayout and returns that root,
        // so the lookup searches menuLayout.
        View menuView = LayoutInflater.from(this).inflate(R.layout.menu_task_status, menuLayout);
        mTextView = menuView.findViewById(R.id.tv_menu_task_status);
    }

    private void showStatusMenu(View view) {
        mMenuHelper.show(DisplayUtil.getScreenWidth(this));
    }

    private void observeLiveData(){
        taskRepository.getUserTaskDetailLiveData().observe(this, this::onUserTaskDetailChanged);
        taskRepository.getTaskListLiveData().observe(this, this::onTaskListResponse);
    }

    private void onUserTaskDetailChanged(UserTaskDetailResponse userTaskDetailResponse) {
        MyCenterLog.info(TAG, "getUserTaskInfoLiveData onResponse, isCompareUserTaskInfo: " +
                compareUserTaskInfo);
        if (compareUserTaskInfo && userTaskDetailResponse != null) {
            taskAdapter.showTaskDetail(userTaskDetailResponse);
        }
    }

    private void onTaskListResponse(TaskListResponse taskListRet) {
        boolean hasMore = false;
        // nextPageKey still holds the key the request was sent with, so a null or empty key marks
        // this response as a first page.
        boolean isAdd = !TextUtils.isEmpty(nextPageKey);
        if (taskListRet.isSuccess()) {
            showContentView();
            List<TaskInfo> data = taskListRet.getTaskInfos();
            if (data != null && !data.isEmpty()) {
                taskList.addAll(data);
                taskAdapter.setScrollEnabled(currentStatus == -1);
                taskAdapter.updateTasks(isAdd, data);
                // A full page suggests more data: with pageSize 10, ten results set hasMore and
                // seven clear it. An empty first page shows the empty view, while an empty later
                // page only ends paging.
                hasMore = data.size() == this.pageSize;
            } else if (!isAdd) {
                showEmptyView();
            }
            this.hasMore = hasMore;
            if (!hasMore) {
                // With no further pages, the load mode changes and over-scroll, switched off when
                // the request was sent, is turned back on.
                recyclerView.setLoadMode(1, 1);
                recyclerView.enableOverScroll(true);
            }
            if (isAdd) {
                // Load-more is only toggled after appended pages; after a first page it stays as
                // initPageContent or a status change left it.
                recyclerView.setLoadMoreEnabled(hasMore);
            }
            MyCenterLog.info(TAG, "getTaskListData onResponse success, isAdd: " + isAdd + ", hasMore: " + hasMore);
        } else {
            // A failed later page keeps the shown list and marks load-more as failed, adding a
            // toast only when offline. A failed first page shows the error page with the server
            // result code when online, and the network error view otherwise.
            if (isAdd) {
                recyclerView.loadMoreError();
                if (NetworkUtils.isNetworkDisconnected()) {
                    ToastUtils.showShortToastById(R.string.mc_no_network_error);
                }
            } else{
                if (NetworkUtils.isNetworkConnected()) {
                    showError(taskListRet.getResultCode(), "0");
                } else {
                    showNetworkError();
                }
            }
            MyCenterLog.info(TAG, "getTaskListData onResponse failed, isAdd: " + isAdd);
        }
    }

    private void loadNetworkData() {
        if (null != taskRepository) {
            MyCenterLog.info(TAG, "loadNetWorkData , taskStatue = " + currentStatus);
            // Over-scroll stays off while the request is in flight and is turned back on only by a
            // response that has no more pages.
            recyclerView.enableOverScroll(false);
            if (null != taskAdapter) {
                // Using the controller's last task id as the key makes the server return the tasks
                // after those already shown.
                nextPageKey = taskAdapter.getLastTaskId();
            }
            // Nothing is requested until initPageContent has created the repository.
            taskRepository.queryTaskList(0, currentStatus, nextPageKey, pageSize);
        }
    }

    private void refreshAfterAward(TaskAwardEvent event) {
        MyCenterLog.info(TAG, "refreshPage");
        // Both the id prefix and the unique id are needed to identify the rewarded task, so an
        // event missing either changes nothing.
        if (event == null || TextUtils.isEmpty(event.getTaskIdPrefix()) || TextUtils.isEmpty(event.getUniqueId())) {
            return;
        }

        // Only the first task whose id starts with the prefix and whose unique id matches is
        // removed; for example, prefix "T1" matches task id "T15" only if the unique ids are also
        // equal.
        for (Iterator<TaskInfo> it = taskList.iterator(); it.hasNext();) {
            TaskInfo taskInfo = it.next();
            if (taskInfo != null && taskInfo.getTaskId() != null
                    && taskInfo.getTaskId().startsWith(event.getTaskIdPrefix())
                    && TextUtils.equals(taskInfo.getUniqueID(), event.getUniqueId())) {
                MyCenterLog.info(TAG, "refreshPage, remove task: " + event.getTaskIdPrefix());
                it.remove();
                break;
            }
        }

        // The controller is refilled with the whole remaining list rather than told about the
        // single removal.
        if (taskList.isEmpty()) {
            MyCenterLog.info(TAG, "refreshPage, mTaskGuideData.isEmpty");
            showEmptyView();
        } else {
            MyCenterLog.info(TAG, "refreshPage, setData");
            if (taskAdapter != null) {
                taskAdapter.setTasks(taskList);
            }
        }
    }

    /**
     * The parameters travel in a bundle under the keys that onPreInit reads back;
     * TaskCategoryActivity sends status -1 together with a category.
     */
    public static void launch(Context context, int status, String categoryId, String categoryName) {
        Bundle data = new Bundle();
        data.putInt("taskStatus", status);
        data.putString("taskCategoryId", categoryId);
        data.putString("taskCategoryName", categoryName);
        InternalJump.startUriRouter(context, "/task-list", data, -1);
    }


    /**
     * Static, so it holds no implicit reference to the outer activity; the activity is handed to
     * the base class and passed back to onAccept with each event.
     */
    private static class ReceiveAwardConsumer extends WeakConsumer<TaskListActivity, TaskAwardEvent> {

        ReceiveAwardConsumer(TaskListActivity activity) {
            super(activity);
        }

        @Override
        public void onAccept(@NonNull TaskListActivity activity, @NonNull TaskAwardEvent event) {
            MyCenterLog.info(TAG, "ReceiveAwardConsumer accept");
            activity.refreshAfterAward(event);
        }
    }

    @Override
    protected void onPreInit(Bundle savedInstanceState) {
        SafeIntent intent = getIntent();
        categoryId = IntentUtil.getStringExtraSafe(intent, "taskCategoryId");
        categoryName = IntentUtil.getStringExtraSafe(intent, "taskCategoryName");
        // A missing status defaults to -1, the same value the menu maps to ALL.
        currentStatus = IntentUtil.getIntExtraSafe(intent, "taskStatus", -1);
        MyCenterLog.info(TAG, "initParams , mTaskCategoryId: " + categoryId + ", mTaskCategoryName: " + categoryName + ", mCurrentStatus: " + currentStatus);

    }

    @Override
    protected void initPageContent() {
        // Only category pages get the status menu; elsewhere mTextView and mMenuHelper stay null.
        if(!TextUtils.isEmpty(categoryId)){
            initMenu();
        }

        StatusBarUtil.setTranslucentStatusBar(getWindow(), EmuiUtil.isLightTheme(this));
        final int bgColor = R.color.emui_color_subbg;
        StatusBarUtil.setNavigationBarColor(this, getColor(bgColor));
        toolbar.setBackground(null);
        getWindow().setBackgroundDrawableResource(bgColor);
        taskRepository = new TaskListViewModelImpl(categoryId);
        taskAdapter = new TaskListController(this, container, -1);
        taskAdapter.addHeader(1);
        taskAdapter.setTaskQuery(this);
        recyclerView = findViewById(R.id.rv_task_type);
        recyclerView.setLoadMode(1, Integer.MAX_VALUE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setScrollTopEnable(true);
        recyclerView.setLoadingListener(this);
        recyclerView.setDataListener(this);
        // The first load waits for onResume, so it runs after pageSize is set below.
        pendingLoad = true;
        // Award events are observed on the main-thread scheduler, because refreshAfterAward
        // changes the list and the views.
        awardSubscription = RxBus.getInstance().registerOn(
                TaskAwardEvent.class,
                new ReceiveAwardConsumer(this),
                AndroidSchedulers.mainThread());
        observeLiveData();
        // subscribe may return null, in which case location is neither started here nor resumed in
        // onResume.
        locationHelper = LocationObservers.subscribe(this);
        if (locationHelper != null) {
            locationHelper.startLocation();
        }
        // Tablets request 20 tasks per page and phones 10; the same value decides hasMore in
        // onTaskListResponse.
        pageSize = DisplayUtil.isTablet(this) ? 20 : 10;
    }

    @Override
    public void onLoadMore(int taskStatus) {
        loadNetworkData();
    }

    @Override
    public void loadData() {
        MyCenterLog.info(TAG, "onLoadData...");
        loadNetworkData();
    }

    @Override
    public void onDataEmpty() {
        MyCenterLog.info(TAG, "onDataEmpty, hasMore: " + hasMore);
        // While more pages exist, an empty adapter triggers another request instead of the empty
        // view.
        if (!hasMore) {
            showEmptyView();
        } else {
            showLoading();
            loadNetworkData();
        }
    }

    @Override
    public void onTaskUpdate(TaskInfo taskInfo) {
        // Remembered so that the next onResume can refresh that task's detail.
        selectedTaskId = taskInfo.getTaskId();
    }

    @Override
    public void onMenuItemClick(MenuItem item, int position) {
        // Guards the two parallel arrays against positions outside their four entries.
        if (position < 0 || position >= STATUS_VALUES.length) {
            MyCenterLog.error(TAG, "onMenuItemClick position out of bounds: " + position);
            return;
        }
        int status = STATUS_VALUES[position];
        String statusName = STATUS_NAMES[position];
        MyCenterLog.info(TAG, "onMenuItemClick, position: " + position + ", status: " + status + ", mCurrentStatus: " + currentStatus);
        // Choosing the status already active does nothing, not even the analytics report.
        if (this.currentStatus != status) {
            // Clearing the key and the accumulated tasks makes the next response count as a first
            // page.
            nextPageKey = null;
            taskList.clear();
            recyclerView.setLoadMode(1, Integer.MAX_VALUE);
            recyclerView.setLoadMoreEnabled(true);
            this.currentStatus = status;
            if(mTextView != null){
                mTextView.setText(item.getTitle());
            }
            if(taskAdapter != null){
                // With a controller present, no request is sent here; hasMore is set true so that
                // an onDataEmpty callback loads the new status instead of showing the empty view.
                hasMore = true;
                taskAdapter.pause();
            } else {
                showLoading();
                loadNetworkData();
            }

            //自定义埋点，任务详情tab切换埋点
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("pageid", "0217");
            params.put("pagename", "task_catogary_detail_page");
            params.put("servicename", categoryName);
            params.put("serviceid", categoryId);
            params.put("taskStatus", statusName);
            MyCenterAnalytics.reportEventWithParams("", "MYCENTER_CLICK_TASK_STATUS", params);
        }

    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        TextView emptyMsg = emptyView.findViewById(R.id.txt_empty_msg);
        // The no-completed-task message is used only for status 3 outside a category page.
        emptyMsg.setText(currentStatus == 3 && TextUtils.isEmpty(categoryId) ? R.string.mc_no_completed_task : R.string.mc_task_empty);
    }


    @Override
    protected int getTitleResId() {
        int id = super.getTitleResId();
        // A category page keeps the base title, and initToolbar then shows the category name.
        if(!TextUtils.isEmpty(categoryName)){
            return id;
        }
        switch (currentStatus) {
            case 0:
                return R.string.mc_rm_task;
            case 1:
                return R.string.mc_task_type_going;
            case 2:
                // Besides choosing the title, this turns off user task detail updates for status
                // 2.
                compareUserTaskInfo = false;
                return R.string.mc_task_complete;
            case 3:
                return R.string.mc_my_achievements;
            case 5:
                return R.string.mc_task_type_daily;
            default:
                return id;
        }
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        String eventId = "";
        // 10 is the tab value kept for status 2 and for any status not listed.
        int currentTab = 10;
        if (TextUtils.isEmpty(categoryId)) {
            switch (currentStatus) {
                case 0:
                    //上报页面信息
                    pageInfo.setPageName("task_catogary_recommend_more_page");
                    pageInfo.setPageId("0307");
                    eventId = "TASK_RECOMMENDT_MORE_EXPOSURE";
                    currentTab = 1;
                    break;
                case 1:
                    pageInfo.setPageName("task_catogary_ongoing_more_page");
                    pageInfo.setPageId("0306");
                    eventId = "TASK_CONTINUEMORE_EXPOSURE";
                    currentTab = 5;
                    break;
                case 2:
                    pageInfo.setPageName("task_catogary_complete_more_page");
                    pageInfo.setPageId("0305");
                    eventId = "";
                    currentTab = 10;
                    break;
                case 3:
                    pageInfo.setPageName("task_myachievements_page");
                    pageInfo.setPageId("0268");
                    eventId = "MYCENTER_CLICK_ACHIEVE_CATEGORY_MORE";
                    currentTab = 9;
                    break;
                case 5:
                    pageInfo.setPageName("task_catogary_daily_more_page");
                    pageInfo.setPageId("0269");
                    eventId = "TASK_DAILY_MORE_EXPOSURE";
                    currentTab = 3;
                    break;
                default:
                    break;
            }
        } else {
            pageInfo.setPageName("task_catogary_detail_page");
            pageInfo.setPageId("0217");
            eventId = "MYCENTER_CLICK_TASK_CATEGORY_ITEM";
            currentTab = 7;
        }

        // Page values reach the controller only once it exists.
        if (null != taskAdapter) {
            taskAdapter.setPageInfo(pageInfo.getPageId(), pageInfo.getPageName(), eventId);
            taskAdapter.setCurrentTab(currentTab);

        }
        pageInfo.setActivityViewName(TAG);
        pageInfo.setCategory(TextUtils.isEmpty(categoryId) ? "" : categoryId);
        pageInfo.setPageStep(biPageStep);
        return pageInfo;
    }

    @Override
    protected void onGuestModeChanged(boolean isGuestMode) {
        super.onGuestModeChanged(isGuestMode);
        MyCenterLog.info(TAG, "userModeChanged...isGuestMode:" + isGuestMode);
        // Restarts from the first page: the key and list are reset and the query passes a null key
        // directly, because loadNetworkData would take the controller's last task id.
        nextPageKey = null;
        taskList.clear();
        if (null != taskRepository) {
            recyclerView.enableOverScroll(false);
            taskRepository.queryTaskList(0, currentStatus, null, pageSize);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_task_list;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mMenuHelper != null && mMenuHelper.isShowing()) {
            mMenuHelper.dismiss();
        }
        if (taskAdapter != null) {
            taskAdapter.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        // The award subscription, controller, data listener and location subscription are released
        // before the base onDestroy runs.
        RxBus.getInstance().unregister(awardSubscription);
        if (taskAdapter != null) {
            taskAdapter.destroy();
        }
        if (recyclerView != null) {
            recyclerView.setDataListener(null);
        }
        LocationObservers.unsubscribe(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (locationHelper != null) {
            locationHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume runs the initial load; later resumes only refresh the detail of the
        // task last reported through onTaskUpdate.
        if (pendingLoad) {
            showLoading();
            loadNetworkData();
            pendingLoad = false;
        } else {
            // 刷新选中任务的详情
            if (taskRepository != null && selectedTaskId != null) {
                taskRepository.queryUserTaskDetail(selectedTaskId);
            }
        }
        if (locationHelper != null) {
            locationHelper.resumePendingStart();
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        if(!TextUtils.isEmpty(categoryName)){
            HwTextView titleTv = findViewById(R.id.txt_title);
            titleTv.setText(categoryName);
            setTitle(categoryName);
        }
    }

    @Override
    public void onLocationChanged(@NonNull AreaJson areaJson) {
        MyCenterLog.info(TAG, "onLocationChanged : " + areaJson.getAreaName());
        // A reload happens only when the new area does not match areaId, which then takes the new
        // area's id; areaId starts out null.
        if (!LocationUtil.isAreaMatch(areaJson, areaId)) {
            areaId = areaJson.getAreaID();
            loadNetworkData();
        }
    }
}
