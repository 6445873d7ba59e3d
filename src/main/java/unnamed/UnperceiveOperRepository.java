package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.ReportUnperceiveOperRequest;
import com.huawei.mycenter.networkapikit.bean.response.ReportUnperceiveOperResponse;

/**
 * Reports the posts a user saw or acted on without a visible step (exposure and similar).
 */
public class UnperceiveOperRepository
        extends AbstractNetworkRequest<ReportUnperceiveOperRequest, ReportUnperceiveOperResponse> {
    public UnperceiveOperRepository() {
        super("community/v1/reportUnperceiveOper");
    }

    public void report(RequestConsumer<ReportUnperceiveOperRequest> requestConsumer,
            ResponseConsumer<ReportUnperceiveOperResponse> responseConsumer) {
        sendRequest(requestConsumer::transform, responseConsumer::onResponse);
    }
}
