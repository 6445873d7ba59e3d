package unnamed;

/**
 * A lifecycle bus consumer that takes a value of any class.
 */
public interface MetaConsumer<T> {
    void accept(T value);
}
