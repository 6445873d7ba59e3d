package unnamed;

import android.os.SystemClock;

/**
 * The app's foreground state that its dialog queue reads: pages report here when they come to
 * the front. Only the members that compiled callers use are here yet.
 */
public final class AppStateManager {
    private static final AppStateManager INSTANCE = new AppStateManager();

    private long lastResumeTime;

    private AppStateManager() {
    }

    public static AppStateManager getInstance() {
        return INSTANCE;
    }

    /**
     * A page came to the front.
     */
    public synchronized void notifyResume() {
        lastResumeTime = SystemClock.elapsedRealtime();
    }

}
