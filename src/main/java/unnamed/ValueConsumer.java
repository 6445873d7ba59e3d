package unnamed;

/**
 * A lifecycle bus consumer of the values of one event class.
 */
public interface ValueConsumer<T> extends BaseConsumer {
    void accept(T value);
}
