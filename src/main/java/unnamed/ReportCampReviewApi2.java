package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.ReportCampReviewRequest;
import com.huawei.mycenter.networkapikit.bean.response.ReportCampReviewResponse;

public class ReportCampReviewApi2 extends AbstractNetworkRequest<ReportCampReviewRequest, ReportCampReviewResponse> {
    public ReportCampReviewApi2() {
        super("campaigns/v1/reportCampReview");
    }

    @Override
    protected boolean isCacheSupported() {
        return false;
    }
}
