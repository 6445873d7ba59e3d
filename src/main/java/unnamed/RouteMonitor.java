package unnamed;

import com.huawei.mycenter.router.core.UriCallback;

/**
 * The route whose interceptors are still deciding, for example one waiting for a sign-in: the
 * router records each interceptor step here and clears it when the route ends, so a screen the
 * user comes back to can end the waiting route with a result code.
 */
public final class RouteMonitor {
    private static final RouteMonitor INSTANCE = new RouteMonitor();

    private String currentPath;

    private UriCallback currentCallback;

    private RouteMonitor() {
    }

    public static RouteMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void watch(String path, UriCallback callback) {
        currentPath = path;
        currentCallback = callback;
    }

    public synchronized void clear() {
        currentPath = null;
        currentCallback = null;
    }

    public synchronized String getCurrentPath() {
        return currentPath;
    }

    /**
     * Ends the waiting route with the code; nothing happens when no route waits.
     */
    public void finishRoute(int resultCode) {
        UriCallback callback;
        synchronized (this) {
            callback = currentCallback;
            currentPath = null;
            currentCallback = null;
        }
        if (callback != null) {
            callback.onComplete(resultCode);
        }
    }
}
