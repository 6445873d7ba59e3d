package unnamed;

import com.huawei.mycenter.badgekit.bean.response.BadgeListResponse;
import com.huawei.mycenter.networkkit.bean.request.BaseRequestEntity;

/**
 * The red-dot badges that the server currently holds for this user.
 */
public class BadgeQueryRequest extends AbstractNetworkRequest<BaseRequestEntity, BadgeListResponse> {
    public BadgeQueryRequest() {
        super("badge/v1/queryBadgeList");
    }
}
