package unnamed;

public class AidlCommunicator implements RemoteInvoker {
    @Override
    public InvokeResult<com.huawei.hmf.orb.aidl.c> invoke(Object invoke, com.huawei.hmf.orb.aidl.communicate.b dispatcher) {
        // A non-TaskCompleteCallback argument throws ClassCastException. The callback completes
        // immediately, before the result is returned.
        TaskCompleteCallback callback = (TaskCompleteCallback) invoke;
        InvokeResult result = new InvokeResult<>(new com.huawei.hmf.orb.aidl.c<>(null));
        callback.onComplete(new ResultListener<Object>() {
        });
        return result;
    }
}
