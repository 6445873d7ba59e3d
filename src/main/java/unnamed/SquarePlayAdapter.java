/*
 * Shows a RecyclerView list of tasks plus one entry row, marked by the shared EMPTY_ENTRY object,
 * which carries daily-task and task-category cards. updateTasks replaces the list or appends to it
 * and places the marker. getItemViewType finds the marker by identity, so view types and dividers
 * follow from where it sits. Clicking a task opens its web detail page and then notifies the
 * optional TaskClickListener; clicking an entry card opens a routed page and reports a type label.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.util.TaskUtil;
import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;
import com.huawei.mycenter.networkapikit.bean.task.UserTaskStatus;
import com.huawei.mycenter.util.FontScaleUtils;
import com.huawei.mycenter.util.glide.GlideUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.List;

public class SquarePlayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_TASK = 0;

    private static final int TYPE_ENTRY = 1;

    private static final String TAG = "SquarePlayAdapter";

    /**
     * Square play entry
     */
    private static final TaskInfo EMPTY_ENTRY = new TaskInfo();

    /**
     * Owned by the adapter; getTaskList returns this same list, so any outside change must be
     * followed by a notify call.
     */
    private final List<TaskInfo> taskList = new ArrayList<>();

    private TaskClickListener listener;

    /*
     * TaskClickListener
     *
     */
    public interface TaskClickListener {

        /**
         * onTaskClick
         *
         * @param taskInfo taskInfo
         * @param position 位置
         */
        void onTaskClick(TaskInfo taskInfo, int position);

        /**
         * onTaskButtonClick
         *
         * @param taskInfo taskInfo
         * @param position 位置
         * @param name 名称
         */
        void onTaskButtonClick(TaskInfo taskInfo, int position, String name);

        /**
         * onTaskTypeClick
         *
         * @param type 类型
         */
        void onTaskTypeClick(String type);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateTasks(List<TaskInfo> tasks, boolean isLoadMore) {
        boolean isSingleElement = false;
        // The list is replaced on a fresh load, and also on a load-more when it starts with the
        // marker, which happens after a load that brought no tasks.
        if (!isLoadMore || (taskList.size() > 0 && taskList.get(0) == EMPTY_ENTRY)) {
            taskList.clear();
            isSingleElement = true;
        }
        taskList.addAll(tasks);

        // The marker is added only after a replace and only when the client config flag, which
        // defaults to true, allows it. Example: 8 fresh tasks give tasks 0 to 4, the entry, then
        // tasks 5 to 7; with 5 or fewer the entry goes last, and a later load-more of 3 appends
        // them after the last item with no new entry.
        if (isSingleElement && ClientCfgService.getClientCfgData("squareTabPlayDailyAndCategories", true)) {
            if (tasks.size() > 5) {
                taskList.add(5, EMPTY_ENTRY);
            } else {
                taskList.add(EMPTY_ENTRY);
            }
        }
        // A full refresh is used because a replace or an insertion can shift every row.
        notifyDataSetChanged();
    }

    public List<TaskInfo> getTaskList() {
        return taskList;
    }

    @Nullable
    public String getLastTaskId() {
        // Returns null for an empty list.
        if (taskList.isEmpty()) {
            return null;
        }

        int taskListSize = taskList.size();
        TaskInfo lastItem = taskList.get(taskListSize - 1);
        if (taskListSize == 1) {
            return lastItem != EMPTY_ENTRY ? lastItem.getTaskId() : null;
        }
        // Skips a trailing marker. Example: A, B, entry gives B's id, A, B gives B's id, and the
        // marker alone gives null.
        return (lastItem == EMPTY_ENTRY ? taskList.get(taskListSize - 2) : lastItem).getTaskId();
    }

    public void setListener(TaskClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Identity check, so only the shared marker becomes an entry row.
        return taskList.get(position) == EMPTY_ENTRY ? TYPE_ENTRY : TYPE_TASK;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == TYPE_ENTRY) {
            return new EntryViewHolder(
                inflater.inflate(R.layout.item_square_play_entry, parent, false));
        }

        // Large font scales pick a taller layout, and both layouts must hold the ids
        // TaskViewHolder looks up.
        int layoutId = FontScaleUtils.isLargeFont(parent.getContext()) ? R.layout.item_square_resource_task_huge : R.layout.item_square_resource_task;
        return new TaskViewHolder(
            inflater.inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_TASK:
                TaskViewHolder taskViewHolder = (TaskViewHolder) holder;
                taskViewHolder.bindTask(taskList.get(position));
                // The lambdas capture the bound position, so the click handlers check it against
                // the current list size.
                taskViewHolder.rootView.setOnClickListener(v -> onItemClick(position, holder, v));
                // The divider is hidden on the last row and on a task directly above the entry
                // row, so no line is drawn against the entry cards.
                if (position >= getItemCount() -1 || getItemViewType(position + 1) == TYPE_ENTRY) {
                    taskViewHolder.hideDivider();
                } else {
                    taskViewHolder.showDivider();
                }
                taskViewHolder.actionButton.setOnClickListener(v -> onTaskButtonClick(holder, position, taskViewHolder, v));
                break;
            case TYPE_ENTRY:
                MyCenterLog.info(TAG, "TYPE_ENTRY");
                ((EntryViewHolder) holder).hideDivider();
                break;
            default:
                break;
        }
        // Every row, entry rows included, gets its background from the total count and its
        // position.
        TaskUtil.setItemBackground(taskList.size(), holder, position);
    }

    @Override
    public int getItemCount() {
        return taskList.size();
    }
    private void jumpTaskDetail(@NonNull Context context,
        TaskInfo taskInfo) {
        MyCenterLog.info(TAG, "jumpTaskDetail");
        if (taskInfo == null) {
            return;
        }
        Bundle data = new Bundle();
        // The detail route gets the task id and H5 URL; a null task opens nothing.
        data.putString("js_id_string", taskInfo.getTaskId());
        data.putString("taskurl", taskInfo.getH5Url());
        InternalJump.startUriRouter(context, "/webview/task", data, -1);
    }

    private void onItemClick(int position, RecyclerView.ViewHolder holder, View v) {
        // Catches a position captured at bind time that no longer exists after an update.
        if (taskList.size() <= position) {
            MyCenterLog.error(TAG, "onclick position error");
            return;
        }

        // A rapid repeat click is dropped before anything opens, so the detail page is not started
        // twice.
        if (ViewClickUtil.isRapidClick()) {
            return;
        }

        // Navigation happens before the listener is told, and it runs even when no listener is
        // set.
        jumpTaskDetail(holder.itemView.getContext(), taskList.get(position));
        if (listener != null) {
            listener.onTaskClick(taskList.get(position), position);
        }
    }

    private void onTaskButtonClick(RecyclerView.ViewHolder holder, int position, TaskViewHolder taskViewHolder, View view) {
        if (taskList.size() <= position) {
            MyCenterLog.error(TAG, "onclick position error");
            return;
        }

        if (ViewClickUtil.isRapidClick()) {
            return;
        }

        jumpTaskDetail(holder.itemView.getContext(), taskList.get(position));
        if (listener != null) {
            // The button's current label, continue or participate as set by bindTask, is passed as
            // the name.
            listener.onTaskButtonClick(taskList.get(position), position, taskViewHolder.actionButton.getText().toString());
        }
    }

    /**
     * TaskViewHolder
     *
     */
    public static class TaskViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iconView;

        private final TextView titleView;

        private final TextView endTimeView;

        private final TextView rewardView;

        private final View dividerView;

        private final HwButton actionButton;

        private final TextView subtitleView;

        private final View rootView;

        /**
         * Each child view is looked up once here and reused on every bind of this holder.
         */
        public TaskViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_squareTaskIcon);
            titleView = itemView.findViewById(R.id.tv_squareTaskTile);
            endTimeView = itemView.findViewById(R.id.tv_squareTaskEndTime);
            rewardView = itemView.findViewById(R.id.tv_squareRewardName);
            dividerView = itemView.findViewById(R.id.view_line);
            actionButton = itemView.findViewById(R.id.btn_task);
            subtitleView = itemView.findViewById(R.id.tv_subTitle);
            rootView = itemView.findViewById(R.id.rl_item);
        }

        private void hideDivider() {
            ViewUtils.setVisibleOrGone(dividerView, false);
        }

        private void bindTask(TaskInfo taskInfo) {
            // A null task returns early, so the row keeps whatever a previous bind showed.
            if (taskInfo == null) {
                MyCenterLog.error(TAG, "setHolderData info is null.");
                return;
            }

            GlideUtil.loadStringWithFade(iconView.getContext(), iconView,
                    taskInfo.getIconUrl(), R.drawable.bg_picture, R.drawable.bg_picture);

            ViewUtils.setTextValue(this.titleView, taskInfo.getMainTitle());

            String rewardDescription = TaskUtil.getRewardDescription(taskInfo);
            ViewUtils.setTextValue(rewardView, rewardDescription);

            UserTaskStatus status = taskInfo.getUserTaskStatus();
            // Only an exec status of 1 shows the continue label; a null status or any other value
            // shows participate.
            boolean isGoOn = status != null && status.getExecStatus() == 1;
            ViewUtils.setTextRes(actionButton, isGoOn ? R.string.mc_task_state_continue : R.string.mc_crowdtest_to_participate);

            // The end time is always hidden, and the subtitle is shown only when it is non-empty.
            ViewUtils.setVisibleOrGone(endTimeView, false);
            ViewUtils.setTextValue(subtitleView, taskInfo.getSubtitle());
            ViewUtils.setVisibleOrGone(subtitleView, !TextUtils.isEmpty(taskInfo.getSubtitle()));
        }

        private void showDivider() {
            ViewUtils.setVisibleOrGone(dividerView, true);
        }
    }

    /**
     * EntryViewHolder
     *
     */
    public class EntryViewHolder extends RecyclerView.ViewHolder {
        private final View divider;

        /**
         * A non-static inner class, so the card handlers can read the adapter's current listener
         * when clicked.
         */
        public EntryViewHolder(@NonNull View itemView) {
            super(itemView);
            divider = itemView.findViewById(R.id.view_line);
            final Context context = itemView.getContext();

            View dailyTask = itemView.findViewById(R.id.card_dailyTask);
            // Each card is optional in the layout, and a missing one simply gets no click handler.
            if (dailyTask != null) {
                dailyTask.setOnClickListener(v -> onDailyTaskClick(context, v));
            }
            View categories = itemView.findViewById(R.id.card_taskCategory);
            if (categories != null) {
                categories.setOnClickListener(v -> onTaskCategoryClick(context, v));
            }
        }

        private void hideDivider() {
            // INVISIBLE hides the line but keeps its space in the layout.
            divider.setVisibility(View.INVISIBLE);
        }


        private void onDailyTaskClick(Context context, View v) {
            if (ViewClickUtil.isRapidClick()) {
                return;
            }

            Bundle data = new Bundle();
            // The daily card opens the task list route with a fixed status value, then reports the
            // daily type label if a listener is set.
            data.putInt("taskStatus", 5);
            InternalJump.startUriRouter(context, "/task-list", data, -1);

            if (listener != null) {
                listener.onTaskTypeClick(ResourceUtil.getString(R.string.mc_task_type_daily));
            }
        }

        private void onTaskCategoryClick(Context context, View v) {
            if (ViewClickUtil.isRapidClick()) {
                return;
            }

            // The category card opens its route with an empty bundle, then reports the category
            // label.
            InternalJump.startUriRouter(context, "/task-category", new Bundle(), -1);

            if (listener != null) {
                listener.onTaskTypeClick(ResourceUtil.getString(R.string.mc_task_category));
            }
        }
    }
}
