package unnamed;

/**
 * Has only a success path. Failures are not delivered through this interface.
 */
public interface ResultCallback9<TResult> {
    void onSuccess(TResult result);
}
