package unnamed;

public class AidlCommunicator implements RemoteInvoker {
    @Override
    public InvokeResult<com.huawei.hmf.orb.aidl.c> invoke(Object invoke, com.huawei.hmf.orb.aidl.communicate.b dispatcher) {
        // A non-ResultCallback12 argument throws ClassCastException. The callback completes
        // immediately, before the result is returned.
        ResultCallback12 callback = (ResultCallback12) invoke;
        InvokeResult result = new InvokeResult<>(new com.huawei.hmf.orb.aidl.c<>(null));
        callback.onComplete(new ResultListener<Object>() {
        });
        return result;
    }
}
