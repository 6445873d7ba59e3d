/*
 * Reads the area download URL from system configuration and requests the home page configuration.
 * queryEntriesCfg fills the request with the cached entries timestamp, region data, selected area
 * and cached exposure data. It then reports the response to the caller's callback, either as a
 * success or as a ServerApiException failure.
 */
package unnamed;

import com.huawei.mycenter.common.util.AreaCacheManager;
import com.huawei.mycenter.networkapikit.bean.exposure.handler.HomePageExposureDataHandler;
import com.huawei.mycenter.networkapikit.bean.request.HomePageCfgRequest;
import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;
import com.huawei.mycenter.networkkit.ApiResultCallback;

public class HomePageAreaModel {
    /**
     * Created on the first queryEntriesCfg call and reused afterwards.
     */
    private HomePageCfgRepository homePageModel;

    public String getCachedAreaUrl() {
        // Stays null if the lookup throws JsonException, so callers must handle a null URL.
        String areaUrl = null;
        try {
            areaUrl = getDownloadAreaUrl();
        } catch (JsonException e) {
            MyCenterLog.error("AreaModel", "AreaModelgetCacheDownloadAreaUrl JSONException.", false);
        }
        return areaUrl;
    }

    public String getDownloadAreaUrl() {
        return SysCfgManager.getInstance().getUrl("AREA_URL");
    }

    /**
     * query home page cfg
     *
     * @param callback callback
     */
    public void queryEntriesCfg(ApiResultCallback<HomePageCfgResponse> callback) {
        MyCenterLog.info("AreaModel", "queryEntriesCfg", false);
        if (homePageModel == null) {
            homePageModel = new HomePageCfgRepository();
        }
        homePageModel.requestHomePageCfg(new RequestCallback<HomePageCfgRequest>() {
            @Override
            public void onRequest(HomePageCfgRequest request) {
                // Falls back to an empty string when no cache time is stored.
                String entriesTS = PreferenceManager.getInstance().getString("home_page_efg_cache_time", "");
                String vendorCountry = RegionUtils.getCustomBinData();
                request.setEntriesTS(entriesTS);
                request.setRelList(null);
                request.setAreaID(AreaCacheManager.getSelectedAreaId("AreaModel"));
                request.setVendorCountry(vendorCountry);
                // Scene "1" and a null relation list are fixed for every request built here.
                request.setScene("1");
                request.setExposeData(HomePageExposureDataHandler.getInstance().getCacheExposureDatas());
            }
        }, new ResponseCallback<HomePageCfgResponse>() {
            @Override
            public void onResponse(HomePageCfgResponse response) {
                // A non-success response becomes an exception carrying the server's result code
                // and message, so the callback receives exactly one of onSuccess or onFailed.
                if (response.isSuccess()) {
                    callback.onSuccess(response);
                } else {
                    callback.onFailed(new ServerApiException(response.getResultCode(), response.getResultMessage()));
                }
            }
        });
    }
}
