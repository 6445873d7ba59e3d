package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.BenefitPackageListRequest;
import com.huawei.mycenter.networkapikit.bean.response.BenefitPackageListResponse;

/**
 * The user's benefit packages; the personal page may show their count instead of the coupons'.
 */
public class BenefitPackageLoader extends AbstractNetworkRequest<BenefitPackageListRequest, BenefitPackageListResponse> {
    public BenefitPackageLoader() {
        super("privileges/v1/queryBenefitPackageList");
    }
}
