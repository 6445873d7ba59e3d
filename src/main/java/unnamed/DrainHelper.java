/*
 * Helpers for a drain loop that hands queued values to an Observer. drainLoop polls the queue and
 * emits each value through qd, asking checkTerminated before each step whether to stop.
 * checkTerminated disposes and clears on disposal, and delivers onError or onComplete once the
 * terminal flag is set, honouring delayError.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class DrainHelper {

    /**
     * Returns true once draining must stop. Disposal wins over everything. Without delayError, a
     * stored error is delivered at once and the queue cleared even if values remain. With
     * delayError, error or completion waits until the queue is empty.
     */
    public static <T, U> boolean checkTerminated(boolean d, boolean empty, Observer<?> a, boolean delayError,
                                          ClearableQueue<?> q, Disposable s, FusedQueue<T, U> qd) {
        if (qd.isDisposed()) {
            q.clear();
            s.dispose();
            return true;
        }

        if (d) {
            if (delayError) {
                if (empty) {
                    if (s != null) {
                        s.dispose();
                    }
                    Throwable err = qd.getError();
                    if (err != null) {
                        a.onError(err);
                    } else {
                        a.onComplete();
                    }
                    return true;
                }
            } else {
                Throwable err = qd.getError();
                if (err != null) {
                    q.clear();
                    if (s != null) {
                        s.dispose();
                    }
                    a.onError(err);
                    return true;
                } else
                if (empty) {
                    if (s != null) {
                        s.dispose();
                    }
                    a.onComplete();
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The sign picks the queue type. Example: -16 gives a LinkedChunkQueue with 16, and 16 gives
     * an SpscArrayQueue with 16. For Integer.MIN_VALUE the negation overflows and stays negative.
     */
    public static <T> ClearableQueue<T> createQueue(int capacityHint) {
        if (capacityHint < 0) {
            return new LinkedChunkQueue<T>(-capacityHint);
        }
        return new SpscArrayQueue<T>(capacityHint);
    }

    public static <T, U> void drainLoop(SimpleQueue<T> q, Observer<? super U> a,
                                 boolean delayError, Disposable s, FusedQueue<T, U> qd) {
        // Starts at 1 for this call's pass. After each pass, qd.requestFusion(-missed) returns the
        // new count, zero ends the loop, and any other value runs another full pass.
        int missed = 1;

        for (;;) {
            if (checkTerminated(qd.isCancelled(), q.isEmpty(), a, delayError, q, s, qd)) {
                return;
            }

            for (;;) {
                // The flag is read before poll, so an empty poll is judged with a flag value taken
                // no later than the poll.
                boolean d = qd.isCancelled();
                T v = q.poll();

                boolean empty = v == null;

                if (checkTerminated(d, empty, a, delayError, q, s, qd)) {
                    return;
                }

                if (empty) {
                    break;
                }

                qd.emit(a, v);
            }

            missed = qd.requestFusion(-missed);
            if (missed == 0) {
                return;
            }
        }
    }
}
