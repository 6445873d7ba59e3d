/*
 * Turns an ObservableSource into a blocking Iterable. Each iterator() call subscribes a fresh
 * observer that is also the returned Iterator. Emission callbacks write to a single-producer
 * single-consumer queue or set the done and error flags, then wake waiters under the lock. hasNext
 * parks the consuming thread on the condition until an item, termination or disposal appears. The
 * queue type assumes one emitting thread and one iterating thread per iterator.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.BlockingHelper;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.operators.SpscLinkedArrayQueue;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class BlockingIterable<T> implements Iterable<T> {

    final ObservableSource<? extends T> source;

    /**
     * Only a capacity hint for the queue's chunks. The queue is not bounded by it, so a fast
     * source can buffer without limit.
     */
    final int bufferSize;

    public BlockingIterable(ObservableSource<? extends T> source, int bufferSize) {
        this.source = source;
        this.bufferSize = bufferSize;
    }

    @Override
    public Iterator<T> iterator() {
        BlockingIteratorObserver<T> it = new BlockingIteratorObserver<T>(bufferSize);
        source.subscribe(it);
        return it;
    }

    static final class BlockingIteratorObserver<T> extends AtomicReference<Disposable> implements Observer<T>,
            Iterator<T>, Disposable {

        private static final long serialVersionUID = 6695226475494099826L;

        final SpscLinkedArrayQueue<T> queue;

        final Lock lock;

        final Condition condition;

        /**
         * Written after error in onError. A reader that sees done as true therefore also sees any
         * error.
         */
        volatile boolean done;

        volatile Throwable error;

        BlockingIteratorObserver(int capacityHint) {
            this.queue = new SpscLinkedArrayQueue<T>(capacityHint);
            this.lock = new ReentrantLock();
            this.condition = lock.newCondition();
        }

        /**
         * Signalling while holding the lock closes a gap. A consumer that has rechecked its wait
         * condition under the lock cannot miss a wakeup before it reaches await.
         */
        void signalWaiters() {
            lock.lock();
            try {
                condition.signalAll();
            } finally {
                lock.unlock();
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            signalWaiters();
        }

        @Override
        public boolean hasNext() {
            for (; ; ) {
                // After disposal, queued items are abandoned. A recorded error is still thrown;
                // otherwise iteration just ends.
                if (isDisposed()) {
                    Throwable e = error;
                    if (e != null) {
                        throw ExceptionHelper.wrapOrThrow(e);
                    }
                    return false;
                }
                // done is read before the queue is checked. An item offered before onComplete is
                // already queued by the time done is seen, so "done and empty" truly means
                // finished.
                boolean d = done;
                boolean empty = queue.isEmpty();
                if (d) {
                    Throwable e = error;
                    if (e != null) {
                        // An error is thrown as soon as it is seen, even if items are still
                        // buffered.
                        throw ExceptionHelper.wrapOrThrow(e);
                    } else if (empty) {
                        return false;
                    }
                }
                if (empty) {
                    try {
                        // Lets RxJavaPlugins forbid blocking on the current thread before the wait
                        // begins.
                        BlockingHelper.verifyNonBlocking();
                        lock.lock();
                        try {
                            // The condition is rechecked under the lock, and the loop absorbs
                            // spurious wakeups. After waking, the outer loop judges the state
                            // again.
                            while (!done && queue.isEmpty() && !isDisposed()) {
                                condition.await();
                            }
                        } finally {
                            lock.unlock();
                        }
                    } catch (InterruptedException ex) {
                        // On interruption, the iterator disposes the upstream and wakes other
                        // waiters. It then rethrows the interruption wrapped as an unchecked
                        // exception.
                        DisposableHelper.dispose(this);
                        signalWaiters();
                        throw ExceptionHelper.wrapOrThrow(ex);
                    }
                } else {
                    return true;
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public T next() {
            // The blocking wait happens in hasNext. With a single consumer, poll after a true
            // result returns the item that was seen.
            if (hasNext()) {
                return queue.poll();
            }
            throw new NoSuchElementException();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("remove");
        }

        @Override
        public void onComplete() {
            done = true;
            signalWaiters();
        }

        @Override
        public void onError(Throwable t) {
            // error is set before done, which gives the ordering hasNext depends on.
            error = t;
            done = true;
            signalWaiters();
        }

        @Override
        public void onNext(T t) {
            queue.offer(t);
            signalWaiters();
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }
    }
}
