package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public class AppContextHolder {
    /**
     * Volatile so that the unlocked first check sees a reference fully written by another thread.
     */
    private static volatile Context appContext;

    public static Context getContext() {
        return getAppContext();
    }

    public static Context getAppContext(){
        if (appContext != null) {
            return appContext;
        }
        // The check is repeated under the lock, so only the first caller runs the lookup unless a
        // background caller below API 18 gives up the lock while it waits. A null result is not
        // kept, so later calls try again.
        synchronized (AppContextHolder.class) {
            // 如果为4.3以下的系统且非主线程，使用 handler切换到主线程后查询
            if (appContext != null) {
                return appContext;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // Below API 18, a background caller posts the lookup to the main thread and blocks
                // until it ends. It gives up the lock while it waits, so a main-thread caller can
                // still run the lookup itself.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    try {
                        final CountDownLatch latch = new CountDownLatch(1);
                        Runnable lookupTask = new Runnable() {
                            @Override
                            public void run() {
                                appContext = findApplicationContext();
                                latch.countDown();
                            }
                        };
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        mainHandler.post(lookupTask);
                        // If interrupted, the lookup falls through and runs on the calling thread.
                        while (latch.getCount() > 0) {
                            AppContextHolder.class.wait(10);
                        }
                        return appContext;
                    } catch (InterruptedException e) {
                        // ignored
                    }
                }
            }
            appContext = findApplicationContext();
        }
        return appContext;
    }

    /**
     * Tries ActivityThread, then AppGlobals. Every exception is swallowed, and the result is null
     * when both fail.
     */
    private static Context findApplicationContext() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentMethod = activityThreadClass.getMethod("currentApplication");
            Application application = (Application) currentMethod.invoke(null);
            if (application != null) {
                return application.getApplicationContext();
            }
        } catch (Exception e) {
            // ignored
        }
        try {
            Class<?> activityThreadClass = Class.forName("android.app.AppGlobals");
            Method currentMethod = activityThreadClass.getMethod("getInitialApplication");
            Application application = (Application) currentMethod.invoke(null, null);
            if (application != null) {
                return application.getApplicationContext();
            }
        } catch (Exception e) {
            // ignored
        }
        return null;
    }

    /**
     * Only the first non-null value is kept; later calls change nothing.
     */
    public static void init(Context baseApp) {
        if (AppContextHolder.appContext == null) {
            AppContextHolder.appContext = baseApp.getApplicationContext();
        }
    }
}
