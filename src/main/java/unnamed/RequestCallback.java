package unnamed;

/**
 * Fills in a repository's request just before it is sent.
 */
public interface RequestCallback<T> {
    void onRequest(T request);
}
