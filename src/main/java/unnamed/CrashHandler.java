/*
 * Installs itself as the process-wide default uncaught-exception handler, reports each crash, and
 * then hands the crash to the handler that was installed before it. init must run first with a
 * non-null context, because it saves the previous handler that uncaughtException depends on. init
 * also registers the nested reporter with ActivityProtector.
 */
package unnamed;

import android.content.Context;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler defaultHandler;


    public synchronized void init(Context applicationContext) {
        if (applicationContext != null) {
            MyCenterLog.logInfo("CrashHandler", "CrashHandler init", false);
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
            MyCenterLog.logInfo("CrashHandler", "CrashHandler initActivityProtect", false);
            ActivityProtector.init(null, new CrashReporter());
        } else {
            MyCenterLog.logInfo("CrashHandler", "CrashHandler init failed", false);
        }
    }

    @Override
    public synchronized void uncaughtException(Thread thread, Throwable throwable) {
        // If no handler was saved, because init was not run or was given null, the exception is
        // neither reported nor forwarded.
        if (defaultHandler == null) {
            return;
        }
        MyCenterLog.logInfo("CrashHandler", "uncaughtException", false);
        try {
            unnamed.CrashReporter.reportCrash(14, throwable, false);
            // wait once before handing the exception to the previous handler
            boolean sleepfail = true;
            // wait gives up this object's monitor for up to 800 ms. It is legal only because the
            // method is synchronized, and the loop body runs once.
            while (sleepfail) {
                wait(800);
                sleepfail = false;
            }
        } catch (Exception e) {
            // An interrupt or a reporting failure is only logged, and the exception still reaches
            // the previous handler below.
            MyCenterLog.logError("CrashHandler", "A custom uncaught exception handler has encountered an exception.", false);
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }

    /**
     * This nested class has the same simple name as the top-level CrashReporter, which is why the
     * calls inside it use the fully qualified unnamed.CrashReporter.
     */
    private static class CrashReporter extends ExceptionHandlerBase {
        @Override
        protected void handleException(Throwable throwable) {
            unnamed.CrashReporter.reportCrash(14, throwable, true);
        }

        @Override
        protected void handleUncaughtException(Thread thread, Throwable throwable) {
            unnamed.CrashReporter.reportCrash(14, throwable, true);
        }
    }

}
