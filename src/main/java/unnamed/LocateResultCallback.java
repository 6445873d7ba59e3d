package unnamed;

/**
 * Told on the main thread whether an app was found on the home screen.
 */
public interface LocateResultCallback {
    void onResult(boolean result);
}
