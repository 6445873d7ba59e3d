package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.BenefitListRequest;
import com.huawei.mycenter.networkapikit.bean.response.PrivilegeBenefitResponse;

/**
 * One page of the benefit list that the privilege centre shows under its columns.
 */
public class BenefitListRepo extends AbstractNetworkRequest<BenefitListRequest, PrivilegeBenefitResponse> {
    public BenefitListRepo() {
        super("privileges/v1/benefitList");
    }
}
