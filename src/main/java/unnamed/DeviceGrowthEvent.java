package unnamed;

import com.huawei.mycenter.networkapikit.bean.UserDeviceGrowthValue;

/**
 * Posted when the growth value the bound devices can still hand over has been read.
 */
public class DeviceGrowthEvent {
    private final UserDeviceGrowthValue growthValue;

    public DeviceGrowthEvent(UserDeviceGrowthValue growthValue) {
        this.growthValue = growthValue;
    }

    public UserDeviceGrowthValue getGrowthValue() {
        return growthValue;
    }
}
