/*
 * Shared constants for the task center: task status codes, one-key award display modes, review and
 * points flags, a separator and page sizes. Several values repeat (1 is STATUS_NORMAL,
 * STATUS_PROGRESS, SHOW_ONE_KEY_AWARD_TV and REVIEW_STATUS_SUPPORT), so a value only means
 * something next to the field it is compared with.
 */
package com.huawei.mycenter.networkapikit.bean.task;

/**
 * 任务中心间用的常量
 */

public class TaskConstant {
    /**
     * Task status codes; TaskInfo.isEnable treats only STATUS_NORMAL and STATUS_SUGGEST as usable.
     */
    public static final int STATUS_READY = 10;
    public static final int STATUS_NORMAL = 1;
    public static final int STATUS_FINISH = 2;
    public static final int STATUS_OVER = 3;
    public static final int STATUS_DAILY = 5;
    public static final int STATUS_SUGGEST = 0;
    public static final int STATUS_ALL = -1;
    // 展示一键领取奖励文案
    public static final int SHOW_ONE_KEY_AWARD_TV = 1;
    // 展示一键领取奖励视图
    public static final int SHOW_ONE_KEY_AWARD_VIEW = 0;
    public static final int HIDE_ONE_KEY_AWARD = -1;
    public static final int REVIEW_STATUS_SUPPORT = 1;
    public static final int POINT_NOT_RUN_OUT = 0;
    public static final int STATUS_PROGRESS = 1;
    // 展示领取奖励中
    public static final int SHOW_RECEIVING_TV = 2;
    /**
     * Separator for joining completed task IDs into one string.
     */
    public static final String COMPLETE_TASK_SEPARATOR = ",";

    // 任务列表V2 页面大小
    public static final int TASK_LIST_V2_PAGE_SIZE = 10;
    /**
     * Tablets request twice as many tasks per page as phones, 20 against 10.
     */
    public static final int TASK_LIST_V2_PAGE_SIZE_PAD = 20;
}
