/*
 * Holds a remote disposable and disposes it on release; release copies the field into a local once
 * and calls dispose only when it is set.
 */
package unnamed;

public class DisposableHolder implements Releasable {

    private RemoteDisposable disposable;

    private final TaskCompleteCallback provider;

    public DisposableHolder(TaskCompleteCallback provider) {
        this.provider = provider;
    }

    @Override
    public void release() {
        RemoteDisposable currentDisposable = this.disposable;
        if (currentDisposable != null) {
            currentDisposable.dispose();
        }
    }
}
