package unnamed;

/**
 * A lifecycle bus consumer that takes a value of any class.
 */
public interface MetaConsumer<T> extends BaseConsumer {
    void accept(T value);
}
