/*
 * Provides the shared RxJava schedulers. Each field is set once, when the class initializes,
 * through an RxJavaPlugins init hook that is given a Supplier. Each Supplier's get reads a nested
 * class whose static field creates the scheduler, so that scheduler is built only when get runs.
 * The public getters pass the stored scheduler through the matching RxJavaPlugins on-hook at every
 * call, so an installed handler can substitute it. getTrampolineScheduler returns its instance
 * without any hook.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;
import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class Schedulers {

    static final Scheduler singleScheduler = RxJavaPlugins.initSingleScheduler(new SingleHolder());
    static final Scheduler computationScheduler = RxJavaPlugins.initComputationScheduler(new ComputationHolder());
    static final Scheduler ioScheduler = RxJavaPlugins.initIoScheduler(new IoHolder());
    static final Scheduler trampolineScheduler = TrampolineScheduler.getInstance();
    static final Scheduler newThreadScheduler = RxJavaPlugins.initNewThreadScheduler(new NewThreadHolder());

    /**
     * Supplies the SingleScheduler held by ParallelHolder.
     */
    static final class SingleHolder implements Supplier<Scheduler> {
        @Override
        public Scheduler get() {
            return ParallelHolder.scheduler;
        }
    }

    /**
     * Supplies the ComputationScheduler held by CallbackHolder.
     */
    static final class ComputationHolder implements Supplier<Scheduler> {
        @Override
        public Scheduler get() {
            return CallbackHolder.scheduler;
        }
    }

    /**
     * Supplies the IoScheduler held by ExecutorHolder.
     */
    static final class IoHolder implements Supplier<Scheduler> {
        @Override
        public Scheduler get() {
            return ExecutorHolder.scheduler;
        }
    }

    /**
     * Supplies the NewThreadScheduler held by TrampolineHolder.
     */
    static final class NewThreadHolder implements Supplier<Scheduler> {
        @Override
        public Scheduler get() {
            return TrampolineHolder.scheduler;
        }
    }

    static final class ParallelHolder {
        static final Scheduler scheduler = new SingleScheduler();
    }

    static final class CallbackHolder {
        static final Scheduler scheduler = new ComputationScheduler();
    }

    static final class ExecutorHolder {
        static final Scheduler scheduler = new IoScheduler();
    }

    static final class TrampolineHolder {
        static final Scheduler scheduler = new NewThreadScheduler();
    }

    public static Scheduler getSingleScheduler() {
        return RxJavaPlugins.onSingleScheduler(singleScheduler);
    }

    public static Scheduler getComputationScheduler() {
        return RxJavaPlugins.onComputationScheduler(computationScheduler);
    }

    public static Scheduler getIoScheduler() {
        return RxJavaPlugins.onIoScheduler(ioScheduler);
    }

    public static Scheduler getTrampolineScheduler() {
        return trampolineScheduler;
    }

    public static Scheduler getNewThreadScheduler() {
        return RxJavaPlugins.onNewThreadScheduler(newThreadScheduler);
    }
}
