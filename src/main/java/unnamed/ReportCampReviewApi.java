/*
 * Network request bound to the campaigns/v1/reportCampReview path, pairing ReportCampReviewRequest
 * with its response type, with caching turned off through isCacheSupported.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.ReportCampReviewRequest;
import com.huawei.mycenter.networkapikit.bean.response.ReportCampReviewResponse;

public class ReportCampReviewApi extends AbstractNetworkRequest<ReportCampReviewRequest, ReportCampReviewResponse> {
    public ReportCampReviewApi() {
        super("campaigns/v1/reportCampReview");
    }

    @Override
    protected boolean isCacheSupported() {
        return false;
    }
}
