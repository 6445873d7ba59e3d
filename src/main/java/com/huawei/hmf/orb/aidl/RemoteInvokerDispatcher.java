package com.huawei.hmf.orb.aidl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ArgumentCaster;
import unnamed.ErrorCodeException;

public class RemoteInvokerDispatcher {

    private static Map<String, InvokerProvider> invokers = new HashMap<>();

    static {
        // Only this descriptor has an invoker.
        invokers.put("com.huawei.hmf.orb.aidl.IRemoteActivity", RemoteActivityInvoker.instance);
    }

    /**
     * An unknown descriptor returns null. Any exception from create is wrapped with code
     * 207135001.
     */
    public static ReflectiveServiceInvoker dispatch(String str, String str2, List<ArgumentCaster> list) throws ErrorCodeException {
        InvokerProvider invokerProvider = invokers.get(str);
        if (invokerProvider != null) {
            try {
                return invokerProvider.create(str2, list);
            } catch (Exception e) {
                throw new ErrorCodeException(207135001, e);
            }
        }
        return null;
    }
}
