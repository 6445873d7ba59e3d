/*
 * Request bound to the grade-info query path, with request and response types fixed by the generic
 * arguments.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.StaticLevelRequest;
import com.huawei.mycenter.networkapikit.bean.response.StaticLevelResponse;

public class GradeInfoQuery extends AbstractNetworkRequest<StaticLevelRequest, StaticLevelResponse> {
    public GradeInfoQuery() {
        super("growth/public/v2/queryGradeInfo");
    }

    /**
     * Returning false opts this endpoint out of the base class cache.
     */
    @Override
    protected boolean isCacheSupported() {
        return false;
    }
}
