/*
 * Supplies an RxJava Scheduler that runs work on the Android main looper through a
 * HandlerScheduler. A nested holder class defers createScheduler until the supplier given to
 * SchedulerHooks.initScheduler first reads it, and getMainScheduler passes the stored instance
 * through SchedulerHooks.onScheduler on each call.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class SchedulerProvider {

    @SuppressLint("NewApi")
    private static Scheduler createScheduler(Looper looper, boolean async) {
        // Asynchronous messages need API 16; on API 16 to 21 a test message probes setAsynchronous
        // and falls back to synchronous on NoSuchMethodError.
        if (Build.VERSION.SDK_INT < 16) {
            async = false;
        } else if (async && Build.VERSION.SDK_INT < 22) {
            Message message = Message.obtain();
            try {
                message.setAsynchronous(true);
            } catch (NoSuchMethodError e) {
                async = false;
            }
            message.recycle();
        }
        return new HandlerScheduler(new Handler(looper), async);
    }

    private static final Scheduler mainScheduler =
            SchedulerHooks.initScheduler(() -> MainSchedulerHolder.scheduler);

    public static Scheduler getMainScheduler() {
        return SchedulerHooks.onScheduler(mainScheduler);
    }

    private static final class MainSchedulerHolder {
        static final Scheduler scheduler =
                createScheduler(Looper.getMainLooper(), true);
    }
}
