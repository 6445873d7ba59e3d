/*
 * Declares the request for the member/v1/apkPresentInfo endpoint, sending a BaseRequestEntity and
 * parsing an ApkPresetInfoResponse.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.response.ApkPresetInfoResponse;
import com.huawei.mycenter.networkkit.bean.request.BaseRequestEntity;

public class ApkPresetInfoApi extends AbstractNetworkRequest<BaseRequestEntity, ApkPresetInfoResponse> {
    public ApkPresetInfoApi() {
        super("member/v1/apkPresentInfo");
    }

    /**
     * Returning false tells AbstractNetworkRequest that this request does not support caching.
     */
    @Override
    protected boolean isCacheSupported() {
        return false;
    }
}
