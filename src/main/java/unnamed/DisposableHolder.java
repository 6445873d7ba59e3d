package unnamed;

public class DisposableHolder implements Releasable {

    private RemoteDisposable disposable;

    private final TaskCompleteCallback provider;

    public DisposableHolder(TaskCompleteCallback provider) {
        this.provider = provider;
    }

    @Override
    public void release() {
        RemoteDisposable disposable2 = this.disposable;
        if (disposable2 != null) {
            disposable2.dispose();
        }
    }
}
