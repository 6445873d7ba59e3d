package unnamed;

import com.huawei.agconnect.datastore.annotation.SharedPreference;

public class AccessNetworkConfig {
    private static AccessNetworkConfig instance = new AccessNetworkConfig();
    @SharedPreference(key = "enableAccessNetwork", fileName = "AGConnectAccessNetwork")
    boolean enableAccessNetwork = false;

    private AccessNetworkConfig() {
    }

    public static AccessNetworkConfig getInstance() {
        return instance;
    }

    /**
     * Verify that the network request is allowed.
     *
     * @return a request allowed flag. Return true if the SDK is allowed to access the network.
     * Otherwise, return false.
     */
    public boolean isAccessNetworkEnabled() {
        // Injection runs on every call, so the flag is re-read from the annotated preference each
        // time. The constructor is private, so instance is this object.
        DataStoreInjector.getInstance().inject(instance);
        return enableAccessNetwork;
    }
}
