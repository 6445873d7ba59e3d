/*
 * Receives a success flag on state changes and a separate completion notice.
 */
package unnamed;

public interface SysCfgInitCallback {
    void onStateChanged(boolean isSuccess);

    void onFinished();
}
