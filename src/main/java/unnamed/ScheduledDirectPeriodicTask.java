/*
 * Runnable wrapper that records its running thread while the wrapped action runs and clears it
 * afterwards.
 */
package unnamed;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class ScheduledDirectPeriodicTask extends DisposableTask implements Runnable {

    private static final long serialVersionUID = 1811839108042568751L;

    public ScheduledDirectPeriodicTask(Runnable action, boolean tracked) {
        super(action, tracked);
    }

    @Override
    public void run() {
        runThread = Thread.currentThread();
        try {
            runnable.run();
        } catch (Throwable ex) {
            dispose();
            runThread = null;
            RxJavaPlugins.onError(ex);
            throw ex;
        }
        runThread = null;
    }
}
