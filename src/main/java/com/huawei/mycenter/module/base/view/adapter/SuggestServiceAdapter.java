/*
 * Shows up to three suggested tasks, or four on a large screen, as rows with a title, a reward
 * subtitle and an action button whose label and enabled state come from the user's exec status for
 * that task. Tapping a row opens the task's web page. Tapping the button either continues the task
 * or claims its award through PersonalViewModel, or passes the tap to an outside
 * TaskActionListener. Results come back through LiveData observers registered in observeViewModel,
 * and currentTask is the shared state that links each request to its response. bindViewModel must
 * run before any button tap, because viewModel stays null until then.
 */
package com.huawei.mycenter.module.base.view.adapter;

import unnamed.RouterUtils;
import unnamed.DisplayUtil;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.R;
import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import unnamed.ActivityMonitor;
import com.huawei.mycenter.common.util.RxBus;
import com.huawei.mycenter.commonkit.util.EventReporter;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import unnamed.TaskHintStrings;
import com.huawei.mycenter.module.main.vm.PersonalViewModel;
import com.huawei.mycenter.networkapikit.bean.response.BaseReceiveAllAwardResponse;
import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;
import com.huawei.mycenter.networkapikit.bean.task.UserTaskInfo;
import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.servicekit.bean.AppInfo;
import com.huawei.mycenter.task.view.TaskTextView;
import unnamed.IconImageSpan;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.mycenter.util.NumberFormatUtil;
import com.huawei.mycenter.util.NetworkUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.MyCenterLog;
import unnamed.TaskAwardIntents;
import unnamed.BadgeSql;
import unnamed.DialogTask;
import unnamed.DialogTaskFactory;
import unnamed.DialogTaskQueue;
import unnamed.ErrorResult;
import unnamed.GuideTaskCheckCallback;
import unnamed.IGuideTaskService;
import unnamed.PageKeys;
import unnamed.RefreshEvent;
import unnamed.TaskActionListener;
import unnamed.TaskAwardReceivedEvent;
import unnamed.TaskIdUtils;
import unnamed.TaskRefreshManager;
import unnamed.TaskStatusListener;

/**
 * Each row binds from taskList at its position plus the matching UserTaskInfo looked up by task
 * id, and network results are handled on the observers' callbacks.
 */
public class SuggestServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "SuggestServiceAdapter";

    private FragmentActivity activity;
    private PersonalViewModel viewModel;
    /**
     * Adapter-owned list: setTaskData replaces its contents rather than keeping the caller's list.
     */
    private List<TaskInfo> taskList;
    /**
     * Keyed by task id. A task with no entry is bound as exec status 0.
     */
    private Map<String, UserTaskInfo> userTaskInfoMap;
    private TaskStatusListener taskListener;
    private TaskActionListener clickHandler;
    /**
     * Set by handleButtonClick before any request starts, and read by every observer and by
     * openOtherApp to know which task a response belongs to.
     */
    private TaskInfo currentTask;
    private LayoutInflater inflater;
    /**
     * Check id from the last successful receive-all response. It is reused for every follow-up
     * checkAwards call until the award flow finishes.
     */
    private String checkId;
    /**
     * Caps getItemCount. It is fixed at construction, so a later screen-size change does not alter
     * the number of rows.
     */
    private final int spanCount;

    /**
     * Shared failure path for guide checks: hides the loading dialog shown by handleButtonClick
     * and toasts the error code when it is non-empty. Subclasses supply only checkFinish.
     */
    abstract class BaseGuideTaskCallback implements GuideTaskCheckCallback {
        @Override
        public void checkFailed(@Nullable String errCode) {
            dismissLoadingDialog();
            showMessage(errCode);
        }
    }
    
    public SuggestServiceAdapter(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
        this.taskList = new ArrayList<>();
        this.userTaskInfoMap = new HashMap<>();
        this.inflater = LayoutInflater.from(fragmentActivity);
        // Large screens get four rows and others get three.
        this.spanCount = DisplayUtil.isLargeScreen(activity) ? 4 : 3;
    }

    /**
     * Hides the divider on items in the last row. With 3 items and column 1, lastIndex is 2:
     * position 2 gives 2+1>2 and is hidden, while position 1 gives 2>2 and stays visible. With 4
     * items and column 2, positions 2 and 3 are hidden and 0 and 1 are visible.
     */
    public void updateDividerVisibility(TaskViewHolder viewHolder, int position, int column) {
        int numColumns = column;
        int lastIndex = getItemCount() - 1;
        View divider = viewHolder.dividerView;
        if (position + numColumns > lastIndex) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks the plural string by growthValue, then formats that same value into it. It returns an
     * empty string when formatting fails, and appendRewardText still appends a trailing space
     * after that empty string.
     */
    private String formatEnergy(int growthValue) {
        String source = ResourceUtil.getQuantityString(R.plurals.task_getdata_score, growthValue);
        String formateStr = "";
        try {
            formateStr = String.format(Locale.ROOT, source, growthValue);
        } catch (IllegalFormatException e) {
            MyCenterLog.warn(TAG, "TaskList: energy index string format IllegalFormatException.", false);
        }
        return formateStr;
    }

    // Builds a run of spaces at least as wide as the given width, to reserve room for the guide icon.
    private String buildPaddingSpaces(TextView textView, float minimumWidth) {
        // The loop measures before appending, so it returns one space more than the first run that
        // reached the width. If each space measured 5 px and minimumWidth were 12, it would
        // measure 0, 5, 10 and 15 and return four spaces. A width of 0 still yields one space.
        StringBuilder paddingSpaces = new StringBuilder(0);
        Paint textPaint = textView.getPaint();
        float spaceWidth;
        do {
            spaceWidth = textPaint.measureText(paddingSpaces.toString());
            paddingSpaces.append(" ");
        } while (spaceWidth < minimumWidth);
        return paddingSpaces.toString();
    }

    /**
     * Does nothing when the task is null or the network is unavailable. The loading dialog is
     * shown and currentTask is set before branching, so every later path must dismiss it: the
     * guide-check failure callback, or the observers.
     */
    private void handleButtonClick(int execStatus, int position) {
        MyCenterLog.error("sss", "onHwButtonClick");
        TaskInfo taskInfo = taskList.get(position);
        if (taskInfo != null && NetworkUtils.isAvailable()) {
            if (!NetworkUtils.isNetworkConnected()) {
                ToastUtils.showToast(R.string.connect_to_Internet_failed);
                return;
            }
            showLoadingDialog();
            currentTask = taskInfo;
            // Status 1 continues the task. After reporting, the guide check runs, and only on
            // checkFinish is the user task detail queried. The answer arrives in the
            // user-task-info observer.
            if (execStatus == 1) {
                String packageName = taskInfo.getAppInfo() != null ? taskInfo.getAppInfo().getPackageName() : null;
                AnalyticsReporter.reportTaskClick("0106", "mine_page", "MainActivity", "MYCENTER_CLICK_TASK_CONTINUE",
                    taskInfo.getTaskId(), taskInfo.getMainTitle(), packageName,
                    taskInfo.getCpID(), position, 6);
                AnalyticsReporter.reportAppJump(taskInfo.getTaskId(), taskInfo.getMainTitle(),
                    packageName, "Task", true);
                AnalyticsReporter.reportEvent("MYCENTER_CLICK_MAIN_TASK_CONTINUE", "0106", "mine_page",
                    taskInfo.getTaskId(), taskInfo.getMainTitle(), packageName,
                    taskInfo.getCpID(), position);
                startGuideTask(taskInfo, new BaseGuideTaskCallback() {
                    @Override
                    public void checkFinish() {
                        continueTask(taskInfo);
                    }
                });
            } else if (execStatus == 2) {
                AnalyticsReporter.reportEvent("MYCENTER_CLICK_MAIN_TASK_RECEIVE_AWARD", "0106", "mine_page",
                    taskInfo.getTaskId(), taskInfo.getMainTitle(), taskInfo.getCpID(), position);
                AnalyticsReporter.reportTaskClick("0106", "mine_page", "MainActivity",
                    taskInfo.getTaskId(), taskInfo.getCpID(), taskInfo.getMainTitle(), position, 6);
                receiveAward(taskInfo);
            }
        }
    }

    /**
     * Appends measured padding spaces to the title and draws the guide icon over them, so the icon
     * sits right after the text. If the drawable cannot be loaded, the method returns without
     * setting text, and the title keeps the plain text set earlier in onBindViewHolder.
     */
    private void setTitleWithGuideIcon(TextView title, String mainTitle) {
        Drawable drawable = activity.getDrawable(R.drawable.ic_edge_suggest_based_guide_mark_big);
        if (drawable == null) {
            return;
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        String paddingSpaces = buildPaddingSpaces(title, drawable.getMinimumWidth());
        String cutString = mainTitle + paddingSpaces;
        SpannableString titleWithImage = new SpannableString(cutString);
        IconImageSpan span = new IconImageSpan(drawable,
            ImageSpan.ALIGN_BASELINE);
        // The span starts one character after the padding begins, so the first space stays as a
        // gap before the icon. For "Abc" plus four spaces, the length is 7 and the span covers
        // indices 4 to 7.
        titleWithImage.setSpan(span, titleWithImage.length() - (paddingSpaces.length() - 1),
            titleWithImage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        title.setText(titleWithImage);
    }

    /**
     * For each of the four LiveData, existing observers of this owner are removed before observing
     * again, so a repeated bindViewModel call does not stack duplicate callbacks.
     */
    private void observeViewModel(LifecycleOwner owner) {
        if (viewModel.getUserTaskInfo().hasActiveObservers()) {
            viewModel.getUserTaskInfo().removeObservers(owner);
        }
        // Exec status 2 or 3 means the task is already complete: toast, tell the listener, and
        // refresh the list. Status 1 opens the target app. The loading dialog is dismissed in
        // every branch.
        viewModel.getUserTaskInfo().observe(owner, userTaskInfo -> {
            MyCenterLog.info(TAG, "getUserTaskInfo is" + userTaskInfo);
            if (userTaskInfo != null) {
                if (userTaskInfo.getExecStatus() == 2 || userTaskInfo.getExecStatus() == 3) {
                    MyCenterLog.warn(TAG, "ContinueTaskCallBack : onSuccess , Task completed: userTaskInfo.getExecStatus = "
                            + userTaskInfo.getExecStatus(), false);
                    ToastUtils.showToast(ResourceUtil.getString(TaskHintStrings.getHintStringId("7000")));
                    if (taskListener != null && currentTask != null) {
                        taskListener.onTaskFinished(currentTask);
                    }
                    TaskRefreshManager.getInstance().refresh();
                } else if (userTaskInfo.getExecStatus() == 1) {
                    openOtherApp(currentTask);
                    MyCenterLog.info(TAG, "ContinueTaskCallBack : onSuccess , onAddSubscribe...");
                } else {
                    MyCenterLog.error(TAG, "ContinueTaskCallBack : onSuccess , ExecStatus error: " + userTaskInfo.getExecStatus());
                }
            } else {
                MyCenterLog.error(TAG, "ContinueTaskCallBack : onSuccess , UserTaskInfo is null");
            }
            dismissLoadingDialog();
        });

        if (viewModel.getCommonResult().hasActiveObservers()) {
            viewModel.getCommonResult().removeObservers(owner);
        }
        // A status code of "0" counts as success. With a current task the listener is told it
        // finished, and otherwise the task list is refreshed. Failures toast the response message.
        viewModel.getCommonResult().observe(owner, baseResponse -> {
            MyCenterLog.info(TAG, "getfinishTaskResponse is" + baseResponse);
            dismissLoadingDialog();
            if ("0".equals(baseResponse.getStatusCode())) {
                if (null != currentTask) {
                    if (taskListener != null) {
                        taskListener.onTaskFinished(currentTask);
                    }
                } else {
                    MyCenterLog.info(TAG, "FinishTaskCallBack : onSuccess , TaskInfo is null ");
                    TaskRefreshManager.getInstance().refresh();
                }
            } else {
                MyCenterLog.error(TAG, "queryTaskList() refresh task failed. ", false);
                showMessage(baseResponse.getResultMessage());
            }
        });

        if (viewModel.getReceiveAllAwardResult().hasActiveObservers()) {
            viewModel.getReceiveAllAwardResult().removeObservers(owner);
        }
        // On success with a current task, this stores the check id and hands off to
        // handleAwardResponse. The early return leaves the loading dialog up for that method or a
        // follow-up check to dismiss. Failures go to clickHandler.onError.
        viewModel.getReceiveAllAwardResult().observe(owner, baseResponse -> {
            MyCenterLog.info(TAG, "getReceiveAllAwardResponse is" + baseResponse);
            if (baseResponse != null) {
                if (baseResponse.isSuccess()) {
                    if (null != currentTask) {
                        checkId = baseResponse.getCheckID();
                        handleAwardResponse(baseResponse);
                        return;
                    } else {
                        MyCenterLog.info(TAG, "FinishTaskCallBack : onSuccess , TaskInfo is null ");
                        TaskRefreshManager.getInstance().refresh();
                    }
                } else {
                    clickHandler.onError(new ErrorResult(baseResponse.getResultCode(), baseResponse.getResultMessage()));
                }
            }
            dismissLoadingDialog();
        });

        if (viewModel.getCheckAwardsResult().hasActiveObservers()) {
            viewModel.getCheckAwardsResult().removeObservers(owner);
        }
        // Mirrors the receive-all observer but does not update checkId, so each follow-up check
        // reuses the id from the original receive-all response.
        viewModel.getCheckAwardsResult().observe(owner, checkAwardsResultResponse -> {
            MyCenterLog.error(TAG, "getCheckAwardsResultResponseLiveData getCurrentFinished: "
                    + checkAwardsResultResponse.getCurrentFinished());
            if (checkAwardsResultResponse.isSuccess()) {
                if (null != currentTask) {
                    handleAwardResponse(checkAwardsResultResponse);
                    return;
                } else {
                    MyCenterLog.error(TAG, "getCheckAwardsResultResponseLiveData : onSuccess , TaskInfo is null ");
                    TaskRefreshManager.getInstance().refresh();
                }
            } else {
                clickHandler.onError(new ErrorResult(checkAwardsResultResponse.getResultCode(),
                        checkAwardsResultResponse.getResultMessage()));
            }
            dismissLoadingDialog();
        });
    }

    /**
     * A finished response queues a dialog task built from it, posts a refresh event and an
     * award-received event for currentTask, then hides the loading dialog. An unfinished one calls
     * checkAwards and returns with the dialog still showing. Its result re-enters this method
     * through the check-awards observer, looping until the response reports finished. If viewModel
     * is null, the method falls through and hides the dialog.
     */
    private void handleAwardResponse(BaseReceiveAllAwardResponse response) {
        if (response.isFinish()) {
            MyCenterLog.info(TAG, "AwardCallBack : onSuccess , context and taskInfo are not null");
            SafeIntent intent = TaskAwardIntents.buildReceiveAllPopIntent(TAG, "award_mycenter", false, response);
            if (intent != null) {
                DialogTask dialogTask = DialogTaskFactory.create(6, intent);
                DialogTaskQueue.getInstance().add(dialogTask);
            } else {
                MyCenterLog.error(TAG, "all task award was received failed");
            }
            if (currentTask != null) {
                RxBus.getInstance().post(RefreshEvent.create(0));
                RxBus.getInstance().post(new TaskAwardReceivedEvent(currentTask.getTaskId(), currentTask.getUniqueID()));
            }
        } else if (viewModel != null) {
            MyCenterLog.info(TAG, "AwardCallBack : onSuccess , is not Finish, check awards");
            viewModel.checkAwards(checkId);
            return;
        }
        dismissLoadingDialog();
    }

    /**
     * Guide tasks, marked by a non-empty guide file URL, turn off ellipsizing so the trailing icon
     * is not cut off, and set mark 1. Other tasks ellipsize at the end and set mark 2.
     */
    private void bindTitle(TaskInfo taskInfo, TaskViewHolder holder) {
        if (!TextUtils.isEmpty(taskInfo.getGuidFileUrl())) {
            holder.title.setEllipsize(null);
            holder.title.setGuideTaskMark(1);
            setTitleWithGuideIcon(holder.title, taskInfo.getMainTitle());
        } else {
            holder.title.setEllipsize(TextUtils.TruncateAt.END);
            holder.title.setGuideTaskMark(2);
            holder.title.setText(taskInfo.getMainTitle());
        }
    }

    /**
     * The service is looked up by interface and name. When it is absent, checkFailed(null) is
     * called so the callback still hides the loading dialog, and showMessage ignores the null
     * code.
     */
    private void startGuideTask(TaskInfo taskInfo, GuideTaskCheckCallback callback) {
        IGuideTaskService guideTaskService =
            (IGuideTaskService) ServiceRouter.getService(IGuideTaskService.class, "guideTaskService");
        if (guideTaskService != null) {
            guideTaskService.checkGuideTask(activity, taskInfo, callback);
        } else {
            MyCenterLog.error(TAG, "IGuideTaskService is null");
            callback.checkFailed(null);
        }
    }

    /**
     * Appends rewards in the order petal, point, lucky draw, then growth. Each value is added only
     * when positive and is followed by one space, which onBindViewHolder later trims.
     */
    private void appendRewardText(StringBuilder subtitle, int growthValue, int point, int petal, int luckyDraw) {
        if (petal > 0) {
            String petalDisplay = NumberFormatUtil.format(petal, 100);
            String petalText = activity.getResources().getString(R.string.task_getdata_petal);
            subtitle.append(String.format(Locale.ROOT, petalText, petalDisplay));
            subtitle.append(" ");
        }
        if (point > 0) {
            subtitle.append(ResourceUtil.getQuantityString(R.plurals.task_getdata_breath, point));
            subtitle.append(" ");
        }
        if (luckyDraw > 0) {
            subtitle.append(ResourceUtil.getQuantityString(R.plurals.task_text_lottery_chance_get, luckyDraw));
            subtitle.append(" ");
        }
        if (growthValue > 0) {
            subtitle.append(formatEnergy(growthValue));
            subtitle.append(" ");
        }
    }

    /**
     * Statuses 0, 1 and 2 each set their own label and enable both views. Status 3 stays enabled
     * only when isReview is 1. Any other status leaves the views untouched, so a recycled holder
     * keeps its previous label and enabled state.
     */
    private void updateButtonState(TaskViewHolder viewHolder, int execStatus, int isReview) {
        switch (execStatus) {
            case 0:
                viewHolder.actionButton.setText(2131428863);
                viewHolder.actionView.setEnabled(true);
                viewHolder.actionButton.setEnabled(true);
                break;
            case 1:
                viewHolder.actionButton.setText(2131428861);
                viewHolder.actionView.setEnabled(true);
                viewHolder.actionButton.setEnabled(true);
                break;
            case 2:
                viewHolder.actionButton.setText(2131428860);
                viewHolder.actionView.setEnabled(true);
                viewHolder.actionButton.setEnabled(true);
                break;
            case 3:
                if (isReview == 1) {
                    viewHolder.actionButton.setText(R.string.task_button_legacy);
                    viewHolder.actionView.setEnabled(true);
                    viewHolder.actionButton.setEnabled(true);
                } else {
                    viewHolder.actionButton.setText(R.string.start_unable_click);
                    viewHolder.actionView.setEnabled(false);
                    viewHolder.actionButton.setEnabled(false);
                }
                break;
            default:
                break;
        }
    }

    private void dismissLoadingDialog() {
        ActivityMonitor.hideLoading();
    }

    private void showLoadingDialog() {
        ActivityMonitor.getInstance().showLoading(activity, 0);
    }

    /**
     * The result is delivered to the user-task-info observer, not returned here.
     */
    private void continueTask(TaskInfo taskInfo) {
        viewModel.queryUserTaskDetail(taskInfo);
        MyCenterLog.info(TAG, "continueTask...");
    }

    private void showMessage(@Nullable String errCode) {
        if (!TextUtils.isEmpty(errCode)) {
            ToastUtils.showText(errCode);
        }
    }

    /**
     * The comma-joined task id string is parsed into ids, and the outcome arrives in the
     * receive-all-award observer.
     */
    private void receiveAward(TaskInfo taskInfo) {
        MyCenterLog.info(TAG, "receiveAward...");
        viewModel.receiveAllAwards(TaskIdUtils.parseTaskIds(taskInfo.getTaskId()));
    }

    /**
     * Jumps to the task's app with checking turned on. Two specific packages get launch mode 1. A
     * result code of 1 triggers doTaskAction when currentTask has achieve type 2, and any other
     * result code refreshes the task list.
     */
    private void openOtherApp(TaskInfo taskInfo) {
        if (null == activity) {
            MyCenterLog.info(TAG, "mActivity is null");
            return;
        }

        if (null == taskInfo || null == taskInfo.getAppInfo()) {
            MyCenterLog.error(TAG, "info or appInfo is null");
            return;
        }

        MyCenterLog.info(TAG, "toOtherApp...");
        AppInfo appInfo = taskInfo.getAppInfo();
        EventReporter.AppJumpBuilder appJumpBuilder = new EventReporter.AppJumpBuilder();
        appJumpBuilder.setActivity(this.activity);
        appJumpBuilder.setJumpType(0);
        appJumpBuilder.setAppInfo(appInfo);
        String packageName = appInfo.getPackageName();
        if (TextUtils.equals(packageName, "com.android.settings") || TextUtils.equals(packageName, "com.huawei.hwid")) {
            appJumpBuilder.setLaunchMode(1);
        }
        appJumpBuilder.setNeedCheck(true);
        int resultCode = appJumpBuilder.build().jump();
        MyCenterLog.info(TAG, "toOtherApp, resultCode: " + resultCode);
        EventReporter.reportJumpResult(resultCode, appInfo, TAG);
        if (resultCode == 1) {
            if (null != currentTask && 2 == currentTask.getTaskAchieveType()) {
                viewModel.doTaskAction(taskInfo);
            }
        } else {
            TaskRefreshManager.getInstance().refresh();
        }
    }

    /**
     * Must be called before any button tap, since every click flow uses viewModel. Calling it
     * again re-registers the observers on the given owner.
     */
    public void bindViewModel(PersonalViewModel homeViewModel, LifecycleOwner owner) {
        viewModel = homeViewModel;
        observeViewModel(owner);
    }

    @SuppressLint("CheckResult")
    public void setTaskData(List<TaskInfo> tasks, Map<String, UserTaskInfo> lTaskInfo) {
        taskList.clear();
        taskList.addAll(tasks);
        userTaskInfoMap.clear();
        userTaskInfoMap.putAll(lTaskInfo);
        notifyDataSetChanged();
    }
    
    public void setActionListener(TaskActionListener taskActionListener) {
        clickHandler = taskActionListener;
    }
    
    /**
     * Never more rows than spanCount: five tasks on a normal screen show three rows.
     */
    @Override
    public int getItemCount() {
        if (taskList == null) {
            return 0;
        }

        return Math.min(taskList.size(), spanCount);
    }
    
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TaskInfo taskInfo = taskList.get(position);
        if (holder instanceof TaskViewHolder) {
            TaskViewHolder viewHolder = (TaskViewHolder) holder;
            // Plain title first. bindTitle may then replace it with the icon version.
            viewHolder.title.setText(taskInfo.getMainTitle());

            StringBuilder subtitle = new StringBuilder();
            appendRewardText(subtitle, taskInfo.getGrowthValue(), taskInfo.getPoint(), taskInfo.getPetal(), taskInfo.getLuckyDraw());
            // Removes the single trailing space. If only growth was positive and formatting
            // failed, the builder holds just " " (length 1), so the subtitle is cleared instead.
            if (subtitle.length() > 1) {
                subtitle.delete(subtitle.length() - 1, subtitle.length());
                viewHolder.subtitle.setText(subtitle.toString());
            } else {
                viewHolder.subtitle.setText("");
            }
            // The button is limited to a third of the screen width.
            viewHolder.actionButton.setMaxWidth(DisplayUtil.getScreenWidth(activity) / 3);

            bindTitle(taskInfo, viewHolder);
        
            // Defaults to 0 when the map has no entry for this task id.
            int execStatus = 0;
            UserTaskInfo userTaskInfo = userTaskInfoMap.get(taskInfo.getTaskId());
            if (userTaskInfo != null) {
                execStatus = userTaskInfo.getExecStatus();
            }
            // One listener serves the row, the action view and the button, and onClick tells them
            // apart by view id.
            TaskItemClickListener clickListener = new TaskItemClickListener(activity, execStatus, taskInfo, clickHandler, position);
            viewHolder.itemView.setOnClickListener(clickListener);
            viewHolder.actionView.setOnClickListener(clickListener);
            viewHolder.actionButton.setOnClickListener(clickListener);

            updateButtonState(viewHolder, execStatus, taskInfo.getIsReview());

            // Two columns only on a large screen in landscape, which changes which items count as
            // the last row.
            int column = DisplayUtil.isLargeScreen(activity)
                    && !DisplayUtil.isPortrait(activity)
                    ? 2 : 1;
            updateDividerVisibility(viewHolder, position, column);
        }
    }
    
    @NonNull
    @Override
    public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.task_suggest_list_item_view, parent, false);
        return new TaskViewHolder(itemView);
    }

    /**
     * Caches the item's child views so binding does not search the view tree again.
     */
    static class TaskViewHolder extends RecyclerView.ViewHolder {
        TaskTextView title;
        HwTextView subtitle;
        HwButton actionButton;
        View actionView;
        View dividerView;

        TaskViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.task_item_title);
            subtitle = view.findViewById(R.id.task_item_subtitle);
            actionButton = view.findViewById(R.id.task_item_button);
            actionView = view.findViewById(R.id.task_item_action);
            dividerView = view.findViewById(R.id.task_item_divider);
        }
    }

    /**
     * Holds the activity and outside listener weakly, so a tap after either is gone does nothing
     * for that reference. As an inner class it still calls the adapter's handleButtonClick and
     * uses the adapter's activity for navigation.
     */
    private class TaskItemClickListener implements View.OnClickListener {
        private WeakReference<FragmentActivity> activityRef;
        private WeakReference<TaskActionListener> listenerRef;
        private TaskInfo task;
        private int status;
        private int position;

        private TaskItemClickListener(FragmentActivity activity, int status, TaskInfo task,
                TaskActionListener taskActionListener, int position) {
            this.task = task;
            this.status = status;
            this.listenerRef = new WeakReference<>(taskActionListener);
            this.activityRef = new WeakReference<>(activity);
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            FragmentActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // A tap anywhere on a status-0 task clears its badge, before the code decides which
            // part of the row was hit.
            if (status == 0 && null != task) {
                MyCenterLog.info(TAG, "home page click suggest task ");
                BadgeSql.updateBadgeStatus(PageKeys.taskPageList, task.getTaskId(), null);
            }

            // A tap on the row body, rather than the action area or button, opens the task's web
            // page. This needs an available network, and the method returns silently without one.
            if (id != R.id.task_item_action && id != R.id.task_item_button) {
                if (!NetworkUtils.isAvailable()) {
                    return;
                }
                if (null != task) {
                    AnalyticsReporter.reportEvent("MYCENTER_CLICK_MAIN_TASK_ITEM", "0106",
                        "mine_page", task.getTaskId(),
                        task.getMainTitle(), task.getCpID(), position);
                    if (status == 0) {
                        AnalyticsReporter.reportSuggestTaskClick(task.getTaskId(), task.getMainTitle(), task.getCpID());
                    }
                    AnalyticsReporter.reportTaskItemClick("0106", "mine_page", "MainActivity",
                        task.getTaskId(), task.getMainTitle(), task.getCpID(), position, 6);

                    String[] taskIds;
                    String taskId;
                    // Uses the first comma-separated id: "a,b" gives "a". Both "" and ",b" give an
                    // empty id, which stops before navigation.
                    if (task.getTaskId() != null && (taskIds = task.getTaskId().split(",")).length > 0) {
                        taskId = taskIds[0];
                    } else {
                        taskId = "";
                    }
                    if (TextUtils.isEmpty(taskId)) {
                        MyCenterLog.info(TAG, "OnItemClick : onClick , taskID is null");
                        return;
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("js_id_string", taskId);
                    bundle.putString("taskurl", task.getH5URL());
                    // Navigates from the adapter's own activity, passing the task id and H5 URL to
                    // the task web view with -1 as the final argument.
                    RouterUtils.navigate(SuggestServiceAdapter.this.activity, "/webview/task", bundle, -1);
                }
            } else {
                // Statuses 1 and 2 are handled here. Every other status goes to the outside
                // listener, if it still exists.
                if (status == 2 || status == 1) {
                    handleButtonClick(status, position);
                } else {
                    TaskActionListener taskActionListener = listenerRef.get();
                    if (null != taskActionListener) {
                        taskActionListener.onTaskAction(task, status, position);
                    }
                }
            }
        }
    }
}
