package unnamed;

/**
 * AIDL 调用任务类
 */
public class AidlCallTask extends com.huawei.hmf.orb.aidl.communicate.a<AidlCallTask.Response2> {
    /**
     * 处理请求，并通过父类持有的对象回传结果
     */
    @Override
    protected void e(Response2 response) {
        // Sends an empty Request2; the response argument is not read.
        AidlCallTask.Request2 request = new AidlCallTask.Request2();
        InstanceRegistry.getOrCreate(ServiceConstants.INSTANCE_KEY);
        com.huawei.hmf.orb.aidl.DiscoveryServiceRegistry.getInstance().getServices();
        a.b(request);
    }

    public static class Request2 implements Message {
    }

    public static class Response2 implements Message {
    }
}
