package unnamed;

/**
 * Idle state: start, progress and stop calls only log, changing nothing.
 */
public class IdleModel implements ModelState {
    @Override
    public void onStart() {
        Logger3.info("IdleModel", "current model is idle,do nothing");
    }

    @Override
    public void onProgress(long completeSize) {
        Logger3.info("IdleModel", "current model is idle,do nothing");
    }

    @Override
    public void onStop() {
        Logger3.info("IdleModel", "current model is idle,do nothing");
    }
}
