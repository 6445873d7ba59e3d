/*
 * Declares one hook that receives daily activity statistics as a string.
 */
package unnamed;

public interface ActivityStatisticsReporter {
    /**
     * 上报用户每日活跃度的接口统计
     *
     * @param activityStatistics 每日活跃度接口统计信息
     */
    void reportDailyActivityStatistics(String activityStatistics);
}
