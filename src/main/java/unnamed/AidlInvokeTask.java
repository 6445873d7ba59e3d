package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.huawei.hmf.orb.aidl.ReflectiveServiceInvoker;
import com.huawei.hmf.orb.aidl.RemoteInvokerDispatcher;

import java.util.List;

/**
 * The "InvokeService" communicator: has the invoker of the request's descriptor make the named service, calls
 * the named method with the caller's arguments and replies with its result, or with the error code when the
 * service can not be made. The service is kept with the connection's instances until the caller disconnects.
 */
public class AidlInvokeTask extends com.huawei.hmf.orb.aidl.communicate.a<AidlInvokeTask.Request> {
    @Override
    protected void e(Request request) {
        Reply reply = new Reply();
        try {
            ReflectiveServiceInvoker invoker =
                RemoteInvokerDispatcher.dispatch(request.descriptor, request.service, request.serviceArgs);
            if (invoker != null) {
                InstanceRegistry.getOrCreate(ServiceConstants.INSTANCE_KEY).add(invoker);
                reply.result = new Gson().toJsonTree(invoker.invokeMethod(request.method, request.args.toArray()));
            }
        } catch (ErrorCodeException e) {
            reply.code = e.code;
        }
        a.b(reply);
    }

    public static class Request implements Message {
        String descriptor;
        String service;
        List<ArgumentCaster> serviceArgs;
        String method;
        List<ArgumentCaster> args;
    }

    public static class Reply implements Message {
        int code;
        JsonElement result;
    }
}
