/*
 * Holds the outcome of a community search: the query keyword, a corrected keyword, the keyword
 * split into parts and the batch result list, each behind a plain getter and setter.
 */
package com.huawei.mycenter.community.bean.response;

import com.huawei.mycenter.community.bean.BatchSearchResult;
import com.huawei.mycenter.networkkit.bean.response.BaseResponse;

import java.util.List;

public class CommunitySearchResponse extends BaseResponse {

    private List<String> splitKeywords;
    private String queryKeyWord;
    /**
     * Independent of queryKeyWord. Nothing here compares the two or falls back from one to the
     * other, so callers choose which to show.
     */
    private String correctKeyWord;
    private List<BatchSearchResult> searchResults;

    public String getCorrectKeyWord() {
        return correctKeyWord;
    }

    public String getQueryKeyWord() {
        return queryKeyWord;
    }

    public List<BatchSearchResult> getSearchResults() {
        return searchResults;
    }

    public List<String> getSplitKeywords() {
        return splitKeywords;
    }

    public void setCorrectKeyWord(String correctKeyWord) {
        this.correctKeyWord = correctKeyWord;
    }

    public void setQueryKeyWord(String queryKeyWord) {
        this.queryKeyWord = queryKeyWord;
    }

    public void setSearchResults(List<BatchSearchResult> searchResults) {
        this.searchResults = searchResults;
    }

    public void setSplitKeywords(List<String> splitKeywords) {
        this.splitKeywords = splitKeywords;
    }
}
