package unnamed;

/**
 * Receives state changes through onStateChanged and completion through onFinished.
 */
public interface ResultCallback13 {
    void onStateChanged(boolean isSuccess);

    void onFinished();
}
