package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.OsMedalRequest;
import com.huawei.mycenter.networkapikit.bean.response.OsMedalResponse;

/**
 * Asks for the HarmonyOS upgrade medal. The code names no path, so one is made from the request's
 * name.
 */
public class HarmonyMedalRequest extends AbstractNetworkRequest<OsMedalRequest, OsMedalResponse> {
    public HarmonyMedalRequest() {
        super("privileges/v1/queryOsMedal");
    }

    @Override
    protected boolean isCacheSupported() {
        return false;
    }
}
