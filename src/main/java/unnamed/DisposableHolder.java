package unnamed;

public class DisposableHolder implements Releasable {

    private Disposable2 disposable;

    private final ResultCallback12 provider;

    public DisposableHolder(ResultCallback12 provider) {
        this.provider = provider;
    }

    @Override
    public void release() {
        Disposable2 disposable2 = this.disposable;
        if (disposable2 != null) {
            disposable2.dispose();
        }
    }
}
