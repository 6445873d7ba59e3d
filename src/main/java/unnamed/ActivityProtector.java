package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Keeps the main thread running after an exception thrown while it handles a message (an
 * activity's lifecycle call, a click): the main looper is run again inside a try block, and each
 * exception that it throws goes to the handler instead of ending the app.
 */
public final class ActivityProtector {
    private static ExceptionHandlerBase handler;
    private static boolean installed;

    private ActivityProtector() {
    }

    /**
     * @param options not used; callers pass null
     * @param exceptionHandler gets each exception that the main looper throws
     */
    public static synchronized void init(Object options, ExceptionHandlerBase exceptionHandler) {
        handler = exceptionHandler;
        if (installed || exceptionHandler == null) {
            return;
        }
        installed = true;
        new Handler(Looper.getMainLooper()).post(ActivityProtector::loopProtected);
    }

    private static void loopProtected() {
        // The loop is entered again only where a running Looper.loop handed out this runnable, as
        // on a device's main thread; a host that dispatches the main queue itself (a test runner)
        // would wait in the new loop for ever.
        if (!calledFromLoop()) {
            return;
        }
        while (true) {
            try {
                Looper.loop();
                return;
            } catch (Throwable throwable) {
                ExceptionHandlerBase current = handler;
                if (current == null) {
                    throw throwable;
                }
                current.handleException(throwable);
            }
        }
    }

    private static boolean calledFromLoop() {
        for (StackTraceElement frame : new Throwable().getStackTrace()) {
            if ("android.os.Looper".equals(frame.getClassName()) && "loop".equals(frame.getMethodName())) {
                return true;
            }
        }
        return false;
    }
}
