/*
 * Fast paths for a source that can hand over its value synchronously: when the source is a
 * ThrowingSupplier, the value is fetched, mapped to a completable, maybe-style or single source,
 * and that inner source is subscribed with the given observer. Each method returns true when it
 * handled the source, including the failure and null-value cases, and false otherwise so the
 * caller must subscribe normally. The three methods follow the same steps and differ only in the
 * inner source type and how the observer is attached.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.Objects;

/**
 * Utility methods to map scalar flows to other types.
 */
final class ScalarSourceMapper {

    /**
     * A null item skips the mapper and takes a separate empty path rather than the error path. A
     * mapper that returns null makes requireNonNull throw inside the try, so it is reported
     * through the same path as a throwing supplier or mapper.
     */
    static <T> boolean tryMapToCompletable(Object source, ThrowingFunction<? super T, ? extends CompletableSource> mapper, Result2 observer) {
        if (source instanceof ThrowingSupplier) {
            @SuppressWarnings("unchecked")
            ThrowingSupplier<T> supplier = (ThrowingSupplier<T>)source;
            T item;
            CompletableSource result;

            try {
                item = supplier.get();

                if (item != null) {
                    result = Objects.requireNonNull(mapper.apply(item), "The mapper returned a null CompletableSource");
                } else {
                    result = null;
                }
            } catch (Throwable ex) {
                Exceptions.b(ex);
                EmptyDisposable.f(ex, observer);
                return true;
            }

            // result can be null here only when the supplier gave null, since a null mapper result
            // has already thrown.
            if (result == null) {
                EmptyDisposable.a(observer);
            } else {
                result.onResult(observer);
            }
            return true;
        }
        // false means nothing was subscribed and the observer was not touched.
        return false;
    }

    /**
     * Same steps as tryMapToCompletable; a non-null inner source receives the observer through
     * MaybeObserverBridge.wrap.
     */
    static <T, R> boolean tryMapToMaybe(
            Object source,
            ThrowingFunction<? super T, ? extends SubscribableSource<? extends R>> mapper,
                    Observer<? super R> observer) {
        if (source instanceof ThrowingSupplier) {
            @SuppressWarnings("unchecked")
            ThrowingSupplier<T> supplier = (ThrowingSupplier<T>)source;
            T item;
            SubscribableSource<? extends R> result;

            try {
                item = supplier.get();

                if (item != null) {
                    result = Objects.requireNonNull(mapper.apply(item), "The mapper returned a null MaybeSource");
                } else {
                    result = null;
                }
            } catch (Throwable ex) {
                Exceptions.b(ex);
                EmptyDisposable.g(ex, observer);
                return true;
            }

            if (result == null) {
                EmptyDisposable.b(observer);
            } else {
                result.subscribe(MaybeObserverBridge.wrap(observer));
            }
            return true;
        }

        return false;
    }

    /**
     * Same steps again, wrapping the observer with SingleObserverBridge before handing it to the
     * inner source.
     */
    static <T, R> boolean tryMapToSingle(
            Object source,
            ThrowingFunction<? super T, ? extends SingleSource<? extends R>> mapper,
                    Observer<? super R> observer) {
        if (source instanceof ThrowingSupplier) {
            @SuppressWarnings("unchecked")
            ThrowingSupplier<T> supplier = (ThrowingSupplier<T>)source;
            T item;
            SingleSource<? extends R> result;

            try {
                item = supplier.get();

                if (item != null) {
                    result = Objects.requireNonNull(mapper.apply(item), "The mapper returned a null SingleSource");
                } else {
                    result = null;
                }
            } catch (Throwable ex) {
                Exceptions.b(ex);
                EmptyDisposable.g(ex, observer);
                return true;
            }

            if (result == null) {
                EmptyDisposable.b(observer);
            } else {
                result.a(SingleObserverBridge.wrap(observer));
            }
            return true;
        }

        return false;
    }
}
