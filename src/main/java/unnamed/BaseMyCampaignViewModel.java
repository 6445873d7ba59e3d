package unnamed;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.mycenter.networkapikit.bean.CampaignInfo;
import com.huawei.mycenter.networkapikit.bean.response.CampaignsListResponse;
import com.huawei.mycenter.networkapikit.bean.response.CancelCampaignResponse;
import com.huawei.mycenter.networkapikit.bean.response.DeleteCampaignResponse;

/**
 * What the my-campaigns page asks of the campaign module's view model, which the campaign service
 * names: the joined campaigns page by page, cancelling and deleting one, and removing its calendar
 * entry.
 */
public abstract class BaseMyCampaignViewModel extends ViewModel {
    public abstract void loadCampaigns(int startIndex);

    public abstract void cancelCampaign(String id);

    public abstract void deleteCampaign(String id);

    public abstract MutableLiveData<CampaignsListResponse> getCampaignsListData();

    public abstract MutableLiveData<CancelCampaignResponse> getCancelResultData();

    public abstract MutableLiveData<DeleteCampaignResponse> getDeleteResultData();

    public abstract void deleteCalendarEvent(CampaignInfo campaignInfo, Activity activity);
}
