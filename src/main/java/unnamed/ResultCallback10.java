package unnamed;

/**
 * A boolean result callback
 *
 */
public interface ResultCallback10 {
    /**
     * Called with the success result
     *
     * @param isSuccess true or false
     */
    void onResult(boolean isSuccess);
}
