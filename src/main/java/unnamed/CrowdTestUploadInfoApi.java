/*
 * Network request bound to the crowdtest/v1/getUploadInfo path, pairing CrowdTestUploadRequest
 * with CrowdTestUploadResponse under the base class's caching rules.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.CrowdTestUploadRequest;
import com.huawei.mycenter.networkapikit.bean.response.CrowdTestUploadResponse;

public class CrowdTestUploadInfoApi extends AbstractNetworkRequest<CrowdTestUploadRequest, CrowdTestUploadResponse> {
    public CrowdTestUploadInfoApi() {
        super("crowdtest/v1/getUploadInfo");
    }
}
