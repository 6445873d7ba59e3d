package unnamed;

/**
 * Idle state: start, progress and stop calls only log, changing nothing.
 */
public class IdleModel implements ModelState {
    @Override
    public void onStart() {
        AppLog.info("IdleModel", "current model is idle,do nothing");
    }

    @Override
    public void onProgress(long completeSize) {
        AppLog.info("IdleModel", "current model is idle,do nothing");
    }

    @Override
    public void onStop() {
        AppLog.info("IdleModel", "current model is idle,do nothing");
    }
}
