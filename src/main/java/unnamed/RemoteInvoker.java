package unnamed;

public interface RemoteInvoker {
    /**
     * The proxy arrives asynchronously through the returned Task.
     */
    Task<? extends ServiceProxy> invoke(final Object obj, final com.huawei.hmf.orb.aidl.communicate.b communicator);
}
