package com.huawei.hmf.orb.aidl;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.List;

import unnamed.ArgumentCaster;

/*
 * Stand-in for the service framework SDK (RemoteActivityInvoker): makes an object of the class a remote caller
 * names, one that the discovery registry lists, with the caller's arguments cast to its constructor's
 * parameters.
 */

public final class RemoteActivityInvoker implements InvokerProvider {
    public static final RemoteActivityInvoker instance = new RemoteActivityInvoker();

    @Override
    public ReflectiveServiceInvoker create(String name, List<ArgumentCaster> args) throws Exception {
        if (!DiscoveryServiceRegistry.getInstance().getServices().contains(name)) {
            throw new ClassNotFoundException(name);
        }
        for (Constructor<?> constructor : Class.forName(name).getConstructors()) {
            Type[] types = constructor.getGenericParameterTypes();
            if (types.length == args.size()) {
                Object[] values = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    values[i] = args.get(i).cast(types[i]);
                }
                return new ReflectiveServiceInvoker<>(constructor.newInstance(values));
            }
        }
        throw new NoSuchMethodException(name);
    }
}
