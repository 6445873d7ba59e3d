/*
 * Shows the user's tasks, pages them in a way chosen by a status value from the server, keeps the
 * first page as a JSON cache in preferences, and lets the user delete some tasks from a context
 * menu. loadMyTaskList resets all paging state and starts a full reload. onTaskListLoaded adds
 * each result to taskBeans, caches the reply to that reload, and, when nothing has loaded, shows
 * the cache or an empty or network view. onLoadMore picks its next request from status, and
 * hasLoadMyTask blocks it until the first reply arrives. A successful delete publishes the
 * task-state key and reloads, while bus signals, logout, guest load and user mode changes only
 * mark the data stale for onDataLoad.
 */
package com.huawei.mycenter.crowdtest.module.achievement.view;

import unnamed.DisplayUtil;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.nestedrefresh.ExpandAppBarLayout;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.achievement.adapter.MyTaskAdapter;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.DeleteCrowdTestTaskResponse;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyTaskBean;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyTaskResponse;
import com.huawei.mycenter.crowdtest.util.TaskUtil;
import com.huawei.mycenter.lifecycle.Bus;
import com.huawei.mycenter.lifecycle.Publisher;
import com.huawei.mycenter.lifecycle.Subscriber;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import com.huawei.mycenter.commonkit.util.AppBarScrollHelper;
import com.huawei.mycenter.commonkit.base.view.fragment.BaseHomeFragment;
import unnamed.PreferenceManager;
import unnamed.EventTopic;
import unnamed.MyCenterLog;
import unnamed.MyTaskViewModel;
import unnamed.OnExpandAppBarListener;
import unnamed.PageInfo;
import unnamed.PrimitiveConsumers;
import unnamed.TaskExposureHelper;
import unnamed.TaskItemClickListener;

/**
 * 我的任务列表页
 */
public class MyTaskFragment extends BaseHomeFragment implements OnLoadMoreListener, OnExpandAppBarListener {
    private static final String TAG = "MyTaskFragment";

    /**
     * Starts true. It is cleared by a non-empty result and set again by an empty result while
     * offline, and while true it forces a reload in onDataLoad.
     */
    private boolean needRefresh = true;

    /**
     * True once a full reload has been started. While true, onDataLoad skips the reload unless
     * policy was just agreed or a refresh is pending.
     */
    private volatile boolean relativeDataChanged = false;

    /**
     * False from the start of a reload until its reply arrives. onLoadMore does nothing while it
     * is false.
     */
    private boolean hasLoadMyTask;

    /**
     * True while a next-page request is pending. An empty reply in that state only closes the
     * load-more footer.
     */
    private boolean isLoadMore;

    /**
     * Raised only by loadMyTaskList, so only the reply to a full reload is written to the cache.
     * Every reply clears it.
     */
    private boolean isNeedCache;

    private XRecyclerView recyclerView;

    private MyTaskAdapter adapter;

    private MyTaskViewModel myTaskViewModel;

    private TaskExposureHelper taskExposureHelper;

    /**
     * Every task received since the last reload, in order. Context menu positions index into this
     * list.
     */
    private final List<MyTaskBean> taskBeans = new ArrayList<>();

    /**
     * Decides how onLoadMore fetches, with modes 1, 2 and 3. A reply with status 0 keeps the
     * previous value, and the cache restores it.
     */
    private int status;

    /**
     * False for a full reload and true for load-more. It is passed to the adapter with each page.
     */
    private boolean isAppendedList = false;

    /**
     * Set after a successful delete starts a reload. If that reload comes back empty, the stored
     * cache is removed instead of shown.
     */
    private boolean isDeleteStatus;

    private boolean isTaskStateChanged;

    /**
     * Page index used only in status 1 mode. It is reset to 0 by each reload.
     */
    private int currentPage;

    // 任务状态变更后需要重新加载
    private void onTaskStateChanged() {
        // Clearing relativeDataChanged makes the next onDataLoad reload. The flag stops an empty
        // reload from restoring the old cache.
        relativeDataChanged = false;
        // Has the same effect as isDeleteStatus when the next reload comes back empty.
        isTaskStateChanged = true;
    }

    private void observeLiveData() {
        myTaskViewModel.getMyTaskResult().observe(this, result -> onTaskListLoaded(result));
        myTaskViewModel.getDeleteResult().observe(this, result -> onDeleteResult(result));
    }

    /**
     * Restores the cached status and items and enables load-more unless the status is 0. A cache
     * with no tasks shows the empty view.
     */
    private void loadTasksFromCache(String cache) {
        MyTaskResponse response = JsonUtil.parseObjectAs(cache, MyTaskResponse.class);
        List<MyTaskBean> taskList = response.getTaskBeans();
        if (taskList == null || taskList.size() <= 0) {
            showEmpty();
            return;
        }

        showContent();
        status = response.getStatus();
        taskBeans.addAll(taskList);
        adapter.updateData(taskList, false);
        recyclerView.setLoadMoreEnabled(status != 0);
    }

    /**
     * Online, the empty view appears only if the adapter holds nothing, so items already shown
     * stay. Offline always shows the network error.
     */
    private void showEmptyOrCache() {
        if (NetworkUtils.isNetworkAvailable()) {
            if (adapter.getItemCount() == 0) {
                showEmpty();
            }
        } else {
            showNetworkError();
        }
    }

    private void onTaskListLoaded(@NonNull MyTaskResponse response) {
        // A status of 0 never overwrites an earlier nonzero status.
        if (response.getStatus() != 0) {
            status = response.getStatus();
        }
        List<MyTaskBean> taskList = response.getTaskBeans();
        hasLoadMyTask = true;
        if (taskList != null && taskList.size() > 0) {
            taskBeans.addAll(taskList);
            needRefresh = false;
            if (isNeedCache) {
                MyTaskResponse result = new MyTaskResponse();
                result.setStatus(status);
                result.setTaskBeans(taskList);
                String cache = JsonUtil.toJsonString(result);
                PreferenceManager.getInstance().putString("my_task_cache", cache);
                isNeedCache = false;
            }
        } else {
            needRefresh = NetworkUtils.isNetworkDisconnected();
            // An empty load-more reply returns here before the flag resets below, so
            // isDeleteStatus and isTaskStateChanged stay set for the next reply.
            if (isLoadMore) {
                recyclerView.finishLoadMore();
                isLoadMore = false;
                isNeedCache = false;
                return;
            }
        }

        // taskBeans is empty only when nothing has arrived since the last reload.
        if (taskBeans.size() == 0) {
            if (isDeleteStatus || isTaskStateChanged) {
                PreferenceManager.getInstance().remove("my_task_cache");
                showEmpty();
            } else {
                // 支持时优先显示缓存的任务数据
                if (TaskUtil.isTaskSupported()) {
                    String cache = PreferenceManager.getInstance().getString("my_task_cache", "");
                    if (!TextUtils.isEmpty(cache)) {
                        loadTasksFromCache(cache);
                    } else {
                        showEmptyOrCache();
                    }
                } else {
                    showEmptyOrCache();
                }
            }
        } else {
            showContent();
            // Load-more stays on until the response reports its end.
            recyclerView.setLoadMoreEnabled(!response.isEndLoadMore());
            // Only this reply's tasks are passed. isAppendedList tells the adapter whether they
            // follow the current items.
            adapter.updateData(taskList, isAppendedList);
        }
        isLoadMore = false;
        isNeedCache = false;
        isDeleteStatus = false;
        isTaskStateChanged = false;
    }

    /**
     * Publishes crowd_task_state_update on the EXPERIENCE group, the key that the reward list's
     * resetDataLoaded is bound to. The reload that follows runs at once, whatever the visibility.
     */
    private void onDeleteResult(@NonNull DeleteCrowdTestTaskResponse response) {
        if (response.isSuccess()) {
            Publisher.Builder newPublisher = Bus.newPublisher();
            newPublisher.setKey("crowd_task_state_update");
            newPublisher.setGroup(EventTopic.EXPERIENCE);
            newPublisher.sendSignal();

            isDeleteStatus = true;
            loadMyTaskList();
        }
    }

    /**
     * Only the delete_task menu item acts, and a null task or view model is ignored.
     */
    private void handleDeleteMenu(MenuItem item, MyTaskBean task) {
        if (item.getItemId() == R.id.delete_task) {
            if (myTaskViewModel != null && task != null) {
                myTaskViewModel.deleteTask(task);
            }
        }
    }

    private void loadMyTaskList() {
        if (myTaskViewModel == null) {
            MyCenterLog.error(TAG, "getMyTaskList, mMyTaskViewModel is null");
            return;
        }
        // Clears the accumulated list and paging flags before the request, so the reply is treated
        // as a first page and is cached.
        hasLoadMyTask = false;
        isLoadMore = false;
        isNeedCache = true;
        isAppendedList = false;
        currentPage = 0;
        taskBeans.clear();
        myTaskViewModel.requestCrowdTestTasks(0, 20, 0, null);
        // Set after the request is sent. Later onDataLoad calls skip reloading until something
        // clears it.
        relativeDataChanged = true;
    }

    @Override
    public void onLoadMore(int page) {
        if (!hasLoadMyTask) {
            return;
        }
        isLoadMore = true;
        isAppendedList = true;
        if (status == 1) {
            currentPage++;
            myTaskViewModel.requestCrowdTestTasks(currentPage, 20, 0, null);
        } else if (status == 2) {
            if (adapter == null) {
                return;
            }
            List<MyTaskBean> taskList = adapter.getData();
            if (adapter.getItemCount() > 0) {
                MyTaskBean task = taskList.get(adapter.getItemCount() - 1);
                String id = null;
                if (task.getTaskType() != 0) {
                    id = task.getTaskID();
                }
                myTaskViewModel.requestPlayMachineTasks(id, 20, 1, null);
            }
        } else if (status == 3) {
            myTaskViewModel.requestCrowdTestTasks(0, 5, 1, null);
        }
    }

    protected boolean isLoadingViewEnabled() {
        return false;
    }

    @Override
    protected PageInfo createPageTracker() {
        return null;
    }

    protected int getEmptyTextResId() {
        return R.string.mc_crowdtest_no_my_task;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mytask;
    }

    @Override
    public void onInitView() {
        // Activity-scoped, so the reward list's deleteViewModel is this same instance and sees its
        // delete results.
        myTaskViewModel = new ViewModelProvider(requireActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(ApplicationManager.getInstance().getApplication()))
                .get(MyTaskViewModel.class);
        observeLiveData();
    }

    @Override
    public void onContentViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Registers the list for context menus and enables long press, so a long press opens the
        // delete menu built in onCreateContextMenu.
        recyclerView = view.findViewById(R.id.rv_my_task);
        BaseLinearLayoutManager layoutManager = new BaseLinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyTaskAdapter(context);
        adapter.setListener(new TaskItemClickListener(getActivity(), false));
        recyclerView.setAdapter(adapter);
        recyclerView.init(getContext());
        recyclerView.setLoadMoreListener(this);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLongClickable(true);
        recyclerView.setLongClickEnabled(true);
        registerForContextMenu(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll that is not idle closes an open context menu, so the menu cannot act
                // on a row that has moved.
                if (newState != RecyclerView.SCROLL_STATE_IDLE && getActivity() != null) {
                    getActivity().closeContextMenu();
                }
            }
        });
        // Local here: it only sets the exposure helper's visible height, which is screen height
        // minus 56dp on screens that are not large.
        int listHeight = DisplayUtil.getScreenHeight(context);
        if (!ScreenUtils.isLargeScreen(context)) {
            listHeight -= ResourceUtil.getDimensionPixelSize(R.dimen.dp56);
        }
        TaskUtil.updateBottomPadding(getActivity(), recyclerView);

        // Both keys lead to onTaskStateChanged, which only marks the data stale.
        Subscriber.Builder builder = Bus.newSubscriber();
        builder.addKeys("crowd_task_state_update", "task_state_update");
        builder.addChannel(EventTopic.EXPERIENCE);
        builder.bindBasic(this, (PrimitiveConsumers.Action) this::onTaskStateChanged);

        // Fixed page identity and column values used for the exposure reports.
        taskExposureHelper = new TaskExposureHelper(TAG,
                "MainActivity",
                "0111",
                "experience_pioneer_tab_page",
                "0",
                ResourceUtil.getString(R.string.mc_my_task),
                "3",
                "experience_pioneer_achievement_page");
        taskExposureHelper.setVisibleHeight(listHeight);
        taskExposureHelper.attach(recyclerView, adapter);
    }

    @Override
    public void onExpandAppBarChanged(ExpandAppBarLayout parent, boolean state) {
        if (state) {
            recyclerView.scrollToPosition(0);
        } else if (isPageVisible()) {
            new AppBarScrollHelper(recyclerView).syncAppBar(parent);
        }
    }

    @Override
    public void refreshLayout() {
        super.refreshLayout();
        adapter.notifyDataSetChanged();
        TaskUtil.updateViewMargin(getContext(), recyclerView);
    }

    protected boolean isLazyLoadEnabled() {
        return true;
    }

    protected boolean isDataLoadEnabled() {
        return true;
    }

    @Override
    public void onAccountLogout() {
        super.onAccountLogout();
        relativeDataChanged = false;
    }

    @Override
    protected void onDataLoad(boolean isAgreePolicy) {
        super.onDataLoad(isAgreePolicy);
        MyCenterLog.info(TAG, "onDataLoad needRefresh : " + needRefresh);
        if (relativeDataChanged && !isAgreePolicy && !needRefresh) {
            MyCenterLog.info(TAG, "onDataLoad, needn't update");
            return;
        }
        MyCenterLog.info(TAG, "onDataLoad");
        loadMyTaskList();
    }

    @Override
    protected void onGuestDataLoad(boolean isAgreePolicy) {
        super.onGuestDataLoad(isAgreePolicy);
        relativeDataChanged = false;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        TaskUtil.updateBottomPadding(getActivity(), recyclerView);
    }

    @Override
    public boolean onContextItemSelected(@NonNull MenuItem item) {
        int rawLoc = recyclerView.getContextInfo().getPosition();
        if (rawLoc >= 0 && rawLoc < taskBeans.size()) {
            handleDeleteMenu(item, taskBeans.get(rawLoc));
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(@NonNull ContextMenu menu, @NonNull View v,
                                    @Nullable ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        if (!(menuInfo instanceof XRecyclerView.RecyclerContextMenuInfo)) {
            return;
        }
        XRecyclerView.RecyclerContextMenuInfo xMenuInfo = (XRecyclerView.RecyclerContextMenuInfo) menuInfo;
        int rawLoc = xMenuInfo.getPosition();

        if (getActivity() == null || rawLoc < 0 || rawLoc >= taskBeans.size()) {
            return;
        }
        MyTaskBean entry = taskBeans.get(rawLoc);
        // Only tasks of type 0 get the delete menu.
        if (entry.getTaskType() == 0) {
            getActivity().getMenuInflater().inflate(R.menu.pop_menu_delete_task, menu);
        }
    }

    @Override
    public void onFragmentHidden() {
        if (taskExposureHelper != null) {
            taskExposureHelper.setPageVisibility(false);
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // Becoming visible clears the shown items before asking the base class to load, so the
        // list is refilled from the next reply or the cache.
        if (isVisible) {
            if (adapter != null && adapter.getItemCount() > 0) {
                adapter.clearData();
            }
            onLoadData();
        }
        if (taskExposureHelper != null) {
            taskExposureHelper.setPageVisibility(isVisible);
        }
    }

    @Override
    public void onUserModeChanged(boolean normalMode) {
        // Makes the next onDataLoad reload for the new mode.
        super.onUserModeChanged(normalMode);
        relativeDataChanged = false;
    }
}
