/*
 * Abstract scheduler with one shared ImmediateScheduler instance created at class load; schedule
 * takes a FinishListener callback.
 */
package unnamed;

public abstract class Scheduler2 {

	private static final Scheduler2 instance = new ImmediateScheduler();

	public static Scheduler2 getInstance() {
		return instance;
	}

	public abstract void schedule(FinishListener listener);

	public interface FinishListener {
		void onFinish();
	}
}
