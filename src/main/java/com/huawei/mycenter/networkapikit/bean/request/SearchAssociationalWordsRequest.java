/*
 * Holds a category, keyword, scene string and result count for fetching associated search words,
 * and builds a cache key from all four.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

/**
 * 关联搜索词请求
 */
public class SearchAssociationalWordsRequest extends BaseRequest {
    /**
     * category and returnNum are primitive ints, so unset values are 0 and appear as 0 in the key.
     */
    private int category;

    private String keyWord;

    /**
     * Unlike in SearchHotWordsRequest and SearchRequest, scene has no initial value here and stays
     * null until setScene is called.
     */
    private String scene;

    private int returnNum;

    @NonNull
    @Override
    public String generateCacheKey() {
        // For example, category 1, keyword ab, scene 2 and returnNum 10 give
        // SearchAssociationalWordsRequest{category=1, keyWord='ab', scene='2', returnNum=10}. Any
        // change to keyWord changes the key.
        return "SearchAssociationalWordsRequest{" +
                /* query parameter */
                "category=" + category +
                ", keyWord='" + keyWord + '\'' +
                ", scene='" + scene + '\'' +
                ", returnNum=" + returnNum +
                '}';
    }

    public int getCategory() {
        return category;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public int getReturnNum() {
        return returnNum;
    }

    public String getScene() {
        return scene;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setReturnNum(int returnNum) {
        this.returnNum = returnNum;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
