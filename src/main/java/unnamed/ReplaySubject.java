/*
 * Caches every upstream event and replays it to each observer, connecting to the source only once,
 * on the first subscription. Values are appended into a chain of fixed-size ReplayNode arrays
 * starting at head, and a global index counts all values received. Each subscriber keeps its own
 * node, offset and emitted count, and drain delivers values until that count reaches the global
 * index, then sends the stored terminal event once done is set. Subscribers live in a
 * copy-on-write array swapped by compareAndSet, which onError and onComplete replace with
 * TERMINATED.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Caches upstream events in linked fixed-size nodes and replays them to every Observer.
 */
public final class ReplaySubject<T> extends AbstractObservable<T, T> implements Observer<T> {

    final ReplayNode<T> head;

    ReplayNode<T> tail;

    /**
     * Number of filled slots in the tail node, from 0 up to capacity.
     */
    int size;

    final int capacity;

    final AtomicReference<ReplayObserver<T>[]> subscribers;

    /**
     * Two distinct empty arrays compared by identity: EMPTY_SUBSCRIBERS means no subscribers are
     * stored, while TERMINATED means a terminal event arrived and no more subscribers are stored.
     */
    static final ReplayObserver[] EMPTY_SUBSCRIBERS = new ReplayObserver[0];
    static final ReplayObserver[] TERMINATED = new ReplayObserver[0];

    final AtomicBoolean connected;

    volatile boolean done;
    Throwable error;

    /**
     * Total count of values received; a subscriber is caught up when its emitted count equals
     * this.
     */
    volatile long index;

    /**
     * Constructor.
     *
     * @param source   source
     * @param capacity 每个缓存节点的容量
     */
    public ReplaySubject(Observable<T> source, int capacity) {
        super(source);
        this.capacity = capacity;
        this.connected = new AtomicBoolean();
        this.head = new ReplayNode<>(capacity);
        this.tail = head;
        this.subscribers = new AtomicReference<>(EMPTY_SUBSCRIBERS);
    }

    /**
     * Retries until its array swap wins over concurrent changes. Once the subject is terminated
     * the observer is not stored, but subscribeActual still drains it, so it gets the cached
     * values and the terminal event.
     */
    void add(ReplayObserver<T> consumer) {
        for (;;) {
            ReplayObserver<T>[] a = subscribers.get();
            if (a == TERMINATED) {
                return;
            }
            int n = a.length;

            @SuppressWarnings("unchecked")
            ReplayObserver<T>[] b = new ReplayObserver[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = consumer;

            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    /**
     * Removing an observer that is absent, or removing from an empty array, changes nothing.
     * Example: removing B from [A, B, C] copies A, then C, into a two-slot array.
     */
    void remove(ReplayObserver<T> consumer) {
        for (;;) {
            ReplayObserver<T>[] a = subscribers.get();
            int n = a.length;
            if (n == 0) {
                return;
            }

            int j = -1;

            for (int i = 0; i < n; i++) {
                if (a[i] == consumer) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            ReplayObserver[] b;
            if (n == 1) {
                b = EMPTY_SUBSCRIBERS;
            } else {
                b = new ReplayObserver[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }

            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }


    void drain(ReplayObserver<T> rs) {
        // Acts as a work-in-progress counter: only the call that raises it from 0 runs the loop,
        // and other calls just increment it so the running loop goes around again.
        if (rs.getAndIncrement() != 0) {
            return;
        }

        final Observer<? super T> a = rs.downstream;
        int missed = 1;
        long index = rs.emitted;
        int offset = rs.index;
        ReplayNode<T> node = rs.node;
        final int size = capacity;

        for (;;) {
            if (rs.cancelled) {
                rs.node = null;
                return;
            }

            boolean d = done;
            boolean empty = this.index == index;

            if (d && empty) {
                rs.node = null;
                Throwable ex = error;
                if (ex != null) {
                    a.onError(ex);
                } else {
                    a.onComplete();
                }
                return;
            }

            if (!empty) {

                // An offset equal to the node capacity means this node has been fully read; e.g.
                // with capacity 4, the fifth value is at offset 0 of the next node.
                if (offset == size) {
                    node = node.next;
                    offset = 0;
                }

                a.onNext(node.values[offset]);

                offset++;
                index++;

                continue;
            }

            rs.emitted = index;
            rs.index = offset;
            rs.node = node;
            // Subtracts the drain requests already handled; a nonzero result means more calls
            // arrived during the loop, so it loops again.
            missed = rs.addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
    
    static final class ReplayObserver<T> extends AtomicInteger implements Disposable {
        private static final long serialVersionUID = 6770240836423125754L;

        final Observer<? super T> downstream;

        final ReplaySubject<T> parent;

        ReplayNode<T> node;

        int index;

        long emitted;

        volatile boolean cancelled;

        ReplayObserver(Observer<? super T> downstream, ReplaySubject<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
            this.node = parent.head;
        }

        @Override
        public void dispose() {
            if (!cancelled) {
                cancelled = true;

                parent.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }
    }

    @Override
    public void onSubscribe(Disposable s) {
    }

    @Override
    public void onNext(T t) {


        int s = size;
        // Tail is full: start a new node of the same size holding this value. E.g. with capacity
        // 2, the third value opens a second node and size becomes 1.
        if (s == capacity) {

            ReplayNode<T> n = new ReplayNode<>(s);
            n.values[0] = t;
            size = 1;
            tail.next = n;
            tail = n;

        } else {
            tail.values[s] = t;
            size = s + 1;
        }

        // The index rises only after the value is stored, so a drain that sees the new index finds
        // the value in place.
        index++;

        for (ReplayObserver<T> rs : subscribers.get()) {
            drain(rs);
        }
    }

    @Override
    public void onError(Throwable t) {
        error = t;
        done = true;

        for (ReplayObserver<T> rs : subscribers.getAndSet(TERMINATED)) {
            drain(rs);
        }
    }

    @Override
    public void onComplete() {
        done = true;

        for (ReplayObserver<T> rs : subscribers.getAndSet(TERMINATED)) {
            drain(rs);
        }
    }


    @Override
    protected void subscribeActual(Observer<? super T> observer) {

        // The observer receives its Disposable before it is added, so it can already dispose
        // during onSubscribe.
        ReplayObserver<T> rs = new ReplayObserver<>(observer, this);
        observer.onSubscribe(rs);
        add(rs);

        // The get check skips the compareAndSet once connected. Only the winning caller subscribes
        // to the source, whose events then drain every stored observer; later subscribers drain
        // the cache immediately.
        if (!connected.get() && connected.compareAndSet(false, true)) {
            source.subscribe(this);
        } else {
            drain(rs);
        }
    }
    static final class ReplayNode<T> {

        final T[] values;

        volatile ReplayNode<T> next;

        @SuppressWarnings("unchecked")
        ReplayNode(int capacity) {
            values = (T[])new Object[capacity];
        }
    }
}
