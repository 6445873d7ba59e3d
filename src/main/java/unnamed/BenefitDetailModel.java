/*
 * Fetches benefit details for one benefit ID and exposes the result through a lazily created
 * SafeLiveData. queryBenefitDetail's request callback fills in the ID, and its response callback
 * posts the result, so observers of getBenefitDetail receive it.
 */
package unnamed;

import com.huawei.mycenter.networkapikit.bean.request.BenefitDetailRequest;
import com.huawei.mycenter.networkapikit.bean.response.BenefitDetailResponse;
import com.huawei.mycenter.util.SafeLiveData;

public class BenefitDetailModel {
    private SafeLiveData<BenefitDetailResponse> benefitDetail;

    private void postResponse(BenefitDetailResponse response) {
        // Goes through the getter so the LiveData exists even if nothing asked for it before the
        // response arrived.
        getBenefitDetail().postValue(response);
    }

    public SafeLiveData<BenefitDetailResponse> getBenefitDetail() {
        if (this.benefitDetail == null) {
            this.benefitDetail = new SafeLiveData<>();
        }
        return this.benefitDetail;
    }

    public void queryBenefitDetail(final String benefitId) {
        MyCenterLog.info("BenefitDetailModel", "start queryBenefitDetail...");
        new RequestManager().sendRequest(
                (RequestCallback<BenefitDetailRequest>) request -> request.setBenefitID(benefitId),
                (ResponseCallback<BenefitDetailResponse>) response -> postResponse(response));
    }
}
