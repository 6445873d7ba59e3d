package com.huawei.hmf.orb.aidl;

import java.util.Collections;
import java.util.Set;

/**
 * The app's discovery service, declared in the manifest. The app lists no services of its own here: a client
 * reaches the ones that DiscoveryServiceRegistry holds.
 */
public class AppDiscoveryService extends RemoteDiscoveryService {
    @Override
    protected Set<String> getServiceNames() {
        return Collections.emptySet();
    }
}
