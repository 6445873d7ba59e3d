/*
 * Gives a ManagedRunnable deposited with an AutoReleaseNestedHolder a weak form for submission:
 * transfer swaps such a runnable for a RunnableRefWrapper that reaches it only through a
 * WeakReference. The wrapper's run and record calls resolve the reference and forward to the
 * runnable, or do nothing once it has been collected.
 */
package com.huawei.hvi.ability.util.concurrent;

import com.huawei.hvi.ability.component.log.Logger;

import java.lang.ref.WeakReference;

/**
 * An execution unit
 * It can be combined with a holder for automatic resource release
 */
public abstract class AutoReleaseRunnable extends ManagedRunnable {
    private static final String TAG = "AutoReleaseRunnable";

    /**
     * Null when no holder was given; transfer uses this to pass such runnables through unchanged.
     */
    private final WeakReference<AutoReleaseRunnable> ref;

    public AutoReleaseRunnable(AutoReleaseNestedHolder holder) {
        if (holder == null) {
            ref = null;
            Logger.i(TAG, "deposit holder is null");
        } else {
            holder.deposit(this);
            ref = new WeakReference<>(this);
        }
    }

    private WeakReference<AutoReleaseRunnable> getRef() {
        return ref;
    }

    /**
     * return weak Runnable
     *
     * @param runnable the runnable to_be_converted
     * @return ref or the runnable
     */
    static Runnable transfer(Runnable runnable) {
        WeakReference<AutoReleaseRunnable> ref = null;
        if (runnable instanceof AutoReleaseRunnable) {
            ref = ((AutoReleaseRunnable) runnable).getRef();
        }
        // Example: a runnable built with a holder comes back wrapped; one built with a null
        // holder, or any other Runnable, comes back as itself.
        return ref == null ? runnable : new RunnableRefWrapper(ref);
    }

    private static final class RunnableRefWrapper implements RunnableHandle {
        private final WeakReference<AutoReleaseRunnable> ref;

        private final long id;

        private RunnableRefWrapper(WeakReference<AutoReleaseRunnable> ref) {
            this.ref = ref;
            // The id is captured once, at wrapping; -1 marks a reference that is null or already
            // cleared at that point.
            if (ref == null) {
                this.id = -1L;
            } else {
                final AutoReleaseRunnable runnable = ref.get();
                this.id = runnable == null ? -1L : runnable.getId();
            }
        }

        @Override
        public long getId() {
            return id;
        }

        @Override
        public void recordQueueNum(int queueNum) {
            if (ref == null) {
                return;
            }
            AutoReleaseRunnable runnable = ref.get();
            if (runnable != null) {
                runnable.recordQueueNum(queueNum);
            }
        }

        @Override
        public void recordSubmitTime() {
            if (ref == null) {
                return;
            }
            AutoReleaseRunnable runnable = ref.get();
            if (runnable != null) {
                runnable.recordSubmitTime();
            }
        }

        @Override
        public void run() {
            if (ref == null) {
                return;
            }
            // Resolved on each run rather than stored, so the wrapper holds no strong reference to
            // the runnable between calls.
            final AutoReleaseRunnable runnable = ref.get();
            if (runnable != null) {
                runnable.runWithScissors();
            } else {
                Logger.i(TAG, "runnable is released");
            }
        }
    }
}
