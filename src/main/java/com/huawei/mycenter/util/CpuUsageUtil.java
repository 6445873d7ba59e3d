/*
 * Measures overall CPU busy percentage from the aggregate first line of /proc/stat.
 * getTotalCpuTime parses that line into the shared static stats record and returns the sum of its
 * seven counters; getTotalCpuRate takes two such readings 360 ms apart and depends on stats.idle
 * being refreshed by each read.
 */
package com.huawei.mycenter.util;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import unnamed.MyCenterLog;

public class CpuUsageUtil {

    /**
     * Overwritten by every successful read and shared by all callers without locking; a failed
     * read or an empty line leaves the previous values in place.
     */
    static CpuStat stats = new CpuStat();

    public static float getTotalCpuRate() {
        MyCenterLog.debug("CpuManagerUtil", "getTotalCpuRate");
        float firstTotal = getTotalCpuTime();
        // Non-idle time so far; it must be taken right after the read, because the next read
        // replaces stats.idle.
        float idle1 = firstTotal - stats.idle;
        try {
            Thread.sleep(360L);
        } catch (InterruptedException e) {
            MyCenterLog.info("CpuManagerUtil", "getTotalCpuRate InterruptedException");
        }
        float secondTotal = getTotalCpuTime();
        float idle2 = secondTotal - stats.idle;
        // Busy delta over total delta as a percentage: totals 1000 then 1100 with busy 200 then
        // 240 give 40 * 100 / 100 = 40. Equal totals make this float division yield NaN or
        // infinity instead of throwing.
        return (idle2 - idle1) * 100 / (secondTotal - firstTotal);
    }

    public static long getTotalCpuTime() {
        MyCenterLog.debug("CpuManagerUtil", "getTotalCpuTime");
        BufferedReader reader = null;
        long totalCpuTime = 0;
        String[] cpuInfos = null;
        try {
            reader = new BufferedReader(new InputStreamReader(
                    new FileInputStream("/proc/stat"), "utf-8"), 1000);

            // aggregate cpu times
            String cpuDateTime = reader.readLine();
            if (!TextUtils.isEmpty(cpuDateTime)) {
                // The line starts with "cpu" and two spaces, so splitting on one space leaves an
                // empty string at index 1 and the first counter at index 2.
                cpuInfos = cpuDateTime.split(" ");
            }
        } catch (IOException e) {
            MyCenterLog.info("CpuManagerUtil", "getTotalCpuTime IOException");
            return 0;
        } finally {
            IoUtil.closeQuietly("CpuManagerUtil", reader);
        }

        if (cpuInfos == null) {
            return totalCpuTime;
        }

        for (int i = 2; i < cpuInfos.length; i++) {
            String cpuInfo = cpuInfos[i];
            switch (i) {
                case 2:
                    stats.user = StringParseUtil.parseLong(cpuInfo, 0L);
                    break;
                case 3:
                    stats.nice = StringParseUtil.parseLong(cpuInfo, 0L);
                    break;
                case 4:
                    stats.system = StringParseUtil.parseLong(cpuInfo, 0L);
                    break;
                case 5:
                    stats.idle = StringParseUtil.parseLong(cpuInfo, 0L);
                    break;
                case 6:
                    stats.iowait = StringParseUtil.parseLong(cpuInfo, 0L);
                    break;
                case 7:
                    stats.irq = StringParseUtil.parseLong(cpuInfo, 0L);
                    break;
                case 8:
                    stats.softirq = StringParseUtil.parseLong(cpuInfo, 0L);
                    break;
                default:
                    break;
            }
        }

        // Fewer than seven counters returns 0, although the fields already parsed have been stored
        // in stats.
        if (cpuInfos.length < 9) {
            return totalCpuTime;
        }

        return stats.total();
    }

    static class CpuStat {
        public long user;

        public long nice;

        public long system;

        public long idle;

        public long iowait;

        public long irq;

        public long softirq;

        public long total() {
            return user + nice + system + idle + iowait + irq + softirq;
        }
    }
}
