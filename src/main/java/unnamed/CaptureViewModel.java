package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.mycenter.networkapikit.bean.response.CheckCampaignInfoResponse;
import com.huawei.mycenter.networkapikit.bean.response.CheckInCampaignResponse;

/**
 * Check-in requests of the scanning screen and the campaign counts shown under the scanner.
 */
public class CaptureViewModel extends ViewModel {
    private final CheckInCampaignApi checkInApi = new CheckInCampaignApi();

    private final CheckCampaignInfoApi campaignInfoApi = new CheckCampaignInfoApi();

    private final MutableLiveData<CheckInCampaignResponse> checkInResult = new MutableLiveData<>();

    private final MutableLiveData<CheckCampaignInfoResponse> campaignInfo = new MutableLiveData<>();

    public MutableLiveData<CheckInCampaignResponse> getCheckInResult() {
        return checkInResult;
    }

    public MutableLiveData<CheckCampaignInfoResponse> getCampaignInfo() {
        return campaignInfo;
    }

    /**
     * @param memberCode first field of the scanned code
     * @param byIdentifier second field of the scanned code
     */
    public void checkIn(String campaignId, String memberCode, String byIdentifier) {
        checkInApi.sendRequest(3, request -> {
            request.setCampaignID(campaignId);
            request.setSerialNumber(memberCode);
            request.setPassID(byIdentifier);
        }, checkInResult::postValue);
    }

    public void queryCampaignInfo(String campaignId) {
        campaignInfoApi.sendRequest(3, request -> request.setCampaignID(campaignId), campaignInfo::postValue);
    }
}
