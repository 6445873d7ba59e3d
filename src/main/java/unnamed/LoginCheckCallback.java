package unnamed;

/**
 * A boolean result callback
 *
 */
public interface LoginCheckCallback {
    /**
     * Called with the success result
     *
     * @param isSuccess true or false
     */
    void onResult(boolean isSuccess);
}
