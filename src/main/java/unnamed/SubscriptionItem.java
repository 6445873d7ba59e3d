package unnamed;

import com.huawei.mycenter.networkapikit.bean.ServiceInfo;
import com.huawei.mycenter.networkapikit.bean.SubInfo;

/**
 * One row of the subscription lists: a service, the user's subscription to it (null when there
 * is none) and whether the service is subscribed (dredged).
 */
public class SubscriptionItem {
    private final ServiceInfo serviceInfo;
    private final SubInfo subInfo;
    private final boolean dredge;

    public SubscriptionItem(ServiceInfo serviceInfo, SubInfo subInfo, boolean dredge) {
        this.serviceInfo = serviceInfo;
        this.subInfo = subInfo;
        this.dredge = dredge;
    }

    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    public SubInfo getSubInfo() {
        return subInfo;
    }

    public boolean isDredge() {
        return dredge;
    }
}
