/*
 * Keeps one process-wide record of a single activity and a boolean for it: setActivityState
 * overwrites both, and isActiveFor returns the boolean only to the activity stored last.
 */
package com.huawei.mycenter.common.util;

import android.app.Activity;

/**
 * ActivityStateHolder
 *
 */
public class ActivityStateHolder {
    private static volatile ActivityStateHolder instance;
    private static final byte[] lock = new byte[0];
    private boolean activeFlag;
    private Activity activity;

    private ActivityStateHolder() {
    }

    /**
     * Singleton to get instance of ActivityStateHolder
     *
     * @return instance of ActivityStateHolder
     */
    public static ActivityStateHolder getInstance() {
        // Checked again under the lock so two racing first callers still create only one holder;
        // volatile lets other threads see the finished object.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ActivityStateHolder();
                }
            }
        }
        return instance;
    }

    public boolean isActiveFor(Activity target) {
        // The comparison is by reference, so another instance of the same activity class gets
        // false.
        if (this.activity == target) {
            return activeFlag;
        } else {
            return false;
        }
    }

    public void setActivityState(Activity activity, boolean activeFlag) {
        this.activity = activity;
        this.activeFlag = activeFlag;
    }
}
