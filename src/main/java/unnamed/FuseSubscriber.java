package unnamed;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.operators.QueueSubscription;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Abstract base class for FlowableSubscribers implementing
 * various interfaces for transparent fusing support.
 *
 * @param <T> the input value type
 * @param <R> the output value type
 */
public abstract class FuseSubscriber<T, R> implements FlowableSubscriber<T>, QueueSubscription<R> {
    /**
     * The downstream subscriber.
     */
    protected final Subscriber<? super R> downstream;

    /**
     * The upstream subscription.
     */
    protected Subscription upstream;

    /**
     * The upstream's QueueSubscription, if not null.
     */
    protected QueueSubscription<T> queue;

    /**
     * Indicates the upstream has completed.
     */
    protected boolean done;

    /**
     * The fusion mode to request from the upstream if possible.
     */
    protected int sourceMode;

    /**
     * Construct a FuseSubscriber by wrapping the given subscriber.
     *
     * @param downstream the subscriber to wrap, not null (not verified)
     */
    public FuseSubscriber(Subscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    /**
     * Validates and stores the upstream Subscription, keeps it as queue if it is a QueueSubscription and,
     * if beforeDownstream() returns true, calls the downstream's onSubscribe followed by afterDownstream().
     *
     * @param s the upstream's Subscription received
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void onSubscribe(Subscription s) {
        // validate accepts only the first subscription; a second one is not stored.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            // isEmpty and clear delegate to queue, so they need an upstream that is a
            // QueueSubscription.
            if (s instanceof QueueSubscription) {
                this.queue = (QueueSubscription<T>) s;
            }

            // A subclass returning false skips both the downstream's onSubscribe and
            // afterDownstream.
            if (beforeDownstream()) {
                downstream.onSubscribe(this);
                afterDownstream();
            }
        }
    }

    /**
     * Called after a successful setup of upstream, queue and by extension downstream
     * if this class' beforeDownstream() returned true.
     */
    protected void afterDownstream() {

    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    public final boolean offer(R value) {
        // This stage is only drained and never fed values through offer.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        // The done flag keeps the downstream from receiving a second terminal signal.
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        // An error arriving after termination goes to RxJavaPlugins.onError instead of the
        // downstream.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    /**
     * If the upstream's Subscription is a fuseable QueueSubscription, this method
     * requests the specified mode from it unless the mode has the boundary flag (4).
     * This requires this FuseSubscriber to be subscribed to that upstream already.
     * <p>A non-zero established mode is stored in sourceMode.
     *
     * @param mode the fusion mode requested
     * @return the established fusion mode, 0 if none
     */
    protected final int transitiveBoundaryFusion(int mode) {
        QueueSubscription<T> qs = queue;
        // A mode with bit 4 set is not forwarded. For example, mode 3 is passed to the queue,
        // while mode 7 yields 0.
        if (qs != null && (mode & 4) == 0) {
            int m = qs.requestFusion(mode);
            // A result of 0 leaves any earlier sourceMode unchanged.
            if (m != 0) {
                sourceMode = m;
            }
            return m;
        }
        return 0;
    }

    /**
     * Calls Exceptions.throwIfFatal(), cancels the upstream and signals the error.
     *
     * @param t the exception to report
     */
    protected final void fail(Throwable t) {
        // Fatal errors are rethrown before anything else. Otherwise the upstream is cancelled
        // before the error goes downstream, and onError's done check keeps it to one signal.
        Exceptions.throwIfFatal(t);
        upstream.cancel();
        onError(t);
    }

    /**
     * Decides whether the downstream's onSubscribe is called from onSubscribe.
     *
     * @return true to call the downstream's onSubscribe
     */
    protected boolean beforeDownstream() {
        return true;
    }
}
