package unnamed;

/**
 * Told the status code with which a sign-in flow ended.
 */
public interface LoginFlowListener {
    void onResult(int result);
}
