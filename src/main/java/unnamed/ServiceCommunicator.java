/*
 * Handles a request by releasing the instance registered under ServiceConstants.INSTANCE_KEY and
 * then passing an empty reply to a.b. Neither payload type has fields.
 */
package unnamed;

public class ServiceCommunicator extends com.huawei.hmf.orb.aidl.communicate.a<ServiceCommunicator.RequestPayload> {
    @Override
    protected void e(RequestPayload requestPayload) {
        ReplyPayload replyPayload = new ReplyPayload();
        InstanceRegistry.release(ServiceConstants.INSTANCE_KEY);
        a.b(replyPayload);
    }

    public static class RequestPayload implements Message {
    }

    public static class ReplyPayload implements Message {
    }
}
