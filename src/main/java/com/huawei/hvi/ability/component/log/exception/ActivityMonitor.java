/*
 * Records Activity lifecycle events for crash reports. Once init registers a lifecycle listener on
 * the Application, create, start, resume, pause and stop events go into a short rolling queue, and
 * destroyed activities go into a weak-key map. getActivityMessage and getDestroyedActivity turn
 * that shared static state into list-style strings. A destroyed activity still listed there has
 * not been reclaimed yet, which helps tie an out-of-memory error to the screen that held the
 * memory.
 */
package com.huawei.hvi.ability.component.log.exception;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.util.ArrayUtils;
import com.huawei.hvi.ability.util.TimeUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 监听所有Activity的生命周期，主要用于发生内存溢出时分析oom由哪个Activity引起。
 *
 */
public class ActivityMonitor {
    private static final String TAG = "ActivityMonitor";

    /**
     * Oldest-first rolling log of lifecycle events; addMessage keeps it below MAX_MESSAGE_SIZE.
     */
    private static final Queue<ActivityMessage> ACTIVITY_MESSAGES = new ArrayDeque<>();

    private static final int MAX_MESSAGE_SIZE = 10;

    /**
     * 已销毁的Activity，弱引用持有，不影响其被回收。
     */
    @NonNull
    private static final WeakHashMap<Activity, Object> DESTROYED_ACTIVITY = new WeakHashMap<>();

    private ActivityMonitor() {
    }

    /**
     * Appends first, then drops the head once the size reaches MAX_MESSAGE_SIZE, so the queue
     * holds at most 9 entries: the tenth add raises the size to 10, which polls the oldest entry
     * back out to leave 9. The dropped entry is only written to the debug log.
     */
    private static void addMessage(@NonNull Activity activity, String message) {
        ACTIVITY_MESSAGES.add(new ActivityMessage(activity, message));
        if (ACTIVITY_MESSAGES.size() >= MAX_MESSAGE_SIZE) {
            Logger.d(TAG, "old message: " + ACTIVITY_MESSAGES.poll());
        }
    }

    /**
     * Copies the queue into a list so the result reads like [MainActivity@1a2b3c|Create|10:15:02,
     * ...], each entry formatted by ActivityMessage.toString, oldest first.
     */
    @NonNull
    public static String getActivityMessage() {
        return new ArrayList<>(ACTIVITY_MESSAGES).toString();
    }

    /**
     * Label made of the simple class name, "@" and the hex form of hashCode, e.g.
     * MainActivity@1a2b3c.
     */
    private static String getDefaultString(@NonNull Activity activity) {
        return activity.getClass().getSimpleName() + "@" + Integer.toHexString(activity.hashCode());
    }

    @NonNull
    public static String getDestroyedActivity() {
        // The key set is copied into a list before iterating, and null keys are skipped. An
        // activity drops out of the map once it is garbage collected, so the result names only
        // destroyed activities that are still in memory.
        Set<Activity> keySet = DESTROYED_ACTIVITY.keySet();
        List<Activity> activities = new ArrayList<>(keySet);
        List<String> list = new ArrayList<>(ArrayUtils.getListSize(activities));
        for (Activity activity : activities) {
            if (activity != null) {
                list.add(getDefaultString(activity));
            }
        }
        return list.toString();
    }

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        // Lifecycle callbacks are registered only when the application context is an Application;
        // otherwise the call does nothing. Each call registers another listener, so every event is
        // then recorded once per registration.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                    addMessage(activity, "Create");
                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {
                    // The value is unused; the weak-key map serves as a set that does not keep the
                    // activity alive. Destroy events are not added to the message queue.
                    DESTROYED_ACTIVITY.put(activity, null);
                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                    addMessage(activity, "Pause");
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    addMessage(activity, "Resume");
                }

                // Saving instance state is not recorded.
                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                }

                @Override
                public void onActivityStarted(@NonNull Activity activity) {
                    addMessage(activity, "Start");
                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {
                    addMessage(activity, "Stop");
                }
            });
        }
    }

    private static class ActivityMessage {
        private final String activityInfo;

        private final String message;

        private final String time;

        /**
         * The timestamp is wall-clock time to the second, taken when the event is recorded rather
         * than when it is printed.
         */
        ActivityMessage(@NonNull Activity activity, String message) {
            this.activityInfo = describe(activity);
            this.message = message;
            this.time = TimeUtils.getCurrentTime("HH:mm:ss");
        }

        /**
         * Activities that implement IMonitor add their own monitor string after a second "@".
         */
        private String describe(@NonNull Activity activity) {
            if (activity instanceof IMonitor) {
                return getDefaultString(activity) + "@" + ((IMonitor) activity).getMonitorString();
            } else {
                return getDefaultString(activity);
            }
        }

        @NonNull
        @Override
        public String toString() {
            return activityInfo + "|" + message + "|" + time;
        }
    }

    /**
     * 用于统计Activity中的一些监视信息。
     */
    public interface IMonitor {
        /**
         * 获取监视信息
         */
        String getMonitorString();
    }
}
