package unnamed;

import com.huawei.mycenter.networkapikit.bean.ServiceInfo;
import com.huawei.mycenter.networkapikit.bean.SubInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a subscription response into list rows: one per service, in the services' order, with the
 * subscription of the same service id when the user has one.
 */
public final class SubscriptionItemMapper {
    private SubscriptionItemMapper() {
    }

    public static List<SubscriptionItem> mapToItems(List<ServiceInfo> serviceInfos, List<SubInfo> subInfos) {
        List<SubscriptionItem> items = new ArrayList<>();
        for (ServiceInfo service : serviceInfos) {
            SubInfo match = null;
            if (subInfos != null) {
                for (SubInfo sub : subInfos) {
                    if (sub.getServiceID() != null && sub.getServiceID().equals(service.getServiceID())) {
                        match = sub;
                        break;
                    }
                }
            }
            items.add(new SubscriptionItem(service, match, match != null));
        }
        return items;
    }
}
