/*
 * Wires the base network request to the growth/v2/myTransState path, sending a plain
 * BaseRequestEntity and expecting GradeTransStateResponse.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.response.GradeTransStateResponse;
import com.huawei.mycenter.networkkit.bean.request.BaseRequestEntity;

public class GradeTransStateRequester extends AbstractNetworkRequest<BaseRequestEntity, GradeTransStateResponse> {
    public GradeTransStateRequester() {
        super("growth/v2/myTransState");
    }
}
