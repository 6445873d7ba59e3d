package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.LightMedalRequest;
import com.huawei.mycenter.networkapikit.bean.response.LightMedalResponse;

public class LightMedalApi extends AbstractNetworkRequest<LightMedalRequest, LightMedalResponse> {
    /**
     * Does not override isCacheSupported, so caching follows AbstractNetworkRequest's default.
     */
    public LightMedalApi() {
        super("privileges/v1/getMedal");
    }
}
