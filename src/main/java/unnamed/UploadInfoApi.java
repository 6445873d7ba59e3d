/*
 * Ties the upload-info request and response types to one fixed endpoint path given to the base
 * request class.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.UploadInfoRequest;
import com.huawei.mycenter.networkapikit.bean.response.UploadInfoResponse;

public class UploadInfoApi extends AbstractNetworkRequest<UploadInfoRequest, UploadInfoResponse> {
    public UploadInfoApi() {
        super("community/v1/getUploadInfo");
    }
}
