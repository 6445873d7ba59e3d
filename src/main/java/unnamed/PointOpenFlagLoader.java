package unnamed;

import com.huawei.mycenter.networkapikit.bean.point.PointOpenFlagRequest;
import com.huawei.mycenter.networkapikit.bean.point.PointOpenFlagResponse;

/**
 * Whether the member points are open to the user, with the points balance.
 */
public class PointOpenFlagLoader extends AbstractNetworkRequest<PointOpenFlagRequest, PointOpenFlagResponse> {
    public PointOpenFlagLoader() {
        super("member/v1/queryPointOpenFlag");
    }
}
