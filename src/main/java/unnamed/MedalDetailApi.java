/*
 * Binds MedalDetailRequest and MedalDetailResponse to the privileges/v1/medalDetail path through
 * AbstractNetworkRequest.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.MedalDetailRequest;
import com.huawei.mycenter.networkapikit.bean.response.MedalDetailResponse;

/**
 * 勋章详情Api
 */
public class MedalDetailApi extends AbstractNetworkRequest<MedalDetailRequest, MedalDetailResponse> {
    public MedalDetailApi() {
        super("privileges/v1/medalDetail");
    }
}
