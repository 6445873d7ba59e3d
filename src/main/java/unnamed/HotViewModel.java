/*
 * Loads paged campaign lists for a type and area, publishes each response through LiveData, then
 * fetches comment counts for the campaigns in that response. refreshCampaigns or loadNextPage set
 * the shared pageIndex before requestCampaigns sends the query. The response handler then either
 * records whether more pages exist or rolls pageIndex back when a page comes back empty. Reporting
 * a review for one campaign, when it succeeds, refreshes that campaign's count through the same
 * count query.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.common.util.AreaCacheManager;
import com.huawei.mycenter.networkapikit.bean.CampaignInfo;
import com.huawei.mycenter.networkapikit.bean.request.HotCampaignsRequest;
import com.huawei.mycenter.networkapikit.bean.response.CampaignsListResponse;
import com.huawei.mycenter.networkapikit.bean.response.QueryCommentsCountResponse;
import com.huawei.mycenter.networkapikit.bean.response.ReportCampReviewResponse;

import java.util.ArrayList;
import java.util.List;

public class HotViewModel extends AndroidViewModel {

    private static final String TAG = "HotViewModel";

    /**
     * Receives every campaign response, empty ones included, each tagged with whether it answers a
     * refresh.
     */
    private MutableLiveData<CampaignsListResponse> campaignsLiveData = new MutableLiveData<>();
    /**
     * Receives only comment-count responses whose status code is "0".
     */
    private MutableLiveData<QueryCommentsCountResponse> commentsCountLiveData = new MutableLiveData<>();

    private HotCampaignsApi campaignRequester = new HotCampaignsApi();

    private QueryCommentsCountApi commentsRequester = new QueryCommentsCountApi();
    private ReportCampReviewApi reviewRequester = new ReportCampReviewApi();

    private static final int PAGESIZE = 20;
    /**
     * Zero-based page counter shared by all requests; it is read inside the request-filling
     * callback rather than captured when the request is started.
     */
    private int pageIndex = 0;
    /**
     * Left unchanged when a response has no campaigns; otherwise true for page 0, and on later
     * pages true only when the response is marked as cache data.
     */
    private boolean hasMore;

    public HotViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<CampaignsListResponse> getCampaignsLiveData() {
        return campaignsLiveData;
    }

    public MutableLiveData<QueryCommentsCountResponse> getCommentsCountLiveData() {
        return commentsCountLiveData;
    }

    /**
     * Returns the campaign IDs in list order; a null list yields an empty list, never null.
     */
    public ArrayList<String> toIdList(List<CampaignInfo> sourceList) {
        ArrayList<String> targetList = new ArrayList<>();
        if (sourceList != null) {
            for (CampaignInfo info : sourceList) {
                targetList.add(info.getCampaignID());
            }
        }
        return targetList;
    }

    public boolean hasMoreData() {
        return hasMore;
    }

    /**
     * Advances the page before sending; if that page comes back empty, handleCampaignsResponse
     * steps the index back.
     */
    public void loadNextPage(int campaignType, String areaID, int areaCodeStandard) {
        pageIndex++;
        requestCampaigns(campaignType, areaID, areaCodeStandard, false);
    }

    public void refreshCampaigns(int campaignType, String areaID, int areaCodeStandard) {
        pageIndex = 0;
        requestCampaigns(campaignType, areaID, areaCodeStandard, true);
    }

    /**
     * The lambdas capture the type, area and first-page flag per call, while pageIndex is read
     * live when the request is filled.
     */
    public void requestCampaigns(int campaignType, String areaID, int areaCodeStandard, boolean isFirstRequest) {
        campaignRequester.queryData(2,
                request -> fillCampaignRequest(campaignType, areaID, areaCodeStandard, request),
                response -> handleCampaignsResponse(isFirstRequest, response));
    }

    private void fillCampaignRequest(int campaignType, String areaID, int areaCodeStandard, HotCampaignsRequest request) {
        //请求参数
        request.setCampaignType(campaignType);
        request.setPageIndex(pageIndex);
        request.setPageSize(PAGESIZE);
        areaID = AreaCacheManager.normalizeAreaId(areaID);
        request.setAreaID(areaID);
        request.setAreaCodeStandard(areaCodeStandard);
        request.setFilterExpire(0);
        request.setQueryRange(2);
    }

    private void handleCampaignsResponse(boolean isFirstRequest, CampaignsListResponse response) {

        response.setFirstPage(isFirstRequest);
        getCampaignsLiveData().postValue(response);

        //查询评论量
        if (response.getCampaignInfos() != null && response.getCampaignInfos().size() > 0) {
            // Example: a refresh at pageIndex 0 with campaigns sets hasMore true; page 2 with
            // campaigns sets it true only if isCacheData() is true.
            hasMore = response.isCacheData() || pageIndex == 0;
            queryCommentsCount(toIdList(response.getCampaignInfos()));

        } else {
            //没有数据时回退页码
            MyCenterLog.error(TAG, "index " + pageIndex);
            // Example: page 2 returns no campaigns, so the index drops to 1 and the next
            // loadNextPage asks for page 2 again; at page 0 nothing changes.
            if (pageIndex > 0) {
                pageIndex -= 1;
            }
        }
    }

    /**
     * 查询专项活动评论量
     */
    public void queryCommentsCount(ArrayList<String> campaignIds) {
        commentsRequester.request(request -> request.setContentIdList(campaignIds),
                response -> handleCommentsCountResponse(response));
    }

    private void handleCommentsCountResponse(QueryCommentsCountResponse reponse) {
        // A failed count is only logged, so observers keep the last count they received.
        if ("0".equals(reponse.getStatusCode())) {
            MyCenterLog.info(TAG, "queryCommentsCountResponse success");
            getCommentsCountLiveData().postValue(reponse);
        } else {
            MyCenterLog.error(TAG, "queryCommentsCountResponse fail");
        }
    }

    public void reportCampaignReview(final String campaignId) {

        reviewRequester.request(request -> request.setCampaignID(campaignId),
                response -> handleReportResponse(campaignId, response));
    }

    private void handleReportResponse(String campaignId, ReportCampReviewResponse response) {
        if ("0".equals(response.getStatusCode())) {
            MyCenterLog.info(TAG, "reportCampaginReview success");
            ArrayList<String> campaginIds = new ArrayList<>();
            campaginIds.add(campaignId);
            // Re-queries the count for this one campaign; the result reaches observers through the
            // same LiveData as page counts.
            queryCommentsCount(campaginIds);
        } else {
            MyCenterLog.error(TAG, "reportCampaginReview fail");
        }
    }
}
