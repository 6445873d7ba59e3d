/*
 * Extends the paging base request with search filters: an area ID and code standard, a category
 * and a category list, a keyword, and a scene that starts at 2. Its cache key starts with the base
 * class key and then adds five of these filters.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BasePageRequest;

import java.util.List;

/**
 * 搜索请求
 */
public class SearchRequest extends BasePageRequest {
    private String areaID;
    private int category;
    /**
     * categoryList is not part of the cache key, so requests that differ only in this list share
     * one key.
     */
    private List<Integer> categoryList;
    private String keyWord;
    /**
     * The class has getScene but no setScene, so within this class scene keeps its initial value
     * of 2.
     */
    private String scene = "2";
    private int areaCodeStandard;

    @NonNull
    @Override
    public String generateCacheKey() {
        // super.generateCacheKey() comes first, so whatever the base class contributes stays in
        // front of these fields. A change in the base key therefore changes this one too.
        return super.generateCacheKey() +
                "SearchRequest{" +
                /* query parameter */
                "category=" + category +
                ", keyWord='" + keyWord + '\'' +
                ", areaID='" + areaID + '\'' +
                ", scene='" + scene + '\'' +
                ", areaCodeStandard=" + areaCodeStandard +
                '}';
    }

    public int getAreaCodeStandard() {
        return areaCodeStandard;
    }

    public String getAreaID() {
        return areaID;
    }

    public int getCategory() {
        return category;
    }

    public List<Integer> getCategoryList(){
        return categoryList;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getScene() {
        return scene;
    }

    public void setAreaCodeStandard(int areaCodeStandard) {
        this.areaCodeStandard = areaCodeStandard;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCategoryList(List<Integer> categoryList){
        this.categoryList = categoryList;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
