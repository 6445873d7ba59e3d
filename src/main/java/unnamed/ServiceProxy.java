package unnamed;

/**
 * A service object handed to a remote caller: its methods are invoked by name, and it is let go of on
 * release.
 */
public abstract class ServiceProxy<T> implements Releasable {
    private final T instance;

    protected ServiceProxy(T instance) {
        this.instance = instance;
    }

    protected T getInstance() {
        return instance;
    }

    public abstract String getServiceKey();

    public abstract Class getServiceClass();

    public abstract Object invokeMethod(String name, Object... args);

    @Override
    public void release() {
    }
}
