package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.MemberCodeRequest;
import com.huawei.mycenter.networkapikit.bean.response.MemberCodeResponse;

/**
 * MemberCodeRequest in, MemberCodeResponse out: a fresh member code token and the seconds it
 * stays valid.
 */
public class MemberCodeRequester extends AbstractNetworkRequest<MemberCodeRequest, MemberCodeResponse> {
    public MemberCodeRequester() {
        super("member/v1/getMemberCode");
    }
}
