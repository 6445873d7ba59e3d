/*
 * Binds task cards in a RecyclerView and keeps two lists: tasks holds every TaskInfo received, and
 * guideItems holds the rows actually shown, which addDataToShowList builds from tasks and caps at
 * maxItemCount. Status callbacks from the presenter go through changeTaskInfo, which updates or
 * removes a task and clears guideItems; addTasks then rebuilds the rows from tasks and notifies
 * the view. A cancel starts with a long press on a status-1 task, which opens a popup menu and an
 * optional confirm dialog. startCancelTask then records cancelingTask and asks the shared
 * TaskGuideViewModel, whose result comes back through onCancelResult into onTaskCancel.
 * taskIdTable collects the IDs of shown tasks that were added with exec status 0.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.badgekit.view.BadgeView;
import com.huawei.mycenter.common.dialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.lifecycle.Bus;
import com.huawei.mycenter.lifecycle.Publisher;
import com.huawei.mycenter.networkapikit.bean.response.UserTaskDetailResponse;
import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;
import com.huawei.mycenter.networkapikit.bean.task.UserTaskInfo;
import com.huawei.mycenter.networkapikit.bean.task.UserTaskStatus;
import com.huawei.mycenter.task.R;
import com.huawei.mycenter.task.activity.TaskListActivity;
import com.huawei.mycenter.task.export.view.TaskTextView;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Optional;

public class TaskGuideAdapter extends ItemExposureAdapter<TaskGuideAdapter.GuideViewHolder, TaskInfo> implements TaskStateListener {
    /**
     * Displayed rows; getItemCount reads its size, so it must be rebuilt by addTasks after
     * changeTaskInfo clears it.
     */
    private List<GuideItem> guideItems;
    /**
     * Every TaskInfo received through setGuideDataList, with no cap; changeTaskInfo and
     * compareUserTaskInfo remove entries from it.
     */
    private List<TaskInfo> tasks;
    /**
     * Holds no duplicates because addDataToShowList checks contains before adding; onTaskFinished
     * removes from it and reports empty data once it is empty.
     */
    private List<String> taskIdTable = new ArrayList<>();
    private TaskGuideViewModel viewModel;
    /**
     * When true, a status change updates the task in place instead of removing it. The one
     * exception is a task with taskClass 2 moving to status 3.
     */
    private boolean isKeepItemData = false;
    /**
     * True only when the constructor receives a maxCount above 0; zero or a negative value means
     * no cap.
     */
    private boolean hasMaxItemLimit;
    private int maxItemCount;
    private FragmentActivity activity;
    private TaskUpdateCallback dataListener;
    private TaskClickHandler taskPresenter;
    private int itemSpacing;
    /**
     * The most recently shown popup, kept so dismissPopupMenu and refresh can close it.
     */
    private PopupMenuHelper popupMenu;
    /**
     * Task of the latest cancel request, read by onCancelResult when the view model reports back.
     */
    private TaskInfo cancelingTask;
    private OnItemClickListener itemClickListener;
    private boolean isGridLayout;

    /**
     * A maxCount of 0 or less disables the row cap.
     */
    public TaskGuideAdapter(FragmentActivity activity, int maxCount) {
        this.activity = activity;
        hasMaxItemLimit = maxCount > 0;
        maxItemCount = maxCount;
        guideItems = new ArrayList<>(10);
        tasks = new ArrayList<>(10);

        // The provider is scoped to the activity, so every adapter built with the same activity
        // shares one TaskGuideViewModel instance.
        viewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(TaskGuideViewModel.class);

        // Cancel outcomes come back asynchronously, with the activity as lifecycle owner, and are
        // routed to onCancelResult.
        viewModel.getCancelResult().observe(activity, taskId -> onCancelResult(taskId));

        // Pixel size of dp4, used as the card's top and bottom padding in setItemBackground; the
        // int cast drops any fraction.
        itemSpacing = (int) activity.getResources().getDimension(R.dimen.dp4);
    }

    /**
     * A null task is ignored. The task is stored before the request goes out so that
     * onCancelResult knows which task the result belongs to.
     */
    private void startCancelTask(TaskInfo taskInfo) {
        if (taskInfo != null) {
            cancelingTask = taskInfo;
            viewModel.cancelTask(taskInfo.getTaskId());
        }
    }

    /**
     * Uses the adapter's current isKeepItemData flag; onTaskPaused bypasses it by calling
     * changeTaskInfo with false.
     */
    private void updateTaskStatus(String taskId, int changeStatus) {
        changeTaskInfo(taskId, changeStatus, isKeepItemData);
    }

    /**
     * Matches the first task in tasks by ID, where TextUtils.equals treats two nulls as equal,
     * then either updates its exec status in place or removes it from tasks. For example, with
     * isKeepItemData true, a taskClass 1 task given status 3 is updated, but a taskClass 2 task
     * given status 3 takes the removal path.
     */
    private void changeTaskInfo(String taskId, int status, boolean isKeepItemData) {
        MyCenterLog.info("TaskGuideAdapter", "changeTaskInfo, isKeepItemData: " + isKeepItemData + ", taskId: " + taskId
            + ", changeStatus: " + status);
        // Rows are dropped on every call, even when no task matches or the short-term return is
        // taken; every caller follows with addTasks, which rebuilds the rows from tasks.
        guideItems.clear();

        TaskInfo taskInfo = null;
        for (TaskInfo info : tasks) {
            if (TextUtils.equals(info.getTaskId(), taskId)) {
                taskInfo = info;
                break;
            }
        }

        if (taskInfo != null) {
            if (isKeepItemData && (taskInfo.getTaskClass() != 2 || status != 3)) {
                taskInfo.getUserTaskStatus().setExecStatus(status);
            } else {
                // An enabled task whose getIsShortterm is 2 stays in tasks with its old status.
                if (taskInfo.isEnable() && taskInfo.getIsShortterm() == 2) {
                    MyCenterLog.info("TaskGuideAdapter", "changeTaskInfo, is shortterm task");
                    return;
                }
                tasks.remove(taskInfo);
            }
        }
    }

    /**
     * Maps exec status to the action button: 0 shows start, 1 continue, 2 award, and 3 shows
     * review when isReview is 1, otherwise a disabled reached label. Any other status leaves the
     * text and enabled state the recycled holder already had.
     */
    private void bindButtonState(GuideViewHolder holder, int taskStatus, int isReview) {
        switch (taskStatus) {
            case 0:
                holder.actionButton.setText(R.string.mc_task_state_start);
                holder.actionButton.setEnabled(true);
                holder.actionView.setEnabled(true);
                break;

            case 1:
                holder.actionButton.setText(R.string.mc_task_state_continue);
                holder.actionButton.setEnabled(true);
                holder.actionView.setEnabled(true);
                break;

            case 3:
                if (isReview == 1) {
                    holder.actionButton.setText(R.string.mc_task_review);
                    holder.actionButton.setEnabled(true);
                    holder.actionView.setEnabled(true);
                } else {
                    holder.actionButton.setText(R.string.mc_task_reached);
                    holder.actionButton.setEnabled(false);
                    holder.actionView.setEnabled(false);
                }
                break;

            case 2:
                holder.actionButton.setText(R.string.mc_task_state_award);
                holder.actionButton.setEnabled(true);
                holder.actionView.setEnabled(true);
                break;

            default:
                break;
        }
    }

    /**
     * Static so the static GuideViewHolder can also pick its description line count from it.
     */
    private static boolean isHugeFont(Context context) {
        return FontScaleUtils.isLargeFont(context);
    }

    /**
     * Only the exact string "0" counts as success; any other value, null included, logs a warning
     * and shows an error toast.
     */
    private void onCancelResult(String resId) {
        if ("0".equals(resId)) {
            MyCenterLog.info("TaskGuideAdapter", "cancel success, mTaskInfo no null: " + (cancelingTask != null));
            if (cancelingTask != null) {
                onTaskCancel(cancelingTask);
            }
        } else {
            MyCenterLog.warn("TaskGuideAdapter", "TaskGuideAdapter, cancel task fail");
            ToastUtils.showLongToastById(R.string.mc_toast_action_wrong);
        }
    }

    /**
     * Can fire more than once for one change, for example from onTaskFinished and again from
     * addTasks.
     */
    private void onDataEmpty() {
        MyCenterLog.info("TaskGuideAdapter", "onDataEmpty");
        if (dataListener != null) {
            dataListener.onDataEmpty();
        }
    }

    /**
     * Status 0 resets the task, or removes it when isKeepItemData is false. addTasks rebuilds the
     * rows, and then a main-page refresh with -1 goes out on RxBus and a task_state_update signal
     * in the EXPERIENCE group goes out on Bus.
     */
    private void onTaskCancel(@NonNull TaskInfo taskInfo) {
        MyCenterLog.info("TaskGuideAdapter", "onTaskCancel: " + taskInfo.getTaskId());
        updateTaskStatus(taskInfo.getTaskId(), 0);
        addTasks();

        RxBus.getInstance().post(MainPageRefreshInfo.create(-1));
        Publisher.Builder builder = Bus.newPublisher();
        builder.setKey("task_state_update");
        builder.setGroup(EventTopic.EXPERIENCE);
        builder.sendSignal();
    }

    /**
     * The page ID and name depend on whether the host activity is a TaskListActivity. isClearing
     * is "CLEAR" or "CANCEL" from the dialog, and pos is the popup menu item index, which is sent
     * as appOrder.
     */
    private void reportClearingStatus(final TaskInfo task, int pos, String isClearing) {
        String curPageName;
        String curPageId;

        if (activity instanceof TaskListActivity) {
            curPageId = "0217";
            curPageName = "task_catogary_detail_page";
        } else {
            curPageId = "0478";
            curPageName = "task_first_page";
        }
        // LinkedHashMap keeps the parameters in insertion order for the report.
        LinkedHashMap<String, String> linkedEventParamHashMap = new LinkedHashMap<>();
        linkedEventParamHashMap.put("pagename", curPageName);
        linkedEventParamHashMap.put("pageid", curPageId);
        linkedEventParamHashMap.put("isclearing", isClearing);
        if (task != null) {
            linkedEventParamHashMap.put("taskid", task.getTaskId());
            linkedEventParamHashMap.put("taskName", task.getMainTitle());
            linkedEventParamHashMap.put("provider", task.getBusinessEntity());
            linkedEventParamHashMap.put("appOrder", pos + "");
            if (task.getAppInfo() != null) {
                linkedEventParamHashMap.put("package", task.getAppInfo().getPackageName());
            }
        }
        MyCenterAnalytics.reportEventWithParams("", "MYCENTER_CLICK_TASK_CLEARING_STATUS", linkedEventParamHashMap);
    }

    /**
     * In grid mode only the side margins change. With two columns, position 0 gets (0, margin),
     * position 1 gets (margin, 0), and so on alternating; with any other column count both margins
     * are 0. In list mode the card shape follows the row. With spanCount 2 and 3 items, position 0
     * is a first row that is not last and gets top corners, position 1 is both first and last row
     * and gets the top-bottom shape with top padding only, and position 2 gets bottom corners.
     */
    private void setItemBackground(GuideViewHolder holder, int position, int spanCount) {
        int horizontalMargin = ColumnLayoutUtil.getHorizontalMargin(activity);

        if (isGridLayout) {
            if (spanCount == 2) {
                int index = position + 1;
                if (index % 2 == 0) {
                    DisplayUtil.setMarginStartEnd(holder.itemView, horizontalMargin, 0);
                } else {
                    DisplayUtil.setMarginStartEnd(holder.itemView, 0, horizontalMargin);
                }
            } else {
                DisplayUtil.setMarginStartEnd(holder.itemView, 0, 0);
            }
        } else {
            final int single = 1;
            // Every item fits in the first row, for example a single item with one column, so it
            // gets rounded corners and padding on both ends.
            if (getItemCount() - single < spanCount) {
                holder.cardLayout.setPadding(0, itemSpacing, 0, itemSpacing);
                holder.cardLayout.setBackgroundResource(R.drawable.bg_task_item_top_bottom_corner);
            } else if (position < spanCount && (position + spanCount) > (getItemCount() - 1)) {
                holder.cardLayout.setPadding(0, itemSpacing, 0, 0);
                holder.cardLayout.setBackgroundResource(R.drawable.bg_task_item_top_bottom_corner);
            } else if (position / spanCount == 0) {
                holder.cardLayout.setPadding(0, itemSpacing, 0, 0);
                holder.cardLayout.setBackgroundResource(R.drawable.bg_task_item_top_corner);
            } else {
                if ((position + spanCount) > (getItemCount() - 1)) {
                    holder.cardLayout.setPadding(0, 0, 0, itemSpacing);
                    holder.cardLayout.setBackgroundResource(R.drawable.bg_task_item_bottom_corner);
                } else {
                    holder.cardLayout.setPadding(0, 0, 0, 0);
                    holder.cardLayout.setBackgroundResource(R.drawable.bg_task_item);
                }
            }
            // List mode always applies the horizontal margin on both sides, whatever corner shape
            // was chosen.
            DisplayUtil.setMarginStartEnd(holder.itemView, horizontalMargin, horizontalMargin);
        }
    }

    /**
     * A null or empty URL shows the placeholder directly; otherwise Glide fades the image in and
     * uses the same placeholder while loading and on error.
     */
    private void loadIcon(ImageView iconView, String iconUrl) {
        if (TextUtils.isEmpty(iconUrl)) {
            iconView.setImageResource(R.drawable.mc_img_place_holder_24);
        } else {
            GlideUtil.loadStringWithFade(activity, iconView, iconUrl,
                    R.drawable.mc_img_place_holder_24, R.drawable.mc_img_place_holder_24);
        }
    }

    /**
     * Falls back to an empty string both when no crowd test service is registered and when
     * getReward returns null, since Optional.map turns a null result into an empty Optional.
     */
    private void bindReward(GuideViewHolder holder, TaskInfo taskInfo) {
        String value = Optional.ofNullable(CrowdTestRouter.getCrowdTestService())
                .map(service -> service.getReward(taskInfo)).orElse("");
        holder.desc.setText(value);
    }

    /**
     * The subtitle view is hidden for a null or empty subtitle, so it takes no space in the card.
     */
    private void bindSubtitle(GuideViewHolder holder, TaskInfo taskInfo) {
        if (TextUtils.isEmpty(taskInfo.getSubtitle())) {
            ViewUtils.setVisibleOrGone(holder.subtitle, false);
        } else {
            ViewUtils.setVisibleOrGone(holder.subtitle, true);
            ViewUtils.setTextValue(holder.subtitle, taskInfo.getSubtitle());
        }
    }

    /**
     * Confirming saves the checkbox state under cancel_task_no_reminder before cancelling, so a
     * ticked box makes later menu clicks skip this dialog. Declining only reports the choice.
     */
    private void showCancelDialog(final TaskInfo taskInfo, int pos) {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setSubtitleRes(R.string.mc_tips_task_clear_status);
        builder.setCheckboxTextRes(R.string.mc_never_ask_again);
        builder.setConfirmButtonTextRes(R.string.mc_clean);
        builder.setCancelButtonTextRes(R.string.mc_cancel);
        builder.setTextColorRes(R.color.mc_dialog_button_delete);
        builder.setCallback(new DialogClickListener() {
            @Override
            public void onNegativeClick(View view) {
                MyCenterLog.warn("TaskGuideAdapter", "showDeletePost, onNegativeClick");
                reportClearingStatus(taskInfo, pos, "CANCEL");
            }

            @Override
            public void onPositiveClick(View checkbox) {
                // The view passed to onPositiveClick is searched for the dialog checkbox; the view
                // must contain R.id.dialog_cb.
                CheckBox neverAgainCb = checkbox.findViewById(R.id.dialog_cb);
                CommonPreferences.getInstance().putBoolean("cancel_task_no_reminder",
                        neverAgainCb.isChecked());
                startCancelTask(taskInfo);
                reportClearingStatus(taskInfo, pos, "CLEAR");
            }
        });
        builder.build()
                .show(activity.getSupportFragmentManager(), "CUSTOM_DIALOG");
    }

    /**
     * A new helper replaces popupMenu on each call. The no-reminder preference is read at click
     * time, so a change made in the dialog applies to the next menu click.
     */
    private void showPopupMenu(View targetView, TaskInfo taskInfo) {
        popupMenu = new PopupMenuHelper(targetView, R.menu.pop_menu_cancel_task);
        popupMenu.setOnMenuItemClickListener(new PopupMenuHelper.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(MenuItem item, int pos) {
                MyCenterLog.warn("TaskGuideAdapter", "onMenuItemClick...position:" + pos);
                final boolean isNoReminderThisCategory =
                        CommonPreferences.getInstance().getBoolean("cancel_task_no_reminder", false);

                if (isNoReminderThisCategory) {
                    startCancelTask(taskInfo);
                } else {
                    showCancelDialog(taskInfo, pos);
                }
            }
        });

        popupMenu.show(DisplayUtil.getScreenWidth(activity));
    }

    /**
     * Appends to guideItems without clearing it, so callers must clear first or pass only new
     * data. The cap applies per call: with maxItemCount 3 and a list of 5, only the first 3 become
     * rows, while the other 2 stay in tasks unseen.
     */
    private void addDataToShowList(List<TaskInfo> dataList) {
        MyCenterLog.info("TaskGuideAdapter", "addDataToShowList...");
        int size = dataList.size();
        if (hasMaxItemLimit) {
            size = Math.min(size, maxItemCount);
        }
        for (int i = 0; i < size; i++) {
            TaskInfo taskInfo = dataList.get(i);
            GuideItem item = new GuideItem(taskInfo);

            if (i == size - 1) {
                item.isLast = false;
            }

            // Only tasks with a non-null status of exactly 0 are tracked in taskIdTable.
            UserTaskStatus userTaskStatus = taskInfo.getUserTaskStatus();
            if (userTaskStatus != null && userTaskStatus.getExecStatus() == 0
                && !taskIdTable.contains(item.taskInfo.getTaskId())) {
                taskIdTable.add(item.taskInfo.getTaskId());
            }
            guideItems.add(item);
        }
    }

    /**
     * A task with a guide file URL keeps its full title with mark 1; otherwise the title is cut
     * with an ellipsis at the end and gets mark 2.
     */
    private void bindTitle(GuideViewHolder holder, TaskInfo taskInfo) {
        if (!TextUtils.isEmpty(taskInfo.getGuidFileUrl())) {
            holder.name.setEllipsize(null);
            holder.name.setGuideTaskMark(1);
        } else {
            holder.name.setEllipsize(TextUtils.TruncateAt.END);
            holder.name.setGuideTaskMark(2);
        }
        holder.name.setText(taskInfo.getMainTitle());
    }

    /**
     * Relies on guideItems having just been cleared by changeTaskInfo; calling it otherwise would
     * add every task twice. The view is notified even when the list is empty.
     */
    private void addTasks() {
        if (tasks != null && tasks.size() > 0) {
            addDataToShowList(tasks);
        } else {
            MyCenterLog.info("TaskGuideAdapter", "addTasks, tasks <= 0");
            onDataEmpty();
        }
        notifyDataSetChanged();
    }

    /**
     * Resets rows, tasks and tracked IDs together, then reports empty data unconditionally.
     */
    public void clearData() {
        MyCenterLog.info("TaskGuideAdapter", "clearData");
        if (guideItems != null) {
            guideItems.clear();
        }
        tasks.clear();
        taskIdTable.clear();
        notifyDataSetChanged();
        onDataEmpty();
    }

    /**
     * Looks for the first shown row whose task ID matches the response and handles at most that
     * one row. A changed status is either written in place or causes the row and its task to be
     * removed, following the same keep-data rule as changeTaskInfo. The short-term check uses the
     * response's TaskInfo rather than the row's.
     */
    public void compareUserTaskInfo(UserTaskDetailResponse response) {
        Iterator<GuideItem> iterator = guideItems.iterator();
        UserTaskInfo userTaskInfo = response.getUserTaskInfo();
        while (iterator.hasNext()) {
            GuideItem guideItem = iterator.next();
            TaskInfo taskInfo = guideItem.taskInfo;
            if (!TextUtils.equals(taskInfo.getTaskId(), userTaskInfo.getTaskId())) {
                continue;
            }
            UserTaskStatus userTaskStatus = taskInfo.getUserTaskStatus();
            if (userTaskStatus != null && userTaskInfo.getExecStatus() != userTaskStatus.getExecStatus()) {
                if (isKeepItemData && (taskInfo.getTaskClass() != 2 ||
                    userTaskInfo.getExecStatus() != 3)) {
                    userTaskStatus.setExecStatus(userTaskInfo.getExecStatus());
                } else {
                    if (response.getTaskInfo().isEnable() && taskInfo.getIsShortterm() == 2) {
                        MyCenterLog.info("TaskGuideAdapter", "compareUserTaskInfo, is shortterm task: " + userTaskInfo.getTaskId());
                        break;
                    }
                    // Removing through the list rather than the iterator is followed by the
                    // unconditional break below, so the iterator is never advanced afterwards and
                    // no ConcurrentModificationException occurs.
                    guideItems.remove(guideItem);
                    tasks.remove(taskInfo);
                    if (guideItems.isEmpty()) {
                        onDataEmpty();
                    }
                }
                notifyDataSetChanged();
                MyCenterLog.info("TaskGuideAdapter", "compareUserTaskInfo, task status change, isKeepItemData: " + isKeepItemData +
                    ", task: " + userTaskInfo.getTaskId() + ", status: " + userTaskStatus.getExecStatus());
            }
            MyCenterLog.info("TaskGuideAdapter", "compareUserTaskInfo, status not change, task: " + userTaskInfo.getTaskId());
            break;
        }
    }

    public void dismissPopupMenu() {
        if (popupMenu != null && popupMenu.isShowing()) {
            popupMenu.dismiss();
        }
    }

    /**
     * Unlike getTaskInfoAt, an out-of-range position here throws from List.get instead of
     * returning null.
     */
    @Nullable
    @Override
    public TaskInfo getData(int position) {
        if (guideItems != null) {
            GuideItem guideItem = guideItems.get(position);
            return guideItem.taskInfo;
        }
        return super.getData(position);
    }

    public TaskClickHandler getPresenter() {
        return taskPresenter;
    }

    /**
     * Returns null for any position outside 0 to getItemCount() - 1.
     */
    @Nullable
    public TaskInfo getTaskInfoAt(int position) {
        if (position >= 0 && position < getItemCount()) {
            GuideItem item = guideItems.get(position);
            return item.taskInfo;
        }
        return null;
    }

    /**
     * Affects only status changes that arrive after the call; rows already shown are not
     * re-evaluated.
     */
    public void setKeepItemData(boolean keepItemData) {
        isKeepItemData = keepItemData;
    }

    /**
     * Each bind creates fresh listeners that capture the task, its status and the position at bind
     * time, so a stale position is replaced on the next notifyDataSetChanged.
     */
    @Override
    public void onBindViewHolder(@NonNull GuideViewHolder holder, int position) {
        GuideItem guideItem = guideItems.get(position);
        // A row with a null task is bound from an empty TaskInfo so the helpers below never
        // receive null.
        TaskInfo taskInfo = Optional.ofNullable(guideItem.taskInfo).orElse(new TaskInfo());

        String url = taskInfo.getIconUrl();
        loadIcon(holder.icon, url);
        bindTitle(holder, taskInfo);
        bindReward(holder, taskInfo);
        bindSubtitle(holder, taskInfo);

        // A task without a user status is treated as status 0, the suggested state.
        int taskStatus = 0;
        UserTaskStatus userTaskStatus = taskInfo.getUserTaskStatus();
        if (userTaskStatus != null) {
            taskStatus = userTaskStatus.getExecStatus();
        }

        holder.itemView.setOnClickListener(new TaskClickListener(activity, this, taskInfo, taskStatus,
                TaskClickListener.KEY_ITEM_CLICK, position, holder));

        TaskClickListener btnListener = new TaskClickListener(activity, this, taskInfo, taskStatus,
                TaskClickListener.KEY_BTN_CLICK, position, holder);
        holder.actionButton.setOnClickListener(btnListener);
        holder.actionView.setOnClickListener(btnListener);
        // Long press opens the cancel popup only for status 1 tasks; see TaskLongClickListener.
        holder.itemView.setOnLongClickListener(new TaskLongClickListener(this, taskInfo));

        bindButtonState(holder, taskStatus, taskInfo.getIsReview());

        // 如果有badge则显示
        holder.badge.showBadge(PageKeys.taskPageList, taskInfo.getTaskId());
        // The badge is shown first and then hidden for any task not in status 0, so only suggested
        // tasks keep it.
        if (taskStatus != 0) {
            MyCenterLog.info("TaskGuideAdapter", "not suggest task hide badge");
            holder.badge.hide();
            BadgeUtil.reportEvent("TaskGuideAdapter onBindViewHolder", "not suggest task hide badge");
        }
        // Reads the title after bindTitle has set it, so the badge text matches the current title.
        BadgeTextBinder.bindBadgeText(holder.name, holder.badge, holder.name.getText().toString(),
                ResourceUtil.getString(R.string.mc_task_update));

        // Two columns only on a tablet in landscape, otherwise one; the same count drives both the
        // background and the divider.
        final int columnsCount = DisplayUtil.isTablet(activity) &&
                !DisplayUtil.isPortrait(activity) ? 2 : 1;

        setItemBackground(holder, position, columnsCount);
        updateDividerVisibility(holder, position, columnsCount);

        super.onBindViewHolder(holder, position);
    }

    public void refresh() {
        dismissPopupMenu();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(
                isHugeFont(context) ? R.layout.task_guide_item_huge_font : R.layout.task_guide_item,
                parent, false);
        return new GuideViewHolder(view);
    }

    /**
     * Hides the divider on the last row. With 5 items and spanCount 2, lastPos is 4, so positions
     * 3 and 4 (3 + 2 > 4) hide it and position 2 (2 + 2 = 4) shows it.
     */
    public void updateDividerVisibility(GuideViewHolder holder, int position, int spanCount) {
        int lastPos = getItemCount() - 1;
        holder.divider.setVisibility(position + spanCount > lastPos ? View.GONE : View.VISIBLE);
    }

    /**
     * isHaveNext false means a fresh first page: every list is cleared and exposure slot 0 is
     * removed before the page is added. Otherwise the page is appended, and the previous last row
     * is marked isLast. Only dataList, not all of tasks, is turned into rows, so the cap applies
     * per page.
     */
    public void setGuideDataList(boolean isHaveNext, @NonNull List<TaskInfo> dataList) {
        if (!isHaveNext) {
            guideItems.clear();
            tasks.clear();
            taskIdTable.clear();
            if (exposureListener != null) {
                exposureListener.removeAt(0);
            }
            MyCenterLog.info("TaskGuideAdapter", "setGuideDataList , GuideDataList clear / taskIdTable clear");
        } else if (!guideItems.isEmpty()) {
            guideItems.get(guideItems.size() - 1).isLast = true;
        }
        tasks.addAll(dataList);
        addDataToShowList(dataList);
        notifyDataSetChanged();
    }

    /**
     * Registers this adapter for the presenter's task callbacks; presenter must not be null.
     */
    public void setPresenter(TaskClickHandler presenter) {
        taskPresenter = presenter;
        presenter.setTaskListener(this);
    }

    public void setDataListener(TaskUpdateCallback dataListener) {
        this.dataListener = dataListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setGridLayout(boolean gridLayout) {
        isGridLayout = gridLayout;
    }

    /**
     * Status 3 removes the task unless isKeepItemData keeps it. If tasks is then empty, a
     * TaskRefreshEvent with -1 is posted before addTasks also reports empty data.
     */
    @Override
    public void onTaskCreated(@NonNull TaskInfo taskInfo) {
        MyCenterLog.info("TaskGuideAdapter", "onAwardReceived: " + taskInfo.getTaskId());
        updateTaskStatus(taskInfo.getTaskId(), 3);

        if (tasks.isEmpty()) {
            MyCenterLog.info("TaskGuideAdapter", "onAwardReceived, all task received");
            RxBus.getInstance().post(new TaskRefreshEvent(-1));
        }
        addTasks();
    }

    @Override
    public int getItemCount() {
        return guideItems.size();
    }

    /**
     * Passes false so status 3 always takes the removal path, whatever isKeepItemData is, except
     * for an enabled short-term task.
     */
    @Override
    public void onTaskPaused(@NonNull TaskInfo taskInfo) {
        MyCenterLog.info("TaskGuideAdapter", "onTaskRemoved: " + taskInfo.getTaskId());
        changeTaskInfo(taskInfo.getTaskId(), 3, false);
        addTasks();
    }

    /**
     * Status 2 is the award-ready state, shown by bindButtonState with the award label.
     */
    @Override
    public void onTaskResumed(@NonNull TaskInfo taskInfo) {
        MyCenterLog.info("TaskGuideAdapter", "onTaskFinished: " + taskInfo.getTaskId());
        updateTaskStatus(taskInfo.getTaskId(), 2);
        addTasks();
    }

    @Override
    public void onTaskFinished(@NonNull TaskInfo taskInfo) {
        MyCenterLog.info("TaskGuideAdapter", "onTaskReceived: " + taskInfo.getTaskId());
        // Removed before the status update so the emptiness check sees it. onDataEmpty fires on an
        // empty table even when tasks remain, and addTasks may fire it again.
        taskIdTable.remove(taskInfo.getTaskId());
        // Status 1 is the in-progress state that enables the long-press cancel menu.
        updateTaskStatus(taskInfo.getTaskId(), 1);
        if (taskIdTable.isEmpty()) {
            onDataEmpty();
        }
        addTasks();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Drops every decoration on the attached RecyclerView, so only the padding, backgrounds
        // and divider views set in onBindViewHolder separate the rows.
        super.onAttachedToRecyclerView(recyclerView);
        // remove from the end so that no decoration is skipped
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }
    }

    /**
     * Holds the adapter weakly so a listener left on a view does not keep the adapter alive. It
     * consumes the long press only for a task with status exactly 1 and returns false otherwise.
     */
    static class TaskLongClickListener implements View.OnLongClickListener {
        private final WeakReference<TaskGuideAdapter> adapterRef;
        private TaskInfo taskInfo;

        private TaskLongClickListener(TaskGuideAdapter adapter, TaskInfo taskInfo) {
            adapterRef = new WeakReference<>(adapter);
            this.taskInfo = taskInfo;
        }

        @Override
        public boolean onLongClick(View targetView) {
            TaskGuideAdapter adapter = adapterRef.get();
            if (taskInfo == null || adapter == null) {
                return false;
            }
            UserTaskStatus userTaskStatus = taskInfo.getUserTaskStatus();
            if (userTaskStatus == null || userTaskStatus.getExecStatus() != 1) {
                return false;
            }
            adapter.showPopupMenu(targetView, taskInfo);
            return true;
        }
    }

    /**
     * Shared by the item view and the action controls. KEY_ITEM_CLICK routes to itemClickListener
     * and KEY_BTN_CLICK to the presenter. The activity, adapter and holder are weak references,
     * and execStatus is the value captured at bind time.
     */
    static class TaskClickListener implements View.OnClickListener {
        static final int KEY_ITEM_CLICK = 1;
        static final int KEY_BTN_CLICK = 2;

        private TaskInfo taskInfo;
        private int execStatus;
        private int clickType;
        private WeakReference<FragmentActivity> activityRef;
        private WeakReference<TaskGuideAdapter> adapterRef;
        private WeakReference<GuideViewHolder> holderRef;
        private int position;

        private TaskClickListener(FragmentActivity activity, TaskGuideAdapter adapter, TaskInfo taskInfo,
                                  int execStatus, int clickType, int position, GuideViewHolder holder) {
            this.taskInfo = taskInfo;
            this.execStatus = execStatus;
            this.clickType = clickType;
            activityRef = new WeakReference<>(activity);
            adapterRef = new WeakReference<>(adapter);
            this.holderRef = new WeakReference<>(holder);
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            FragmentActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            GuideViewHolder holder = holderRef.get();
            // The badge is hidden for a status 0 task even if the adapter has since been
            // collected; the title becomes the content description once the badge is gone.
            if (holder != null && execStatus == 0) {
                MyCenterLog.info("TaskGuideAdapter", "suggest task item click");
                holder.badge.hide();
                holder.name.setContentDescription(holder.name.getText());
                BadgeUtil.reportEvent("TaskGuideAdapter onClick", "suggest task item click ");
            }

            TaskGuideAdapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }

            // dataListener is told about both click types before either the presenter or the item
            // listener runs.
            if (adapter.dataListener != null) {
                adapter.dataListener.onTaskUpdate(taskInfo);
            }
            if (KEY_BTN_CLICK == clickType) {
                if (adapter.taskPresenter != null) {
                    adapter.taskPresenter.onTaskClick(taskInfo, execStatus, position);
                }
            } else if (KEY_ITEM_CLICK == clickType) {
                if (adapter.itemClickListener != null) {
                    adapter.itemClickListener.onItemClick(taskInfo, execStatus, position);
                }
            }
        }
    }

    /**
     * The badge is created in code and attached to the icon rather than inflated. The description
     * allows two lines under huge font and one line otherwise.
     */
    static class GuideViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TaskTextView name;
        HwTextView desc;
        HwButton actionButton;
        View actionView;
        View divider;
        HwTextView subtitle;
        BadgeView badge;
        RelativeLayout cardLayout;

        private GuideViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.task_guide_icon);
            name = itemView.findViewById(R.id.task_guide_name);
            desc = itemView.findViewById(R.id.task_guide_desc);
            actionButton = itemView.findViewById(R.id.task_guide_action);
            actionView = itemView.findViewById(R.id.task_hw_btn);
            divider = itemView.findViewById(R.id.view_divider);
            subtitle = itemView.findViewById(R.id.task_subTitle);

            badge = new BadgeView(itemView.getContext());
            badge.setTargetView(icon);

            cardLayout = itemView.findViewById(R.id.rl_card);

            desc.setMaxLines(isHugeFont(itemView.getContext()) ? 2 : 1);
        }
    }

    /**
     * Wraps one shown task; isLast becomes true only when setGuideDataList appends a later page
     * after this row.
     */
    private static class GuideItem {
        private TaskInfo taskInfo;
        private boolean isLast;

        private GuideItem(TaskInfo taskInfo) {
            this.taskInfo = taskInfo;
        }
    }
}
