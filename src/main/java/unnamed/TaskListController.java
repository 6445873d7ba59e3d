/*
 * Drives the task guide list shown in rootView. It sets up a HwRecyclerView with a
 * TaskGuideAdapter, forwards data, detail and refresh calls to that adapter, and builds exposure
 * analytics in one shared ExposureInfo through the IndexedSink methods. Item clicks open the task
 * web page for the first id in the task's id list. After destroy() the activity, adapter and
 * rootView are null. From then on the adapter-guarded methods do nothing, and hide() and
 * updateTasks() must not be called.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.analyticskit.manager.bean.ExposureInfo;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.commonkit.base.view.customize.layoutmanager.CustomGridLayoutManager;
import com.huawei.mycenter.commonkit.base.view.customize.layoutmanager.CustomLinearLayoutManager;
import com.huawei.mycenter.networkapikit.bean.response.UserTaskDetailResponse;
import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;
import com.huawei.mycenter.task.R;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;

public class TaskListController implements IndexedSink<TaskInfo> {
    FragmentActivity activity;
    TaskGuideAdapter adapter;

    private View rootView;

    private HwRecyclerView recyclerView;

    /**
     * A single instance is reused for every report, so page fields from setPageInfo and the
     * exposure type from removeAt persist into later setAt calls.
     */
    private ExposureInfo exposureInfo = new ExposureInfo();

    /**
     * The value stays -1 until setSourceType is called, and it is sent with every exposure report.
     */
    private int sourceType = -1;

    /**
     * The value stays -1 until setCurrentTab is called, and it is reported with every item click.
     */
    private int tabIndex = -1;

    public TaskListController(FragmentActivity activity, View rootView, int belong) {
        this.activity = activity;
        this.rootView = rootView;
        rootView.setVisibility(View.VISIBLE);
        setupRecyclerView(rootView.findViewById(R.id.rv_task_type), belong);
    }

    private void setupRecyclerView(HwRecyclerView recyclerView, int belong) {
        this.recyclerView = recyclerView;
        updateLayoutManager();
        recyclerView.setScrollTopEnable(false);
        adapter = new TaskGuideAdapter(activity, belong);
        // This registers the controller as the adapter's exposure listener.
        adapter.setExposureListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Any non-idle state, dragging or settling, closes an open popup menu so it does
                // not stay behind while the items move.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    if (adapter != null) {
                        adapter.dismissPopupMenu();
                    }
                }
            }
        });
    }

    private void updateLayoutManager() {
        // The two-column grid is used only on a tablet in landscape. Phones and portrait tablets
        // get a single-column list, and this is re-evaluated on every refresh().
        if (DisplayUtil.isTablet(activity) && !DisplayUtil.isPortrait(activity)) {
            CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(activity,
                    2, RecyclerView.VERTICAL, false);
            layoutManager.setScrollEnabled(true);
            recyclerView.setLayoutManager(layoutManager);
        }else{
            CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(activity,
                    RecyclerView.VERTICAL, false);
            layoutManager.setScrollEnabled(true);
            recyclerView.setLayoutManager(layoutManager);
        }
    }


    public void pause() {
        if (adapter != null) {
            // Unlike hide(), this clears the adapter's task data.
            adapter.clearData();
        }
    }

    public void showTaskDetail(UserTaskDetailResponse taskDetailResponse) {
        if (adapter != null) {
            adapter.compareUserTaskInfo(taskDetailResponse);
        }
    }

    public String getLastTaskId() {
        if (adapter != null) {
            // On an empty adapter this asks for index -1. If the adapter returns null for that,
            // the method returns "".
            TaskInfo info = adapter.getTaskInfoAt(adapter.getItemCount() - 1);
            if (info != null) {
                return info.getTaskId();
            }
        }
        return "";
    }

    public void setPageInfo(String pageId, String pageName, String eventId) {
        exposureInfo.setPageId(pageId);
        exposureInfo.setPageName(pageName);
        exposureInfo.setEventId(eventId);
    }

    public void setScrollEnabled(boolean enabled) {
        if (adapter != null) {
            adapter.setKeepItemData(enabled);
        }
    }

    public void refresh() {
        // The layout manager is recomputed before the adapter refreshes, so a rotation takes
        // effect on refresh.
        updateLayoutManager();
        if (adapter != null) {
            adapter.refresh();
        }
    }

    public void destroy() {
        // Nulling the activity makes later item clicks do nothing, because the click listener
        // checks it.
        activity = null;
        if (adapter != null) {
            adapter.clearData();
            adapter = null;
        }

        rootView = null;
    }

    /**
     * 隐藏任务列表，但保留任务数据
     */
    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void setAt(int index, TaskInfo entity) {
        // The adapter position is reported as the app order together with the task id and title.
        exposureInfo.setAppOrder(index);
        exposureInfo.setRelatedId(entity.getTaskId());
        exposureInfo.setRelatedName(entity.getMainTitle());


        MyCenterAnalytics.reportExposureClick(exposureInfo, sourceType);
    }

    public void setCurrentTab(int tabIndex) {
        this.tabIndex = tabIndex;
        if (adapter != null) {
            // A presenter exists only after addHeader. Before that, only tabIndex is stored.
            TaskClickHandler presenter = adapter.getPresenter();
            if (presenter != null) {
                presenter.setClickType(tabIndex);
            }
        }
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setTasks(@NonNull List<TaskInfo> taskInfos) {
        updateTasks(false, taskInfos);
    }

    public void updateTasks(boolean isKeep, @NonNull List<TaskInfo> taskInfos) {
        rootView.setVisibility(View.VISIBLE);
        if (adapter != null) {
            // isKeep is false when called from setTasks.
            adapter.setGuideDataList(isKeep, taskInfos);
        }

    }

    public void setTaskQuery(@NonNull TaskUpdateCallback listener) {
        if (adapter != null) {
            adapter.setDataListener(listener);
        }
    }

    public void addHeader(int belongTo) {
        // A new click handler is created on each call and replaces the adapter's presenter.
        TaskClickHandler presenter = new TaskClickHandler(activity);
        presenter.setBelong(belongTo);
        if (adapter != null) {
            adapter.setPresenter(presenter);
            adapter.setItemClickListener(new TaskDetailClickListener());
        }
    }

    @Override
    public void removeAt(int index) {
        // The index is stored as the exposure type on the shared ExposureInfo and is used by the
        // next setAt report.
        exposureInfo.setExposureType(index);
    }

    class TaskDetailClickListener implements OnItemClickListener {

        @Override
        public void onItemClick(TaskInfo entity, int taskType, int setTaskPosition) {
            // Clicks rejected by the rapid-click guard are dropped with no report or navigation.
            if (ViewClickUtil.isRapidClick()) {
                return;
            }
            if (activity != null && entity != null) {
                String taskId = "";
                if (entity.getTaskId() != null) {
                    // The task id may hold several comma-separated ids, and only the first is
                    // used. For example, "a,b" gives "a", while ",b" or "" gives an empty id,
                    // which is logged and ignored.
                    String[] allTaskId = entity.getTaskId().split(",");
                    if (allTaskId.length > 0) {
                        taskId = allTaskId[0];
                    }
                }
                String taskName = entity.getMainTitle();
                String cpID = entity.getCpID();
                if (TextUtils.isEmpty(taskId)) {
                    MyCenterLog.q("TaskListViewController", "OnItemClick : onClick , taskID is null");
                    return;
                }
                MyCenterAnalytics.reportTaskDetailItemClick("0102", "task_guide_page", "MainActivity", taskId, taskName, cpID, setTaskPosition, tabIndex);
                Bundle bundle = new Bundle();
                bundle.putString("js_id_string", taskId);
                bundle.putString("taskurl", entity.getH5Url());
                // The first id and the H5 url are passed to the /webview/task route with request
                // code -1.
                InternalJump.startUriRouter(activity, "/webview/task", bundle, -1);
            }
        }

    }
}
