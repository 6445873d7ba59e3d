package unnamed;

import com.huawei.mycenter.router.ServiceRouter;
import com.huawei.mycenter.servicekit.bean.DeviceIdInfo;

import java.util.List;

/**
 * The device id service's contract. Callers reach the implementation that the router registers
 * (the {@code @RouterService} DeviceIdService) through the static accessor.
 */
public interface DeviceIdProvider {
    DeviceIdInfo getDeviceId();

    String getUDID2();

    /**
     * The registered service's id, or no id (type -1) when no service is registered.
     */
    static DeviceIdInfo getDeviceIdInfo() {
        List<DeviceIdProvider> providers = ServiceRouter.getServices(DeviceIdProvider.class);
        return providers.isEmpty() ? new DeviceIdInfo(null, -1) : providers.get(0).getDeviceId();
    }
}
