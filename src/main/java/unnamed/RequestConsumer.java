package unnamed;

/**
 * Fills in a request before it is sent.
 */
public interface RequestConsumer<T> {
    void transform(T request);
}
