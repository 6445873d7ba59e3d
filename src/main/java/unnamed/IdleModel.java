/*
 * Implements ModelState as a no-op: onStart, onProgress and onStop each write the same info log
 * line and change no state.
 */
package unnamed;

public class IdleModel implements ModelState {
    @Override
    public void onStart() {
        MyCenterLog.info("IdleModel", "current model is idle,do nothing");
    }

    @Override
    public void onProgress(long completeSize) {
        MyCenterLog.info("IdleModel", "current model is idle,do nothing");
    }

    @Override
    public void onStop() {
        MyCenterLog.info("IdleModel", "current model is idle,do nothing");
    }
}
