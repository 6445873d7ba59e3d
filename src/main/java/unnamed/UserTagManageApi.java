package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.UserTagManageRequest;
import com.huawei.mycenter.networkapikit.bean.response.UserTagManageResponse;

/**
 * UserTagManageRequest in, UserTagManageResponse out: resets (0), adds (1) or removes (2) one of
 * the user's content preference tags and answers with the tags that apply.
 */
public class UserTagManageApi extends AbstractNetworkRequest<UserTagManageRequest, UserTagManageResponse> {
    public UserTagManageApi() {
        super("member/v1/userTagManage");
    }
}
