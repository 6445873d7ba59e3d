/*
 * Shows task categories in a vertical list and opens the task list for the chosen category.
 * initPageContent styles the page, binds the ViewModel's category LiveData and creates the
 * adapter. Each onResume calls loadData, which requests categories only until a non-empty response
 * has set dataLoaded. onTaskCategoryChanged fills the adapter and selects the first entry. setAt
 * and removeAt, reached through the exposure listener, fill one shared ExposureInfo whose page
 * fields come from createPageReporter.
 */
package com.huawei.mycenter.task.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.analyticskit.manager.bean.ExposureInfo;
import com.huawei.mycenter.common.util.StatusBarUtil;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.commonkit.base.view.customize.layoutmanager.CustomLinearLayoutManager;
import com.huawei.mycenter.networkapikit.bean.response.TaskCategoryResponse;
import com.huawei.mycenter.networkapikit.bean.task.TaskTypeInfo;
import com.huawei.mycenter.task.R;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;

import unnamed.IndexedSink;
import unnamed.TaskCategoryViewModel;
import unnamed.MyCenterAnalytics;
import unnamed.EmuiUtil;
import unnamed.TaskCategoryAdapter;
import unnamed.MyCenterLog;
import unnamed.PageInfo;

/**
 *
 * 激励中心-任务中心任务分类页
 */
public class TaskCategoryActivity extends BaseActivity
        implements TaskCategoryAdapter.OnCategorySelectListener, IndexedSink<TaskTypeInfo> {
    private static final String TAG = "TaskCategoryActivity";
    private TaskCategoryAdapter adapter;
    private List<TaskTypeInfo> taskTypes;
    /**
     * Set only by a non-empty category response; once it is true, later resumes and network errors
     * just show the content already loaded.
     */
    private boolean dataLoaded = false;
    private TaskCategoryViewModel viewModel;
    /**
     * One instance is reused for every exposure report: page id, page name and event id are set
     * once in createPageReporter, and the per-item fields are overwritten on each report.
     */
    private ExposureInfo exposureInfo = new ExposureInfo();

    private void observeViewModel() {
        viewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication()))
                .get(TaskCategoryViewModel.class);
        // Observing with this activity as lifecycle owner delivers category updates only while the
        // activity is at least started and stops them when it is destroyed.
        viewModel.getCategories().observe(this, this::onTaskCategoryChanged);
    }

    @Override
    protected void initPageContent() {
        StatusBarUtil.setTranslucentStatusBar(getWindow(), EmuiUtil.isLightTheme(this));
        final int bgColor = R.color.emui_color_subbg;
        StatusBarUtil.setNavigationBarColor(this, getColor(bgColor));
        rootView.setBackgroundColor(getColor(bgColor));
        toolbar.setBackgroundColor(getColor(bgColor));
        observeViewModel();
        HwRecyclerView categoryList = findViewById(R.id.category_recycler);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setScrollEnabled(true);
        categoryList.setLayoutManager(layoutManager);
        // The activity serves as both the selection listener and the exposure sink for this
        // adapter.
        adapter = new TaskCategoryAdapter(this, false, this);
        adapter.setExposureListener(this);
        categoryList.setAdapter(adapter);
    }

    @Override
    public void onCategorySelected(int position) {
        MyCenterLog.info(TAG, "onClick: " + position);
        // position indexes taskTypes, so a selection before any categories have loaded is ignored.
        if (null == taskTypes || taskTypes.isEmpty()) {
            return;
        }
        TaskTypeInfo typeInfo = taskTypes.get(position);

        //点击指定服务分类跳任务列表上报
        MyCenterAnalytics.reportTaskCategoryMoreClick(typeInfo.getTypeId(), typeInfo.getName(),position);
        if (!ViewClickUtil.isRapidClick()) {
            // A status of -1 opens the task list with all statuses for this category.
            TaskListActivity.launch(this, -1, typeInfo.getTypeId(), typeInfo.getName());
        }
    }

    @Override
    public void showNetworkError() {
        // Before any data has loaded, the base error page is shown; afterwards the loaded list
        // stays visible instead.
        if (!dataLoaded) {
            super.showNetworkError();
        } else {
            showContentView();
        }
    }

    @Override
    public void loadData() {
        if (!dataLoaded) {
            showLoading();
            // The adapter and viewModel are both created in initPageContent; if either is missing,
            // the error page with code 60406 is shown instead of a request.
            if (adapter != null && viewModel != null) {
                viewModel.loadCategories(null);
            } else {
                MyCenterLog.error(TAG, "onLoadData error");
                //异常展示异常页面
                showError("60406","0");
            }
        } else {
            showContentView();
        }
    }

    @Override
    protected int getTitleResId() {
        return R.string.mc_task_category;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_task_category;
    }

    @Override
    public void setAt(int index, TaskTypeInfo taskTypeInfo) {
        // The index is reported as the item's order, together with the category's id and name.
        exposureInfo.setAppOrder(index);
        exposureInfo.setRelatedId(taskTypeInfo.getTypeId());
        exposureInfo.setRelatedName(taskTypeInfo.getName());
        MyCenterAnalytics.reportExposure(exposureInfo);
    }

    @Override
    public void removeAt(int index) {
        // Stores the index as the exposure type on the shared object, so it travels with the next
        // setAt report.
        exposureInfo.setExposureType(index);
    }

    @Override
    protected PageInfo createPageReporter() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPageName("task_catogary_page");
        pageInfo.setPageId("0103");
        pageInfo.setActivityViewName(TAG);
        pageInfo.setCategory("");
        pageInfo.setPageStep(biPageStep);

        //曝光上报参数
        exposureInfo.setPageId("0103");
        exposureInfo.setPageName("task_catogary_page");
        exposureInfo.setEventId("TASK_CATEGORY_AREA_EXPOSURE");
        return pageInfo;
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    public void onTaskCategoryChanged(TaskCategoryResponse categoryResponse) {
        // A null response or a null list shows error 60407. An empty list shows the empty view and
        // leaves dataLoaded false, so the next resume requests again.
        if (adapter != null && categoryResponse != null && categoryResponse.getTaskTypeList() != null) {
            taskTypes = categoryResponse.getTaskTypeList();
            if (taskTypes != null && !taskTypes.isEmpty()) {
                showContentView();
                // The first category is marked selected before the list is handed to the adapter.
                taskTypes.get(0).setSelected(true);
                adapter.setTaskTypeInfoList(taskTypes);
                //数据加载成功
                dataLoaded = true;
            } else {
                showEmptyView();
            }
        } else {
            showError("60407","0");
        }
    }
}
