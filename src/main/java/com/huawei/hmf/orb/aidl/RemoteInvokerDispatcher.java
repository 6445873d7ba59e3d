/*
 * Looks up an invoker provider by interface descriptor and asks it to build a
 * ReflectiveServiceInvoker for a service and its arguments. Only IRemoteActivity is mapped. An
 * unknown descriptor returns null, and any exception from create is wrapped in ErrorCodeException
 * 207135001.
 */
package com.huawei.hmf.orb.aidl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ArgumentCaster;
import unnamed.ErrorCodeException;

public class RemoteInvokerDispatcher {

    private static Map<String, InvokerProvider> invokers = new HashMap<>();

    static {
        invokers.put("com.huawei.hmf.orb.aidl.IRemoteActivity", RemoteActivityInvoker.instance);
    }

    public static ReflectiveServiceInvoker dispatch(String descriptor, String service, List<ArgumentCaster> serviceArgs) throws ErrorCodeException {
        InvokerProvider invokerProvider = invokers.get(descriptor);
        if (invokerProvider != null) {
            try {
                return invokerProvider.create(service, serviceArgs);
            } catch (Exception e) {
                throw new ErrorCodeException(207135001, e);
            }
        }
        return null;
    }
}
