/*
 * Shows tasks in a RecyclerView and handles clicks on them. updateTasks replaces or extends the
 * adapter's own list and rebinds every row. Each bound row sends item and button clicks to
 * handlers that check the position, open the task detail page, notify the optional listener and
 * report an analytics event tagged with the column from setColumn. The view holder sets the button
 * label from the user's execution status, the icon, title, end time, and either a subtitle or a
 * reward name.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.home.model.bean.TaskInfo;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * 广场任务列表的适配器。
 */
public class SquareTaskAdapter extends RecyclerView.Adapter<SquareTaskAdapter.TaskViewHolder> {
    /**
     * The adapter's only data source. getTasks returns this same list, so edits made through it
     * skip notifyDataSetChanged.
     */
    private final List<TaskInfo> tasks = new ArrayList<>();
    /**
     * May be null. Clicks still open the detail page, but no callback runs.
     */
    private final BannerClickListener listener;
    /**
     * Copied into every analytics event; both column fields stay null until setColumn is called.
     */
    private String columnName;
    private String columnId;

    public SquareTaskAdapter(@Nullable BannerClickListener listener) {
        this.listener = listener;
    }

    /**
     * Opens the detail page with the task ID and the task type as a string, then reports the
     * position to the listener. Callers check the position against the list size first.
     */
    private void jumpTaskDetail(@NonNull Context context, int position) {
        TaskInfo taskInfo = tasks.get(position);
        MyCenterLog.info("SquareTaskAdapter", "jumpTaskDetail taskId:" + taskInfo.getTaskID());
        com.huawei.mycenter.crowdtest.util.TaskUtil.jumpToCrowdTaskDetail(context, taskInfo.getTaskID(),
                String.valueOf(taskInfo.getTaskType()));
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    /**
     * Row and button clicks both open the detail page and differ only in the event reported. The
     * size check covers a bind-time position that no longer exists after the list shrank. The
     * method also returns early when ViewClickUtil.isRapidClick() is true.
     */
    private void onItemClick(int position, TaskViewHolder holder, View view) {
        if (tasks.size() <= position) {
            MyCenterLog.error("SquareTaskAdapter", "onclick position error");
            return;
        }
        if (com.huawei.mycenter.common.util.ViewClickUtil.isRapidClick()) {
            return;
        }
        jumpTaskDetail(holder.itemView.getContext(), position);
        reportItemClick(position);
    }

    /**
     * Sends the button's current label as buttonName, so the event carries whichever label
     * bindTask last set: download, continue or participate.
     */
    private void onButtonClick(int position, TaskViewHolder holder, View view) {
        if (tasks.size() <= position) {
            MyCenterLog.error("SquareTaskAdapter", "onclick position error");
            return;
        }
        if (com.huawei.mycenter.common.util.ViewClickUtil.isRapidClick()) {
            return;
        }
        jumpTaskDetail(holder.itemView.getContext(), position);
        reportButtonClick(position, holder.taskButton.getText().toString());
    }

    /**
     * LinkedHashMap keeps the keys in insertion order. appOrder is the zero-based position, so the
     * third row sends "2".
     */
    private void reportItemClick(int position) {
        TaskInfo taskInfo = tasks.get(position);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("subPageId", "1");
        params.put("subPageName", "experience_pioneer_square_page");
        params.put("columnId", columnId);
        params.put("columnName", columnName);
        params.put("taskid", taskInfo.getTaskID());
        params.put("taskName", taskInfo.getTitle());
        params.put("appOrder", Integer.toString(position));
        MyCenterAnalytics.reportEvent("CLICK_EXPERIENCE_PIONEER_PAGE_LIST_ITEM", params);
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    /**
     * Returns null for an empty list; otherwise returns the ID of the last task.
     */
    @Nullable
    public String getLastTaskId() {
        return tasks.isEmpty() ? null : tasks.get(tasks.size() - 1).getTaskID();
    }

    public List<TaskInfo> getTasks() {
        return tasks;
    }

    /**
     * Click listeners are set again on every bind and capture that bind's position, which is why
     * both click handlers check it against the current size.
     */
    @Override
    public void onBindViewHolder(@NonNull TaskViewHolder holder, int position) {
        holder.bindTask(tasks.get(position));
        holder.rootLayout.setOnClickListener(v -> onItemClick(position, holder, v));
        holder.taskButton.setOnClickListener(v -> onButtonClick(position, holder, v));
        // the last item has no divider
        if (position >= getItemCount() - 1) {
            holder.hideDivider();
        } else {
            // Needed because holders are recycled. A holder that last showed the final row would
            // otherwise keep its divider hidden.
            holder.showDivider();
        }
        // The background depends on both the list size and the position. The full rebind in
        // updateTasks therefore also updates rows that existed before an append.
        com.huawei.mycenter.crowdtest.util.TaskUtil.setItemBackground(tasks.size(), holder, position);
    }

    @Override
    @NonNull
    public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Large font switches to the huge layout. TaskViewHolder looks up the same view IDs
        // whichever layout was inflated.
        int itemTaskLayout = com.huawei.mycenter.util.FontScaleUtils.isLargeFont(parent.getContext())
                ? R.layout.item_square_resource_task_huge
                : R.layout.item_square_resource_task;
        // attachToRoot is false because RecyclerView attaches each item view itself.
        View itemView = layoutInflater.inflate(itemTaskLayout, parent, false);
        return new TaskViewHolder(itemView);
    }

    /**
     * 上报按钮点击事件
     *
     * @param position 按钮的位置
     * @param buttonName 按钮的文字
     */
    protected void reportButtonClick(int position, String buttonName) {
        // Unlike reportItemClick, this event adds the page name, page ID and button name and goes
        // through reportEventWithParams with an empty first argument. A null list entry still
        // sends the event, without the task ID, name and order.
        if (tasks.size() <= position) {
            return;
        }
        TaskInfo taskInfo = tasks.get(position);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("pagename", "experience_pioneer_tab_page");
        params.put("pageid", "0111");
        params.put("subPageId", "1");
        params.put("subPageName", "experience_pioneer_square_page");
        params.put("columnName", columnName);
        params.put("columnId", columnId);
        params.put("buttonName", buttonName);
        if (taskInfo != null) {
            params.put("taskid", taskInfo.getTaskID());
            params.put("taskName", taskInfo.getTitle());
            params.put("appOrder", position + "");
        }
        MyCenterAnalytics.reportEventWithParams("", "CLICK_EXPERIENCE_PIONEER_PAGE_LIST_BUTTON", params);
    }

    /**
     * Affects only events sent after this call; rows already bound are not redrawn.
     */
    public void setColumn(String columnId, String columnName) {
        this.columnId = columnId;
        this.columnName = columnName;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateTasks(List<TaskInfo> newTasks, boolean isAppend) {
        if (!isAppend) {
            tasks.clear();
        }
        tasks.addAll(newTasks);
        notifyDataSetChanged();
    }

    /**
     * Finds each child view once, when the row is created, so binding only changes their contents.
     */
    public static class TaskViewHolder extends RecyclerView.ViewHolder {
        private final Context context;
        private final ImageView icon;
        private final TextView title;
        private final TextView endTime;
        private final TextView rewardName;
        private final View divider;
        private final HwButton taskButton;
        private final View rewardLayout;
        private final TextView subTitle;
        private final View rootLayout;

        public TaskViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            icon = itemView.findViewById(R.id.iv_squareTaskIcon);
            title = itemView.findViewById(R.id.tv_squareTaskTile);
            endTime = itemView.findViewById(R.id.tv_squareTaskEndTime);
            rewardName = itemView.findViewById(R.id.tv_squareRewardName);
            divider = itemView.findViewById(R.id.view_line);
            taskButton = itemView.findViewById(R.id.btn_task);
            rewardLayout = itemView.findViewById(R.id.ll_reward);
            subTitle = itemView.findViewById(R.id.tv_subTitle);
            rootLayout = itemView.findViewById(R.id.rl_item);
        }

        private void hideDivider() {
            ViewUtils.setVisibleOrGone(divider, false);
        }

        private void bindTask(TaskInfo taskInfo) {
            // A null task returns early and leaves whatever the recycled holder showed before.
            if (taskInfo == null) {
                MyCenterLog.error("SquareTaskAdapter", "setHolderData info is null.");
                return;
            }
            // 设置按钮
            int status = 0;
            // A missing exec status counts as 0, which leads to the participate label.
            if (taskInfo.getUserExecStatus() != null) {
                status = taskInfo.getUserExecStatus().getExecStatus();
            }
            // Status 1 shows download or continue, depending on whether PackageInfoManager reports
            // that the package still needs downloading for this app type, package name and version
            // code.
            if (status == 1) {
                boolean isDownload = com.huawei.mycenter.crowdtest.module.pm.PackageInfoManager.isRequireDownloadPackage(
                        taskInfo.getAppType(), taskInfo.getPackageName(), taskInfo.getAppVersionCode());
                ViewUtils.setTextRes(taskButton,
                        isDownload ? R.string.mc_task_download : R.string.mc_task_state_continue);
            } else {
                ViewUtils.setTextRes(taskButton, R.string.mc_crowdtest_to_participate);
            }

            // The same placeholder drawable is used while the icon loads and when loading fails.
            com.huawei.mycenter.util.glide.GlideImageLoader.loadImage(icon.getContext(), icon,
                    taskInfo.getAppIcon(), R.drawable.bg_picture, R.drawable.bg_picture);
            ViewUtils.setTextValue(title, taskInfo.getTitle());

            // The expiry text is built on every bind, even when the coming-soon text below
            // replaces it. Locale.ROOT fixes the locale used for the format substitution.
            String rewardTime = String.format(Locale.ROOT,
                    com.huawei.mycenter.common.util.ResourceUtil.getString(R.string.mc_vote_stop),
                    com.huawei.mycenter.util.DateUtil.formatDateTime(context, taskInfo.getExpireTime(), null, 0));
            // A task sub-flag of 1 shows the coming-soon text instead of the expiry time.
            String time = taskInfo.getTaskSubFlag() == 1
                    ? com.huawei.mycenter.common.util.ResourceUtil.getString(R.string.mc_task_comingsoon)
                    : rewardTime;
            ViewUtils.setTextValue(endTime, time);
            bindReward(taskInfo);
        }

        /**
         * A non-empty subtitle wins: it is shown and the reward row is hidden. Without a subtitle,
         * the reward row shows only when the reward name is non-empty, and a null name is written
         * as an empty string.
         */
        private void bindReward(TaskInfo taskInfo) {
            TaskInfo.TaskReward reward = taskInfo.getTaskReward();
            if (TextUtils.isEmpty(taskInfo.getSubTitle())) {
                ViewUtils.setVisibleOrGone(subTitle, false);
                if (reward == null) {
                    ViewUtils.setVisibleOrGone(rewardLayout, false);
                } else {
                    ViewUtils.setVisibleOrGone(rewardLayout, !TextUtils.isEmpty(reward.getRewardName()));
                    String rewardNameStr = reward.getRewardName() == null ? "" : reward.getRewardName();
                    ViewUtils.setTextValue(rewardName, rewardNameStr);
                }
            } else {
                ViewUtils.setVisibleOrGone(subTitle, true);
                ViewUtils.setVisibleOrGone(rewardLayout, false);
                ViewUtils.setTextValue(subTitle, taskInfo.getSubTitle());
            }
        }

        private void showDivider() {
            ViewUtils.setVisibleOrGone(divider, true);
        }
    }
}
