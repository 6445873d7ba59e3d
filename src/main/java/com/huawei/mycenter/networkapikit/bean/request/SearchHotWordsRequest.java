/*
 * Holds a category, result count and scene for a hot-search-words query and turns them into a
 * cache key.
 */
package com.huawei.mycenter.networkapikit.bean.request;

import androidx.annotation.NonNull;

import com.huawei.mycenter.networkkit.bean.request.BaseRequest;

/**
 * 搜索热词请求类
 */
public class SearchHotWordsRequest extends BaseRequest {
    private int category;

    /**
     * Starts as the string 2, so a caller that never calls setScene still gets scene='2' in the
     * key.
     */
    private String scene = "2";

    private int returnNum;

    @NonNull
    @Override
    public String generateCacheKey() {
        // With only the defaults, the key is SearchHotWordsRequest{category=0, returnNum=0,
        // scene='2'}.
        return "SearchHotWordsRequest{" +
                /* query parameter */
                "category=" + category +
                ", returnNum=" + returnNum +
                ", scene='" + scene + '\'' +
                '}';
    }

    public int getCategory() {
        return category;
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

    public void setReturnNum(int returnNum) {
        this.returnNum = returnNum;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
