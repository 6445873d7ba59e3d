/*
 * Drops each item whose key, computed by keySelector, matches the key of the item just before it,
 * as judged by keyComparer; the first item always passes. Only consecutive repeats are removed:
 * keys A, A, B, A emit the first, third and fourth items. Filtering happens in onNext for normal
 * delivery and in poll when the observer runs fused.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public final class DistinctObservable<T, K> extends AbstractObservable<T, T> {
    final ThrowingFunction<? super T, K> keySelector;
    final BiPredicate<? super K, ? super K> keyComparer;

    public DistinctObservable(ObservableSource<T> source, ThrowingFunction<? super T, K> keySelector, BiPredicate<? super K, ? super K> keyComparer) {
        super(source);
        this.keySelector = keySelector;
        this.keyComparer = keyComparer;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new DistinctObserver<>(observer, this.keySelector, this.keyComparer));
    }

    static final class DistinctObserver<T, K> extends BasicFuseableObserver<T, T> {
        /**
         * Key of the most recent item seen, whether or not that item was forwarded; meaningful
         * only once hasLastKey is true.
         */
        K lastKey;
        final BiPredicate<? super K, ? super K> keyComparer;
        final ThrowingFunction<? super T, K> keySelector;
        boolean hasLastKey;

        DistinctObserver(Observer<? super T> actual, ThrowingFunction<? super T, K> keySelector, BiPredicate<? super K, ? super K> keyComparer) {
            super(actual);
            this.keySelector = keySelector;
            this.keyComparer = keyComparer;
        }

        @Override
        public int requestFusion(int mode) {
            return requestFusionInternal(mode);
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                // With a nonzero fusion mode the item is forwarded without a key check; items
                // pulled through poll are filtered there instead.
                if (this.fusionMode == 0) {
                    boolean keyComparison;
                    try {
                        K key = this.keySelector.apply(t);
                        if (this.hasLastKey) {
                            keyComparison = this.keyComparer.test(this.lastKey, key);
                            // The new key replaces the old one even when they match, so each item
                            // is compared with its direct predecessor.
                            this.lastKey = key;
                            if (keyComparison) {
                                return;
                            }
                        } else {
                            this.hasLastKey = true;
                            this.lastKey = key;
                        }
                    } catch (Throwable ex) {
                        // A selector or comparer failure goes to fail, and this item is not
                        // forwarded.
                        fail(ex);
                        return;
                    }
                }
                this.downstream.onNext(t);
            }
        }

        @Override
        public T poll() throws Throwable {
            T t;
            boolean sameKey;
            // Skips items whose key matches the previous one. A null from the queue means it is
            // empty and is returned as is. Selector or comparer exceptions propagate to the caller
            // of poll.
            do {
                t = this.queue.poll();
                if (t == null) {
                    return null;
                }
                K key = this.keySelector.apply(t);
                if (!this.hasLastKey) {
                    this.hasLastKey = true;
                    this.lastKey = key;
                    return t;
                }
                sameKey = this.keyComparer.test(this.lastKey, key);
                this.lastKey = key;
            } while (sameKey);
            return t;
        }
    }
}
