package unnamed;

/**
 * Complete callback for request.
 */
public interface ResultCallback12<TResult> {
    /**
     * Complete callback.
     *
     * @param task the completed task.
     */
    void onComplete(Task<TResult> task);
}
