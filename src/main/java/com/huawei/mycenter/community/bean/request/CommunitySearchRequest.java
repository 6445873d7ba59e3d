/*
 * Paged community search request. It carries a keyword, an area id, a scene string, an area code
 * standard, an action and two integer lists, one for categories and one for search counts. Its
 * cache key appends the keyword, area, scene, standard and action to the parent page key, plus
 * searchCountList converted to text by JsonUtil.toJsonString.
 */
package com.huawei.mycenter.community.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BasePageRequest;
import com.huawei.mycenter.util.JsonUtil;

import java.util.List;

public class CommunitySearchRequest extends BasePageRequest {
    private String keyWord;
    private String areaID;
    /**
     * The scene starts as the string "3", and this class offers no setter for it, only a getter.
     */
    private String scene = "3";
    private int areaCodeStandard;
    private int action;
    /**
     * Both lists are stored by reference and the setters do not copy them. Later edits by the
     * caller therefore show up in the request and in the key built from it.
     */
    private List<Integer> categoryList;
    private List<Integer> searchCountList;

    @NonNull
    @Override
    public String generateCacheKey() {
        // Example: with only keyWord "a" set, the appended part begins CommunitySearchRequest{,
        // keyWord='a', areaID='null', scene='3', areaCodeStandard=0' and goes on with action and
        // the serialized count list.
        return super.generateCacheKey() + "CommunitySearchRequest{" +
                ", keyWord='" + keyWord + '\'' +
                ", areaID='" + areaID + '\'' +
                ", scene='" + scene + '\'' +
                ", areaCodeStandard=" + areaCodeStandard + '\''+
                ", action='" + action + '\''+
                ", searchCountList='" + JsonUtil.toJsonString(searchCountList) + '}';
    }

    public int getAction() {
        return action;
    }

    public int getAreaCodeStandard() {
        return areaCodeStandard;
    }

    public String getAreaID() {
        return areaID;
    }

    public List<Integer> getCategoryList() {
        return categoryList;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getScene() {
        return scene;
    }

    public List<Integer> getSearchCountList() {
        return searchCountList;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setAreaCodeStandard(int areaCodeStandard) {
        this.areaCodeStandard = areaCodeStandard;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID;
    }

    public void setCategoryList(List<Integer> categoryList) {
        this.categoryList = categoryList;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setSearchCountList(List<Integer> searchCountList) {
        this.searchCountList = searchCountList;
    }
}
