/*
 * Tracks average delays: for each delay item it adds the delay to a sum and adds 1 to a count
 * stored beside it under the item name with a "count::" prefix.
 */
package com.huawei.hvi.ability.util.analyze;

import android.util.Pair;

/**
 * 延迟分析收集器，采集平均值。
 */
final class DelayAnalyzeConcentrator extends AnalyzeConcentrator {
    private static final String DELAY_COUNT_NAME_PREFIX = "count::";
    private static final int DELAY_COUNT_VALUE = 1;

    void accumulateDelay(String taskKey, String dataKey, long delay) {
        String countKey = DELAY_COUNT_NAME_PREFIX + dataKey;
        // Sum and count go through one two-item accumulate, so they are updated together under the
        // bucket lock.
        accumulate(taskKey, dataKey, delay, countKey, DELAY_COUNT_VALUE);
    }

    /**
     * 延迟数据平均值获取。
     * @param taskKey 所有延迟值产出的任务
     * @param delayKey 每一项延迟值的描述
     * @return 此项延迟值的平均值。失败返回-1
     */
    long getAvgDelay(String taskKey, String delayKey) {
        String countKey = DELAY_COUNT_NAME_PREFIX + delayKey;
        Pair<Long, Long> values = get(taskKey, delayKey, countKey);
        if (values == null || values.first == null || values.second == null) {
            return -1;
        }else{
            // Delays 30 and 50 give a sum of 80 and a count of 2, so the result is 40. The
            // division is integer and truncates.
            return values.first / values.second;
        }
    }
}
