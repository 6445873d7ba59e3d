package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.mycenter.networkapikit.bean.response.CheckCampaignListResponse;

/**
 * The campaigns in which the signed-in staff member can check members in.
 */
public class CheckListViewModel extends ViewModel {
    private final CampaignListLoader campaignListLoader = new CampaignListLoader();

    private final MutableLiveData<CheckCampaignListResponse> campaignListLiveData = new MutableLiveData<>();

    public MutableLiveData<CheckCampaignListResponse> getCampaignListLiveData() {
        return campaignListLiveData;
    }

    public void queryCampaignList() {
        campaignListLoader.query(null, campaignListLiveData::postValue);
    }
}
