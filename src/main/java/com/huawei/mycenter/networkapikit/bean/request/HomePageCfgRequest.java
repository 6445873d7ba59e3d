/*
 * Requests home page configuration using an entries timestamp, column-element relations, an area
 * ID, a vendor country, a pull scene and exposure data. The scene decides caching: only a down
 * pull, SCENE_DOWN_PULL, is treated as a page to cache, and data caching is on. The app version is
 * not ignored for this request, and the cache key holds every field, with the list and map turned
 * into JSON.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkapikit.bean.ColumnElementRel;
import com.huawei.mycenter.networkkit.bean.request.BaseRequest;
import com.huawei.mycenter.networkkit.bean.request.IPageRequest;
import com.huawei.mycenter.util.JsonUtil;

import java.util.List;
import java.util.Map;

public class HomePageCfgRequest extends BaseRequest implements IPageRequest {
    /**
     * The scene values are "1" for pulling down and "2" for pulling up, but setScene accepts any
     * string.
     */
    public static final String SCENE_DOWN_PULL = "1";
    public static final String SCENE_UP_PULL = "2";
    private String entriesTS;
    private List<ColumnElementRel> relList;
    private String areaID;
    private String vendorCountry;
    private String scene;
    private Map<String, List<String>> exposeData;

    @Override
    protected boolean ignoreAppVersion() {
        return false;
    }

    @NonNull
    @Override
    public String generateCacheKey() {
        // relList and exposeData pass through JsonUtil.toJsonString, so the key follows their
        // contents rather than which list or map object is held.
        return "HomePageCfgRequest{" +
                "entriesTS='" + entriesTS + '\'' +
                ", relList=" + JsonUtil.toJsonString(relList) +
                ", areaID='" + areaID + '\'' +
                ", vendorCountry='" + vendorCountry + '\'' +
                ", scene='" + scene + '\'' +
                ", exposeData=" + JsonUtil.toJsonString(exposeData) +
                '}';
    }

    public String getEntriesTS() {
        return entriesTS;
    }

    public void setEntriesTS(String entriesTS) {
        this.entriesTS = entriesTS;
    }

    public List<ColumnElementRel> getRelList() {
        return relList;
    }

    public void setRelList(List<ColumnElementRel> relList) {
        this.relList = relList;
    }

    public String getAreaID() {
        return areaID;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID;
    }

    public String getVendorCountry() {
        return vendorCountry;
    }

    public void setVendorCountry(String vendorCountry) {
        this.vendorCountry = vendorCountry;
    }

    @Override
    public boolean isNeedCachePageReq() {
        // Calling equals on the constant means a null scene returns false instead of throwing; "1"
        // returns true and "2" returns false.
        return SCENE_DOWN_PULL.equals(scene);
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public Map<String, List<String>> getExposeData() {
        return exposeData;
    }

    public void setExposeData(Map<String, List<String>> exposeData) {
        this.exposeData = exposeData;
    }

    @Override
    public boolean needDataCache() {
        return true;
    }
}
