package com.huawei.hms.petalspeed.mobileinfo.utils;

/*
 * Stand-in for the speed-test SDK's system reader, which no registry serves: system properties, and the
 * processor's name from /proc/cpuinfo.
 */

import android.os.SystemProperties;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class SystemTool {
    private SystemTool() {
    }

    public static String getSystemProp(String key) {
        return SystemProperties.get(key, "");
    }

    /** The "Hardware" or "model name" line of /proc/cpuinfo, "" when there is none. */
    public static String getCpuInfo() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    String key = line.substring(0, colon).trim();
                    if ("Hardware".equals(key) || "model name".equals(key)) {
                        return line.substring(colon + 1).trim();
                    }
                }
            }
        } catch (IOException e) {
            return "";
        }
        return "";
    }
}
