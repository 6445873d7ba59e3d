package unnamed;

/**
 * Complete callback for request.
 */
public interface TaskCompleteCallback<TResult> {
    /**
     * Complete callback.
     *
     * @param task the completed task.
     */
    void onComplete(Task<TResult> task);
}
