/*
 * Backs a screen of the user's campaigns: loading pages of attended campaigns, searching,
 * cancelling and deleting. Each repository call takes one callback that fills the request and one
 * that posts the response to its MutableLiveData. deleteCalendarEvent removes the calendar event
 * and reminder created for a campaign's sign-up start time.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.campaign.R;
import com.huawei.mycenter.common.util.GrsUtil;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.networkapikit.bean.CampaignAttendConfigInfo;
import com.huawei.mycenter.networkapikit.bean.CampaignInfo;
import com.huawei.mycenter.networkapikit.bean.request.CampaignsListRequest;
import com.huawei.mycenter.networkapikit.bean.request.CancelCampaignRequest;
import com.huawei.mycenter.networkapikit.bean.request.DeleteCampaignRequest;
import com.huawei.mycenter.networkapikit.bean.response.CampaignsListResponse;
import com.huawei.mycenter.networkapikit.bean.response.CancelCampaignResponse;
import com.huawei.mycenter.networkapikit.bean.response.DeleteCampaignResponse;
import com.huawei.mycenter.util.DateUtil;

import java.util.Date;

public class MyCampaignViewModel extends BaseMyCampaignViewModel {
    /**
     * Never changes in this class; only fillSearchRequest reads it, so every search asks for page
     * 0.
     */
    private int pageIndex = 0;
    /**
     * Page size shared by list and search requests.
     */
    private int pageSize = 20;
    /**
     * Read once when the view model is built: the saved country preference, falling back to the
     * issue country from GrsUtil. Later changes to the preference are not picked up.
     */
    private String countryCode = PreferenceManager.getInstance().getString("country_code_prefer_key", GrsUtil.getInstance().getIssueCountryCode());
    private CampaignsListRepository campaignListRepo = new CampaignsListRepository();
    private CancelCampaignRepository cancelRepo = new CancelCampaignRepository();
    private DeleteCampaignRepository deleteRepo = new DeleteCampaignRepository();
    /**
     * Shared by loadCampaigns and searchCampaigns, so an observer cannot tell which request
     * produced a posted list.
     */
    private MutableLiveData<CampaignsListResponse> campaignsListData = new MutableLiveData<>();
    private MutableLiveData<CancelCampaignResponse> cancelResultData = new MutableLiveData<>();
    private MutableLiveData<DeleteCampaignResponse> deleteResultData = new MutableLiveData<>();

    @Override
    public void loadCampaigns(int startIndex) {
        // queryData gets 2 when startIndex is zero or below and 0 otherwise; for example,
        // startIndex 0 gives 2 and startIndex 20 gives 0. The request is filled with queryMyAttend
        // 1, areaCodeStandard 0 and queryDepth 1.
        campaignListRepo.queryData(startIndex <= 0 ? 2 : 0,
                (RequestCallback<CampaignsListRequest>) (request) ->
                        fillAttendRequest(startIndex, 1, 0, 1, request), this::postCampaignsList);
    }

    @Override
    public void cancelCampaign(String id) {
        // The request callback only sets the campaign id; the response is posted to
        // cancelResultData.
        cancelRepo.sendRequest((RequestCallback<CancelCampaignRequest>) (request) ->
                request.setCampaignID(id), this::postCancelResult);
    }

    @Override
    public void deleteCampaign(String id) {
        deleteRepo.sendRequest((RequestCallback<DeleteCampaignRequest>) (request) ->
                request.setCampaignID(id), this::postDeleteResult);
    }

    public void searchCampaigns(String range, String campaignID) {
        // Search always passes 2 to queryData, whatever the paging, and posts to the same list
        // data as loadCampaigns.
        campaignListRepo.queryData(2,
                (RequestCallback<CampaignsListRequest>) (request) ->
                        fillSearchRequest(range, campaignID, request), this::postSearchResult);
    }

    @Override
    public MutableLiveData<CampaignsListResponse> getCampaignsListData() {
        return campaignsListData;
    }

    @Override
    public MutableLiveData<CancelCampaignResponse> getCancelResultData() {
        return cancelResultData;
    }

    @Override
    public MutableLiveData<DeleteCampaignResponse> getDeleteResultData() {
        return deleteResultData;
    }

    @Override
    public void deleteCalendarEvent(CampaignInfo campaignInfo, Activity activity) {
        // Does nothing unless the campaign, its attend config, name, description and sign start
        // time are all non-null.
        if (campaignInfo != null) {
            String name = campaignInfo.getName();
            String desc = campaignInfo.getDesc();
            CampaignAttendConfigInfo attendConfigInfo = campaignInfo.getAttendConfigInfo();
            if (attendConfigInfo != null) {
                String signStartTime = attendConfigInfo.getSignStartTime();
                if (name != null && desc != null && signStartTime != null) {
                    // The start time must be fourteen-digit yyyyMMddHHmmss text; if it cannot be
                    // parsed, the method returns silently.
                    Date date = DateUtil.parseDate(signStartTime, "yyyyMMddHHmmss");
                    if (date == null) {
                        return;
                    }
                    // Event and reminder are matched by name, description and this start time in
                    // epoch milliseconds.
                    long time = date.getTime();
                    // Without calendar permission only a toast is shown and nothing is deleted.
                    if (!CalendarPermissionHelper.hasCalendarPermission(activity)) {
                        ToastUtils.show(R.string.mc_no_permission);
                    } else if (CalendarEventHelper.deleteEvent(activity, name, desc, time, null) == 0
                            && CalendarEventHelper.deleteReminder(activity, name, desc, time, null) == 0) {
                        // Reached only when deleteEvent returns 0 and then deleteReminder also
                        // returns 0; because && short-circuits, a nonzero event result skips the
                        // reminder call.
                        MyCenterLog.info("MyCampaignViewModel", "deleteCalendarEvent ");
                    }
                }
            }
        }
    }

    private void postCampaignsList(CampaignsListResponse campaignsListResponse) {
        // postValue hands the value to the main thread, so these callbacks may run on a worker
        // thread; rapid posts can collapse into the last value.
        campaignsListData.postValue(campaignsListResponse);
    }

    private void postCancelResult(CancelCampaignResponse cancelCampaignResponse) {
        cancelResultData.postValue(cancelCampaignResponse);
    }

    private void postDeleteResult(DeleteCampaignResponse deleteCampaignResponse) {
        deleteResultData.postValue(deleteCampaignResponse);
    }

    private void postSearchResult(CampaignsListResponse campaignsListResponse) {
        // Same target as postCampaignsList, so search results replace the list shown.
        campaignsListData.postValue(campaignsListResponse);
    }

    private void fillSearchRequest(String range, String campaignID, CampaignsListRequest campaignsListRequest) {
        campaignsListRequest.setPageIndex(pageIndex);
        campaignsListRequest.setPageSize(pageSize);
        campaignsListRequest.setRegCountry(countryCode);
        campaignsListRequest.setQueryRange(range);
        campaignsListRequest.setCampaignID(campaignID);
        campaignsListRequest.setCampaignType(-1);
    }

    private void fillAttendRequest(int startIndex, int queryMyAttend, int areaCodeStandard,
                                   int queryDepth, CampaignsListRequest campaignsListRequest) {
        // Negative start indexes are clamped to 0; for example, -5 becomes 0 and 20 stays 20.
        campaignsListRequest.setPageIndex(Math.max(startIndex, 0));
        campaignsListRequest.setPageSize(pageSize);
        campaignsListRequest.setRegCountry(countryCode);
        // Query range is fixed to the string "2" and the campaign id is left empty, unlike search,
        // which takes both from the caller.
        campaignsListRequest.setQueryRange("2");
        campaignsListRequest.setCampaignID("");
        campaignsListRequest.setQueryMyAttend(queryMyAttend);
        campaignsListRequest.setAreaID(null);
        campaignsListRequest.setAreaCodeStandard(areaCodeStandard);
        campaignsListRequest.setQueryDepth(queryDepth);
        campaignsListRequest.setCampaignType(-1);
    }
}
