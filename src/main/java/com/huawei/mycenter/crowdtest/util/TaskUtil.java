/*
 * Shared static helpers for the crowd-test screens, with no state kept between calls. They map two
 * server task responses onto MyTaskBean list rows, and getRewardDescription builds the row text
 * for task-center rows. They also read feature switches from client and system config and open a
 * task detail page through the router. Click analytics for the achievement page all go out under
 * the same sub-page id and name. The rest style RecyclerView rows and set container padding or
 * margins.
 */
package com.huawei.mycenter.crowdtest.util;

import com.huawei.mycenter.util.DateUtil;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ScreenUtils;
import com.huawei.mycenter.crowdtest.R;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.CrowdTestTaskInfo;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyCrowdTestTaskResponse;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyFeedbackInfo;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyRewardInfo;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.MyTaskBean;
import com.huawei.mycenter.crowdtest.module.achievement.model.bean.TaskReward;
import com.huawei.mycenter.networkapikit.bean.task.TaskInfo;
import com.huawei.mycenter.networkapikit.bean.task.TaskListResponse;
import com.huawei.mycenter.networkapikit.bean.task.UserTaskStatus;
import com.huawei.mycenter.util.NumberUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.BottomPaddingHandler;
import unnamed.ClientCfgProvider;
import unnamed.DisplayUtil;
import unnamed.MyCenterLog;
import unnamed.MyCenterAnalytics;
import unnamed.SysCfgManager;

public class TaskUtil {
    /**
     * Adds one space only once a part is already in desc, so two parts read "A B" with no leading
     * space.
     */
    private static void appendSeparator(int size, StringBuilder desc) {
        if (size > 0) {
            desc.append(" ");
        }
    }

    /**
     * 我的任务
     */
    public static List<MyTaskBean> toMyTaskBeans(@NonNull MyCrowdTestTaskResponse test, int taskStatus, Context context) {
        // Maps the crowd-test tasks the user joined to rows. A null task list returns null rather
        // than an empty list, and null entries are skipped, so the result can be shorter than the
        // input.
        List<CrowdTestTaskInfo> taskInfo = test.getTaskInfos();
        if (taskInfo == null) {
            return null;
        }
        List<MyTaskBean> result = new ArrayList<>();
        MyTaskBean element;
        for (CrowdTestTaskInfo info : taskInfo) {
            if (info != null) {
                element = new MyTaskBean();
                // Server status 3 marks a task that is waiting for its results.
                element.setResultsPending(info.getTaskStatus() == 3);
                element.setIconURL(info.getAppIcon());
                element.setTitle(info.getTitle());
                String end = ResourceUtil.getString(R.string.mc_vote_stop);
                // Locale.ROOT keeps the format call itself locale-neutral; the date text comes
                // already formatted from DateUtil.
                element.setDesc(String.format(Locale.ROOT, end,
                        DateUtil.formatDateTime(context, info.getEndTime(), null, 0)));
                element.setSubTitle(info.getSubTitle());
                element.setTaskID(info.getTaskID());
                // Type 0 marks a crowd-test row, while task-center rows built below use 1.
                element.setTaskType(0);
                element.setPackageName(info.getPackageName());
                element.setAppVersionCode(info.getAppVersionCode());
                element.setAppType(info.getAppType());
                // Server statuses -2 and -3 are kept as they come. Any other status is replaced by
                // the caller's taskStatus, but only 0 and 1 are copied, so another value leaves
                // the bean's default.
                if (info.getTaskStatus() == -2 || info.getTaskStatus() == -3) {
                    element.setTaskStatus(info.getTaskStatus());
                } else {
                    if (taskStatus == 0) {
                        element.setTaskStatus(0);
                    } else if (taskStatus == 1) {
                        element.setTaskStatus(1);
                    }
                }
                // Reward fields stay unset when the task has no reward.
                TaskReward taskReward = info.getTaskReward();
                if (taskReward != null) {
                    element.setRewardTitle(taskReward.getRewardType());
                    element.setReward(taskReward.getRewardName());
                }
                result.add(element);
            }
        }
        return result;
    }

    /**
     * 任务中心-任务列表
     */
    public static List<MyTaskBean> toMyTaskBeansFromList(@NonNull TaskListResponse test) {
        // Maps task-center tasks to rows with the same null handling as toMyTaskBeans: a null list
        // gives null, and null entries are skipped.
        List<TaskInfo> info = test.getTaskInfos();
        if (info == null) {
            return null;
        }
        List<MyTaskBean> result = new ArrayList<>();
        MyTaskBean element;
        for (TaskInfo taskInfo : info) {
            if (taskInfo != null) {
                element = new MyTaskBean();
                element.setResultsPending(false);
                element.setIconURL(taskInfo.getIconUrl());
                element.setTitle(taskInfo.getMainTitle());
                element.setTaskType(1);
                element.setTaskID(taskInfo.getTaskId());
                element.setH5URL(taskInfo.getH5Url());
                element.setGuidFileUrl(taskInfo.getGuidFileUrl());
                element.setSubTitle(taskInfo.getSubtitle());
                element.setTaskInfo(taskInfo);
                UserTaskStatus status = taskInfo.getUserTaskStatus();
                if (status != null) {
                    // Exec status 1 maps to row status 0, and 3 maps to 1. Other statuses, or a
                    // missing status object, leave the row status unset.
                    if (status.getExecStatus() == 1) {
                        element.setTaskStatus(0);
                    } else if (status.getExecStatus() == 3) {
                        element.setTaskStatus(1);
                    }
                }
                element.setRewardTitle(ResourceUtil.getString(R.string.mc_crowdtest_reward));
                // The row text is either the server's own reward text or the summary built by
                // getRewardDescription.
                String rewardDesc = getRewardDescription(taskInfo);
                element.setDesc(rewardDesc);
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Builds the reward line for a task, returning a non-empty server rewardDesc as is. Otherwise
     * parts are joined by spaces in a fixed order. Lucky draws and petals are added whenever
     * positive, then points, experience and growth value only while fewer than two parts are in.
     * The first two can fill both slots alone, so the text has at most two parts. With every count
     * zero it is empty.
     */
    public static String getRewardDescription(@NonNull TaskInfo info) {
        String rewardDescription = info.getRewardDesc();
        if (!TextUtils.isEmpty(rewardDescription)) {
            return rewardDescription;
        }
        int index = 0;
        StringBuilder desc = new StringBuilder();
        int luckyDraw = info.getLuckyDraw();

        if (luckyDraw > 0) {
            desc.append(ResourceUtil.getQuantityString(R.plurals.mc_task_lucky_draw_times, luckyDraw));
            index++;
        }
        int petal = info.getPetal();
        if (petal > 0) {
            appendSeparator(index, desc);
            // Petals go through NumberUtil.formatRatio with 100 before being shown.
            desc.append(ResourceUtil.getStringWithArg(R.string.mc_hw_points,
                    NumberUtil.formatRatio(petal, 100)));
            index++;
        }
        int point = info.getPoint();
        // Example: with luckyDraw 0, petal 250, point 10 and experience 5, the petal part sets
        // index to 1. The point part is then added and sets index to 2, so experience is skipped.
        if (point > 0 && index < 2) {
            appendSeparator(index, desc);
            desc.append(ResourceUtil.getQuantityString(R.plurals.mc_membership_point_value, point));
            index++;
        }
        int experience = info.getExperience();
        if (experience > 0 && index < 2) {
            appendSeparator(index, desc);
            desc.append(ResourceUtil.getQuantityString(R.plurals.mc_task_experience_points, experience));
            index++;
        }
        int growthValue = info.getGrowthValue();
        if (growthValue > 0 && index < 2) {
            appendSeparator(index, desc);
            // Growth value is the last candidate, so index is not raised after it.
            desc.append(ResourceUtil.getQuantityString(R.plurals.mc_activity_points_value, growthValue));
        }
        return desc.toString();
    }

    /**
     * True when the client config value isSupportCrowdTest, 1 by default, equals 1, or when the
     * local system config lists crowdTest; either one is enough.
     */
    public static boolean isCrowdTestSupported() {
        return ClientCfgProvider.getInt("isSupportCrowdTest", 1) == 1
                || SysCfgManager.getInstance().isSupportLocal("crowdTest");
    }

    /**
     * Whether the square offers the play category's tab; on unless the client config turns it off.
     */
    public static boolean isPlayTabSupported() {
        return ClientCfgProvider.getInt("isSupportPlayTab", 1) == 1;
    }

    public static boolean isTaskSupported() {
        // Reads the task switch from the system config only.
        return SysCfgManager.getInstance().isSupport("task");
    }

    /**
     * Opens the crowd-test task detail route with taskid always set. taskType is added only when
     * it is neither empty nor "-1", so those two values reach the page as an absent parameter.
     */
    public static void jumpToCrowdTaskDetail(Context context, String taskId, String taskType) {
        MyCenterLog.info("TaskUtil", "jumpCrowdTaskDetail taskId:" + taskId + ", type:" + taskType);
        Map<String, String> params = new HashMap<>();
        params.put("taskid", taskId);
        if (!TextUtils.isEmpty(taskType) && !"-1".equals(taskType)) {
            params.put("taskType", taskType);
        }
        InternalJump.startUriRouterWithParams(context, "/crowdtest/taskdetail", params, null, -1);
    }

    /**
     * Reports a feedback row click under column 1 with the feedback column title; item must not be
     * null.
     */
    public static void reportFeedbackClick(MyFeedbackInfo item, int pos) {
        reportListItemClick(Integer.toString(1), ResourceUtil.getString(R.string.mc_crowdtest_my_feedback), item.getTaskID(),
                item.getTaskName(), pos);
    }

    /**
     * Common sender for row clicks on the achievement page. The LinkedHashMap keeps the parameters
     * in the order they are put, and position is sent as appOrder text.
     */
    private static void reportListItemClick(String columnId, String columnName, String taskID, String taskName,
                                            int position) {
        LinkedHashMap<String, String> maps = new LinkedHashMap<>();
        maps.put("subPageId", "3");
        maps.put("subPageName", "experience_pioneer_achievement_page");
        maps.put("columnId", columnId);
        maps.put("columnName", columnName);
        maps.put("taskid", taskID);
        maps.put("taskName", taskName);
        maps.put("appOrder", Integer.toString(position));
        MyCenterAnalytics.reportExperiencePioneerTabPage("CLICK_EXPERIENCE_PIONEER_PAGE_LIST_ITEM", maps);
    }

    /**
     * Reports the my-task column's "more" click under column 0, without any task fields.
     */
    public static void reportFinishedTaskMoreClick() {
        LinkedHashMap<String, String> maps = new LinkedHashMap<>();
        maps.put("subPageId", "3");
        maps.put("subPageName", "experience_pioneer_achievement_page");
        maps.put("columnId", Integer.toString(0));
        maps.put("columnName", ResourceUtil.getString(R.string.mc_my_task));
        MyCenterAnalytics.reportExperiencePioneerTabPage("CLICK_EXPERIENCE_PIONEER_PAGE_FINISHED_TASK_MORE", maps);
    }

    /**
     * Reports a lucky-draw row click under column 2; item must not be null.
     */
    public static void reportRewardClick(MyRewardInfo item, int pos) {
        reportListItemClick(Integer.toString(2), ResourceUtil.getString(R.string.mc_personal_my_lucky_draw), item.getTaskID(),
                item.getTaskTitle(), pos);
    }

    /**
     * Uses the same page and column as reportRewardClick but also sends the reward type, id and
     * description, under its own event name.
     */
    public static void reportAwardCheckClick(MyRewardInfo item, int pos) {
        LinkedHashMap<String, String> maps = new LinkedHashMap<>();
        maps.put("subPageId", "3");
        maps.put("subPageName", "experience_pioneer_achievement_page");
        maps.put("columnId", Integer.toString(2));
        maps.put("columnName", ResourceUtil.getString(R.string.mc_personal_my_lucky_draw));
        maps.put("taskid", item.getTaskID());
        maps.put("taskName", item.getTaskTitle());
        maps.put("rewardType", Integer.toString(item.getRewardType()));
        maps.put("rewardID", item.getRewardID());
        maps.put("rewardName", item.getRewardDesc());
        maps.put("appOrder", Integer.toString(pos));
        MyCenterAnalytics.reportExperiencePioneerTabPage("CLICK_EXPERIENCE_PIONEER_PAGE_CHECK_AWARD", maps);
    }

    /**
     * Reports a my-task row click under column 0; item must not be null.
     */
    public static void reportTaskClick(MyTaskBean item, int pos) {
        reportListItemClick(Integer.toString(0), ResourceUtil.getString(R.string.mc_my_task), item.getTaskID(), item.getTitle(), pos);
    }

    /**
     * Picks each row's background from its place in a list of size rows. A lone row gets top and
     * bottom corners, the first row top corners, the last row bottom corners, and the rest the
     * plain background. Every branch sets all four paddings, because a recycled holder otherwise
     * keeps the padding of the position it showed before.
     */
    public static void setItemBackground(int size, RecyclerView.ViewHolder holder, int pos) {
        if (size == 0) {
            MyCenterLog.error("TaskUtil", "setItemBackground,data.size is zero");
            return;
        }
        if (holder == null || holder.itemView == null) {
            MyCenterLog.error("TaskUtil", "setItemBackground,holder or holder.itemView is null");
            return;
        }
        if (size == 1) {
            int emuiMargin = ResourceUtil.getDimensionPixelSize(R.dimen.dp4);
            holder.itemView.setBackgroundResource(R.drawable.bg_task_item_top_bottom_corner);
            DisplayUtil.setRelativePadding(holder.itemView, 0, emuiMargin, 0, emuiMargin);
            return;
        }
        // Example: with size 3, position 0 gets top corners and dp4 top padding, position 1 gets
        // none, and position 2 gets bottom corners with dp4 bottom padding.
        if (pos == 0) {
            int emuiMargin = ResourceUtil.getDimensionPixelSize(R.dimen.dp4);
            holder.itemView.setBackgroundResource(R.drawable.bg_task_item_top_corner);
            DisplayUtil.setRelativePadding(holder.itemView, 0, emuiMargin, 0, 0);
        } else if (pos == size - 1) {
            int emuiMargin = ResourceUtil.getDimensionPixelSize(R.dimen.dp4);
            holder.itemView.setBackgroundResource(R.drawable.bg_task_item_bottom_corner);
            DisplayUtil.setRelativePadding(holder.itemView, 0, 0, 0, emuiMargin);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.bg_task_item);
            DisplayUtil.setRelativePadding(holder.itemView, 0, 0, 0, 0);
        }
    }

    /**
     * In tablet portrait the view's padding is cleared outright. Otherwise the padding is set only
     * when the activity implements BottomPaddingHandler, and other activities leave the view
     * untouched.
     */
    public static void updateBottomPadding(Activity activity, View view) {
        if (view == null) {
            MyCenterLog.error("TaskUtil", "updateBottomPadding,view is null");
            return;
        }
        if (ScreenUtils.isTabletPortrait(activity)) {
            view.setPadding(0, 0, 0, 0);
            return;
        }
        if ((activity instanceof BottomPaddingHandler)) {
            ((BottomPaddingHandler) activity).updatePadding(view, 0, 0, 0, 0);
        }
    }

    /**
     * Sets equal start and end margins: dp24 in tablet portrait, the card middle dimension
     * otherwise. A null context or view is only logged.
     */
    public static void updateViewMargin(Context context, View view) {
        if (context == null || view == null) {
            MyCenterLog.error("TaskUtil", "updateViewMargin,context or view is null");
            return;
        }
        boolean isTabletPortrait = ScreenUtils.isTabletPortrait(context);
        int emuiMartin = ResourceUtil.getDimensionPixelSize(isTabletPortrait ? R.dimen.dp24 : R.dimen.emui_dimens_card_middle);
        DisplayUtil.setMarginStartEnd(view, emuiMartin, emuiMartin);
    }
}
