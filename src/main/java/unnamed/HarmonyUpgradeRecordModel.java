package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.HarmonyUpgradeRecordRequest;
import com.huawei.mycenter.networkapikit.bean.response.HarmonyUpgradeRecordResponse;

/**
 * Records the device's HarmonyOS upgrade, signed with the device-bind key. Its path is the one
 * that BaseRepository sends with the device's serial number.
 */
public class HarmonyUpgradeRecordModel
        extends AbstractNetworkRequest<HarmonyUpgradeRecordRequest, HarmonyUpgradeRecordResponse> {
    public HarmonyUpgradeRecordModel() {
        super("privileges/public/v1/medal/hmupgrade");
    }

    @Override
    protected boolean isCacheSupported() {
        return false;
    }
}
