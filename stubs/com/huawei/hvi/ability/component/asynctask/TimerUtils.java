package com.huawei.hvi.ability.component.asynctask;

/*
 * Stand-in for the video foundation SDK (TimerUtils), which no registry serves: only the members that this
 * app calls.
 */

public class TimerUtils {
    public static java.util.concurrent.ScheduledFuture schedule(java.util.TimerTask p0, int p1, java.util.concurrent.TimeUnit p2) {
        return null;
    }
}
