/*
 * Loads three kinds of benefit data for a screen: a paged benefit list, a single free-banner item
 * and the privilege list. Each one is fetched through its own repository object, and the response
 * callback posts the result to a matching LiveData. Paging state is held in pageIndex. A query
 * snapshots it, and only a successful, non-empty page moves it forward, so a reset must come
 * before a query to start again at the first page. Every request reads the area ID from
 * AreaCacheManager when it is built. Two static helpers derive a grid column count and an item
 * width from the current screen.
 */
package com.huawei.mycenter.module.main.vm;

import com.huawei.mycenter.common.util.ScreenUtils;

import unnamed.DisplayUtil;

import unnamed.PreferenceManager;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.mycenter.common.util.ResourceUtil;
import unnamed.AppContext;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.networkapikit.bean.PrivilegeBenefitInfo;
import com.huawei.mycenter.networkapikit.bean.PrivilegeInfo;
import com.huawei.mycenter.networkapikit.bean.PrivilegeListInfo;
import com.huawei.mycenter.networkapikit.bean.response.BenefitConfigResponse;
import com.huawei.mycenter.networkapikit.bean.response.PrivilegeBenefitResponse;
import com.huawei.mycenter.util.StringParseUtil;
import com.huawei.mycenter.util.JsonUtil;
import com.huawei.mycenter.util.NetworkUtils;

import java.util.List;
import java.util.Map;

import com.huawei.mycenter.common.util.AreaCacheManager;
import unnamed.PrivilegeFilter;
import unnamed.MyCenterLog;
import unnamed.PrivilegeHomeConfigApi;
import unnamed.BenefitListRepo;
import unnamed.PrivilegeListApi;
import com.huawei.mycenter.common.util.ColumnLayoutUtil;

public class PrivilegeViewModel extends AndroidViewModel {
    private static final String TAG = "PrivilegeViewModel";

    /**
     * Zero-based page number that the next benefit query asks for. Only the success callback
     * changes it (besides the resets), so after a failed or empty response a retry asks for the
     * same page again.
     */
    private int pageIndex = 0;

    private PrivilegeListApi benefitQueryRepo = new PrivilegeListApi();

    private BenefitListRepo benefitListRepo = new BenefitListRepo();

    private PrivilegeHomeConfigApi bannerRepo = new PrivilegeHomeConfigApi();

    private MutableLiveData<PrivilegeListInfo> privilegeListLiveData = new MutableLiveData<>();
    private MutableLiveData<PrivilegeBenefitResponse> benefitResponseLiveData = new MutableLiveData<>();
    /**
     * Receives the first free-banner item that has not expired, or null when the banner
     * configuration is missing or unusable.
     */
    private MutableLiveData<BenefitConfigResponse.BenefitHomePageItem> fillBannerItemLiveData = new MutableLiveData<>();

    /**
     * Constructor
     *
     * @param application application
     */
    public PrivilegeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Get free banner live data.
     *
     * @return free banner live data.
     */
    public MutableLiveData<BenefitConfigResponse.BenefitHomePageItem> getFreeBannerItemLiveData() {
        return fillBannerItemLiveData;
    }

    public MutableLiveData<PrivilegeBenefitResponse> getBenefitResponseLiveData() {
        return benefitResponseLiveData;
    }

    public MutableLiveData<PrivilegeListInfo> getPrivilegeListLiveData() {
        return privilegeListLiveData;
    }

    /**
     * Reset page index. And query benefit list.
     */
    public void resetPageIndex() {
        pageIndex = 0;
        // Unlike resetBenefits, this sends the first-page query at once.
        queryBenefitListMore();
    }

    /**
     * Queries the next benefit page and the free banner.
     */
    public void loadBenefits() {
        queryBenefitListMore();
        queryFreeBannerListMore();
    }

    /**
     * Starts the benefit list over: the next query asks for the first page.
     */
    public void resetBenefits() {
        // No request is sent here. The caller must follow with loadBenefits or
        // queryBenefitListMore to fetch page 0.
        pageIndex = 0;
    }

    /**
     * Query next page of the benefit list.
     */
    public void queryBenefitListMore() {
        MyCenterLog.info(TAG, "queryBenefitListMore, page index is " + pageIndex);
        // The lambdas capture this copy, so the request, the next page number and the first-page
        // flag all use the page that was asked for, whatever pageIndex holds when the response
        // arrives.
        int qPageIndex = pageIndex;
        benefitListRepo.sendRequest(2, request -> {
            request.setAreaID(AreaCacheManager.getSelectedArea(TAG).getAreaID());
            request.setPageIndex(qPageIndex);
            // Each page holds at most 15 items.
            request.setPageSize(15);
        }, response -> {
            // The toast depends on whether the network is up. Observers receive null, so they must
            // treat a null value as a failed load.
            if (!response.isSuccess()) {
                if (!NetworkUtils.isNetworkAvailable()) {
                    ToastUtils.showToast(2131428599);
                } else {
                    ToastUtils.showTip(2131428800);
                }
                /* 接口返回错误 */
                MyCenterLog.warn(TAG, "queryBenefitListMore, request error, code is "
                        + response.getStatusCode());
                getBenefitResponseLiveData().postValue(null);
                return;
            }

            List<PrivilegeBenefitInfo> benefitList = response.getBenefitList();
            // An empty page marks the end of the list: hasMore is false and pageIndex is not
            // advanced.
            if (benefitList == null || benefitList.isEmpty()) {
                /* 数据请求为空，隐藏加载更多视图。*/
                response.setHasMore(false);
                getBenefitResponseLiveData().postValue(response);

                MyCenterLog.warn(TAG, "queryBenefitListMore, no more.");
                return;
            }
            /* 接口返回数据成功，页号+1，传递数据给界面。*/
            pageIndex = qPageIndex + 1;
            /* 显示加载更多视图 */
            response.setHasMore(true);
            /* 是否是第一页 */
            response.setFistPage(qPageIndex == 0);
            // Example: a query for page 0 that returns items sets pageIndex to 1, hasMore to true
            // and the first-page flag to true. The next call asks for page 1 with the flag false.
            getBenefitResponseLiveData().postValue(response);
        });
    }

    /**
     * Query free banner list.
     */
    public void queryFreeBannerListMore() {
        MyCenterLog.info(TAG, "queryFreeBannerListMore...");
        bannerRepo.sendRequest(2, request -> {
            request.setAreaID(AreaCacheManager.getSelectedArea(TAG).getAreaID());
        }, response -> {
            // Each rejection branch sets msg exactly once and then falls through to the warning
            // and the null post at the end. The success paths return early.
            final String msg;
            String columnId;
            Map<String, BenefitConfigResponse.BenefitHomePageConfig> homePageConfigMap = response.getHomePageConfigMap();
            // 总体数据为空，无法判断对应类型的banner
            if (homePageConfigMap == null) {
                msg = "queryFreeBannerListMore, Map<String, BenefitConfigResponse.BenefitHomePageConfig> is null.";
            } else {
                // The config is looked up by the key "bannerBenefitsFree", and its columnId must
                // also equal that same string before its items are used.
                BenefitConfigResponse.BenefitHomePageConfig benefitHomePageConfig = homePageConfigMap.get("bannerBenefitsFree");
                // 总体数据对象为空，无法判断banner
                if (benefitHomePageConfig == null) {
                    msg = "queryFreeBannerListMore, BenefitConfigResponse.BenefitHomePageConfig is null.";
                } else {
                    columnId = benefitHomePageConfig.getColumnId();
                    // columnId类型不对，不是bannerBenefitsFree banner，无法使用
                    if (!"bannerBenefitsFree".equals(columnId)) {
                        msg = "queryFreeBannerListMore, ColumnId type is not bannerBenefitsFree";
                    } else {
                        List<BenefitConfigResponse.BenefitHomePageItem> itemInfoList = benefitHomePageConfig.getItemInfoList();
                        // banner数据为空，无法判断banner
                        if (itemInfoList == null || itemInfoList.isEmpty()) {
                            msg = "queryFreeBannerListMore, List<BenefitConfigResponse.BenefitHomePageItem> is null";
                        } else {
                            // Items are scanned in list order, and the first one whose expiry time
                            // is not earlier than now is posted.
                            for (BenefitConfigResponse.BenefitHomePageItem item : itemInfoList) {
                                columnId = item.getPlanExpireTime();
                                long parsedTimestamp = StringParseUtil.parseLong(String.valueOf(System.currentTimeMillis()), 0L);

                                // An expiry time that cannot be parsed becomes 0, so that item
                                // counts as expired and is skipped.
                                long sateTimestamp = StringParseUtil.parseLong(columnId, 0L);
                                if (sateTimestamp < parsedTimestamp) {
                                    // 权益过期，不使用
                                    continue;
                                }
                                getFreeBannerItemLiveData().postValue(item);
                                return;
                            }
                            // When every item has expired, nothing is posted, and the LiveData
                            // keeps its earlier value.
                            return;
                        }
                    }
                }
            }
            MyCenterLog.warn(TAG, msg);
            getFreeBannerItemLiveData().postValue(null);
        });
    }

    /**
     * Query privilege list and cache it serialized.
     */
    public void queryPrivilegeList() {
        MyCenterLog.info(TAG, "queryPrivilegeList");
        benefitQueryRepo.sendRequest(2, request -> {
            request.setAreaID(AreaCacheManager.getSelectedArea(TAG).getAreaID());
        }, response -> {
            List<PrivilegeInfo> privilegeList = response.getPrivilegeList();
            // With a null list, nothing is posted or cached. An empty list is still converted,
            // posted and cached.
            if (privilegeList == null) {
                MyCenterLog.error(TAG, "queryPrivilegeList, response.getPrivilegeList() is null");
                return;
            }
            PrivilegeListInfo listInfoList = PrivilegeFilter.toPrivilegeListInfo(privilegeList);
            getPrivilegeListLiveData().postValue(listInfoList);

            // The whole response, not the filtered result, is serialized and stored under
            // "key_privileges" after the LiveData is updated.
            String jsonString = JsonUtil.toJson(response);
            PreferenceManager.getInstance().putString("key_privileges", jsonString);
        });
    }

    /**
     * Calculate item width.
     *
     * @param mockSpanCount mock span count
     * @param mSpacing      spacing
     * @return item width
     */
    public static int calculateItemWidth(int mockSpanCount, int mSpacing) {
        Context context = AppContext.getInstance().getContext();
        int phoneMargin = ColumnLayoutUtil.getOuterPadding(context);
        int screenWidth = DisplayUtil.getScreenWidth(context);

        boolean isTablet = ScreenUtils.isTabletLayout(context);
        if (isTablet) {
            // Tablet layouts give up an extra margin read from a dimension resource before the
            // columns are split.
            int tabletMargin = ResourceUtil.getDimensionPixelSize(2131165773);
            screenWidth -= tabletMargin;
        }
        // Subtracts both outer paddings and the gaps between columns, then divides with
        // truncation. Example: width 1080, padding 48, span 2, spacing 24 gives (1080 - 96 - 24) /
        // 2 = 480. A span of 0 divides by zero.
        return (screenWidth - phoneMargin * 2 - (mockSpanCount - 1) * mSpacing) / mockSpanCount;
    }

    /**
     * Get column count.
     *
     * @return column count
     */
    public static int getColumnCount() {
        int columnCount;
        Context appContext = AppContext.getInstance().getContext();
        boolean isTablet = DisplayUtil.isTablet(appContext);
        // Phones use 2 columns. An expanded foldable uses 4 when the width size type is 3 and 3
        // when it is 2. Tablets, detected by DisplayUtil.isTablet rather than the layout check
        // above, use 3.
        if (!isTablet) {
            columnCount = 2;
            boolean isFold = DisplayUtil.isFoldScreenExpanded(appContext);
            if (isFold) {
                int maxRow = ScreenUtils.getScreenSizeTypeByWidth(appContext, DisplayUtil.getScreenWidth(appContext));
                if (maxRow == 3) {
                    columnCount = 4;
                }
                if (maxRow == 2) {
                    columnCount = 3;
                }
            }
        } else {
            columnCount = 3;
        }
        return columnCount;
    }
}
