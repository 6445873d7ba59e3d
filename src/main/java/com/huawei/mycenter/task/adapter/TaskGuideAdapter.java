/*
 * Shows tasks as cards in a RecyclerView and keeps that list in step with task progress. Each card
 * has an icon, a title, reward text, a state button and a badge. Tasks arrive through
 * setGuideDataList into taskList, and a copy cut to the limit and wrapped in GuideItem objects
 * forms itemList, which is what the RecyclerView binds. Progress callbacks from the registered
 * TaskGuideDataProvider and the cancel result from CancelTaskViewModel go through changeTaskInfo,
 * which clears itemList and updates or drops the task in taskList, and refreshList then rebuilds
 * itemList. Taps on a card or its button go to the listeners, and a long press on an in-progress
 * task offers a cancel menu, optionally confirmed in a dialog.
 */
package com.huawei.mycenter.task.adapter;

import unnamed.PreferenceManager;

import unnamed.DisplayUtil;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.ItemExposureAdapter;
import com.huawei.mycenter.badgekit.view.BadgeView;
import com.huawei.mycenter.commonkit.unifieddialog.dialogfragment.CommonDialogFragment;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.commonkit.util.MarginUtils;
import unnamed.PopupMenuHelper;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.networkapikit.bean.response.UserTaskDetailResponse;
import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;
import com.huawei.mycenter.networkapikit.bean.task.UserTaskInfo;
import com.huawei.mycenter.networkapikit.bean.task.UserTaskStatus;
import com.huawei.mycenter.task.R;
import com.huawei.mycenter.task.activity.TaskListActivity;
import com.huawei.mycenter.task.view.TaskEmptyListener;
import com.huawei.mycenter.task.view.TaskTextView;
import unnamed.IconImageSpan;
import com.huawei.mycenter.task.viewmodel.CancelTaskViewModel;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.glide.GlideImageLoader;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import unnamed.MyCenterLog;
import unnamed.DialogClickListener;
import unnamed.PageKeys;
import unnamed.TaskAwardEvent;
import unnamed.TaskGuideDataProvider;
import unnamed.TaskListener;
import unnamed.TaskRefreshEvent;
import unnamed.TextViewHelper;

/**
 * Implements TaskListener so the data provider passed to setDataProvider can push status changes
 * straight into this adapter; the base class's second type argument is what getData returns per
 * position.
 */
public class TaskGuideAdapter extends ItemExposureAdapter<TaskGuideAdapter.GuideViewHolder, TaskInfo>
        implements TaskListener {
    private static final String TAG = "TaskGuideAdapter";

    /**
     * Popup from the most recent long press; a new one replaces it on each showPopMenu call, and
     * cancelCurrentPop closes it.
     */
    private PopupMenuHelper popMenu;
    private OnTaskActionListener clickListener;
    private TaskEmptyListener emptyListener;
    private TaskGuideDataProvider guideDataProvider;
    private boolean isGridMode;
    /**
     * Task whose cancel request is pending; cancelTask sets it, and the cancel observer reads it
     * when the view model reports a result.
     */
    private TaskInfo currentTask;
    private CancelTaskViewModel cancelViewModel;
    private FragmentActivity activity;
    /**
     * Ids of listed tasks whose exec status was 0 when added; onTaskReceived removes ids and
     * reports an empty state once none remain.
     */
    private List<String> taskIdTable = new ArrayList<>();
    /**
     * When true, a status change updates the task in place; when false, the changed task is
     * dropped from the list, apart from the exceptions handled in changeTaskInfo.
     */
    private boolean isKeepItemData = false;
    /**
     * What the RecyclerView binds: tasks from taskList wrapped in GuideItem and cut to the limit.
     */
    private List<GuideItem> itemList;
    /**
     * Every task received, with no cap; refreshList rebuilds itemList from it after each status
     * change.
     */
    private List<TaskInfo> taskList;
    /**
     * A limit of zero or less means no cap is applied.
     */
    private boolean hasLimit;
    private int limit;
    /**
     * 4dp in pixels, used as inner padding on the rounded edges of a card.
     */
    private int cornerPadding;

    public TaskGuideAdapter(FragmentActivity activity, int limit) {
        this.activity = activity;
        hasLimit = limit > 0;
        this.limit = limit;
        itemList = new ArrayList<>(10);
        taskList = new ArrayList<>(10);
        // The view model is scoped to the activity, so adapters built on the same activity share
        // one instance and its cancel result.
        cancelViewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory())
                                                   .get(CancelTaskViewModel.class);
        cancelViewModel.getCancelResult().observe(activity, s -> {
            // Only the result "0" counts as success and resets the remembered task; any other
            // value shows an error toast and leaves the list alone.
            if ("0".equals(s)) {
                MyCenterLog.info(TAG, "cancel success, mTaskInfo no null: " + (currentTask != null));
                if (currentTask != null) {
                    handleTaskCancel(currentTask);
                }
            } else {
                MyCenterLog.warn(TAG, "TaskGuideAdapter, cancel task fail");
                ToastUtils.showToast(R.string.mc_toast_action_wrong);
            }
        });

        cornerPadding = (int)activity.getResources().getDimension(R.dimen.dp4);
    }

    @Override
    public void onTaskReceived(@NonNull TaskInfo data) {
        MyCenterLog.info(TAG, "onTaskReceived: " + data.getTaskId());
        // Not-started tasks are tracked by id; once the last one is received, the empty listener
        // is told even if tasks in other states remain.
        taskIdTable.remove(data.getTaskId());
        // Status 1 is the state the button shows as continue.
        changeTaskStatus(data.getTaskId(), 1);
        if (taskIdTable.isEmpty()) {
            notifyDataEmpty();
        }
        refreshList();
    }

    @Override
    public void onTaskFinished(@NonNull TaskInfo data) {
        MyCenterLog.info(TAG, "onTaskFinished: " + data.getTaskId());
        changeTaskStatus(data.getTaskId(), 2);
        refreshList();
    }

    @Override
    public void onTaskRemoved(@NonNull TaskInfo data) {
        MyCenterLog.info(TAG, "onTaskRemoved: " + data.getTaskId());
        // Passes false instead of isKeepItemData, so the task leaves taskList even in keep mode,
        // unless it is an enabled short-term task.
        changeTaskInfo(data.getTaskId(), 3, false);
        refreshList();
    }

    @Override
    public void onAwardReceived(@NonNull TaskInfo data) {
        MyCenterLog.info(TAG, "onAwardReceived: " + data.getTaskId());
        changeTaskStatus(data.getTaskId(), 3);
        // taskList can only be empty here when the awarded task was dropped and was the last one;
        // TaskAwardEvent with -1 is then posted on the RxBus.
        if (taskList.isEmpty()) {
            MyCenterLog.info(TAG, "onAwardReceived, all task received");
            RxBus.getInstance().post(new TaskAwardEvent(-1));
        }
        refreshList();

    }

    /**
     * Sends the MYCENTER_CLICK_TASK_CLEARING_STATUS analytics event with the dialog choice. Page
     * id and name depend on whether the host is a TaskListActivity, and task fields are added only
     * for a non-null task.
     */
    private void reportClearingStatus(TaskInfo taskInfo, int position, String status) {
        Activity currentActivity = activity;
        String pageName;
        String pageID;
        if (currentActivity instanceof TaskListActivity) {
            pageID = "0217";
            pageName = "task_catogary_detail_page";
        } else {
            pageID = "0478";
            pageName = "task_first_page";
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("pagename", pageName);
        params.put("pageid", pageID);
        params.put("isclearing", status);
        if (null != taskInfo) {
            params.put("taskid", taskInfo.getTaskId());
            params.put("taskName", taskInfo.getMainTitle());
            params.put("provider", taskInfo.getBusinessEntity());
            // The adapter position is sent as a decimal string.
            params.put("appOrder", "" + position);
            if (taskInfo.getAppInfo() != null) {
                params.put("package", taskInfo.getAppInfo().getPackageName());
            }
        }
        AnalyticsReporter.onEvent("", "MYCENTER_CLICK_TASK_CLEARING_STATUS", params);
    }

    /**
     * Choosing the menu item cancels at once when the never-ask box was ticked earlier; otherwise
     * the confirm dialog is shown.
     */
    private void showPopMenu(View anchorView, TaskInfo taskInfo) {
        popMenu = new PopupMenuHelper(anchorView, R.menu.pop_menu_cancel_task);
        popMenu.setOnMenuItemClickListener((menuItem, position) -> {
            MyCenterLog.warn(TAG, "onMenuItemClick...position:" + position);
            if (PreferenceManager.getInstance().getBoolean("cancel_task_no_reminder", false)) {
                cancelTask(taskInfo);
            } else {
                showCancelDialog(taskInfo, position);
            }
        });
        popMenu.show(DisplayUtil.getScreenWidth(activity));
    }

    /**
     * An empty or null URL skips Glide and shows the placeholder directly; otherwise the same
     * placeholder is passed to loadImage in both of its drawable slots.
     */
    private void loadIcon(ImageView image, String iconURL) {
        if (TextUtils.isEmpty(iconURL)) {
            image.setImageResource(R.drawable.mc_img_place_holder_24);
        } else {
            int placeHolderID = R.drawable.mc_img_place_holder_24;
            GlideImageLoader.loadImage(activity, image, iconURL, placeHolderID, placeHolderID);
        }
    }

    /**
     * Appends spaces after the title and draws the ic_instruct icon over all of them but the
     * first, so the icon follows the text after a one-space gap.
     */
    private void setTitleWithIcon(TextView name, String title) {
        Drawable drawable = activity.getDrawable(R.drawable.ic_instruct);
        if (drawable == null) {
            // Without the drawable, setText is not called, so the view keeps whatever text it had
            // before.
            return;
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        String empty = buildSpacePadding(name, drawable.getMinimumWidth());
        String content = title + empty;
        SpannableString span = new SpannableString(content);
        // The span starts at the content length minus (spaces minus one); a 10-character title
        // followed by 4 spaces gives a span over indices 11 to 13, with index 10 left as the gap.
        span.setSpan(new IconImageSpan(drawable, 1),
                content.length() - (empty.length() - 1), content.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        name.setText(span);
    }

    /**
     * Returns one space more than needed to reach width. Example: for width 30 and a 10-pixel
     * space, the measures taken before adding spaces 1 to 4 are 0, 10, 20 and 30, so the loop
     * stops at 4 spaces, and the last 3 of them span 30 pixels.
     */
    private String buildSpacePadding(TextView textView, float width) {
        StringBuilder builder = new StringBuilder(0);
        Paint paint = textView.getPaint();
        do {
            float padding = paint.measureText(builder.toString());
            builder = builder.append(" ");
            if (padding >= width) {
                break;
            }
        } while (true);
        return builder.toString();
    }

    /**
     * Tasks with a guide file URL get the trailing icon and no ellipsis, so END truncation is not
     * applied to the icon span; other titles are plain text truncated at the end.
     */
    private void bindTitle(GuideViewHolder holder, TaskInfo taskInfo) {
        if (!TextUtils.isEmpty(taskInfo.getGuidFileUrl())) {
            holder.title.setEllipsize(null);
            holder.title.setGuideTaskMark(1);
            setTitleWithIcon(holder.title, taskInfo.getMainTitle());
        } else {
            holder.title.setEllipsize(TextUtils.TruncateAt.END);
            holder.title.setGuideTaskMark(2);
            holder.title.setText(taskInfo.getMainTitle());
        }
    }

    /**
     * page is the task's isReview value. A collected task (status 3) gets an enabled review button
     * only when that value is 1, and otherwise a disabled reached label. Statuses 0, 1 and 2 map
     * to start, continue and award, all enabled. Any other status returns early and keeps the
     * recycled button's earlier text and enabled state.
     */
    private void bindButtonState(GuideViewHolder holder, int status, int page) {
        int text;
        switch(status) {
            case 3:
                // 已领取的任务可复习时，按钮显示为复习
                if (page != 1) {
                    holder.actionButton.setText(R.string.mc_task_reached);
                    setEnableAttr(holder, false);
                    return;
                }
                text = R.string.mc_task_review;
                break;
            case 0:
                text = R.string.mc_task_state_start;
                break;
            case 1:
                text = R.string.mc_task_state_continue;
                break;
            case 2:
                text = R.string.mc_task_state_award;
                break;
            default:
                return;
        }
        holder.actionButton.setText(text);
        setEnableAttr(holder, true);
    }

    /**
     * The button and its wrapping layout share the action click listener, so both are enabled or
     * disabled together.
     */
    private void setEnableAttr(GuideViewHolder holder, boolean enable) {
        holder.actionButton.setEnabled(enable);
        holder.actionLayout.setEnabled(enable);
    }

    public void setEmptyListener(TaskEmptyListener listener) {
        this.emptyListener = listener;
    }

    /**
     * Registers this adapter as the provider's TaskListener, so provider callbacks reach
     * onTaskReceived and the related methods; the provider must not be null.
     */
    public void setDataProvider(TaskGuideDataProvider provider) {
        this.guideDataProvider = provider;
        this.guideDataProvider.setTaskListener(this);
    }

    public TaskGuideDataProvider getDataProvider() {
        return guideDataProvider;
    }

    /**
     * Read on every status change, so switching it affects only later updates.
     */
    public void setKeepItemData(boolean keep) {
        this.isKeepItemData = keep;
    }

    /**
     * When isEnd is false, the adapter is reset and the tasks replace everything. When it is true,
     * they are appended after the current items, and the previous last item is flagged hasNext.
     * The limit is applied to each batch on its own, so appending can grow itemList past the
     * limit, while refreshList caps the whole list.
     */
    public void setGuideDataList(boolean isEnd, @NonNull List<TaskInfo> taskList) {
        if (!isEnd) {
            itemList.clear();
            this.taskList.clear();
            taskIdTable.clear();
            // exposureListener belongs to the base adapter; it is touched only on a reset.
            if (exposureListener != null) {
                exposureListener.removeAt(0);
            }
            MyCenterLog.info(TAG, "setGuideDataList , GuideDataList clear / taskIdTable clear");
        } else if (!itemList.isEmpty()) {
            itemList.get(itemList.size() - 1).hasNext = true;
        }
        // taskList takes the whole batch, while addDataToShowList may show fewer items.
        this.taskList.addAll(taskList);
        addDataToShowList(taskList);
        notifyDataSetChanged();
    }

    /**
     * Syncs one listed task with a fresh server detail. Only the first item with a matching id is
     * checked, and nothing changes when its user status is missing or already equal. In keep mode
     * a changed status is written in place. A class 2 task becoming 3 is handled like any change
     * outside keep mode: the item is removed, unless the response marks an enabled short-term
     * task.
     */
    public void compareUserTaskInfo(UserTaskDetailResponse response) {
        Iterator<GuideItem> iterator = itemList.iterator();
        UserTaskInfo userTaskInfo = response.getUserTaskInfo();
        while (iterator.hasNext()) {
            GuideItem item = iterator.next();
            TaskInfo taskInfo = item.taskInfo;
            if (!TextUtils.equals(taskInfo.getTaskId(), userTaskInfo.getTaskId())) {
                continue;
            }
            UserTaskStatus userTaskStatus = taskInfo.getUserTaskStatus();
            if (userTaskStatus != null && userTaskInfo.getExecStatus() != userTaskStatus.getExecStatus()) {
                if (isKeepItemData && (taskInfo.getTaskClass() != 2 || userTaskInfo.getExecStatus() != 3)) {
                    userTaskStatus.setExecStatus(userTaskInfo.getExecStatus());
                } else {
                    if (response.getTaskInfo().isEnable() && taskInfo.getIsShortterm() == 2) {
                        MyCenterLog.info(TAG, "compareUserTaskInfo, is shortterm task: " + userTaskInfo.getTaskId());
                        // Leaves the loop without removing the item or notifying, so the
                        // short-term task keeps its old status on screen.
                        break;
                    }
                    // Removal goes through the lists rather than the iterator; the loop then
                    // breaks without calling next() again, so the iterator never reads the changed
                    // list.
                    itemList.remove(item);
                    taskList.remove(taskInfo);
                    if (itemList.isEmpty()) {
                        notifyDataEmpty();
                    }
                }
                notifyDataSetChanged();
                MyCenterLog.info(TAG, "compareUserTaskInfo, task status change, isKeepItemData: " + isKeepItemData
                    + ", task: " + userTaskInfo.getTaskId() + ", status: " + userTaskStatus.getExecStatus());
            }
            MyCenterLog.info(TAG, "compareUserTaskInfo, status not change, task: " + userTaskInfo.getTaskId());
            break;
        }
    }

    /**
     * Each positive reward is appended with a trailing space, in the order petals, points, lucky
     * draws, growth value. Zero or negative values are skipped, and the caller trims the last
     * space.
     */
    private void appendRewards(StringBuilder builder, int growthValue,
                               int point, int petal, int luckyDraw) {
        if (petal > 0) {
            String petalStr = NumberFormatUtil.format(petal, 100);
            String formatString = activity.getResources().getString(R.string.mc_hw_points);
            builder.append(String.format(Locale.ROOT, formatString, petalStr));
            builder.append(" ");
        }
        if (point > 0) {
            builder.append(ResourceUtil.getQuantityString(R.plurals.mc_membership_point_value, point));
            builder.append(" ");
        }
        if (luckyDraw > 0) {
            builder.append(ResourceUtil.getQuantityString(R.plurals.mc_task_lucky_draw_times, luckyDraw));
            builder.append(" ");
        }
        if (growthValue > 0) {
            builder.append(formatEnergy(growthValue));
            builder.append(" ");
        }
    }

    /**
     * A plural string that does not accept the integer argument gives an empty string instead of
     * an exception, though appendRewards still adds its space.
     */
    private String formatEnergy(int growthValue) {
        String zhangHan = ResourceUtil.getQuantityString(R.plurals.mc_ei_value_zhanghan, growthValue);
        String energy;
        try {
            energy = String.format(Locale.ROOT, zhangHan, growthValue);
        } catch (IllegalFormatException e) {
            MyCenterLog.error(TAG, "TaskList: energy index string format IllegalFormatException.", false);
            energy = "";
        }
        return energy;
    }

    private void reportNonSuggestHideBadge() {
        MyCenterLog.info(TAG, "not suggest task hide badge");
        MyCenterLog.trace("TaskGuideAdapter onBindViewHolder", "not suggest task hide badge");
    }

    private void bindExpandedData(GuideViewHolder holder, int position, TaskInfo taskInfo) {
        String iconUrl = taskInfo.getIconURL();
        loadIcon(holder.icon, iconUrl);
        bindTitle(holder, taskInfo);
        StringBuilder rewards = new StringBuilder();
        int growthValue = taskInfo.getGrowthValue();
        int point = taskInfo.getPoint();
        int petal = taskInfo.getPetal();
        int luckyDraw = taskInfo.getLuckyDraw();
        appendRewards(rewards, growthValue, point, petal, luckyDraw);
        // Trims the trailing space. Example: a task with only 5 points gives the point text plus a
        // space, which is shown without the space. If only the energy text failed, the builder
        // holds a single space and the description is cleared.
        if (rewards.length() > 1) {
            String rewardInfo = rewards.substring(0, rewards.length() - 1);
            holder.desc.setText(rewardInfo);
        } else {
            holder.desc.setText("");
        }
        // A task without a user status is treated as not started (0).
        int status = 0;
        UserTaskStatus userTaskStatus = taskInfo.getUserTaskStatus();
        if (userTaskStatus != null) {
            status = userTaskStatus.getExecStatus();
        }
        // Type 1 marks a tap on the whole card and type 2 a tap on the button or its layout; both
        // listeners capture the status and position as of this bind.
        holder.itemView.setOnClickListener(new ItemClickListener(activity,
            this, taskInfo, status, 1, position, holder));
        ItemClickListener actionListener = new ItemClickListener(activity,
            this, taskInfo, status, 2, position, holder);
        holder.actionButton.setOnClickListener(actionListener);
        holder.actionLayout.setOnClickListener(actionListener);
        // The long-press listener decides for itself whether to open the cancel menu, based on the
        // task's current status.
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, taskInfo));

        bindButtonState(holder, status, taskInfo.getIsReview());
        holder.badgeView.bindNode(PageKeys.taskPageList, taskInfo.getTaskId());
        // The update badge stays visible only for not-started tasks.
        if (status != 0) {
            reportNonSuggestHideBadge();
            holder.badgeView.hide();
        }
        TextViewHelper.setBadgeDescription(holder.title, holder.badgeView, holder.title.getText().toString(),
            ResourceUtil.getString(R.string.mc_task_update));
        // scenes is the number of cards per row used for corner and divider placement: 2 on a
        // large screen outside multi-window mode, else 1.
        int scenes = DisplayUtil.isLargeScreen(activity) && !activity.isInMultiWindowMode() ? 2 : 1;
        setItemBackground(holder, position, scenes);
        setDivider(holder, position, scenes);
    }

    /**
     * In list mode each card picks its corners by row. With scenes 2 and 5 items, positions 0 and
     * 1 get top corners and position 2 is plain. Positions 3 and 4 get bottom corners because no
     * item lies two positions after them.
     */
    private void setItemBackground(GuideViewHolder holder, int position, int scenes) {
        int padding = MarginUtils.getCardMargin(activity);
        if (!isGridMode) {
            int resId;
            // Every item fits in the first row, so each card is rounded on both edges and padded
            // top and bottom.
            if (getItemCount() - 1 < scenes) {
                resId = R.drawable.bg_task_item_top_bottom_corner;
                holder.cardLayout.setPadding(0, cornerPadding, 0, cornerPadding);
            } else if (position < scenes && position + scenes > getItemCount() - 1) {
                resId = R.drawable.bg_task_item_top_bottom_corner;
                holder.cardLayout.setPadding(0, cornerPadding, 0, 0);
            } else if ((position / scenes) == 0) {
                resId = R.drawable.bg_task_item_top_corner;
                holder.cardLayout.setPadding(0, cornerPadding, 0, 0);
            } else if (position + scenes > getItemCount() - 1) {
                resId = R.drawable.bg_task_item_bottom_corner;
                holder.cardLayout.setPadding(0, 0, 0, cornerPadding);
            } else {
                resId = R.drawable.bg_task_item;
                holder.cardLayout.setPadding(0, 0, 0, 0);
            }
            holder.cardLayout.setBackgroundResource(resId);
            DisplayUtil.setMarginStartEnd(holder.itemView, padding, padding);
        } else {
            if (scenes == 2) {
                int offset = (position + 1) % 2;
                if (offset == 0) {
                    DisplayUtil.setMarginStartEnd(holder.itemView, padding, 0);
                } else {
                    DisplayUtil.setMarginStartEnd(holder.itemView, 0, padding);
                }
            } else {
                DisplayUtil.setMarginStartEnd(holder.itemView, 0, 0);
            }
        }
    }

    /**
     * Hides the divider on cards with no item scenes positions later, which is the last row; with
     * scenes 1 and 3 items, only position 2 loses it.
     */
    public void setDivider(GuideViewHolder holder, int position, int scenes) {
        int maxIndex = getItemCount() - 1;
        holder.divider.setVisibility(position + scenes > maxIndex ? View.GONE : View.VISIBLE);
    }

    public void setActionListener(OnTaskActionListener l) {
        clickListener = l;
    }

    @NonNull
    @Override
    public GuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GuideViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.task_guide_item, parent, false));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Removes every item decoration present at attach time, so spacing comes only from the
        // card backgrounds, margins and divider views set while binding.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull GuideViewHolder holder, int position) {
        // Task data is bound before the base class gets the holder.
        bindExpandedData(holder, position, itemList.get(position).taskInfo);
        super.onBindViewHolder(holder, position);
    }

    @Override
    @Nullable
    public TaskInfo getData(int position) {
        // itemList is set in the constructor, so lookups read from it; an out-of-range position
        // throws from ArrayList, unlike getItem, which returns null.
        if (itemList != null) {
            return itemList.get(position).taskInfo;
        }
        return super.getData(position);
    }

    @Nullable
    public TaskInfo getItem(int position) {
        if (position >= 0 && position < getItemCount()) {
            return itemList.get(position).taskInfo;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Remembers the task so the cancel observer knows which one to reset; a null task sends no
     * request. Only one task is held, so a second request made before the first result arrives
     * replaces it.
     */
    private void cancelTask(final TaskInfo taskInfo) {
        if (taskInfo != null) {
            this.currentTask = taskInfo;
            cancelViewModel.cancelTask(taskInfo.getTaskId());
        }
    }

    private void showCancelDialog(final TaskInfo taskInfo, final int position) {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setContent(R.string.mc_tips_task_clear_status);
        builder.setCheckBoxText(R.string.mc_never_ask_again);
        builder.setPositiveText(R.string.mc_clean);
        builder.setNegativeText(R.string.mc_cancel);
        builder.setPositiveTextColor(R.color.mc_dialog_button_delete);
        builder.setDialogClickListener(new DialogClickListener() {
            @Override
            public void onNegativeClick(View view) {
                MyCenterLog.warn(TAG, "showDeletePost, onNegativeClick");
                reportClearingStatus(taskInfo, position, "CANCEL");
            }

            @Override
            public void onPositiveClick(View view) {
                // The checkbox state is stored before cancelling, so a ticked box makes later menu
                // choices cancel without this dialog.
                CheckBox cb = view.findViewById(R.id.dialog_cb);
                PreferenceManager.getInstance().putBoolean("cancel_task_no_reminder",
                    cb.isChecked());
                cancelTask(taskInfo);
                reportClearingStatus(taskInfo, position, "CLEAR");
            }
        });
        CommonDialogFragment dialog = builder.build();
        dialog.show(activity.getSupportFragmentManager(), "CUSTOM_DIALOG");
    }

    private void handleTaskCancel(@NonNull TaskInfo taskInfo) {
        MyCenterLog.info(TAG, "onTaskCancel: " + taskInfo.getTaskId());
        // Status 0 puts the task back to not started in keep mode, or drops it outside keep mode;
        // TaskRefreshEvent with -1 is then posted on the RxBus.
        changeTaskStatus(taskInfo.getTaskId(), 0);
        refreshList();
        RxBus.getInstance().post(TaskRefreshEvent.create(-1));
    }

    private void changeTaskStatus(String taskId, int changeStatus) {
        changeTaskInfo(taskId, changeStatus, isKeepItemData);
    }

    /**
     * Clears itemList first, so every caller must follow with refreshList, and all callers in this
     * class do. The parameter and the local variable shadow the fields isKeepItemData and
     * currentTask, so the pending-cancel field is not changed here. An unknown id leaves taskList
     * as it is.
     */
    private void changeTaskInfo(String taskId, int changeStatus, boolean isKeepItemData) {
        MyCenterLog.info(TAG, "changeTaskInfo, isKeepItemData: " + isKeepItemData
            + ", taskId: " + taskId + ", changeStatus: " + changeStatus);
        itemList.clear();
        TaskInfo currentTask = null;
        for (TaskInfo info : taskList) {
            if (TextUtils.equals(info.getTaskId(), taskId)) {
                currentTask = info;
                break;
            }
        }
        if (currentTask != null) {
            // In keep mode the status is written in place, except for a class 2 task reaching 3,
            // which is removed like any change outside keep mode.
            if (isKeepItemData && (currentTask.getTaskClass() != 2 || changeStatus != 3)) {
                currentTask.getUserTaskStatus().setExecStatus(changeStatus);
            } else {
                // 临时任务不从列表移除
                if (currentTask.isEnable() && currentTask.getIsShortterm() == 2) {
                    MyCenterLog.info(TAG, "changeTaskInfo, is shortterm task");
                    return;
                }
                taskList.remove(currentTask);
            }
        }
    }

    private void cancelCurrentPop() {
        if (popMenu != null && popMenu.isShowing()) {
            popMenu.dismiss();
        }
    }

    /**
     * Wraps up to limit tasks (all of them when hasLimit is false) as GuideItem objects and
     * appends them; the id of each not-started task is recorded once in taskIdTable. It never
     * clears itemList, so calling it without a prior clear adds duplicate rows.
     */
    private void addDataToShowList(List<TaskInfo> tasks) {
        MyCenterLog.info(TAG, "addDataToShowList...");
        int size = tasks.size();
        if (hasLimit) {
            size = Math.min(size, limit);
        }
        for (int i = 0; i < size; i++) {
            TaskInfo taskInfo = tasks.get(i);
            GuideItem item = new GuideItem(taskInfo);
            if (i == size - 1) {
                item.hasNext = false;
            }
            UserTaskStatus userTaskStatus = taskInfo.getUserTaskStatus();
            if (userTaskStatus != null && userTaskStatus.getExecStatus() == 0
                && !taskIdTable.contains(item.taskInfo.getTaskId())) {
                taskIdTable.add(item.taskInfo.getTaskId());
            }
            itemList.add(item);
        }
    }

    /**
     * Expects itemList to be already cleared. An empty taskList reports the empty state; otherwise
     * itemList is rebuilt from it, with the limit applied to the whole list.
     */
    private void refreshList() {
        if (taskList == null || taskList.size() <= 0) {
            MyCenterLog.info(TAG, "addTasks, tasks <= 0");
            notifyDataEmpty();
        } else {
            addDataToShowList(taskList);
        }
        notifyDataSetChanged();
    }

    private void notifyDataEmpty() {
        MyCenterLog.info(TAG, "onDataEmpty");
        if (emptyListener != null) {
            emptyListener.onDataEmpty();
        }
    }

    /**
     * Empties all three lists and always reports the empty state afterwards.
     */
    public void clearData() {
        MyCenterLog.info(TAG, "clearData");
        if (itemList != null) {
            itemList.clear();
        }
        taskList.clear();
        taskIdTable.clear();
        notifyDataSetChanged();
        notifyDataEmpty();
    }

    public void dismissPopMenu() {
        cancelCurrentPop();
        // Rebinding every row recreates the click listeners and button states.
        notifyDataSetChanged();
    }

    public void setGridMode(boolean isGridMode) {
        this.isGridMode = isGridMode;
    }

    public int getLimit() {
        return limit;
    }

    /**
     * ItemClickListener passes the task status as the second argument and the adapter position as
     * the third.
     */
    public interface OnTaskActionListener {
        void onItemClick(TaskInfo taskInfo, int position, int span);
    }

    /**
     * Holds the activity, adapter and holder through weak references, so a listener kept by a view
     * does not keep them reachable; a tap after they are collected does nothing.
     */
    static class ItemClickListener implements View.OnClickListener {
        private TaskInfo mTaskInfo;
        private int taskStatus;
        private int itemClickType;
        private WeakReference<FragmentActivity> contextRef;
        private WeakReference<TaskGuideAdapter> adapterRef;
        private int position;
        private WeakReference<GuideViewHolder> viewHolderWeakReference;

        private ItemClickListener(FragmentActivity context, TaskGuideAdapter adapter,
                                  TaskInfo taskInfo, int taskStatus, int clickType,
                                  int position, GuideViewHolder viewHolder) {
            this.mTaskInfo = taskInfo;
            this.taskStatus = taskStatus;
            this.itemClickType = clickType;
            contextRef = new WeakReference<>(context);
            adapterRef = new WeakReference<>(adapter);
            viewHolderWeakReference = new WeakReference<>(viewHolder);
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            FragmentActivity context = contextRef.get();
            if (context == null) {
                return;
            }
            GuideViewHolder holder = viewHolderWeakReference.get();
            // A tap on a not-started task hides its badge and sets the title description back to
            // the plain title, replacing the badge description set while binding.
            if (holder != null && this.taskStatus == 0) {
                MyCenterLog.info(TAG, "suggest task item click");
                holder.badgeView.hide();
                holder.title.setContentDescription(holder.title.getText());
                MyCenterLog.trace("TaskGuideAdapter onClick", "suggest task item click ");
            }
            TaskGuideAdapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            // The empty listener hears every tap, whatever its type, before it is routed to the
            // provider or the action listener.
            if (adapter.emptyListener != null) {
                adapter.emptyListener.onTaskClick(mTaskInfo);
            }
            if (2 == itemClickType) {
                if(adapter.guideDataProvider != null) {
                    adapter.guideDataProvider.onTaskAction(mTaskInfo, taskStatus, position);
                }
            } else if (1 == itemClickType  && adapter.clickListener != null) {
                adapter.clickListener.onItemClick(mTaskInfo, taskStatus, position);
            }
        }
    }

    static class ItemLongClickListener implements View.OnLongClickListener {
        private final WeakReference<TaskGuideAdapter> adapterRef;
        private TaskInfo taskInfo;

        private ItemLongClickListener(TaskGuideAdapter adapter, TaskInfo info) {
            this.adapterRef = new WeakReference<>(adapter);
            this.taskInfo = info;
        }

        @Override
        public boolean onLongClick(View v) {
            TaskGuideAdapter adapter = adapterRef.get();
            if (taskInfo == null || adapter == null) {
                return false;
            }
            if (taskInfo.getUserTaskStatus() != null
                && taskInfo.getUserTaskStatus().getExecStatus() == 1) {
                adapter.showPopMenu(v, taskInfo);
                return true;
            }
            return false;
        }
    }

    /**
     * One displayed row; hasNext is set on the previous last row when a batch is appended.
     */
    private static class GuideItem {
        private TaskInfo taskInfo;
        private boolean hasNext;

        private GuideItem(TaskInfo taskInfo) {
            this.taskInfo = taskInfo;
        }
    }

    static class GuideViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TaskTextView title;
        HwTextView desc;
        HwButton actionButton;
        View actionLayout;
        View divider;
        BadgeView badgeView;
        RelativeLayout cardLayout;

        private GuideViewHolder(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.task_guide_icon);
            this.title = itemView.findViewById(R.id.task_guide_name);
            this.desc = itemView.findViewById(R.id.task_guide_desc);
            this.actionButton = itemView.findViewById(R.id.task_guide_action);
            this.actionLayout = itemView.findViewById(R.id.task_hw_btn);
            this.divider = itemView.findViewById(R.id.view_divider);
            itemView.findViewById(R.id.content_item);
            // The badge is created in code and targeted at the icon view rather than inflated from
            // the layout.
            this.badgeView = new BadgeView(itemView.getContext());
            this.badgeView.setTargetView(icon);
            this.cardLayout = itemView.findViewById(R.id.rl_card);
        }
    }
}
