/*
 * Builds the JSON extra-info string attached to a crash report. getCrashExtInfoCallback starts
 * activity tracking and returns a callback. When a crash arrives, getCrashExtInfo records the
 * recent activity events, then asks each monitor in the static list whether it recognises the
 * throwable. Only when none does, it falls back to the throwables the Logger has collected.
 */
package com.huawei.hvi.ability.component.log.exception;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.hvi.ability.component.log.Logger;
import com.huawei.hvi.ability.component.log.custom.GetCrashExtInfoCallback;
import com.huawei.hvi.ability.util.GsonUtils;
import com.huawei.hvi.ability.util.HwJsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

/**
 * 异常监视器集合，集合了项目中的异常监视逻辑
 *
 */
public class ExceptionMonitor {
    /**
     * Starts with the out-of-memory and remote-service monitors. addExceptionMonitor appends more,
     * skipping null and any monitor equal to one already in the list.
     */
    @NonNull
    private static final List<IExceptionMonitor> EXCEPTION_MONITORS = new ArrayList<>();

    static {
        EXCEPTION_MONITORS.add(new OOMExceptionMonitor());
        EXCEPTION_MONITORS.add(new RemoteServiceExceptionMonitor());
    }

    /**
     * 添加异常监视器
     */
    public static void addExceptionMonitor(final IExceptionMonitor monitor) {
        if (monitor != null && !EXCEPTION_MONITORS.contains(monitor)) {
            EXCEPTION_MONITORS.add(monitor);
        }
    }

    private static String getCrashExtInfo(@NonNull Throwable obj) {
        boolean hasMonitorCanHandle = false;
        HwJsonObject extInfo = new HwJsonObject();
        extInfo.put("ActivityMessage", ActivityMonitor.getActivityMessage());
        // Every monitor that accepts the throwable adds an entry keyed by its getName. For
        // example, an OutOfMemoryError adds an OOMExceptionMonitor entry, and the Last Error
        // fallback is then skipped.
        for (IExceptionMonitor monitor : EXCEPTION_MONITORS) {
            if (monitor != null && monitor.canHandle(obj)) {
                extInfo.put(monitor.getName(), monitor.doHandle(obj));
                hasMonitorCanHandle = true;
            }
        }
        if (!hasMonitorCanHandle) {
            List<String> list = new ArrayList<>();
            Queue<Throwable> queue = Logger.getCurrentThrowableInfo();
            // The Last Error key is added only when the logger's queue is non-empty, and null
            // entries are left out.
            if (queue.size() > 0) {
                for (Throwable throwable : queue) {
                    if (throwable != null) {
                        list.add(getThrowableMsg(throwable));
                    }
                }
                extInfo.put("Last Error", list);
            }
        }
        return GsonUtils.toJson(extInfo);
    }

    public static GetCrashExtInfoCallback getCrashExtInfoCallback(Context context) {
        // Each call registers a further lifecycle listener through ActivityMonitor.init.
        ActivityMonitor.init(context);
        return new CrashExtInfoCallbackImpl();
    }

    private static String getThrowableMsg(Throwable throwable) {
        // A null message prints as "null" after the class name and the full-width colon.
        return throwable.getClass().getName() + "：" + throwable.getMessage();
    }

    private static class CrashExtInfoCallbackImpl implements GetCrashExtInfoCallback {
        @Override
        public String getCrashExtInfo(@NonNull Throwable throwable) {
            return ExceptionMonitor.getCrashExtInfo(throwable);
        }
    }
}
