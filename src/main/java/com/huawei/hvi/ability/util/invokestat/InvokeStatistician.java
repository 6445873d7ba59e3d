/*
 * Counts calls per interface name against several sliding time windows and reports a truncated
 * stack trace through the listener when a window sees too many calls. Each config has its own list
 * of timestamps at the same index, with configs ordered by shortest counting window first. When a
 * window overflows, its timestamps are cleared and a direct-report phase starts, during which
 * later calls are reported straight away without being counted. All of this runs under one lock,
 * so state changes stay consistent across threads.
 */
package com.huawei.hvi.ability.util.invokestat;

import android.os.SystemClock;
import android.util.Log;

import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * invoke statistics
 */
public class InvokeStatistician {
    private static final String TAG = "InvokeStatistician";

    /**
     * The lock is static, so record calls on different instances also wait for each other.
     */
    private static final Object LOCK = new Object();

    /**
     * invoke record
     */
    private List<List<Long>> allInvokeTimeList = new ArrayList<>();

    /**
     * invoke count config
     */
    private List<InvokeStatConfig> invokeCountConfigList;

    /**
     * direct report event after report
     */
    private DirectReportInfo directReportInfo;

    /**
     * record direct report time.
     */
    private int triggerReportTime;

    /**
     * comparator for config
     */
    private static class InvokeConfigComparator implements Serializable, Comparator<InvokeStatConfig> {
        private static final long serialVersionUID = 4160958594018907936L;

        @Override
        public int compare(InvokeStatConfig first, InvokeStatConfig second) {
            // Sorts configs by ascending countDuring, so the shortest windows are checked first.
            return (int) (first.getCountDuring() - second.getCountDuring());
        }
    }

    /**
     * Initialize InvokeStatistician
     *
     * @param invokeStatConfigList invoke count config
     */
    public InvokeStatistician(List<InvokeStatConfig> invokeStatConfigList) {
        invokeCountConfigList = invokeStatConfigList;
        // The caller's own list is sorted in place; each config then gets an empty timestamp list
        // at the matching index.
        Collections.sort(invokeCountConfigList, new InvokeConfigComparator());
        for (int i = 0; i < invokeCountConfigList.size(); i++) {
            allInvokeTimeList.add(new LinkedList<>());
        }
    }

    /**
     * get stack trace
     *
     * @param invokeStatConfig invoke stat config
     * @return info
     */
    private String getReportInfo(InvokeStatConfig invokeStatConfig) {
        String stackTrace = Log.getStackTraceString(new Throwable());
        int length = invokeStatConfig.getMaxStackTraceLength();
        String temp = invokeStatConfig + ",time:" + triggerReportTime + ",stackTrace:" + stackTrace;
        // A maxStackTraceLength of 100 with a 250-character text keeps only the first 100
        // characters.
        return temp.length() > length ? temp.substring(0, length) : temp;
    }

    /**
     * whether direct report
     *
     * @param curTime current milliseconds
     * @return return result;
     */
    private boolean isDirectReport(long curTime) {
        DirectReportInfo info = directReportInfo;
        if (info != null) {
            long lastTime = info.getFirstReportTime();
            int number = directReportInfo.getReportedNumber();
            InvokeStatConfig config = directReportInfo.getConfig();
            long during = curTime - lastTime;
            // reportedNumber starts at 0, so up to directReportCount calls within
            // directReportDuring of the trigger are reported directly.
            if (during < config.getDirectReportDuring() && number < config.getDirectReportCount()) {
                directReportInfo.setReportedNumber(number + 1);
                return true;
            } else {
                // Once the period runs out or the count is used up, the info is dropped and normal
                // counting resumes.
                directReportInfo = null;
            }
        }
        return false;
    }

    /**
     * add invoke record
     *
     * @param interfaceName interfaceName
     * @param listener      listener
     */
    public void addInvokeRecord(String interfaceName, InvokeStatListener listener) {
        if (StringUtils.isEmpty(interfaceName)) {
            Logger.i(TAG, "add Request Record, interface name is empty, ingore.");
            return;
        }
        // Elapsed realtime keeps going up even if the wall clock is changed, so window ages stay
        // correct.
        long currentTime = SystemClock.elapsedRealtime();
        synchronized (LOCK) {
            if (isDirectReport(currentTime)) {
                if (listener != null) {
                    listener.reportInvokeStackTrace(interfaceName, getReportInfo(directReportInfo.getConfig()));
                }
                return;
            }
            for (int i = 0; i < invokeCountConfigList.size(); i++) {
                List<Long> times = allInvokeTimeList.get(i);
                InvokeStatConfig invokeStatConfig = invokeCountConfigList.get(i);
                // Timestamps are appended in rising order, so removing from the front drops only
                // entries older than countDuring.
                while (times.size() > 0) {
                    long timeToCur = currentTime - times.get(0);
                    if (timeToCur > invokeStatConfig.getCountDuring()) {
                        times.remove(0);
                    } else {
                        break;
                    }
                }
                times.add(currentTime);
                // With countDuring 1000 and countLimit 3, calls at 400, 800, 1200 and 1300 give
                // four entries at 1300 and trigger a report.
                if (times.size() > invokeStatConfig.getCountLimit()) {
                    // Whole seconds spanned by the window; for the example above, (1300 - 400) /
                    // 1000 gives 0.
                    triggerReportTime = (int) ((currentTime - times.get(0)) / 1000);
                    times.clear();

                    directReportInfo = new DirectReportInfo();
                    directReportInfo.setReportedNumber(0);
                    directReportInfo.setFirstReportTime(currentTime);
                    directReportInfo.setConfig(invokeStatConfig);
                    if (listener != null) {
                        listener.reportInvokeStackTrace(interfaceName, getReportInfo(invokeStatConfig));
                    }
                    // Stopping here means configs with longer windows do not record this call.
                    break;
                }
            }
        }
    }

}
