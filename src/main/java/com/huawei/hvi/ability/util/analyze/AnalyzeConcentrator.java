/*
 * Keeps running long totals per task and per named item, so a caller can later read two totals
 * together, such as a sum and a count to divide for an average. An outer map links each task key
 * to its own bucket, and one lock guards that map only while a bucket is looked up, created or
 * removed. Each bucket then guards its own item map with a separate lock, so updates to different
 * tasks do not wait on each other. Reads give null for a task or item that has nothing stored.
 */
package com.huawei.hvi.ability.util.analyze;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

/**
 * 特殊结果数据值收集器。
 * 此类用于接收和累加统计数据，可用于计算平均值等结果数据
 */
class AnalyzeConcentrator {
    /**
     * Guards only the task-to-bucket map, not the totals inside a bucket, which use each bucket's
     * own lock.
     */
    private final Object lock = new Object();

    /**
     * 单个统计集合项数据。
     */
    private static class SpecialAnalyzerData {
        private final Object itemLock = new Object();

        /**
         * Item name to running total. A missing entry means nothing has been added since creation
         * or the last reset of that item.
         */
        private Map<String, Long> itemData = new HashMap<String, Long>();

        /**
         * A null name is ignored, which lets the single-item callers pass null as the second name.
         */
        private void addOne(String analyzeName, long val) {
            if (analyzeName == null) {
                return;
            }

            Long old = itemData.get(analyzeName);
            // Starts the total at val or adds to it. For example, adding 5 and then 3 leaves 8.
            itemData.put(analyzeName, (old == null) ? val : old + val);
        }

        private Long getOne(String analyzeName) {
            // Gives null for a null or never-added name, so callers can tell a missing item from a
            // total of zero.
            return analyzeName == null ? null : itemData.get(analyzeName);
        }

        private void resetOne(String analyzeName) {
            if (analyzeName == null) {
                return;
            }

            itemData.remove(analyzeName);
        }

        /**
         * 数据统计
         * @param analyzeNameOne 第一个统计项名
         * @param val            第一个统计项值
         * @param analyzeNameSec 第二个统计项名
         * @param valSec         第二个统计项值
         */
        void accumulate(String analyzeNameOne, long val, String analyzeNameSec, long valSec) {
            // Both items change under one lock, and get takes the same lock, so a reader never
            // sees a sum updated without its paired count.
            synchronized (itemLock) {
                addOne(analyzeNameOne, val);
                addOne(analyzeNameSec, valSec);
            }
        }

        /**
         * 获取当前已统计的值。
         * @param analyzeNameOne 第一个值的名称
         * @param analyzeNameSec 第二个值的名称
         * @return 两个已统计的值
         */
        Pair<Long, Long> get(String analyzeNameOne, String analyzeNameSec) {
            synchronized (itemLock) {
                Long valOne = getOne(analyzeNameOne);
                Long valSec = getOne(analyzeNameSec);
                return new Pair<Long, Long>(valOne, valSec);
            }
        }

        /**
         * 重置已收集的数据
         * @param analyzeNameOne 第一个值的名称
         * @param analyzeNameSec 第二个值的名称
         */
        void reset(String analyzeNameOne, String analyzeNameSec) {
            synchronized (itemLock) {
                resetOne(analyzeNameOne);
                resetOne(analyzeNameSec);
            }
        }
    }

    /**
     * Task key to its bucket. Buckets are created on first accumulate and dropped by
     * reset(taskKey).
     */
    private Map<String, SpecialAnalyzerData> data = new HashMap<String, SpecialAnalyzerData>();

    /**
     * 将数据分为不同的分别采集和统计。
     * @param taskKey    生成该数据的任务名
     * @param analyzeKey 具体数据的用途
     * @param val        具体数据的值
     */
    void accumulate(String taskKey, String analyzeKey, long val) {
        // The null second name is skipped by addOne, so only one item changes.
        accumulate(taskKey, analyzeKey, val, null, 0);
    }

    void accumulate(String taskKey, String analyzeKeyOne, long valOne,
                           String analyzeKeySec, long valSec) {
        SpecialAnalyzerData taskData;
        // A bucket is created under the outer lock so two threads adding to a new task share one
        // bucket and neither total is lost.
        synchronized (lock) {
            taskData = data.get(taskKey);
            if (taskData == null) {
                taskData = new SpecialAnalyzerData();
                data.put(taskKey, taskData);
            }
        }

        // Runs outside the outer lock; the bucket's own lock orders concurrent updates to it.
        taskData.accumulate(analyzeKeyOne, valOne, analyzeKeySec, valSec);
    }

    /**
     * 获取指定任务的指定数据的统计值。
     * 若要计算平均值，则需要获取前一个数据统计值作为分子值，后一个统计值作为分母值，此值不表示
     * 平均值，需要自行除法计算。
     * @param taskKey       生成该数据的任务名
     * @param analyzeKeyOne 具体数据的用途，用于计算平均值时作为分子
     * @param analyzeKeySec 具体数据的用途，用于计算平均值时作为分母
     * @return 已统计的数据值
     */
    Pair<Long, Long> get(String taskKey, String analyzeKeyOne, String analyzeKeySec) {
        SpecialAnalyzerData taskData;
        synchronized (lock) {
            taskData = data.get(taskKey);
        }

        // Null when the task has no bucket; otherwise a pair in which either side may still be
        // null.
        return (taskData == null) ? null : taskData.get(analyzeKeyOne, analyzeKeySec);
    }

    Long get(String taskKey, String analyzeKey) {
        // The null second name makes the second side null, and only the first is returned.
        Pair<Long, Long> values = get(taskKey, analyzeKey, null);
        return (values == null) ? null : values.first;
    }

    /**
     * 重置数据
     * @param taskKey 生成该数据的任务名
     */
    void reset(String taskKey) {
        synchronized (lock) {
            // Drops the whole bucket, so the next accumulate for this task starts from a fresh
            // one.
            data.remove(taskKey);
        }
    }

    void reset(String taskKey, String analyzeKey) {
        reset(taskKey, analyzeKey, null);
    }

    /**
     * 重置某任务的一项或两项数据
     * @param taskKey          生成该数据的任务名
     * @param analyzeNameOne   第一个用途统计项
     * @param analyzeNameSec   第二个用途统计项
     */
    void reset(String taskKey, String analyzeNameOne, String analyzeNameSec) {
        SpecialAnalyzerData taskData;
        synchronized (lock) {
            taskData = data.get(taskKey);
        }

        // An unknown task is a no-op.
        if (taskData != null) {
            taskData.reset(analyzeNameOne, analyzeNameSec);
        }
    }
}
