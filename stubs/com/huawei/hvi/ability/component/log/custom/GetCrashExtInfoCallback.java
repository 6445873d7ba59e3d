package com.huawei.hvi.ability.component.log.custom;

/*
 * Stand-in for the video foundation SDK (GetCrashExtInfoCallback), which no registry serves: only the
 * members that this app calls.
 */

public interface GetCrashExtInfoCallback {
}
