/*
 * Loads campaign lists page by page and the like and comment counts for those campaigns,
 * publishing both through LiveData posted from repository callbacks. refreshCampaigns resets the
 * shared pageIndex to 0 and loadNextPage advances it; both then call loadCampaigns, which builds
 * its query from pageIndex, filterExpire and queryRange. A page that returns campaigns passes
 * their IDs on to queryCommentsCount, whose result goes to commentsCount. An empty page moves
 * pageIndex back one step. reportReview sends a like and, on success, re-queries the count for
 * that one campaign.
 */
package com.huawei.mycenter.module.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.networkapikit.bean.CampaignInfo;
import com.huawei.mycenter.networkapikit.bean.response.CampaignsListResponse;
import com.huawei.mycenter.networkapikit.bean.response.QueryCommentsCountResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyCenterLog;
import unnamed.CampaignRepository;
import unnamed.CommentCountRepository;
import unnamed.ReviewRepository;

/**
 *
 * 火热活动的viewModel子类
 *
 */
public class HotViewModel extends AndroidViewModel {
    private static final String TAG = "HotViewModel";

    private MutableLiveData<CampaignsListResponse> campaignsList = new MutableLiveData<>();
    private MutableLiveData<QueryCommentsCountResponse> commentsCount = new MutableLiveData<>();

    private CampaignRepository campaignLoader;
    private CommentCountRepository commentCountLoader;
    private ReviewRepository reviewReporter;

    /**
     * Shared by every load call. It is raised before the next-page request and reset by a refresh.
     * It is lowered again when a page comes back empty, so it stays on the last page that returned
     * data.
     */
    private int pageIndex = 0;
    private int filterExpire = 0;
    /**
     * Neither this value nor filterExpire is changed anywhere in this class, so every query sends
     * them as they are.
     */
    private int queryRange = 2;
    /**
     * Updated only when a page returns campaigns; after an empty page it keeps its earlier value.
     */
    private boolean hasMoreData;

    /**
     * The Constructor
     *
     * @param application application.
     */
    public HotViewModel(@NonNull Application application) {
        super(application);
        campaignLoader = new CampaignRepository();
        commentCountLoader = new CommentCountRepository();
        reviewReporter = new ReviewRepository();
    }

    /**
     * get campaign list
     *
     * @return MutableLiveData<CampaignsListResponse>.
     */
    public MutableLiveData<CampaignsListResponse> getCampaignsList() {
        return campaignsList;
    }

    /**
     * extract camp ids
     *
     * @param list campaign data list.
     * @return camp ids artList.
     */
    public ArrayList<String> extractCampaignIds(List<CampaignInfo> list) {
        // A null input gives an empty list rather than null. Input order and duplicate IDs are
        // kept.
        ArrayList<String> artList = new ArrayList<>();
        if (list != null) {
            for (CampaignInfo info : list) {
                artList.add(info.getCampaignID());
            }
        }
        return artList;
    }

    /**
     * loadMore camp data
     */
    public void loadNextPage(int campaignType, String areaID, int areaCodeStandard) {
        // Raised before loading so the request asks for the next page; the callback undoes this if
        // that page is empty.
        pageIndex++;
        loadCampaigns(campaignType, areaID, areaCodeStandard, false);
    }

    /**
     * load camp data
     *
     * @param firstPage is first page.
     */
    public void loadCampaigns(int campaignType, String areaId, int areaCodeStandard, boolean firstPage) {
        // Page size is fixed at 20. The page index comes from the field, so it reflects whatever
        // refresh or loadNextPage last set.
        campaignLoader.queryCampaigns(2, request -> {
            request.setCampaignType(campaignType);
            request.setPageIndex(pageIndex);
            request.setPageSize(20);
            request.setAreaID(areaId);
            request.setAreaCodeStandard(areaCodeStandard);
            request.setFilterExpire(filterExpire);
            request.setQueryRange(queryRange);
        }, response -> {
            // Posted even when the list is empty or null. It is tagged so observers can tell a
            // refresh from an appended page.
            response.setFirstPage(firstPage);
            getCampaignsList().postValue(response);
            if (response.getCampaignInfos() != null && response.getCampaignInfos().size() > 0) {
                // Reads the field at callback time. The result is true for cached data or page 0.
                // For example, a non-cached page at index 1 that has items sets it to false.
                hasMoreData = response.isCacheData() || this.pageIndex == 0;
                queryCommentsCount(extractCampaignIds(response.getCampaignInfos()));
            } else {
                MyCenterLog.error(TAG, "index " + pageIndex);
                // For example, loadNextPage moves 2 to 3 and page 3 is empty, so the index goes
                // back to 2 and the next call asks for 3 again. The guard keeps a refresh at 0
                // from going negative.
                if (pageIndex > 0) {
                    pageIndex--;
                }
            }
        });
    }

    /**
     * 上报点赞
     */
    public void reportReview(String id) {
        reviewReporter.reportReview(request -> request.setCampaignID(id), response -> {
            // Only status "0" counts as success; a failure is just logged. On success, only this
            // campaign's count is fetched again so observers get its updated number.
            if ("0".equals(response.getStatusCode())) {
                MyCenterLog.info(TAG, "reportCampaginReview success");
                ArrayList<String> articleIds = new ArrayList<>();
                articleIds.add(id);
                queryCommentsCount(articleIds);
            } else {
                MyCenterLog.error(TAG, "reportCampaginReview fail");
            }
        });
    }

    /**
     * 查询点赞评论
     */
    public void queryCommentsCount(ArrayList<String> ids) {
        commentCountLoader.queryCommentsCount(request -> request.setContentIdList(ids), response -> {
            // Any other status is logged but not posted, so commentsCount keeps its last value.
            if ("0".equals(response.getStatusCode())) {
                MyCenterLog.info(TAG, "queryCommentsCountResponse success");
                getCommentsCount().postValue(response);
            } else {
                MyCenterLog.error(TAG, "queryCommentsCountResponse fail");
            }
        });
    }

    /**
     * get commentsCount.
     *
     * @return commentsCount.
     */
    public MutableLiveData<QueryCommentsCountResponse> getCommentsCount() {
        return this.commentsCount;
    }

    /**
     * 下拉刷新
     */
    public void refreshCampaigns(int campaignType, String areaId, int areaCodeStandard) {
        // Reset before loading so the request asks for page 0, and the response is flagged as the
        // first page.
        pageIndex = 0;
        loadCampaigns(campaignType, areaId, areaCodeStandard, true);
    }

    /**
     * 是否有更多数据
     */
    public boolean hasMore() {
        return hasMoreData;
    }
}
