/*
 * Application lifecycle callback that keeps weak references to every created and not yet destroyed
 * activity, in creation order. It remembers the activity from the latest create, start or resume
 * event, and counts start/stop and resume/pause events to answer the visibility and foreground
 * queries. When the last tracked activity is destroyed, it posts a delayed clear message. A new
 * activity created within 300 ms cancels that message; otherwise ClearCacheHandler calls
 * clearCaches. The query methods skip collected references and match activities by component class
 * name.
 */
package com.huawei.mycenter.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.mycenter.datastorekit.db.McSqlManager;
import com.huawei.mycenter.util.WeakReferenceHandler;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ActivityLifecycleHelper;
import unnamed.MyCenterLog;
import unnamed.ReportManager;
import unnamed.SceneConfigHolder;

/**
 * 记录Activity生命周期状态
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "MyLifeCycleCallback";

    private static final int MSG_CLEAR_CACHE = 10;

    private static final byte[] LOCK = new byte[0];

    private static volatile ActivityTracker instance;

    /**
     * Copy-on-write, so the query loops iterate a snapshot while callbacks add or remove entries;
     * weak references do not keep activities alive, and readers skip entries whose referent is
     * gone.
     */
    private final CopyOnWriteArrayList<WeakReference<Activity>> activityRefs = new CopyOnWriteArrayList<>();

    private final ClearCacheHandler handler = new ClearCacheHandler(this);

    /**
     * The counters only increase; states come from comparing pairs, e.g. 3 starts and 2 stops
     * means one activity is still started, so isVisible is true.
     */
    private int startedCount;

    private int stoppedCount;

    /**
     * isInForeground compares resumedCount with pausedCount, e.g. 5 resumes and 5 pauses gives
     * false.
     */
    private int resumedCount;

    private int pausedCount;

    /**
     * Replaced on create, start and resume, so it names the latest of those events;
     * getCurrentActivity returns null once that activity is collected.
     */
    private WeakReference<Activity> currentActivityRef;

    private static class ClearCacheHandler extends WeakReferenceHandler<ActivityTracker> {

        public ClearCacheHandler(ActivityTracker owner) {
            super(owner);
        }

        @Override
        protected void handleMessage(@NonNull ActivityTracker reference, @NonNull Message msg) {
            // Dropping other queued copies of the same message means a burst of requests runs
            // clearCaches once.
            removeMessages(msg.what);
            switch (msg.what) {
                case MSG_CLEAR_CACHE:
                    reference.clearCaches();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs once every tracked activity is destroyed and 300 ms have passed without a new one. It
     * resets lifecycle helper state, the agreement flag and scene config.
     */
    private void clearCaches() {
        ActivityLifecycleHelper.reset();
        AccountStateManager.getInstance().setAgreed(false);
        SceneConfigHolder.release();
        // 所有activity销毁后，停止线程池
        McSqlManager.getInstance().shutdownExecutor();
        MyCenterLog.error(TAG, "clearCache all activity destroyed.");
    }

    public static ActivityTracker getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    // Created under LOCK after a second null check, so concurrent first calls get
                    // one instance.
                    instance = new ActivityTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Finishes every tracked activity whose class differs from clazz, unless MainActivity is
     * tracked, in which case nothing is finished and only a log line is written.
     */
    public void finishActivitiesExcept(@NonNull String clazz) {
        String tips = "";
        boolean allFinished = true;
        if (containsActivityNamed("com.huawei.mycenter.module.main.view.MainActivity")) {
            tips = "finishActivityExceptSpecial GuideActivity has exist ignore this.";
        } else {
            // Walks from newest to oldest; allFinished stays true until an activity of the kept
            // class is met.
            for (int i = activityRefs.size() - 1; i >= 0; i--) {
                Activity activity = activityRefs.get(i).get();
                if (activity == null) {
                    continue;
                }
                if (TextUtils.equals(clazz, activity.getComponentName().getClassName())) {
                    allFinished = false;
                    continue;
                }
                // Reaching index 0 with nothing kept makes the oldest activity also remove its
                // task, e.g. [A, C] with clazz X: C finishes, then A calls finishAndRemoveTask;
                // [A, B, C] with clazz B: C finishes, B is kept, and A only finishes.
                if (i == 0 && allFinished) {
                    activity.finishAndRemoveTask();
                    MyCenterLog.error(TAG, "finishActivityExceptSpecial finishAndRemoveTask.");
                } else {
                    activity.finish();
                }
            }
            tips = "finishActivityExceptSpecial allFinished: " + allFinished;
        }
        MyCenterLog.error(TAG, tips);
    }

    public int countActivities(@Nullable Class<?> clazz) {
        // A null class counts as 0 instead of being passed on as a name.
        return clazz != null ? countActivitiesNamed(clazz.getName()) : 0;
    }

    public int countActivitiesNamed(@Nullable String clazz) {
        int count = 0;
        for (WeakReference<Activity> activityRef : activityRefs) {
            Activity activity = activityRef.get();
            if (activity == null) {
                continue;
            }
            if (TextUtils.equals(clazz, activity.getComponentName().getClassName())) {
                count++;
            }
        }
        return count;
    }

    // 已创建并未销毁的Activity
    public CopyOnWriteArrayList<WeakReference<Activity>> getActivityRefs() {
        // Returns the live list, not a copy, so changes made by callers alter the tracking.
        return activityRefs;
    }

    public Activity getCurrentActivity() {
        if (currentActivityRef == null) {
            return null;
        }
        return currentActivityRef.get();
    }

    /**
     * Returns the newest tracked activity, or the one before it when the newest is of class clazz;
     * e.g. [A, B] with clazz B gives A, and with clazz null gives B.
     */
    public Activity getPreviousActivity(@Nullable Class<?> clazz) {
        Activity activity = null;
        if (activityRefs.size() > 0) {
            int size = activityRefs.size();
            activity = activityRefs.get(size - 1).get();
            // If the newest reference has been collected, null is returned without looking at
            // older entries.
            if (activity != null && clazz != null &&
                    TextUtils.equals(activity.getComponentName().getClassName(), clazz.getName())) {
                activity = activityRefs.size() > 1 ? activityRefs.get(size - 2).get() : null;
            }
        }
        return activity;
    }

    public boolean hasActivities() {
        return !activityRefs.isEmpty();
    }

    public boolean isInForeground() {
        return resumedCount > pausedCount;
    }

    public boolean isVisible() {
        MyCenterLog.debug(TAG, "isApplicationVisible", false);
        return startedCount > stoppedCount;
    }

    public boolean containsActivity(@Nullable Class<?> clazz) {
        return clazz != null && containsActivityNamed(clazz.getName());
    }

    public boolean containsActivityNamed(@Nullable String clazz) {
        for (WeakReference<Activity> activityRef : activityRefs) {
            Activity activity = activityRef.get();
            if (activity == null) {
                continue;
            }
            if (TextUtils.equals(clazz, activity.getComponentName().getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        MyCenterLog.verbose(TAG, activity.getClass().getSimpleName() + " onActivityCreated", false);
        // A new activity means the app is active again, so any pending cache clear from the last
        // destroy is cancelled before recording it.
        handler.removeMessages(MSG_CLEAR_CACHE);
        currentActivityRef = new WeakReference<>(activity);
        activityRefs.add(currentActivityRef);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        MyCenterLog.verbose(TAG, activity.getClass().getSimpleName() + " onActivityDestroyed", false);
        for (WeakReference<Activity> reference : activityRefs) {
            Activity a = reference.get();
            if (a != null && a == activity) {
                // Removes only the entry for this instance; removing inside the loop is allowed
                // because a copy-on-write iterator works on a snapshot.
                activityRefs.remove(reference);
                break;
            }
        }
        if (activityRefs.isEmpty()) {
            handler.removeMessages(MSG_CLEAR_CACHE);
            // The 300 ms delay gives an activity created right afterwards the chance to cancel the
            // clear in onActivityCreated.
            handler.sendEmptyMessageDelayed(MSG_CLEAR_CACHE, 300);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        MyCenterLog.verbose(TAG, activity.getClass().getSimpleName() + " onActivityPaused", false);
        pausedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        MyCenterLog.verbose(TAG, activity.getClass().getSimpleName() + " onActivityResumed", false);
        resumedCount++;
        currentActivityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        MyCenterLog.debug(TAG, activity.getClass().getSimpleName() + " onActivitySaveInstanceState", false);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        MyCenterLog.verbose(TAG, activity.getClass().getSimpleName() + " onActivityStarted", false);
        startedCount++;
        currentActivityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        MyCenterLog.verbose(TAG, activity.getClass().getSimpleName() + " onActivityStopped", false);
        stoppedCount++;
        // Pending push-session reports are flushed once resumes no longer exceed pauses, meaning
        // the app has left the foreground.
        if (!isInForeground()) {
            ReportManager.getInstance().getPushSession().flush();
        }
    }
}
