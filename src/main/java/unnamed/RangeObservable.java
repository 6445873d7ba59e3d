/*
 * Observable that emits the longs from start up to but excluding start + count, then completes. On
 * subscribe it hands the observer a RangeDisposable and runs it at once. In normal mode, run
 * pushes each value while not disposed. If the observer asked for synchronous fusion, run does
 * nothing and the observer pulls values with poll until it returns null. The inherited int state
 * is the stop flag: nonzero means disposed or finished.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.observers.BasicIntQueueDisposable;

/**
 * 依次发出 [start, start + count) 区间内的数值
 */
public final class RangeObservable extends Observable<Long> {

    private final long start;
    private final long count;

    public RangeObservable(long start, long count) {
        this.start = start;
        this.count = count;
    }

    @Override
    protected void subscribeActual(Observer<? super Long> observer) {
        // Example: start 5 and count 3 give end 8 and emit 5, 6, 7; loops stop at i == end, so
        // count 0 emits only completion.
        RangeDisposable parent = new RangeDisposable(observer, start, start + count);
        observer.onSubscribe(parent);
        parent.run();
    }

    /**
     * 同步发射区间数值，也可作为同步融合队列被下游拉取
     */
    static final class RangeDisposable extends BasicIntQueueDisposable<Long> {

        private static final long serialVersionUID = 396518478098735504L;

        final Observer<? super Long> downstream;
        final long end;

        long index;
        boolean fused;

        RangeDisposable(Observer<? super Long> actual, long start, long end) {
            this.downstream = actual;
            this.index = start;
            this.end = end;
        }

        @Override
        public Long poll() {
            long i = index;
            if (i != end) {
                index = i + 1;
                return i;
            } else {
                lazySet(1);
                return null;
            }
        }

        @Override
        public void clear() {
            index = end;
            lazySet(1);
        }

        /**
         * 仅支持同步融合模式
         */
        @Override
        public int requestFusion(int mode) {
            // Only the synchronous bit of the requested mode is honoured; any other request gets
            // 0, so values are pushed by run.
            if ((mode & 1) != 0) {
                fused = true;
                return 1;
            }
            return 0;
        }

        @Override
        public void dispose() {
            set(1);
        }

        @Override
        public boolean isDisposed() {
            return get() != 0;
        }

        @Override
        public boolean isEmpty() {
            return index == end;
        }

        void run() {
            if (fused) {
                return;
            }

            Observer<? super Long> downstream = this.downstream;
            long end = this.end;

            for (long i = index; i != end && get() == 0; i++) {
                downstream.onNext(i);
            }
            // Completes only if not disposed during the loop; setting the flag first makes
            // isDisposed report true afterwards.
            if (get() == 0) {
                lazySet(1);
                downstream.onComplete();
            }
        }
    }
}
