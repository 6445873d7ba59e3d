/*
 * Binds the crowdtest/v1/downloadApp endpoint to a network request that sends a
 * CrowdTestDownloadAppRequest and expects a BaseResponse.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.CrowdTestDownloadAppRequest;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

/**
 * 上报点击下载
 */
public class CrowdTestDownloadAppApi extends AbstractNetworkRequest<CrowdTestDownloadAppRequest, BaseResponse> {
    /**
     * 构造方法
     */
    public CrowdTestDownloadAppApi() {
        super("crowdtest/v1/downloadApp");
    }
}
