package unnamed;

/**
 * AIDL 调用任务类
 */
public class AidlCallTask extends com.huawei.hmf.orb.aidl.communicate.a<AidlCallTask.Response> {
    /**
     * 处理请求，并通过父类持有的对象回传结果
     */
    @Override
    protected void e(Response response) {
        // Sends an empty Request; the response argument is not read.
        AidlCallTask.Request request = new AidlCallTask.Request();
        InstanceRegistry.getOrCreate(ServiceConstants.INSTANCE_KEY);
        com.huawei.hmf.orb.aidl.DiscoveryServiceRegistry.getInstance().getServices();
        a.b(request);
    }

    public static class Request implements Message {
    }

    public static class Response implements Message {
    }
}
