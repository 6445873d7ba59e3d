package unnamed;

/**
 * Receives the exceptions that {@link ActivityProtector} catches: those thrown while the main
 * thread runs a message, and those that end another thread.
 */
public abstract class ExceptionHandlerBase implements Thread.UncaughtExceptionHandler {
    protected abstract void handleException(Throwable throwable);

    protected abstract void handleUncaughtException(Thread thread, Throwable throwable);

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        handleUncaughtException(thread, throwable);
    }
}
