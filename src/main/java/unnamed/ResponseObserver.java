package unnamed;

/**
 * One type that is both a ValueMapper and a Disposable.
 */
public interface ResponseObserver<T> extends ValueMapper<T>, Disposable {
}
