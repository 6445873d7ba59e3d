package com.huawei.hms.petalspeed.speedtest.common.log;

/*
 * Stand-in for the speed-test SDK's LogFormat, which no registry serves: masks a log message for reports:
 * every letter and digit after the first three and before the last three becomes '*'.
 */

public final class LogFormat {
    private static final int KEEP = 3;

    private LogFormat() {
    }

    public static String formatLogWithStar(String message) {
        if (message == null || message.length() <= 2 * KEEP) {
            return message;
        }
        StringBuilder sb = new StringBuilder(message);
        for (int k = KEEP; k < message.length() - KEEP; k++) {
            if (Character.isLetterOrDigit(message.charAt(k))) {
                sb.setCharAt(k, '*');
            }
        }
        return sb.toString();
    }
}
