/*
 * Shows the ended crowd-test tasks in a paged XRecyclerView that is fed by MyTaskViewModel
 * LiveData. initPageContent builds the list, attaches a TaskExposureHelper, gets the view model
 * and observes its task and delete results, then calls loadData to request page 0. Every result
 * batch is appended to taskList, which long-press menus index into, while the adapter receives
 * only the new batch. A long press on a type-0 task offers delete. A successful delete reloads
 * from page 0 and broadcasts "crowd_task_state_update" in the experience group. onLoadMore picks
 * its next request from the status of the last response.
 */
package com.huawei.mycenter.crowdtest.module.achievement.view;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ApplicationManager;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.customize.BaseLinearLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.OnLoadMoreListener;
import com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview.XRecyclerView;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.achievement.adapter.MyTaskAdapter;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.DeleteCrowdTestTaskResponse;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyTaskBean;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyTaskResponse;
import com.huawei.mycenter.lifecycle.Bus;
import com.huawei.mycenter.lifecycle.Publisher;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountUtils;
import unnamed.EventTopic;
import unnamed.PageInfo;
import unnamed.TaskExposureHelper;
import unnamed.TaskItemClickListener;
import unnamed.MyTaskViewModel;

/**
 * 已结束任务列表页
 */
public class CompleteTaskActivity extends BaseActivity implements OnLoadMoreListener {

    private XRecyclerView recyclerView;

    private MyTaskAdapter taskAdapter;

    /**
     * Holds every batch received since the last loadData, so context-menu positions map onto it.
     * loadData clears it.
     */
    private final List<MyTaskBean> taskList = new ArrayList<>();

    private MyTaskViewModel taskViewModel;

    /**
     * Page index for requestCrowdTestTasks. loadData resets it to 0, and onLoadMore increments it
     * only when the status is 3.
     */
    private int taskPage;

    /**
     * Set by onLoadMore and cleared by loadData. It is passed to the adapter with each batch.
     */
    private boolean loadingMore;

    private TaskExposureHelper exposureTracker;

    /**
     * The most recent response. onLoadMore reads its status to choose what to request next.
     */
    private MyTaskResponse taskResponse;

    private void onDeleteTaskResponse(@NonNull DeleteCrowdTestTaskResponse response) {
        // A failed delete leaves the list and the bus untouched.
        if (!response.isSuccess()) {
            return;
        }

        // 重新加载已结束任务列表
        loadData();

        // 通知任务状态已更新
        Publisher.Builder builder = Bus.newPublisher();
        builder.setKey("crowd_task_state_update");
        builder.setGroup(EventTopic.EXPERIENCE);
        builder.sendSignal();
    }

    @Override
    public boolean onContextItemSelected(@NonNull MenuItem item) {
        // Row position recorded by XRecyclerView for the long press that opened this menu.
        int position = recyclerView.getContextInfo().getPosition();
        // Positions beyond taskList are ignored, for example when a reload cleared the list while
        // the menu was open.
        if (position < taskList.size()) {
            deleteTask(item, taskList.get(position));
        }

        // The superclass handler runs whether or not a delete was issued.
        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(@NonNull ContextMenu menu, @NonNull View v,
            @Nullable ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Only long presses on XRecyclerView rows carry the position info needed below.
        if (!(menuInfo instanceof XRecyclerView.RecyclerContextMenuInfo)) {
            return;
        }

        int position = ((XRecyclerView.RecyclerContextMenuInfo) menuInfo).getPosition();
        if (position < 0 || position >= taskList.size()) {
            return;
        }

        MyTaskBean myTaskBean = taskList.get(position);
        // Only tasks of type 0 get the delete entry. Other task types show no menu items.
        if (myTaskBean.getTaskType() == 0) {
            getMenuInflater().inflate(R.menu.pop_menu_delete_task, menu);
        }
    }

    private void deleteTask(MenuItem item, MyTaskBean myTaskBean) {
        int itemId = item.getItemId();
        // Menu items other than delete_task are ignored.
        if (itemId == R.id.delete_task) {
            if (taskViewModel == null || myTaskBean == null) {
                return;
            }
            taskViewModel.deleteTask(myTaskBean);
        }
    }

    /**
     * Both observers are bound to this activity's lifecycle.
     */
    private void observeViewModels() {
        taskViewModel.getMyTaskResult().observe(this, this::updateTaskList);
        taskViewModel.getDeleteResult().observe(this, this::onDeleteTaskResponse);
    }

    private void checkEmptyState() {
        // Being offline takes priority. The empty view is shown only when connected and no tasks
        // have arrived.
        if (!NetworkUtils.isNetworkConnected()) {
            showNetworkError();
        } else if (taskList.isEmpty()) {
            showEmptyView();
        }
    }

    /**
     * Appends the batch to taskList, but hands the adapter only this batch. For example, a first
     * reply of 20 items reaches the adapter with loadingMore false. After a load-more reply of 20
     * more, taskList holds 40 and the adapter gets those 20 with loadingMore true.
     */
    private void updateTaskList(MyTaskResponse response) {
        taskResponse = response;
        List<MyTaskBean> taskBeans = response.getTaskBeans();
        if (taskBeans != null) {
            taskList.addAll(taskBeans);
        }

        if (taskList.size() == 0) {
            checkEmptyState();
        } else {
            showContentView();
            // Load-more stays enabled until the response reports its end.
            recyclerView.setLoadMoreEnabled(!response.isEndLoadMore());
            taskAdapter.updateData(taskBeans, loadingMore);
        }
    }

    @Override
    protected void initPageContent() {
        recyclerView = findViewById(R.id.rv_complete_task);

        getWindow().setBackgroundDrawableResource(R.color.emui_color_subbg);

        StatusBarUtil.setStatusBarColor(this, getColor(R.color.emui_color_subbg));
        StatusBarUtil.setNavigationBarColor(this, getColor(R.color.emui_color_subbg));

        BaseLinearLayoutManager layoutManager = new BaseLinearLayoutManager(this, RecyclerView.VERTICAL,
                false);
        recyclerView.setLayoutManager(layoutManager);

        taskAdapter = new MyTaskAdapter(this);
        taskAdapter.setListener(new TaskItemClickListener(this, true));
        recyclerView.setAdapter(taskAdapter);
        recyclerView.init(this);
        recyclerView.setLoadMoreListener(this);

        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setShowNoMoreView(true);
        recyclerView.setLongClickable(true);
        recyclerView.setLongClickEnabled(true);
        // Any open context menu is closed as soon as the list starts moving.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    closeContextMenu();
                }
            }
        });
        // Without this registration, long presses would never reach onCreateContextMenu.
        registerForContextMenu(recyclerView);
        showLoading();

        // Uses the same page id and name as createPageReporter.
        exposureTracker = new TaskExposureHelper("CompleteTaskActivity", "CompleteTaskActivity",
                "0308", "task_catogary_finished_more_page");
        exposureTracker.attach(recyclerView, taskAdapter);

        // Activity-scoped view model built with the application's AndroidViewModelFactory.
        taskViewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(
                        ApplicationManager.getInstance().getApplication())).get(MyTaskViewModel.class);

        observeViewModels();

        // Must follow the view model assignment, because loadData skips the request while
        // taskViewModel is null.
        loadData();
    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_crowdtest_ended_task;
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageId("0308");
        pageInfo.setPageName("task_catogary_finished_more_page");
        pageInfo.setActivityViewName("CompleteTaskActivity");
        pageInfo.setPageStep(biPageStep);
        // The visitor flag is 1 in guest mode and 0 otherwise.
        pageInfo.setIsVisitor(AccountUtils.isGuestMode() ? 1 : 0);

        return pageInfo;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_complete_task;
    }

    @Override
    public void onLoadMore(int i) {
        loadingMore = true;
        int status = taskResponse.getStatus();
        if (status == 3) {
            ++taskPage;
            taskViewModel.requestCrowdTestTasks(taskPage, 20, 1, null);
            return;
        }

        if (status != 4 || taskAdapter == null) {
            return;
        }

        List<MyTaskBean> taskBeanList = taskAdapter.getData();
        if (taskAdapter.getItemCount() > 0) {
            String taskId = null;
            MyTaskBean taskBean = taskBeanList.get(taskAdapter.getItemCount() - 1);
            if (taskBean.getTaskType() != 0) {
                taskId = taskBean.getTaskID();
            }
            taskViewModel.requestPlayMachineTasks(taskId, 20, 3, null);
        }
    }

    @Override
    public void loadData() {
        // Resets paging and the accumulated list before re-requesting page 0 with the same size
        // and type arguments that onLoadMore uses.
        taskPage = 0;
        taskList.clear();
        loadingMore = false;
        if (taskViewModel != null) {
            taskViewModel.requestCrowdTestTasks(taskPage, 20, 1, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops exposure tracking while the page is not in the foreground.
        if (exposureTracker != null) {
            exposureTracker.setPageVisibility(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (exposureTracker != null) {
            exposureTracker.setPageVisibility(true);
        }
    }
}
