/*
 * Declares a network request class bound to the relative path privileges/v1/autoLightMedals,
 * taking a LightMedalRequest and yielding an AutoLightMedalResponse.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.LightMedalRequest;
import com.huawei.mycenter.networkapikit.bean.response.AutoLightMedalResponse;

public class AutoLightMedalApi extends AbstractNetworkRequest<LightMedalRequest, AutoLightMedalResponse> {

    public AutoLightMedalApi() {
        super("privileges/v1/autoLightMedals");
    }
}
