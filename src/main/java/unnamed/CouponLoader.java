package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.MyCouponListRequest;
import com.huawei.mycenter.networkapikit.bean.response.MyCouponListResponse;

/**
 * The user's coupons; the personal page shows their valid count.
 */
public class CouponLoader extends AbstractNetworkRequest<MyCouponListRequest, MyCouponListResponse> {
    public CouponLoader() {
        super("privileges/v1/queryMyCouponList");
    }
}
