/*
 * Holds one batch of search results: a category number, a list of SearchResultInfo entries and a
 * total count. It is filled through setters and read through getters, with no checks and no
 * copying of the list.
 */
package com.huawei.mycenter.community.bean;

import com.huawei.mycenter.networkapikit.bean.search.SearchResultInfo;

import java.util.List;

public class BatchSearchResult {
    private int category;

    private List<com.huawei.mycenter.networkapikit.bean.search.SearchResultInfo> resultList;

    /**
     * The total is stored apart from resultList and nothing here ties it to the list's size, so
     * the two values can differ.
     */
    private int totalNum;

    public int getCategory() {
        return category;
    }

    public List<com.huawei.mycenter.networkapikit.bean.search.SearchResultInfo> getResultList() {
        return resultList;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setResultList(List<SearchResultInfo> resultList) {
        this.resultList = resultList;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
