package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.MedalsRequest;
import com.huawei.mycenter.networkapikit.bean.response.MedalsResponse;

/**
 * The user's medals; the personal page caches and shows their count.
 */
public class MedalLoader extends AbstractNetworkRequest<MedalsRequest, MedalsResponse> {
    public MedalLoader() {
        super("privileges/v1/queryMedals");
    }
}
