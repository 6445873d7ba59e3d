/*
 * Wraps a Flowable so that downstream demand decides where each item goes. Items that arrive while
 * the subscriber has outstanding requests are forwarded, and the rest go to a fallback Consumer.
 * The processor is its own fallback and discards those items. Each subscription creates an
 * OnNextSubscriber. It asks upstream for an unbounded amount, tracks outstanding downstream demand
 * in its AtomicLong value, and lets only the first terminal event through.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicLong;

public final class OnNextProcessor<T> extends AbstractFlowableWithUpstream<T, T> implements Consumer<T> {

    /**
     * Always this processor, so items that arrive without demand reach the no-op accept.
     */
    final Consumer<? super T> downstream;

    public OnNextProcessor(Flowable<T> m) {
        super(m);
        this.downstream = this;
    }

    @Override
    public void accept(T e) {
        // Intentionally no op
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new OnNextSubscriber<T>(s, downstream));
    }
    
    /**
     * Its AtomicLong value counts items that downstream has requested but not yet received.
     */
    static final class OnNextSubscriber<T> extends AtomicLong implements FlowableSubscriber<T>, Subscription {

        private static final long serialVersionUID = -6246093802440953054L;

        final Subscriber<? super T> actual;
        final Consumer<? super T> consumer;

        Subscription upstream;

        boolean done;

        OnNextSubscriber(Subscriber<? super T> actual, Consumer<? super T> consumer) {
            this.actual = actual;
            this.consumer = consumer;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                actual.onSubscribe(this);

                // Called only after downstream gets this subscription, so any request downstream
                // makes inside onSubscribe is counted before the first item arrives.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(this, n);
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            actual.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            // An error arriving after termination goes to the global RxJava error handler instead
            // of downstream.
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            //回调onError 异常是最后一条，onNext无法在onError后调用
            actual.onError(t);
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // Example: after request(2), three items arrive; the first two are forwarded as the
            // count drops from 2 to 1 to 0, and the third goes to the consumer.
            if (get() != 0) {
                actual.onNext(t);
                BackpressureHelper.produced(this, 1);
            } else {
                try {
                    consumer.accept(t);
                } catch (Throwable ex) {
                    // Fatal errors are rethrown; any other consumer failure cancels upstream and
                    // becomes the terminal error.
                    Exceptions.throwIfFatal(ex);
                    cancel();
                    onError(ex);
                }
            }
        }
    }
}
